/*
 * Shows a teacher's paged list of leave requests, lets the teacher approve or reject each one with
 * a typed reason, and opens a detail screen when a row is tapped. Each load is two chained
 * requests: first the "learn_leave_students" data-type entries are fetched and handed to the
 * adapter, and only on that success is one page of leave records requested. The paging state
 * (pageNum, isRefresh) is shared by onResume, the refresh/load-more listener and the request
 * callbacks. The callbacks use it to roll a failed page back and to close the matching spinner. A
 * successful approve or reject triggers a refresh of page 1.
 */
package com.solsaria.youthschool.business.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.LeaveDetailTeacherActivity;
import com.solsaria.youthschool.business.adapter.main.LeaveManagementTeacherAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;
import com.solsaria.youthschool.business.bean.response.LearnInfoTeacherListBean;
import com.solsaria.youthschool.databinding.FragmentLeaveManagementTeacherBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.dialog.RejectReasonDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 请假管理 - 老师端
 */
public class LeaveManagementTeacherFragment extends BaseFragment {

    FragmentLeaveManagementTeacherBinding viewBinding;

    private LeaveManagementTeacherAdapter leaveManagementAdapter;


    /**
     * reasonDialog is built in mode 0 for rejecting and reasonDialogTow in mode 1 for approving;
     * each is recreated on every button click.
     */
    private RejectReasonDialog reasonDialog, reasonDialogTow;
    /**
     * 1-based page index: load-more raises it, while refresh and onResume reset it to 1. A failed
     * load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * True for first-page loads and false for load-more; it decides which spinner finishRefresh
     * closes and whether a failure rolls pageNum back.
     */
    private boolean isRefresh;
    /**
     * Read from the arguments; it goes to the adapter and is sent as a request filter only when it
     * is zero or more.
     */
    private int xjFlag;
    /**
     * Set only by onRefresh(String) and kept for every later refresh and load-more until replaced;
     * it is sent as searchText only when non-empty.
     */
    private String search;

    /**
     * Data-type entries replaced on every load; the same list object is given to the adapter and
     * passed to the detail screen.
     */
    private List<DataTypeBean.DataBean> learnLeaveList = new ArrayList<>();
    /**
     * Rows on screen; the adapter holds this same list, so changing it here and then calling
     * notifyDataSetChanged updates the view.
     */
    private List<LearnInfoTeacherListBean.RowsBean> numList = new ArrayList<>();

