/*
 * Drives a single-seat reservation: show a floor's seat map, let the user hold one seat, then
 * collect one or more date rows, each with its own start and end time, plus the people to book
 * for, and submit. bindView starts three independent loads: opening hours, people, and the seat
 * map of the incoming floor. getSeatUseList groups the floor's seats by deskCode into seatMap and
 * then draws desks through setSeat. Tapping a seat runs onSeatSelect, which wipes every
 * date-related list and starts reserveGetDateList, which in turn triggers the occupancy query.
 * selectSeat, sevenDay, dayList and userIds are the shared state that appSeatReserve reads when
 * the form is submitted.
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
import com.solsaria.youthschool.business.adapter.main.reservation.SeatChooseTypeAdapter;
import com.solsaria.youthschool.business.adapter.main.reservation.SeatInfo2Adapter;
import com.solsaria.youthschool.business.adapter.main.reservation.SelectMonthDayV2Adapter;
import com.solsaria.youthschool.business.adapter.main.reservation.SelectPersonAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.PersonPageListBean;
import com.solsaria.youthschool.business.bean.response.QuickMatchSeatBean;
import com.solsaria.youthschool.business.bean.response.ReserveDateListBean;
import com.solsaria.youthschool.business.bean.response.ReserveGetDateListBean;
import com.solsaria.youthschool.business.bean.response.ReserveGetLibraryOpenInfoBean;
import com.solsaria.youthschool.business.bean.response.SeatUseBySerialAndTimeListBean;
import com.solsaria.youthschool.business.bean.response.SeatUseListBean;
import com.solsaria.youthschool.databinding.ActivitySeatChooseBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.AddReservationPersonDialog;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.solsaria.youthschool.view.dialog.SeatSelectDetailDialog;
import com.solsaria.youthschool.view.reservation.Seat;
import com.solsaria.youthschool.view.reservation.SeatA;
import com.solsaria.youthschool.view.reservation.SeatB;
import com.solsaria.youthschool.view.reservation.SeatC;
import com.solsaria.youthschool.view.reservation.SeatD;
import com.solsaria.youthschool.view.reservation.SeatE;
import com.solsaria.youthschool.view.reservation.SeatG;
import com.solsaria.youthschool.view.reservation.SeatH;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 选座预约：在楼层座位图上选一个座位，再选择预约日期、时间段和预约人后提交。
 * 从"再次预约"进入时带 seatSerial，该座位载入后即被选中。
 */
public class SeatChooseActivity extends BaseActivity {
    ActivitySeatChooseBinding viewBinding;

    /**
     * Comes from the intent with 0 as the default. It is sent with every seat, date and
     * reservation request.
     */
    private int buildId;
    /**
     * Null when the intent has no floor. In that case no map loads until a floor chip is tapped.
     */
    private String floor;
    /**
     * Serial to preselect; kept for the activity's lifetime, so returning to that floor selects
     * the seat again if it is enabled.
     */
    private String seatSerial;
    /**
     * Measured width and height of the floor background image, handed to each desk view in
     * setSeat.
     */
    private float x;
    private float y;

    private List<StringBean> seatChooseTypeList = new ArrayList<>();
    private SeatChooseTypeAdapter seatChooseTypeAdapter;
    /**
     * deskCode to the seats of that desk on the current floor. It is rebuilt whenever a response
     * contains the requested floor.
     */
    private Map<String, List<SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos>> seatMap = new HashMap<>();
    private SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos selectSeat;//选中的座位

