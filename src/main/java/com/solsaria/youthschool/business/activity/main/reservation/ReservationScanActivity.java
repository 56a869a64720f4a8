/*
 * Shows the state of one scanned seat and lets the user act on it or book it. The seat comes from
 * the intent or is fetched by serial, and setView picks one of four layouts from its permission,
 * type and status fields. The reservation card's buttons send sign-in, cancel, leave, free-seat,
 * renewal or report actions, and each success either reloads the seat or opens a result screen.
 * The booking form loads opening hours, bookable dates and persons in parallel. It keeps one row
 * per date group in dayList and posts every row with the selected userIds. Opening hours must
 * arrive before a time can be picked, a location fix must be stored before sign-in, and the
 * activity is registered on EventBus from onCreate until onDestroy.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.reservation.SeatInfo2Adapter;
import com.solsaria.youthschool.business.adapter.main.reservation.SelectMonthDayV2Adapter;
import com.solsaria.youthschool.business.adapter.main.reservation.SelectPersonAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.GetContractRenewalInfoBean;
import com.solsaria.youthschool.business.bean.response.PersonPageListBean;
import com.solsaria.youthschool.business.bean.response.QuickMatchSeatBean;
import com.solsaria.youthschool.business.bean.response.ReserveDateListBean;
import com.solsaria.youthschool.business.bean.response.ReserveGetDateListBean;
import com.solsaria.youthschool.business.bean.response.ReserveGetLibraryOpenInfoBean;
import com.solsaria.youthschool.business.bean.response.SeatQrCodeInfoBean;
import com.solsaria.youthschool.business.bean.response.SeatUseBySerialAndTimeListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityReservationScanBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.CountDownUtils;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.utils.baidu.BaiduUtils;
import com.solsaria.youthschool.view.dialog.AddReservationPersonDialog;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.solsaria.youthschool.view.dialog.SeatSelectDetailDialog;
import com.google.common.collect.Lists;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.EasyPermissions;

// 扫一扫
public class ReservationScanActivity extends BaseActivity {

    /**
     * Read once at construction from SPUtils, with 1 when nothing is stored; the listener in
     * showAddDialog has its own parameter of the same name.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Usage of this seat on the bookable dates, filled by getSeatUseBySerialAndTime and shared
     * with seatInfoAdapter and SeatSelectDetailDialog. The list object is cleared and refilled in
     * place, never reassigned, so the adapter keeps seeing it.
     */
    private List<SeatUseBySerialAndTimeListBean.Data> seatInfoList = new ArrayList<>();
    private SeatInfo2Adapter seatInfoAdapter;
    /**
     * One entry per booking row, each holding its own selectable copy of the dates plus a
     * startTime and endTime. reserveGetDateList resets it to a single row, ll_add appends rows,
     * and btn_delete removes them while always keeping one.
     */
    private List<ReserveDateListBean> dayList = new ArrayList<>();
    private SelectMonthDayV2Adapter dayAdapter;
    /**
     * Dates returned by reserveGetDateListV2, kept as the template that ll_add copies into new
     * rows and as the reserveDates sent when querying seat usage.
     */
    private List<ReserveGetDateListBean.DataBean> sevenDay = new ArrayList<>();
    private SelectPersonAdapter personAdapter;
    ActivityReservationScanBinding viewBinding;
    /**
     * Persons shown in the booking form; their select flags are the source from which userIds is
     * rebuilt after every toggle or reload.
     */
    private List<PersonPageListBean.DataBean> personList = new ArrayList<>();
    /**
     * Ids of the selected persons as strings, in list order, sent as userIds by appSeatReserve; an
     * empty list blocks booking.
     */
    private List<String> userIds = new ArrayList<>();
    private AddReservationPersonDialog editPop;
    /**
     * Seat shown on this screen; it comes from the intent extra or from seatQrCodeInfo, and every
     * button handler reads its status and reserveNo.
     */
    private SeatQrCodeInfoBean.DataBean seatBean;
    /**
     * At most one countdown runs at a time: changeTime, seatQrCodeInfo and onDestroy all destroy
     * the previous one before anything else.
     */
    private CountDownUtils countDownUtils;
    /**
     * When true, setView shows the booking form whatever the seat status is; hand_choose launches
     * a new instance with it set.
     */
    private boolean isHandChoose;
    /**
     * Defaults to 0. A value of 4 makes the first setView show the success banner, and 4 or 5 make
     * re_choose2 close the reservation screens.
     */
    private int reservationType;
    private SeatSelectDetailDialog seatDialog;
    /**
     * Scanned seat code, used to fetch the seat in seatQrCodeInfo and sent with reserveFreeSeat.
     */
    private String serial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before anything registers or reads views, since bindView and
        // every callback reach views only through it.
        viewBinding = ActivityReservationScanBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registered before bindView so closeWith can receive finish posts; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        bindView();
    }

    /**
     * Opening hours of the library, null until getLibraryOpenInfo succeeds; the start and end time
     * pickers take their bounds from it.
     */
    private ReserveGetLibraryOpenInfoBean.DataBean openInfoBean;

    private void bindView() {
        reservationType = getIntent().getIntExtra("reservationType", 0);
        // The title falls back to 扫一扫 when the extra is missing or empty.
        setTitle(!TextUtils.isEmpty(getIntent().getStringExtra("title")) ? getIntent().getStringExtra("title") : "扫一扫");
        // May be null, in which case setView fetches the seat by serial and lays out the screen
        // once the response arrives.
        seatBean = (SeatQrCodeInfoBean.DataBean) getIntent().getSerializableExtra("seatBean");
        serial = getIntent().getStringExtra("serial");
        isHandChoose = getIntent().getBooleanExtra("isHandChoose", false);
        seatInfoAdapter = new SeatInfo2Adapter(R.layout.recycler_seat_info, seatInfoList);
        viewBinding.recyclerSeatInfo.setAdapter(seatInfoAdapter);
        // The callback toggles date pos2 inside row pos1 and redraws only that row, with payload
        // 0, so the other rows keep their state and scroll position.
        dayAdapter = new SelectMonthDayV2Adapter(R.layout.recycler_select_seven_day, dayList, (pos1, pos2) -> {
            boolean select = dayList.get(pos1).data.get(pos2).isSelect();
            dayList.get(pos1).data.get(pos2).setSelect(!select);
            dayAdapter.notifyItemChanged(pos1, 0);
        });
        viewBinding.recyclerDay.setAdapter(dayAdapter);
        personAdapter = new SelectPersonAdapter(R.layout.recycler_select_reservation_person, personList);
        viewBinding.recyclerPerson.setAdapter(personAdapter);
        setOnClickListener();
        // The success banner is shown only when the screen was opened with reservationType 4.
        setView(reservationType == 4);
    }

    private void setOnClickListener() {
        viewBinding.handChoose.setOnClickListener(this);
        viewBinding.reChoose.setOnClickListener(this);
        viewBinding.reChoose2.setOnClickListener(this);
        viewBinding.addPerson.setOnClickListener(this);
        viewBinding.llAdd.setOnClickListener(this);
        viewBinding.btnDetail.setOnClickListener(this);
        // Pull-to-refresh reloads the seat without the success banner; load-more is turned off
        // because there is nothing to page.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> seatQrCodeInfo(false));
        dayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Both time pickers need the opening hours. While they are missing, the tap fetches
            // them and shows a loading toast, and the user must tap again once the response has
            // stored openInfoBean.
            if (openInfoBean == null && (view.getId() == R.id.start_time || view.getId() == R.id.end_time)) {
                getLibraryOpenInfo();
                ToastUtil.showMessage("加载中");
                return;
            }
            switch (view.getId()) {
                case R.id.start_time:
                    // The start picker opens only when this row has at least one selected date; a
                    // row with none gets the pick-a-date toast.
                    int selectCount = 0;
                    for (int i = 0; i < dayList.get(position).data.size(); i++) {
                        if (dayList.get(position).data.get(i).isSelect()) {
                            selectCount++;
                        }
                    }
                    if (selectCount > 0) {
                        // Set to 1 when any selected date in the row is today, which moves the
                        // earliest start up from the opening time to the current time.
                        int isToday = 0;
                        for (int i = 0; i < dayList.get(position).data.size(); i++) {
                            if (dayList.get(position).data.get(i).isSelect()
                                    && Utils.IsToday(dayList.get(position).data.get(i).date)) {
                                isToday = 1;
                            }
                        }
                        // These Calendars keep today's date and only their hour and minute are
                        // replaced, so the comparison below is a time-of-day comparison. For
                        // example, with no selected date being today, opening 08:00 and closing
                        // 22:00, the picker spans 08:00 to 22:00.
                        Calendar startDate = Calendar.getInstance();
                        int currentHourTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        // openInfoBean is set only by the asynchronous getLibraryOpenInfo call.
                        // It was checked for null before the switch.
                        int startHourTime = Utils.getHour(openInfoBean.currOpenStartTime, 0);
                        int currentMinutesTime = Calendar.getInstance().get(Calendar.MINUTE);
                        int startMinutesTime = Utils.getMinutes(openInfoBean.currOpenStartTime, 0);
                        // For today's rows the start hour is the later of now and the opening
                        // hour. The minute is the current minute when Utils.getTimeCompareStart
                        // returns true for the opening time against the current hour and minute;
                        // otherwise it is the opening minute.
                        boolean startTime =
                                Utils.getTimeCompareStart(openInfoBean.currOpenStartTime, Utils.getHourMinute(null,
                                        0));
                        startDate.set(Calendar.HOUR_OF_DAY, isToday == 1 ? Math.max(currentHourTime,
                                startHourTime) : Utils.getHour(openInfoBean.currOpenStartTime, 0));//默认开始时间
                        startDate.set(Calendar.MINUTE, isToday == 1 ? startTime ? currentMinutesTime :
                                startMinutesTime : Utils.getMinutes(openInfoBean.currOpenStartTime, 0));//默认开始分钟
                        Calendar endDate = Calendar.getInstance();
                        endDate.set(Calendar.HOUR_OF_DAY, Utils.getHour(openInfoBean.currOpenEndTime, 0));//默认结束时间
                        endDate.set(Calendar.MINUTE, Utils.getMinutes(openInfoBean.currOpenEndTime, 0));//默认结束分钟
                        // When the computed start is not before closing, for example at 22:10 with
                        // closing at 22:00, no picker opens and a toast is shown instead.
                        if (startDate.before(endDate)) {
                            setDate(1, startDate, endDate, position).show();
                        } else {
                            ToastUtil.showMessage("开始时间超过闭馆时间");
                        }
                    } else {
                        ToastUtil.showMessage("请选择预约日期");
                    }
                    break;
                case R.id.end_time:
                    // The end picker is only offered after this row has a start time, because its
                    // lower bound is read from that start time.
                    if (TextUtils.isEmpty(dayList.get(position).startTime)) {
                        ToastUtil.showMessage("请先选择开始时间");
                    } else {
                        for (int i = 0; i < dayList.get(position).data.size(); i++) {
                            if (dayList.get(position).data.get(i).isSelect()) {
                                Utils.IsToday(dayList.get(position).data.get(i).date);
                            }
                        }
                        Calendar startDate = Calendar.getInstance();
                        int h = Utils.getHour(Utils.getDayTime31(System.currentTimeMillis()), 30);
                        int h1 = Utils.getHour(openInfoBean.currOpenStartTime, 30);
                        int m = Utils.getMinutes(Utils.getDayTime31(System.currentTimeMillis()), 30);
                        int m1 = Utils.getMinutes(openInfoBean.currOpenStartTime, 30);
                        Utils.getTimeCompareStart(openInfoBean.currOpenStartTime, Utils.getHourMinute(null, 30));
                        // Both start fields are read from the row's start time with the second
                        // argument 30, while the closing bound uses 0. The failure toast says less
                        // than half an hour is left before closing.
                        startDate.set(Calendar.HOUR_OF_DAY, Utils.getHour(dayList.get(position).startTime, 30));//默认开始时间
                        startDate.set(Calendar.MINUTE, Utils.getMinutes(dayList.get(position).startTime, 30));//默认开始分钟
                        Calendar endDate = Calendar.getInstance();
                        endDate.set(Calendar.HOUR_OF_DAY, Utils.getHour(openInfoBean.currOpenEndTime, 0));//默认结束时间
                        endDate.set(Calendar.MINUTE, Utils.getMinutes(openInfoBean.currOpenEndTime, 0));//默认结束分钟
                        // The picker opens only when the lower bound derived from the start time
                        // is still before closing.
                        if (startDate.before(endDate)) {
                            setDate(2, startDate, endDate, position).show();
                        } else {
                            ToastUtil.showMessage("距离闭馆时间已不足半小时");
                        }
                    }
                    break;
                case R.id.btn_delete:
                    // Deleting is refused for the last row, so the form always keeps at least one
                    // row for dates and times.
                    if (dayList.size() == 1) {
                        ToastUtil.showMessage("请至少保留一个预约日期");
                        return;
                    }
                    // Removal shifts every later row's position, so the whole list is redrawn
                    // rather than one item.
                    dayList.remove(position);
                    dayAdapter.notifyDataSetChanged();
                    break;
                case R.id.btn_tip:
                    showDialog(2, false, "预约日期说明", R.mipmap.icon_tip3, "\n页面展示的预约日期是系统为您筛选的最近可预约的" +
                            "7天日期，出现以下几种情况的日期，系统将不再展示: \n" +
                            "1.图书馆闭馆日期不展示 \n" +
                            "2.座位预约满座日期不展示\n", null, true, "知道了", true);
                    break;
            }
        });
        // Toggling a person rebuilds userIds from scratch over the whole list, so the ids follow
        // list order and never repeat.
        personAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean select = personList.get(position).isSelect();
            personList.get(position).setSelect(!select);
            personAdapter.notifyItemChanged(position, 0);
            userIds.clear();
            for (int i = 0; i < personList.size(); i++) {
                if (personList.get(i).isSelect()) {
                    userIds.add("" + personList.get(i).userId);
                }
            }
            // The counter shows the size of the rebuilt list, e.g. two selected persons show
            // 已选择2人.
            viewBinding.tvNum.setText("已选择" + userIds.size() + "人");
        });
        // With status 3 this button asks to confirm freeing the seat (dialog type 3). Every other
        // status takes the sign-in path, which needs a location fix first.
        viewBinding.llReservation.btn1.setOnClickListener(v -> {
            if (seatBean.status == 3) {
                showDialog(3, false, "退座", R.mipmap.icon_tip3, "确定要退座吗？", "返回", true,
                        "确认退座", true);
            } else {
                // When permissions are missing they are requested, and onRequestPermissionsResult
                // starts location afterwards. Otherwise location starts now.
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    EasyPermissions.requestPermissions(this, "定位需要相关权限", RC_LOCATION_PERM,
                            perms);
                } else {
                    initLocation();
                }
                // Sign-in goes ahead only once MyLocationListener has stored a positive latitude;
                // otherwise the user is asked to enable location and the press ends here.
                if (mLatitude <= 0) {
                    ToastUtil.showMessage("请开启定位权限");
                    return;
                }
                reserveSignIn();
            }
        });
        // The second button's action depends on status: 2 asks to cancel, 3 asks to leave for
        // one's own reservation and otherwise opens the report upload, and 4 asks to free the
        // seat; other statuses do nothing.
        viewBinding.llReservation.btn2.setOnClickListener(v -> {
            if (seatBean.status == 2) {
                showDialog(1, false, "取消预约", R.mipmap.icon_tip3, "确认要取消该座位预约？", "返回", true,
                        "确认取消", true);
            } else if (seatBean.status == 3) {
                if (seatBean.myReservation) {
                    // The stored leave limit in minutes; with 0, or no stored value, the
                    // confirmation omits the limit.
                    int minutes = SPUtils.getInt(Constants.leaveMinutes, 0);
                    showDialog(2, false, "暂离", R.mipmap.icon_tip3, minutes > 0 ? "暂离最长" + minutes
                            + "分钟，确认要暂离吗？" : "确认要暂离吗？", "返回", true, "确认暂离", true);
                } else {
                    // A seat held by someone else is reported by passing its reserveNo to
                    // SeatSuperviseUploadActivity.
                    Intent intent = new Intent(this, SeatSuperviseUploadActivity.class);
                    intent.putExtra("reserveNo", seatBean.reserveNo);
                    startActivity(intent);
                }
            } else if (seatBean.status == 4) {
                showDialog(3, false, "退座", R.mipmap.icon_tip3, "确定要退座吗？", "返回", true,
                        "确认退座", true);
            }
        });
        // The renewal button does nothing unless the seat status is 3.
        viewBinding.llReservation.btn3.setOnClickListener(v -> {
            if (seatBean.status == 3) {
                getContractRenewalInfo();
            }
        });
    }


    /**
     * 百度定位
     */
    private LocationClient mLocationClient;
    /**
     * hasPermissions needs both the coarse and the fine location permission, and both are
     * requested together.
     */
    String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Request code passed with the permission request; onRequestPermissionsResult does not check
     * it.
     */
    int RC_LOCATION_PERM = 124;

    public void initLocation() {
        // One client and one listener are created on the first call and reused afterwards, so
        // onDestroy stops the only client.
        if (mLocationClient == null) {
            mLocationClient = BaiduUtils.getLocationClient(getApplicationContext(), 3000);
            MyLocationListener myListener = new MyLocationListener();
            //注册监听函数
            mLocationClient.registerLocationListener(myListener);
        }
        //开始定位
        mLocationClient.start();
    }

    /**
     * Location results may arrive off the main thread, so the stored coordinates are written
     * inside runOnUiThread, where the click handlers read them. A GPS or network fix stores the
     * position and stops the client, so each start yields one fix. Any other location type resets
     * both values to 0, which makes the sign-in check fail.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null == location) {
                return;
            }
            runOnUiThread(() -> {
                if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    mLatitude = location.getLatitude();
                    mLongitude = location.getLongitude();
                    mLocationClient.stop();
                } else {
                    mLatitude = 0;
                    mLongitude = 0;
                }
            });
        }
    }

    /**
     * A value of 0 means no usable fix; both values are sent with reserveSignIn.
     */
    private double mLatitude, mLongitude;

    /**
     * Fetches the seat by serial and hands isShow on to setView. The refresh indicator is finished
     * on success and on error, so a pull-to-refresh never stays spinning.
     */
    private void seatQrCodeInfo(boolean isShow) {
        ServicePro.get().seatQrCodeInfo(serial, new JsonCallback<SeatQrCodeInfoBean>(SeatQrCodeInfoBean.class) {
            @Override
            public void onSuccess(SeatQrCodeInfoBean model) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // The returned seat replaces seatBean entirely, so all buttons and texts are
                // rebuilt from the fresh status, and the old countdown is stopped first.
                seatBean = model.data;
                if (countDownUtils != null) countDownUtils.onDestroy();
                viewBinding.llReservation.timeCount.setText("");
                setView(isShow);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Posts reserveNo and the stored coordinates as JSON. Success reloads the seat with the
     * success banner shown. An error opens ApplySuccessActivity with type 3, the server message
     * and a back-to-home button instead of a toast.
     */
    private void reserveSignIn() {
        showWaitingDialog("加载中", false);
        Map<String, Object> map = new HashMap<>();
        map.put("reserveNo", seatBean.reserveNo);
        map.put("latitude", mLatitude);
        map.put("longitude", mLongitude);
        JSONObject json = new JSONObject(map);
        ServicePro.get().reserveSignIn(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean model) {
                dismissWaitingDialog();
                seatQrCodeInfo(true);
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                Intent intent = new Intent(ReservationScanActivity.this, ApplySuccessActivity.class);
                intent.putExtra("title", "签到");
                intent.putExtra("type", 3);
                intent.putExtra("successStatus", msg);
                intent.putExtra("submitStr", "返回首页");
                startActivity(intent);
            }
        });
    }

    /**
     * The branches are tested in order: a reservePerm of 2 or 3 blocks everything, then a type 2
     * seat without specialSeatPerm, then status 1 or hand choosing shows the booking form, and
     * anything else shows the reservation card. So a blocked user sees the block message even when
     * hand choosing. A null seatBean triggers a fetch, whose success calls back into this method.
     */
    private void setView(boolean isShow) {
        if (seatBean != null) {
            if (seatBean.reservePerm == 2 || seatBean.reservePerm == 3) {
                viewBinding.llBg.setBackgroundColor(ColorUtils.getColor(R.color.white));
                viewBinding.llReservation.getRoot().setVisibility(View.GONE);
                viewBinding.llOrder.setVisibility(View.VISIBLE);
                viewBinding.llNoOrder.setVisibility(View.GONE);
                viewBinding.successStatus.setVisibility(View.GONE);
                viewBinding.errorStatus.setVisibility(View.VISIBLE);
                // The message differs between reservePerm 2 and 3, and the whole reservation card
                // and button row are hidden.
                viewBinding.errorStatus.setText(seatBean.reservePerm == 2 ? "您的预约权限已被禁用，暂时无法预约！" :
                        "您已被加入黑名单，了解详情请联系图书馆管理员！");
                viewBinding.tvTip.setText("");
                viewBinding.llButton.setVisibility(View.GONE);
            } else if (seatBean.type == 2 && seatBean.specialSeatPerm == 0) {
                viewBinding.llBg.setBackgroundColor(ColorUtils.getColor(R.color.white));
                viewBinding.llOrder.setVisibility(View.VISIBLE);
                viewBinding.llNoOrder.setVisibility(View.GONE);
                viewBinding.llReservation.reserveNickname.setText("当前预约");
                // The seat line is floor-area-number, with the number formatted by %d, prefixed by
                // the special-seat label.
                viewBinding.llReservation.seatSerial.setText(String.format("%s      %s-%s-%d", "专升本专座", seatBean.floor,
                        seatBean.areaName, seatBean.number));
                viewBinding.llReservation.reserveDay.setText("权限限制");
                viewBinding.llReservation.reButton.setVisibility(View.GONE);
                viewBinding.tvTip.setText("抱歉，该座位为专升本区域，您没有预约权限！");
                viewBinding.llButton.setVisibility(View.VISIBLE);
                viewBinding.handChoose.setVisibility(View.GONE);
                viewBinding.reChoose.setVisibility(View.GONE);
                viewBinding.reChoose2.setVisibility(View.VISIBLE);
                // The only action left is re_choose2, which onClick sends to the seat list for
                // this seat type.
                viewBinding.reChoose2.setText("去选座");
            } else if (seatBean.status == 1 || isHandChoose) {
                viewBinding.llOrder.setVisibility(View.GONE);
                viewBinding.llBg.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f7f7));
                viewBinding.llNoOrder.setVisibility(View.VISIBLE);
                viewBinding.llButton.setVisibility(View.VISIBLE);
                viewBinding.handChoose.setVisibility(View.GONE);
                viewBinding.reChoose.setVisibility(View.GONE);
                viewBinding.reChoose2.setVisibility(View.VISIBLE);
                viewBinding.reChoose2.setText("确认预约");
                // The three requests run independently and may finish in any order. The date
                // request chains the seat-usage query when it returns dates.
                getLibraryOpenInfo();
                reserveGetDateList();
                personPageList();
            } else {
                viewBinding.llOrder.setVisibility(View.VISIBLE);
                viewBinding.llBg.setBackgroundColor(ColorUtils.getColor(R.color.white));
                viewBinding.llNoOrder.setVisibility(View.GONE);
                // For someone else's reservation the line shows only the status name. For one's
                // own it shows the decrypted nickname, followed either by the sign-in window when
                // arriveSignTime is set or by the status name.
                viewBinding.llReservation
                        .reserveNickname.setText(!seatBean.myReservation ? "当前预约" + "  " + seatBean.statusName :
                                seatBean.arriveSignTime ?
                                AESEncryptionUtil.decrypt(seatBean.reserveNickname) + "  未到签到时间（" + seatBean.signStartTime + "-" + seatBean.signEndTime + "）" :
                                AESEncryptionUtil.decrypt(seatBean.reserveNickname) + "  " + seatBean.statusName);
                // The weekday comes from Utils.getDayOfWeek of the reserve day minus one, used as
                // the index for Utils.getWeekDay, followed by the time range and
                // floor-area-number.
                viewBinding.llReservation.seatSerial.setText(String.format("%s %s-%s      %s-%s-%d", Utils.getWeekDay(Utils.getDayOfWeek(Utils.dateToTimestamp2(seatBean.reserveDay)) - 1),
                        seatBean.startTime, seatBean.endTime, seatBean.floor,
                        seatBean.areaName, seatBean.number));
                // Date text plus the duration in hours, formatted through Utils.doubleNoZero.
                viewBinding.llReservation.reserveDay.setText(String.format("%s  %s小时", Utils.stampToDateDay4(Utils.dateToTimestamp2(seatBean.reserveDay) + ""), Utils.doubleNoZero(seatBean.durationHour)));
                // Default visibility of the first button for any status; the status branches below
                // may override it.
                viewBinding.llReservation.btn1.setVisibility(!seatBean.myReservation ? View.GONE : View.VISIBLE);
                viewBinding.successStatus.setText(reservationType == 4 ? "续约成功!\n若您继续使用，请选择续约；若您\n" +
                        "已使用完毕，请选择退座" : "签到成功！\n若您继续使用，请选择续约；若您\n" +
                        "已使用完毕，请选择退座。");
                // The success banner and the tip text are mutually exclusive: isShow shows the
                // banner and hides the tip.
                viewBinding.successStatus.setVisibility(isShow ? View.VISIBLE : View.GONE);
                viewBinding.tvTip.setVisibility(isShow ? View.GONE : View.VISIBLE);
                viewBinding.llReservation.getRoot().setVisibility(View.VISIBLE);
                if (seatBean.myReservation) {
                    // Location starts as soon as one's own reservation is shown, if permission is
                    // already granted, so a fix can be stored before sign-in is pressed.
                    if (EasyPermissions.hasPermissions(this, perms))
                        initLocation();
                    if (seatBean.status == 2) {
                        viewBinding.llReservation.reButton.setVisibility(View.VISIBLE);
                        // With status 2 the sign-in button is hidden while arriveSignTime is set,
                        // and the nickname line then shows the sign-in window instead.
                        viewBinding.llReservation.btn1.setVisibility(seatBean.arriveSignTime ? View.GONE :
                                View.VISIBLE);
                        viewBinding.llReservation.btn2.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn3.setVisibility(View.GONE);
                        viewBinding.llReservation.btn1.setText("签到");
                        viewBinding.llReservation.btn2.setText("取消");

                        viewBinding.tvTip.setText("");
                    } else if (seatBean.status == 3) {
                        // The countdown target is now plus remainingTime seconds; for example 5400
                        // gives 5,400,000 ms, and the display starts at 01:30:00.
                        changeTime("剩余学习时长：", System.currentTimeMillis() + (seatBean.remainingTime * 1000));
                        viewBinding.llReservation.reButton.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn1.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn2.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn3.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn1.setText("退座");
                        viewBinding.llReservation.btn2.setText("暂离");
                        viewBinding.llReservation.btn3.setText("续约");
                        viewBinding.tvTip.setText("若您继续使用，请选择续约；若您已使" +
                                "用完毕，请选择退座。");
                    } else if (seatBean.status == 4) {
                        changeTime("剩余暂离时长：", System.currentTimeMillis() + (seatBean.remainingTime * 1000));
                        viewBinding.llReservation.reButton.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn1.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn2.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn3.setVisibility(View.GONE);
                        viewBinding.llReservation.btn1.setText("签到");
                        viewBinding.llReservation.btn2.setText("退座");
                        viewBinding.tvTip.setText("若您继续使用，请进行签到，若您已使用完毕，" +
                                "请选择退座。");
                    } else if (seatBean.status == 5) {
                        changeTime("剩余监督时长：", System.currentTimeMillis() + (seatBean.remainingTime * 1000));
                        viewBinding.llReservation.reButton.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn1.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn2.setVisibility(View.GONE);
                        viewBinding.llReservation.btn3.setVisibility(View.GONE);
                        viewBinding.llReservation.btn1.setText("签到");
                        viewBinding.tvTip.setText("请在监督结束前签到，否则将记为违约");
                    } else {
                        // Statuses outside 2 to 5 show no reservation buttons and no tip.
                        viewBinding.llReservation.reButton.setVisibility(View.GONE);
                        viewBinding.tvTip.setText("");
                    }
                    // The bottom button row is shown for reservation types 4 and 5, or while
                    // arriveSignTime is set. In the latter case it offers hand choosing and
                    // reselecting instead of the back-to-home button.
                    viewBinding.llButton.setVisibility((reservationType == 4 || reservationType == 5) || seatBean.arriveSignTime ? View.VISIBLE :
                            View.GONE);
                    viewBinding.handChoose.setVisibility(seatBean.arriveSignTime ? View.VISIBLE : View.GONE);
                    viewBinding.reChoose.setVisibility(seatBean.arriveSignTime ? View.VISIBLE : View.GONE);
                    viewBinding.reChoose2.setVisibility(seatBean.arriveSignTime ? View.GONE : View.VISIBLE);
                    viewBinding.reChoose2.setText("返回首页");
                } else {
                    // For someone else's reservation, each status hides or limits the card's
                    // buttons and always offers hand choosing or reselecting another seat.
                    if (seatBean.status == 2) {
                        viewBinding.llReservation.reButton.setVisibility(View.GONE);
                        viewBinding.tvTip.setText("该座位已被预约，建议选择其他座位！");
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                        viewBinding.handChoose.setVisibility(View.VISIBLE);
                        viewBinding.reChoose.setVisibility(View.VISIBLE);
                        viewBinding.reChoose2.setVisibility(View.GONE);
                    } else if (seatBean.status == 3) {
                        changeTime("剩余学习时长：", System.currentTimeMillis() + (seatBean.remainingTime * 1000));
                        viewBinding.llReservation.reButton.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn1.setVisibility(View.GONE);
                        viewBinding.llReservation.btn2.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn3.setVisibility(View.GONE);
                        // Only the report button remains, which the second button's handler routes
                        // to the supervise upload for status 3.
                        viewBinding.llReservation.btn2.setText("举报");
                        viewBinding.tvTip.setText("如预约人未在座位学习，您可举报占座行为。");
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                        viewBinding.handChoose.setVisibility(View.VISIBLE);
                        viewBinding.reChoose.setVisibility(View.VISIBLE);
                        viewBinding.reChoose2.setVisibility(View.GONE);
                    } else if (seatBean.status == 4) {
                        changeTime("剩余暂离时长：", System.currentTimeMillis() + (seatBean.remainingTime * 1000));
                        viewBinding.llReservation.reButton.setVisibility(View.GONE);
                        viewBinding.tvTip.setText("该座位正在使用中，建议选择其他座位！");
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                        viewBinding.handChoose.setVisibility(View.VISIBLE);
                        viewBinding.reChoose.setVisibility(View.VISIBLE);
                        viewBinding.reChoose2.setVisibility(View.GONE);
                    } else if (seatBean.status == 5) {
                        changeTime("剩余监督时长：", System.currentTimeMillis() + (seatBean.remainingTime * 1000));
                        viewBinding.llReservation.reButton.setVisibility(View.GONE);
                        viewBinding.tvTip.setText("该座位正在被监督，建议选择其他座位！");
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                        viewBinding.handChoose.setVisibility(View.VISIBLE);
                        viewBinding.reChoose.setVisibility(View.VISIBLE);
                        viewBinding.reChoose2.setVisibility(View.GONE);
                    } else {
                        // No countdown is started in this branch, so any text a previous countdown
                        // left is cleared here.
                        viewBinding.llReservation.timeCount.setText("");
                        viewBinding.llReservation.reButton.setVisibility(View.GONE);
                        viewBinding.handChoose.setVisibility(View.VISIBLE);
                        viewBinding.reChoose.setVisibility(View.VISIBLE);
                        viewBinding.reChoose2.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Without a seat there is nothing to lay out yet; the fetch's success calls setView
            // again with the same isShow.
            seatQrCodeInfo(false);
        }
    }

    /**
     * Queries this seat's usage on all bookable dates, using the seat's building and a one-element
     * serial list. Success shows the detail button and refills seatInfoList in place. An error
     * hides the button and shows the message.
     */
    private void getSeatUseBySerialAndTime() {
        Map<String, Object> map = new HashMap<>();
        map.put("buildId", seatBean.buildId);
        map.put("serials", Lists.newArrayList(seatBean.serial));
        List<String> list = new ArrayList<>();
        // Without bookable dates the query is sent with an empty reserveDates list.
        if (CollectionUtils.isNotEmpty(sevenDay)) {
            for (int i = 0; i < sevenDay.size(); i++) {
                list.add(sevenDay.get(i).date);
            }
        }
        map.put("reserveDates", list);
        JSONObject json = new JSONObject(map);
        ServicePro.get().getSeatUseBySerialAndTime(json.toString(), new JsonCallback<SeatUseBySerialAndTimeListBean>(SeatUseBySerialAndTimeListBean.class) {
            @Override
            public void onSuccess(SeatUseBySerialAndTimeListBean model) {
                viewBinding.btnDetail.setVisibility(View.VISIBLE);
                seatInfoList.clear();
                // A null data field leaves the list empty instead of failing in addAll.
                if (model.data != null)
                    seatInfoList.addAll(model.data);
                seatInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                viewBinding.btnDetail.setVisibility(View.GONE);
                ToastUtil.showMessage("" + msg);
            }
        });
    }


    /**
     * Loads the first page of up to 100 persons with paramData isSelf set to 1. The response is
     * merged with the previous list so reloads, for example after personAdd, keep the user's
     * choices, and then userIds and the counter are rebuilt.
     */
    private void personPageList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 100);
        JSONObject json = new JSONObject(map);
        JSONObject jo = new JSONObject();
        try {
            jo.put("isSelf", 1);
            json.put("paramData", jo);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServicePro.get().personPageList(json.toString(), new JsonCallback<PersonPageListBean>(PersonPageListBean.class) {
            @Override
            public void onSuccess(PersonPageListBean model) {
                // The old entries are copied out first because personList is cleared before the
                // merge reads their select flags.
                List<PersonPageListBean.DataBean> oldList = new ArrayList<>();
                oldList.addAll(personList);
                personList.clear();
                userIds.clear();
                if (CollectionUtils.isNotEmpty(model.data)) {
                    // On the first load, persons flagged isSelfReserve start selected. On later
                    // loads each new entry takes the select flag of the old entry with the same
                    // userId, so a newly added person starts with whatever flag the response gave
                    // it.
                    if (CollectionUtils.isEmpty(oldList))
                        for (int i = 0; i < model.data.size(); i++) {
                            if (model.data.get(i).isSelfReserve) {
                                model.data.get(i).setSelect(true);
                            }
                        }
                    else
                        for (int i = 0; i < oldList.size(); i++) {
                            for (int j = 0; j < model.data.size(); j++) {
                                if (oldList.get(i).userId == model.data.get(j).userId) {
                                    model.data.get(j).setSelect(oldList.get(i).select);
                                }
                            }
                        }
                    personList.addAll(model.data);
                    for (int i = 0; i < personList.size(); i++) {
                        if (personList.get(i).isSelect())
                            userIds.add(personList.get(i).userId + "");
                    }
                    // The counter is only updated when the response has persons; an empty response
                    // leaves the old count text while the list is emptied.
                    viewBinding.tvNum.setText("已选择" + userIds.size() + "人");
                }
                if (personAdapter != null) personAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }


    /**
     * Stores the library's opening hours for the time pickers. On error a toast is shown and
     * openInfoBean keeps its previous value, which may still be null.
     */
    private void getLibraryOpenInfo() {
        ServicePro.get().getLibraryOpenInfo(new JsonCallback<ReserveGetLibraryOpenInfoBean>(ReserveGetLibraryOpenInfoBean.class) {
            @Override
            public void onSuccess(ReserveGetLibraryOpenInfoBean model) {
                openInfoBean = model.data;
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Fetches the bookable dates for this seat and resets the form to a single row, discarding
     * rows and times chosen earlier. Each row gets its own DataBean copies, so selecting a date in
     * one row does not select it in another.
     */
    private void reserveGetDateList() {
        Map<String, Object> map = new HashMap<>();
        map.put("buildId", seatBean.buildId);
        map.put("serials", Lists.newArrayList(seatBean.serial));
        JSONObject json = new JSONObject(map);
        ServicePro.get().reserveGetDateListV2(json.toString(), new JsonCallback<ReserveGetDateListBean>(ReserveGetDateListBean.class) {
            @Override
            public void onSuccess(ReserveGetDateListBean model) {
                sevenDay.clear();
                dayList.clear();
                dayList.add(new ReserveDateListBean());
                // With no dates, the add-row control and the detail button are hidden, and the
                // single row keeps no date list from this response.
                if (CollectionUtils.isNotEmpty(model.data)) {
                    sevenDay.addAll(model.data);
                    List<ReserveDateListBean.DataBean> list = new ArrayList<>();
                    for (int i = 0; i < model.data.size(); i++) {
                        list.add(new ReserveDateListBean.DataBean(model.data.get(i).date, model.data.get(i).week));
                    }
                    dayList.get(dayList.size() - 1).data = list;
                    viewBinding.fAdd.setVisibility(View.VISIBLE);
                    // The usage query is chained here because it reads sevenDay, which is only
                    // filled at this point.
                    getSeatUseBySerialAndTime();
                } else {
                    viewBinding.btnDetail.setVisibility(View.GONE);
                    viewBinding.fAdd.setVisibility(View.GONE);
                }
                dayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Destroys any running countdown and clears its text first, so two timers never write the same
     * view. A target already in the past starts nothing. Ticks show hours, minutes and seconds
     * with two digits each; the day count is not shown.
     */
    private void changeTime(String text, long millis) {
        if (countDownUtils != null) countDownUtils.onDestroy();
        viewBinding.llReservation.timeCount.setText("");
        if (millis < System.currentTimeMillis()) return;
        countDownUtils = new CountDownUtils();
        countDownUtils.startTime(millis, System.currentTimeMillis(), new CountDownUtils.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int second) {
                viewBinding.llReservation.timeCount.setText(text + String.format("%02d", hour) + ":"
                        + String.format("%02d", minute) + ":" + String.format(
                        "%02d",
                        second));
            }

            @Override
            public void onFinish() {
                if (countDownUtils != null) countDownUtils.onDestroy();
                viewBinding.llReservation.timeCount.setText("");
                // When the countdown ends the seat is reloaded 100 ms later, so the layout follows
                // the status the server reports after expiry.
                new Handler().postDelayed(() -> seatQrCodeInfo(false), 100);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.re_choose:
                startActivity(new Intent(this, SeatReservationListActivity.class));
                break;
            case R.id.re_choose2:
                // For reservation types 4 and 5 the finish event closes every subscribed
                // reservation screen, and this one finishes as well.
                if (reservationType == 4 || reservationType == 5) {
                    EventBus.getDefault().post(new MessageBean(), "finish_reservation_activity");
                    finish();
                } else if (seatBean.type == 2 && seatBean.specialSeatPerm == 0) {
                    startActivity(new Intent(this, SeatReservationListActivity.class));
                } else if (seatBean.status == 1 || isHandChoose) {
                    // Validation before booking: every row needs at least one selected date, every
                    // row with selected dates needs both times, and at least one person must be
                    // selected. For example, a second row with no selected date stops at the
                    // pick-a-date toast.
                    if (CollectionUtils.isEmpty(dayList)) {
                        ToastUtil.showMessage("请选择预约日期");
                        return;
                    }
                    if (CollectionUtils.isNotEmpty(dayList)) {
                        for (int i = 0; i < dayList.size(); i++) {
                            int isday = 0;
                            // Rows whose date list is null count as having no selected date and
                            // fail the check below.
                            for (int j = 0; dayList.get(i).data != null && j < dayList.get(i).data.size(); j++) {
                                if (dayList.get(i).data.get(j).isSelect()) {
                                    isday++;
                                    if (TextUtils.isEmpty(dayList.get(i).startTime)
                                            || TextUtils.isEmpty(dayList.get(i).endTime)) {
                                        ToastUtil.showMessage("请选择预约时间");
                                        return;
                                    }
                                }
                            }
                            if (isday <= 0) {
                                ToastUtil.showMessage("请选择预约日期");
                                return;
                            }
                        }
                    }
                    if (CollectionUtils.isEmpty(userIds)) {
                        ToastUtil.showMessage("请选择预约人");
                        return;
                    }
                    appSeatReserve();
                }
                break;
            case R.id.add_person:
                showAddDialog();
                break;
            case R.id.hand_choose:
                // Opens a new instance of this screen in booking mode with the current seat, so it
                // lays out the form without fetching by serial.
                Intent intent = new Intent(this, ReservationScanActivity.class);
                intent.putExtra("title", "预约选座");
                intent.putExtra("isHandChoose", true);
                intent.putExtra("seatBean", seatBean);
                startActivity(intent);
                break;
            case R.id.btn_detail:
                showSeatDialog();
                break;
            case R.id.ll_add:
                // Appends a row filled with fresh copies of the sevenDay dates; with no bookable
                // dates the row has an empty list.
                dayList.add(new ReserveDateListBean());
                List<ReserveDateListBean.DataBean> list = new ArrayList<>();
                for (int i = 0; i < sevenDay.size(); i++) {
                    list.add(new ReserveDateListBean.DataBean(sevenDay.get(i).date, sevenDay.get(i).week));
                }
                dayList.get(dayList.size() - 1).data = list;
                dayAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * A new dialog is built on every call from the current seatInfoList, so it shows the latest
     * usage data.
     */
    private void showSeatDialog() {
        seatDialog = new SeatSelectDetailDialog(this, seatInfoList);
        seatDialog.show();
    }

    /**
     * Posts buildId, a one-element serials list, userIds and reserveDateTimes, with one object per
     * row. A row with dates d1 and d2 selected from 09:00 to 12:00 becomes
     * {"reserveDates":[d1,d2],"startTime":"09:00","endTime":"12:00"}. Response code 60002 opens
     * dialog type 5, whose confirm shows the seat usage detail. Any other success opens
     * SeatReservationSuccessActivity with the matched data.
     */
    private void appSeatReserve() {
        showWaitingDialog("匹配中", false);
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("buildId", seatBean.buildId);
            map.put("serials", Lists.newArrayList(seatBean.serial));
            map.put("userIds", userIds);
            if (CollectionUtils.isNotEmpty(dayList)) {
                JSONArray json = new JSONArray();
                for (ReserveDateListBean data : dayList) {
                    JSONObject object = new JSONObject();
                    JSONArray array = new JSONArray();
                    // Only selected dates go into the row's array; unselected ones stay local to
                    // the form.
                    for (int i = 0; i < data.data.size(); i++) {
                        if (data.data.get(i).isSelect())
                            array.put(data.data.get(i).date);
                    }
                    object.put("reserveDates", array);
                    object.put("startTime", data.startTime);
                    object.put("endTime", data.endTime);
                    json.put(object);
                }
                map.put("reserveDateTimes", json);
            }
            JSONObject json = new JSONObject(map);
            ServicePro.get().appSeatReserveV2(json.toString(),
                    new JsonCallback<QuickMatchSeatBean>(QuickMatchSeatBean.class) {
                        @Override
                        public void onSuccess(QuickMatchSeatBean model) {
                            if (model.code == 60002) {
                                showDialog(5, true, null, R.mipmap.icon_tip3, model.msg,
                                        null, true, "查看座位被约详情", true);
                            } else {
                                Intent intent =
                                        new Intent(ReservationScanActivity.this, SeatReservationSuccessActivity.class);
                                // The matched data is cast to Serializable to fit the extra; the
                                // success screen reads it under matchSeatBean.
                                intent.putExtra("matchSeatBean", (Serializable) model.data);
                                intent.putExtra("title", "扫一扫");
                                intent.putExtra("reservationType", 1);
                                startActivity(intent);
                            }
                            dismissWaitingDialog();
                        }

                        @Override
                        public void onError(String msg) {
                            showDialog(4, true, null, R.mipmap.icon_tip3, msg,
                                    null, true, "返回", true);
                            dismissWaitingDialog();
                        }
                    });
        } catch (JSONException e) {
            // A JSONException from building the row objects is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }


    /**
     * The type picks the action run on confirm: 1 cancels, 2 leaves, 3 frees the seat and 5 shows
     * the usage detail, while 4 and any other value only close the dialog. The dialog closes after
     * every button, clear or touch callback. The cancel button appears only when cancelText is
     * non-empty, and code is the icon resource.
     */
    private void showDialog(int type, boolean isCancel, String content, int code,
                            String cancelContent, String cancelText, boolean isClose, String confirmText,
                            boolean isCanDismiss) {
        new PermissionSettingDialog(isCancel, ReservationScanActivity.this, R.style.dialog,
                content, code, cancelContent, cancelText, confirmText, new PermissionSettingDialog.OnCloseListener()
                {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            if (type == 1) {
                                reserveCancel();
                            } else if (type == 2) {
                                awaySeat();
                            } else if (type == 3) {
                                reserveFreeSeat();
                            } else if (type == 5) {
                                showSeatDialog();
                            }
                        }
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
                }).setCancelShow(!TextUtils.isEmpty(cancelText)).setCancelImgShow(isClose).setCanCancel(isCanDismiss).show();
    }


    //取消预约
    private void reserveCancel() {
        showWaitingDialog("加载中", false);
        Map<String, Object> map = new HashMap<>();
        map.put("reserveNo", seatBean.reserveNo);
        JSONObject json = new JSONObject(map);
        ServicePro.get().reserveCancel(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean model) {
                List<SeatQrCodeInfoBean.DataBean> list = new ArrayList<>();
                list.add(seatBean);
                Intent intent =
                        new Intent(ReservationScanActivity.this, ScanReservationSuccessActivity.class);
                intent.putExtra("matchSeatBean", (Serializable) list);
                intent.putExtra("title", "取消预约");
                intent.putExtra("reservationType", 2);
                startActivity(intent);
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    //暂离
    private void awaySeat() {
        // Passes reserveNo directly as the argument and reloads the seat on success so the layout
        // shows the new status and countdown.
        showWaitingDialog("加载中", false);
        ServicePro.get().awaySeat(seatBean.reserveNo, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean model) {
                dismissWaitingDialog();
                seatQrCodeInfo(false);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    //退座
    private void reserveFreeSeat() {
        showWaitingDialog("加载中", false);
        Map<String, Object> map = new HashMap<>();
        map.put("reserveNo", seatBean.reserveNo);
        map.put("serial", serial);
        JSONObject json = new JSONObject(map);
        ServicePro.get().reserveFreeSeat(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean model) {
                List<SeatQrCodeInfoBean.DataBean> list = new ArrayList<>();
                list.add(seatBean);
                Intent intent =
                        new Intent(ReservationScanActivity.this, ScanReservationSuccessActivity.class);
                intent.putExtra("matchSeatBean", (Serializable) list);
                intent.putExtra("title", "退座");
                intent.putExtra("reservationType", 3);
                startActivity(intent);
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Requests renewal info as a query parameter. Success opens ContractRenewalActivity with the
     * returned data. An error opens ApplySuccessActivity with type 2, the server message and a
     * go-select-seat button.
     */
    private void getContractRenewalInfo() {
        showWaitingDialog("加载中", false);
        HttpParams httpParams = new HttpParams();
        httpParams.put("reserveNo", seatBean.reserveNo);
        ServicePro.get().getContractRenewalInfo(httpParams,
                new JsonCallback<GetContractRenewalInfoBean>(GetContractRenewalInfoBean.class) {
                    @Override
                    public void onSuccess(GetContractRenewalInfoBean model) {
                        Intent intent = new Intent(ReservationScanActivity.this, ContractRenewalActivity.class);
                        intent.putExtra("infoBean", model.data);
                        startActivity(intent);
                        dismissWaitingDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        Intent intent = new Intent(ReservationScanActivity.this, ApplySuccessActivity.class);
                        intent.putExtra("title", "续约");
                        intent.putExtra("type", 2);
                        intent.putExtra("successStatus", msg);
                        intent.putExtra("submitStr", "去选座");
                        startActivity(intent);
                        dismissWaitingDialog();
                    }
                });
    }


    /**
     * The dialog is created once and reused, while its listener is set again on every show;
     * submitted values go straight to personAdd.
     */
    private void showAddDialog() {
        if (editPop == null) {
            editPop = new AddReservationPersonDialog(this);
        }
        editPop.setListener((userType, nickName, userName, phone, phoneCode) -> {
            personAdd(userType, nickName, userName, phone, phoneCode);
        });
        editPop.show();
    }

    //隐藏对话框
    private void dismissDialog() {
        // The add dialog closes only if it exists and is showing, so this is harmless after it was
        // closed by the user.
        if (editPop != null && editPop.isShowing()) {
            editPop.dismiss();
        }
    }

    /**
     * Phone, nickname and username are encrypted with AESEncryptionUtil before sending, while
     * userType and phoneCode go as given. Success reloads the person list, whose merge keeps
     * existing selections, and then closes the add dialog. Any exception while building the
     * request is rethrown unchecked.
     */
    private void personAdd(int userType, String name, String userName, String phoneNumber, String phoneCode) {
        showWaitingDialog("加载中", false);
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("userType", userType);
            map.put("phone", AESEncryptionUtil.encrypt(phoneNumber));
            map.put("nickname", AESEncryptionUtil.encrypt(name));
            map.put("username", AESEncryptionUtil.encrypt(userName));
            map.put("phoneCode", phoneCode);
            JSONObject json = new JSONObject(map);
            ServicePro.get().personAdd(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean model) {
                    ToastUtil.showMessage("添加成功");
                    personPageList();
                    dismissDialog();
                    dismissWaitingDialog();
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showMessage("" + msg);
                    dismissWaitingDialog();
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shared by every picker. selectedDate keeps the last chosen time and becomes the initial
     * position of the next picker, even for another row.
     */
    private Date selectTimeDate;
    private TimePickerView pvCustomTime;
    private Calendar selectedDate = Calendar.getInstance();


    /**
     * Builds a picker for row pos that shows only hours and minutes, within startDate and endDate.
     * Type 1 writes the row's startTime and type 2 its endTime, both as HH:mm. The picker is
     * returned unshown, and the caller calls show.
     */
    private TimePickerView setDate(int type, Calendar startDate, Calendar endDate,
                                   int pos) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        // The selection callback only records the date; the custom finish button triggers it
        // through returnData.
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            selectTimeDate = date;
            selectedDate.setTime(date);
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView timeTitle = v.findViewById(R.id.timepick_title);
                    timeTitle.setText(type == 1 ? "开始时间" : "结束时间");
                    tvFinish.setOnClickListener(view -> {
                        // returnData must run first, since it fires the callback that sets
                        // selectTimeDate before it is formatted below.
                        pvCustomTime.returnData();
                        if (type == 1) {
                            dayList.get(pos).startTime = formatter.format(selectTimeDate);
                            // After a new start time, the row's end time is cleared when
                            // Utils.isLessThan30Minutes or Utils.isTime1BeforeTime2 holds for the
                            // pair. The end-time branch clears the start time under the same test,
                            // so the user then picks the other bound again.
                            if (Utils.isLessThan30Minutes(dayList.get(pos).startTime,
                                    dayList.get(pos).endTime) || (Utils.isTime1BeforeTime2(dayList.get(pos).startTime
                                    , dayList.get(pos).endTime))) {
                                dayList.get(pos).endTime = null;
                            }
                        } else {
                            dayList.get(pos).endTime = formatter.format(selectTimeDate);
                            if (Utils.isLessThan30Minutes(dayList.get(pos).startTime,
                                    dayList.get(pos).endTime) || (Utils.isTime1BeforeTime2(dayList.get(pos).startTime
                                    , dayList.get(pos).endTime))) {
                                dayList.get(pos).startTime = null;
                            }
                        }
                        dayAdapter.notifyItemChanged(pos, 0);
                        // The overlap check runs only when some date appears in more than one row.
                        // The returned date then labels the conflict message. The check counts
                        // only the selected dates of each row.
                        if (!TextUtils.isEmpty(hasDateOverlap(dayList)))
                            hasDateOverlap(dayList, hasDateOverlap(dayList));
                        // The picker closes only after the row and the overlap check are done;
                        // cancel closes it without touching the row.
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

    //判断是否日期冲突，冲突的日期
    public static String hasDateOverlap(List<ReserveDateListBean> timeRanges) {
        Set<String> dates = new HashSet<>();
        for (ReserveDateListBean timeRange : timeRanges) {
            List<ReserveDateListBean.DataBean> list = timeRange.data;
            if (list != null) {
                for (ReserveDateListBean.DataBean date : list) {
                    if (!date.isSelect()) continue;
                    String d = date.date;
                    if (dates.contains(d)) {
                        return d;  // 如果日期已存在，返回冲突的日期
                    }
                    dates.add(d);
                }
            }
        }
        return "";  // 如果没有发现任何日期冲突，返回空字符串
    }


    //判断日期内时间段是否重叠
    public void hasDateOverlap(List<ReserveDateListBean> dayList, String date) {
        List<StringBean> list = new ArrayList<>();
        for (ReserveDateListBean bean : dayList) {
            if (!TextUtils.isEmpty(bean.startTime) && !TextUtils.isEmpty(bean.endTime))
                list.add(new StringBean(bean.startTime, bean.endTime));
        }
        Collections.sort(list, new Comparator<StringBean>() {
            @Override
            public int compare(StringBean o1, StringBean o2) {
                // Rows without both times were left out above, so every start time here is set.
                return o1.getStr1().compareTo(o2.getStr1());
            }
        });

        for (int i = 1; i < list.size(); i++) {
            StringBean previous = list.get(i - 1);
            StringBean current = list.get(i);

            if (Utils.hasTimeConflict(previous.getStr1(), previous.getStr2(), current.getStr1(), current.getStr2())) {
                showDialog(4, true, null, R.mipmap.icon_tip3,
                        "日期" + date + "时间段" + previous.getStr1() + "-" + previous.getStr2() + "与" + current.getStr1() + "-" + current.getStr2() + "冲突,请重新选择", null,
                        true, "返回", true);
                return;
            }
        }
    }

    @Subscriber(tag = "finish_reservation_activity")
    private void closeWith(MessageBean bean) {
        // The isFinishing guard skips a second finish when this screen is already closing, for
        // example right after posting the event itself.
        if (!this.isFinishing()) this.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is started after any permission result, whatever the request code or grant;
        // without a grant no fix is stored, so the latitude stays 0.
        initLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering, stopping location and destroying the countdown keep callbacks from
        // reaching this destroyed activity's views.
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) mLocationClient.stop();
        if (countDownUtils != null) countDownUtils.onDestroy();
    }
}
