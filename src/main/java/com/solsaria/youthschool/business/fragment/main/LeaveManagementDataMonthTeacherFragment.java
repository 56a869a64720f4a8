/*
 * Shows a teacher's leave statistics for one week, month or year, chosen by the "type" argument,
 * and reloads them whenever the user moves to another period. bindView first takes the period from
 * the calendar's current selection, then loads the leave-type list and the statistics, attaches
 * the listeners and limits the calendar to dates up to today. Every reload goes through
 * dataAnalyze, whose response refills the three lists shared with the adapters, fills in the
 * summary counts and marks leave days on the calendar. Paging the calendar, the arrow buttons and
 * pull-to-refresh all set isSelect before reloading, so the period header is built from the
 * response only on the first load.
 */
package com.solsaria.youthschool.business.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.LeaveManagementTeacherDataDetailAdapter;
import com.solsaria.youthschool.business.adapter.main.LeaveManagementTeacherDataTimeAdapter;
import com.solsaria.youthschool.business.adapter.main.LeaveManagementTeacherDataYearAdapter;
import com.solsaria.youthschool.business.bean.response.DataAnalyzeBean;
import com.solsaria.youthschool.business.bean.response.DataAnalyzeDetailBean;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;
import com.solsaria.youthschool.databinding.FragmentLeaveManagementDataMonthTeacherBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.LeaveDataDialog;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the three calendar listener interfaces so that week paging, month paging and day
 * clicks all come back to this fragment; onCalendarOutOfRange is part of the select listener.
 */
public class LeaveManagementDataMonthTeacherFragment extends BaseFragment implements CalendarView.OnWeekChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {


    FragmentLeaveManagementDataMonthTeacherBinding viewBinding;
    private LeaveManagementTeacherDataTimeAdapter timeAdapter;
    private LeaveManagementTeacherDataYearAdapter yearAdapter;
    private LeaveManagementTeacherDataDetailAdapter detailAdapter;
    /**
     * The adapters hold these three lists, not copies. dataAnalyze clears and refills them in
     * place and then notifies, so replacing a field with a new list would leave its adapter
     * showing stale rows.
     */
    private List<DataAnalyzeBean.DataBean.HoursDataBean> numList = new ArrayList<>();
    private List<DataAnalyzeBean.DataBean.DateVOListBean> yearList = new ArrayList<>();
    private List<DataAnalyzeBean.DataBean.DetailVOListBean> detailVOListBeanList = new ArrayList<>();
    /**
     * Month-mode query value in "yyyy-MM" form, e.g. "2023-05"; onMonthChange rewrites it on every
     * page change.
     */
    private String selectMonth;
    /**
     * Week-mode query value in "yyyy-MM-dd" form: the last day of the shown week, sent as endTime.
     */
    private String selectEndTime;
    private int selectYear;
    private int type = 0; // 0周 1月  2.年
    /**
     * Pager index recorded after each arrow press; if it is unchanged after scrolling forward, the
     * calendar is already at its range end.
     */
    private int rightPos = 0;

