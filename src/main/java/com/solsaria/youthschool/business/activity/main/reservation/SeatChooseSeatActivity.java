/*
 * Lets the user pick seats on one floor of a building for the dates, times and users handed over
 * by the previous screen, then submits the booking. bindView reads the intent, fills the floor
 * tabs and calls quickMatchSeat, whose response is grouped by desk code into seatMap and drawn by
 * setSeat as one Seat view per desk over a floor background. Seat clicks flow back through
 * setOnclick into selectSeats, the same list the seat-info adapter shows. Submitting is allowed
 * only when the seat count equals the user count; appSeatReserve then posts the serials and opens
 * the success screen. An EventBus subscription, registered in onCreate and removed in onDestroy,
 * lets another screen close this one.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.reservation.SeatChooseTypeAdapter;
import com.solsaria.youthschool.business.adapter.main.reservation.SeatInfoSeatAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.request.SeatChooseTimeBean;
import com.solsaria.youthschool.business.bean.response.QuickMatchSeatBean;
import com.solsaria.youthschool.business.bean.response.SeatUseListBean;
import com.solsaria.youthschool.databinding.ActivitySeatChooseSeatBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.solsaria.youthschool.view.reservation.Seat;
import com.solsaria.youthschool.view.reservation.SeatA;
import com.solsaria.youthschool.view.reservation.SeatB;
import com.solsaria.youthschool.view.reservation.SeatC;
import com.solsaria.youthschool.view.reservation.SeatD;
import com.solsaria.youthschool.view.reservation.SeatE;
import com.solsaria.youthschool.view.reservation.SeatG;
import com.solsaria.youthschool.view.reservation.SeatH;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SeatChooseSeatActivity extends BaseActivity {

    /**
     * Building id from the intent, defaulting to 0 when absent; sent with both the seat query and
     * the reservation.
     */
    private int buildId;
    /**
     * x and y hold the measured width and height of the floor background, refreshed each time
     * setSeat lays out a floor and handed to every Seat view it builds.
     */
    private float x;
    private float y;
    public static final int SEAT_MARGIN = 9;
    public static final int SEAT_DIAMETER = 26;
    public static final int ONE_BG_W = 1363;
    public static final int ONE_BG_H = 1359;
    ActivitySeatChooseSeatBinding viewBinding;
    private List<StringBean> seatChooseTypeList = new ArrayList<>();
    private SeatChooseTypeAdapter seatChooseTypeAdapter;
    private SeatInfoSeatAdapter seatInfoSeatAdapter;
    /**
     * Seats currently chosen, in click order. The seat-info adapter is built on this same list
     * instance, so it must be cleared and mutated in place, never reassigned, or the adapter would
     * keep showing the old list.
     */
    private List<SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos> selectSeats = new ArrayList<>();
    /**
     * Request data from the previous screen; reserveDates, startTime, endTime and userIds are
     * copied into both server requests, and userIds.size() sets how many seats must be chosen.
     */
    private SeatChooseTimeBean timeData;
    private String floor;
    /**
     * Serial of a seat to mark as chosen whenever its floor's data loads; may be null, in which
     * case no seat matches.
     */
    private String seatSerial;
    /**
     * Seats of the loaded floor grouped by deskCode, in server order within each desk; setSeat
     * looks desks up here by key.
     */
    private Map<String, List<SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos>> seatMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivitySeatChooseSeatBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Must stay paired with the unregister in onDestroy so the closeWith subscriber is not
        // left registered after the activity is gone.
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView() {
        setTitle("座位预约");
        buildId = getIntent().getIntExtra("buildId", 0);
        floor = getIntent().getStringExtra("floor");
        seatSerial = getIntent().getStringExtra("seatSerial");
        timeData = (SeatChooseTimeBean) getIntent().getSerializableExtra("timeData");
        String str = "";
        // Each reserve date is parsed to a timestamp and reformatted for display, with a space
        // after every entry, so two dates give "d1 d2 ".
        for (String s : timeData.reserveDates) {
            str += Utils.stampToDateMd(Utils.dateToTimestamp2(s) + "") + " ";
        }
        viewBinding.tvDate.setText("日期：" + str);
        viewBinding.tvTime.setText("时间：" + timeData.startTime + "-" + timeData.endTime);
        // The four floor tabs carry the floor code as str2; a tab starts selected only when its
        // code equals the incoming floor, so an unknown floor leaves none highlighted.
        seatChooseTypeList.add(new StringBean("一楼", "1F", Objects.equals(floor, "1F")));
        seatChooseTypeList.add(new StringBean("二楼", "2F", Objects.equals(floor, "2F")));
        seatChooseTypeList.add(new StringBean("三楼", "3F", Objects.equals(floor, "3F")));
        seatChooseTypeList.add(new StringBean("四楼", "4F", Objects.equals(floor, "4F")));
        seatChooseTypeAdapter = new SeatChooseTypeAdapter(R.layout.recycler_seat_choose_type, seatChooseTypeList);
        viewBinding.recyclerType.setAdapter(seatChooseTypeAdapter);
        // Selecting a tab clears every flag, marks only the tapped one, refreshes the tab list and
        // reloads seats for that floor code; the chosen seats are replaced once that floor's data
        // arrives.
        seatChooseTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (StringBean bean : seatChooseTypeList) {
                bean.setSelect(false);
            }
            seatChooseTypeList.get(position).setSelect(true);
            seatChooseTypeAdapter.notifyDataSetChanged();
            quickMatchSeat(seatChooseTypeList.get(position).getStr2());
        });
        seatInfoSeatAdapter = new SeatInfoSeatAdapter(R.layout.recycler_seat_info_seat, selectSeats);
        viewBinding.recycler.setAdapter(seatInfoSeatAdapter);
        setOnClickListener();
        // Loads the initial floor; the seat views are only built after this request returns.
        quickMatchSeat(floor);
    }

    private void setOnClickListener() {
        viewBinding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The submit check requires exactly one seat per user: with 2 userIds and 1 chosen seat
        // the toast names the count and no request is sent.
        if (v.getId() == R.id.submit) {
            if (timeData.userIds.size() != selectSeats.size()) {
                ToastUtil.showMessage("您选择" + timeData.userIds.size() + "位预约人，需选择" + timeData.userIds.size() + "个座位");
                return;
            }
            appSeatReserve();
        }
    }

    /**
     * Sends the reservation as a JSON body; serials follow the order in which seats were chosen. A
     * waiting dialog stays up until either callback runs.
     */
    private void appSeatReserve() {
        showWaitingDialog("提交中...", false);
        Map<String, Object> map = new HashMap<>();
        map.put("buildId", buildId);
        List<String> list = new ArrayList<>();
        for (SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos vo : selectSeats) {
            list.add(vo.serial);
        }
        map.put("serials", list);
        map.put("reserveDates", timeData.reserveDates);
        map.put("startTime", timeData.startTime);
        map.put("endTime", timeData.endTime);
        map.put("userIds", timeData.userIds);
        JSONObject param = new JSONObject(map);
        ServicePro.get().appSeatReserve(param.toString(), new JsonCallback<QuickMatchSeatBean>(QuickMatchSeatBean.class) {
            @Override
            public void onSuccess(QuickMatchSeatBean bean) {
                Intent intent = new Intent(SeatChooseSeatActivity.this, SeatReservationSuccessActivity.class);
                // On success the response data is forwarded to the success screen along with a
                // title and reservationType 1, and the waiting dialog is dismissed after the new
                // screen is started.
                intent.putExtra("matchSeatBean", (Serializable) bean.data);
                intent.putExtra("title", "座位预约");
                intent.putExtra("reservationType", 1);
                startActivity(intent);
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                // Server failures are shown in a dialog with the returned message and a single
                // confirm button rather than a toast.
                showDialog(1, null, R.mipmap.icon_tip3, msg, null, true, "返回", true);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Builds and shows a PermissionSettingDialog; all three listener callbacks simply dismiss it.
     * The cancel button appears only when message02 is non-empty, so the null passed from
     * appSeatReserve hides it.
     */
    private void showDialog(int closeType, String title, int imgId, String message, String message02, boolean showCancelImg, String confirmText, boolean canCancel) {
        new PermissionSettingDialog(this, R.style.dialog, title, imgId, message, message02, confirmText, new PermissionSettingDialog.OnCloseListener() {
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
        }).setCancelShow(!TextUtils.isEmpty(message02))
                .setCancelImgShow(showCancelImg)
                .setCanCancel(canCancel)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Finishes this screen when an event with this tag is posted, skipping the call if it is
     * already finishing.
     */
    @Subscriber(tag = "finish_reservation_activity")
    private void closeWith(MessageBean msg) {
        if (!SeatChooseSeatActivity.this.isFinishing()) {
            SeatChooseSeatActivity.this.finish();
        }
    }

    /**
     * Callback type for seat toggles: it receives the seat data and whether that seat is now
     * selected.
     */
    public interface SeatClick {
        void onClick(SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos seat, boolean isSelect);
    }

    /**
     * Attaches one Seat view to the fl container before calling its initView, then wires its
     * toggles into selectSeats. The view also receives true, the number of users and this
     * activity, through which it can read getSelectSeatCount.
     */
    private void setOnclick(Seat view) {
        viewBinding.fl.addView(view.getView());
        view.initView();
        view.setSeatClick((mapVo, isSelect) -> {
            if (isSelect) {
                // Selecting appends the seat and deselecting removes it by equality; either way
                // the seat-info list is refreshed so it matches selectSeats.
                selectSeats.add(mapVo);
            } else {
                selectSeats.remove(mapVo);
            }
            seatInfoSeatAdapter.notifyDataSetChanged();
        }, true, timeData.userIds.size(), this);
    }

    @Override
    public int getSelectSeatCount() {
        return selectSeats.size();
    }

    /**
     * Redraws the desks of one floor: views from the previously shown floor are removed first so
     * floors never overlap. Only 1F uses its own background image; 2F, 3F and 4F share the second
     * one.
     */
    private void setSeat(String floor) {
        viewBinding.fl.removeAllViews();
        if (floor.equals("1F")) {
            viewBinding.ivBg.setImageResource(R.mipmap.icon_seat_one_bg);
            // The desk views are built inside post so that getWidth and getHeight are read from a
            // queued runnable after layout has measured the new image; read directly they can
            // still be 0.
            viewBinding.ivBg.post(() -> {
                x = viewBinding.ivBg.getWidth();
                y = viewBinding.ivBg.getHeight();
                // Each desk is looked up in seatMap by its code and the same code is passed to the
                // view; a code with no seats in the response yields a null list. The boolean and
                // the two integers are passed to each constructor as written for that desk.
                setOnclick(new SeatC(this, x, y, true, 30, 320, seatMap.get("一_北_C_1"), "一_北_C_1"));
                setOnclick(new SeatC(this, x, y, true, 30, 500, seatMap.get("一_北_C_2"), "一_北_C_2"));
                setOnclick(new SeatC(this, x, y, true, 30, 605, seatMap.get("一_北_C_3"), "一_北_C_3"));
                setOnclick(new SeatC(this, x, y, true, 30, 782, seatMap.get("一_北_C_4"), "一_北_C_4"));
                setOnclick(new SeatC(this, x, y, false, 30, 320, seatMap.get("一_南_C_1"), "一_南_C_1"));
                setOnclick(new SeatC(this, x, y, false, 30, 500, seatMap.get("一_南_C_2"), "一_南_C_2"));
                setOnclick(new SeatC(this, x, y, false, 30, 605, seatMap.get("一_南_C_3"), "一_南_C_3"));
                setOnclick(new SeatC(this, x, y, false, 30, 782, seatMap.get("一_南_C_4"), "一_南_C_4"));
                setOnclick(new SeatC(this, x, y, false, 30, 886, seatMap.get("一_南_C_5"), "一_南_C_5"));

                setOnclick(new SeatD(this, x, y, true, 230, 339, seatMap.get("一_北_D_1"), "一_北_D_1"));
                setOnclick(new SeatD(this, x, y, true, 230, 620, seatMap.get("一_北_D_2"), "一_北_D_2"));

                setOnclick(new SeatE(this, x, y, false, 218, 585, seatMap.get("一_南_E_1"), "一_南_E_1"));

                setOnclick(new SeatA(this, x, y, true, 25, 154, seatMap.get("一_北_A_1"), "一_北_A_1"));

                setOnclick(new SeatG(this, x, y, false, 195, 392, seatMap.get("一_南_G_1"), "一_南_G_1"));
                setOnclick(new SeatG(this, x, y, false, 195, 956, seatMap.get("一_南_G_2"), "一_南_G_2"));

                setOnclick(new SeatB(this, x, y, false, 220, 233, seatMap.get("一_南_B_1"), "一_南_B_1"));
            });
        } else if (floor.equals("2F")) {
            viewBinding.ivBg.setImageResource(R.mipmap.icon_seat_two_bg);
            // Same pattern as 1F: measure the background after layout, then add one view per desk
            // code for this floor.
            viewBinding.ivBg.post(() -> {
                x = viewBinding.ivBg.getWidth();
                y = viewBinding.ivBg.getHeight();
                setOnclick(new SeatC(this, x, y, true, 30, 304, seatMap.get("二_北_C_1"), "二_北_C_1"));
                setOnclick(new SeatC(this, x, y, true, 30, 484, seatMap.get("二_北_C_2"), "二_北_C_2"));
                setOnclick(new SeatC(this, x, y, true, 30, 592, seatMap.get("二_北_C_3"), "二_北_C_3"));
                setOnclick(new SeatC(this, x, y, true, 30, 772, seatMap.get("二_北_C_4"), "二_北_C_4"));

                setOnclick(new SeatC(this, x, y, false, 30, 189, seatMap.get("二_南_C_1"), "二_南_C_1"));
                setOnclick(new SeatC(this, x, y, false, 30, 305, seatMap.get("二_南_C_2"), "二_南_C_2"));
                setOnclick(new SeatC(this, x, y, false, 30, 486, seatMap.get("二_南_C_3"), "二_南_C_3"));
                setOnclick(new SeatC(this, x, y, false, 30, 591, seatMap.get("二_南_C_4"), "二_南_C_4"));
                setOnclick(new SeatC(this, x, y, false, 30, 774, seatMap.get("二_南_C_5"), "二_南_C_5"));
                setOnclick(new SeatC(this, x, y, false, 30, 880, seatMap.get("二_南_C_6"), "二_南_C_6"));
                setOnclick(new SeatC(this, x, y, false, 30, 1049, seatMap.get("二_南_C_7"), "二_南_C_7"));
                setOnclick(new SeatC(this, x, y, false, 30, 1154, seatMap.get("二_南_C_8"), "二_南_C_8"));

                setOnclick(new SeatD(this, x, y, true, 230, 323, seatMap.get("二_北_D_1"), "二_北_D_1"));
                setOnclick(new SeatD(this, x, y, true, 230, 610, seatMap.get("二_北_D_2"), "二_北_D_2"));

                setOnclick(new SeatE(this, x, y, false, 218, 574, seatMap.get("二_南_E_1"), "二_南_E_1"));

                setOnclick(new SeatA(this, x, y, true, 25, 133, seatMap.get("二_北_A_1"), "二_北_A_1"));

                setOnclick(new SeatG(this, x, y, false, 195, 377, seatMap.get("二_南_G_1"), "二_南_G_1"));
                setOnclick(new SeatG(this, x, y, false, 195, 947, seatMap.get("二_南_G_2"), "二_南_G_2"));

                setOnclick(new SeatB(this, x, y, false, 220, 217, seatMap.get("二_南_B_1"), "二_南_B_1"));
                setOnclick(new SeatB(this, x, y, false, 220, 1107, seatMap.get("二_南_B_2"), "二_南_B_2"));

                setOnclick(new SeatH(this, x, y, true, 435, 36, seatMap.get("二_西_H_1"), "二_西_H_1"));
                setOnclick(new SeatH(this, x, y, true, 560, 36, seatMap.get("二_西_H_2"), "二_西_H_2"));
                setOnclick(new SeatH(this, x, y, true, 690, 36, seatMap.get("二_西_H_3"), "二_西_H_3"));
                setOnclick(new SeatH(this, x, y, true, 820, 36, seatMap.get("二_西_H_4"), "二_西_H_4"));
            });
        } else if (floor.equals("3F")) {
            viewBinding.ivBg.setImageResource(R.mipmap.icon_seat_two_bg);
            // 3F uses the 2F background and the same constructor arguments as 2F, with only the
            // floor prefix of the desk codes changed.
            viewBinding.ivBg.post(() -> {
                x = viewBinding.ivBg.getWidth();
                y = viewBinding.ivBg.getHeight();
                setOnclick(new SeatC(this, x, y, true, 30, 304, seatMap.get("三_北_C_1"), "三_北_C_1"));
                setOnclick(new SeatC(this, x, y, true, 30, 484, seatMap.get("三_北_C_2"), "三_北_C_2"));
                setOnclick(new SeatC(this, x, y, true, 30, 592, seatMap.get("三_北_C_3"), "三_北_C_3"));
                setOnclick(new SeatC(this, x, y, true, 30, 772, seatMap.get("三_北_C_4"), "三_北_C_4"));

                setOnclick(new SeatC(this, x, y, false, 30, 189, seatMap.get("三_南_C_1"), "三_南_C_1"));
                setOnclick(new SeatC(this, x, y, false, 30, 305, seatMap.get("三_南_C_2"), "三_南_C_2"));
                setOnclick(new SeatC(this, x, y, false, 30, 486, seatMap.get("三_南_C_3"), "三_南_C_3"));
                setOnclick(new SeatC(this, x, y, false, 30, 591, seatMap.get("三_南_C_4"), "三_南_C_4"));
                setOnclick(new SeatC(this, x, y, false, 30, 774, seatMap.get("三_南_C_5"), "三_南_C_5"));
                setOnclick(new SeatC(this, x, y, false, 30, 880, seatMap.get("三_南_C_6"), "三_南_C_6"));
                setOnclick(new SeatC(this, x, y, false, 30, 1049, seatMap.get("三_南_C_7"), "三_南_C_7"));
                setOnclick(new SeatC(this, x, y, false, 30, 1154, seatMap.get("三_南_C_8"), "三_南_C_8"));

                setOnclick(new SeatD(this, x, y, true, 230, 323, seatMap.get("三_北_D_1"), "三_北_D_1"));
                setOnclick(new SeatD(this, x, y, true, 230, 610, seatMap.get("三_北_D_2"), "三_北_D_2"));

                setOnclick(new SeatE(this, x, y, false, 218, 574, seatMap.get("三_南_E_1"), "三_南_E_1"));

                setOnclick(new SeatA(this, x, y, true, 25, 133, seatMap.get("三_北_A_1"), "三_北_A_1"));

                setOnclick(new SeatG(this, x, y, false, 195, 377, seatMap.get("三_南_G_1"), "三_南_G_1"));
                setOnclick(new SeatG(this, x, y, false, 195, 947, seatMap.get("三_南_G_2"), "三_南_G_2"));

                setOnclick(new SeatB(this, x, y, false, 220, 217, seatMap.get("三_南_B_1"), "三_南_B_1"));
                setOnclick(new SeatB(this, x, y, false, 220, 1107, seatMap.get("三_南_B_2"), "三_南_B_2"));

                setOnclick(new SeatH(this, x, y, true, 435, 36, seatMap.get("三_西_H_1"), "三_西_H_1"));
                setOnclick(new SeatH(this, x, y, true, 560, 36, seatMap.get("三_西_H_2"), "三_西_H_2"));
                setOnclick(new SeatH(this, x, y, true, 690, 36, seatMap.get("三_西_H_3"), "三_西_H_3"));
                setOnclick(new SeatH(this, x, y, true, 820, 36, seatMap.get("三_西_H_4"), "三_西_H_4"));
            });
        } else if (floor.equals("4F")) {
            viewBinding.ivBg.setImageResource(R.mipmap.icon_seat_two_bg);
            // 4F also reuses the 2F background; its arguments match 3F except for the last two
            // south C desks.
            viewBinding.ivBg.post(() -> {
                x = viewBinding.ivBg.getWidth();
                y = viewBinding.ivBg.getHeight();
                setOnclick(new SeatC(this, x, y, true, 30, 304, seatMap.get("四_北_C_1"), "四_北_C_1"));
                setOnclick(new SeatC(this, x, y, true, 30, 484, seatMap.get("四_北_C_2"), "四_北_C_2"));
                setOnclick(new SeatC(this, x, y, true, 30, 592, seatMap.get("四_北_C_3"), "四_北_C_3"));
                setOnclick(new SeatC(this, x, y, true, 30, 772, seatMap.get("四_北_C_4"), "四_北_C_4"));

                setOnclick(new SeatD(this, x, y, true, 230, 323, seatMap.get("四_北_D_1"), "四_北_D_1"));
                setOnclick(new SeatD(this, x, y, true, 230, 610, seatMap.get("四_北_D_2"), "四_北_D_2"));

                setOnclick(new SeatA(this, x, y, true, 25, 133, seatMap.get("四_北_A_1"), "四_北_A_1"));

                setOnclick(new SeatC(this, x, y, false, 30, 189, seatMap.get("四_南_C_1"), "四_南_C_1"));
                setOnclick(new SeatC(this, x, y, false, 30, 305, seatMap.get("四_南_C_2"), "四_南_C_2"));
                setOnclick(new SeatC(this, x, y, false, 30, 486, seatMap.get("四_南_C_3"), "四_南_C_3"));
                setOnclick(new SeatC(this, x, y, false, 30, 591, seatMap.get("四_南_C_4"), "四_南_C_4"));
                setOnclick(new SeatC(this, x, y, false, 30, 774, seatMap.get("四_南_C_5"), "四_南_C_5"));
                setOnclick(new SeatC(this, x, y, false, 30, 880, seatMap.get("四_南_C_6"), "四_南_C_6"));
                setOnclick(new SeatC(this, x, y, false, 30, 1047, seatMap.get("四_南_C_7"), "四_南_C_7"));
                setOnclick(new SeatC(this, x, y, false, 30, 1153, seatMap.get("四_南_C_8"), "四_南_C_8"));

                setOnclick(new SeatE(this, x, y, false, 218, 574, seatMap.get("四_南_E_1"), "四_南_E_1"));

                setOnclick(new SeatG(this, x, y, false, 195, 377, seatMap.get("四_南_G_1"), "四_南_G_1"));
                setOnclick(new SeatG(this, x, y, false, 195, 947, seatMap.get("四_南_G_2"), "四_南_G_2"));

                setOnclick(new SeatB(this, x, y, false, 220, 217, seatMap.get("四_南_B_1"), "四_南_B_1"));
                setOnclick(new SeatB(this, x, y, false, 220, 1107, seatMap.get("四_南_B_2"), "四_南_B_2"));

                setOnclick(new SeatH(this, x, y, true, 435, 36, seatMap.get("四_西_H_1"), "四_西_H_1"));
                setOnclick(new SeatH(this, x, y, true, 560, 36, seatMap.get("四_西_H_2"), "四_西_H_2"));
                setOnclick(new SeatH(this, x, y, true, 690, 36, seatMap.get("四_西_H_3"), "四_西_H_3"));
                setOnclick(new SeatH(this, x, y, true, 820, 36, seatMap.get("四_西_H_4"), "四_西_H_4"));
            });
        }
    }

    /**
     * Asks the server for this floor's seats over the chosen dates and times, then rebuilds
     * seatMap, the chosen seats and the floor drawing from the reply.
     */
    private void quickMatchSeat(String floor) {
        showWaitingDialog("加载中...", false);
        Map<String, Object> map = new HashMap<>();
        map.put("floor", floor);
        map.put("buildId", buildId);
        map.put("reserveDates", timeData.reserveDates);
        map.put("startTime", timeData.startTime);
        map.put("endTime", timeData.endTime);
        map.put("userIds", timeData.userIds);
        JSONObject param = new JSONObject(map);

        ServicePro.get().getSeatsByTime(param.toString(), new JsonCallback<SeatUseListBean>(SeatUseListBean.class) {
            @Override
            public void onSuccess(SeatUseListBean bean) {
                dismissWaitingDialog();
                // A null data object or an empty floor list returns early after dismissing the
                // dialog, leaving the previous floor's seats, selection and drawing in place.
                if (bean.data == null) {
                    return;
                }
                if (!CollectionUtils.isNotEmpty(bean.data.appFloorMapVos)) {
                    return;
                }
                // Only the first entry for the requested floor is used
                for (SeatUseListBean.Data.AppFloorMapVos floorVo : bean.data.appFloorMapVos) {
                    if (!floor.equals(floorVo.floor)) {
                        continue;
                    }
                    // Both collections are cleared only once a matching floor is found, so any
                    // selection made on another floor is dropped once the new floor's data
                    // arrives; a reply without the requested floor changes nothing.
                    seatMap.clear();
                    selectSeats.clear();
                    for (SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos seat : floorVo.appSeatMapVos) {
                        // The seat whose serial equals seatSerial is flagged and pre-chosen each
                        // time its floor loads, so switching away and back re-adds it; a null
                        // seatSerial never matches.
                        if (seat.serial.equals(seatSerial)) {
                            seat.isSelect = true;
                            selectSeats.add(seat);
                        }
                        // Groups seats by deskCode, creating a list the first time a code appears;
                        // three seats with codes K, K, L give K mapped to two seats and L to one,
                        // each in server order.
                        List<SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos> list = seatMap.get(seat.deskCode);
                        if (list == null) {
                            list = new ArrayList<>();
                            seatMap.put(seat.deskCode, list);
                        }
                        list.add(seat);
                    }
                    // The drawing is rebuilt from the fresh seatMap, then the seat-info list is
                    // refreshed to show the pre-chosen seat if any.
                    setSeat(floor);
                    seatInfoSeatAdapter.notifyDataSetChanged();
                    break;
                }
            }

            @Override
            public void onError(String msg) {
                // On failure the dialog is dismissed and the message shown as a short toast; the
                // current floor drawing and selection are kept.
                dismissWaitingDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

}
