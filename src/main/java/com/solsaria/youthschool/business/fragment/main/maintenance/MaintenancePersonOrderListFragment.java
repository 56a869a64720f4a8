/*
 * Shows one filtered, paged list of maintenance orders and keeps it in step with the server.
 * Pull-to-refresh goes back to page 1 and load-more asks for the next page; both go through
 * maintenancePersonOrderList, whose reply either replaces or extends the list that the adapter and
 * the click handlers share. Tapping a row opens the order details by id, while the right-hand
 * button either dials the order's contact or opens details, depending on the order's status
 * fields. For types -2 and 0 a timer redraws the rows once a minute, but only between onResume and
 * onPause.
 */
package com.solsaria.youthschool.business.fragment.main.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenancePersonOrderDetailsActivity;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenancePersonOrderListAdapter;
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

public class MaintenancePersonOrderListFragment extends BaseFragment {

    FragmentLeaveManagementTeacherTwoBinding viewBinding;
    private MaintenancePersonOrderListAdapter maintenanceOrderListAdapter;
    /**
     * Page number sent to the server, starting at 1; onLoadMore raises it before the request and
     * onError lowers it again, so a failed page is asked for again next time.
     */
    private int current = 1;
    /**
     * Tells finishRefresh which indicator to stop: true after a pull-to-refresh, false after a
     * load-more.
     */
    private boolean isRefresh = true;
    /**
     * Same list object the adapter shows, so click positions index straight into it; only the
     * request callback changes its contents.
     */
    private List<TeacherMaintenanceOrderListBean.Data> list = new ArrayList<>();
    /**
     * Filter code from the arguments: -2 sends no status key, 100, 101 and 102 become boolean
     * flags, any other value is sent as status, and 0 also drops the repair_user filter.
     */
    private int type;
    private int repair_area_id;
    private Timer timer = new Timer();
    /**
     * Set in onResume and cleared in onPause so the timer task skips redraws while the fragment is
     * not in front.
     */
    private boolean isShow;

    public static MaintenancePersonOrderListFragment newInstance(int type, int repair_area_id) {
        MaintenancePersonOrderListFragment fragment = new MaintenancePersonOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("repair_area_id", repair_area_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives the view, so arguments are read and listeners set up only on the
        // first call; later calls hand back the same root.
        if (viewBinding == null) {
            type = getArguments().getInt("type");
            // 0 means no area filter, because only values above 0 are sent.
            repair_area_id = getArguments().getInt("repair_area_id", 0);
            viewBinding = FragmentLeaveManagementTeacherTwoBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        viewBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));

        maintenanceOrderListAdapter = new MaintenancePersonOrderListAdapter(R.layout.recycler_maintenance_order_list, list, type);
        viewBinding.recycler.setAdapter(maintenanceOrderListAdapter);

        maintenanceOrderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderListBean.Data data = list.get(position);
            Intent intent = new Intent(getActivity(), MaintenancePersonOrderDetailsActivity.class);
            intent.putExtra("id", data.id);
            startActivity(intent);
        });

        maintenanceOrderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TeacherMaintenanceOrderListBean.Data data = list.get(position);
            if (view.getId() == R.id.tv_right) {
                // Status 1, or status 2 with check_status -1, dials contacts_info; any other
                // combination falls back to the details screen.
                if (data.status == 1 || (data.status == 2 && data.check_status == -1)) {
                    Utils.makePhone(data.contacts_info, getActivity());
                } else {
                    Intent intent = new Intent(getActivity(), MaintenancePersonOrderDetailsActivity.class);
                    intent.putExtra("id", data.id);
                    startActivity(intent);
                }
            }
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                current++;
                maintenancePersonOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                current = 1;
                maintenancePersonOrderList();
            }
        });

        // First run after 60000 ms, then every 60000 ms; the task only redraws rows and fetches
        // nothing.
        if (type == -2 || type == 0) {
            timer.schedule(timerTask, 1000 * 60, 1000 * 60);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers onRefresh, so each return to the fragment reloads page 1.
        viewBinding.smartRefreshLayout.autoRefresh();
        isShow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isShow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        timer = null;
    }

    TimerTask timerTask = new TimerTask() {
        public void run() {
            // Runs on the Timer's own thread, hence the hop to the UI thread before touching the
            // adapter.
            if (!isShow) return;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        maintenanceOrderListAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    };


    /**
     * Builds the request from the filters. For type 100, area 5 and page 1 the body is
     * {wait_comment:true, repair_user:<saved user_id>, repair_area_id:5, page_size:20, page:1};
     * for type 0 and area 0 it is {status:0, page_size:20, page:1} with no user or area.
     */
    private void maintenancePersonOrderList() {
        Map<String, Object> params = new HashMap<>();
        if (type != -2) {
            if (type == 100) {
                params.put("wait_comment", true);
            } else if (type == 101) {
                params.put("refer", true);
            } else if (type == 102) {
                params.put("comment", true);
            } else {
                params.put("status", type);
            }
        }
        if (type != 0) {
            params.put("repair_user", SPUtils.getInt("user_id"));
        }
        if (repair_area_id > 0) {
            params.put("repair_area_id", repair_area_id);
        }
        params.put("page_size", 20);
        params.put("page", current);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().maintenancePersonOrderList(jsonObject.toString(), new JsonCallback<TeacherMaintenanceOrderListBean>(TeacherMaintenanceOrderListBean.class) {
            @Override
            public void onSuccess(TeacherMaintenanceOrderListBean bean) {
                finishRefresh();
                if (bean.data != null) {
                    // Page 1 replaces the contents and later pages append; a null data field stops
                    // the spinner but leaves the list as it was.
                    if (current == 1) list.clear();
                    list.addAll(bean.data);
                    // The empty view is set only when the first page comes back empty; an empty
                    // later page just adds nothing.
                    if (CollectionUtils.isEmpty(bean.data) && current == 1)
                        maintenanceOrderListAdapter.setEmptyView(emptyView("暂无数据"));
                    maintenanceOrderListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                finishRefresh();
                // Undoes the increment from onLoadMore; a refresh already sits on page 1.
                if (!isRefresh && current > 1) current--;
                ToastUtil.showMessage(String.format("%s", message));
            }
        });
    }

    /**
     * Asks the server to cancel one order behind a blocking wait dialog; on success autoRefresh
     * reloads page 1 so the list shows the new state.
     */
    private void teacherMaintenanceOrderCancel(int orderId) {
        showWaitingDialog("加载中...", false);
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().teacherMaintenanceOrderCancel(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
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
     * Confirm runs the cancel for orderId and either choice closes the dialog; the cancel button
     * is hidden when cancelMsg is null or empty.
     */
    private void showDialog(String content, String cancelMsg, String rightMsg, int orderId) {
        new NoTipContentDialog(getActivity(), R.style.dialog, content, cancelMsg, rightMsg, (dialog, confirm) -> {
            if (confirm) {
                teacherMaintenanceOrderCancel(orderId);
            }
            dialog.dismiss();
        }).setCancelShow(!TextUtils.isEmpty(cancelMsg)).show();
    }

    /**
     * Stops whichever indicator matches the last request, based on isRefresh.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