    /**
     * Passes the period mode through the fragment arguments so it is restored with the fragment;
     * bindView reads it back.
     */
    public static LeaveManagementDataMonthTeacherFragment newInstance(int type) {
        LeaveManagementDataMonthTeacherFragment fragment = new LeaveManagementDataMonthTeacherFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentLeaveManagementDataMonthTeacherBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    private void bindView() {
        // A missing argument falls back to week mode. A value outside 0–2 matches no branch below
        // and leaves the default visibility and titles.
        type = getArguments().getInt("type", 0);
        if (type == 0) {
            viewBinding.calendarLayout.setVisibility(View.VISIBLE);
            viewBinding.recyclerYear.setVisibility(View.GONE);
            viewBinding.calendarLayout.setModeOnlyWeekView();
            viewBinding.tvCalendar.setText("周请假日历");
            viewBinding.tvTime.setText("周请假时长");
            viewBinding.tvDetail.setText("周请假详情");
        } else if (type == 1) {
            viewBinding.calendarLayout.setVisibility(View.VISIBLE);
            viewBinding.recyclerYear.setVisibility(View.GONE);
            viewBinding.calendarLayout.setModeOnlyMonthView();
            viewBinding.tvCalendar.setText("月请假日历");
            viewBinding.tvTime.setText("月请假时长");
            viewBinding.tvDetail.setText("月请假详情");
        } else if (type == 2) {
            viewBinding.calendarLayout.setVisibility(View.GONE);
            viewBinding.recyclerYear.setVisibility(View.VISIBLE);
            viewBinding.tvCalendar.setText("年度请假月历");
            viewBinding.tvTime.setText("年度请假时长");
            viewBinding.tvDetail.setText("年请假TOP 10");
        }
        // Each adapter is bound to its shared field list before any request runs, so the first
        // response only has to refill the lists and notify.
        yearAdapter = new LeaveManagementTeacherDataYearAdapter(R.layout.recycler_leave_management_teacher_data_year, yearList);
        viewBinding.recyclerYear.setAdapter(yearAdapter);
        timeAdapter = new LeaveManagementTeacherDataTimeAdapter(R.layout.recycler_leave_management_teacher_data_time, numList);
        viewBinding.recyclerTime.setAdapter(timeAdapter);
        detailAdapter = new LeaveManagementTeacherDataDetailAdapter(type, R.layout.recycler_leave_management_teacher_data_detail, detailVOListBeanList);
        viewBinding.recyclerDetail.setAdapter(detailAdapter);
        // Seeds all three query values from the calendar's initial selection, e.g. a selection of
        // 2023-05-07 gives "2023-05", 2023 and "2023-05-07", so the first request covers the
        // period that contains it.
        selectMonth = viewBinding.calendarView.getSelectedCalendar().getYear() + "-" + String.format("%02d", viewBinding.calendarView.getSelectedCalendar().getMonth());
        selectYear = viewBinding.calendarView.getSelectedCalendar().getYear();
        selectEndTime = viewBinding.calendarView.getSelectedCalendar().getYear() + "-" + String.format("%02d", viewBinding.calendarView.getSelectedCalendar().getMonth()) + "-" + String.format("%02d", viewBinding.calendarView.getSelectedCalendar().getDay());
        // The leave-type request and the statistics request run independently; the detail adapter
        // receives the type list whenever its own response arrives.
        dataType("leave_type");
        dataAnalyze();

        setOnClickListener();
        // Must run before the user can press the right arrow, because it sets endYear, which the
        // year-mode check compares against.
        changeMonth();
    }

    private void dataAnalyze() {
        HttpParams params = new HttpParams();
        // Only the key that matches the mode is sent: endTime for a week, month for a month, year
        // for a year.
        params.put("type", type);
        if (type == 0) {
            params.put("endTime", selectEndTime);
        } else if (type == 1) {
            params.put("month", selectMonth);
        } else if (type == 2) {
            params.put("year", selectYear);
        }

        ServicePro.get().dataAnalyze(params, new JsonCallback<DataAnalyzeBean>(DataAnalyzeBean.class) {
            @Override
            public void onSuccess(DataAnalyzeBean dataAnalyzeBean) {
                // The refresh indicator is stopped on both success and error so pull-to-refresh
                // never stays spinning.
                viewBinding.smartRefreshLayout.finishRefresh();
                if (dataAnalyzeBean.data.learnAnalyzeZbVO != null) {
                    viewBinding.learnNum.setText(dataAnalyzeBean.data.learnAnalyzeZbVO.learnNum + "");
                    viewBinding.shijiaNum.setText(dataAnalyzeBean.data.learnAnalyzeZbVO.learnNumBySj + "");
                    viewBinding.bingjiaNum.setText(dataAnalyzeBean.data.learnAnalyzeZbVO.learnNumByBj + "");
                    viewBinding.otherNum.setText(dataAnalyzeBean.data.learnAnalyzeZbVO.learnNumByOther + "");
                    // The time adapter receives the total leave count, presumably to scale each
                    // hour row against it; it is only updated when the summary object is present.
                    timeAdapter.setAllNum(dataAnalyzeBean.data.learnAnalyzeZbVO.learnNum);
                }

                // Each list is cleared even when the response has no rows for it, so the previous
                // period's data never survives a reload.
                numList.clear();
                if (CollectionUtils.isNotEmpty(dataAnalyzeBean.data.hoursData)) {
                    numList.addAll(dataAnalyzeBean.data.hoursData);
                }
                timeAdapter.notifyDataSetChanged();

                detailVOListBeanList.clear();
                if (CollectionUtils.isNotEmpty(dataAnalyzeBean.data.detailVOList)) {
                    detailVOListBeanList.addAll(dataAnalyzeBean.data.detailVOList);
                    // The detail section is hidden when the response has no detail rows, rather
                    // than showing an empty list.
                    viewBinding.llDetail.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llDetail.setVisibility(View.GONE);
                }
                detailAdapter.notifyDataSetChanged();

                yearList.clear();
                if (CollectionUtils.isNotEmpty(dataAnalyzeBean.data.dateVOList)) {
                    yearList.addAll(dataAnalyzeBean.data.dateVOList);
                    // Only the first load from bindView reaches this, since every later reload
                    // path sets isSelect first and writes its own header text.
                    if (!isSelect) {
                        String timestamp = Utils.dateToTimestamp2(yearList.get(0).date) + "";
                        String stampToYear = Utils.stampToDateY(timestamp);
                        String stampToMonth = Utils.stampToDateMM(timestamp);
                        String stampToDay = Utils.stampToDateY(timestamp);
                        if (type == 0) {
                            String timestampEnd = Utils.dateToTimestamp2(yearList.get(yearList.size() - 1).date) + "";
                            // Week header runs from the first returned date to the last one, both
                            // formatted as month and day.
                            viewBinding.tvDayOrMonth.setText(String.format("%s年 %s至%s", stampToYear, Utils.stampToDateMd(timestamp), Utils.stampToDateMd(timestampEnd)));
                        } else if (type == 1) {
                            // Month header starts at the first returned date and ends at the last
                            // day of that date's month, using selectYear for the month length.
                            viewBinding.tvDayOrMonth.setText(String.format("%s年 %s至%s", stampToYear, Utils.stampToDateMd(timestamp), Utils.getMaxDaysInMonth(selectYear, Integer.valueOf(stampToMonth)) + "日"));
                        } else if (type == 2) {
                            String startDay = yearList.get(0).date;
                            String endDay = yearList.get(yearList.size() - 1).date;
                            Utils.getMaxDaysInMonth(2024, Integer.valueOf(yearList.get(yearList.size() - 1).date));
                            // Year mode always shows the whole calendar year of selectYear,
                            // whatever dates the response covers.
                            viewBinding.tvDayOrMonth.setText(selectYear + "年 01月01日至12月31日");
                        }
                    }
                    // Runs for every load that returns dates, not only the first, so the calendar
                    // marks follow the period being viewed.
                    initData(dataAnalyzeBean.data.dateVOList);
                }
                // Called even when no dates came back, so the year list empties after a period
                // without data.
                yearAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Turns each returned day with learnFlag above zero into a calendar mark and replaces all
     * existing marks with the new set.
     */
    protected void initData(List<DataAnalyzeBean.DataBean.DateVOListBean> dateVOListBeanList) {
        Map<String, Calendar> map = new HashMap<>();
        int year = 0;
        int month = 0;
        int day = 0;

        for (int i = 0; i < dateVOListBeanList.size(); i++) {
            if (dateVOListBeanList.get(i).learnFlag > 0) {
                if (!TextUtils.isEmpty(dateVOListBeanList.get(i).date)) {
                    // Dates are expected as "yyyy-MM-dd"; parts one to three become year, month
                    // and day, and any further parts are ignored.
                    String[] values = dateVOListBeanList.get(i).date.split("-");
                    for (int j = 0; j < values.length; j++) {
                        if (j == 0) {
                            year = Integer.parseInt(values[j]);
                        }
                        if (j == 1) {
                            month = Integer.parseInt(values[j]);
                        }
                        if (j == 2) {
                            day = Integer.parseInt(values[j]);
                        }
                    }
                }
                // The key is the Calendar's own string form, so two entries for the same day
                // collapse into a single mark.
                map.put(getSchemeCalendar(year, month, day, 0xFF26444E, "记").toString(),
                        getSchemeCalendar(year, month, day, 0xFF26444E, "记"));
            }
        }
        viewBinding.calendarView.setSchemeDate(map);
    }

    /**
     * 构造带标记的日期
     */
    private Calendar getSchemeCalendar(int y, int m, int d, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(y);
        calendar.setMonth(m);
        calendar.setDay(d);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // In week and month modes the arrows only scroll the calendar; the reload comes from
        // onWeekChange or onMonthChange when the page changes.
        if (id == R.id.btn_left) {
            if (type == 2) {
                selectYear = selectYear - 1;
                viewBinding.tvDayOrMonth.setText(selectYear + "年 01月01日至12月31日");
                isSelect = true;
                dataAnalyze();
            } else if (type == 1) {
                viewBinding.calendarView.scrollToPre(false);
                rightPos = viewBinding.calendarView.getMonthViewPager().getCurrentItem();
            } else {
                viewBinding.calendarView.scrollToPre(false);
                rightPos = viewBinding.calendarView.getWeekViewPager().getCurrentItem();
            }
        } else if (id == R.id.btn_right) {
            if (type == 2) {
                // endYear is the current year from changeMonth, so year mode cannot move past this
                // year.
                if (selectYear == endYear) {
                    ToastUtil.showMessage("无法查看未来信息");
                } else {
                    selectYear = selectYear + 1;
                    viewBinding.tvDayOrMonth.setText(selectYear + "年 01月01日至12月31日");
                    isSelect = true;
                    dataAnalyze();
                }
            } else if (type == 1) {
                viewBinding.calendarView.scrollToNext(false);
                // scrollToNext does not move beyond the range set in changeMonth, so an unchanged
                // page index means the current period is already the newest.
                if (rightPos == viewBinding.calendarView.getMonthViewPager().getCurrentItem()) {
                    ToastUtil.showMessage("无法查看未来信息");
                }
                rightPos = viewBinding.calendarView.getMonthViewPager().getCurrentItem();
            } else {
                viewBinding.calendarView.scrollToNext(false);
                if (rightPos == viewBinding.calendarView.getWeekViewPager().getCurrentItem()) {
                    ToastUtil.showMessage("无法查看未来信息");
                }
                rightPos = viewBinding.calendarView.getWeekViewPager().getCurrentItem();
            }
        }
    }

    private void setOnClickListener() {
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Load-more is disabled because the statistics are not paged; pulling down reloads the
        // current period.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isSelect = true;
            dataAnalyze();
        });
        viewBinding.calendarView.setOnCalendarSelectListener(this);
        viewBinding.calendarView.setOnMonthChangeListener(this);
        viewBinding.calendarView.setOnWeekChangeListener(this);
        viewBinding.btnLeft.setOnClickListener(this);
        viewBinding.btnRight.setOnClickListener(this);
    }

    /**
     * Called by the calendar when a date outside the range from changeMonth is selected.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        ToastUtil.showMessage("无法查看未来信息");
    }

    /**
     * Bounds for the calendar's selectable range; endYear is also the upper limit for year mode.
     */
    int startYear = 0;
    int startMonth = 0;
    int startDay = 0;
    int endYear = 0;
    int endMonth = 0;
    int endDay = 0;

    /**
     * Limits the calendar to the span from 2010 (using today's month and day) up to today, which
     * is what stops forward paging into the future.
     */
    private void changeMonth() {
        // 获取当前日期和时间
        java.util.Calendar now = java.util.Calendar.getInstance();
        // 起始年份固定为2010年
        startYear = 2010;

        // 获取当前月份，并转换成整数（月份从0开始计数）
        startMonth = now.get(java.util.Calendar.MONTH) + 1;
        // 获取当前日期
        startDay = now.get(java.util.Calendar.DAY_OF_MONTH);

        // The end date is today, so the week or month that contains today is the last one the
        // calendar can show.
        java.util.Calendar nowTime = java.util.Calendar.getInstance();
        // 获取当前年份
        endYear = nowTime.get(java.util.Calendar.YEAR);
        // 获取当前月份，并转换成整数（月份从0开始计数）
        endMonth = nowTime.get(java.util.Calendar.MONTH) + 1;
        // 获取当前日期
        endDay = nowTime.get(java.util.Calendar.DAY_OF_MONTH);
        viewBinding.calendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
    }


    /**
     * Leave types kept for both the detail adapter and the day-detail dialog.
     */
    private List<DataTypeBean.DataBean> leaveTypeList = new ArrayList<>();

    private void dataType(String dataDictValue) {
        ServicePro.get().dataType(dataDictValue, new JsonCallback<DataTypeBean>(DataTypeBean.class) {
            @Override
            public void onSuccess(DataTypeBean dataTypeBean) {
                // Only the "leave_type" dictionary is handled; any other key would be fetched and
                // ignored.
                if ("leave_type".equals(dataDictValue)) {
                    leaveTypeList.clear();
                    leaveTypeList.addAll(dataTypeBean.data);
                    detailAdapter.setValueData(leaveTypeList);
                    detailAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * False only until the first reload triggered by the user or by the calendar; see the header
     * logic in dataAnalyze.
     */
    private boolean isSelect = false;

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        String dateTitle = calendar.getYear() + "年" + String.format("%02d", calendar.getMonth()) + "月" + String.format("%02d", calendar.getDay()) + "日 " + Utils.getWeekDay(calendar.getWeek());
        // Built in the same "yyyy-MM-dd" form as the response dates so it can be matched against
        // yearList as a string.
        String time = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay());
        // Programmatic selections are ignored; only a user click opens the day detail.
        if (isClick) {
            if (CollectionUtils.isNotEmpty(yearList)) {
                for (int i = 0; i < yearList.size(); i++) {
                    // Every entry with a matching date is handled, and a day is fetched only if it
                    // has leave, otherwise a no-leave message is shown.
                    if (time.equals(yearList.get(i).date)) {
                        if (yearList.get(i).learnFlag > 0) {
                            analyzeDetail(dateTitle, time);
                        } else {
                            ToastUtil.showMessage("无请假学生");
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取请假详情
     */
    private void analyzeDetail(String dateTitle, String time) {
        HttpParams params = new HttpParams();
        // Detail is requested for the single clicked day, passed as endTime.
        params.put("endTime", time);
        ServicePro.get().analyzeDetail(params, new JsonCallback<DataAnalyzeDetailBean>(DataAnalyzeDetailBean.class) {
            @Override
            public void onSuccess(DataAnalyzeDetailBean dataAnalyzeDetailBean) {
                showPop(dateTitle, dataAnalyzeDetailBean.data);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    private void showPop(String dateTitle, List<DataAnalyzeBean.DataBean.DetailVOListBean> data) {
        // Opened over the host activity with the leave-type list so the dialog can show type names
        // for each row.
        new LeaveDataDialog(getActivity(), dateTitle, data, leaveTypeList).show();
    }

    /**
     * 月切换
     */
    @Override
    public void onMonthChange(int year, int month) {
        // Month paging fires in all modes, but only month mode reacts to it.
        if (type == 1) {
            String dayStart = String.format("%02d", month) + "月01日";
            // End day comes from the month length, e.g. year 2023, month 2 gives "02月01日" to
            // "02月28日" and selectMonth "2023-02".
            String dayEnd = String.format("%02d", month) + "月" + Utils.getMaxDaysInMonth(year, month) + "日";
            viewBinding.tvDayOrMonth.setText(year + "年 " + dayStart + "至" + dayEnd);
            selectMonth = year + "-" + String.format("%02d", month);
            isSelect = true;
            dataAnalyze();
        }
    }

    @Override
    public void onWeekChange(List<Calendar> calendarList) {
        // Only week mode reacts; the list holds the days of the newly shown week.
        if (type == 0) {
            int year = 0;
            String dayStart = "";
            String dayEnd = "";
            if (CollectionUtils.isNotEmpty(calendarList)) {
                year = calendarList.get(0).getYear();
                // The last day of the week becomes the query end, e.g. a week from 2023-03-26 to
                // 2023-04-01 sends "2023-04-01" and shows "2023年 03月26日至04月01日", with the year
                // taken from the first day.
                selectEndTime = calendarList.get(calendarList.size() - 1).getYear() + "-" + String.format("%02d", calendarList.get(calendarList.size() - 1).getMonth()) + "-" + String.format("%02d", calendarList.get(calendarList.size() - 1).getDay());
                dayStart = String.format("%02d", calendarList.get(0).getMonth()) + "月" + String.format("%02d", calendarList.get(0).getDay()) + "日";
                dayEnd = String.format("%02d", calendarList.get(calendarList.size() - 1).getMonth()) + "月" + String.format("%02d", calendarList.get(calendarList.size() - 1).getDay()) + "日";
            }
            // With an empty list the header shows year 0 and no dates, and the request reuses the
            // previous selectEndTime.
            viewBinding.tvDayOrMonth.setText(year + "年 " + dayStart + "至" + dayEnd);
            isSelect = true;
            dataAnalyze();
        }
    }
}