    /**
     * The rows the user edits. Each row carries its own copy of the dates plus startTime and
     * endTime, so one seat can be booked at different hours on different days.
     */
    private List<ReserveDateListBean> dayList = new ArrayList<>();
    /**
     * Template of reservable dates returned for the held seat. newDateRow copies it, and the
     * occupancy query sends all of its dates.
     */
    private List<ReserveGetDateListBean.DataBean> sevenDay = new ArrayList<>();
    private SelectMonthDayV2Adapter dayAdapter;
    private List<PersonPageListBean.DataBean> personList = new ArrayList<>();
    private SelectPersonAdapter personAdapter;
    /**
     * String ids of the selected people, always rebuilt from personList in list order and never
     * patched one at a time.
     */
    private List<String> userIds = new ArrayList<>();
    private List<SeatUseBySerialAndTimeListBean.Data> seatInfoList = new ArrayList<>();
    private SeatInfo2Adapter seatInfoAdapter;
    /**
     * Null until getLibraryOpenInfo succeeds. Before that, both time pickers return without any
     * message.
     */
    private ReserveGetLibraryOpenInfoBean.DataBean openInfoBean;
    private AddReservationPersonDialog editPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySeatChooseBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView() {
        setTitle("座位预约");
        // The floor extra also decides which chip starts out selected. If it matches none of
        // 1F–4F, no chip is highlighted.
        buildId = getIntent().getIntExtra("buildId", 0);
        floor = getIntent().getStringExtra("floor");
        seatSerial = getIntent().getStringExtra("seatSerial");

        seatChooseTypeList.add(new StringBean("一楼", "1F", Objects.equals(floor, "1F")));
        seatChooseTypeList.add(new StringBean("二楼", "2F", Objects.equals(floor, "2F")));
        seatChooseTypeList.add(new StringBean("三楼", "3F", Objects.equals(floor, "3F")));
        seatChooseTypeList.add(new StringBean("四楼", "4F", Objects.equals(floor, "4F")));
        seatChooseTypeAdapter = new SeatChooseTypeAdapter(R.layout.recycler_seat_choose_type, seatChooseTypeList);
        viewBinding.recyclerType.setAdapter(seatChooseTypeAdapter);

        // pos1 is the row and pos2 the date within it. Any number of dates per row can be toggled,
        // and the payload 0 asks the adapter for a partial rebind of that row.
        dayAdapter = new SelectMonthDayV2Adapter(R.layout.recycler_select_seven_day, dayList, (pos1, pos2) -> {
            boolean select = dayList.get(pos1).data.get(pos2).isSelect();
            dayList.get(pos1).data.get(pos2).setSelect(!select);
            dayAdapter.notifyItemChanged(pos1, 0);
        });
        viewBinding.recyclerDay.setAdapter(dayAdapter);
        personAdapter = new SelectPersonAdapter(R.layout.recycler_select_reservation_person, personList);
        viewBinding.recyclerPerson.setAdapter(personAdapter);
        seatInfoAdapter = new SeatInfo2Adapter(R.layout.recycler_seat_info, seatInfoList);
        viewBinding.recyclerSeatInfo.setAdapter(seatInfoAdapter);

        viewBinding.submit.setText("确认预约");
        // The seat panel, the add-row area and the detail button stay hidden until a seat is held
        // and its dates and occupancy have loaded.
        viewBinding.llSeat.setVisibility(View.GONE);
        viewBinding.fAdd.setVisibility(View.GONE);
        viewBinding.btnDetail.setVisibility(View.GONE);
        setOnClickListener();

        // These three requests are independent and may return in any order. Only the time pickers
        // wait for openInfoBean.
        getLibraryOpenInfo();
        personPageList();
        if (!TextUtils.isEmpty(floor)) {
            getSeatUseList(floor);
        }
    }

    private void setOnClickListener() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.addPerson.setOnClickListener(this);
        viewBinding.llAdd.setOnClickListener(this);
        viewBinding.btnDetail.setOnClickListener(this);