    public static LeaveManagementTeacherFragment newInstance(int xjFlag) {
        LeaveManagementTeacherFragment fragment = new LeaveManagementTeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("xjFlag", xjFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentLeaveManagementTeacherBinding.inflate(getLayoutInflater());
        bindView();
        setOnClickListener();
        return viewBinding.getRoot();
    }

    private void bindView() {
        // Defaults to 0 when the key is absent, so a fragment built without newInstance filters on
        // xjFlag=0.
        xjFlag = getArguments().getInt("xjFlag", 0);

        leaveManagementAdapter = new LeaveManagementTeacherAdapter(xjFlag,R.layout.recycler_leave_management_teacher, numList);
        viewBinding.recycler.setAdapter(leaveManagementAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        isRefresh = true;
        pageNum = 1;
        learnInfoList();
    }

    @Override
    public void onRefresh(String search) {
        // autoRefresh fires the listener's onRefresh below, which resets pageNum and calls
        // learnInfoList with the new search text.
        this.search = search;
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    private void learnInfoList() {
        ServicePro.get().dataType("learn_leave_students", new JsonCallback<DataTypeBean>(DataTypeBean.class) {
            @Override
            public void onSuccess(DataTypeBean bean) {
                // Clearing and refilling in place keeps the list object the adapter and later
                // intents refer to.
                learnLeaveList.clear();
                learnLeaveList.addAll(bean.data);
                leaveManagementAdapter.setValueData(learnLeaveList);

                HttpParams params = new HttpParams();
                params.put("pageNum", pageNum);
                params.put("pageSize", 10);
                // E.g. xjFlag -1 sends no filter at all, while 0 sends xjFlag=0.
                if (xjFlag >= 0) {
                    params.put("xjFlag", xjFlag);
                }
                if (!TextUtils.isEmpty(search)) {
                    params.put("searchText", search);
                }
                ServicePro.get().learnInfoList(params, new JsonCallback<LearnInfoTeacherListBean>(LearnInfoTeacherListBean.class) {
                    @Override
                    public void onSuccess(LearnInfoTeacherListBean bean) {
                        finishRefresh();
                        // Page 1 replaces the rows and later pages append; e.g. after a refresh, a
                        // 7-row first page leaves exactly 7 rows.
                        if (pageNum == 1) {
                            numList.clear();
                        }
                        if (CollectionUtils.isNotEmpty(bean.rows)) {
                            numList.addAll(bean.rows);
                        }
                        // The empty view is only set when no rows are loaded at all, not when one
                        // later page comes back empty.
                        if (CollectionUtils.isEmpty(numList)) {
                            leaveManagementAdapter.setEmptyView(emptyView("暂无数据"));
                        }
                        leaveManagementAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showMessage("" + message);
                        // Rolls back a failed load-more, e.g. a failure going from page 2 to 3
                        // returns pageNum to 2 so the next load-more asks for 3 again; refreshes
                        // stay at 1.
                        if (!isRefresh && pageNum > 1) pageNum--;
                        finishRefresh();
                    }
                });
            }

            @Override
            public void onError(String message) {
                // When the data-type fetch fails, the list request is never sent, so the same
                // rollback and spinner closing happen here.
                if (!isRefresh && pageNum > 1) pageNum--;
                finishRefresh();
                ToastUtil.showMessage("" + message);
            }
        });

    }

    private void setOnClickListener() {
        leaveManagementAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Reject button: the reason typed in the dialog is sent together with the row's
                // instanceId and progressionFlag.
                case R.id.btn_1:
                    reasonDialog = new RejectReasonDialog(getContext(), 0);
                    reasonDialog.setmOnTextSendListener(new RejectReasonDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            // position was captured at click time; the check skips the call if a
                            // refresh has since shrunk the list below that index.
                            if (position < numList.size())
                                rejectTask(numList.get(position).instanceId, numList.get(position).progressionFlag, msg);
                        }

                        @Override
                        public void dismiss() {
                        }
                    });
                    reasonDialog.show();

                    break;
                case R.id.btn_2:
                    // 通过
                    reasonDialogTow = new RejectReasonDialog(getContext(), 1);
                    reasonDialogTow.setmOnTextSendListener(new RejectReasonDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            // Same bounds check as for rejecting, before approving the row at the
                            // captured position.
                            if (position < numList.size())
                                executeTask(numList.get(position).instanceId, msg);
                        }

                        @Override
                        public void dismiss() {
                        }
                    });
                    reasonDialogTow.show();

                    break;
            }
        });
        // Passes the record id and the data-type entries; the cast works because the field is an
        // ArrayList, which is Serializable.
        leaveManagementAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), LeaveDetailTeacherActivity.class);
            intent.putExtra("id", numList.get(position).id);
            intent.putExtra("learnLeaveList",(Serializable) learnLeaveList);
            startActivity(intent);
        });

        // Both directions go through learnInfoList; isRefresh is set first so the callbacks close
        // the right spinner.
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                learnInfoList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                learnInfoList();
            }
        });
    }

    /**
     * The cancel button shows only when cancel text is non-empty; the click callback just
     * dismisses the dialog.
     */
    private void showDialog(String title, String msg, String cancel, String ensure) {
        new NoTipContentDialog(getContext(), R.style.dialog, msg, cancel, ensure, (dialog, s) -> dialog.dismiss())
                .setCancelShow(!TextUtils.isEmpty(cancel)).show();
    }

    /**
     * Posts a JSON body of instanceId and reason while a waiting dialog is shown; on success it
     * toasts and auto-refreshes to reload page 1.
     */
    private void executeTask(String instanceId, String msg) {
        showWaitingDialog("加载中", false);
        Map<String, String> map = new HashMap<>();
        map.put("instanceId", instanceId);
        map.put("reason", msg);
        JSONObject data = new JSONObject(map);
        ServicePro.get().executeTask(data.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("审批通过");
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", message));
            }
        });
    }


    private void rejectTask(String instanceId, int progressionFlag, String msg) {
        showWaitingDialog("加载中", false);
        Map<String, String> map = new HashMap<>();
        map.put("instanceId", instanceId);
        map.put("reason", msg);
        JSONObject data = new JSONObject(map);
        String url;
        // A progressionFlag of 1 uses the progression reject endpoint; every other value uses the
        // plain reject endpoint.
        if (progressionFlag == 1) {
            url = "/business/learn/info/api/progressionRejectTask";
        } else {
            url = "/business/learn/info/api/rejectTask";
        }
        ServicePro.get().rejectTask(url, data.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("驳回成功");
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", message));
            }
        });
    }

    /**
     * Closes whichever spinner the last request opened, based on isRefresh.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }

    }

}
