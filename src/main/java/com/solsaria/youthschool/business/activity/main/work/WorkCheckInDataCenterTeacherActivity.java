/*
 * Shows one user's internship sign-in records within one plan, built around a month calendar.
 * Intent extras supply the plan id, user id and plan dates. changeMonth limits the calendar to the
 * span from the plan start to the earlier of the plan end and now, then loads the shown month.
 * Each monthData call marks days on the calendar, fills the summary text and then requests the
 * detail list for the whole month, while a clicked day requests the list for just that day.
 * signInfoDetailList compares its start and end dates to choose whether the monthly list or the
 * daily time list is filled and shown. selectMonth holds the shown month, which pull-to-refresh
 * reloads.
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
import com.solsaria.youthschool.databinding.ActivityWorkCheckInDataCenterTeacherBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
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
 * Registers itself as the calendar's month-change and date-select listener, and as click handler
 * for the two arrow buttons through BaseActivity's onClick.
 */
public class WorkCheckInDataCenterTeacherActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {
    ActivityWorkCheckInDataCenterTeacherBinding viewBinding;

    /**
     * Backs infoAdapter and is filled only when a request spans more than one day; it is cleared
     * on every successful detail response.
     */
    private List<SignInfoDetailBean.DataBean> infoList = new ArrayList<>();
    /**
     * Backs timeAdapter and is filled only for single-day requests; each server record can add
     * zero, one or two entries here.
     */
    private List<SignInfoListBean> timeList = new ArrayList<>();
    private WorkCheckInInfoAdapter infoAdapter;
    private WorkCheckInAdapter timeAdapter;

    /**
     * Read once when the activity object is constructed, defaulting to 1 when the preference is
     * absent.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    /**
     * 当前显示月份（yyyy-MM）
     */
    private String selectMonth = "";

    /**
     * 上一个箭头位置
     */
    private int rightPos = 0;

    /**
     * Set by changeMonth from the plan start; the month is 1-based (Calendar.MONTH plus one), the
     * form setRange takes.
     */
    int startYear = 0;
    int startMonth = 0;
    int startDay = 0;
    /**
     * Set by changeMonth from whichever is earlier, the plan end or the current time, so the
     * calendar cannot move past either.
     */
    int endYear = 0;
    int endMonth = 0;
    int endDay = 0;

