/*
 * Shows a paged, pull-to-refresh list of replacement teaching records, filtered by the current
 * plan, by type, department and grade from a filter dialog, and by a search keyword. Each search,
 * plan pick or filter change calls autoRefresh, which runs onRefresh, resetting pageNum to 1
 * before calling replacementList; load-more advances pageNum instead. replacementList reads the
 * shared filter fields and the search box when it builds the request, and its callback merges the
 * page into list, which the adapter displays directly. isRefresh records which gesture started the
 * request, so the matching spinner is stopped.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceWorkTeacherAdapter;
import com.solsaria.youthschool.business.bean.response.ReplacementTeacherListBean;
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
 * 功能描述: 顶岗列表
 */

public class ReplaceWorkTeacherListActivity extends BaseActivity {

    ActivityReplaceWorkTeacherBinding viewBinding;
    /**
     * Set by the refresh and load-more callbacks; it decides which spinner finishRefresh stops and
     * whether a failed request rolls back pageNum. It starts false, so the first load from
     * bindView is finished as a load-more.
     */
    private boolean isRefresh;
    /**
     * The adapter is built on this same list instance, so rows change by mutating it and notifying
     * the adapter; item clicks also index into it.
     */
    private List<ReplacementTeacherListBean.DataBean> list = new ArrayList<>();
    /**
     * 1-based page to request next; page 1 replaces the list, later pages append to it.
     */
    private int pageNum = 1;
    private ReplaceWorkTeacherAdapter centerAdapter;
    /**
     * Plan values are read from saved preferences when the activity is built and are replaced when
     * a plan is picked in the plan dialog.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID, 0);
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    private SelectPlanDialog planDialog;
    public int userType = SPUtils.getInt("user_type", 1);
    private JobDeptGradeSexDialog jobDeptGradeDialog;
    /**
     * Filter values from the filter dialog; any value of 0 or below leaves that field out of the
     * request.
     */
    private int type, deptId, gradeId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityReplaceWorkTeacherBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("顶岗记录");
        // The plan label in the title bar is only set here when a stored plan name exists; picking
        // a plan later sets it regardless.
        if(!TextUtils.isEmpty(planName)){
            setRightText2(planName,R.color.color_1BAFA2,R.mipmap.icon_arrow_down6);
        }
        viewBinding.etSearch.setHint("姓名/学号/专业/班级/专业指导教师/教工号");
        centerAdapter = new ReplaceWorkTeacherAdapter(R.layout.recycler_replace_work_teacher, list);
        viewBinding.recycler.setAdapter(centerAdapter);
        centerAdapter.setOnItemClickListener((adapter, view, position) -> {
            //查看详情
            Intent intent = new Intent(this, ReplaceWorkTeacherDetailActivity.class);
            // Positions match list because the adapter was built on the same list object.
            intent.putExtra("id", list.get(position).id);
            startActivity(intent);
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Advance before requesting; onError steps back if this page fails.
                pageNum++;
                replacementList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                replacementList();
            }
        });

        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // autoRefresh runs onRefresh, so a keyboard search always restarts at page 1, and
                // it runs even with an empty box, which drops the keyword filter.
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        viewBinding.iconSearch.setOnClickListener(v -> {
            // Unlike the keyboard action, the icon ignores an empty box, so clearing a search
            // needs the keyboard search key or a pull-down.
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
            }
        });
        viewBinding.btnType.setOnClickListener(this);

        // First load of page 1; no refresh gesture started it, so isRefresh is still false.
        replacementList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_type:
                showDataDialog();
                break;
            default:break;
        }
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        showStudyDialog();
    }
    private void showStudyDialog() {
        if (planDialog == null) {
            planDialog = new SelectPlanDialog(this, R.style.dialog, new SelectPlanDialog.OnFilterSubmitListener() {
                @Override
                public void onFilterSubmit(int id, String name, String starTime, String endTime) {
                    planId = id;
                    planName = name;
                    setRightText2(name,R.color.color_1BAFA2,R.mipmap.icon_arrow_down6);
                    // Reloads from page 1 with the new planId; the dialog is created once and
                    // reused with this listener.
                    viewBinding.smartRefreshLayout.autoRefresh();

                }
            });
        }
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }
    private void replacementList() {
        // Request body example, pageNum 2 with deptId 5 and keyword "li":
        // {"pageNum":2,"pageSize":20,"paramData":{"planId":…,"deptId":5,"keyword":"li"}}; type and
        // gradeId are omitted while 0.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        JSONObject paramData = new JSONObject(map);
        JSONObject paramData2 = new JSONObject();
        try {
            paramData2.put("planId", planId);
            if(type > 0){
                paramData2.put("type", type);
            }

            if (deptId > 0) {
                //科室
                paramData2.put("deptId", deptId);
            }

            if (gradeId > 0) {
                //年级
                paramData2.put("gradeId", gradeId);
            }
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                //搜索关键词
                paramData2.put("keyword", viewBinding.etSearch.getText().toString());
            }
            paramData.put("paramData", paramData2);
        } catch (JSONException e) {
            // A JSON build error aborts with an unchecked exception instead of sending a partial
            // request.
            throw new RuntimeException(e);
        }

        ServicePro.get().replacementTeacherList(paramData.toString(), new JsonCallback<ReplacementTeacherListBean>(ReplacementTeacherListBean.class) {
            @Override
            public void onSuccess(ReplacementTeacherListBean bean) {
                finishRefresh();
                // Page 1, whether from a refresh, a search, a filter change or the first load,
                // replaces the old rows; later pages append.
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                } else {
                    // An empty page only sets the empty view; rows already loaded stay in the
                    // list.
                    centerAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                }
                centerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                finishRefresh();
                // Example: a load-more of page 3 fails, pageNum returns to 2, and the next
                // load-more asks for page 3 again. A failed refresh keeps page 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }

            }
        });
    }

    private void showDataDialog() {
        if (jobDeptGradeDialog == null) {
            jobDeptGradeDialog = new JobDeptGradeSexDialog(this, R.style.dialog,  true, false, new JobDeptGradeSexDialog.OnFilterSubmitListener() {
                @Override
                public void onFilterSubmit(int index1, int index2, int index3, int index4, String name1, String name2, String name3, String name4) {
                    // The dialog's selected values become the request filters on the refresh
                    // below; 0 leaves a filter out.
                    type = index1;

                    //部门
                    deptId = index2;

                    //年级
                    gradeId = index3;

                    viewBinding.smartRefreshLayout.autoRefresh();
                }
            });
        }
        if (!jobDeptGradeDialog.isShowing()) {
            jobDeptGradeDialog.show();
        }
    }

    /**
     * Stops the spinner matching the gesture that started the request; it is called on both
     * success and error so the layout does not stay busy.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
