/*
 * Shows a paged, pull-to-refresh list of maintenance orders fetched through
 * teacherMaintenanceOrderList for the user id stored in SPUtils, filtered by the integer type
 * passed to newInstance. Refresh and load-more gestures set current and isRefresh, then the
 * request fills the shared list that backs the adapter, and finishRefresh closes the matching
 * gesture. The left row button leads through showDialog to teacherMaintenanceOrderCancel, whose
 * success triggers autoRefresh, which reloads page 1. The right button edits, dials or opens
 * details depending on status. For type -2 or 0, a timer redraws the list every minute while the
 * fragment is resumed.
 */
package com.solsaria.youthschool.business.fragment.main.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.maintenance.AddMaintenanceActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenanceOrderDetailsActivity;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderListAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderListBean;
import com.solsaria.youthschool.databinding.FragmentLeaveManagementTeacherTwoBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class MaintenanceOrderListFragment extends BaseFragment {

    /**
     * onCreateView reuses this binding when the view is recreated, so bindView, with its listeners
     * and the timer schedule, runs only the first time.
     */
    FragmentLeaveManagementTeacherTwoBinding viewBinding;

    private MaintenanceOrderListAdapter maintenanceOrderListAdapter;
    /**
     * Filter selector from the "type" argument: -2 sends no filter field, 100, 101 and 102 send a
     * boolean flag, and any other value, 0 included, is sent as status.
     */
    private int type;
    /**
     * Page number starting at 1: onRefresh resets it, onLoadMore increments it before the request,
     * and onError undoes a failed load-more's increment.
     */
    private int current = 1;
    /**
     * Records which gesture started the pending request, so finishRefresh and onError act on the
     * right one.
     */
    private boolean isRefresh = true;
    /**
     * The adapter and both click listeners share this object, so adapter positions index straight
     * into it; it is only changed in place.
     */
    private List<TeacherMaintenanceOrderListBean.Data> list = new ArrayList<>();

    public static MaintenanceOrderListFragment newInstance(int index) {
        MaintenanceOrderListFragment fragment = new MaintenanceOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewBinding == null) {
            // Assumes the fragment was built by newInstance, which puts the type into the
            // arguments.
            type = getArguments().getInt("type");
            viewBinding = FragmentLeaveManagementTeacherTwoBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {

        viewBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));

        // The adapter holds this same list, so clearing or adding to it and then calling
        // notifyDataSetChanged updates the rows.
        maintenanceOrderListAdapter = new MaintenanceOrderListAdapter(R.layout.recycler_maintenance_order_list, list);
        viewBinding.recycler.setAdapter(maintenanceOrderListAdapter);
        maintenanceOrderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderListBean.Data data = list.get(position);

            Intent intent = new Intent(getActivity(), MaintenanceOrderDetailsActivity.class);
            intent.putExtra("id", data.id);
            startActivity(intent);
        });
        maintenanceOrderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderListBean.Data data = list.get(position);

            switch (view.getId()) {
                case R.id.tv_left:
                    // The left button asks for confirmation before the order is cancelled; the
                    // cancel request is sent only if the user confirms.
                    showDialog("确定要取消这个报修吗？", "返回", "取消提报", data.id);
                    break;
                case R.id.tv_right:
                    // Status 0 opens AddMaintenanceActivity with the order id. Status 1, or status
                    // 2 with check_status -1, dials the repairer, doing nothing when none is
                    // attached. Everything else opens details; for example, status 2 with
                    // check_status 0 opens details.
                    if (data.status == 0) {
                        Intent intent = new Intent(getActivity(), AddMaintenanceActivity.class);
                        intent.putExtra("id", data.id);
                        startActivity(intent);
                    } else if (data.status == 1 || (data.status == 2 && data.check_status == -1)) {
                        if (data.repairer != null) {
                            Utils.makePhone(data.repairer.phonenumber, getActivity());
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), MaintenanceOrderDetailsActivity.class);
                        intent.putExtra("id", data.id);
                        startActivity(intent);
                    }
                    break;
            }
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The flag and page are set before the request so the callback knows what to
                // finish; from page 2 this requests page 3.
                isRefresh = false;
                current++;
                teacherMaintenanceOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Page 1 makes onSuccess clear the list before adding the new rows.
                current = 1;
                teacherMaintenanceOrderList();
            }
        });

        // Only types -2 and 0 get the periodic redraw, first after 60 seconds and then every 60
        // seconds; it only rebinds rows and does not refetch.
        if (type == -2 || type == 0) {
            timer.schedule(timerTask, 60 * 1000, 60 * 1000);
        }

    }

    /**
     * True from onResume to onPause; the timer thread reads it to skip redraws while the fragment
     * is not resumed.
     */
    private boolean isShow;

    @Override
    public void onResume() {
        super.onResume();

        // Every resume, including the return from the add or details screen, reloads page 1
        // through the refresh listener.
        viewBinding.smartRefreshLayout.autoRefresh();
        isShow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isShow = false;
    }


    private Timer timer = new Timer();
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {

            // Runs on the timer's background thread, so it must not touch views directly.
            if (!isShow) {
                return;
            }

            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Adapter updates must run on the UI thread; the null check skips the redraw when
                // the fragment has no activity.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        maintenanceOrderListAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the scheduled task so it no longer fires after the fragment is destroyed.
        timer.cancel();
        timer = null;
    }

    private void teacherMaintenanceOrderList() {
        Map map = new HashMap();
        // For example, type 0 on page 2 sends status 0, page_size 20, page 2 and submit_user,
        // while -2 sends only the paging fields and submit_user.
        if (type != -2) {
            if (type == 100) {
                map.put("wait_comment", true);
            } else if (type == 101) {
                map.put("refer", true);
            } else if (type == 102) {
                map.put("comment", true);
            } else {
                map.put("status", type);
            }
        }
        map.put("page_size", 20);
        map.put("page", current);
        // Limits results to orders submitted by the user id stored under "user_id".
        map.put("submit_user", SPUtils.getInt("user_id"));
        JSONObject jsonObject = new JSONObject(map);

        ServicePro.get().teacherMaintenanceOrderList(jsonObject.toString(), new JsonCallback<TeacherMaintenanceOrderListBean>(TeacherMaintenanceOrderListBean.class) {
            @Override
            public void onSuccess(TeacherMaintenanceOrderListBean teacherMaintenanceOrderListBean) {
                finishRefresh();

                // A null data field leaves the list as it was; the gesture animation is still
                // stopped above.
                if (teacherMaintenanceOrderListBean.data != null) {
                    if (current == 1) {
                        list.clear();
                    }
                    list.addAll(teacherMaintenanceOrderListBean.data);
                    // The empty view is set only when the first page comes back empty; an empty
                    // later page just adds nothing.
                    if (CollectionUtils.isEmpty(teacherMaintenanceOrderListBean.data) && current == 1) {
                        maintenanceOrderListAdapter.setEmptyView(emptyView("暂无数据"));
                    }
                    maintenanceOrderListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                finishRefresh();
                // Only a failed load-more rolls the page back, so the next load-more asks for the
                // same page again; after a failed refresh the page stays 1.
                if (!isRefresh) {
                    current--;
                }

                // The concatenation turns a null message into the text "null" rather than passing
                // null.
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Shows a blocking waiting dialog while the cancel request runs; on success autoRefresh
     * reloads page 1 so the cancelled order shows its new state.
     */
    private void teacherMaintenanceOrderCancel(int orderId) {
        showWaitingDialog("加载中...", false);
        Map map = new HashMap();
        map.put("order_id", orderId);
        JSONObject jsonObject = new JSONObject(map);

        ServicePro.get().teacherMaintenanceOrderCancel(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();

                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();

                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void showDialog(String msg, String cancel, String sure, int orderId) {

        // Confirming calls teacherMaintenanceOrderCancel with the order id; either choice
        // dismisses the dialog.
        NoTipContentDialog dialog = new NoTipContentDialog(getActivity(), R.style.dialog, msg, cancel, sure, (dialog1, isOk) -> {

            if (isOk) {
                teacherMaintenanceOrderCancel(orderId);
            }
            dialog1.dismiss();
        });
        // The cancel button is hidden when no cancel text is given; the left row button always
        // passes one, so it shows there.
        dialog.setCancelShow(!TextUtils.isEmpty(cancel));
        dialog.show();
    }

    /**
     * Stops the refresh animation after a refresh and the load-more footer after a load-more.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
