/*
 * Lets a user build one or more reservation groups, each a set of selectable dates plus a start
 * and end time, then pick a floor, areas and persons, and asks the server to match seats. Setup
 * binds four adapters and starts four requests without waiting on each other. Any change to dates
 * or times re-runs getSeatOpenInfoByDateAndTime, which refills the floors and empties the areas.
 * Picking a floor fills the areas, and toggling a person rebuilds userIds. Submit validates every
 * group and calls quickMatchSeat, whose result opens QuickSeatSelectionResultActivity. The screen
 * also finishes itself when an EventBus message with tag finish_reservation_activity arrives.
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
import com.solsaria.youthschool.business.adapter.main.reservation.SelectAreaAdapter;
import com.solsaria.youthschool.business.adapter.main.reservation.SelectFloorAdapter;
import com.solsaria.youthschool.business.adapter.main.reservation.SelectMonthDayV2Adapter;
import com.solsaria.youthschool.business.adapter.main.reservation.SelectPersonAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.GetSeatOpenInfoByDateAndTimeBean;
import com.solsaria.youthschool.business.bean.response.PersonPageListBean;
import com.solsaria.youthschool.business.bean.response.QuickMatchSeatBean;
import com.solsaria.youthschool.business.bean.response.ReserveDateListBean;
import com.solsaria.youthschool.business.bean.response.ReserveGetDateListBean;
import com.solsaria.youthschool.business.bean.response.ReserveGetLibraryOpenInfoBean;
import com.solsaria.youthschool.databinding.ActivityQuickSeatSelectionBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.AddReservationPersonDialog;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;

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

//快速选座
public class QuickSeatSelectionActivity extends BaseActivity {
    ActivityQuickSeatSelectionBinding viewBinding;
    /**
     * Read once when the instance is created, from the "user_type" key, defaulting to 1.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    private SelectMonthDayV2Adapter dayAdapter;
    /**
     * One entry per reservation group: its list of dates, each with its own select flag, plus that
     * group's startTime and endTime strings; the day adapter shows one row per entry.
     */
    private List<ReserveDateListBean> dayList = new ArrayList<>();
    /**
     * The server's raw date list, kept so the add button can build a new group holding the same
     * dates.
     */
    private List<ReserveGetDateListBean.DataBean> sevenDay = new ArrayList<>();
    private SelectFloorAdapter floorAdapter;
    /**
     * Floors returned by the seat-open-info request; replaced wholesale on every successful
     * reload.
     */
    private List<GetSeatOpenInfoByDateAndTimeBean.DataBean> floorList = new ArrayList<>();
    private SelectAreaAdapter areaAdapter;
    /**
     * Holds only the areas of the currently selected floor; emptied whenever the floors are
     * reloaded.
     */
    private List<GetSeatOpenInfoByDateAndTimeBean.DataBean.FloorAreaMsgVosBean> areaList = new ArrayList<>();
    private SelectPersonAdapter personAdapter;
    private List<PersonPageListBean.DataBean> personList = new ArrayList<>();
    /**
     * String ids of the selected persons, rebuilt from personList after every selection change or
     * reload; submit refuses to proceed while it is empty.
     */
    private List<String> userIds = new ArrayList<>();
    /**
     * Null until getLibraryOpenInfo succeeds; supplies buildId for requests and the opening and
     * closing times that bound the time pickers.
     */
    private ReserveGetLibraryOpenInfoBean.DataBean openInfoBean;
    /**
     * -1 means no floor is selected; reset to -1 whenever the floor list is reloaded, because old
     * indices no longer apply.
     */
    private int floorPos = -1;
    private TimePickerView pvCustomTime;
    /**
     * Where the next time picker opens; updated with each picked time, so a second picker starts
     * at the last chosen value.
     */
    private Calendar selectedDate;
    /**
     * Written by the picker's select callback when returnData is called, then formatted into a
     * group's start or end time.
     */
    private Date selectTimeDate;
    /**
     * Created lazily on first use and reused, so later opens show the same dialog instance.
     */
    private AddReservationPersonDialog editPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before bindView, because the pickers built later read it as their initial
        // position.
        selectedDate = Calendar.getInstance();
        viewBinding = ActivityQuickSeatSelectionBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Paired with unregister in onDestroy; needed for closeWith to receive its tagged event.
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView() {

        setTitle("快速选座");
        dayAdapter = new SelectMonthDayV2Adapter(R.layout.recycler_select_seven_day, dayList, new SelectMonthDayV2Adapter.OnListener() {
            @Override
            public void onDay(int index1, int index2) {
                // Toggles one date inside group index1 and rebinds only that row, using payload 0.
                // The reload below sends a request only if every group is then complete.
                boolean select = dayList.get(index1).data.get(index2).isSelect();
                dayList.get(index1).data.get(index2).setSelect(!select);
                dayAdapter.notifyItemChanged(index1, 0);
                getSeatOpenInfoByDateAndTime();
            }
        });
        viewBinding.recyclerDay.setAdapter(dayAdapter);

        floorAdapter = new SelectFloorAdapter(R.layout.recycler_select_month_day, floorList);
        viewBinding.recyclerFloor.setAdapter(floorAdapter);

        areaAdapter = new SelectAreaAdapter(R.layout.recycler_select_month_day, areaList);
        viewBinding.recyclerArea.setAdapter(areaAdapter);

        personAdapter = new SelectPersonAdapter(R.layout.recycler_select_reservation_person, personList);
        viewBinding.recyclerPerson.setAdapter(personAdapter);

        setOnClickListener();


        // These requests run concurrently. The date-list and seat-info requests include buildId
        // only if openInfoBean is already set when they are built. On this first call dayList is
        // still empty, so the seat-info body carries no reserveDateTimes.
        getLibraryOpenInfo();
        reserveGetDateList();
        getSeatOpenInfoByDateAndTime();
        personPageList();

    }

    private void setOnClickListener() {
        viewBinding.addPerson.setOnClickListener(this);
        viewBinding.submit.setOnClickListener(this);
        viewBinding.llAdd.setOnClickListener(this);
        dayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_delete:
                    // At least one group must remain; the last one cannot be deleted.
                    if (dayList.size() == 1) {
                        ToastUtil.showMessage("请至少保留一个预约日期");
                    } else {
                        // Removal shifts the positions of later rows, so the whole list is rebound
                        // instead of a single item.
                        dayList.remove(position);
                        dayAdapter.notifyDataSetChanged();
                        getSeatOpenInfoByDateAndTime();
                    }
                    break;
                case R.id.btn_tip:
                    showDialog(2, false, "预约日期说明", R.mipmap.icon_tip3, "\n页面展示的预约日期是系统为您筛选的最近可预约的7天日期，出现以下几种情况的日期，系统将不再展示: \n1.图书馆闭馆日期不展示 \n2.座位预约满座日期不展示\n", null, true, "知道了", true);

                    break;
                case R.id.start_time:

                    // Counts the selected dates in this group; the start picker is offered only
                    // when at least one date is selected.
                    int num = 0;
                    for (int i = 0; i < dayList.get(position).data.size(); i++) {
                        if (dayList.get(position).data.get(i).isSelect()) {
                            num++;
                        }
                    }
                    if (num > 0) {
                        boolean isToday = false;
                        // isToday becomes true if any selected date in the group is today,
                        // according to Utils.IsToday; that switches the lower bound from opening
                        // time to the current time.
                        for (int i = 0; i < dayList.get(position).data.size(); i++) {
                            if (dayList.get(position).data.get(i).isSelect()) {
                                if (Utils.IsToday(dayList.get(position).data.get(i).date)) {
                                    isToday = true;
                                }
                            }
                        }


                        Calendar startDate = Calendar.getInstance();


                        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        // This needs getLibraryOpenInfo to have succeeded. If openInfoBean is not
                        // loaded yet, it is requested again and no picker is shown.
                        if (openInfoBean == null) {
                            ToastUtil.showMessage("加载中");
                            getLibraryOpenInfo();
                            break;
                        }
                        // Lower bound when today is selected: the hour is the later of the current
                        // hour and the opening hour. For example, with opening 08:30 and now 10:15
                        // the hour is max(10, 8) = 10. The minute is taken from now when
                        // getTimeCompareStart(opening, current HH:mm) is true, otherwise from the
                        // opening time. Without today, the bound is simply the opening time.
                        int hour = Utils.getHour(openInfoBean.currOpenStartTime, 0);
                        int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
                        int minute = Utils.getMinutes(openInfoBean.currOpenStartTime, 0);
                        boolean time1 = Utils.getTimeCompareStart(openInfoBean.currOpenStartTime, Utils.getHourMinute(null, 0));
                        startDate.set(Calendar.HOUR_OF_DAY, isToday ? Math.max(currentHour, hour) : Utils.getHour(openInfoBean.currOpenStartTime, 0));
                        startDate.set(Calendar.MINUTE, isToday ? time1 ? currentMinute : minute : Utils.getMinutes(openInfoBean.currOpenStartTime, 0));

                        // Upper bound is the closing time on today's calendar; the picker is shown
                        // only when the lower bound falls strictly before it.
                        Calendar endDate = Calendar.getInstance();
                        endDate.set(Calendar.HOUR_OF_DAY, Utils.getHour(openInfoBean.currOpenEndTime, 0));
                        endDate.set(Calendar.MINUTE, Utils.getMinutes(openInfoBean.currOpenEndTime, 0));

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
                    // The end picker depends on this group's startTime, so the start time must be
                    // chosen first.
                    if (TextUtils.isEmpty(dayList.get(position).startTime)) {
                        ToastUtil.showMessage("请先选择开始时间");
                    } else {
                        for (int i = 0; i < dayList.get(position).data.size(); i++) {
                            if (dayList.get(position).data.get(i).isSelect()) {
                                Utils.IsToday(dayList.get(position).data.get(i).date);
                            }
                        }

                        Calendar startDate = Calendar.getInstance();

                        int currentHour = Utils.getHour(Utils.getDayTime31(System.currentTimeMillis()), 30);
                        int hour = Utils.getHour(openInfoBean.currOpenStartTime, 30);

                        int currentMinute = Utils.getMinutes(Utils.getDayTime31(System.currentTimeMillis()), 30);
                        int minute = Utils.getMinutes(openInfoBean.currOpenStartTime, 30);

                        boolean time1 = Utils.getTimeCompareStart(openInfoBean.currOpenStartTime, Utils.getHourMinute(null, 30));

                        // The lower bound comes from this group's startTime through Utils.getHour
                        // and getMinutes with argument 30 instead of the 0 the start picker uses.
                        // When the result is not before closing, the toast below is shown and no
                        // picker opens.
                        startDate.set(Calendar.HOUR_OF_DAY, Utils.getHour(dayList.get(position).startTime, 30));
                        startDate.set(Calendar.MINUTE, Utils.getMinutes(dayList.get(position).startTime, 30));

                        Calendar endDate = Calendar.getInstance();
                        endDate.set(Calendar.HOUR_OF_DAY, Utils.getHour(openInfoBean.currOpenEndTime, 0));
                        endDate.set(Calendar.MINUTE, Utils.getMinutes(openInfoBean.currOpenEndTime, 0));

                        if (startDate.before(endDate)) {
                            setDate(2, startDate, endDate, position).show();
                        } else {
                            ToastUtil.showMessage("距离闭馆时间已不足半小时");
                        }
                    }

                    break;
            }
        });
        // Floors are single-select and only floors with open == 1 react; clicking the floor that
        // is already selected does nothing. The previous floor is unselected before the new one is
        // marked.
        floorAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (this.floorPos != position) {
                if (floorList.get(position).open == 1) {
                    if (this.floorPos != -1) {
                        floorList.get(this.floorPos).setSelect(false);
                        floorAdapter.notifyItemChanged(this.floorPos);
                    }
                    floorList.get(position).setSelect(true);
                    this.floorPos = position;
                    floorAdapter.notifyItemChanged(this.floorPos, 0);
                    // The area list holds the same objects as the floor's floorAreaMsgVos, so area
                    // select flags persist on that floor. If the user returns to that floor before
                    // the floors are reloaded, the earlier area choices reappear.
                    areaList.clear();
                    areaList.addAll(floorList.get(position).floorAreaMsgVos);
                    areaAdapter.notifyDataSetChanged();
                }
            }
        });
        areaAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Areas are multi-select, and only areas with areaOpen == 1 can be toggled.
            if (areaList.get(position).areaOpen == 1) {
                boolean select = areaList.get(position).isSelect();
                areaList.get(position).setSelect(!select);
                areaAdapter.notifyItemChanged(position, 0);
            }
        });
        personAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean select = personList.get(position).isSelect();
            personList.get(position).setSelect(!select);
            personAdapter.notifyItemChanged(position, 0);

            // userIds is rebuilt from scratch rather than patched, so it always mirrors the select
            // flags in personList.
            userIds.clear();
            for (int i = 0; i < personList.size(); i++) {
                if (personList.get(i).isSelect()) {
                    userIds.add(personList.get(i).userId + "");
                }
            }
            viewBinding.tvNum.setText("已选择" + userIds.size() + "人");

        });
    }

    private void personPageList() {
        // Requests page 1 with page size 100 and paramData {isSelf: 1}; no further pages are
        // fetched.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 100);
        JSONObject params = new JSONObject(map);
        JSONObject paramData = new JSONObject();
        try {
            paramData.put("isSelf", 1);
            params.put("paramData", paramData);
        } catch (JSONException e) {
            // A JSONException here is rethrown as an unchecked exception rather than reported to
            // the user.
            throw new RuntimeException(e);
        }
        ServicePro.get().personPageList(params.toString(), new JsonCallback<PersonPageListBean>(PersonPageListBean.class) {

            @Override
            public void onSuccess(PersonPageListBean bean) {
                // Snapshots the current list before clearing it so that selections survive a
                // reload, for example the one triggered after personAdd succeeds.
                List<PersonPageListBean.DataBean> oldSelectUserList = new ArrayList<>();
                oldSelectUserList.addAll(personList);

                personList.clear();
                userIds.clear();


                if (CollectionUtils.isNotEmpty(bean.data)) {

                    // On the first load nothing was selected before, so entries with isSelfReserve
                    // are preselected. On later loads each entry whose userId matches an old entry
                    // copies that entry's select flag. Entries with no match keep the select value
                    // they were parsed with.
                    if (CollectionUtils.isEmpty(oldSelectUserList)) {
                        for (int j = 0; j < bean.data.size(); j++) {
                            if (bean.data.get(j).isSelfReserve) {
                                bean.data.get(j).setSelect(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < oldSelectUserList.size(); i++) {
                            for (int j = 0; j < bean.data.size(); j++) {
                                if (oldSelectUserList.get(i).userId == bean.data.get(j).userId) {
                                    bean.data.get(j).setSelect(oldSelectUserList.get(i).select);
                                }
                            }
                        }

                    }

                    // When data is empty, personList and userIds stay empty from the clears above.
                    personList.addAll(bean.data);
                    for (int i = 0; i < personList.size(); i++) {
                        if (personList.get(i).isSelect()) {
                            userIds.add(personList.get(i).userId + "");
                        }
                    }
                    viewBinding.tvNum.setText("已选择" + userIds.size() + "人");

                }
                // Guards against a callback that arrives before bindView has created the adapter.
                if (personAdapter != null) {
                    personAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });

    }

    private void getLibraryOpenInfo() {
        ServicePro.get().getLibraryOpenInfo(new JsonCallback<ReserveGetLibraryOpenInfoBean>(ReserveGetLibraryOpenInfoBean.class) {

            @Override
            public void onSuccess(ReserveGetLibraryOpenInfoBean bean) {
                // Only stores the data and refreshes no view; the pickers and request builders
                // read it later.
                openInfoBean = bean.data;
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    private void reserveGetDateList() {
        // The waiting dialog is dismissed in both the success and the error callback.
        showWaitingDialog("加载中", false);
        Map<String, Object> map = new HashMap<>();
        if (openInfoBean != null) {
            map.put("buildId", openInfoBean.buildId);
        }
        JSONObject params = new JSONObject(map);
        ServicePro.get().reserveGetDateListV2(params.toString(), new JsonCallback<ReserveGetDateListBean>(ReserveGetDateListBean.class) {

            @Override
            public void onSuccess(ReserveGetDateListBean bean) {
                // Any groups the user built are discarded. dayList becomes a single new group
                // holding unselected copies of every returned date. The add area fAdd is shown
                // only when dates exist, since new groups are built from sevenDay.
                sevenDay.clear();
                dayList.clear();
                dayList.add(new ReserveDateListBean());
                if (CollectionUtils.isNotEmpty(bean.data)) {

                    sevenDay.addAll(bean.data);
                    ArrayList<ReserveDateListBean.DataBean> dataList = new ArrayList<>();
                    for (int i = 0; i < bean.data.size(); i++) {
                        ReserveDateListBean.DataBean dataBean = new ReserveDateListBean.DataBean(bean.data.get(i).date, bean.data.get(i).week);
                        dataList.add(dataBean);
                    }
                    dayList.get(dayList.size() - 1).data = dataList;
                    viewBinding.fAdd.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.fAdd.setVisibility(View.GONE);
                }


                dayAdapter.notifyDataSetChanged();
                dismissWaitingDialog();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * Sends buildId plus reserveDateTimes, one {reserveDates, startTime, endTime} object per group
     * with only the selected dates. If any group lacks a selected date or either time, the method
     * returns without a request. For example, with two groups where the second has no endTime,
     * nothing is sent and the floors keep their previous contents. With an empty dayList the body
     * omits reserveDateTimes entirely.
     */
    private void getSeatOpenInfoByDateAndTime() {
        try {
            Map<String, Object> params = new HashMap<>();
            if (openInfoBean != null) {
                params.put("buildId", openInfoBean.buildId);
            }
            if (CollectionUtils.isNotEmpty(dayList)) {
                JSONArray parentArray = new JSONArray(); // 外层 []
                for (ReserveDateListBean dateInfo : dayList) {
                    // 每个对象 {}
                    JSONObject dateTime = new JSONObject();
                    // reserveDates 数组 []
                    JSONArray datesArray = new JSONArray();
                    for (int i = 0; i < dateInfo.data.size(); i++) {
                        if (dateInfo.data.get(i).isSelect()) {
                            datesArray.put(dateInfo.data.get(i).date);
                        }
                    }

                    if (datesArray.length() != 0 &&
                            !TextUtils.isEmpty(dateInfo.startTime) &&
                            !TextUtils.isEmpty(dateInfo.endTime)) {
                        dateTime.put("reserveDates", datesArray);
                        dateTime.put("startTime", dateInfo.startTime);
                        dateTime.put("endTime", dateInfo.endTime);
                        parentArray.put(dateTime);
                    } else {
                        return;
                    }

                }
                params.put("reserveDateTimes", parentArray);
            }
            JSONObject jsonObject = new JSONObject(params);
            ServicePro.get().getSeatOpenInfoByDateAndTime(jsonObject.toString(), new JsonCallback<GetSeatOpenInfoByDateAndTimeBean>(GetSeatOpenInfoByDateAndTimeBean.class) {

                @Override
                public void onSuccess(GetSeatOpenInfoByDateAndTimeBean bean) {

                    // A new floor list invalidates the old index and the old areas, so both are
                    // reset together with the floor list.
                    floorPos = -1;

                    floorList.clear();
                    if (CollectionUtils.isNotEmpty(bean.data)) {

                        floorList.addAll(bean.data);
                    }
                    //重置楼层选择
                    floorAdapter.notifyDataSetChanged();
                    //重置区域

                    areaList.clear();
                    areaAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(String message) {
                    // Shows a dialog when some date appears in more than one group, otherwise a
                    // toast. Every group is built from the same server date list, so the dialog
                    // path is taken once two groups hold dates.
                    if (!TextUtils.isEmpty(hasDateOverlap(dayList))) {
                        showDialog(1, true, null, R.mipmap.icon_tip3, message + ",请重新选择", null, true, "返回", true);
                    } else {
                        ToastUtil.showMessage(message + "");
                    }
                }
            });


        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public void onClick(View v) {
        // The base class handles the click first; the cases below cover only this screen's three
        // buttons.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_person:
                showAddDialog();
                break;
            case R.id.ll_add:
                // The new group gets fresh DataBean objects copied from sevenDay, so select flags
                // are never shared between groups. No reload is needed, because an incomplete
                // group would make the seat-info request return early anyway.
                dayList.add(new ReserveDateListBean());
                List<ReserveDateListBean.DataBean> dataList = new ArrayList<>();
                for (int i = 0; i < sevenDay.size(); i++) {
                    ReserveDateListBean.DataBean dataBean = new ReserveDateListBean.DataBean(sevenDay.get(i).date, sevenDay.get(i).week);
                    dataList.add(dataBean);
                }
                dayList.get(dayList.size() - 1).data = dataList;
                dayAdapter.notifyDataSetChanged();
                break;
            case R.id.submit:
                // Every group must have at least one selected date, and any group with a selected
                // date must have both times. A group with null data counts as having no selected
                // date. Floors and areas are optional; persons are required.
                if (CollectionUtils.isEmpty(dayList)) {
                    ToastUtil.showMessage("请选择预约日期");
                    return;
                } else {


                    if (CollectionUtils.isNotEmpty(dayList)) {
                        for (int i = 0; i < dayList.size(); i++) {
                            int num = 0;
                            for (int j = 0; dayList.get(i).data != null && j < dayList.get(i).data.size(); j++) {
                                if (dayList.get(i).data.get(j).isSelect()) {
                                    if (TextUtils.isEmpty(dayList.get(i).startTime) ||
                                            TextUtils.isEmpty(dayList.get(i).endTime)) {
                                        ToastUtil.showMessage("请选择预约时间");
                                        return;
                                    }
                                    num++;
                                }
                            }
                            if (num <= 0) {
                                ToastUtil.showMessage("请选择预约日期");
                                return;
                            }
                        }
                    }
                }
                if (CollectionUtils.isEmpty(userIds)) {
                    ToastUtil.showMessage("请选择预约人");
                } else {
                    quickMatchSeat();
                }

                break;
        }
    }

    /**
     * The body holds buildId, every group's selected dates and times, and, when a floor is
     * selected, floors with that single floor and areaIds with its selected areas. areaIds may be
     * an empty list. It also holds the selected userIds.
     */
    private void quickMatchSeat() {
        showWaitingDialog("匹配中", false);
        try {
            Map<String, Object> params = new HashMap<>();
            if (openInfoBean != null) {
                params.put("buildId", openInfoBean.buildId);
            }
            if (CollectionUtils.isNotEmpty(dayList)) {
                JSONArray parentArray = new JSONArray(); // 外层 []
                for (ReserveDateListBean dateInfo : dayList) {
                    // 每个对象 {}
                    JSONObject dateTime = new JSONObject();
                    // reserveDates 数组 []
                    JSONArray datesArray = new JSONArray();
                    for (int i = 0; i < dateInfo.data.size(); i++) {
                        if (dateInfo.data.get(i).isSelect()) {
                            datesArray.put(dateInfo.data.get(i).date);
                        }
                    }
                    dateTime.put("reserveDates", datesArray);
                    dateTime.put("startTime", dateInfo.startTime);
                    dateTime.put("endTime", dateInfo.endTime);
                    parentArray.put(dateTime);
                }
                params.put("reserveDateTimes", parentArray);
            }      //预约时间
            // Areas are sent only together with a floor, because areaList holds areas of the
            // selected floor alone.
            if (floorPos >= 0) {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(floorList.get(floorPos).floor);
                params.put("floors", arrayList);
                if (CollectionUtils.isNotEmpty(areaList)) {
                    ArrayList<String> integers = new ArrayList<>();
                    for (int i = 0; i < areaList.size(); i++) {
                        if (areaList.get(i).isSelect()) {
                            integers.add(areaList.get(i).areaId + "");
                        }
                    }
                    params.put("areaIds", integers);
                }
            }
            params.put("userIds", userIds);

            JSONObject jsonObject = new JSONObject(params);
            ServicePro.get().quickMatchSeatV2(jsonObject.toString(), new JsonCallback<QuickMatchSeatBean>(QuickMatchSeatBean.class) {

                @Override
                public void onSuccess(QuickMatchSeatBean data) {
                    Intent intent = new Intent(QuickSeatSelectionActivity.this, QuickSeatSelectionResultActivity.class);
                    // The cast compiles for any type, but putExtra fails at runtime with
                    // ClassCastException unless data.data actually implements Serializable.
                    intent.putExtra("matchSeatBean", (Serializable) data.data);
                    startActivity(intent);
                    dismissWaitingDialog();
                }

                @Override
                public void onError(String data) {
                    // Shows the server's error text in a dialog with a single button; both
                    // callbacks close the waiting dialog.
                    showDialog(1, true, null, R.mipmap.icon_tip3, data, null, true, "返回", true);
                    dismissWaitingDialog();
                }
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every dialog callback just dismisses the dialog. The cancel button appears only when
     * cancelText is non-empty; isShow controls the cancel image and canCancel controls outside
     * dismissal.
     */
    private void showDialog(int type, boolean isShowTitle, String title, int icon, String content, String cancelText, boolean isShow, String sureText, boolean canCancel) {
        new PermissionSettingDialog(isShowTitle, this, R.style.dialog, title, icon, content, cancelText, sureText, new PermissionSettingDialog.OnCloseListener() {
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
        }).setCancelShow(!TextUtils.isEmpty(cancelText)).setCancelImgShow(isShow).setCanCancel(canCancel).show();
    }

    private void showAddDialog() {
        if (editPop == null) {
            editPop = new AddReservationPersonDialog(this);
        }
        // The listener is set again on each open; the lambda's userType parameter shadows the
        // field of the same name.
        editPop.setListener((userType, nickname, username, phone, code) -> personAdd(userType, nickname, username, phone, code));
        editPop.show();
    }

    private void dismissDialog() {
        // Safe to call when the dialog was never created or is already hidden.
        if (editPop != null && editPop.isShowing()) {
            editPop.dismiss();
        }
    }


    /**
     * Phone, nickname and username pass through AESEncryptionUtil.encrypt before sending; the
     * verification code is sent as entered. Any exception while building the body, including from
     * encryption, is rethrown unchecked.
     */
    private void personAdd(int userType, String nickname, String username, String phone, String code) {
        showWaitingDialog("加载中", false);
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("userType", userType);
            params.put("phone", AESEncryptionUtil.encrypt(phone));
            params.put("nickname", AESEncryptionUtil.encrypt(nickname));
            params.put("username", AESEncryptionUtil.encrypt(username));
            params.put("phoneCode", code);

            JSONObject jsonObject = new JSONObject(params);
            ServicePro.get().personAdd(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {

                @Override
                public void onSuccess(SimpleBean bean) {
                    ToastUtil.showMessage("添加成功");
                    // Reloading the person list keeps existing selections through the snapshot in
                    // onSuccess of personPageList, so only the newly added person arrives with its
                    // parsed select value.
                    personPageList();
                    dismissDialog();
                    dismissWaitingDialog();
                }

                @Override
                public void onError(String message) {
                    ToastUtil.showMessage("" + message);
                    dismissWaitingDialog();
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Builds an hour-and-minute picker bounded by startDate and endDate and opening at
     * selectedDate. type 1 writes the group's startTime; type 2 writes its endTime. Selected
     * values are formatted as HH:mm.
     */
    private TimePickerView setDate(int type, Calendar startDate, Calendar endDate, int position) {
        // HH:mm gives zero-padded 24-hour text such as 09:05. This fixed width lets the second
        // hasDateOverlap sort times correctly by plain string comparison.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            selectTimeDate = date;
            selectedDate.setTime(date);

        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);

                    TextView tv = v.findViewById(R.id.timepick_title);
                    tv.setText(type == 1 ? "开始时间" : "结束时间");

                    tvFinish.setOnClickListener(view -> {
                        // returnData must run first: it invokes the select callback that sets
                        // selectTimeDate, which is formatted immediately below.
                        pvCustomTime.returnData();
                        switch (type) {
                            case 1:
                                dayList.get(position).startTime = sdf.format(selectTimeDate);
                                // When either Utils check holds for the new start and the existing
                                // end, endTime is cleared, so the user must pick the end again.
                                if (Utils.isLessThan30Minutes(dayList.get(position).startTime, dayList.get(position).endTime)
                                        || Utils.isTime1BeforeTime2(dayList.get(position).startTime, dayList.get(position).endTime)
                                ) {
                                    dayList.get(position).endTime = null;
                                }


                                break;
                            case 2:

                                dayList.get(position).endTime = sdf.format(selectTimeDate);

                                // Mirrors the start case: if the new end fails either check
                                // against the existing start, startTime is cleared instead.
                                if (Utils.isLessThan30Minutes(dayList.get(position).startTime, dayList.get(position).endTime)
                                        || Utils.isTime1BeforeTime2(dayList.get(position).startTime, dayList.get(position).endTime)
                                ) {
                                    dayList.get(position).startTime = null;
                                }

                                break;
                        }
                        dayAdapter.notifyItemChanged(position, 0);
                        // A changed time may complete the group, so the floors are reloaded; the
                        // request is skipped while any group is still incomplete.
                        getSeatOpenInfoByDateAndTime();
                        pvCustomTime.dismiss();
                    });


                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(view -> {
                        pvCustomTime.dismiss();
                    });
                })
                .setType(new boolean[]{false, false, false, true, true, false})  //分别对应年月日时分秒，默认全部显示
                .setDividerColor(0xFFE8E8E8)
                .setTextColorCenter(0xFF222222) //设置选中项文字颜色
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setItemVisibleCount(5)//若设置偶数，会默认取奇数
                .setLabel("", "", "", "时", "分", "")//设置空字符串以隐藏单位提示   隐藏文字
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
        // The field is also what the finish and cancel listeners use, so they always act on the
        // most recently built picker.
        return pvCustomTime;
    }

    /**
     * Returns the first date that occurs twice across all groups, or an empty string when none
     * does. Select flags are ignored and groups with null data are skipped. For example, groups
     * [05-01, 05-02] and [05-02] return "05-02"; a date repeated inside one group counts as well.
     */
    public static String hasDateOverlap(List<ReserveDateListBean> reserveDateList) {
        Set<String> dateSet = new HashSet<>();

        for (ReserveDateListBean bean : reserveDateList) {
            if (bean.data != null) {
                for (ReserveDateListBean.DataBean dataBean : bean.data) {
                    String currentDate = dataBean.date;

                    // 如果 Set 中已存在当前日期，返回该日期
                    if (dateSet.contains(currentDate)) {
                        return currentDate;
                    }

                    // 将当前日期添加到 Set 中
                    dateSet.add(currentDate);
                }
            }
        }

        // 如果没有发现重复日期，返回空字符串
        return "";
    }

    /**
     * Collects each group's start and end pair and sorts the pairs by start string. It then checks
     * only neighbouring pairs with Utils.hasTimeConflict and shows a dialog naming date and both
     * ranges for the first conflict found. For example, 09:00-11:00 and 08:00-10:00 sort to
     * 08:00-10:00 then 09:00-11:00, and that pair is tested.
     */
    public void hasDateOverlap(List<ReserveDateListBean> reserveDateList, String date) {

        List<StringBean> timeSlots = new ArrayList<>();
        for (ReserveDateListBean dataBean : reserveDateList) {
            timeSlots.add(new StringBean(dataBean.startTime, dataBean.endTime));
        }

        // 按开始时间排序
        Collections.sort(timeSlots, new Comparator<StringBean>() {
            @Override
            public int compare(StringBean s1, StringBean s2) {
                return s1.getStr1().compareTo(s2.getStr1());
            }
        });

        // 依次检查是否有冲突
        for (int i = 1; i < timeSlots.size(); i++) {
            StringBean previous = timeSlots.get(i - 1);
            StringBean current = timeSlots.get(i);

            boolean conflict = Utils.hasTimeConflict(previous.getStr1(), previous.getStr2(),
                    current.getStr1(), current.getStr2());

            if (conflict) {
                showDialog(1, true, null, R.mipmap.icon_tip3,
                        "日期" + date + "时间段" + previous.getStr1() + "-" + previous.getStr2() + "与" + current.getStr1() + "-" + current.getStr2() + "冲突,请重新选择", null, true, "返回", true);
                return;
            }

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must run on every destroy; otherwise EventBus would keep a reference to the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "finish_reservation_activity")
    private void closeWith(MessageBean bean) {
        // Skips finish when the activity is already finishing, so a repeated event has no further
        // effect.
        if (!isFinishing()) {
            finish();
        }
    }
}
