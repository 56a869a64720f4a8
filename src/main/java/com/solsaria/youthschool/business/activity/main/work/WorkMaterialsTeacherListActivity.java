/*
 * Loads the teacher's internship material summary list and shows it in a pull-to-refresh
 * RecyclerView. internshipMaterialHome posts an empty JSON object ("{}"), replaces the shared list
 * with the response data, and shows an empty view when nothing comes back. Fetching runs from
 * bindView, from the refresh gesture and from onResume, so the list reloads on return from the
 * examine screen. Tapping a row or its btn_1 opens WorkMaterialsTeacherExamineActivity with that
 * row's material type and this screen's plan extras.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkMaterialsTeacherAdapter;
import com.solsaria.youthschool.business.bean.response.InternshipMaterialHomeStudentBean;
import com.solsaria.youthschool.databinding.ActivityNoticeCenterBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class WorkMaterialsTeacherListActivity extends BaseActivity {
    ActivityNoticeCenterBinding viewBinding;

    /**
     * The same list instance is given to the adapter, so onSuccess must change it in place and
     * then notify the adapter.
     */
    private List<InternshipMaterialHomeStudentBean.DataBean> list = new ArrayList<>();

    private WorkMaterialsTeacherAdapter centerAdapter;

    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNoticeCenterBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("实习材料");

        // Forwarded unchanged to the examine screen, which uses them only when planId is positive.
        int planId = getIntent().getIntExtra("planId", 0);
        String planName = getIntent().getStringExtra("planName");

        centerAdapter = new WorkMaterialsTeacherAdapter(R.layout.recycler_work_materials_teacher, list);
        viewBinding.recycler.setAdapter(centerAdapter);

        centerAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(WorkMaterialsTeacherListActivity.this, WorkMaterialsTeacherExamineActivity.class);
            intent.putExtra("id", list.get(position).id);
            // A row with pending approvals (pendingApprovalTotal > 0) sends item 0, so the examine
            // screen opens on its first tab. Otherwise it sends 4, which that screen maps to its
            // last tab.
            intent.putExtra("item", list.get(position).pendingApprovalTotal > 0 ? 0 : 4);
            intent.putExtra("materialType", list.get(position).materialType);
            intent.putExtra("planId", planId);
            intent.putExtra("planName", planName);
            startActivity(intent);
        });

        centerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the btn_1 child reacts. It omits "item", so the examine screen starts on its
            // first tab.
            if (view.getId() == R.id.btn_1) {
                Intent intent = new Intent(WorkMaterialsTeacherListActivity.this, WorkMaterialsTeacherExamineActivity.class);
                intent.putExtra("id", list.get(position).id);
                intent.putExtra("materialType", list.get(position).materialType);
                intent.putExtra("planId", planId);
                intent.putExtra("planName", planName);
                startActivity(intent);
            }
        });
        // The response holds the whole list, so only pull-to-refresh is enabled and load-more is
        // turned off.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            internshipMaterialHome();
        });
        internshipMaterialHome();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first start fetches from both bindView
        // and here.
        internshipMaterialHome();
    }

    private void internshipMaterialHome() {
        HashMap<String, Object> params = new HashMap<>();
        // A JSONObject built from an empty map serialises to "{}", so the request carries no
        // filters.
        Object object = new JSONObject(params);
        ServicePro.get().internshipMaterialHome(object.toString(), new JsonCallback<InternshipMaterialHomeStudentBean>(InternshipMaterialHomeStudentBean.class) {
            @Override
            public void onSuccess(InternshipMaterialHomeStudentBean bean) {
                finishRefresh();
                // The list is cleared before adding, so rows missing from the new response
                // disappear. CollectionUtils.isNotEmpty also treats a null data field as empty.
                list.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                } else {
                    centerAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                }
                centerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Prefixing "" lets a null message show as the text "null" instead of failing.
                // Both outcomes stop the refresh spinner.
                ToastUtil.showMessage("" + msg);
                finishRefresh();
            }
        });

    }

    private void finishRefresh() {
        viewBinding.refreshLayout.finishRefresh();
    }
}
