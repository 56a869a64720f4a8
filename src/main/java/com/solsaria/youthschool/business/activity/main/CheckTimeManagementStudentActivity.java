/*
 * Drives a student attendance screen built around a month calendar limited to the current school
 * term. Loading starts with the term list. The first term becomes current, which sets the calendar
 * range and fires two requests: one for the term's attendance totals shown in the number strip,
 * and one for the days in the viewed month that have classes. When the days request returns, it
 * marks those days on the calendar and loads the class list for the calendar's selected day. Month
 * changes, day taps, term picks, pull-to-refresh and returning from a launched screen all re-enter
 * this chain.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.CheckTimeAdapter;
import com.solsaria.youthschool.business.adapter.main.ManagementNumAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CheckTaskFbBean;
import com.solsaria.youthschool.business.bean.response.CourseStudentListBean;
import com.solsaria.youthschool.business.bean.response.CourseStudentTurnBean;
import com.solsaria.youthschool.business.bean.response.SchoolTermListBean2;
import com.solsaria.youthschool.databinding.ActivityCheckTimeManagementStudentBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.pop.SelectClassPop2;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 学生考勤管理
 */
public class CheckTimeManagementStudentActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    ActivityCheckTimeManagementStudentBinding viewBinding;
    /**
     * Rows for the selected day. The adapter holds this same list, so it is cleared and refilled
     * in place and never reassigned.
     */
    private List<CourseStudentListBean.RowsBean> list = new ArrayList<>();
    private CheckTimeAdapter checkTimeAdapter;
    /**
     * Up to three stat entries from courseStudentTurn; it is left empty when the response has no
     * data.
     */
    private List<StringBean> numList = new ArrayList<>();
    private ManagementNumAdapter numAdapter;
    /**
     * Terms from the last successful load, or the list handed back by the term popup. When it is
     * empty, the picker must fetch before it can open.
     */
    private List<SchoolTermListBean2.RowsBean> termList = new ArrayList<>();
    private String term = "";
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Viewed month as yyyy-MM; initData prefixes every returned day number with it.
     */
    private String selectMonth;
    /**
     * Date sent as the day parameter. A month change resets it to the 1st, and a days response
     * replaces it with the calendar's selected date.
     */
    private String selectDay;
    private String selectDayStr;
    /**
     * Sent as schoolTermsId to the stats request; set from the first term on load or from the
     * popup pick.
     */
    private int school_term_id;//学期id
    /**
     * Set when an item opens another screen, so onResume reloads the days and the list once on
     * return.
     */
    private boolean isAgain = false;
    /**
     * Month pager index after the last arrow press. btn_right compares against it to tell whether
     * the scroll moved, and only the two arrow buttons update it.
     */
    private int rightPos = 0;
    /**
     * Index of the current term in termList, passed to the popup so it opens on that entry.
     */
    private int selectPos;
    /**
     * Range bounds handed to the calendar by changeMonth, with months 1-based.
     */
    int startYear = 0, startMonth = 0, startDay = 0, endYear = 0, endMonth = 0, endDay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCheckTimeManagementStudentBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("考勤管理");
        setWindowStatusBarColor(R.color.color_f7f7f7);
        setTitleLayoutColor(ColorUtils.getColor(R.color.color_f7f7f7));
        viewBinding.calendarView.setOnCalendarSelectListener(this);
        viewBinding.calendarView.setOnMonthChangeListener(this);
        // Start on the 1st of the calendar's current month, so the first days request covers that
        // month.
        selectMonth = viewBinding.calendarView.getCurYear() + "-" + String.format("%02d", viewBinding.calendarView.getCurMonth());
        selectDay = viewBinding.calendarView.getCurYear() + "-" + String.format("%02d", viewBinding.calendarView.getCurMonth()) + "-01";
        viewBinding.tvYear.setText(viewBinding.calendarView.getCurYear() + "年" + String.format("%02d", viewBinding.calendarView.getCurMonth()) + "月");
        viewBinding.btnLeft.setOnClickListener(this);
        viewBinding.btnRight.setOnClickListener(this);
        viewBinding.selectTerm.setOnClickListener(this);
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Refresh reloads from the term list, which resets to the first term. The spinner stops in
        // the days callback or in an error or empty-term branch.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> schoolTermList(false));
        schoolTermList(false);
        numAdapter = new ManagementNumAdapter(R.layout.recycler_management_num, numList);
        viewBinding.recyclerNum.setAdapter(numAdapter);
        checkTimeAdapter = new CheckTimeAdapter(R.layout.recycler_check_time, list);
        viewBinding.recycler.setAdapter(checkTimeAdapter);
        // Child clicks route on the tapped view id, and position indexes list, the same list the
        // adapter shows.
        checkTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_commit:
                    // A non-empty dkType opens the scan screen; otherwise the evaluation screen
                    // gets the row id as a string.
                    if (!TextUtils.isEmpty(list.get(position).dkType)) {
                        Intent intentDatail = new Intent(CheckTimeManagementStudentActivity.this, ExecuteScanActivity.class);
                        intentDatail.putExtra("qrType", 2);
                        startActivity(intentDatail);
                    } else {
                        Intent intent_talk1 = new Intent();
                        intent_talk1.setClass(CheckTimeManagementStudentActivity.this, CourseEvaluateActivity.class);
                        intent_talk1.putExtra("courseId", "" + list.get(position).id);
                        startActivity(intent_talk1);
                    }
                    // Both branches leave this screen, so it is marked for a reload in onResume.
                    isAgain = true;
                    break;
                case R.id.qr_img:
                    Intent intent = new Intent(CheckTimeManagementStudentActivity.this, ScanImgActivity.class);
                    intent.putExtra("id", list.get(position).id);
                    intent.putExtra("qrType", 2);//考勤管理
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after the call, so later resumes, such as returning from the QR
        // image screen, do not refetch.
        if (isAgain) {
            courseAbnormalDays();
            isAgain = false;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                // Page 0 is the month holding the term start. The toast warns, but the scroll is
                // still attempted.
                if (viewBinding.calendarView.getMonthViewPager().getCurrentItem() == 0) {
                    ToastUtil.showMessage("不可选择该学期前日期");
                }
                viewBinding.calendarView.scrollToPre(false);
                rightPos = viewBinding.calendarView.getMonthViewPager().getCurrentItem();
                break;
            case R.id.btn_right:
                // Scroll first, then compare: a page index still equal to rightPos means the range
                // end, today's month, was already shown.
                viewBinding.calendarView.scrollToNext(false);
                if (rightPos == viewBinding.calendarView.getMonthViewPager().getCurrentItem()) {
                    ToastUtil.showMessage("无法查看未来信息");
                }
                rightPos = viewBinding.calendarView.getMonthViewPager().getCurrentItem();
                break;
            case R.id.select_term:
                // With no terms loaded yet, fetch with show set, which opens the popup once the
                // list arrives.
                if (CollectionUtils.isNotEmpty(termList)) {
                    showPop(termList, selectPos);
                } else {
                    schoolTermList(true);
                }
                break;
        }
    }

    /**
     * 获取学期列表
     */
    private void schoolTermList(boolean show) {
        // Only user-triggered loads show the dialog; onSuccess dismisses it in every case.
        if (show) {
            showWaitingDialog("加载中", false);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("use", true);
        ServicePro.get().schoolTermList2(httpParams, new JsonCallback<SchoolTermListBean2>(SchoolTermListBean2.class) {

            @Override
            public void onSuccess(SchoolTermListBean2 schoolTermListBean2) {
                dismissWaitingDialog();
                // Cleared before the check, so an empty response leaves no stale terms and the
                // picker will refetch next time.
                termList.clear();
                if (CollectionUtils.isNotEmpty(schoolTermListBean2.rows)) {
                    // The first row always becomes the current term, so a refresh drops any
                    // earlier pick and selectPos returns to 0.
                    schoolTermListBean2.rows.get(0).setSelect(true);
                    term = schoolTermListBean2.rows.get(0).name;
                    school_term_id = schoolTermListBean2.rows.get(0).id;
                    viewBinding.selectTerm.setText(term);
                    // isSelectTerm false keeps the calendar on its current month instead of
                    // scrolling to the term start.
                    changeMonth(schoolTermListBean2.rows.get(0).startAt, schoolTermListBean2.rows.get(0).endAt, false);
                    selectPos = 0;
                    //人员状态
                    courseStudentTurn();
                    //有上课数据的日期
                    courseAbnormalDays();
                    // Rows are copied in after the requests start; the popup reads termList only
                    // when show is set.
                    termList.addAll(schoolTermListBean2.rows);
                    if (show) {
                        showPop(termList, selectPos);
                    }
                } else {
                    // No days request is made here, so the refresh spinner has to stop in this
                    // branch.
                    viewBinding.smartRefreshLayout.finishRefresh();
                    ToastUtil.showMessage("暂无学期数据");
                }
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(msg + "");
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 人员状态
     */
    private void courseStudentTurn() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("schoolTermsId", school_term_id);
        ServicePro.get().courseStudentTurn(httpParams, new JsonCallback<CourseStudentTurnBean>(CourseStudentTurnBean.class) {

            @Override
            public void onSuccess(CourseStudentTurnBean courseStudentTurnBean) {
                numList.clear();
                if (courseStudentTurnBean.data != null) {
                    numList.add(new StringBean(courseStudentTurnBean.data.attendanceRate, "%", "出勤率"));
                    numList.add(new StringBean(courseStudentTurnBean.data.lateNum, "次", "迟到/早退"));
                    numList.add(new StringBean(courseStudentTurnBean.data.absentNum, "次", "缺勤"));
                }
                numAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * 获取有上课数据的日期
     */
    private void courseAbnormalDays() {
        HttpParams httpParams = new HttpParams();
        // selectDay may be the 1st of a month or the selected date; the returned day numbers are
        // placed in selectMonth by initData.
        httpParams.put("day", selectDay);
        ServicePro.get().courseAbnormalDays(httpParams, new JsonCallback<CheckTaskFbBean>(CheckTaskFbBean.class) {
            @Override
            public void onSuccess(CheckTaskFbBean courseAbnormalDayMonthBean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // After a month change selectDay points at the 1st. Replacing it with the selected
                // calendar date makes the list below show that date rather than the 1st.
                Calendar calendar = viewBinding.calendarView.getSelectedCalendar();
                selectDay = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay());
                selectDayStr = calendar.getYear() + "年" + String.format("%02d", calendar.getMonth()) + "月" + String.format("%02d", calendar.getDay()) + "日";
                //日期详情
                courseStudentList(false);
                //日历标记 是否有上课日期
                initData(courseAbnormalDayMonthBean.data);
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * 学生课程详情列表
     */
    private void courseStudentList(boolean show) {
        if (show) {
            showWaitingDialog("加载中", false);
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("day", selectDay);
        ServicePro.get().courseStudentList(httpParams, new JsonCallback<CourseStudentListBean>(CourseStudentListBean.class) {

            @Override
            public void onSuccess(CourseStudentListBean courseStudentListBean) {
                // Rows are replaced in place; an empty or missing rows field leaves the list empty
                // and the empty view shows.
                list.clear();
                if (CollectionUtils.isNotEmpty(courseStudentListBean.rows)) {
                    list.addAll(courseStudentListBean.rows);
                }
                checkTimeAdapter.setEmptyView(emptyView("暂无考勤内容"));
                checkTimeAdapter.notifyDataSetChanged();
                // Dismissed in both callbacks whether or not show opened the dialog.
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                dismissWaitingDialog();
            }
        });
    }

    private void showPop(List<SchoolTermListBean2.RowsBean> list, int clickPos) {
        SelectClassPop2 pop = new SelectClassPop2(CheckTimeManagementStudentActivity.this, list, clickPos);
        // pos indexes newClassList, the list the popup returns, which then replaces termList so
        // later popups start from it.
        pop.setListener((pos, newClassList) -> {
            selectPos = pos;
            term = newClassList.get(pos).name;
            school_term_id = newClassList.get(pos).id;
            viewBinding.selectTerm.setText(term);
            termList = newClassList;
            courseStudentTurn();
            courseAbnormalDays();
            // Unlike the initial load, a pick scrolls the calendar to the term start and sets the
            // header to that month.
            changeMonth(newClassList.get(pos).startAt, newClassList.get(pos).endAt, true);
            pop.dismiss();
        });
        pop.show();
    }

    //重置学期日历范围
    private void changeMonth(String startAt, String endAt, boolean isSelectTerm) {
        long startStamp;
        // The returned value is read as epoch milliseconds to fill a java.util.Calendar.
        startStamp = Utils.dateToTimestamp2(startAt);
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTimeInMillis(startStamp);
        startYear = cal.get(java.util.Calendar.YEAR);
        // java.util.Calendar months start at 0, so adding 1 gives the 1-based month used
        // everywhere else here; for example, 4 becomes 5.
        startMonth = cal.get(java.util.Calendar.MONTH) + 1;
        startDay = cal.get(java.util.Calendar.DAY_OF_MONTH);
        // The range always ends on today's date, so later months cannot be reached.
        java.util.Calendar cal_now = java.util.Calendar.getInstance();
        endYear = cal_now.get(java.util.Calendar.YEAR);
        endMonth = cal_now.get(java.util.Calendar.MONTH) + 1;
        endDay = cal_now.get(java.util.Calendar.DAY_OF_MONTH);
        viewBinding.calendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
        if (isSelectTerm) {
            viewBinding.calendarView.scrollToCalendar(startYear, startMonth, startDay);
            viewBinding.tvYear.setText(startYear + "年" + String.format("%02d", startMonth) + "月");
        }
    }

    /**
     * 添加有课数据
     */
    protected void initData(List<Integer> termList) {
        // year, month and day carry over between loop turns and are overwritten on each pass.
        int year = 0, month = 0, day = 0;
        Map<String, Calendar> map = new HashMap<>();
        if (CollectionUtils.isNotEmpty(termList)) {
            for (int i = 0; i < termList.size(); i++) {
                // Example: with selectMonth ending in 05 and a value of 7, the string ends in
                // -05-07 and is split into a year, month 5 and day 7.
                String str = selectMonth + "-" + String.format("%02d", termList.get(i));
                String[] split = str.split("-");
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
                // Two equal Calendar objects are built, one only to supply its toString() key.
                // 0xFF26444E is an opaque ARGB colour, the same shade as the teacher tab
                // indicator.
                map.put(getSchemeCalendar(year, month, day, 0xFF26444E, "记").toString(), getSchemeCalendar(year, month, day, 0xFF26444E, "记"));
            }
        }
        LogUtils.e(new Gson().toJson(map));
        // A null or empty list passes an empty map here.
        viewBinding.calendarView.setSchemeDate(map);
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a mark for one date, carrying the scheme text and colour for that day's cell.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 日历选择超出范围
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        // Taps outside the range from term start to today land here; the message names only the
        // future side.
        ToastUtil.showMessage("无法查看未来信息");
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean b) {
        // The day list is reloaded, with a waiting dialog, only when the library passes b as true.
        if (b) {
            selectDay = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay());
            selectDayStr = calendar.getYear() + "年" + String.format("%02d", calendar.getMonth()) + "月" + String.format("%02d", calendar.getDay()) + "日";
            courseStudentList(true);
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // selectDay is pointed at the month's 1st so the days request covers the new month; its
        // callback then swaps in the selected date.
        selectMonth = year + "-" + String.format("%02d", month);
        selectDay = year + "-" + String.format("%02d", month) + "-01";
        viewBinding.tvYear.setText(year + "年" + String.format("%02d", month) + "月");
        courseAbnormalDays();
    }
}
