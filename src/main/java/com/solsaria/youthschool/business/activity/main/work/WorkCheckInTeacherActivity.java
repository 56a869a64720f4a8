/*
 * Teacher view of internship check-ins for one plan, with two modes that share a search box and a
 * refresh layout. The by-date mode shows a month calendar limited to the plan's dates, marks the
 * internship days fetched for each month, and lists every student's status for selectDate,
 * optionally filtered by status. The by-student mode lists students page by page and opens a
 * per-student statistics screen. The plan is read from SharedPreferences at construction and can
 * be switched in the plan dialog, which resets the calendar through changeMonth. showType decides
 * which request refresh and search issue, and pageNum and isRefresh track paging for the student
 * list.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkCheckInPersonTeacherAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkCheckInTeacherAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.DateListByMonthBean;
import com.solsaria.youthschool.business.bean.response.SignDateListBean;
import com.solsaria.youthschool.business.bean.response.SignPersonListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityWorkCheckInTeacherBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;
import com.solsaria.youthschool.view.dialog.SimpleListDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 实习签到（教师）：按日期查看学生签到情况，按学生查看累计出勤
 */
public class WorkCheckInTeacherActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    ActivityWorkCheckInTeacherBinding viewBinding;

    private WorkCheckInTeacherAdapter dateAdapter;
    /**
     * Rows for the selected day, replaced as a whole on every dateList response.
     */
    private List<SignDateListBean.DataBean.DetailVoListBean> dateList = new ArrayList<>();
    private WorkCheckInPersonTeacherAdapter personAdapter;
    /**
     * Pages of students collected so far, cleared only when a page-1 response arrives.
     */
    private List<SignPersonListBean.DataBean> personList = new ArrayList<>();

    private SelectPlanDialog planDialog;
    /**
     * The plan fields are read from SharedPreferences when the activity is created and are later
     * replaced by the plan dialog's callback.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID, 0);
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    private String planStartDate = SPUtils.getString(Constants.PLAN_START_DATE);
    private String planEndDate = SPUtils.getString(Constants.PLAN_END_DATE);

    /**
     * 0 按日期，1 按学生
     */
    private int showType = 0;
    /**
     * The selected day as yyyy-MM-dd; its first seven characters give the month sent to
     * dateListByMonth.
     */
    private String selectDate = "";
    /**
     * 签到状态筛选，0 全部
     */
    private int status;
    private SimpleListDialog statusDialog;
    /**
     * Page number for personList, starting at 1, with 20 rows per page.
     */
    private int pageNum = 1;
    /**
     * true for pull-to-refresh and false for load-more; finishRefresh uses it to stop the matching
     * indicator, and the error path uses it to roll back pageNum.
     */
    private boolean isRefresh;
    /**
     * Month pager index after the last arrow press, compared after scrollToNext to tell whether
     * the end of the range was already showing.
     */
    private int rightPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkCheckInTeacherBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("实习签到");
        if (!TextUtils.isEmpty(planName)) {
            // The plan selector in the title bar appears only when a plan name is stored.
            setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
        }
        viewBinding.etSearch.setHint("姓名/学号");
        viewBinding.tvTypeTitle.setText("按日期");
        viewBinding.tvPersonTitle.setText("按学生");

        dateAdapter = new WorkCheckInTeacherAdapter(R.layout.recycler_work_check_in_teacher, dateList);
        viewBinding.llData.recycler.setAdapter(dateAdapter);
        personAdapter = new WorkCheckInPersonTeacherAdapter(R.layout.recycler_work_check_in_teacher, personList);
        viewBinding.recyclerInfo.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 学生签到统计
            Intent intent = new Intent(this, WorkCheckInDataCenterTeacherActivity.class);
            intent.putExtra("planId", planId);
            intent.putExtra("userId", personList.get(position).userId);
            intent.putExtra("planStartDate", planStartDate);
            intent.putExtra("planEndDate", planEndDate);
            startActivity(intent);
        });

        viewBinding.tvTypeTitle.setOnClickListener(this);
        viewBinding.tvPersonTitle.setOnClickListener(this);
        viewBinding.btnSelect.setOnClickListener(this);
        viewBinding.iconSearch.setOnClickListener(this);
        viewBinding.llData.btnLeft.setOnClickListener(this);
        viewBinding.llData.btnRight.setOnClickListener(this);
        viewBinding.llData.calendarView.setOnCalendarSelectListener(this);
        viewBinding.llData.calendarView.setOnMonthChangeListener(this);

        // The keyboard's search action behaves like the search icon and consumes the event; other
        // actions fall through.
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        // Load-more is enabled only in by-student mode (by changeType, and after each page by
        // total), so onLoadMore always pages the student list.
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                personList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                // Refresh reloads whichever mode is showing; in by-date mode it reloads the same
                // selectDate.
                if (showType == 0) {
                    dateList();
                } else {
                    personList();
                }
            }
        });

        // changeType(0) sets by-date mode first; changeMonth then sets the calendar range and
        // selectDate and fires the first month and day requests.
        changeType(0);
        changeMonth();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_type_title:
                changeType(0);
                break;
            case R.id.tv_person_title:
                changeType(1);
                break;
            case R.id.btn_select:
                showStatusDialog();
                break;
            case R.id.icon_search:
                search();
                Utils.hideKeyboard(v);
                break;
            case R.id.btn_left://上个月
                // Index 0 means the first month of the range is showing, so the prompt explains
                // that earlier dates fall outside the plan.
                if (viewBinding.llData.calendarView.getMonthViewPager().getCurrentItem() == 0) {
                    ToastUtil.showMessage("不可选择该计划外日期");
                }
                viewBinding.llData.calendarView.scrollToPre(false);
                rightPos = viewBinding.llData.calendarView.getMonthViewPager().getCurrentItem();
                break;
            case R.id.btn_right://下个月
                viewBinding.llData.calendarView.scrollToNext(false);
                // If scrolling forward did not move the pager index, the last allowed month (today
                // or the plan end) was already showing.
                if (rightPos == viewBinding.llData.calendarView.getMonthViewPager().getCurrentItem()) {
                    ToastUtil.showMessage("无法查看未来信息");
                }
                rightPos = viewBinding.llData.calendarView.getMonthViewPager().getCurrentItem();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        showStudyDialog();
    }

    private void showStudyDialog() {
        // The dialog is built once with the planId current at that moment, and later opens reuse
        // it.
        if (planDialog == null) {
            // Switching plans resets the calendar range and reloads the day list through
            // changeMonth. The student list reloads at once if it is showing; otherwise it is
            // cleared so that changeType(1) fetches it fresh for the new plan.
            planDialog = new SelectPlanDialog(this, R.style.dialog, planId, (id, name, startDate, endDate) -> {
                planId = id;
                planName = name;
                planStartDate = startDate;
                planEndDate = endDate;
                setRightText2(name, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                changeMonth();
                if (showType == 1) {
                    viewBinding.smartRefreshLayout.autoRefresh();
                } else {
                    personList.clear();
                    personAdapter.notifyDataSetChanged();
                }
            });
        }
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }

    /**
     * 按签到状态筛选某天的学生
     */
    private void showStatusDialog() {
        // The list is rebuilt on every call but is used only when the dialog is first created.
        List<StringBean> list = new ArrayList<>();
        list.add(new StringBean(0, "全部"));
        list.add(new StringBean(1, "未签到"));
        list.add(new StringBean(2, "完成签到"));
        list.add(new StringBean(3, "外勤签到"));
        list.add(new StringBean(4, "请假签到"));
        list.add(new StringBean(5, "上班未签到"));
        list.add(new StringBean(6, "下班未签到"));
        if (statusDialog == null) {
            // Picking a status switches back to by-date mode and reloads the day list; value 0
            // (全部) restores the button label 筛选.
            statusDialog = new SimpleListDialog(this, R.style.dialog, "筛选", "签到状态", list, (value, name) -> {
                status = value;
                viewBinding.btnSelect.setText(value <= 0 ? "筛选" : name);
                changeType(0);
                dateList();
            });
        }
        if (!statusDialog.isShowing()) {
            statusDialog.show();
        }
    }

    /**
     * 切换按日期/按学生
     */
    private void changeType(int type) {
        showType = type;
        viewBinding.tvTypeTitle.setTextColor(getResources().getColor(type == 0 ? R.color.color_1BAFA2 : R.color.color_999999));
        viewBinding.tvPersonTitle.setTextColor(getResources().getColor(type == 1 ? R.color.color_1BAFA2 : R.color.color_999999));
        viewBinding.llData.getRoot().setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewBinding.recyclerInfo.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // Load-more applies only to the paged student list.
        viewBinding.smartRefreshLayout.setEnableLoadMore(type == 1);
        // The student list is fetched lazily, on the first switch or after a plan change emptied
        // it; otherwise the cached pages are shown.
        if (type == 1 && CollectionUtils.isEmpty(personList)) {
            pageNum = 1;
            personList();
        }
    }

    /**
     * In by-date mode the keyword filters the current day; in by-student mode the search restarts
     * paging from page 1.
     */
    private void search() {
        if (showType == 0) {
            dateList();
        } else {
            pageNum = 1;
            personList();
        }
    }

    /**
     * 日历范围：计划开始到（计划结束或今天），默认选中最后一天
     */
    private void changeMonth() {
        long now = System.currentTimeMillis();
        long planStart = TextUtils.isEmpty(planStartDate) ? now : Utils.dateToTimestamp2(planStartDate);
        long planEnd = TextUtils.isEmpty(planEndDate) ? now : Utils.dateToTimestamp2(planEndDate);
        Calendar startC = Calendar.getInstance();
        // Both ends are capped at now, so a plan that ends in the future stops at today, and an
        // empty start or end date also falls back to today.
        startC.setTimeInMillis(Math.min(planStart, now));
        Calendar endC = Calendar.getInstance();
        endC.setTimeInMillis(Math.min(planEnd, now));
        // Calendar.MONTH is zero-based, hence the +1 for the calendar view's one-based months.
        viewBinding.llData.calendarView.setRange(startC.get(Calendar.YEAR), startC.get(Calendar.MONTH) + 1, startC.get(Calendar.DAY_OF_MONTH),
                endC.get(Calendar.YEAR), endC.get(Calendar.MONTH) + 1, endC.get(Calendar.DAY_OF_MONTH));
        viewBinding.llData.calendarView.scrollToCalendar(endC.get(Calendar.YEAR), endC.get(Calendar.MONTH) + 1, endC.get(Calendar.DAY_OF_MONTH));
        // selectDate is the last day of the range, zero-padded so that substring(0, 7) yields
        // yyyy-MM for the month request.
        selectDate = String.format("%d-%02d-%02d", endC.get(Calendar.YEAR), endC.get(Calendar.MONTH) + 1, endC.get(Calendar.DAY_OF_MONTH));
        viewBinding.llData.tvYear.setText(endC.get(Calendar.YEAR) + "年" + String.format("%02d", endC.get(Calendar.MONTH) + 1) + "月");
        dateListByMonth(selectDate.substring(0, 7));
        dateList();
    }

    /**
     * 某月的实习日期，在日历上标记
     */
    private void dateListByMonth(String month) {
        HttpParams params = new HttpParams();
        params.put("planId", planId);
        params.put("month", month);
        ServicePro.get().dateListByMonth(params, new JsonCallback<DateListByMonthBean>(DateListByMonthBean.class) {
            @Override
            public void onSuccess(DateListByMonthBean bean) {
                // The marks are replaced as a whole for each month response, so an empty response
                // clears them.
                Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    for (String day : bean.data) {
                        // Entries are split as year-month-day, and entries with fewer than three
                        // parts are skipped; the day part is cut to two characters, which drops
                        // any text after the day.
                        String[] arr = day.split("-");
                        if (arr.length < 3) {
                            continue;
                        }
                        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
                        calendar.setYear(Integer.parseInt(arr[0]));
                        calendar.setMonth(Integer.parseInt(arr[1]));
                        calendar.setDay(Integer.parseInt(arr[2].substring(0, Math.min(2, arr[2].length()))));
                        calendar.setSchemeColor(0xFF26444E);
                        calendar.setScheme("记");
                        map.put(calendar.toString(), calendar);
                    }
                }
                viewBinding.llData.calendarView.setSchemeDate(map);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 某天学生签到情况
     */
    private void dateList() {
        // status and keyword are added only when set, so an unset filter is left out of the body
        // rather than sent empty.
        Map<String, Object> map = new HashMap<>();
        map.put("internshipPlanId", planId);
        map.put("date", selectDate);
        if (status > 0) {
            map.put("status", status);
        }
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            map.put("keyword", viewBinding.etSearch.getText().toString());
        }
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().dateList(jsonObject.toString(), new JsonCallback<SignDateListBean>(SignDateListBean.class) {
            @Override
            public void onSuccess(SignDateListBean bean) {
                // finishRefresh is called directly because the day list is never loaded by
                // load-more.
                viewBinding.smartRefreshLayout.finishRefresh();
                dateList.clear();
                if (bean.data != null && CollectionUtils.isNotEmpty(bean.data.detailVoList)) {
                    dateList.addAll(bean.data.detailVoList);
                }
                // The header shows the day and the row count; for example, 12 rows gives the day
                // followed by 共12人.
                viewBinding.llData.tvMsg.setText(selectDate + " 共" + dateList.size() + "人");
                dateAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无签到记录"));
                dateAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 学生累计出勤列表
     */
    private void personList() {
        Map<String, Object> map = new HashMap<>();
        // pageNum is sent as it stands at call time, and onLoadMore has already incremented it.
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("internshipPlanId", planId);
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            map.put("keyword", viewBinding.etSearch.getText().toString());
        }
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().personList(jsonObject.toString(), new JsonCallback<SignPersonListBean>(SignPersonListBean.class) {
            @Override
            public void onSuccess(SignPersonListBean bean) {
                finishRefresh();
                // A page-1 response replaces the list, and later pages are appended.
                if (pageNum == 1) {
                    personList.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    personList.addAll(bean.data);
                }
                personAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                personAdapter.notifyDataSetChanged();
                // Load-more stays on while the server total exceeds the rows held. With a total of
                // 45, two pages of 20 leave it on, and a third page of 5 brings the size to 45 and
                // turns it off.
                viewBinding.smartRefreshLayout.setEnableLoadMore(bean.total > personList.size());
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                // A failed load-more undoes its increment so the next attempt asks for the same
                // page, while a failed refresh stays on page 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    /**
     * Stops the indicator that matches the last gesture, as recorded in isRefresh.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
        // An out-of-range date earlier than now is reported as before the plan, and a later one as
        // in the future.
        ToastUtil.showMessage(System.currentTimeMillis() > calendar.getTimeInMillis() ? "无法查看该计划前信息" : "无法查看未来信息");
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Non-click selections are ignored; changeMonth requests the day list itself after
        // scrolling.
        if (isClick) {
            // Zero-padded to match the yyyy-MM-dd form set in changeMonth.
            selectDate = calendar.getYear() + "-" + String.format("%02d", calendar.getMonth()) + "-" + String.format("%02d", calendar.getDay());
            dateList();
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // A month change only reloads the marks for the visible month; selectDate and the day list
        // stay as they were.
        viewBinding.llData.tvYear.setText(year + "年" + String.format("%02d", month) + "月");
        dateListByMonth(year + "-" + String.format("%02d", month));
    }
}
