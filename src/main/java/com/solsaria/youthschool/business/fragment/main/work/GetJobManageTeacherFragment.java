/*
 * Shows a paged list of employment applications and lets the user filter it by status, search
 * text, department, grade and type. Every load goes through employmentApplyPage, which reads the
 * shared filter fields and pageNum and either replaces or extends the list backing the adapter.
 * Pull-to-refresh, the search box, the filter dialog, setPlanId and the tag "101" EventBus message
 * all restart from page 1. Load-more asks for the next page. The isRefresh flag tells
 * finishRefresh whether to stop the header or the footer indicator once a reply arrives.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.work.GetJobManageTeacherDetailActivity;
import com.solsaria.youthschool.business.adapter.main.work.GetJobManageTeacherAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.response.EmploymentApplyPageBean;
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

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GetJobManageTeacherFragment extends BaseFragment {
    FragmentWorkMaterialsTeacherBinding viewBinding;

    /**
     * Filter values sent with each request; any of them at zero or below is left out of paramData,
     * so the default of 0 means no filter.
     */
    private int gradeId;
    private int deptId;
    private int type;
    private JobDeptGradeSexDialog jobDeptGradeDialog;

    /**
     * The adapter is built over this same list instance and only told to redraw, so the list must
     * be changed in place rather than replaced.
     */
    private List<EmploymentApplyPageBean.DataBean> list = new ArrayList<>();
    private GetJobManageTeacherAdapter jobManageAdapter;

    public int userType = SPUtils.getInt("user_type", 1);

    /**
     * The status put here is read back in bindView and decides whether a status filter is sent.
     */
    public static GetJobManageTeacherFragment newInstance(int status) {
        GetJobManageTeacherFragment fragment = new GetJobManageTeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding survives view re-creation, so bindView, setOnClickListener, the EventBus
        // registration and the first load run only once per fragment instance.
        if (viewBinding == null) {
            viewBinding = FragmentWorkMaterialsTeacherBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        // Paired with the unregister in onDestroy; without it closeWith would never receive tag
        // "101" messages.
        EventBus.getDefault().register(this);
        // A status of -1 means no status filter is sent; see employmentApplyPage.
        status = getArguments().getInt("status", 0);
        viewBinding.etSearch.setHint("姓名/学号/专业/班级/专业指导教师/教工号");
        jobManageAdapter = new GetJobManageTeacherAdapter(R.layout.recycler_work_teacher_evaluate, list);
        viewBinding.recycler.setAdapter(jobManageAdapter);
        // The position indexes the same list the adapter shows, so the tapped row's id is what
        // goes to the detail screen as "id".
        jobManageAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), GetJobManageTeacherDetailActivity.class);
            intent.putExtra("id", list.get(position).id);
            startActivity(intent);
        });
        viewBinding.btnType.setOnClickListener(this);
        // The first page is fetched directly here, without the pull-to-refresh animation.
        employmentApplyPage();
    }


    /**
     * Despite its name, this replaces the grade filter. A different id resets to page 1 and calls
     * autoRefresh, which reaches employmentApplyPage through onRefresh; passing the current
     * gradeId does nothing.
     */
    public void setPlanId(int id) {
        if (id != gradeId) {
            gradeId = id;
            isRefresh = true;
            pageNum = 1;
            viewBinding.smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Reloads page 1 straight away, skipping the refresh animation. isRefresh is set so
     * finishRefresh closes the header.
     */
    public void setRefresh() {
        isRefresh = true;
        pageNum = 1;
        employmentApplyPage();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_type) {
            showDataDialog();
        }
    }

    private int pageNum = 1;


    /**
     * Example: pageNum 2, status 3, search text "Li", deptId 0, gradeId 5, type 0 sends
     * {"pageNum":2,"pageSize":10,"paramData":{"status":3,"keyWords":"Li","gradeId":5}}.
     */
    private void employmentApplyPage() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("pageNum", pageNum);
        parameters.put("pageSize", 10);
        Map<String, Object> param = new HashMap<>();
        if (status != -1) param.put("status", status);
        // The search text is read at request time, so later pages keep the keyword that is in the
        // box at that moment.
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            param.put("keyWords", viewBinding.etSearch.getText().toString());
        }
        if (deptId > 0) param.put("studentDeptId", deptId);
        if (gradeId > 0) param.put("gradeId", gradeId);
        if (type > 0) param.put("type", type);

        parameters.put("paramData", param);
        JSONObject obj = new JSONObject(parameters);

        ServicePro.get().employmentApplyPage(obj.toString(), new JsonCallback<EmploymentApplyPageBean>(EmploymentApplyPageBean.class) {
            @Override
            public void onSuccess(EmploymentApplyPageBean bean) {
                finishRefresh();
                // A page-1 reply replaces the list, so a refresh never keeps stale rows; later
                // pages append.
                if (pageNum == 1) {
                    list.clear();
                }
                // A null or empty page adds nothing, and the list keeps whatever earlier pages
                // loaded.
                if (CollectionUtils.isNotEmpty(bean.data))
                    list.addAll(bean.data);
                // The empty view is attached on every success and appears only when the adapter
                // has no rows.
                jobManageAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                jobManageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                // Stops the spinner on failure too. A failed load-more steps pageNum back so the
                // same page is requested again next time.
                if (!isRefresh && pageNum > 1) pageNum--;
                finishRefresh();
            }
        });
    }


    private void setOnClickListener() {
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search action refreshes even with an empty box, which drops the keyword
            // filter.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });
        viewBinding.iconSearch.setOnClickListener(v -> {
            // The search icon only reacts when there is text, unlike the keyboard action.
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
            }
        });
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Setting isRefresh to false makes finishRefresh close the load-more footer, and
                // lets onError step pageNum back.
                isRefresh = false;
                pageNum++;
                employmentApplyPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                employmentApplyPage();
            }
        });
    }

    private void showDataDialog() {
        // The dialog is created once and reused, so its previous selections stay in place between
        // openings.
        if (jobDeptGradeDialog == null) {
            jobDeptGradeDialog = new JobDeptGradeSexDialog(getContext(), R.style.dialog, false, true, false, true, (planId, selectDeptId, selectGradeId, sexId, selectDeptName, selectGradeName, selectTypeName, selectSexName) -> {
                // sexId fills the type filter; a selection of 0 removes that filter from the next
                // request.
                deptId = selectDeptId;
                gradeId = selectGradeId;
                type = sexId;
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        if (!jobDeptGradeDialog.isShowing()) {
            jobDeptGradeDialog.show();
        }
    }

    /**
     * Shared by the listeners, setPlanId, setRefresh and the request callbacks; it records which
     * indicator the pending request must stop.
     */
    private boolean isRefresh = true;

    private void finishRefresh() {
        if (isRefresh)
            viewBinding.smartRefreshLayout.finishRefresh();
        else
            viewBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any tag "101" message reloads page 1; the message content is ignored.
     */
    @Subscriber(tag = "101")
    private void closeWith(MessageBean bean) {
        setRefresh();
    }
}
