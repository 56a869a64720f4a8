/*
 * Shows a pull-to-refresh list of per-floor seat statistics and sends taps on each row's two
 * buttons to seat selection. bindView starts two requests: one stores the user's reservation
 * permission in permissionBean, the other fills floorList, the list the adapter reads. Each button
 * tap is checked against permissionBean before any screen opens. Until the permission reply has
 * set permissionBean it is null, and taps are not blocked. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy, and closes itself when an event tagged
 * finish_reservation_activity is posted.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.reservation.SeatReservationsListAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.response.QuerySeatStatisticsListBean;
import com.solsaria.youthschool.business.bean.response.ReservePermissionBean;
import com.solsaria.youthschool.databinding.ActivitySeatReservationListBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 座位预约：各楼层座位数、空闲数、使用中数，选择楼层后进入选座
 */
public class SeatReservationListActivity extends BaseActivity {
    ActivitySeatReservationListBinding viewBinding;

    private SeatReservationsListAdapter listAdapter;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place with clear
     * and addAll, never reassigned, or the adapter would keep showing the old rows.
     */
    private List<QuerySeatStatisticsListBean.DataBean> floorList = new ArrayList<>();
    /**
     * Stays null until reservePermission succeeds and stays null on error, so in those cases no
     * restriction is applied to taps.
     */
    private ReservePermissionBean.DataBean permissionBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySeatReservationListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Must be paired with the unregister in onDestroy; the registration is what lets closeWith
        // receive the finish event.
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView() {
        setTitle("座位预约");
        listAdapter = new SeatReservationsListAdapter(R.layout.recycler_seat_reservations_list, floorList);
        viewBinding.recycler.setAdapter(listAdapter);

        // Pull-to-refresh reloads only the floor statistics; the permission is fetched once, when
        // bindView runs.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> querySeatStatisticsList());
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Other child views of a row are ignored.
            if (view.getId() == R.id.btn_1 || view.getId() == R.id.btn_2) {
                // 预约权限被禁用或暂停时不能选座
                if (permissionBean != null && (permissionBean.reservePerm == 2 || permissionBean.reservePerm == 3)) {
                    // reservePerm 2 shows the disabled-permission text and 3 shows the blacklist
                    // text; the tap then stops here.
                    showDialog(permissionBean.reservePerm == 2 ? "您的预约权限已被禁用，暂时无法预约！" : "您已被加入黑名单，了解详情请联系图书馆管理员！");
                    return;
                }
                if (view.getId() == R.id.btn_1) {
                    // Quick selection passes no row data, so the tapped position is not used on
                    // this path.
                    startActivity(new Intent(this, QuickSeatSelectionActivity.class));
                } else {
                    Intent intent = new Intent(this, SeatChooseActivity.class);
                    // The tapped row's buildId and floor go to SeatChooseActivity as extras.
                    intent.putExtra("buildId", floorList.get(position).buildId);
                    intent.putExtra("floor", floorList.get(position).floor);
                    startActivity(intent);
                }
            }
        });

        // The two requests are started back to back and nothing orders their replies.
        reservePermission();
        querySeatStatisticsList();
    }

    /**
     * 各楼层座位统计
     */
    private void querySeatStatisticsList() {
        ServicePro.get().querySeatStatisticsList(new JsonCallback<QuerySeatStatisticsListBean>(QuerySeatStatisticsListBean.class) {
            @Override
            public void onSuccess(QuerySeatStatisticsListBean bean) {
                // Stopping the refresh animation on both success and error keeps the spinner from
                // hanging.
                viewBinding.smartRefreshLayout.finishRefresh();
                // Clearing first makes a refresh replace the rows instead of appending them; with
                // null or empty data the list ends empty and the empty view shows.
                floorList.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    floorList.addAll(bean.data);
                }
                // The empty view is set on every success, so no empty message appears before the
                // first reply arrives.
                listAdapter.setEmptyView(emptyView("暂无可预约的座位"));
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // Concatenating with "" turns a null message into the text "null" rather than
                // passing null to the toast.
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 当前用户的预约权限
     */
    private void reservePermission() {
        ServicePro.get().reservePermission(new JsonCallback<ReservePermissionBean>(ReservePermissionBean.class) {
            @Override
            public void onSuccess(ReservePermissionBean bean) {
                // bean.data may itself be null, which leaves taps unrestricted as before.
                permissionBean = bean.data;
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void showDialog(String content) {
        // The dialog has only a "知道了" button and a close image, and every close path (button,
        // clear, touch) simply dismisses it.
        new PermissionSettingDialog(this, R.style.dialog, null, R.mipmap.icon_tip3, content, null, "知道了", new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }

            @Override
            public void onClear(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onTouch(Dialog dialog) {
                dialog.dismiss();
            }
        }).setCancelShow(false).setCancelImgShow(true).setCanCancel(true).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "finish_reservation_activity")
    private void closeWith(MessageBean messageBean) {
        // The guard avoids calling finish again on an activity that is already closing.
        if (!isFinishing()) {
            finish();
        }
    }
}
