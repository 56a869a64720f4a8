/*
 * Shows a user's running data for a school term: a term picker, a summary of term progress, a
 * month calendar that marks days with records, and a list of records for the chosen day. Loading
 * starts in bindView with schoolTermList, whose success calls myInfo for the summary and
 * changeMonth, which sets the calendar range and calls monthData. monthData marks the calendar
 * through initData and, once a term id is known, loads the selected day's records with recordList.
 * Calendar callbacks, the arrow buttons and pull-to-refresh re-enter the same chain, and all steps
 * share the term fields and the list instances held by the adapters.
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
import com.solsaria.youthschool.business.adapter.main.RunInfoAdapter;
import com.solsaria.youthschool.business.adapter.main.SportsRecord1Adapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.MonthDataBean2;
import com.solsaria.youthschool.business.bean.response.MyInfoBean;
import com.solsaria.youthschool.business.bean.response.RecordDetailBean;
import com.solsaria.youthschool.business.bean.response.SchoolTermListBean;
import com.solsaria.youthschool.databinding.ActivityDataCenter1Binding;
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

public class DataCenter1Activity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    /**
     * Same instance handed to recordAdapter, so recordList mutates it in place and then calls
     * notifyDataSetChanged.
     */
    private List<RecordDetailBean.DataBean> list = new ArrayList<>();
    /**
     * Filled by schoolTermList and replaced by the popup's list; while it is empty, tapping
     * select_term fetches the terms first.
     */
    private List<SchoolTermListBean.DataBean> termList = new ArrayList<>();
    /**
     * Rows for infoAdapter, rebuilt by myInfo as four label/value pairs.
     */
    private List<StringBean> infoList = new ArrayList<>();
    private SportsRecord1Adapter recordAdapter;
    private RunInfoAdapter infoAdapter;
    private String term = "";
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Term id sent by myInfo; set from the first term on load and from the popup on selection.
     */
    private int school_term_id;
    ActivityDataCenter1Binding viewBinding;
    /**
     * Index in termList of the chosen term, passed to the popup so it can show the current choice.
     */
    private int selectPos;
    /**
     * Set only when the term list loads, unlike school_term_id, which the popup also changes;
     * recordList sends it, and monthData asks for day records only while it is above 0.
     */
    private int termId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as the layout before bindView, because bindView reaches
        // views through viewBinding.
        viewBinding = ActivityDataCenter1Binding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("数据中心");
        // The activity itself receives day selections and month changes, handled in
        // onCalendarSelect and onMonthChange.
        viewBinding.llData.calendarView.setOnCalendarSelectListener(this);
        viewBinding.llData.calendarView.setOnMonthChangeListener(this);

        viewBinding.llData.btnLeft.setOnClickListener(this);
        viewBinding.llData.btnRight.setOnClickListener(this);

        viewBinding.selectTerm.setOnClickListener(this);

        // Only pull-down refresh is used; nothing here pages in more data.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        infoAdapter = new RunInfoAdapter(R.layout.recycler_run_info, infoList);
        viewBinding.recyclerInfo.setAdapter(infoAdapter);

        // Refresh reloads the terms without a dialog and requests the selected month as yyyy-MM,
        // e.g. year 2024 and month 3 give "2024-03". A successful term reload also calls
        // changeMonth, so month data is requested a second time.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            schoolTermList(false);

            monthData(viewBinding.llData.calendarView.getSelectedCalendar().getYear() + "-"
                    + String.format("%02d", viewBinding.llData.calendarView.getSelectedCalendar().getMonth()));
        });

        recordAdapter = new SportsRecord1Adapter(R.layout.recycler_sports_record1, list);
        viewBinding.llData.recycler.setAdapter(recordAdapter);

        // First load; isPop false, so no waiting dialog and no popup.
        schoolTermList(false);

        // 加载头像
        GlideUtil.loadImg(getApplicationContext(), SPUtils.getString("avatar"), viewBinding.userHead, R.mipmap.icon_user_default);

        // The bar stays at 0 until myInfo answers.
        viewBinding.progress.setProgress(0);
    }

    private void myInfo() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("termId", school_term_id);
        ServicePro.get().myInfo(httpParams, new JsonCallback<MyInfoBean>(MyInfoBean.class) {
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                // Cleared first so repeated calls do not stack rows; when data is null the list is
                // left empty.
                infoList.clear();

                if (myInfoBean.data != null) {
                    StringBuilder sb = new StringBuilder();
                    // Distance is formatted only when above 0, so zero or negative values both
                    // read as the literal 0 text.
                    if (myInfoBean.data.todayKm > 0.0) {
                        sb.append("今日有效里程 " + Utils.doubleNoZero(myInfoBean.data.todayKm) + "公里");
                    } else {
                        sb.append("今日有效里程 0公里");
                    }

                    // A rank of 0 or less is shown as the no-rank text.
                    if (myInfoBean.data.todayRank > 0) {
                        sb.append(" | 第" + myInfoBean.data.todayRank + "名");
                    } else {
                        sb.append(" | 无排名");
                    }

                    viewBinding.distance.setText(sb.toString());

                    // Guards the division by a zero target. For example, totalKm 30 and targetKm
                    // 120 give 25.0, which is shown through doubleNoZero, and the cast to int
                    // truncates, so 37.9 becomes progress 37.
                    if (myInfoBean.data.targetKm > 0.0) {
                        viewBinding.rate.setText(String.format("%s%%", Utils.doubleNoZero(myInfoBean.data.totalKm * 100.0 / myInfoBean.data.targetKm)));
                        viewBinding.progress.setProgress((int) (myInfoBean.data.totalKm * 100.0 / myInfoBean.data.targetKm));
                    } else {
                        viewBinding.rate.setText(String.format("%s%%", 0));
                        viewBinding.progress.setProgress(0);
                    }
                    infoList.add(new StringBean("学期公里", Utils.doubleNoZero(myInfoBean.data.targetKm)));
                    infoList.add(new StringBean("完成公里", Utils.doubleNoZero(myInfoBean.data.totalKm)));
                    infoList.add(new StringBean("运动次数", "" + myInfoBean.data.totalNum));
                    infoList.add(new StringBean("有效次数", "" + myInfoBean.data.runNum));

                } else {
                    viewBinding.distance.setText("今日有效里程 0公里 | 无排名");
                    viewBinding.rate.setText(String.format("%s%%", 0));
                    viewBinding.progress.setProgress(0);
                }
                // Runs on both branches, so the rows match infoList after every success.
                infoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                viewBinding.distance.setText("今日有效里程0公里");
                viewBinding.rate.setText("0%");
                viewBinding.progress.setProgress(0);
            }
        });
    }

    /**
     * Pager index recorded after each arrow press; if scrollToNext leaves the index unchanged, the
     * view is already at the last month in range.
     */
    private int rightPos = 0;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_right:
                // Example: at index 5 with the range ending there, the scroll does not move, the
                // index is still 5, which equals rightPos, and the toast is shown.
                viewBinding.llData.calendarView.scrollToNext(false);
                if (rightPos == viewBinding.llData.calendarView.getMonthViewPager().getCurrentItem()) {
                    ToastUtil.showMessage("无法查看未来信息");
                }
                rightPos = viewBinding.llData.calendarView.getMonthViewPager().getCurrentItem();
                break;

            case R.id.btn_left:
                // Index 0 is the first page in range. The toast is shown before the scroll, and
                // scrollToPre is still called.
                if (viewBinding.llData.calendarView.getMonthViewPager().getCurrentItem() == 0) {
                    ToastUtil.showMessage("不可选择该学期前日期");
                }
                viewBinding.llData.calendarView.scrollToPre(false);
                rightPos = viewBinding.llData.calendarView.getMonthViewPager().getCurrentItem();
                break;

            case R.id.select_term:
                // With terms loaded the popup opens at once; otherwise schoolTermList(true) loads
                // them and opens the popup when they arrive.
                if (CollectionUtils.isNotEmpty(termList)) {
                    showPop(termList, selectPos);
                } else {
                    schoolTermList(true);
                }
                break;
        }
    }

    /**
     * 学期列表
     */
    private void schoolTermList(boolean isPop) {
        // The waiting dialog is shown only for the user-triggered load.
        if (isPop) {
            showWaitingDialog("加载中", false);
        }

        // No parameters are added, so the request body is the JSON text {}.
        Map<String, Object> params = new HashMap<>();

        JSONObject jsonObject = new JSONObject(params);

        ServicePro.get().schoolTermList(jsonObject.toString(), new JsonCallback<SchoolTermListBean>(SchoolTermListBean.class) {
            @Override
            public void onSuccess(SchoolTermListBean schoolTermListBean) {
                // Dismissed on every success, even when no dialog was shown.
                dismissWaitingDialog();

                termList.clear();

                if (CollectionUtils.isNotEmpty(schoolTermListBean.data)) {
                    // Each load selects the first term and resets selectPos to 0, overriding an
                    // earlier popup choice.
                    schoolTermListBean.data.get(0).setSelect(true);

                    term = schoolTermListBean.data.get(0).name;
                    school_term_id = schoolTermListBean.data.get(0).id;

                    termId = schoolTermListBean.data.get(0).id;

                    viewBinding.selectTerm.setText(term);

                    selectPos = 0;
                    termList.addAll(schoolTermListBean.data);

                    if (isPop) {
                        showPop(termList, selectPos);
                    }
                } else {
                    ToastUtil.showMessage("暂无学期数据");
                }
                // Both calls run even when no terms came back; school_term_id and termId then keep
                // their previous values, which start at 0.
                myInfo();

                // 获取数据中心数据
                changeMonth();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 选择学期
     */
    private void showPop(List<SchoolTermListBean.DataBean> termList, int selectPos) {
        // The listener gets the chosen position and the popup's list. It updates selectPos, term,
        // school_term_id and termList but not termId, and it refreshes only the summary through
        // myInfo.
        SelectClassPop pop = new SelectClassPop(this, termList, selectPos);
        pop.setListener((position, termListx) -> {
            this.selectPos = position;

            term = termListx.get(position).name;
            school_term_id = termListx.get(position).id;

            viewBinding.selectTerm.setText(term);

            this.termList = termListx;

            myInfo();
            pop.dismiss();
        });
        pop.show();
    }

    /**
     * Today's date, used as the upper bound of the calendar range.
     */
    int endYear = 0;
    int endMonth = 0;
    int endDay = 0;

    private void changeMonth() {

        Calendar calendar = Calendar.getInstance();
        endYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the view's 1-based months; March
        // gives 2, stored as 3.
        endMonth = calendar.get(Calendar.MONTH) + 1;
        endDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Ending the range today makes scrollToNext stop at the current month and sends taps on
        // later days to onCalendarOutOfRange.
        viewBinding.llData.calendarView.setRange(1970, 1, 1, endYear, endMonth, endDay);
        // The header uses the view's current year and month, while the request below uses the
        // selected day's month.
        viewBinding.llData.tvYear.setText(viewBinding.llData.calendarView.getCurYear() + "年" + String.format("%02d", viewBinding.llData.calendarView.getCurMonth()) + "月");

        monthData(viewBinding.llData.calendarView.getSelectedCalendar().getYear() + "-"
                + String.format("%02d", viewBinding.llData.calendarView.getSelectedCalendar().getMonth()));
    }

    /**
     * 获取月度日历数据
     */
    private void monthData(String month) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("month", month);
        ServicePro.get().recordCalendar(httpParams, new JsonCallback<MonthDataBean2>(MonthDataBean2.class) {
            @Override
            public void onSuccess(MonthDataBean2 monthDataBean2) {
                // The refresh animation is ended on both success and error.
                viewBinding.smartRefreshLayout.finishRefresh();

                // When data is null, the total and the day marks keep their previous values.
                if (monthDataBean2.data != null) {
                    viewBinding.llData.allKm.setText(String.format("%s公里", Utils.doubleNoZero(monthDataBean2.data.totalKm)));

                    initData(monthDataBean2.data.dayList);

                    // Builds yyyy-MM-dd from the selected day, e.g. 2024/3/7 gives "2024-03-07",
                    // and loads its records without a dialog.
                    if (termId > 0) {
                        com.haibin.calendarview.Calendar calendar = viewBinding.llData.calendarView.getSelectedCalendar();
                        String month = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" +
                                String.format("%02d", calendar.getDay());
                        recordList(false, month);
                    }
                }
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 日运动统计
     */
    private void recordList(boolean isNotify, String runDate) {
        // Clears and redraws at once, so the previous day's rows disappear while the request is
        // pending.
        list.clear();

        if (recordAdapter != null) {
            recordAdapter.notifyDataSetChanged();
        }

        if (isNotify) {
            showWaitingDialog("加载中", false);
        }

        Map<String, Object> params = new HashMap<>();
        // Sent as a JSON body with the keys termId and runDate.
        params.put("termId", termId);
        params.put("runDate", runDate);

        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().recordList(jsonObject.toString(), new JsonCallback<RecordDetailBean>(RecordDetailBean.class) {
            @Override
            public void onSuccess(RecordDetailBean recordDetailBean) {
                // Cleared again before filling, so only this response's records remain.
                list.clear();

                if (CollectionUtils.isNotEmpty(recordDetailBean.data)) {
                    list.addAll(recordDetailBean.data);
                }

                if (recordAdapter != null) {
                    // A Handler created this way posts to the current thread's Looper. The refresh
                    // and the dismiss run 500 ms later, and both happen only when the adapter
                    // exists.
                    new Handler().postDelayed(() -> {
                        recordAdapter.notifyDataSetChanged();
                        dismissWaitingDialog();
                    }, 500);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 标记有记录的日期
     */
    protected void initData(List<MonthDataBean2.DataBean.DataBeanX> ls) {
        // Keys are each marked Calendar's toString(), the map form setSchemeDate takes; a repeated
        // day replaces the earlier entry.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

        if (CollectionUtils.isNotEmpty(ls)) {

            int year = 0;
            int month = 0;
            int day = 0;

            for (int i = 0; i < ls.size(); i++) {
                // Only entries with a non-empty day and status 1 are marked. "2024-03-07" splits
                // into 2024, 3 and 7; parts past the third are ignored. A day with fewer parts
                // reuses the values from the previous entry, because year, month and day live
                // outside the loop, and a non-numeric part makes parseInt throw
                // NumberFormatException.
                if (!TextUtils.isEmpty(ls.get(i).day) && ls.get(i).status == 1) {
                    String[] dates = ls.get(i).day.split("-");

                    for (int j = 0; j < dates.length; j++) {
                        if (j == 0) {
                            year = Integer.parseInt(dates[j]);
                        }

                        if (j == 1) {
                            month = Integer.parseInt(dates[j]);
                        }

                        if (j == 2) {
                            day = Integer.parseInt(dates[j]);
                        }
                    }

                    // Two Calendar objects with the same fields are built, one to derive the key
                    // and one to store as the value.
                    map.put(getSchemeCalendar(year, month, day,
                            0xFF26444E, "记").toString(), getSchemeCalendar(year, month, day, 0xFF26444E, "记"));
                }
            }
        }
        LogUtils.e(new Gson().toJson(map));
        // The map is passed even when it is empty.
        viewBinding.llData.calendarView.setSchemeDate(map);
    }


    /**
     * Builds a Calendar of the calendar library carrying the date, the scheme color and the scheme
     * text that the month view shows on that day.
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
        ToastUtil.showMessage("无法查看未来信息");
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {

        String month = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" +
                String.format("%02d", calendar.getDay());

        if (isClick) {
            recordList(true, month);
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        viewBinding.llData.tvYear.setText(year + "年" + String.format("%02d", month) + "月");

        monthData(year + "-" + String.format("%02d", month));
    }
}
