/*
 * Shows one page-loaded list of teacher sign-up records, fetched from one of two endpoints chosen
 * by the type argument: 1 loads approval entries and 2 loads registration entries, each filtered
 * by the status in typeTwo. Pull-to-refresh, the keyboard search key, the filter dialog and an
 * EventBus post tagged "101" all end in getData. getData rebuilds the request body from the
 * current page number, the filters and the search text. The callbacks share pageNum, isRefresh and
 * list with the listeners: a refresh goes back to page one, and its success clears the list before
 * adding rows, while load-more appends. Tapping a row opens the detail screen that matches the
 * type.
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
import com.solsaria.youthschool.business.activity.main.work.WorkSelfSelectDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkSignUpTeacherActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkSignUpTeacherDetailActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkSignUpTeacherAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.response.ApprovalPageListBean;
import com.solsaria.youthschool.business.bean.response.RegistrationPageListBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.databinding.FragmentWorkRenwufenpeiBinding;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.JobDeptGradeDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WorkSignUpTeacherChildFragment extends BaseFragment {

    FragmentWorkRenwufenpeiBinding viewBinding;
    /**
     * Holds rows from the endpoint chosen by type; goActivity casts each item back to that
     * endpoint's Data class, and type is fixed per instance, so the list only ever holds one kind.
     */
    private List<RenWuFatherBean> list = new ArrayList<>();
    private WorkSignUpTeacherAdapter signUpAdapter;

    private int type;//1 教师报名审核, 2 教师报名
    /**
     * Status filter sent to the server; in the registration request the value -1 means the status
     * key is left out.
     */
    private int typeTwo;
    /**
     * Plan filter, sent only in registration requests and only when above zero; it is set through
     * setData or refresh and read again on every request.
     */
    private int planId;
    /**
     * One-based page index: onRefresh resets it to 1 and onLoadMore raises it by one.
     */
    private int pageNum = 1;
    /**
     * Tells finishRefresh which indicator to stop; it is still false for the first load started
     * from bindView, so that load ends with finishLoadMore.
     */
    private boolean isRefresh;
    private boolean isShenhe;

    /**
     * Stores both values in the arguments bundle, which bindView reads back; planId is not in the
     * bundle and has to be set with setData.
     */
    public static WorkSignUpTeacherChildFragment newInstance(int type, int typeTwo){
        WorkSignUpTeacherChildFragment fragment = new WorkSignUpTeacherChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("typeTwo", typeTwo);
        fragment.setArguments(bundle);
        return fragment;
    }

    public WorkSignUpTeacherChildFragment setData(int planId){
        this.planId = planId;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreations, so inflation, listener setup, EventBus
        // registration and the first load run once per fragment instance, and later calls return
        // the same root view.
        if(viewBinding == null){
            viewBinding = FragmentWorkRenwufenpeiBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }

    private void bindView(){
        EventBus.getDefault().register(this);

        isShenhe = SuccessUtil.isShenPi();

        type = getArguments().getInt("type", 0);
        typeTwo = getArguments().getInt("typeTwo", 0);
        viewBinding.btnTime.setHint("姓名/学号/专业/班级/专业指导教师/教工号");
        // Any type other than 1 puts the adapter in mode 2; the item click, the btn_1 child click
        // and the adapter's own callback all pass the row position to goActivity.
        signUpAdapter = new WorkSignUpTeacherAdapter(type == 1 ? 1 : 2, R.layout.recycler_work_renwufenpei, list, true, false, (position, extra, text) -> {
            goActivity(position);
        });
        signUpAdapter.setIsShenhe(isShenhe);
        viewBinding.recycler.setAdapter(signUpAdapter);
        signUpAdapter.setOnItemClickListener((adapter, view, i) -> {
            goActivity(i);
        });
        signUpAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if(view.getId() == R.id.btn_1){
                goActivity(i);
            }
        });
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more bumps pageNum before the request. A failed page is rolled back in
                // onError, so the next load-more asks for it again.
                isRefresh = false;
                pageNum ++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                getData();
            }
        });
        // The search key calls autoRefresh, which runs onRefresh, so every search starts again at
        // page one with the current text.
        viewBinding.btnTime.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });
        getData();
    }

    private void goActivity(int i){
        // Type 1 rows open the self-select detail with id and flowId; every other type opens the
        // sign-up detail with only id.
        if(type == 1){
            ApprovalPageListBean.Data data = (ApprovalPageListBean.Data) list.get(i);
            Intent intent = new Intent(getContext(), WorkSelfSelectDetailActivity.class);
            intent.putExtra("id", data.id);
            intent.putExtra("flowId", data.flowId);
            startActivity(intent);
        }else{
            RegistrationPageListBean.Data data = (RegistrationPageListBean.Data) list.get(i);
            Intent intent = new Intent(getContext(), WorkSignUpTeacherDetailActivity.class);
            intent.putExtra("id", data.id);
            startActivity(intent);
        }
    }
    /**
     * Types other than 1 and 2 send no request, so the list stays empty.
     */
    private void getData(){
        if(type == 1){
            approvalPage();
        }else if(type == 2){
            registrationPage();
        }
    }

    /**
     * Created on the first tap and then reused, so one dialog instance serves every tap.
     */
    private JobDeptGradeDialog jobDeptGradeDialog;
    /**
     * Filters chosen in the dialog; zero, the default, leaves each one out of the request.
     */
    private int deptId;
    private int gradeId;
    private int registrationType;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.btn_type){
            showDataDialog();
        }
    }

    /**
     * Only stores the plan id: the next refresh, load-more or search picks it up, and no request
     * starts here.
     */
    public void refresh(int planId){
        this.planId = planId;
    }

    /**
     * 审核列表
     */
    private void approvalPage(){
        // The body is pageNum, pageSize 10 and a paramData map with status always present plus
        // deptId, gradeId and keyword when set; for example, page 2, typeTwo 5, deptId 7 and an
        // empty search box give paramData {status:5, deptId:7}.
        Map map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);

        Map map2 = new HashMap();
        map2.put("status", typeTwo);

        if(deptId > 0) map2.put("deptId", deptId);
        if(gradeId > 0) map2.put("gradeId", gradeId);
        if(!TextUtils.isEmpty(viewBinding.btnTime.getText().toString())) map2.put("keyword", viewBinding.btnTime.getText().toString());
        map.put("paramData", map2);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().approvalPage(jsonObject.toString(), new JsonCallback<ApprovalPageListBean>(ApprovalPageListBean.class) {
            @Override
            public void onSuccess(ApprovalPageListBean bean) {
                finishRefresh();
                // Page one replaces the list and later pages append; an empty data array on a
                // later page leaves the list as it was.
                if(pageNum == 1) list.clear();
                if(CollectionUtils.isNotEmpty(bean.data)) list.addAll(bean.data);
                // The empty view is set only when the whole list is empty after merging, not when
                // a single later page is empty.
                if(CollectionUtils.isEmpty(list)){
                    signUpAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                signUpAdapter.notifyDataSetChanged();

                // Only the pending-approval list (type 1, status 5) writes the total into the host
                // activity's badge, and the cast requires the host to be
                // WorkSignUpTeacherActivity; a total of 0 makes the badge INVISIBLE, so it still
                // takes its space.
                if(type == 1 && typeTwo == 5){
                    WorkSignUpTeacherActivity activity = (WorkSignUpTeacherActivity) getActivity();
                    if(activity != null && activity.tab_item_num != null){
                        if(bean.total > 0){
                            activity.tab_item_num.setText("" + bean.total);
                            activity.tab_item_num.setVisibility(View.VISIBLE);
                        }else{
                            activity.tab_item_num.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(String err) {
                // On error the list stays as it was, a failed load-more page is rolled back, and
                // the indicator is stopped.
                ToastUtil.showMessage("" + err);
                if(!isRefresh && pageNum > 1) pageNum --;
                finishRefresh();
            }
        });
    }

    /**
     * 报名列表
     */
    private void registrationPage(){
        // Same body shape as approvalPage, except that status is left out for -1, planId and
        // registrationType are added when above zero, and the search text goes under "keywords"
        // instead of "keyword".
        Map map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);

        Map map2 = new HashMap();
        if(typeTwo != -1) map2.put("status", typeTwo);

        if(planId > 0) map2.put("planId", planId);
        if(deptId > 0) map2.put("deptId", deptId);
        if(gradeId > 0) map2.put("gradeId", gradeId);
        if(registrationType > 0) map2.put("registrationType", registrationType);
        if(!TextUtils.isEmpty(viewBinding.btnTime.getText().toString())) map2.put("keywords", viewBinding.btnTime.getText().toString());
        map.put("paramData", map2);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().registrationPage(jsonObject.toString(), new JsonCallback<RegistrationPageListBean>(RegistrationPageListBean.class) {
            @Override
            public void onSuccess(RegistrationPageListBean bean) {
                finishRefresh();
                if(pageNum == 1) list.clear();
                if(CollectionUtils.isNotEmpty(bean.data)) list.addAll(bean.data);
                if(CollectionUtils.isEmpty(list)){
                    signUpAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                signUpAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String err) {
                ToastUtil.showMessage("" + err);
                if(!isRefresh && pageNum > 1) pageNum --;
                finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setOnClickListener(){
        viewBinding.btnType.setOnClickListener(this);
    }

    private void showDataDialog(){
        if(jobDeptGradeDialog == null){
            // The callback stores all three filters and then calls autoRefresh, so the list
            // reloads from page one with the new selection; type == 2 is passed to the dialog as
            // its flag.
            jobDeptGradeDialog = new JobDeptGradeDialog(getContext(), R.style.dialog, type == 2, (depId, gradeId, registtionType, depName, gradeeName, typeName) -> {
                deptId = depId;
                this.gradeId = gradeId;
                this.registrationType = registtionType;

                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        if(!jobDeptGradeDialog.isShowing()) jobDeptGradeDialog.show();
    }

    /**
     * The indicator stopped has to match the running request; otherwise the refresh or load-more
     * spinner keeps running.
     */
    private void finishRefresh(){
        if(isRefresh) viewBinding.smartRefreshLayout.finishRefresh();
        else viewBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in bindView, which runs once per instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any post tagged "101" reloads this list from page one; EventBus finds this private method
     * through the annotation.
     */
    @Subscriber(tag = "101")
    private void fresh(MessageBean bean){
        viewBinding.smartRefreshLayout.autoRefresh();
    }
}
