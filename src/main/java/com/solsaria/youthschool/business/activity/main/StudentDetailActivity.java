/*
 * Shows one student's profile and running record for a school term, using the student_id and
 * school_term_id passed in the launching intent. On start it requests the profile and the current
 * month's calendar summary. A successful month summary marks days on the calendar and then loads
 * the records for the selected day. Changing month, by arrow buttons or swiping, reloads the month
 * summary, and tapping a day reloads that day's records. Pull-to-refresh reloads only the profile.
 * The lists mData1, infoList and list back the three adapters and are cleared and refilled by the
 * network callbacks.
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
import com.solsaria.youthschool.business.adapter.mine.UserAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.MonthDataBean2;
import com.solsaria.youthschool.business.bean.response.MyInfoBean;
import com.solsaria.youthschool.business.bean.response.RecordDetailBean;
import com.solsaria.youthschool.databinding.ActivityStudentDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.StatusBarUtil;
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

import org.json.JSONObject;

/**
 * The activity is its own listener for calendar month changes and day selection; button clicks
 * arrive through the onClick override.
 */
public class StudentDetailActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {
    ActivityStudentDetailBinding viewBinding;

    private UserAdapter userAdapter1;
    /**
     * Label/value rows for the profile card, rebuilt on each profile response that carries data.
     */
    private List<StringBean> mData1 = new ArrayList<>();

    private SportsRecord1Adapter recordAdapter;
    /**
     * Records for the selected day, shared between recordList and its callback.
     */
    private List<RecordDetailBean.DataBean> list = new ArrayList<>();

    private RunInfoAdapter infoAdapter;
    /**
     * The four term totals shown under the progress bar.
     */
    private List<StringBean> infoList = new ArrayList<>();


    /**
     * Both ids come from intent extras and become 0 when the extra is absent; every request sends
     * them.
     */
    private int student_id;
    private int school_term_id;

    /**
     * Today's date, used to open the calendar on the current month and select today.
     */
    private int startYear;
    private int startMonth;
    private int startDay;

    /**
     * Also set to today in bindView; this is the upper bound of the calendar range.
     */
    int endYear = 0;
    int endMonth = 0;
    int endDay = 0;

    /**
     * Keeps the last profile that arrived with data.
     */
    private MyInfoBean.DataBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityStudentDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        student_id = getIntent().getIntExtra("student_id", 0);
        school_term_id = getIntent().getIntExtra("school_term_id", 0);

        Calendar instance = Calendar.getInstance();
        startYear = instance.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so +1 gives the 1..12 month the calendar view and the
        // "yyyy-MM" request expect; March reads as 2 and becomes 3, formatted "03".
        startMonth = instance.get(Calendar.MONTH) + 1;
        startDay = instance.get(Calendar.DATE);

        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        viewBinding.btnBack.setOnClickListener(this);

        userAdapter1 = new UserAdapter(R.layout.recycler_user, mData1);
        viewBinding.recycler1.setAdapter(userAdapter1);

        infoAdapter = new RunInfoAdapter(R.layout.recycler_run_info, infoList);
        viewBinding.recyclerInfo.setAdapter(infoAdapter);

        viewBinding.llData.calendarView.setOnCalendarSelectListener(this);
        viewBinding.llData.calendarView.setOnMonthChangeListener(this);

        viewBinding.llData.tvYear.setText(startYear + "年" + String.format("%02d", startMonth) + "月");
        viewBinding.llData.calendarView.scrollToCalendar(startYear, startMonth, startDay);
        viewBinding.llData.btnLeft.setOnClickListener(this);
        viewBinding.llData.btnRight.setOnClickListener(this);

        // The screen supports pull-to-refresh only, with no paging.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        recordAdapter = new SportsRecord1Adapter(R.layout.recycler_sports_record1, list);
        viewBinding.llData.recycler.setAdapter(recordAdapter);

        // The initial loads run without the waiting dialog.
        studentDetail();
        monthData(false, startYear + "-" + String.format("%02d", startMonth));