    /**
     * Both plan dates are parsed by Utils.dateToTimestamp2 in changeMonth to bound the calendar
     * range.
     */
    private String planStartDate;//实习开始时间
    private String planEndDate;//实习结束时间
    /**
     * Both default to 0 when the extras are absent and are sent unchanged in every request body.
     */
    private int planId;
    private int userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and its root handed to setLayout before bindView, because
        // bindView reaches every view through viewBinding.
        viewBinding = ActivityWorkCheckInDataCenterTeacherBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    /**
     * Intent extras are read first because changeMonth, called last, needs the plan dates; the
     * adapters are attached before any request so the response callbacks find them.
     */
    public void bindView() {
        setTitle("实习签到统计");

        planId = getIntent().getIntExtra("planId", 0);
        userId = getIntent().getIntExtra("userId", 0);
        planStartDate = getIntent().getStringExtra("planStartDate");
        planEndDate = getIntent().getStringExtra("planEndDate");

        viewBinding.calendarView.setOnCalendarSelectListener(this);
        viewBinding.calendarView.setOnMonthChangeListener(this);

        viewBinding.btnLeft.setOnClickListener(this);
        viewBinding.btnRight.setOnClickListener(this);

        // Load-more is off because each request returns a whole month or day; a pull reloads
        // whatever month selectMonth currently holds.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> monthData(selectMonth));

        // 初始化签到信息日历
        infoAdapter = new WorkCheckInInfoAdapter(R.layout.recycler_work_check_in_info, infoList);
        viewBinding.recycler.setAdapter(infoAdapter);

        // 初始化签到时间
        timeAdapter = new WorkCheckInAdapter(R.layout.recycler_work_check_in, timeList);
        viewBinding.recyclerTime.setAdapter(timeAdapter);

        changeMonth();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left://上个月
                // On the first pager page the toast warns that earlier dates are outside the plan,
                // and the scroll is still attempted.
                if (viewBinding.calendarView.getMonthViewPager().getCurrentItem() == 0) {
                    ToastUtil.showMessage("不可选择该计划外日期");
                }
                viewBinding.calendarView.scrollToPre(false);
                // The page reached here is stored so the next right-arrow press can tell whether
                // scrolling moved at all.
                rightPos = viewBinding.calendarView.getMonthViewPager().getCurrentItem();
                break;
            case R.id.btn_right://下月
                viewBinding.calendarView.scrollToNext(false);
                // Scroll first, then compare: if rightPos was 3 and the pager is still on 3 after
                // scrollToNext, the view was already on the last allowed month, so the future-date
                // toast is shown.
                if (rightPos == viewBinding.calendarView.getMonthViewPager().getCurrentItem()) {
                    ToastUtil.showMessage("无法查看未来信息");
                }
                rightPos = viewBinding.calendarView.getMonthViewPager().getCurrentItem();
                break;
        }
    }

    /**
     * 设置月份选择范围
     */
    private void changeMonth() {
        long planStart = Utils.dateToTimestamp2(planStartDate);
        long planEnd = Utils.dateToTimestamp2(planEndDate);
        long now = System.currentTimeMillis();

        Calendar startC = Calendar.getInstance();//开始日期
        startC.setTimeInMillis(planStart);
        startYear = startC.get(Calendar.YEAR);
        startMonth = startC.get(Calendar.MONTH) + 1;
        startDay = startC.get(Calendar.DAY_OF_MONTH);

        Calendar endC = Calendar.getInstance();//截止日期
        long endDate = 0;
        // The range end is the smaller of the two times: with planEnd 1000 and now 800 the end is
        // 800, so months after the current one are not reachable.
        if (now > planEnd) {//已经超过计划结束时间  以计划结束时间为准
            endDate = planEnd;
        } else {//未超过计划结束时间  通过当前时间配置截止日期
            endDate = now;
        }
        endC.setTimeInMillis(endDate);
        endYear = endC.get(Calendar.YEAR);
        endMonth = endC.get(Calendar.MONTH) + 1;
        endDay = endC.get(Calendar.DAY_OF_MONTH);

        viewBinding.calendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay);

        // The header uses the selected calendar that the library holds after setRange; the month
        // is zero-padded, so month 3 shows as "03月".
        viewBinding.tvYear.setText(viewBinding.calendarView.getSelectedCalendar().getYear() + "年" + String.format("%02d", viewBinding.calendarView.getSelectedCalendar().getMonth()) + "月");

        //当前显示月份签到
        selectMonth = viewBinding.calendarView.getSelectedCalendar().getYear() + "-" + String.format("%02d", viewBinding.calendarView.getSelectedCalendar().getMonth());
        monthData(selectMonth);
    }

    /**
     * 月份签到信息
     *
     * @param month 选中月份
     */
    private void monthData(String month) {
        // Builds the request body as JSON carrying the plan id, user id and the month string.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("internshipPlanId", planId);
        hashMap.put("userId", userId);
        hashMap.put("month", month);
        JSONObject jsonObject = new JSONObject(hashMap);
        ServicePro.get().signInfoCalendar(jsonObject.toString(), new JsonCallback<SignInfoCalendarBean>(SignInfoCalendarBean.class) {

            @Override
            public void onSuccess(SignInfoCalendarBean data) {
                // The refresh spinner is stopped on every success, whether or not data is present.
                viewBinding.smartRefreshLayout.finishRefresh();
                // When data is null nothing is updated, so the calendar marks, counts and summary
                // from the previous month stay visible.
                if (data.data != null) {
                    viewBinding.allDay.setText(String.format("%s天", data.data.monthAttendanceDays));
                    // Marks the month's days first, then asks for details from the month's "-01"
                    // day to the date Utils.getLastDay returns; while these differ,
                    // signInfoDetailList fills the monthly list rather than the daily one.
                    initData(data.data.calendarList);
                    //签到列表
                    signInfoDetailList(false, month + "-01", Utils.getLastDay(month));

                    // Name and student number are decrypted with AESEncryptionUtil before display;
                    // the other fields are shown as returned, and the company line stays blank
                    // when empty. With no userInfo the summary is set to empty text.
                    StringBuilder sb = new StringBuilder();
                    if (data.data.userInfo != null) {
                        sb.append("姓名：").append(AESEncryptionUtil.decrypt(data.data.userInfo.nickname)).append("\n");
                        sb.append("学号：").append(AESEncryptionUtil.decrypt(data.data.userInfo.username)).append("\n");
                        sb.append("年级：").append(data.data.userInfo.gradeName).append("\n");
                        sb.append("学院：").append(data.data.userInfo.deptName).append("\n");
                        sb.append("班级：").append(data.data.userInfo.className).append("\n");
                        sb.append("实习计划：").append(data.data.internshipPlanName).append("\n");
                        sb.append("实习企业：");
                        if (!TextUtils.isEmpty(data.data.companyName)) {
                            sb.append(data.data.companyName);
                        }
                        sb.append("\n");
                        sb.append("累计签到：").append(data.data.cumulativeAttendanceDays+"天");
                    }
                    viewBinding.tvContent.setText(sb.toString());
                }
                // Closes any waiting dialog still open; monthData itself never opens one.
                dismissWaitingDialog();
            }

            @Override
            public void onError(String message) {
                // Concatenation with "" turns a null message into the text "null"; the refresh is
                // also finished so the spinner stops on failure.
                ToastUtil.showMessage("" + message);
                dismissWaitingDialog();
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 签到时间列表
     *
     * @param flag      是否显示等待框
     * @param startDate 开始日期
     * @param endDate   结束日期
     */
    private void signInfoDetailList(boolean flag, String startDate, String endDate) {
        // flag is true only for day clicks, so month loads run without a waiting dialog.
        if (flag) {
            showWaitingDialog("加载中", false);
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("internshipPlanId", planId);
        hashMap.put("userId", userId);
        hashMap.put("startDate", startDate);
        hashMap.put("endDate", endDate);
        JSONObject jsonObject = new JSONObject(hashMap);
        ServicePro.get().signInfoDetailList(jsonObject.toString(), new JsonCallback<SignInfoDetailListBean>(SignInfoDetailListBean.class) {

            @Override
            public void onSuccess(SignInfoDetailListBean data) {
                // Both lists are cleared before either is filled, so after each response only one
                // holds data and the other adapter falls back to its empty view.
                infoList.clear();
                timeList.clear();
                // Equal dates come only from onCalendarSelect, which passes the clicked day as
                // both start and end.
                if (Objects.equals(startDate, endDate)) {//同一天，单日签到列表
                    if (CollectionUtils.isNotEmpty(data.data)) {
                        for (int i = 0; i < data.data.size(); i++) {
                            // The morning entry is added if a first sign-in time exists or status
                            // is 5. Status 5 always labels it "上班未签到"; otherwise the first sign-in
                            // type picks the label, so type 4 gives "外勤签到" and a type outside 1 to
                            // 4 gives an empty label.
                            if (!TextUtils.isEmpty(data.data.get(i).firstSignInTime) || data.data.get(i).status == 5) {//上班签到
                                SignInfoListBean bean = new SignInfoListBean();
                                bean.signDate = data.data.get(i).signDate;
                                bean.signInTime = data.data.get(i).firstSignInTime;
                                bean.signInLat = data.data.get(i).firstSignInLat;
                                bean.signInLon = data.data.get(i).firstSignInLon;
                                bean.signInAddress = data.data.get(i).firstSignInAddress;
                                bean.signInDetailedAddress = data.data.get(i).firstSignInDetailedAddress;
                                bean.signInType = data.data.get(i).firstSignInType;

                                bean.signInTypeStr =
                                        data.data.get(i).status == 5 ? "上班未签到" :
                                                (data.data.get(i).firstSignInType == 1 ? "上班签到" :
                                                        (data.data.get(i).firstSignInType == 2 ? "下班签到" :
                                                                (data.data.get(i).firstSignInType == 3 ? "请假签到" :
                                                                        (data.data.get(i).firstSignInType == 4 ? "外勤签到" : ""))));
                                timeList.add(bean);
                            }
                            // Same mapping for the evening entry, using the second sign-in fields,
                            // with status 6 forcing "下班未签到".
                            if (!TextUtils.isEmpty(data.data.get(i).secondSignInTime) || data.data.get(i).status == 6) {//下班签到
                                SignInfoListBean bean = new SignInfoListBean();
                                bean.signDate = data.data.get(i).signDate;
                                bean.signInTime = data.data.get(i).secondSignInTime;
                                bean.signInLat = data.data.get(i).secondSignInLat;
                                bean.signInLon = data.data.get(i).secondSignInLon;
                                bean.signInAddress = data.data.get(i).secondSignInAddress;
                                bean.signInDetailedAddress = data.data.get(i).secondSignInDetailedAddress;
                                bean.signInType = data.data.get(i).secondSignInType;

                                bean.signInTypeStr =
                                        data.data.get(i).status == 6 ? "下班未签到" :
                                                (data.data.get(i).secondSignInType == 1 ? "上班签到" :
                                                        (data.data.get(i).secondSignInType == 2 ? "下班签到" :
                                                                (data.data.get(i).secondSignInType == 3 ? "请假签到" :
                                                                        (data.data.get(i).secondSignInType == 4 ? "外勤签到" : ""))));
                                timeList.add(bean);
                            }
                        }
                    }
                    // The day view hides the monthly area and shows the time list.
                    viewBinding.llMonth.setVisibility(View.GONE);
                    viewBinding.recyclerTime.setVisibility(View.VISIBLE);
                } else {//不是同一天，月签到统计
                    // Month records are copied as returned, with no splitting into morning and
                    // evening entries.
                    if (CollectionUtils.isNotEmpty(data.data)) {
                        infoList.addAll(data.data);
                    }
                    viewBinding.llMonth.setVisibility(View.VISIBLE);
                    viewBinding.recyclerTime.setVisibility(View.GONE);
                }
                // Empty views are set on every response so either list shows its placeholder when
                // empty. new Handler() posts to the calling thread's looper, and each delayed
                // runnable refreshes its list and closes the dialog about 500 ms after the data
                // arrives.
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
                // Lists are left untouched on failure, so the previous contents stay on screen.
                ToastUtil.showMessage("" + message);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 有签到信息日期转换
     */
    protected void initData(List<SignInfoCalendarBean.DataBean.CalendarListBean> list) {
        // Days with status 1 get no mark; every other non-empty day gets the scheme text "记" in
        // colour 0xFF26444E. An empty or null list yields an empty map that is still passed to the
        // calendar.
        Map<String, com.haibin.calendarview.Calendar> calendarMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(list)) {
            int year = 0;
            int month = 0;
            int day = 0;
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).day) && list.get(i).status != 1) {
                    // The day string is split on "-" into year, month and day parts; parseInt
                    // throws on a non-numeric part. Because the three variables live outside the
                    // loop, a string with fewer than three parts keeps values from the previous
                    // entry.
                    String[] arr = list.get(i).day.split("-");
                    for (int j = 0; j < arr.length; j++) {
                        if (j == 0) {
                            year = Integer.parseInt(arr[j]);
                        }
                        if (j == 1) {
                            month = Integer.parseInt(arr[j]);
                        }
                        if (j == 2) {
                            day = Integer.parseInt(arr[j]);
                        }
                    }
                    // The key is the toString of a separately built Calendar with the same date,
                    // colour and text as the stored value.
                    calendarMap.put(getSchemeCalendar(year, month, day, 0xFF26444E, "记").toString(),
                            getSchemeCalendar(year, month, day, 0xFF26444E, "记"));
                }
            }
        }

        Gson gson = new Gson();
        LogUtils.e(gson.toJson(calendarMap));
        viewBinding.calendarView.setSchemeDate(calendarMap);
    }

    /**
     * Builds the library's Calendar for one marked day; the month is the 1-based value parsed from
     * the day string.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
        String msgStr = "";
        // Dates earlier than now get the before-plan message and later ones the future message.
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            msgStr = "无法查看该计划前信息";
        } else {
            msgStr = "无法查看未来信息";
        }
        ToastUtil.showMessage(msgStr);
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Builds a zero-padded day string, so month 3 day 5 ends in "-03-05", matching the
        // request's date format.
        String cDate = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay());
        // Only user clicks load data; passing the same date twice sends signInfoDetailList down
        // the single-day path with a waiting dialog.
        if (isClick) {//有请求  一天的签到
            signInfoDetailList(true, cDate, cDate);
        } else {
            // Selections not made by a click are cleared through post, so the clear runs after the
            // calendar finishes handling the current selection.
            viewBinding.calendarView.post((Runnable) () -> viewBinding.calendarView.clearSingleSelect());
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Each month change updates the header, stores the month in selectMonth for
        // pull-to-refresh, and reloads that month's data.
        viewBinding.tvYear.setText(year + "年" + String.format("%02d", month) + "月");

        //当前显示月份签到
        selectMonth = year + "-" + String.format("%02d", month);
        monthData(selectMonth);
    }
}
