/*
 * Lets the user extend an existing seat reservation by picking a new end time on the same day. The
 * reservation, the seat and the time limits arrive as a serialized infoBean. bindView shows them
 * and, when a reservation record is present, loads that seat's occupancy for the day into two
 * lists. Tapping the end time builds a picker bounded by the current end time and the latest
 * allowed time, and stores the choice in endTime; commit sends reserveNo with endTime. A
 * successful renewal hands off to ReservationScanActivity and closes this screen, and an EventBus
 * message tagged finish_reservation_activity also closes it.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.reservation.SeatInfo2Adapter;
import com.solsaria.youthschool.business.adapter.main.reservation.SeatInfoJinDuAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.GetContractRenewalInfoBean;
import com.solsaria.youthschool.business.bean.response.SeatUseBySerialAndTimeListBean;
import com.solsaria.youthschool.databinding.ActivityContractRenewalBinding;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.solsaria.youthschool.view.dialog.SeatSelectDetailDialog;
import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 续约：从当前预约的结束时间起，选择新的结束时间（不晚于最晚可续约时间）后提交
 */
public class ContractRenewalActivity extends BaseActivity {
    ActivityContractRenewalBinding viewBinding;

    /**
     * Passed in through the intent. Every request and the picker bounds read reservationRecord
     * from it, so the picker is skipped when it or its record is null.
     */
    private GetContractRenewalInfoBean.DataBean infoBean;
    private List<SeatUseBySerialAndTimeListBean.Data> seatInfoList = new ArrayList<>();
    /**
     * Holds only the daySeatVos of the first returned seat, shown as the time progress list.
     */
    private List<SeatUseBySerialAndTimeListBean.Data.DaySeatVos> dayInfoList = new ArrayList<>();
    private SeatInfo2Adapter seatInfoAdapter;
    private SeatInfoJinDuAdapter dayInfoAdapter;
    private String endTime;//续约结束时间
    /**
     * Rebuilt on every tap of the end time; the finish and cancel handlers in the custom layout
     * read this field when tapped, after build has assigned it.
     */
    private TimePickerView pvCustomTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityContractRenewalBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registered for the whole life of the activity and unregistered in onDestroy, so
        // closeWith can receive posts while the screen exists.
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        // May be null; the labels then keep their default text and no occupancy request is sent.
        infoBean = (GetContractRenewalInfoBean.DataBean) getIntent().getSerializableExtra("infoBean");

        seatInfoAdapter = new SeatInfo2Adapter(R.layout.recycler_seat_info, seatInfoList);
        viewBinding.recyclerSeatInfo.setAdapter(seatInfoAdapter);
        dayInfoAdapter = new SeatInfoJinDuAdapter(R.layout.recycler_seat_info_jindu, dayInfoList);
        viewBinding.recyclerTime.setAdapter(dayInfoAdapter);

