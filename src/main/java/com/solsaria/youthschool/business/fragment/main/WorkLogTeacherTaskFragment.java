/*
 * Shows a paged list of a teacher's work-log tasks from one endpoint, narrowed to status 2 when
 * the "type" argument is 2. A tap opens the upload screen for tasks that can still be submitted.
 * pageNum and isRefresh are set by onResume and the refresh and load-more listeners before each
 * teacherWorkNoteTask call. The callback then replaces or appends rows and stops the matching
 * indicator through finishRefresh. Create instances through newInstance so the arguments bundle
 * exists.
 */
package com.solsaria.youthschool.business.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.WorkLogTeacherUploadActivity;
import com.solsaria.youthschool.business.adapter.main.WorkLogTeacherTaskAdapter;
import com.solsaria.youthschool.business.bean.response.WorkNoteTaskBean;
import com.solsaria.youthschool.databinding.FragmentLeaveManagementTeacherBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkLogTeacherTaskFragment extends BaseFragment {
    private int pageNum = 1;
    private boolean isRefresh;

    /**
     * Value 1 makes rows tappable, 2 adds the status filter, and the value also picks the
     * empty-view message and goes to the adapter.
     */
    private int type;
    private List<WorkNoteTaskBean.RowsBean> numList = new ArrayList<>();
    private String search;
    private WorkLogTeacherTaskAdapter teacherAdapter;

    FragmentLeaveManagementTeacherBinding viewBinding;


    public static WorkLogTeacherTaskFragment newInstance(int i) {
        WorkLogTeacherTaskFragment tabFragment = new WorkLogTeacherTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", i);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentLeaveManagementTeacherBinding.inflate(getLayoutInflater());
        bindView();
        setOnClickListener();
        return viewBinding.getRoot();
    }

    private void bindView() {
        // Throws if the arguments are null; a missing key gives 0, which neither adds the filter
        // nor makes rows tappable.
        type = getArguments().getInt("type", 0);

        teacherAdapter = new WorkLogTeacherTaskAdapter(type, R.layout.recycler_work_log_task_teacher, numList);
        viewBinding.recycler.setAdapter(teacherAdapter);

        teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only rows in a type 1 list whose taskStatus is not 1 open the upload screen; every
            // other tap does nothing.
            if (!(numList.get(position).taskStatus == 1) && type == 1) {
                Intent intent = new Intent(getContext(), WorkLogTeacherUploadActivity.class);
                intent.putExtra("taskId", numList.get(position).taskId);
                intent.putExtra("title", numList.get(position).title);
                // The cast puts the whole receiver list into the Intent as one Serializable extra.
                intent.putExtra("receiveInfos", (Serializable) numList.get(position).receiveInfos);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so returning from the upload screen refetches the task
        // list.
        isRefresh = true;
        pageNum = 1;
        teacherWorkNoteTask();
    }

    private void teacherWorkNoteTask() {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        //2 超时
        if (type == 2) params.put("status", 2);
        ServicePro.get().teacherWorkNoteTask("/teacher/work/note/task/my", params, new JsonCallback<WorkNoteTaskBean>(WorkNoteTaskBean.class) {
            @Override
            public void onSuccess(WorkNoteTaskBean bean) {
                finishRefresh();
                // Page 1 replaces the rows; later pages append to them.
                if (pageNum == 1) numList.clear();
                if (CollectionUtils.isNotEmpty(bean.rows)) numList.addAll(bean.rows);
                // Type 1 gets one message and any other type the other, shown only when no rows
                // are loaded at all.
                if (CollectionUtils.isEmpty(numList)) teacherAdapter.setEmptyView(emptyView(type==1?"暂无待提交内容":"无超时内容"));
                teacherAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String data) {
                ToastUtil.showMessage("" + data);
                // A refresh always runs with pageNum 1, so only a failed load-more is rolled back:
                // page 3 fails and returns to 2, and the next load-more retries 3.
                if (pageNum > 1) pageNum--;
                finishRefresh();
            }
        });
    }

    private void setOnClickListener() {
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Incremented before the request so that the callback treats only page 1 as a
                // replace.
                pageNum++;
                teacherWorkNoteTask();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                teacherWorkNoteTask();
            }
        });
    }


    /**
     * Called from both callbacks, so the spinner stops whether the request succeeds or fails.
     */
    private void finishRefresh() {
        if (isRefresh) viewBinding.smartRefreshLayout.finishRefresh();
        else viewBinding.smartRefreshLayout.finishLoadMore();
    }
}
