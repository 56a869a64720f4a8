/*
 * Shows a paged, filterable list of internship material records for review and opens the detail
 * screen on tap. The filters are approval status (type), materialType, planId, college, grade and
 * the search keyword. pageNum and isRefresh are shared between the refresh/load-more listener, the
 * request in internshipMaterialApprovePage and finishRefresh. The detail screen posts tag "101"
 * after a successful approval, and closeWith answers it by reloading page 1; setPlanId and
 * setRefresh let the host trigger reloads too.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.work.WorkMaterialsTeacherDetailActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkMaterialTeacherExamineAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.response.InternshipMaterialInfoBean;
import com.solsaria.youthschool.business.bean.response.InternshipMaterialInfoPageListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.FragmentWorkMaterialsTeacherBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.JobDeptGradeSexDialog;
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

public class WorkMaterialsTeacherFragment extends BaseFragment {
    FragmentWorkMaterialsTeacherBinding viewBinding;
    /**
     * Same list instance the adapter displays; page 1 replaces it and later pages append.
     */
    private List<InternshipMaterialInfoBean.DataBean> numList = new ArrayList<>();
    private WorkMaterialTeacherExamineAdapter materialAdapter;
    /**
     * Sent as approveStatus only when above 0, so 0 lists records of every status.
     */
    private int type;
    private int materialType;
    /**
     * Pages are 1-based: load-more increments the page and refresh resets it to 1.
     */
    private int pageNum = 1;
    public int userType = SPUtils.getInt("user_type", 1);
    private JobDeptGradeSexDialog jobDeptGradeDialog;
    /**
     * True for a refresh, false for a load-more. It picks which indicator finishRefresh stops and
     * whether a failed request rolls pageNum back. It starts false, so the first load from
     * bindView ends with finishLoadMore.
     */
    private boolean isRefresh;
    private int planId = SPUtils.getInt(Constants.PLAN_ID,0);
    /**
     * Both start at 0 and are sent only when above 0; they are set from the filter dialog.
     */
    private int deptId,gradeId;

    public static WorkMaterialsTeacherFragment newInstance(int type,int materialType) {
        WorkMaterialsTeacherFragment fragment = new WorkMaterialsTeacherFragment();
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putInt("materialType",materialType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (viewBinding == null) {
            viewBinding = FragmentWorkMaterialsTeacherBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        // Registered once per instance because bindView runs only with the first binding;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        type = getArguments().getInt("type",0);
        materialType = getArguments().getInt("materialType",0);
        viewBinding.etSearch.setHint("姓名/学号/专业/班级/专业指导教师/教工号");
        materialAdapter = new WorkMaterialTeacherExamineAdapter(R.layout.recycler_work_materials_teacher_examine, numList);
        viewBinding.recycler.setAdapter(materialAdapter);
        materialAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), WorkMaterialsTeacherDetailActivity.class);
            // Extras carry the row's id and flowId, read from numList at the clicked position.
            intent.putExtra("id",numList.get(position).id);
            intent.putExtra("flowId",numList.get(position).flowId);
            startActivity(intent);
        });
        internshipMaterialApprovePage();
    }

    /**
     * Reloads only when the plan actually changes. autoRefresh fires onRefresh, which sets the
     * same paging state again. viewBinding must already exist, so this is callable only after
     * onCreateView.
     */
    public void setPlanId(int planId){
        if (planId != this.planId){
            this.planId = planId;
            isRefresh = true;
            pageNum = 1;
            viewBinding.smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Loads page 1 directly, without the pull-down animation.
     */
    public void setRefresh() {
        isRefresh = true;
        pageNum = 1;
        internshipMaterialApprovePage();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_type:
                showDataDialog();
                break;
        }
    }

    /**
     * Body shape: pageNum, pageSize 20, and paramData holding planId, materialType and any active
     * filters. For example, page 2 with type 0, deptId 5 and no keyword sends studentCollegeId 5
     * but no approveStatus, studentGradeId or keyword.
     */
    private void internshipMaterialApprovePage() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        JSONObject jsonObject = new JSONObject(map);
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("planId", planId);
            if (deptId > 0){
                jsonObject1.put("studentCollegeId", deptId);
            }
            if (gradeId > 0){
                jsonObject1.put("studentGradeId", gradeId);
            }
            jsonObject1.put("materialType", materialType);
            if (type > 0){
                jsonObject1.put("approveStatus", type);
            }

            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())){
                jsonObject1.put("keyword",viewBinding.etSearch.getText().toString());
            }

            jsonObject.put("paramData", jsonObject1);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServicePro.get().internshipMaterialApprovePage(jsonObject.toString(), new JsonCallback<InternshipMaterialInfoPageListBean>(InternshipMaterialInfoPageListBean.class) {
            @Override
            public void onSuccess(InternshipMaterialInfoPageListBean response) {
                finishRefresh();
                // An empty page appends nothing, leaving earlier pages intact.
                if (pageNum == 1) numList.clear();
                if (CollectionUtils.isNotEmpty(response.data)){
                    numList.addAll(response.data);
                }
                //暂无数据
                if (CollectionUtils.isEmpty(numList)) {
                    materialAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }

                materialAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                // A failed load-more steps pageNum back so the next load-more asks for the same
                // page. For example, page 3 fails, pageNum returns to 2, and the next load-more
                // requests 3 again.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    private void setOnClickListener() {
        viewBinding.btnType.setOnClickListener(this);
        //输入键盘搜索事件监听
        viewBinding.etSearch.setOnEditorActionListener((view, i, keyEvent) -> {
            // An empty keyword is allowed here, which clears the search; the icon below searches
            // only with non-empty text.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(view);
                return true;
            }
            return false;
        });
        viewBinding.iconSearch.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(view);
            }
        });
        // The only place where user pulls set the paging state before each request.
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                internshipMaterialApprovePage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                internshipMaterialApprovePage();
            }
        });
    }

    private void showDataDialog() {
        if (jobDeptGradeDialog == null) {
            // Created once and reused. The callback keeps only tow_dept_grade as deptId and
            // grade_dept_grade as gradeId, then reloads through a refresh.
            jobDeptGradeDialog = new JobDeptGradeSexDialog(getContext(), R.style.dialog, false,false, (job_dept_grade, tow_dept_grade, grade_dept_grade, company_grade, college_grade, profess_grade, class_grade, sex) -> {
                deptId = tow_dept_grade;
                gradeId = grade_dept_grade;
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        // Guards against showing the dialog twice.
        if (!jobDeptGradeDialog.isShowing()) {
            jobDeptGradeDialog.show();
        }
    }

    /**
     * Stops only the indicator matching the request that just finished.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "101")
    private void closeWith(MessageBean messageBean){
        setRefresh();
    }
}