        // A refresh reloads only the profile; the calendar marks and day records are left as they
        // are.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout1 -> {
            studentDetail();
        });

        endYear = instance.get(Calendar.YEAR);
        endMonth = instance.get(Calendar.MONTH) + 1;
        endDay = instance.get(Calendar.DATE);

        // Capping the range at today makes later days out of range, which routes them to
        // onCalendarOutOfRange instead of onCalendarSelect.
        viewBinding.llData.calendarView.setRange(1970, 1, 1, endYear, endMonth, endDay);
    }

    private void studentDetail() {
        HttpParams params = new HttpParams();
        params.put("userId", student_id);
        params.put("termId", school_term_id);
        ServicePro.get().myInfo(params, new JsonCallback<MyInfoBean>(MyInfoBean.class) {
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                // The refresh indicator is stopped even when data is null, so the spinner never
                // hangs.
                viewBinding.smartRefreshLayout.finishRefresh();
                mData1.clear();
                if (myInfoBean.data != null) {
                    detailBean = myInfoBean.data;
                    GlideUtil.loadImg(getApplicationContext(), detailBean.avatar, viewBinding.ivHeader, R.mipmap.icon_user_default);
                    // The decrypted nickname is shown before the decrypted username only when it
                    // is non-empty; otherwise an empty string takes its place.
                    viewBinding.tvName.setText(String.format("%s %s", !TextUtils.isEmpty(AESEncryptionUtil.decrypt(detailBean.nickname)) ? AESEncryptionUtil.decrypt(detailBean.nickname) : "", AESEncryptionUtil.decrypt(detailBean.username)));
                    viewBinding.tvContent.setText(String.format("%s%s%s", detailBean.gradeName, detailBean.deptName, detailBean.className));

                    mData1.add(new StringBean("班主任", AESEncryptionUtil.decrypt(detailBean.sportTeacher)));
                    mData1.add(new StringBean("体育班级", detailBean.sportClassName));
                    mData1.add(new StringBean("体育老师", AESEncryptionUtil.decrypt(detailBean.sportTeacher)));
                    mData1.add(new StringBean("类型", detailBean.studentType));
                    userAdapter1.notifyDataSetChanged();

                    // A status of 3 hides both the calendar block and the base block; any other
                    // value shows them.
                    if (detailBean.status != 3) {
                        // The check on targetKm avoids dividing by zero. With totalKm 12.5 and
                        // targetKm 50, the text is "25%" and the progress is 25. The int cast
                        // truncates, and the value isn't capped here, so 60 of 50 gives 120.
                        if (myInfoBean.data.targetKm > 0) {
                            viewBinding.rate.setText(String.format("%s%%", Utils.doubleNoZero((myInfoBean.data.totalKm * 100.0) / myInfoBean.data.targetKm)));
                            viewBinding.progress.setProgress((int) ((myInfoBean.data.totalKm * 100.0) / myInfoBean.data.targetKm));
                        } else {
                            viewBinding.rate.setText(String.format("%s%%", 0));
                            viewBinding.progress.setProgress(0);
                        }
                        viewBinding.llData.getRoot().setVisibility(View.VISIBLE);
                        viewBinding.llBase.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.llData.getRoot().setVisibility(View.GONE);
                        viewBinding.llBase.setVisibility(View.GONE);
                    }

                    // The totals list is filled whatever the status, so it can appear even when
                    // the calendar block is hidden.
                    infoList.clear();
                    infoList.add(new StringBean("学期公里", Utils.doubleNoZero(myInfoBean.data.targetKm)));
                    infoList.add(new StringBean("完成公里", Utils.doubleNoZero(myInfoBean.data.totalKm)));
                    infoList.add(new StringBean("运动次数", myInfoBean.data.totalNum + ""));
                    infoList.add(new StringBean("有效次数", myInfoBean.data.runNum + ""));
                    infoAdapter.notifyDataSetChanged();
                }
                // The request itself shows no dialog, but one opened by monthData or recordList
                // may still be up.
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                dismissWaitingDialog();
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_left:
                // The scroll is not animated. The resulting month change calls onMonthChange,
                // which loads that month's data.
                viewBinding.llData.calendarView.scrollToPre(false);
                break;

            case R.id.btn_right:
                viewBinding.llData.calendarView.scrollToNext(false);
                break;

            default:
                break;
        }
    }

    /**
     * 获取数据
     */
    private void monthData(boolean show, String month) {
        // show decides whether the waiting dialog appears; month is "yyyy-MM", e.g. "2024-03".
        if (show) {
            showWaitingDialog("加载中", false);
        }
        HttpParams params = new HttpParams();
        params.put("month", month);
        params.put("userId", student_id);
        ServicePro.get().recordCalendar(params, new JsonCallback<MonthDataBean2>(MonthDataBean2.class) {
            @Override
            public void onSuccess(MonthDataBean2 monthDataBean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                if (monthDataBean.data != null) {
                    viewBinding.llData.allKm.setText(String.format("%s公里", Utils.doubleNoZero(monthDataBean.data.totalKm)));
                    // Reading the calendar's current selection keeps the day list in step with the
                    // calendar after a month change or on first load.
                    com.haibin.calendarview.Calendar calendar = viewBinding.llData.calendarView.getSelectedCalendar();
                    // %02d pads month and day, so year, month 3 and day 7 become "yyyy-03-07".
                    String plDay = String.format("%s-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
                    recordList(false, plDay);
                    // Marks are rebuilt from this month's day list on each successful response.
                    initData(monthDataBean.data.dayList);
                }
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                dismissWaitingDialog();
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 获取选中日期 当日数据
     *
     * @param showProgress 是否显示进度条
     * @param date         yyyy-MM-dd
     */
    private void recordList(boolean showProgress, String date) {
        // Clearing and notifying first makes the old day's rows disappear while the new request is
        // in flight.
        list.clear();
        if (recordAdapter != null) {
            recordAdapter.notifyDataSetChanged();
        }
        if (showProgress) {
            showWaitingDialog("加载中", false);
        }
        // Unlike the other two requests, which use form parameters, this one sends its parameters
        // as a JSON string body.
        Map<String, Object> params = new HashMap<>();
        params.put("termId", school_term_id);
        params.put("runDate", date);
        params.put("userId", student_id);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().recordList(jsonObject.toString(), new JsonCallback<RecordDetailBean>(RecordDetailBean.class) {
            @Override
            public void onSuccess(RecordDetailBean bean) {
                // Clearing again here means a response replaces the list's contents instead of
                // appending to them.
                list.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                }
                if (recordAdapter != null) {
                    // The list is already updated, but the adapter is only notified 500 ms later,
                    // on the looper of the thread running this callback.
                    new Handler().postDelayed(() -> recordAdapter.notifyDataSetChanged(), 500);
                }
                dismissWaitingDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                dismissWaitingDialog();
            }
        });

    }

    /**
     * 设置哪些日期需要标记
     */
    protected void initData(List<MonthDataBean2.DataBean.DataBeanX> dayList) {
        // setSchemeDate takes a map of marked days keyed by each calendar's toString().
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        if (CollectionUtils.isNotEmpty(dayList)) {
            int year = 0;
            int month = 0;
            int day = 0;
            for (int i = 0; i < dayList.size(); i++) {
                // Only entries with a non-empty day string and status 1 get a mark.
                if (!TextUtils.isEmpty(dayList.get(i).day) && dayList.get(i).status == 1) {
                    // The day is split on '-' as year, month and day, so "yyyy-03-07" gives month
                    // 3 and day 7. A part that isn't numeric throws NumberFormatException. Because
                    // year, month and day live outside the loop, a string with fewer than three
                    // parts reuses the previous entry's values.
                    String[] split = dayList.get(i).day.split("-");
                    for (int k = 0; k < split.length; k++) {
                        if (k == 0) {
                            year = Integer.parseInt(split[k]);
                        }
                        if (k == 1) {
                            month = Integer.parseInt(split[k]);
                        }
                        if (k == 2) {
                            day = Integer.parseInt(split[k]);
                        }
                    }
                    // Two identical calendars are built: one only to produce the key, the other
                    // stored as the value.
                    map.put(getSchemeCalendar(year, month, day, 0xFF26444E, "记").toString(), getSchemeCalendar(year, month, day, 0xFF26444E, "记"));
                }
            }
        }
        LogUtils.e(new Gson().toJson(map));
        // An empty map is still passed, which clears any marks left from a previous month.
        viewBinding.llData.calendarView.setSchemeDate(map);
    }

    /**
     * 构建标记
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Scheme colour and text are what the calendar view draws on a marked day.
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
        // Called for taps beyond the range set in bindView, that is, days after today.
        ToastUtil.showMessage("无法查看未来信息");
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        String date = String.format("%s-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
        // Only user taps fetch records here; selections made by scrolling are covered by
        // monthData, which loads the selected day itself.
        if (isClick) {
            recordList(true, date);
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Keeps the header in the same "年/月" form used in bindView, with the month zero-padded.
        viewBinding.llData.tvYear.setText(String.format("%s年%02d月", year, month));
        // Reloads the month summary without the dialog, which in turn reloads the selected day's
        // records.
        monthData(false, year + "-" + String.format("%02d", month));
    }

}
