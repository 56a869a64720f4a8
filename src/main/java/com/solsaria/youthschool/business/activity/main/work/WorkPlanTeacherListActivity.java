/*
 * Lists internship plans page by page, with a search box that filters by plan name, and opens each
 * plan in the detail screen. internshipPlanList builds the paged request from pageNum and the
 * search text. Page 1 replaces the list and later pages append to it. The btn_1 button opens the
 * detail in submit mode and sets isAgain, so onResume reloads the first page on return. The screen
 * closes itself on the EventBus tag "finish_job_activity", registering in onCreate and
 * unregistering in onDestroy.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkSignUpTeacherAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.response.PlanAllocationPageListBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeXuqianBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WorkPlanTeacherListActivity extends BaseActivity {

    FragmentWorkQiyeXuqianBinding viewBinding;
    private WorkSignUpTeacherAdapter centerAdapter;
    /**
     * Tells finishRefresh which indicator to stop and onError whether to roll back pageNum; it is
     * set by whichever of onRefresh or onLoadMore started the request.
     */
    private boolean isRefresh;
    /**
     * Holds the PlanAllocationPageListBean.Data entries from responses; goActivity and the btn_1
     * handler cast items back to that type.
     */
    private List<RenWuFatherBean> list = new ArrayList<>();
    private int pageNum=1;
    /**
     * Set when the submit-mode detail is opened; onResume acts on it once and then clears it.
     */
    private boolean isAgain=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = FragmentWorkQiyeXuqianBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    public void bindView() {
        setTitle("实习计划");

        // The callback passed here also routes to goActivity with the row position.
        centerAdapter = new WorkSignUpTeacherAdapter(3, R.layout.recycler_work_renwufenpei, list, false, false, (position, viewType, payload) -> goActivity(position));
        viewBinding.llBg.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f7f7));
        viewBinding.recycler.setAdapter(centerAdapter);
        viewBinding.etSearch.setHint("实习计划");
        // The search action calls autoRefresh, which runs onRefresh and so reloads page 1 with the
        // current search text.
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        centerAdapter.setOnItemClickListener((adapter, view, position) -> {
            goActivity(position);
        });


        centerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.btn_1){
                PlanAllocationPageListBean.Data data= (PlanAllocationPageListBean.Data) list.get(position);
                Intent intent = new Intent(this, WorkPlanTeacherDetailActivity.class);
                intent.putExtra("id",data.id);
                intent.putExtra("submit",true);
                startActivity(intent);
                isAgain=true;
            }
        });


        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page number is raised before the request and is rolled back if the
                // request fails.
                pageNum++;
                internshipPlanList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                internshipPlanList();
            }
        });
        internshipPlanList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reload after returning from the allocation screen
        if (isAgain){
            // pageNum is reset here, so the list is reloaded from the first page and replaced.
            pageNum = 1;
            internshipPlanList();
            isAgain=false;
        }
    }

    private void goActivity(int position){
        PlanAllocationPageListBean.Data data= (PlanAllocationPageListBean.Data) list.get(position);
        // No submit extra is passed, so the detail opens read-only.
        Intent intent = new Intent(this, WorkPlanTeacherDetailActivity.class);
        intent.putExtra("id",data.id);
        startActivity(intent);
    }

    private void internshipPlanList() {
        // Request body shape: {"pageNum": n, "pageSize": 10, "paramData": {"planName": text}}.
        // planName is left out when the search box is empty, which leaves paramData as {}.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        JSONObject jsonObject = new JSONObject(map);
        org.json.JSONObject dataObject = new org.json.JSONObject();
        try {
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                dataObject.put("planName", viewBinding.etSearch.getText().toString());
            }
            jsonObject.put("paramData", dataObject);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServicePro.get().planAllocationPageList(jsonObject.toString(), new JsonCallback<PlanAllocationPageListBean>(PlanAllocationPageListBean.class) {
            @Override
            public void onSuccess(PlanAllocationPageListBean bean) {
                finishRefresh();
                // For example, after pages 1 and 2 have loaded the list holds up to 20 plans; a
                // refresh sets pageNum to 1, so the next success clears the list before adding.
                if (pageNum == 1) {
                    list.clear();
                }

                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                }
                if (centerAdapter != null) {
                    // The empty view is set on every success and shows whenever the list ends up
                    // empty.
                    centerAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无计划"));
                    centerAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                // Only a failed load-more is rolled back: if page 3 fails, pageNum returns to 2,
                // so the next load-more asks for page 3 again.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });

    }
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "finish_job_activity")
    private void closeWith(MessageBean bean) {
        if (!isFinishing()) {
            finish();
        }
    }
}
