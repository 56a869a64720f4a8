/*
 * Shows a teacher's dormitory inspection tasks on a month calendar, with a list of the tasks for
 * the selected day. The calendar range and current month are set first, then checkTaskTeacherFb
 * fetches the days of selectMonth that have tasks and marks them; its success handler reads the
 * selected day and calls checkTaskTeacherList to fill the list. Both requests send the shared
 * scope field, which the title's right button toggles. A day click reloads only the list, while a
 * month change or pull-to-refresh reloads the marks and then the list.
 */
package com.solsaria.youthschool.business.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.AppealTeacherAdapter;
import com.solsaria.youthschool.business.bean.response.CheckTaskFbBean;
import com.solsaria.youthschool.business.bean.response.CheckTaskListBean;
import com.solsaria.youthschool.databinding.ActivityDormitoryManagementTeacherBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DormitoryManagementTeacherActivity extends BaseActivity
        implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    ActivityDormitoryManagementTeacherBinding viewBinding;

    private AppealTeacherAdapter appealAdapter;
    private List<CheckTaskListBean.RowsBean> list = new ArrayList<>();
    /**
     * Sent as "scope" with both requests; starts as "CLASS" and onRightLisenter flips it to
     * "DEPART" and back.
     */
    private String scope = "CLASS";
    /**
     * selectMonth is year plus two-digit month (month 3 gives "-03"), selectDay adds a two-digit
     * day, and selectDayStr is the labelled form passed on to DormitoryDataTeacherActivity.
     */
    private String selectMonth,selectDay,selectDayStr;
    private int selectPos;
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Mirrors scope: true while scope is "DEPART".
     */
    private boolean isAll = false;
    /**
     * Month pager index after the last arrow press; btn_right compares against it to tell whether
     * scrolling forward actually moved.
     */
    private int rightPos = 0;

    /**
     * Range bounds shared by both changeMonth overloads; months here are 1 to 12.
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
        viewBinding = ActivityDormitoryManagementTeacherBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("寝室管理");
        setRightText("我负责的", R.color.color_000000, R.mipmap.icon_exchange);
        setWindowStatusBarColor(R.color.color_f7f7f7);

        setTitleLayoutColor(ColorUtils.getColor(R.color.color_f7f7f7));

        viewBinding.calendarView.setOnCalendarSelectListener(this);
        viewBinding.calendarView.setOnMonthChangeListener(this);
        // Zero-padding keeps selectMonth in the form initData appends "-dd" to and later splits on
        // "-".
        selectMonth = viewBinding.calendarView.getCurYear() + "-" + String.format("%02d", viewBinding.calendarView.getCurMonth());
        viewBinding.tvYear.setText(viewBinding.calendarView.getCurYear() + "年" + String.format("%02d", viewBinding.calendarView.getCurMonth()) + "月");
        viewBinding.btnLeft.setOnClickListener(this);
        viewBinding.btnRight.setOnClickListener(this);

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        // The range is set before the first fetch, so today is the last selectable day.
        changeMonth();
        // Refreshing reruns the month request, whose success handler also reloads the day list.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> checkTaskTeacherFb());

        checkTaskTeacherFb();

        appealAdapter = new AppealTeacherAdapter(R.layout.recycler_appeal_teacher, list);
        viewBinding.recycler.setAdapter(appealAdapter);
        appealAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent;
            switch (view.getId()) {
                // The task id, day label and current scope go along so the next screen works on
                // the same day and scope.
                case R.id.btn_commit:
                    //上报数据
                    intent = new Intent(this, DormitoryDataTeacherActivity.class);
                    intent.putExtra("taskId", list.get(position).id);
                    intent.putExtra("selectDayStr", selectDayStr);
                    intent.putExtra("scope", scope);
                    startActivity(intent);
                    break;
                // Opens the scan screen for this task with qrType 1.
                case R.id.qr_img:
                    //二维码扫描
                    intent = new Intent(this, ScanImgActivity.class);
                    intent.putExtra("id", list.get(position).id);
                    intent.putExtra("qrType", 1);
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        if (!isAll) {
            scope = "DEPART";
            setRightText("全部数据", R.color.color_000000, R.mipmap.icon_exchange);
            isAll = true;
        } else {
            scope = "CLASS";
            setRightText("我负责的", R.color.color_000000, R.mipmap.icon_exchange);
            isAll = false;
        }
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_left:
                // Recording the index after going back lets a later right press detect that it did
                // not move.
                viewBinding.calendarView.scrollToPre(false);
                rightPos = viewBinding.calendarView.getMonthViewPager().getCurrentItem();
                break;
            case R.id.btn_right:
                // When the pager index is unchanged after scrollToNext (it equals rightPos), the
                // next month lies past the range end, so the message is shown.
                viewBinding.calendarView.scrollToNext(false);
                if (rightPos == viewBinding.calendarView.getMonthViewPager().getCurrentItem()) {
                    ToastUtil.showMessage("无法查看未来信息");
                }
                rightPos = viewBinding.calendarView.getMonthViewPager().getCurrentItem();
                break;
        }
    }

    private void changeMonth(String start, String end, boolean isRangeView) {
        // Both strings are turned into millisecond timestamps by Utils.dateToTimestamp2 and split
        // into year, month and day below.
        long startNum = Utils.dateToTimestamp2(start);
        long endNum = Utils.dateToTimestamp2(end);
        Calendar c3 = Calendar.getInstance();
        c3.setTimeInMillis(startNum);
        startYear = c3.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get 1 to 12.
        startMonth = c3.get(Calendar.MONTH) + 1;
        startDay = c3.get(Calendar.DATE);
        Calendar c4 = Calendar.getInstance();
        c4.setTimeInMillis(endNum);
        endYear = c4.get(Calendar.YEAR);
        endMonth = c4.get(Calendar.MONTH) + 1;
        endDay = c4.get(Calendar.DATE);

        // Only with isRangeView are the parsed bounds applied: the view is limited to them,
        // scrolled to the start day, the header updated and the month marks reloaded; otherwise
        // only the fields change.
        if (isRangeView) {
            viewBinding.calendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
            viewBinding.calendarView.scrollToCalendar(startYear, startMonth, startDay);
            viewBinding.tvYear.setText(startYear + "年" + String.format("%02d", startMonth) + "月");
            checkTaskTeacherFb();
        }
    }

    /**
     * Sets the range from 2010 (with today's month and day) up to today, so any later date is out
     * of range and ends in onCalendarOutOfRange.
     */
    private void changeMonth() {
        Calendar c3 = Calendar.getInstance();     //获取当前时间
        startYear = 2010;
        startMonth = c3.get(Calendar.MONTH) + 1;
        startDay = c3.get(Calendar.DATE);
        Calendar c4 = Calendar.getInstance();     //获取当前时间
        endYear = c4.get(Calendar.YEAR);
        endMonth = c4.get(Calendar.MONTH) + 1;
        endDay = c4.get(Calendar.DATE);
        viewBinding.calendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
    }


    //查寝显示
    private void checkTaskTeacherFb() {
        HttpParams params = new HttpParams();
        // Only the month is sent here; the response data is a list of day-of-month numbers that
        // have tasks.
        params.put("day", selectMonth);
        params.put("scope", scope);
        ServicePro.get().checkTaskTeacherFb(params, new JsonCallback<CheckTaskFbBean>(CheckTaskFbBean.class) {
            @Override
            public void onSuccess(CheckTaskFbBean bean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // The selected day is read after the response, so after a month change the list
                // follows whatever day the calendar now has selected.
                com.haibin.calendarview.Calendar calendar = viewBinding.calendarView.getSelectedCalendar();
                selectDay = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay());
                selectDayStr = calendar.getYear() + "年" + String.format("%02d", calendar.getMonth()) + "月" + String.format("%02d", calendar.getDay()) + "日";
                // Reloads the list for that day without a waiting dialog.
                checkTaskTeacherList(false);
                initData(bean.data);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                DormitoryManagementTeacherActivity.this.dismissWaitingDialog();
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    //查寝列表
    private void checkTaskTeacherList(boolean isShowDlg) {
        if (isShowDlg) {
            showWaitingDialog("加载中", false);
        }
        HttpParams params = new HttpParams();
        params.put("day", selectDay);
        params.put("scope", scope);
        ServicePro.get().checkTaskTeacherList(params, new JsonCallback<CheckTaskListBean>(CheckTaskListBean.class) {
            @Override
            public void onSuccess(CheckTaskListBean bean) {
                // Clearing first means an empty or null rows list leaves the list empty and the
                // empty view shows.
                list.clear();
                if (CollectionUtils.isNotEmpty(bean.rows)) {
                    list.addAll(bean.rows);
                }
                appealAdapter.setEmptyView(emptyView("暂无查寝内容"));
                appealAdapter.notifyDataSetChanged();
                DormitoryManagementTeacherActivity.this.dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                DormitoryManagementTeacherActivity.this.dismissWaitingDialog();
            }
        });
    }

    @SuppressLint("DefaultLocale")
    protected void initData(List<Integer> days) {
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        int year = 0;
        int month = 0;
        int day = 0;
        if (CollectionUtils.isNotEmpty(days)) {
            for (int i = 0; i < days.size(); i++) {
                String date = selectMonth + "-" + String.format("%02d", days.get(i));
                String[] split = date.split("-");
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
                // The key and value are two separately built markers with identical fields.
                map.put(getSchemeCalendar(year, month, day, 0xFF26444E, "记").toString(),
                        getSchemeCalendar(year, month, day, 0xFF26444E, "记"));
            }
        }
        LogUtils.e(new Gson().toJson(map));
        viewBinding.calendarView.setSchemeDate(map);
    }

    /**
     * Builds a marker calendar for one date carrying the given colour and scheme text.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标記颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
        ToastUtil.showMessage("无法查看未来信息");
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Only clicks reload here; paging to another month goes through onMonthChange, which
        // reloads both the marks and the list.
        if (isClick) {
            selectDay = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay());
            selectDayStr = calendar.getYear() + "年" + String.format("%02d", calendar.getMonth()) + "月" + String.format("%02d", calendar.getDay()) + "日";
            checkTaskTeacherList(true);
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onMonthChange(int year, int month) {
        // Updates the month used by checkTaskTeacherFb and the header before reloading the month's
        // marks.
        selectMonth = year + "-" + String.format("%02d", month);
        viewBinding.tvYear.setText(year + "年" + String.format("%02d", month) + "月");
        checkTaskTeacherFb();
    }
}
