package com.solsaria.youthschool.business.fragment.main;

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
import com.solsaria.youthschool.business.adapter.main.ToDoItemAdapter;
import com.solsaria.youthschool.business.bean.response.TodoItemsListBean;
import com.solsaria.youthschool.databinding.FragmentLeaveManagementTeacherBinding;
import com.solsaria.youthschool.utils.MessageUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.NormalDecoration;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ToDoItemFragment extends BaseFragment {
    FragmentLeaveManagementTeacherBinding viewBinding;

    private ToDoItemAdapter toDoItemAdapter;

    private List<TodoItemsListBean.DataBean> numList = new ArrayList<>();
    private boolean isRefresh;
    private int pageNum = 1;

    public int userType;
    private String search;

    private int postStatus;

    public ToDoItemFragment() {
        userType = SPUtils.getInt("user_type", 1);
    }

    /**
     * The status is kept in the arguments Bundle rather than a field, so it is still there when
     * the fragment is recreated; bindView reads it back.
     */
    public static ToDoItemFragment newInstance(int status) {
        ToDoItemFragment fragment = new ToDoItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("postStatus", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentLeaveManagementTeacherBinding.inflate(getLayoutInflater());
        // bindView must run before setOnClickListener, because the listeners are attached to the
        // adapter that bindView creates.
        bindView();
        setOnClickListener();
        return viewBinding.getRoot();
    }

    private void bindView() {
        // Needs arguments to be set, as newInstance does; a missing key falls back to status 0.
        postStatus = getArguments().getInt("postStatus", 0);
        // The adapter holds this same list instance, so every later change to numList shows up
        // once notifyDataSetChanged is called.
        toDoItemAdapter = new ToDoItemAdapter(postStatus, R.layout.recycler_to_do_item, numList);
        viewBinding.recycler.setAdapter(toDoItemAdapter);
        NormalDecoration decoration = new NormalDecoration() {

            @Override
            public String getHeaderName(int pos) {
                // A position past the end of the list gets an empty header, for example while page
                // 1 has just cleared the list.
                if (numList.size() <= pos) return "";
                StringBuilder sb = new StringBuilder();
                // Builds an optional today or yesterday prefix, then the month-day date, a space
                // and the weekday name; the weekday index is lowered by one before it is looked
                // up.
                sb.append(Utils.IsToday(numList.get(pos).createTime) ? "今日 " : (Utils.IsYesterday(numList.get(pos).createTime) ? "昨日 " : ""))
                        .append(Utils.stampToDateMd(Utils.dateToTimestamp3(numList.get(pos).createTime)))
                        .append(" ").append(Utils.getWeekDay2(Utils.getDayOfWeek(Utils.dateToTimestamp2(numList.get(pos).createTime)) - 1));
                return sb.toString();
            }
        };
        decoration.setHeaderHeight(ConvertUtils.dp2px(40F));
        decoration.setTextSize(ConvertUtils.sp2px(14f));
        decoration.setTextColor(ColorUtils.getColor(R.color.color_022F2B));
        decoration.setHeaderContentColor(ColorUtils.getColor(R.color.color_f7f7f7));
        decoration.setFakeBoldText(true);
        viewBinding.recycler.addItemDecoration(decoration);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, page 1 is reloaded, so items handled on another screen
        // are gone on return.
        isRefresh = true;
        pageNum = 1;
        todoItemsList();
    }

    @Override
    public void onRefresh(String search) {
        this.search = search;
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    private void todoItemsList() {
        HttpParams parameter = new HttpParams();
        parameter.put("page", pageNum);
        parameter.put("rows", 20);
        parameter.put("status", postStatus);
        ServicePro.get().todoItemsList(parameter, new JsonCallback<TodoItemsListBean>(TodoItemsListBean.class) {
            @Override
            public void onSuccess(TodoItemsListBean bean) {
                finishRefresh();
                // Page 1 replaces the whole list; any later page is appended to it.
                if (pageNum == 1) {
                    numList.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    numList.addAll(bean.data);
                }
                // The empty view is set only when nothing at all is held, not when a later page
                // comes back empty.
                if (CollectionUtils.isEmpty(numList))
                    toDoItemAdapter.setEmptyView(emptyView("暂无数据"));
                // Load-more stays on while the server's total is above what is held. For example,
                // with total 45, two pages hold 40 rows and load-more stays on; the third page
                // brings 45 and turns it off.
                viewBinding.smartRefreshLayout.setEnableLoadMore(bean.total > numList.size());
                toDoItemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                // Only a failed load-more rolls pageNum back; a failed refresh keeps page 1.
                if (!isRefresh) {
                    --pageNum;
                }
                finishRefresh();
            }
        });
    }

    private void setOnClickListener() {
        toDoItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes numList directly because the adapter shows that same list.
            String type = numList.get(position).modulesCode;
            String id = numList.get(position).businessId;
            int status = numList.get(position).status;
            String currentNode = numList.get(position).currentNode;
            String taskId = numList.get(position).taskId;
            String remark = numList.get(position).remark;
            MessageUtil.goActivity(getContext(), type, id, status, currentNode, taskId, remark);
        });
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // pageNum is advanced before the request and is rolled back on error, so a
                // failed load retries that page on the next attempt.
                ++pageNum;
                todoItemsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                todoItemsList();
            }
        });
    }

    /**
     * Stops the spinner that matches the kind of request that was made, using the flag set before
     * the call.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
