/*
 * Shows a teacher a paged, searchable list of internship company change records, filtered by plan,
 * department, grade and keyword. Every fetch goes through replacementList, which reads pageNum,
 * the filter fields and the search box to build one JSON request of 20 rows per page. Pull to
 * refresh resets pageNum to 1, and load more advances it. The plan dialog, the filter dialog and
 * the search controls only update fields and then call autoRefresh, so each new query starts again
 * from page 1. Tapping a row opens the detail screen with that record's id.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceBusinessTeacherAdapter;
import com.solsaria.youthschool.business.bean.response.CompanyChangeTeacherListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityReplaceWorkTeacherBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.JobDeptGradeSexDialog;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实习企业 替岗变更--老师
 */
public class ReplaceBusinessTeacherListActivity extends BaseActivity {

    /**
     * Inflated in onCreate before bindView runs, because every listener and each request reads its
     * views.
     */
    ActivityReplaceWorkTeacherBinding viewBinding;

    private ReplaceBusinessTeacherAdapter centerAdapter;
    /**
     * Shared by reference with the adapter and the item click handler; onSuccess clears or appends
     * in place and then notifies, so the list object must not be replaced.
     */
    private List<CompanyChangeTeacherListBean.DataBean> list = new ArrayList<>();
    /**
     * Set by the refresh and load more callbacks; finishRefresh uses it to pick the indicator to
     * close, and onError uses it to decide on rollback. It is still false for the first load
     * started from bindView.
     */
    private boolean isRefresh;
    /**
     * One-based page index; a page 1 response replaces the rows, and any later page is appended.
     */
    private int pageNum = 1;
    private SelectPlanDialog planDialog;
    /**
     * Read from SPUtils when the activity is built, defaulting to 0, and replaced by the plan
     * dialog's choice; it is sent with every request.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID, 0);
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    /**
     * 0 means no filter here and for gradeId, since only values above 0 are put in the request.
     */
    private int deptId;
    private int gradeId;
    public int userType = SPUtils.getInt("user_type", 1);

    private JobDeptGradeSexDialog jobDeptGradeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityReplaceWorkTeacherBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("实习企业变更");
        if (!TextUtils.isEmpty(planName)) {
            // The plan picker is shown on the right of the title only when a plan name was saved;
            // tapping it reaches onRightLisenter.
            setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
        }

        viewBinding.etSearch.setHint("姓名/学号/专业/班级/专业指导教师/教工号");

        centerAdapter = new ReplaceBusinessTeacherAdapter(R.layout.recycler_replace_work_teacher, list);
        viewBinding.recycler.setAdapter(centerAdapter);
        // position indexes list directly, which works because the adapter was given this same
        // list.
        centerAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ReplaceBusinessTeacherDetailActivity.class);
            intent.putExtra("id", list.get(position).id);
            startActivity(intent);
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                replacementList();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                isRefresh = true;
                pageNum = 1;
                replacementList();
            }
        });

        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // autoRefresh goes through onRefresh, so pageNum returns to 1 and isRefresh is
                // set. The keyboard search action refreshes even with empty text, but the icon
                // below does nothing when the box is empty.
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        viewBinding.iconSearch.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
            }
        });

        viewBinding.btnType.setOnClickListener(this);

        // First load: isRefresh is false and pageNum is 1, so the list is cleared and
        // finishLoadMore is the call made on completion.
        replacementList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_type:
                showDataDialog();
                break;
        }
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        showStudyDialog();
    }

    /**
     * 选择方案-老师
     */
    private void showStudyDialog() {
        if (planDialog == null) {
            // Built once and reused. The lambda parameters shadow the fields, hence this.;
            // planType and address_type are ignored.
            planDialog = new SelectPlanDialog(this, R.style.dialog, (planId, planName, planType, address_type) -> {
                this.planId = planId;
                this.planName = planName;
                //显示标题
                setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }

    //替岗变更条件筛选
    private void replacementList() {
        // For example, page 3 with plan 5 and keyword "li" becomes
        // {"pageNum":3,"pageSize":20,"paramData":{"planId":5,"keyword":"li"}}.
        Map<String, Object> data = new HashMap<>();
        data.put("pageNum", pageNum);
        data.put("pageSize", 20);
        JSONObject json = new JSONObject(data);

        JSONObject json2 = new JSONObject();
        try {
            json2.put("planId", planId);
            if (deptId > 0) {
                json2.put("deptId", deptId);
            }
            if (gradeId > 0) {
                json2.put("gradeId", gradeId);
            }
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                json2.put("keyword", viewBinding.etSearch.getText().toString());
            }
            json.put("paramData", json2);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked instead of being reported through the
            // callback.
            throw new RuntimeException(e);
        }

        ServicePro.get().companyChange(json.toString(), new JsonCallback<CompanyChangeTeacherListBean>(CompanyChangeTeacherListBean.class) {
            @Override
            public void onSuccess(CompanyChangeTeacherListBean s) {
                finishRefresh();
                // The check uses pageNum rather than isRefresh, so the first load from bindView
                // also starts from an empty list.
                if (pageNum == 1) {
                    list.clear();
                }
                // A null or empty page adds nothing and sets the empty view on the adapter; rows
                // from earlier pages stay in list.
                if (CollectionUtils.isNotEmpty(s.data)) {

                    list.addAll(s.data);
                } else {
                    centerAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                }
                centerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
                // A failed refresh, or a failure on page 1, leaves pageNum unchanged.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }


    private void showDataDialog() {
        if (jobDeptGradeDialog == null) {
            // Of the values the dialog returns, only deptId and gradeId are kept; its planId is
            // ignored, so the plan comes only from the plan dialog.
            jobDeptGradeDialog = new JobDeptGradeSexDialog(this, R.style.dialog, false, false, (orderType, deptId, gradeId, sexType, planId, instructType, jobType, formType) -> {
                this.deptId = deptId;
                this.gradeId = gradeId;

                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        if (!jobDeptGradeDialog.isShowing()) {
            jobDeptGradeDialog.show();
        }
    }

    /**
     * Closes whichever indicator the last request opened, based on isRefresh; on a load more error
     * pageNum is rolled back in onError, so that page is asked for again on the next load more.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }

    }
}
