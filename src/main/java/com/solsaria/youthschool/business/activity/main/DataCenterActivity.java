/*
 * Shows a student's sports data for one school term: term totals and a calendar whose days with
 * records are marked, plus the records of the selected day. Control starts in bindView, which
 * calls schoolTermList. That picks the term with status 1, sets the calendar range with
 * changeMonth and then calls myInfo for the totals. After the first load it also calls monthData.
 * monthData stores the month's per-day groups in monthBeans, copies the selected day's records
 * into the list the adapter shows, and then initData marks the calendar. Month changes fetch
 * again, while day clicks only refilter monthBeans without a request.
 */
package com.solsaria.youthschool.business.activity.main;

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
import com.solsaria.youthschool.business.adapter.main.SportsRecordAdapter;
import com.solsaria.youthschool.business.bean.response.MonthDataBean;
import com.solsaria.youthschool.business.bean.response.MyInfoBean;
import com.solsaria.youthschool.business.bean.response.SchoolTermListBean;
import com.solsaria.youthschool.databinding.ActivityDataCenterBinding;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.pop.SelectClassPop;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * onClick overrides a handler from BaseActivity, and bindView registers it for the two arrow
 * buttons and the term selector; the two calendar listeners drive month fetches and day filtering.
 */
public class DataCenterActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    ActivityDataCenterBinding viewBinding;

    /**
     * Records of the selected day. The same instance is handed to the adapter, so it is always
     * cleared and refilled in place rather than replaced; otherwise notifyDataSetChanged would not
     * see the new rows.
     */
    private List<MonthDataBean.DataBeanX.DataBean> list = new ArrayList<>();
    private SportsRecordAdapter recordAdapter;
    /**
     * Terms from the last successful schoolTermList call; the popup's list replaces it when a term
     * is picked.
     */
    private List<SchoolTermListBean.DataBean> termList = new ArrayList<>();
    /**
     * Name of the chosen term, shown on the selector and inserted at the start of the summary
     * sentence in myInfo.
     */
    private String term = "";
    /**
     * Sent as school_term_id with every monthData request; set from the status 1 term or from the
     * popup pick.
     */
    private int school_term_id;//选择的

    /**
     * The first successful term load does not request month data itself; later loads
     * (pull-to-refresh, reload from the selector) fetch the month of the selected day.
     */
    private boolean isFirst = true;
    private boolean isFirstMap = true;

    public int userType = SPUtils.getInt("user_type", 1);

    /**
     * Month pager index after the last arrow press; the right button compares against it to tell
     * whether scrollToNext actually moved.
     */
    private int rightPos = 0;
    /**
     * Index of the chosen term in termList, passed to the popup so it opens with that row
     * preselected.
     */
    private int selectPos;

    /**
     * Range bounds written by changeMonth: start comes from the term's start date, end is the
     * current day.
     */
    int startYear = 0;
    int startMonth = 0;
    int startDay = 0;
    int endYear = 0;
    int endMonth = 0;
    int endDay = 0;

    /**
     * Per-day groups from the last monthData response, kept so a day click can filter locally.
     */
    private List<MonthDataBean.DataBeanX> monthBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityDataCenterBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("数据中心");
        viewBinding.llData.calendarView.setOnCalendarSelectListener(this);
        viewBinding.llData.calendarView.setOnMonthChangeListener(this);
        // Month is zero-padded, so month 3 shows as 03 in the header.
        viewBinding.llData.tvYear.setText(viewBinding.llData.calendarView.getCurYear() + "年" + String.format("%02d", viewBinding.llData.calendarView.getCurMonth()) + "月");
        viewBinding.llData.btnLeft.setOnClickListener(this);
        viewBinding.llData.btnRight.setOnClickListener(this);
        viewBinding.selectTerm.setOnClickListener(this);
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Refresh reloads terms, which in turn refreshes totals and, after the first load, the
        // month data; the month request ends the refresh animation.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> schoolTermList(false));

        schoolTermList(false);

        // The adapter is created after the request is issued; both adapter uses in monthData check
        // for null first.
        recordAdapter = new SportsRecordAdapter(R.layout.recycler_sports_record, list);
        viewBinding.llData.recycler.setAdapter(recordAdapter);
    }

    /**
     * 获取个人信息
     */
    private void myInfo() {
        HttpParams params = new HttpParams();
        ServicePro.get().myInfo(params, new JsonCallback<MyInfoBean>(MyInfoBean.class) {
            @Override
            public void onSuccess(MyInfoBean data) {
                if (data.data != null) {
                    // Avatar and name come from preferences, not from the response.
                    GlideUtil.loadImg(getApplicationContext(), SPUtils.getString("avatar"), viewBinding.userHead, R.mipmap.icon_user_default);
                    viewBinding.tvName.setText(SPUtils.getString("username"));
                    viewBinding.totalRun.setText(Utils.doubleNoZero(data.data.totalKm));
                    viewBinding.targetRun.setText(String.format("/%skm", Utils.doubleNoZero(data.data.targetKm)));
                    // Percentage of target reached, truncated to int: totalKm 12.5 and targetKm 50
                    // give 1250 / 50 = 25.
                    viewBinding.progress.setProgress((int) (data.data.totalKm * 100 / data.data.targetKm));

                    viewBinding.llData.runKm.setText(Utils.doubleNoZero(data.data.totalKm) + "km");
                    viewBinding.llData.allRunKm.setText(Utils.doubleNoZero(data.data.targetKm) + "km");
                    viewBinding.llData.allRunNum.setText(data.data.runNum + "次");
                    viewBinding.llData.mark.setText(data.data.mark + "分");
                    viewBinding.llData.tvDes.setText(String.format("%s，学期总目标%skm，已运动%skm；学期累计运动次数为%d次,本学期得分%s分。",
                            term, Utils.doubleNoZero(data.data.targetKm), Utils.doubleNoZero(data.data.totalKm), data.data.runNum, data.data.mark));
                    // Only computed when some distance exists. Otherwise the bars go back to zero.
                    if (data.data.totalKm > 0) {
                        viewBinding.llData.progressOne.setProgress((int) (data.data.totalKm * 100 / data.data.targetKm));
                        viewBinding.llData.progressTwo.setProgress((int) (data.data.totalKm * 100 / data.data.targetKm));
                    } else {
                        viewBinding.llData.progressOne.setProgress(0);
                        viewBinding.llData.progressTwo.setProgress(0);
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message + "");
                // On failure every figure is reset to zero and the default avatar is loaded from
                // an empty URL, so stale values of a previous term do not remain.
                GlideUtil.loadImg(getApplicationContext(), "", viewBinding.userHead, R.mipmap.icon_user_default);
                viewBinding.tvName.setText(null);
                viewBinding.totalRun.setText("0");
                viewBinding.targetRun.setText("/0km");
                viewBinding.rate.setText("0%");
                viewBinding.progress.setProgress(0);

                viewBinding.llData.runKm.setText("0" + "km");
                viewBinding.llData.allRunNum.setText("0" + "次");
                viewBinding.llData.allRunKm.setText("0" + "km");
                viewBinding.llData.mark.setText("0" + "分");
                viewBinding.llData.tvDes.setText(null);
                viewBinding.llData.progressOne.setProgress(0);
                viewBinding.llData.progressTwo.setProgress(0);

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                // Index 0 is the month of the term start; the toast only warns, and the scroll is
                // still attempted.
                if (viewBinding.llData.calendarView.getMonthViewPager().getCurrentItem() == 0) {
                    ToastUtil.showMessage("不可选择该学期前日期");
                }
                viewBinding.llData.calendarView.scrollToPre(false);
                // Saved so the next right press can detect whether the pager moved.
                rightPos = viewBinding.llData.calendarView.getMonthViewPager().getCurrentItem();
                break;
            case R.id.btn_right:
                // Scrolls first and compares afterwards: if rightPos was 4 and the index is still
                // 4, the view is already on the current month, which is the end of the range.
                viewBinding.llData.calendarView.scrollToNext(false);
                if (rightPos == viewBinding.llData.calendarView.getMonthViewPager().getCurrentItem()) {
                    ToastUtil.showMessage("无法查看未来信息");
                }
                rightPos = viewBinding.llData.calendarView.getMonthViewPager().getCurrentItem();
                break;
            case R.id.select_term:
                // Uses the cached terms when present; otherwise loads them with a dialog, and the
                // success callback opens the popup.
                if (CollectionUtils.isNotEmpty(termList)) {
                    showPop(termList, selectPos);
                } else {
                    schoolTermList(true);
                }
                break;
        }
    }

    /**
     * 获取学期
     */
    private void schoolTermList(boolean showDialog) {
        if (showDialog)
            showWaitingDialog("加载中", false);
        // An empty map gives the request body {}.
        Map<String, Object> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().schoolTermList(jsonObject.toString(), new JsonCallback<SchoolTermListBean>(SchoolTermListBean.class) {
            @Override
            public void onSuccess(SchoolTermListBean data) {
                dismissWaitingDialog();
                // Cleared before refilling so repeated loads do not duplicate terms.
                termList.clear();
                if (CollectionUtils.isNotEmpty(data.data)) {
                    for (int i = 0; i < data.data.size(); i++) {
                        // Status 1 marks the current term. The loop does not stop, so if several
                        // match, the last one's name, id and range win. changeMonth is called with
                        // false here, which only sets the range.
                        if (data.data.get(i).status == 1) {
                            data.data.get(i).setSelect(true);
                            term = data.data.get(i).name;
                            school_term_id = data.data.get(i).id;
                            viewBinding.selectTerm.setText(term);
                            changeMonth(data.data.get(i).startAt, data.data.get(i).endAt, false);
                            selectPos = i;
                        }
                    }
                    termList.addAll(data.data);

                    // On the selector path the popup opens once the terms have arrived.
                    if (showDialog)
                        showPop(termList, selectPos);
                } else {
                    ToastUtil.showMessage("暂无学期数据");
                }
                // Totals are fetched even when no terms came back.
                myInfo();
                if (!isFirst) {
                    // Builds a year-month key such as year plus 03 from the calendar's selected
                    // day.
                    String mString = viewBinding.llData.calendarView.getSelectedCalendar().getYear() + "-" + String.format("%02d", viewBinding.llData.calendarView.getSelectedCalendar().getMonth());
                    monthData(mString);
                }

                isFirst = false;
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
     * 选择学期
     */
    private void showPop(List<SchoolTermListBean.DataBean> list, int pos) {
        SelectClassPop pop = new SelectClassPop(this, list, pos);
        // The listener gets the picked index and the popup's list; that list becomes termList.
        pop.setListener((selectPos, list1) -> {
            this.selectPos = selectPos;
            term = list1.get(selectPos).name;
            school_term_id = list1.get(selectPos).id;
            viewBinding.selectTerm.setText(term);
            termList = list1;
            myInfo();
            // Passing true makes changeMonth jump to the term start and fetch that month.
            changeMonth(list1.get(selectPos).startAt, list1.get(selectPos).endAt, true);
            pop.dismiss();
        });
        pop.show();
    }


    /**
     * 根据选择的学期时间获取对应的月份
     */
    private void changeMonth(String startAt, String endAt, boolean isClick) {
        // The term start is converted to a timestamp by Utils and then split into year, month
        // (Calendar months are zero-based, hence +1) and day.
        long startTime = Utils.dateToTimestamp2(startAt);
        Utils.dateToTimestamp2(endAt);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startTime);
        startYear = start.get(Calendar.YEAR);
        startMonth = start.get(Calendar.MONTH) + 1;
        startDay = start.get(Calendar.DAY_OF_MONTH);
        // 范围结束于今天
        Calendar end = Calendar.getInstance();
        endYear = end.get(Calendar.YEAR);
        endMonth = end.get(Calendar.MONTH) + 1;
        endDay = end.get(Calendar.DAY_OF_MONTH);
        // The calendar can only show from term start to today; selecting outside this range
        // triggers onCalendarOutOfRange.
        viewBinding.llData.calendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
        // Only a popup pick scrolls and fetches here; the initial term load relies on its caller
        // for month data.
        if (isClick) {
            viewBinding.llData.calendarView.scrollToCalendar(startYear, startMonth, startDay);
            viewBinding.llData.tvYear.setText(startYear + "年" + String.format("%02d", startMonth) + "月");
            monthData(startYear + "-" + String.format("%02d", startMonth));
        }
    }


    /**
     * 获取月数据
     */
    private void monthData(String date) {
        // Old records are cleared and the list redrawn at once, so the previous day's rows do not
        // show while the request runs.
        showWaitingDialog("加载中", false);
        list.clear();
        if (recordAdapter != null) {
            recordAdapter.notifyDataSetChanged();
        }
        HttpParams params = new HttpParams();
        params.put("date", date);
        params.put("school_term_id", school_term_id);
        ServicePro.get().monthData(params, new JsonCallback<MonthDataBean>(MonthDataBean.class) {
            @Override
            public void onSuccess(MonthDataBean data) {
                viewBinding.smartRefreshLayout.finishRefresh();
                monthBeans.clear();
                monthBeans.addAll(data.data);
                // The selected day is formatted as year-MM-dd with zero padding, such as month 3,
                // day 7 as 03 and 07, to match each group's date string.
                com.haibin.calendarview.Calendar bean = viewBinding.llData.calendarView.getSelectedCalendar();
                String mDate = bean.getYear() + "-" + String.format("%02d", bean.getMonth()) + "-" + String.format("%02d", bean.getDay());
                list.clear();
                for (int i = 0; i < monthBeans.size(); i++) {
                    if (mDate.equals(monthBeans.get(i).date)) {
                        list.addAll(monthBeans.get(i).data);
                    }
                }
                if (recordAdapter != null) {
                    recordAdapter.notifyDataSetChanged();
                    // A second redraw is posted on the current thread's looper 500 ms later.
                    new Handler().postDelayed(() -> recordAdapter.notifyDataSetChanged(), 500);

                }
                dismissWaitingDialog();
                // Marks the calendar only after the day list is refreshed.
                initData(data.data);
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
     * Builds the calendar marks from the month's groups. Only groups that have records get a mark.
     * The map key is the entry's toString, so several records on one day collapse into one mark.
     * The inner loop puts the same entry once per record.
     */
    protected void initData(List<MonthDataBean.DataBeanX> list) {
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        int year = 0;
        int month = 0;
        int day = 0;
        for (int j = 0; j < list.size(); j++) {
            if (CollectionUtils.isNotEmpty(list.get(j).data)) {
                if (!TextUtils.isEmpty(list.get(j).date)) {
                    // A date in year-MM-dd form splits into three parts parsed as ints, so a part
                    // such as 07 becomes 7.
                    String[] dateStr = list.get(j).date.split("-");
                    //拆分数据
                    for (int i = 0; i < dateStr.length; i++) {
                        if (i == 0)
                            year = Integer.parseInt(dateStr[i]);
                        if (i == 1)
                            month = Integer.parseInt(dateStr[i]);
                        if (i == 2)
                            day = Integer.parseInt(dateStr[i]);
                    }
                }
                for (int m = 0; m < list.get(j).data.size(); m++) {
                    map.put(this.getSchemeCalendar(year, month, day, 0xFF26444E, "记").toString(),
                            this.getSchemeCalendar(year, month, day, 0xFF26444E, "记"));
                }
            }
        }
        // Logs the mark map as JSON at error level.
        LogUtils.e(new Gson().toJson(map));
        // Replaces the calendar's marks with this month's set.
        viewBinding.llData.calendarView.setSchemeDate(map);
    }


    /**
     * A calendar entry carrying the given color and the one-character scheme text used as the
     * day's mark.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }


    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
        ToastUtil.showMessage("无法查看未来信息");
    }


    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        String date = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay());
        if (isClick) {//点击选中执行操作
            list.clear();
            // Filters locally from monthBeans with no request; a day with no group leaves the list
            // empty.
            for (int i = 0; i < monthBeans.size(); i++) {
                if (date.equals(monthBeans.get(i).date)) {
                    list.addAll(monthBeans.get(i).data);
                    if (recordAdapter != null) {
                        recordAdapter.notifyDataSetChanged();
                    }
                }
            }

            if (recordAdapter != null)
                new Handler().postDelayed(() -> recordAdapter.notifyDataSetChanged(), 500);
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        viewBinding.llData.tvYear.setText(year + "年" + String.format("%02d", month) + "月");
        monthData(year + "-" + String.format("%02d", month));
    }
}
