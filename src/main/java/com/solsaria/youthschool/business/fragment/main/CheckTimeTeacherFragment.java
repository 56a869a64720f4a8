/*
 * Shows a teacher's scheduled courses in a paged list, filtered by a type argument and a
 * switchable scope, and lets each row open its attendance data or a sign-in QR screen.
 * onCreateView builds the adapter and makes the first request, then wires the clicks and the
 * pull-to-refresh/load-more listener. Refresh and load-more both go through courseTeacherList,
 * which shares pageNum, isRefresh and numList with its callbacks. finishRefresh uses isRefresh to
 * decide which loading indicator to stop.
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
import com.solsaria.youthschool.business.activity.main.CheckTimeDataTeacherActivity;
import com.solsaria.youthschool.business.activity.main.ScanImgActivity;
import com.solsaria.youthschool.business.adapter.main.CheckTimeTeacherAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleStrBean;
import com.solsaria.youthschool.business.bean.response.CourseTeacherListBean;
import com.solsaria.youthschool.databinding.FragmentLeaveManagementTeacherBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CheckTimeTeacherFragment extends BaseFragment {
    FragmentLeaveManagementTeacherBinding viewBinding;

    private int pageNum = 1;
    private boolean isRefresh;
    /**
     * Rows for every page loaded so far; it is handed to the adapter and changed in place before
     * each notifyDataSetChanged.
     */
    private List<CourseTeacherListBean.RowsBean> numList = new ArrayList<>();
    private CheckTimeTeacherAdapter teacherAdapter;
    private String type;
    /**
     * Sent as the scope parameter on every list request; it starts as CLASS and only
     * onRefresh(String) changes it.
     */
    private String scope = "CLASS";

    public static CheckTimeTeacherFragment newInstance(String type) {

        CheckTimeTeacherFragment fragment = new CheckTimeTeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentLeaveManagementTeacherBinding.inflate(getLayoutInflater());

        // bindView must run before setOnClickListener, because it creates teacherAdapter, which
        // the listeners are attached to.
        bindView();
        setOnClickListener();

        return viewBinding.getRoot();
    }

    private void bindView() {
        // Falls back to ZF when the fragment was created without a type argument.
        type = getArguments().getString("type", "ZF");

        teacherAdapter = new CheckTimeTeacherAdapter(R.layout.recycler_check_time_teacher, numList);
        viewBinding.recycler.setAdapter(teacherAdapter);
        courseTeacherList();
    }

    // Switches the attendance scope and reloads the list
    @Override
    public void onRefresh(String scopeType) {
        scope = scopeType;
        // autoRefresh fires the layout's refresh listener, which resets pageNum to 1, so the new
        // scope is loaded from the first page.
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    // 查询老师排课
    private void courseTeacherList() {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("type", type);
        params.put("scope", scope);

        ServicePro.get().courseTeacherList(params, new JsonCallback<CourseTeacherListBean>(CourseTeacherListBean.class) {
            @Override
            public void onSuccess(CourseTeacherListBean bean) {
                // On the first load from bindView, isRefresh is still false, so finishLoadMore is
                // the call made here.
                finishRefresh();
                // Page 1 replaces the list and later pages append to it, e.g. page 1 holds rows
                // 1–20 and page 2 adds rows 21–40.
                if (pageNum == 1) {
                    numList.clear();
                }

                if (CollectionUtils.isNotEmpty(bean.rows)) {
                    numList.addAll(bean.rows);
                }

                // The empty view is set only when nothing has loaded on any page, not when a later
                // page comes back empty.
                if (CollectionUtils.isEmpty(numList)) {
                    teacherAdapter.setEmptyView(emptyView("暂无数据"));
                }
                teacherAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                // Only a failed load-more undoes its increment: a failure while loading page 3
                // sets pageNum back to 2. A failed refresh keeps pageNum at 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    private void setOnClickListener() {
        teacherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_1:
                    // 老师排课二维码
                    getQr(numList.get(position).id);
                    break;

                case R.id.btn_2:
                    // 老师排课二维码数据
                    Intent intent2 = new Intent(getContext(), CheckTimeDataTeacherActivity.class);
                    // The item child button and the whole-row click both open the same data screen
                    // with the row's id.
                    intent2.putExtra("id", numList.get(position).id);
                    startActivity(intent2);
                    break;
            }
        });

        teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 老师排课二维码数据
            Intent intent2 = new Intent(getContext(), CheckTimeDataTeacherActivity.class);
            intent2.putExtra("id", numList.get(position).id);
            startActivity(intent2);
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // pageNum advances before the request and is rolled back on error, so a failed
                // load-more retries that page on the next attempt.
                pageNum++;
                courseTeacherList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                courseTeacherList();
            }
        });

    }

    // 生成课程签到二维码
    private void getQr(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ServicePro.get().getQr("/course/qr", params, new JsonCallback<SimpleStrBean>(SimpleStrBean.class) {
            @Override
            public void onSuccess(SimpleStrBean bean) {
                // On success, the scan screen gets the row id and qrType 2. On failure, only a
                // toast is shown and no screen opens.
                Intent intent = new Intent(getContext(), ScanImgActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("qrType", 2);
                startActivity(intent);
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }


    /**
     * Stops the pull-to-refresh indicator after a refresh, and the load-more footer otherwise.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