        // 切换楼层：只能单选，换楼层后之前选中的座位作废
        seatChooseTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // All chips are cleared and then one is set, so exactly one floor is marked. floor is
            // updated before the request because getSeatUseList matches the response against it.
            for (StringBean bean : seatChooseTypeList) {
                bean.setSelect(false);
            }
            seatChooseTypeList.get(position).setSelect(true);
            seatChooseTypeAdapter.notifyDataSetChanged();
            floor = seatChooseTypeList.get(position).getStr2();
            getSeatUseList(floor);
        });

        dayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.start_time:
                    boolean isToday = false;
                    int selectCount = 0;
                    // A row can hold several dates. isToday becomes true if any selected date is
                    // today, so a row with today and tomorrow is still limited to times from now
                    // onward.
                    for (ReserveDateListBean.DataBean bean : dayList.get(position).data) {
                        if (bean.isSelect()) {
                            selectCount++;
                            if (Utils.IsToday(bean.date)) {
                                isToday = true;
                            }
                        }
                    }
                    if (selectCount == 0) {
                        ToastUtil.showMessage("请选择预约日期");
                        return;
                    }
                    if (openInfoBean == null) {
                        return;
                    }
                    // 选了今天时，最早从现在开始；否则从开馆时间开始
                    Calendar startDate = Calendar.getInstance();
                    // Both Calendars keep today's date, and only hour and minute are overwritten.
                    // That is enough because the picker shows hours and minutes only. For example,
                    // if the start stays at now, 21:10, and closing is 21:00, the start is not
                    // before the end and the toast is shown instead of the picker.
                    if (!isToday || !Utils.getTimeCompareStart(openInfoBean.currOpenStartTime, Utils.getHourMinute(null, 0))) {
                        startDate.set(Calendar.HOUR_OF_DAY, Utils.getHour(openInfoBean.currOpenStartTime, 0));
                        startDate.set(Calendar.MINUTE, Utils.getMinutes(openInfoBean.currOpenStartTime, 0));
                    }
                    Calendar endDate = Calendar.getInstance();
                    endDate.set(Calendar.HOUR_OF_DAY, Utils.getHour(openInfoBean.currOpenEndTime, 0));
                    endDate.set(Calendar.MINUTE, Utils.getMinutes(openInfoBean.currOpenEndTime, 0));
                    if (startDate.before(endDate)) {
                        setDate(1, startDate, endDate, position).show();
                    } else {
                        ToastUtil.showMessage("开始时间超过闭馆时间");
                    }
                    break;
                case R.id.end_time:
                    if (TextUtils.isEmpty(dayList.get(position).startTime)) {
                        ToastUtil.showMessage("请先选择开始时间");
                        return;
                    }
                    if (openInfoBean == null) {
                        return;
                    }
                    Calendar start = Calendar.getInstance();
                    // The lower bound is derived from the row's startTime by passing 30 to
                    // Utils.getHour and Utils.getMinutes. The upper bound is closing time. If the
                    // first is not earlier, there is no room for an end time.
                    start.set(Calendar.HOUR_OF_DAY, Utils.getHour(dayList.get(position).startTime, 30));
                    start.set(Calendar.MINUTE, Utils.getMinutes(dayList.get(position).startTime, 30));
                    Calendar end = Calendar.getInstance();
                    end.set(Calendar.HOUR_OF_DAY, Utils.getHour(openInfoBean.currOpenEndTime, 0));
                    end.set(Calendar.MINUTE, Utils.getMinutes(openInfoBean.currOpenEndTime, 0));
                    if (start.before(end)) {
                        setDate(2, start, end, position).show();
                    } else {
                        ToastUtil.showMessage("距离闭馆时间已不足半小时");
                    }
                    break;
                case R.id.btn_delete:
                    // One row must always remain; submit also rejects an empty dayList.
                    if (dayList.size() == 1) {
                        ToastUtil.showMessage("请至少保留一个预约日期");
                        return;
                    }
                    dayList.remove(position);
                    dayAdapter.notifyDataSetChanged();
                    break;
                case R.id.btn_tip:
                    showDialog(2, "预约日期说明", "\n页面展示的预约日期是系统为您筛选的最近可预约的" +
                            "7天日期，出现以下几种情况的日期，系统将不再展示: \n" +
                            "1.图书馆闭馆日期不展示 \n" +
                            "2.座位预约满座日期不展示\n", "知道了");
                    break;
            }
        });

        personAdapter.setOnItemClickListener((adapter, view, position) -> {
            // userIds is rebuilt from the whole list after every toggle, so the count label always
            // equals the number of selected people.
            boolean select = personList.get(position).isSelect();
            personList.get(position).setSelect(!select);
            personAdapter.notifyItemChanged(position, 0);
            userIds.clear();
            for (int i = 0; i < personList.size(); i++) {
                if (personList.get(i).isSelect()) {
                    userIds.add("" + personList.get(i).userId);
                }
            }
            viewBinding.tvNum.setText("已选择" + userIds.size() + "人");
        });
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; the cases below only handle this screen's own views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_person:
                showAddDialog();
                break;
            case R.id.btn_detail:
                new SeatSelectDetailDialog(this, seatInfoList).show();
                break;
            case R.id.ll_add:
                // Each new row starts with every date unselected and no times. A row built while
                // sevenDay is empty has no dates and cannot pass validation.
                dayList.add(newDateRow());
                dayAdapter.notifyDataSetChanged();
                break;
            case R.id.submit:
                // Checks run in this order: seat, at least one row, then every row needs one
                // selected date and both times, then at least one person. The first failure shows
                // a toast and stops.
                if (selectSeat == null) {
                    ToastUtil.showMessage("请选择座位");
                    return;
                }
                if (CollectionUtils.isEmpty(dayList)) {
                    ToastUtil.showMessage("请选择预约日期");
                    return;
                }
                for (ReserveDateListBean row : dayList) {
                    int isday = 0;
                    for (ReserveDateListBean.DataBean bean : row.data) {
                        if (bean.isSelect()) {
                            isday++;
                        }
                    }
                    if (isday <= 0) {
                        ToastUtil.showMessage("请选择预约日期");
                        return;
                    }
                    if (TextUtils.isEmpty(row.startTime) || TextUtils.isEmpty(row.endTime)) {
                        ToastUtil.showMessage("请选择预约时间");
                        return;
                    }
                }
                if (CollectionUtils.isEmpty(userIds)) {
                    ToastUtil.showMessage("请选择预约人");
                    return;
                }
                appSeatReserve();
                break;
        }
    }

    /**
     * 一组可选日期（每组都是新的对象，组与组之间的选择互不影响）
     */
    private ReserveDateListBean newDateRow() {
        ReserveDateListBean row = new ReserveDateListBean();
        row.data = new ArrayList<>();
        for (ReserveGetDateListBean.DataBean bean : sevenDay) {
            row.data.add(new ReserveDateListBean.DataBean(bean.date, bean.week));
        }
        return row;
    }

    /**
     * Callback shape for a seat tap: the seat data and whether it is now selected.
     */
    public interface SeatClick {
        void onClick(SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos seat, boolean isSelect);
    }

    @Override
    public int getSelectSeatCount() {
        // Overrides the base activity and reports 1 while a seat is held, otherwise 0.
        return selectSeat == null ? 0 : 1;
    }

    /**
     * 座位只能选一个；取消选中后才能换选其他座位
     */
    private void setOnclick(Seat view) {
        // The view is added to the map container before initView runs. A tap that selects passes
        // the seat, and a deselect passes null, which releases the hold.
        viewBinding.fl.addView(view.getView());
        view.initView();
        view.setSeatClick((mapVo, isSelect) -> onSeatSelect(isSelect ? mapVo : null), true, 1, this);
    }

    private void onSeatSelect(SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos seat) {
        // Every change of seat, including release, wipes the dates, rows and occupancy of the
        // previous seat, so they can never be submitted with the new one. Dates are fetched again
        // only when a seat is held.
        selectSeat = seat;
        dayList.clear();
        sevenDay.clear();
        seatInfoList.clear();
        dayAdapter.notifyDataSetChanged();
        seatInfoAdapter.notifyDataSetChanged();
        viewBinding.llSeat.setVisibility(seat == null ? View.GONE : View.VISIBLE);
        viewBinding.fAdd.setVisibility(View.GONE);
        viewBinding.btnDetail.setVisibility(View.GONE);
        if (seat != null) {
            reserveGetDateList();
        }
    }

    /**
     * 某楼层的座位及可用状态
     */
    private void getSeatUseList(String floor) {
        // Only a response entry whose floor equals the requested one is used. If none matches, or
        // data is empty, seatMap and the drawn desks stay as they were.
        showWaitingDialog("加载中...", false);
        Map<String, Object> map = new HashMap<>();
        map.put("buildId", buildId);
        map.put("floor", floor);
        JSONObject param = new JSONObject(map);
        ServicePro.get().getSeatUseList(param.toString(), new JsonCallback<SeatUseListBean>(SeatUseListBean.class) {
            @Override
            public void onSuccess(SeatUseListBean bean) {
                dismissWaitingDialog();
                if (bean.data == null || CollectionUtils.isEmpty(bean.data.appFloorMapVos)) {
                    return;
                }
                for (SeatUseListBean.Data.AppFloorMapVos floorVo : bean.data.appFloorMapVos) {
                    if (!floor.equals(floorVo.floor)) {
                        continue;
                    }
                    // Cleared only after a matching floor is found, so an empty response leaves
                    // the previous floor's grouping intact.
                    seatMap.clear();
                    SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos preSelect = null;
                    if (floorVo.appSeatMapVos != null) {
                        for (SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos seat : floorVo.appSeatMapVos) {
                            // "再次预约"带来的座位可用时直接选中
                            if (seat.serial != null && seat.serial.equals(seatSerial) && seat.enable == 1) {
                                seat.isSelect = true;
                                preSelect = seat;
                            }
                            // Seats sharing a deskCode end up in one list, which becomes one desk
                            // view in setSeat.
                            List<SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos> list = seatMap.get(seat.deskCode);
                            if (list == null) {
                                list = new ArrayList<>();
                                seatMap.put(seat.deskCode, list);
                            }
                            list.add(seat);
                        }
                    }
                    // Selection state is settled before the desk views are built. With no
                    // preselect, this also releases any seat held on the previous floor.
                    onSeatSelect(preSelect);
                    setSeat(floor);
                    break;
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 各楼层的桌子位置与选座页（SeatChooseSeatActivity）相同
     */
    private void setSeat(String floor) {
        // Old desks are removed first so that switching floors never stacks two maps.
        viewBinding.fl.removeAllViews();
        if (floor.equals("1F")) {
            viewBinding.ivBg.setImageResource(R.mipmap.icon_seat_one_bg);
            // Posting to the image view defers the reads until layout has given it a width and
            // height. The fixed numbers are passed to each desk constructor together with that
            // size. A desk whose code is missing from seatMap receives null.
            viewBinding.ivBg.post(() -> {
                x = viewBinding.ivBg.getWidth();
                y = viewBinding.ivBg.getHeight();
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
        } else {
            // 二至四楼的桌子位置相同，桌号以楼层开头
            String f = floor.equals("2F") ? "二" : floor.equals("3F") ? "三" : floor.equals("4F") ? "四" : null;
            // For an unknown floor, the map has already been cleared and nothing is drawn.
            if (f == null) {
                return;
            }
            viewBinding.ivBg.setImageResource(R.mipmap.icon_seat_two_bg);
            viewBinding.ivBg.post(() -> {
                x = viewBinding.ivBg.getWidth();
                y = viewBinding.ivBg.getHeight();
                setOnclick(new SeatC(this, x, y, true, 30, 304, seatMap.get(f + "_北_C_1"), f + "_北_C_1"));
                setOnclick(new SeatC(this, x, y, true, 30, 484, seatMap.get(f + "_北_C_2"), f + "_北_C_2"));
                setOnclick(new SeatC(this, x, y, true, 30, 592, seatMap.get(f + "_北_C_3"), f + "_北_C_3"));
                setOnclick(new SeatC(this, x, y, true, 30, 772, seatMap.get(f + "_北_C_4"), f + "_北_C_4"));
                setOnclick(new SeatC(this, x, y, false, 30, 189, seatMap.get(f + "_南_C_1"), f + "_南_C_1"));
                setOnclick(new SeatC(this, x, y, false, 30, 305, seatMap.get(f + "_南_C_2"), f + "_南_C_2"));
                setOnclick(new SeatC(this, x, y, false, 30, 486, seatMap.get(f + "_南_C_3"), f + "_南_C_3"));
                setOnclick(new SeatC(this, x, y, false, 30, 591, seatMap.get(f + "_南_C_4"), f + "_南_C_4"));
                setOnclick(new SeatC(this, x, y, false, 30, 774, seatMap.get(f + "_南_C_5"), f + "_南_C_5"));
                setOnclick(new SeatC(this, x, y, false, 30, 880, seatMap.get(f + "_南_C_6"), f + "_南_C_6"));
                setOnclick(new SeatC(this, x, y, false, 30, 1049, seatMap.get(f + "_南_C_7"), f + "_南_C_7"));
                setOnclick(new SeatC(this, x, y, false, 30, 1154, seatMap.get(f + "_南_C_8"), f + "_南_C_8"));
                setOnclick(new SeatD(this, x, y, true, 230, 323, seatMap.get(f + "_北_D_1"), f + "_北_D_1"));
                setOnclick(new SeatD(this, x, y, true, 230, 610, seatMap.get(f + "_北_D_2"), f + "_北_D_2"));
                setOnclick(new SeatE(this, x, y, false, 218, 574, seatMap.get(f + "_南_E_1"), f + "_南_E_1"));
                setOnclick(new SeatA(this, x, y, true, 25, 133, seatMap.get(f + "_北_A_1"), f + "_北_A_1"));
                setOnclick(new SeatG(this, x, y, false, 195, 377, seatMap.get(f + "_南_G_1"), f + "_南_G_1"));
                setOnclick(new SeatG(this, x, y, false, 195, 947, seatMap.get(f + "_南_G_2"), f + "_南_G_2"));
                setOnclick(new SeatB(this, x, y, false, 220, 217, seatMap.get(f + "_南_B_1"), f + "_南_B_1"));
                setOnclick(new SeatB(this, x, y, false, 220, 1107, seatMap.get(f + "_南_B_2"), f + "_南_B_2"));
                setOnclick(new SeatH(this, x, y, true, 435, 36, seatMap.get(f + "_西_H_1"), f + "_西_H_1"));
                setOnclick(new SeatH(this, x, y, true, 560, 36, seatMap.get(f + "_西_H_2"), f + "_西_H_2"));
                setOnclick(new SeatH(this, x, y, true, 690, 36, seatMap.get(f + "_西_H_3"), f + "_西_H_3"));
                setOnclick(new SeatH(this, x, y, true, 820, 36, seatMap.get(f + "_西_H_4"), f + "_西_H_4"));
            });
        }
    }

    private void getLibraryOpenInfo() {
        ServicePro.get().getLibraryOpenInfo(new JsonCallback<ReserveGetLibraryOpenInfoBean>(ReserveGetLibraryOpenInfoBean.class) {
            @Override
            public void onSuccess(ReserveGetLibraryOpenInfoBean model) {
                // May be null if the response has no data; the pickers then stay inert as before.
                openInfoBean = model.data;
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 选中座位的可预约日期
     */
    private void reserveGetDateList() {
        // The seat is captured at request time. A reply that arrives after the user switched seats
        // is dropped. For example, if the user taps A and then B, and A's dates come back last,
        // they are ignored.
        SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos seat = selectSeat;
        Map<String, Object> map = new HashMap<>();
        map.put("buildId", buildId);
        map.put("serials", Lists.newArrayList(selectSeat.serial));
        JSONObject json = new JSONObject(map);
        ServicePro.get().reserveGetDateListV2(json.toString(), new JsonCallback<ReserveGetDateListBean>(ReserveGetDateListBean.class) {
            @Override
            public void onSuccess(ReserveGetDateListBean model) {
                if (seat != selectSeat) {
                    return;
                }
                sevenDay.clear();
                dayList.clear();
                if (CollectionUtils.isNotEmpty(model.data)) {
                    // Exactly one row is created from the new dates. Further rows come from
                    // ll_add.
                    sevenDay.addAll(model.data);
                    dayList.add(newDateRow());
                    viewBinding.fAdd.setVisibility(View.VISIBLE);
                    // Occupancy is requested only once reservable dates exist, and it covers all
                    // of those dates.
                    getSeatUseBySerialAndTime();
                } else {
                    viewBinding.fAdd.setVisibility(View.GONE);
                    ToastUtil.showMessage("该座位近期无可预约日期");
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
     * 选中座位在可预约日期内的占用情况
     */
    private void getSeatUseBySerialAndTime() {
        Map<String, Object> map = new HashMap<>();
        map.put("buildId", buildId);
        // Called only from a successful date reply, so selectSeat is non-null here. Unlike the
        // date request, this reply carries no check for a seat change.
        map.put("serials", Lists.newArrayList(selectSeat.serial));
        List<String> list = new ArrayList<>();
        for (ReserveGetDateListBean.DataBean bean : sevenDay) {
            list.add(bean.date);
        }
        map.put("reserveDates", list);
        JSONObject json = new JSONObject(map);
        ServicePro.get().getSeatUseBySerialAndTime(json.toString(), new JsonCallback<SeatUseBySerialAndTimeListBean>(SeatUseBySerialAndTimeListBean.class) {
            @Override
            public void onSuccess(SeatUseBySerialAndTimeListBean model) {
                // The detail button appears only after occupancy loaded; on error it is hidden
                // again.
                viewBinding.btnDetail.setVisibility(View.VISIBLE);
                seatInfoList.clear();
                if (model.data != null) {
                    seatInfoList.addAll(model.data);
                }
                seatInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                viewBinding.btnDetail.setVisibility(View.GONE);
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 常用预约人（含本人），首次载入时本人默认选中
     */
    private void personPageList() {
        Map<String, Object> map = new HashMap<>();
        // A single page of up to 100 people is requested. paramData is nested as a JSON object so
        // that isSelf travels as its own sub-object.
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
                // On the first load, each person's default comes from isSelfReserve. On a reload,
                // for example after adding someone, each person keeps the selection of the old
                // entry with the same userId. For example, with A selected and B not, a reload
                // returning A, B and C keeps A selected and B unselected, and C keeps whatever the
                // parsed bean holds.
                List<PersonPageListBean.DataBean> oldList = new ArrayList<>(personList);
                personList.clear();
                userIds.clear();
                if (CollectionUtils.isNotEmpty(model.data)) {
                    for (PersonPageListBean.DataBean bean : model.data) {
                        if (oldList.isEmpty()) {
                            bean.setSelect(bean.isSelfReserve);
                        } else {
                            for (PersonPageListBean.DataBean old : oldList) {
                                if (old.userId == bean.userId) {
                                    bean.setSelect(old.isSelect());
                                }
                            }
                        }
                    }
                    personList.addAll(model.data);
                    for (PersonPageListBean.DataBean bean : personList) {
                        if (bean.isSelect()) {
                            userIds.add(bean.userId + "");
                        }
                    }
                }
                viewBinding.tvNum.setText("已选择" + userIds.size() + "人");
                personAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void showAddDialog() {
        // The dialog is reused, and the listener is set again on every open.
        if (editPop == null) {
            editPop = new AddReservationPersonDialog(this);
        }
        editPop.setListener(this::personAdd);
        editPop.show();
    }

    private void personAdd(int userType, String name, String userName, String phoneNumber, String phoneCode) {
        showWaitingDialog("加载中", false);
        Map<String, Object> map = new HashMap<>();
        map.put("userType", userType);
        // Phone, nickname and username are encrypted one by one; phoneCode is sent as typed.
        map.put("phone", AESEncryptionUtil.encrypt(phoneNumber));
        map.put("nickname", AESEncryptionUtil.encrypt(name));
        map.put("username", AESEncryptionUtil.encrypt(userName));
        map.put("phoneCode", phoneCode);
        JSONObject json = new JSONObject(map);
        ServicePro.get().personAdd(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean model) {
                ToastUtil.showMessage("添加成功");
                // The reload keeps existing selections through the userId match in personPageList.
                // The dialog closes only on success, so on error the user can correct the entry.
                personPageList();
                if (editPop != null && editPop.isShowing()) {
                    editPop.dismiss();
                }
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
     * 提交预约：每组日期各带自己的开始、结束时间
     */
    private void appSeatReserve() {
        showWaitingDialog("提交中...", false);
        try {
            // Payload: buildId, a one-element serials list, the selected userIds, and
            // reserveDateTimes with one object per row. For example, two rows give
            // [{reserveDates:[d1,d2],startTime:"09:00",endTime:"11:00"},{reserveDates:[d3],startTime:"14:00",endTime:"16:00"}].
            Map<String, Object> map = new HashMap<>();
            map.put("buildId", buildId);
            map.put("serials", Lists.newArrayList(selectSeat.serial));
            map.put("userIds", userIds);
            JSONArray json = new JSONArray();
            for (ReserveDateListBean row : dayList) {
                JSONObject object = new JSONObject();
                JSONArray array = new JSONArray();
                for (ReserveDateListBean.DataBean bean : row.data) {
                    if (bean.isSelect()) {
                        array.put(bean.date);
                    }
                }
                object.put("reserveDates", array);
                object.put("startTime", row.startTime);
                object.put("endTime", row.endTime);
                json.put(object);
            }
            map.put("reserveDateTimes", json);
            ServicePro.get().appSeatReserveV2(new JSONObject(map).toString(), new JsonCallback<QuickMatchSeatBean>(QuickMatchSeatBean.class) {
                @Override
                public void onSuccess(QuickMatchSeatBean model) {
                    dismissWaitingDialog();
                    // 60002：所选时段与该座位已有预约冲突
                    if (model.code == 60002) {
                        // The conflict dialog's confirm button opens the occupancy detail for this
                        // seat.
                        showDialog(5, null, model.msg, "查看座位被约详情");
                    } else {
                        // Any other code counts as success. The returned data is passed on as
                        // Serializable to the result screen, with reservationType 1.
                        Intent intent = new Intent(SeatChooseActivity.this, SeatReservationSuccessActivity.class);
                        intent.putExtra("matchSeatBean", (Serializable) model.data);
                        intent.putExtra("title", "座位预约");
                        intent.putExtra("reservationType", 1);
                        startActivity(intent);
                    }
                }

                @Override
                public void onError(String msg) {
                    dismissWaitingDialog();
                    // Request failures show the message in a dialog rather than a toast.
                    showDialog(4, null, msg, "返回");
                }
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * type 5 确认后查看座位被约详情，其他只关闭
     */
    private void showDialog(int type, String title, String content, String confirmText) {
        // The cancel button is hidden. Confirming, the close icon and an outside touch all dismiss
        // the dialog.
        new PermissionSettingDialog(true, this, R.style.dialog, title, R.mipmap.icon_tip3, content, null, confirmText, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm && type == 5) {
                    new SeatSelectDetailDialog(SeatChooseActivity.this, seatInfoList).show();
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
        }).setCancelShow(false).setCancelImgShow(true).setCanCancel(true).show();
    }

    /**
     * Held in a field so the custom layout's buttons, created inside the builder, can reach the
     * picker. It is replaced on every setDate call.
     */
    private TimePickerView pvCustomTime;

    /**
     * type 1 writes the row's startTime and type 2 its endTime, both as HH:mm. pos is the row
     * captured when the picker opened. The picker shows only hour and minute columns, starts at
     * startDate and is limited to the startDate–endDate range.
     */
    private TimePickerView setDate(int type, Calendar startDate, Calendar endDate, int pos) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            // Runs when tv_finish calls returnData. The row is looked up again by pos at that
            // moment.
            ReserveDateListBean row = dayList.get(pos);
            if (type == 1) {
                row.startTime = formatter.format(date);
            } else {
                row.endTime = formatter.format(date);
            }
            // 开始、结束不足半小时或顺序颠倒时，清掉另一端重新选择
            if (Utils.isLessThan30Minutes(row.startTime, row.endTime) || Utils.isTime1BeforeTime2(row.startTime, row.endTime)) {
                // The side just picked is kept and the opposite side is cleared, so the user
                // re-enters only the other time.
                if (type == 1) {
                    row.endTime = null;
                } else {
                    row.startTime = null;
                }
            }
            dayAdapter.notifyItemChanged(pos, 0);
        })
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView timeTitle = v.findViewById(R.id.timepick_title);
                    timeTitle.setText(type == 1 ? "开始时间" : "结束时间");
                    tvFinish.setOnClickListener(view -> {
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
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any post with this tag closes the screen, unless it is already finishing.
     */
    @Subscriber(tag = "finish_reservation_activity")
    private void closeWith(MessageBean messageBean) {
        if (!isFinishing()) {
            finish();
        }
    }
}