        viewBinding.btnCommit.setText("确认续约");
        viewBinding.endTime.setText("请选择结束时间");
        if (infoBean != null && infoBean.reservationRecord != null) {
            GetContractRenewalInfoBean.DataBean.ReservationRecordBean record = infoBean.reservationRecord;
            // Seat label in floor-area-number form, placed after the day with leading spaces; it
            // is empty when seatVo is missing.
            String seat = infoBean.seatVo == null ? "" : "      " + infoBean.seatVo.floor + "-" + infoBean.seatVo.areaName + "-" + infoBean.seatVo.number;
            viewBinding.reserveDay.setText(Utils.stampToDateDay4(Utils.dateToTimestamp2(record.reserveDay) + "") + seat);
            // The renewal starts where the current reservation ends, so that end time is shown as
            // the start.
            viewBinding.startTime.setText(record.endTime);
            getSeatUseBySerialAndTime();
        }

        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.endTime.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.btnCancel.setOnClickListener(this);
        viewBinding.btnDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_detail:
                new SeatSelectDetailDialog(this, seatInfoList).show();
                break;
            case R.id.end_time:
                if (infoBean == null || infoBean.reservationRecord == null) {
                    return;
                }
                // 续约至少半小时，最晚到可续约时间（没有时为闭馆时间）
                String latestTime = !TextUtils.isEmpty(infoBean.latestTime) ? infoBean.latestTime : infoBean.openEndTime;
                // Both calendars keep today's date and only have the hour and minute replaced, so
                // the comparison stays within one day. For example, a range start of 17:30 against
                // a latest time of 17:20 puts startDate after endDate, and the toast is shown
                // instead of the picker.
                Calendar startDate = Calendar.getInstance();
                startDate.set(Calendar.HOUR_OF_DAY, Utils.getHour(infoBean.reservationRecord.endTime, 30));
                startDate.set(Calendar.MINUTE, Utils.getMinutes(infoBean.reservationRecord.endTime, 30));
                Calendar endDate = Calendar.getInstance();
                endDate.set(Calendar.HOUR_OF_DAY, Utils.getHour(latestTime, 0));
                endDate.set(Calendar.MINUTE, Utils.getMinutes(latestTime, 0));
                if (startDate.after(endDate)) {
                    ToastUtil.showMessage("距离闭馆时间已不足半小时，无法续约");
                } else {
                    setDate(startDate, endDate).show();
                }
                break;
            case R.id.btn_commit:
                // endTime is set only by the picker's callback, so submitting needs at least one
                // confirmed pick.
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtil.showMessage("请选择结束时间");
                    return;
                }
                contractRenewal();
                break;
        }
    }

    /**
     * 当天该座位的占用情况
     */
    private void getSeatUseBySerialAndTime() {
        // Asks about one seat on one date: serials and reserveDates are single-element lists, and
        // buildId falls back to 0 when seatVo is missing.
        Map<String, Object> map = new HashMap<>();
        map.put("buildId", infoBean.seatVo != null ? infoBean.seatVo.buildId : 0);
        map.put("serials", Lists.newArrayList(infoBean.reservationRecord.seatSerial));
        map.put("reserveDates", Lists.newArrayList(infoBean.reservationRecord.reserveDay));
        JSONObject json = new JSONObject(map);
        ServicePro.get().getSeatUseBySerialAndTime(json.toString(), new JsonCallback<SeatUseBySerialAndTimeListBean>(SeatUseBySerialAndTimeListBean.class) {
            @Override
            public void onSuccess(SeatUseBySerialAndTimeListBean model) {
                // Both lists are cleared first, so an empty response also empties the display; the
                // detail button is shown only when at least one seat came back.
                seatInfoList.clear();
                dayInfoList.clear();
                if (CollectionUtils.isNotEmpty(model.data)) {
                    seatInfoList.addAll(model.data);
                    if (model.data.get(0).daySeatVos != null) {
                        dayInfoList.addAll(model.data.get(0).daySeatVos);
                    }
                }
                viewBinding.btnDetail.setVisibility(seatInfoList.isEmpty() ? View.GONE : View.VISIBLE);
                seatInfoAdapter.notifyDataSetChanged();
                dayInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                viewBinding.btnDetail.setVisibility(View.GONE);
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 续约，成功后到座位页显示续约结果
     */
    private void contractRenewal() {
        showWaitingDialog("提交中...", false);
        Map<String, Object> map = new HashMap<>();
        // endTime is sent in the HH:mm form that setDate writes.
        map.put("reserveNo", infoBean.reservationRecord.reserveNo);
        map.put("endTime", endTime);
        JSONObject json = new JSONObject(map);
        ServicePro.get().contractRenewal(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                // The next screen gets title 续约, the seat serial and reservationType 4, and this
                // screen finishes afterwards.
                Intent intent = new Intent(ContractRenewalActivity.this, ReservationScanActivity.class);
                intent.putExtra("title", "续约");
                intent.putExtra("serial", infoBean.reservationRecord.seatSerial);
                intent.putExtra("reservationType", 4);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                // Errors are shown in a dialog rather than a toast.
                showDialog(msg);
            }
        });
    }

    private void showDialog(String content) {
        // Every callback only dismisses the dialog, so it just displays the message.
        new PermissionSettingDialog(this, R.style.dialog, null, R.mipmap.icon_tip3, content, null, "返回", new PermissionSettingDialog.OnCloseListener() {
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

    /**
     * Builds a picker limited to startDate through endDate and preset to endDate, showing only the
     * hour and minute columns of the year, month, day, hour, minute, second flags. The chosen time
     * is formatted as HH:mm into endTime and shown on the label.
     */
    private TimePickerView setDate(Calendar startDate, Calendar endDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            endTime = formatter.format(date);
            viewBinding.endTime.setText(endTime);
        })
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView timeTitle = v.findViewById(R.id.timepick_title);
                    timeTitle.setText("结束时间");
                    tvFinish.setOnClickListener(view -> {
                        // returnData runs the select callback above, which sets endTime, before
                        // the picker is dismissed; cancel dismisses without setting it.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(view -> pvCustomTime.dismiss());
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setDividerColor(0xFFE8E8E8)
                .setTextColorCenter(0xFF222222)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setItemVisibleCount(5)
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        return pvCustomTime;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes this screen when another screen posts the finish_reservation_activity tag; the
     * isFinishing check skips finish when the activity is already finishing.
     */
    @Subscriber(tag = "finish_reservation_activity")
    private void closeWith(MessageBean messageBean) {
        if (!isFinishing()) {
            finish();
        }
    }
}
