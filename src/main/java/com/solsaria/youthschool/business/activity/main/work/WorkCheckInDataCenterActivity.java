/*
 * Shows an internship plan's check-in statistics as a month calendar plus a list of check-in
 * records. The calendar's selectable range runs from the plan start date to whichever comes first,
 * the plan end date or today. Loading a month, whether at startup, on a month change or on
 * pull-to-refresh, first fetches that month's attendance-day count and day markers. It then
 * fetches the month's record list. Tapping a single day fetches only that day and splits each
 * record into separate first and second sign-in rows. The two lists are shared with their
 * adapters, and only one of their views is visible at a time.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkCheckInAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkCheckInInfoAdapter;
import com.solsaria.youthschool.business.bean.response.SignInfoCalendarBean;
import com.solsaria.youthschool.business.bean.response.SignInfoDetailBean;
import com.solsaria.youthschool.business.bean.response.SignInfoDetailListBean;
import com.solsaria.youthschool.business.bean.response.SignInfoListBean;
import com.solsaria.youthschool.databinding.ActivityWorkCheckInDataCenterBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 实习签到统计
 */
public class WorkCheckInDataCenterActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    ActivityWorkCheckInDataCenterBinding viewBinding;
    /**
     * Backing list of infoAdapter, filled in month mode. Both lists are handed to their adapters
     * by reference, so they are refilled in place and never reassigned.
     */
    private List<SignInfoDetailBean.DataBean> infoList = new ArrayList<>();
    /**
     * Backing list of timeAdapter, filled only in single-day mode with one row per first or second
     * sign-in.
     */
    private List<SignInfoListBean> timeList = new ArrayList<>();
    private WorkCheckInInfoAdapter infoAdapter;
    private WorkCheckInAdapter timeAdapter;
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * The loaded month as yyyy-MM; pull-to-refresh reloads whatever month this holds.
     */
    private String selectMonth = "";
    private int planId;
    private String planStartDate;
    private String planEndDate;
    /**
     * Month pager index after the last arrow click. Only the arrow buttons update it, not swipes
     * or onMonthChange.
     */
    private int rightPos = 0;
    /**
     * Range bounds written by changeMonth. Months here are 1-based.
     */
    int startYear = 0;
    int startMonth = 0;
    int startDay = 0;
    int endYear = 0;
    int endMonth = 0;
    int endDay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkCheckInDataCenterBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("实习签到统计");
        // Defaults to 0 when the extra is missing; planId is sent with every request.
        planId = getIntent().getIntExtra("planId", 0);
        planStartDate = getIntent().getStringExtra("planStartDate");
        planEndDate = getIntent().getStringExtra("planEndDate");

        viewBinding.calendarView.setOnCalendarSelectListener(this);
        viewBinding.calendarView.setOnMonthChangeListener(this);
        viewBinding.btnLeft.setOnClickListener(this);
        viewBinding.btnRight.setOnClickListener(this);
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Refresh reloads the whole month, which also switches the lists back to month mode.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> monthData(selectMonth));

        // Adapters must exist before changeMonth runs, because the first response notifies them.
        infoAdapter = new WorkCheckInInfoAdapter(R.layout.recycler_work_check_in_info, infoList);
        viewBinding.recycler.setAdapter(infoAdapter);
        timeAdapter = new WorkCheckInAdapter(R.layout.recycler_work_check_in, timeList);
        viewBinding.recyclerTime.setAdapter(timeAdapter);

        changeMonth();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_left:
                // Warns when already on the first month of the range; rightPos still records the
                // pager index after the scroll attempt.
                if (viewBinding.calendarView.getMonthViewPager().getCurrentItem() == 0) {
                    ToastUtil.showMessage("不可选择该计划外日期");
                }
                viewBinding.calendarView.scrollToPre(false);
                rightPos = viewBinding.calendarView.getMonthViewPager().getCurrentItem();
                break;
            case R.id.btn_right:
                // Scrolls first and then compares: an unchanged index means the pager was already
                // on its last month.
                viewBinding.calendarView.scrollToNext(false);
                if (rightPos == viewBinding.calendarView.getMonthViewPager().getCurrentItem()) {
                    ToastUtil.showMessage("无法查看未来信息");
                }
                rightPos = viewBinding.calendarView.getMonthViewPager().getCurrentItem();
                break;
        }
    }

    /**
     * 日历配置初始化
     */
    private void changeMonth() {
        //当前月日历选中，设置显示月份
        long start = Utils.dateToTimestamp2(planStartDate);
        // The range end is clamped to now. If the plan ended in the past the range stops at the
        // plan end; otherwise it stops at today.
        long end = Utils.dateToTimestamp2(planEndDate);
        long now = System.currentTimeMillis();
        //设置开始时间
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(start);
        startYear = calendarStart.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so March reads 2 and is stored as 3, matching what setRange
        // expects.
        startMonth = calendarStart.get(Calendar.MONTH) + 1;//取得的月份为实际月份-1
        startDay = calendarStart.get(Calendar.DATE);
        //设置结束时间，不晚于当前时间
        Calendar calendarEnd = Calendar.getInstance();
        if (now > end) {
            calendarEnd.setTimeInMillis(end);
        } else {
            calendarEnd.setTimeInMillis(now);
        }
        endYear = calendarEnd.get(Calendar.YEAR);
        endMonth = calendarEnd.get(Calendar.MONTH) + 1;//取得的月份为实际月份-1
        endDay = calendarEnd.get(Calendar.DATE);
        viewBinding.calendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
        // Pads the month to two digits, so month 3 shows as "03月".
        viewBinding.tvYear.setText(viewBinding.calendarView.getCurYear() + "年"
                + String.format("%02d", viewBinding.calendarView.getCurMonth()) + "月");
        //月接口
        selectMonth = viewBinding.calendarView.getSelectedCalendar().getYear() + "-"
                + String.format("%02d", viewBinding.calendarView.getSelectedCalendar().getMonth());
        monthData(selectMonth);
    }

    /**
     * 月份统计
     *
     * @param month 月份，格式 yyyy-MM
     */
    private void monthData(String month) {
        Map<String, Object> data = new HashMap<>();
        // The request body is a JSON object with the plan id and the yyyy-MM month.
        data.put("internshipPlanId", planId);
        data.put("month", month);
        JSONObject jsonObject = new JSONObject(data);
        ServicePro.get().signInfoCalendar(jsonObject.toString(), new JsonCallback<SignInfoCalendarBean>(SignInfoCalendarBean.class) {
            @Override
            public void onSuccess(SignInfoCalendarBean bean) {
                // Stops the refresh spinner before parsing so a pull-to-refresh never stays stuck.
                viewBinding.smartRefreshLayout.finishRefresh();
                // With null data, the counter, the markers and the list all keep their previous
                // content and no list request is made.
                if (bean.data != null) {
                    viewBinding.allDay.setText(String.format("%s天", bean.data.monthAttendanceDays));
                    initData(bean.data.calendarList);
                    //签到列表数据
                    signInfoDetailList(false, month + "-01", Utils.getLastDay(month));
                }
                dismissWaitingDialog();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message + "");
                dismissWaitingDialog();
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 签到记录列表，起止日期相同时显示当天的签到记录
     *
     * @param more 是否显示加载框
     * @param s    开始日期
     * @param e    结束日期
     */
    private void signInfoDetailList(boolean more, String s, String e) {
        // Only a day tap passes true; month loads rely on the refresh spinner instead.
        if (more) {
            showWaitingDialog("加载中", false);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("internshipPlanId", planId);
        data.put("startDate", s);
        data.put("endDate", e);
        JSONObject jsonObject = new JSONObject(data);
        ServicePro.get().signInfoDetailList(jsonObject.toString(), new JsonCallback<SignInfoDetailListBean>(SignInfoDetailListBean.class) {
            @Override
            public void onSuccess(SignInfoDetailListBean bean) {
                // Both lists are cleared on every success, so the hidden view is emptied too and
                // stale rows from the other mode cannot return.
                infoList.clear();
                timeList.clear();
                // Equal start and end dates mean a tapped day. Each record becomes up to two rows:
                // a first sign-in row when its time is present or status is 5, and a second
                // sign-in row when its time is present or status is 6.
                if (Objects.equals(s, e)) {
                    if (CollectionUtils.isNotEmpty(bean.data)) {
                        for (int i = 0; i < bean.data.size(); i++) {
                            //上班
                            if (!TextUtils.isEmpty(bean.data.get(i).firstSignInTime) || bean.data.get(i).status == 5) {
                                SignInfoListBean signInfoListBean = new SignInfoListBean();
                                signInfoListBean.signDate = bean.data.get(i).signDate;
                                signInfoListBean.signInTime = bean.data.get(i).firstSignInTime;
                                signInfoListBean.signInLat = bean.data.get(i).firstSignInLat;
                                signInfoListBean.signInLon = bean.data.get(i).firstSignInLon;
                                signInfoListBean.signInAddress = bean.data.get(i).firstSignInAddress;
                                signInfoListBean.signInDetailedAddress = bean.data.get(i).firstSignInDetailedAddress;
                                signInfoListBean.signInType = bean.data.get(i).firstSignInType;
                                // Status 5 overrides the type label. Otherwise types 1 to 4 map to
                                // fixed labels, and any other type gets an empty label.
                                signInfoListBean.signInTypeStr = bean.data.get(i).status == 5 ? "上班未签到" :
                                        bean.data.get(i).firstSignInType == 1 ? "上班签到" : bean.data.get(i).firstSignInType == 2 ? "下班签到" : bean.data.get(i).firstSignInType == 3 ? "请假签到" : bean.data.get(i).firstSignInType == 4 ? "外勤签到" : "";
                                timeList.add(signInfoListBean);
                            }
                            //下班
                            if (!TextUtils.isEmpty(bean.data.get(i).secondSignInTime) || bean.data.get(i).status == 6) {
                                SignInfoListBean signInfoListBean = new SignInfoListBean();
                                signInfoListBean.signDate = bean.data.get(i).signDate;
                                signInfoListBean.signInTime = bean.data.get(i).secondSignInTime;
                                signInfoListBean.signInLat = bean.data.get(i).secondSignInLat;
                                signInfoListBean.signInLon = bean.data.get(i).secondSignInLon;
                                signInfoListBean.signInAddress = bean.data.get(i).secondSignInAddress;
                                signInfoListBean.signInDetailedAddress = bean.data.get(i).secondSignInDetailedAddress;
                                signInfoListBean.signInType = bean.data.get(i).secondSignInType;
                                // Same label mapping as the first sign-in row, except that status
                                // 6 overrides the type.
                                signInfoListBean.signInTypeStr = bean.data.get(i).status == 6 ? "下班未签到" :
                                        bean.data.get(i).secondSignInType == 1 ? "上班签到" : bean.data.get(i).secondSignInType == 2 ? "下班签到" : bean.data.get(i).secondSignInType == 3 ? "请假签到" : bean.data.get(i).secondSignInType == 4 ? "外勤签到" : "";
                                timeList.add(signInfoListBean);
                            }
                        }
                    }
                    // Day mode hides the month summary block and shows the per-sign-in list.
                    viewBinding.llMonth.setVisibility(View.GONE);
                    viewBinding.recyclerTime.setVisibility(View.VISIBLE);
                } else {
                    if (CollectionUtils.isNotEmpty(bean.data)) {
                        // Month mode shows the records as returned, one list item each.
                        infoList.addAll(bean.data);
                    }
                    viewBinding.llMonth.setVisibility(View.VISIBLE);
                    viewBinding.recyclerTime.setVisibility(View.GONE);
                }
                // Empty views are reset on every response. Each adapter is notified after a 500 ms
                // delay, and each notification also dismisses the dialog.
                if (infoAdapter != null) {
                    infoAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无签到记录"));
                    new Handler().postDelayed(() -> {
                        infoAdapter.notifyDataSetChanged();
                        dismissWaitingDialog();
                    }, 500);
                }
                if (timeAdapter != null) {
                    timeAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "今日暂无签到记录"));
                    new Handler().postDelayed(() -> {
                        timeAdapter.notifyDataSetChanged();
                        dismissWaitingDialog();
                    }, 500);
                }
            }

            @Override
            public void onError(String message) {
                // On error the lists are left untouched and keep showing the previous result.
                ToastUtil.showMessage(message + "");
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 初始化日历数据
     *
     * @param list 日历标记数据
     */
    protected void initData(List<SignInfoCalendarBean.DataBean.CalendarListBean> list) {
        // Keyed by the marker Calendar's toString, so two entries for the same date leave a single
        // marker.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        if (CollectionUtils.isNotEmpty(list)) {
            int year = 0;
            int month = 0;
            int day = 0;
            for (int i = 0; i < list.size(); i++) {
                // 信息非空再判断
                if (!TextUtils.isEmpty(list.get(i).day)) {
                    //状态为1的日期不标记
                    if (list.get(i).status != 1) {
                        String[] split = list.get(i).day.split("-");
                        for (int j = 0; j < split.length; j++) {
                            if (j == 0) {
                                year = Integer.parseInt(split[j]);
                            }
                            if (j == 1) {
                                month = Integer.parseInt(split[j]);
                            }
                            if (j == 2) {
                                day = Integer.parseInt(split[j]);
                            }
                        }
                        // Two equal Calendar objects are built: one supplies the key and one the
                        // value. All markers share one color and the same scheme text.
                        map.put(getSchemeCalendar(year, month, day, 0xFF26444E, "记").toString(), getSchemeCalendar(year, month, day, 0xFF26444E, "记"));
                    }
                }
            }
        }
        LogUtils.e(new Gson().toJson(map));
        // Runs even when the list is null or empty, passing an empty map in that case.
        viewBinding.calendarView.setSchemeDate(map);
    }

    /**
     * 获取日历元素
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // The per-day scheme color is set here, so each marked day is drawn in the given color.
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 日期超出范围
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
        // An out-of-range day earlier than the current time gets the "before the plan" message; a
        // later day gets the "future" message.
        ToastUtil.showMessage(System.currentTimeMillis() > calendar.getTimeInMillis() ? "无法查看该计划前信息" : "无法查看未来信息");
    }

    /**
     * 日历选择
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Zero-padded yyyy-MM-dd, e.g. month 3 day 7 gives "-03-07".
        String s = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay());
        if (isClick) {
            // Passing the same date as start and end puts the list into single-day mode, with a
            // loading dialog.
            signInfoDetailList(true, s, s);
        } else {
            // A selection not made by a click is cleared after being posted, so it runs after the
            // calendar finishes its own selection handling.
            viewBinding.calendarView.post(() -> {
                viewBinding.calendarView.clearSingleSelect();
            });
        }
    }

    /**
     * 月份切换
     */
    @Override
    public void onMonthChange(int year, int month) {
        // Swiping or an arrow scroll lands here: the header and selectMonth are updated, then the
        // new month is loaded.
        viewBinding.tvYear.setText(year + "年" + String.format("%02d", month) + "月");
        selectMonth = year + "-" + String.format("%02d", month);
        monthData(selectMonth);
    }
}
