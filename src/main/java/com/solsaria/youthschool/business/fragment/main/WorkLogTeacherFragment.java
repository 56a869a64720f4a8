/*
 * Shows a paged list of a teacher's work-log records, with date headers drawn over the rows and a
 * tap opening the detail screen. The "type" argument chooses one of two endpoints. The fields
 * pageNum and isRefresh are set by onResume and the refresh and load-more listeners before each
 * teacherWorkNoteRecord call. The callback reads them to decide whether to replace or append rows
 * and which indicator to stop. Create instances through newInstance, since bindView reads the
 * arguments bundle.
 */
package com.solsaria.youthschool.business.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.WorkLogTeacherDetailActivity;
import com.solsaria.youthschool.business.adapter.main.WorkLogTeacherAdapter;
import com.solsaria.youthschool.business.bean.response.WorkNoteRecordBean;
import com.solsaria.youthschool.databinding.FragmentLeaveManagementTeacherBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.NormalDecoration;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WorkLogTeacherFragment extends BaseFragment {
    /**
     * Page being requested or last loaded, starting at 1; load-more adds one and a failed
     * load-more takes it back.
     */
    private int pageNum = 1;
    /**
     * True when the request replaces the list (resume or pull-to-refresh), false for load-more;
     * finishRefresh reads it to stop the matching indicator.
     */
    private boolean isRefresh;

    /**
     * Read from the arguments: 1 selects the submitted-records endpoint and any other value the
     * received one; it is also passed to the adapter and the detail screen.
     */
    private int type;
    /**
     * Rows shown by the adapter and read by the header decoration; changed in place and followed
     * by notifyDataSetChanged.
     */
    private List<WorkNoteRecordBean.RowsBean> numList = new ArrayList<>();
    private String search;
    private WorkLogTeacherAdapter teacherAdapter;

    FragmentLeaveManagementTeacherBinding viewBinding;


    public static WorkLogTeacherFragment newInstance(int i) {
        WorkLogTeacherFragment tabFragment = new WorkLogTeacherFragment();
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
        // getArguments() is null unless the fragment came from newInstance, and then this throws;
        // a missing key gives 0, which uses the received endpoint.
        type = getArguments().getInt("type", 0);

        teacherAdapter = new WorkLogTeacherAdapter(type, R.layout.recycler_work_log_teacher, numList);
        viewBinding.recycler.setAdapter(teacherAdapter);
        NormalDecoration normalDecoration = new NormalDecoration() {
            @Override
            public String getHeaderName(int pos) {
                // Returns an empty header for a pos past the end of the list. Otherwise it builds
                // a label from createTime: a fixed word when Utils.IsToday or Utils.IsYesterday
                // matches, else the Utils.stampToDateMd string. A space and the Utils.getWeekDay
                // name follow, indexed by the day-of-week minus one.
                return numList.size() > pos ? (Utils.IsToday(numList.get(pos).createTime) ? "今日" : (Utils.IsYesterday(numList.get(pos).createTime) ? "昨日" : Utils.stampToDateMd(Utils.dateToTimestamp3(numList.get(pos).createTime)))) + " " + Utils.getWeekDay(Utils.getDayOfWeek(Utils.dateToTimestamp2(numList.get(pos).createTime)) - 1) : "";
            }
        };
        normalDecoration.setHeaderHeight(ConvertUtils.dp2px(40));
        normalDecoration.setTextSize(ConvertUtils.sp2px(12));
        normalDecoration.setTextColor(ColorUtils.getColor(R.color.color_666666));
        normalDecoration.setHeaderContentColor(ColorUtils.getColor(R.color.color_f7f7f7));
        viewBinding.recycler.addItemDecoration(normalDecoration);
        teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), WorkLogTeacherDetailActivity.class);
            intent.putExtra("id", numList.get(position).id);
            intent.putExtra("type", type);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes, so coming back from the detail
        // screen refetches the list.
        isRefresh = true;
        pageNum = 1;
        teacherWorkNoteRecord();
    }

    private void teacherWorkNoteRecord() {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        // Example: newInstance(1) queries mySubmit, while newInstance(0) or newInstance(2) query
        // myReceive.
        String url = type == 1 ? "/teacher/work/note/record/mySubmit" : "/teacher/work/note/record/myReceive";
        ServicePro.get().teacherWorkNoteRecord(url, params, new JsonCallback<WorkNoteRecordBean>(WorkNoteRecordBean.class) {
            @Override
            public void onSuccess(WorkNoteRecordBean bean) {
                finishRefresh();
                // Page 1 replaces the rows; later pages append to them.
                if (pageNum == 1) numList.clear();
                if (CollectionUtils.isNotEmpty(bean.rows)) numList.addAll(bean.rows);
                // The empty view is set only when nothing is loaded at all; an empty later page
                // leaves the existing rows showing.
                if (CollectionUtils.isEmpty(numList)) teacherAdapter.setEmptyView(emptyView("暂无数据"));
                teacherAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String data) {
                ToastUtil.showMessage("" + data);
                // Rolls back a failed load-more so the next attempt asks for the same page:
                // pageNum 3 fails and returns to 2, and the next load-more requests 3 again.
                if (!isRefresh && pageNum > 1) pageNum--;
                finishRefresh();
            }
        });
    }

    private void setOnClickListener() {
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Incremented before the request so that the callback's pageNum == 1 check sees
                // the page being loaded.
                pageNum++;
                teacherWorkNoteRecord();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                teacherWorkNoteRecord();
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
