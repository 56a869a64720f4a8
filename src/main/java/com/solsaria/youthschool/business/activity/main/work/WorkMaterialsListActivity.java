/*
 * Lists a student's internship material entries for one plan and opens a detail or upload screen
 * on tap. The plan starts from shared preferences and is replaced by the intent extras when their
 * planId is above zero. The plan dialog can change it later. The list reloads on every onResume,
 * on pull-to-refresh, and after a plan is picked, since autoRefresh triggers the refresh listener.
 * Each successful load replaces the list contents.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkMaterialsAdapter;
import com.solsaria.youthschool.business.bean.response.InternshipMaterialHomeStudentBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityNoticeCenterBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkMaterialsListActivity extends BaseActivity {
    ActivityNoticeCenterBinding viewBinding;
    private WorkMaterialsAdapter centerAdapter;
    private List<InternshipMaterialHomeStudentBean.DataBean> list = new ArrayList<>();
    private SelectPlanDialog planDialog;
    /**
     * Together with the three fields below, this holds the plan sent in requests and forwarded to
     * the upload screen. All four start from shared preferences.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID, 0);
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    private String planStartDate = SPUtils.getString(Constants.PLAN_START_DATE);
    private String planEndDate = SPUtils.getString(Constants.PLAN_END_DATE);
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
        int plan_id = getIntent().getIntExtra("planId", 0);
        String plan_name = getIntent().getStringExtra("planName");
        String plan_start_date = getIntent().getStringExtra("planStartDate");
        String plan_end_date = getIntent().getStringExtra("planEndDate");
        // Only a positive planId replaces all four plan fields together. If the intent carries a
        // name or dates but no planId, the stored preference values are kept.
        if (plan_id > 0) {
            planId = plan_id;
            planName = plan_name;
            planStartDate = plan_start_date;
            planEndDate = plan_end_date;
        }
        // The right-hand plan title appears only when a plan name is known. Tapping it opens the
        // dialog.
        if (!TextUtils.isEmpty(planName)){
            setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
        }
        centerAdapter = new WorkMaterialsAdapter(R.layout.recycler_work_materials, list);
        viewBinding.recycler.setAdapter(centerAdapter);
        centerAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // approveStatus 4 opens the upload screen with the id and the plan dates. Any other
            // status opens the detail screen with the id only; for example, status 2 goes to
            // detail.
            if (list.get(position).approveStatus != 4) {
                startActivity(new Intent(this, WorkMaterialsDetailActivity.class).putExtra("id", list.get(position).id));
            } else {
                startActivity(new Intent(this, WorkMaterialsUploadActivity.class).putExtra("id", list.get(position).id).putExtra("planStartDate", planStartDate).putExtra("planEndDate", planEndDate));
            }
        }));
        // The btn_1 child button always opens the upload screen, whatever the entry's status.
        centerAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_1:
                    startActivity(new Intent(this, WorkMaterialsUploadActivity.class).putExtra("id", list.get(position).id).putExtra("planStartDate", planStartDate).putExtra("planEndDate", planEndDate));
                    break;
            }
        }));
        // Load-more is off because each request returns the whole list for the plan.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> internshipMaterialHomeStudent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume covers the first display after onCreate and also shows changes made
        // in the detail or upload screens on return.
        internshipMaterialHomeStudent();
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        showStudyDialog();
    }

    private void showStudyDialog() {
        if (planDialog == null) {
            // The dialog is created once, preselecting the planId in effect at that moment, and
            // later taps reuse it. Its callback stores all four plan fields before refreshing.
            planDialog = new SelectPlanDialog(this, R.style.dialog, planId, (plan_id, plan_name, plan_start_date, plan_end_date) -> {
                planId = plan_id;
                planName = plan_name;
                planStartDate = plan_start_date;
                planEndDate = plan_end_date;
                setRightText2(plan_name, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                // autoRefresh fires the refresh listener, which sends the request again with the
                // new planId.
                viewBinding.refreshLayout.autoRefresh();
            });
        }
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }

    private void internshipMaterialHomeStudent() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("planId", planId);
        JSONObject jsonObject = new JSONObject(maps);
        ServicePro.get().internshipMaterialHomeStudent(jsonObject.toString(), new JsonCallback<InternshipMaterialHomeStudentBean>(InternshipMaterialHomeStudentBean.class) {
            @Override
            public void onSuccess(InternshipMaterialHomeStudentBean bean) {
                finishRefresh();
                // The list is cleared before the emptiness check, so an empty response removes old
                // rows. The empty view is set only in that case.
                list.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                } else {
                    centerAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                }
                centerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                finishRefresh();
            }

        });
    }

    private void finishRefresh() {
        viewBinding.refreshLayout.finishRefresh();
    }
}
