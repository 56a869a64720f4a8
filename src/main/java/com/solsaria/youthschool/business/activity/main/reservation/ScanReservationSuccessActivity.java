/*
 * Shows the result of a seat action reached by scanning, using the seat list and action type
 * passed in the intent. A non-empty list shows the success text, the seat rows and a button back
 * home. An empty or absent list instead shows an error with a choose-by-hand button and a
 * choose-again button. Row buttons either open a cancel confirmation (type 1) or reopen seat
 * choice preset to that row's seat (types 2 and 3). The back-home button posts the
 * "finish_reservation_activity" event, which closes this screen and any other registered
 * subscriber of that tag.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.business.adapter.main.reservation.ScanReservationSuccessAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.response.SeatQrCodeInfoBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityQuickSeatSelectionResultBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ScanReservationSuccessActivity extends BaseActivity {

    public int userType = SPUtils.getInt("user_type", 1);
    ActivityQuickSeatSelectionResultBinding viewBinding;

    private ScanReservationSuccessAdapter seatAdapter;
    /**
     * Seat rows from the intent extra "matchSeatBean". They are null when the extra is missing,
     * and the empty check in bindView treats that like an empty list.
     */
    private List<SeatQrCodeInfoBean.DataBean> matchSeatBean;
    /**
     * Action type from the intent, 1 when absent. Going by the status texts, 1 is a new
     * reservation, 2 a cancellation and 3 a returned seat. It picks both the message and what a
     * row button does.
     */
    private int reservationType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityQuickSeatSelectionResultBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView() {
        setTitle(getIntent().getStringExtra("title"));
        matchSeatBean = (List<SeatQrCodeInfoBean.DataBean>) getIntent().getSerializableExtra("matchSeatBean");
        reservationType = getIntent().getIntExtra("reservationType", 1);
        if (CollectionUtils.isNotEmpty(matchSeatBean)) {
            viewBinding.submit.setVisibility(View.VISIBLE);
            viewBinding.successStatus.setVisibility(View.VISIBLE);
            viewBinding.errorStatus.setVisibility(View.GONE);
            viewBinding.handChoose.setVisibility(View.GONE);
            viewBinding.reChoose.setVisibility(View.GONE);

            viewBinding.submit.setText("返回首页");
            // Check-in window sizes in minutes, read from SPUtils; each is 0 when not stored.
            int startMinutes = SPUtils.getInt(Constants.startMinutes, 0);
            int endMinutes = SPUtils.getInt(Constants.endMinutes, 0);
            // For type 1 with values 15 and 30, the text asks for check-in from 15 minutes before
            // the start to 30 minutes after it. Any type other than 1, 2 or 3 leaves the text
            // empty.
            viewBinding.successStatus.setText(reservationType == 1 ? "预约成功！\n请在预约开始时间前" + startMinutes + "分钟至开始后\n" + endMinutes + "分钟内签到，否则座位将被释放且记录为\n违约！" :
                    reservationType == 2 ? "已取消预约" : reservationType == 3 ? "已退座！" : "");
        } else {
            viewBinding.submit.setVisibility(View.GONE);
            viewBinding.successStatus.setVisibility(View.GONE);
            viewBinding.errorStatus.setVisibility(View.VISIBLE);
            viewBinding.handChoose.setVisibility(View.VISIBLE);
            viewBinding.reChoose.setVisibility(View.VISIBLE);
        }


        // The adapter is built on both branches, so on the error path it receives the empty or
        // null list and shows no rows. It also receives reservationType.
        seatAdapter = new ScanReservationSuccessAdapter(reservationType, R.layout.view_seat_reservation2, matchSeatBean);
        viewBinding.recycler.setAdapter(seatAdapter);

        setOnClickListener();
    }

    private void setOnClickListener() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.handChoose.setOnClickListener(this);
        viewBinding.reChoose.setOnClickListener(this);
        // Only clicks on the btn_2 child of a row are handled. position indexes matchSeatBean,
        // which holds an entry for every shown row.
        seatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_2) {
                if (reservationType == 1) {
                    showDialog(position, "取消预约", R.mipmap.icon_tip3, "确认要取消该座位预约？", "返回", true, "确认取消", true);
                } else if (reservationType == 2 || reservationType == 3) {
                    // After a cancellation or return, the seat chooser opens preset to that row's
                    // building, floor and seat serial.
                    Intent intent = new Intent(ScanReservationSuccessActivity.this, SeatChooseActivity.class);
                    intent.putExtra("buildId", matchSeatBean.get(position).buildId);
                    intent.putExtra("floor", matchSeatBean.get(position).floor);
                    intent.putExtra("seatSerial", matchSeatBean.get(position).serial);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.submit) {
            // Every registered subscriber of this tag finishes, including this activity through
            // closeWith, so no local finish call is needed here.
            EventBus.getDefault().post(new MessageBean(), "finish_reservation_activity");
        } else if (v.getId() == R.id.hand_choose) {
            // As on the quick-match result: choosing by hand starts at the floor list, choosing
            // again goes back to the screen this one was opened from.
            startActivity(new Intent(this, SeatReservationListActivity.class));
        } else if (v.getId() == R.id.re_choose) {
            finish();
        }
    }

    /**
     * 提示
     */
    private void showDialog(int position, String message, int bgImg, String content,
                            String cancel, boolean cancelShow, String sure, boolean canCancel) {
        // Each of the three close callbacks only dismisses the dialog. The cancel button shows
        // only when the cancel text is non-empty.
        PermissionSettingDialog dialog = new PermissionSettingDialog(this, R.style.dialog, message, bgImg, content, cancel, sure,
                new PermissionSettingDialog.OnCloseListener() {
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
                }).setCancelShow(!TextUtils.isEmpty(cancel)).setCancelImgShow(cancelShow).setCanCancel(canCancel);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the register in onCreate, so the bus stops delivering the finish event to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "finish_reservation_activity")
    private void closeWith(MessageBean messageBean) {
        // Skips finish when the activity is already finishing, so a late event does not finish it
        // twice.
        if (!isFinishing()) {//判断当前Activity是否没有结束

            finish();
        }


    }
}
