/*
 * Shows one course's attendance records to a teacher. A header of course counts sits above a paged
 * list of attendance rows, filtered by sign-in or sign-out type, sex, status and search text.
 * Every list request also re-requests the course summary, so the header is refreshed with each
 * page. Pull-to-refresh resets pageNum to 1 and load-more increments it. Filter changes, the type
 * toggle and the search key all call autoRefresh, which runs through onRefresh. Each request reads
 * the shared fields pageNum, isRefresh, type, sex, status and the search box at the moment it is
 * sent.
 */
package com.solsaria.youthschool.business.activity.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.CheckTimeDataTeacherAdapter;
import com.solsaria.youthschool.business.adapter.main.ManagementNumAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CourseAttendanceBean;
import com.solsaria.youthschool.business.bean.response.CourseTeacherInfoBean;
import com.solsaria.youthschool.databinding.ActivityCheckTimeDataTeacherBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.pop.SelectPop2;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤——教师端
 */
public class CheckTimeDataTeacherActivity extends BaseActivity {
    ActivityCheckTimeDataTeacherBinding viewBinding;
    private CheckTimeDataTeacherAdapter dataAdapter;
    /**
     * Backs dataAdapter and is changed in place, then notifyDataSetChanged is called, so the
     * adapter must keep this same list instance.
     */
    private List<CourseAttendanceBean.RowsBean> list = new ArrayList<>();
    private ManagementNumAdapter numAdapter;
    /**
     * Backs the header counters; courseTeacherInfo clears and refills it on every success.
     */
    private List<StringBean> numList = new ArrayList<>();
    /**
     * One-based page index, sent with a fixed page size of 20.
     */
    private int pageNum = 1;
    /**
     * Tells finishRefresh which indicator to stop, and tells onError whether to roll back pageNum.
     */
    private boolean isRefresh;
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Taken from the intent, defaulting to 0 if absent; sent as "id" for the course summary and as
     * "sceneId" for the records.
     */
    private int id;//课程id数据
    private int type = 1;//1：签到，2：签退
    private boolean isAll = false;
    private SelectPop2 sexPop, statusPop;
    private List<StringBean> sexList = new ArrayList<>();
    /**
     * The remembered popup positions let SelectPop2 preselect the current choice when it is
     * reopened.
     */
    private int positionSex = 0;
    /**
     * A value of -1 means no sex filter, and the parameter is then left out of the request.
     */
    private int sex = -1;
    private List<StringBean> statusList = new ArrayList<>();
    private int positionStatus = 0;
    /**
     * Null or empty means no status filter.
     */
    private String status;//状态 ZC：正常，"QQ"：缺勤，"CD"：迟到， "ZT"：早退，QJ ：请假

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCheckTimeDataTeacherBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("考勤信息");
        setRightText("签到数据", R.color.color_000000, R.mipmap.icon_exchange);
        id = getIntent().getIntExtra("id", 0);
        numAdapter = new ManagementNumAdapter(R.layout.recycler_management_num, numList);
        viewBinding.recyclerNum.setAdapter(numAdapter);
        dataAdapter = new CheckTimeDataTeacherAdapter(R.layout.recycler_dormitory_data_teacher, list);
        viewBinding.recycler.setAdapter(dataAdapter);
        viewBinding.llSex.setOnClickListener(this);
        viewBinding.llStatus.setOnClickListener(this);
        // The first load is called directly, not through autoRefresh, so isRefresh is false and
        // finishRefresh stops the load-more indicator.
        courseAttendanceRecord();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Advanced before the request; onError rolls it back if this page fails.
                pageNum++;
                courseAttendanceRecord();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                courseAttendanceRecord();
            }
        });
        // The search key starts a refresh, so the new text is read from etSearch at page 1.
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false; // 返回false，继续传递
        });
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // Each tap flips between sign-in (type 1) and sign-out (type 2), relabels the right
        // button, and reloads from page 1.
        isAll = !isAll;
        if (isAll) {
            type = 2;
            setRightText("签退数据", R.color.color_000000, R.mipmap.icon_exchange);
        } else {
            type = 1;
            setRightText("签到数据", R.color.color_000000, R.mipmap.icon_exchange);
        }
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    /**
     * 课程数据
     */
    private void courseTeacherInfo() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ServicePro.get().courseTeacherInfo(params, new JsonCallback<CourseTeacherInfoBean>(CourseTeacherInfoBean.class) {
            @Override
            public void onSuccess(CourseTeacherInfoBean bean) {
                // Cleared before the null check, so a response without data empties the counters
                // while tvName keeps its previous text.
                numList.clear();
                if (bean.data != null) {
                    numList.add(new StringBean(bean.data.totalPunches + "", "人", "班级人数"));
                    numList.add(new StringBean(bean.data.fullPunches + "", "人", "完成人数"));
                    numList.add(new StringBean(bean.data.absentNum + "", "人", "缺勤"));
                    // Builds the course label from the name, then " start-end", then " teacher
                    // name". Each part is skipped if its source is empty, and endTime is only
                    // added when startTime is present.
                    String lesson = "";
                    if (!TextUtils.isEmpty(bean.data.name)) {
                        lesson = lesson + bean.data.name;
                    }
                    if (!TextUtils.isEmpty(bean.data.startTime)) {
                        lesson = lesson + " " + Utils.getDayTime3(bean.data.startTime);
                        lesson = lesson + "-" + Utils.getDayTime3(bean.data.endTime);
                    }
                    if (!TextUtils.isEmpty(bean.data.teacherName)) {
                        // The teacher name arrives encrypted and is decrypted for display only.
                        lesson = lesson + " " + AESEncryptionUtil.decrypt(bean.data.teacherName);
                    }
                    viewBinding.tvName.setText(lesson);
                }
                numAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * 签到数据
     */
    private void courseAttendanceRecord() {
        // The summary request runs alongside the page request, including on load-more.
        courseTeacherInfo();
        HttpParams params = new HttpParams();
        try {
            params.put("sceneId", id);
            params.put("type", type);
            // The "全部" choice carries -1, so choosing it drops the sex parameter.
            if (sex > -1) {
                params.put("sex", sex);
            }
            if (!TextUtils.isEmpty(status)) {
                params.put("status", status);
            }
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                // The search text is sent encrypted, matching the encrypted names in the records.
                params.put("searchValue", AESEncryptionUtil.encrypt(viewBinding.etSearch.getText().toString()));
            }
            params.put("pageNum", pageNum);
            params.put("pageSize", 20);
            ServicePro.get().courseAttendanceRecord(params, new JsonCallback<CourseAttendanceBean>(CourseAttendanceBean.class) {
                @Override
                public void onSuccess(CourseAttendanceBean bean) {
                    finishRefresh();
                    // Page 1 replaces the list and later pages append. For example, a refresh
                    // gives 20 rows, one load-more gives 40, and a refresh brings it back to 20.
                    if (pageNum == 1) {
                        list.clear();
                    }
                    if (CollectionUtils.isNotEmpty(bean.rows)) {
                        list.addAll(bean.rows);
                    }
                    // The empty view is set again on each success, so it shows whenever the list
                    // ends up with no rows.
                    dataAdapter.setEmptyView(emptyView("暂无数据"));
                    dataAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(String message) {
                    finishRefresh();
                    // A failed load-more steps the page back. For example, if page 3 fails,
                    // pageNum returns to 2 and the next load-more asks for 3 again. A failed
                    // refresh stays at page 1.
                    if (!isRefresh && pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtil.showMessage("" + message);
                }
            });
        } catch (Exception e) {
            // Any exception while building the parameters or starting the request is rethrown
            // unchecked instead of being shown as a toast.
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_sex:
                // Points the sex arrow up and the status arrow down while this popup is in use.
                setColor(1);//更新箭头
                // The options are rebuilt on every click, so the list never gains duplicate
                // entries.
                sexList.clear();
                sexList.add(new StringBean(-1, "全部"));
                sexList.add(new StringBean(1, "男生"));
                sexList.add(new StringBean(2, "女生"));
                sexPop = new SelectPop2(this, sexList, v, positionSex);
                sexPop.setListener((data, position) -> {
                    positionSex = position;
                    // num1 holds the filter value: -1 for all, 1 for male, 2 for female.
                    sex = data.getNum1();
                    // Position 0 restores the placeholder label in place of "全部".
                    if (position == 0) {
                        viewBinding.tvSex.setText("性别");
                    } else {
                        viewBinding.tvSex.setText(data.getStr1());
                    }
                    viewBinding.smartRefreshLayout.autoRefresh();
                    sexPop.dissmissPop();
                });
                break;
            case R.id.ll_status:
                setColor(3);//更新箭头
                statusList.clear();
                // Only str2 is sent as the filter. The "全部" entry has an empty code, which clears
                // the status filter.
                statusList.add(new StringBean(-1, "全部", ""));
                statusList.add(new StringBean(1, "正常", "ZC"));
                statusList.add(new StringBean(9, "缺勤", "QQ"));
                statusList.add(new StringBean(2, "迟到", "CD"));
                statusList.add(new StringBean(3, "早退", "ZT"));
                statusList.add(new StringBean(0, "请假", "QJ"));
                statusList.add(new StringBean(5, "重修", "CX"));
                statusPop = new SelectPop2(this, statusList, v, positionStatus);
                statusPop.setListener((data, position) -> {
                    positionStatus = position;
                    // For example, choosing "迟到" sets status to "CD" and reloads from page 1.
                    status = data.getStr2();
                    if (position == 0) {
                        viewBinding.tvStatus.setText("状态");
                    } else {
                        viewBinding.tvStatus.setText(data.getStr1());
                    }
                    viewBinding.smartRefreshLayout.autoRefresh();
                    statusPop.dissmissPop();
                });
                break;
        }
    }

    /**
     * An argument of 1 raises the sex arrow and 3 raises the status arrow; any other value leaves
     * both pointing down.
     */
    private void setColor(int position1) {
        Drawable drawable;
        drawable = getResources().getDrawable(R.mipmap.icon_down);
        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_up);
        viewBinding.tvSex.setCompoundDrawablesWithIntrinsicBounds(null, null, position1 == 1 ? drawable1 : drawable, null);
        viewBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, position1 == 3 ? drawable1 : drawable, null);
    }

    /**
     * 完成下拉刷新和加载
     */
    private void finishRefresh() {
        // Matches the indicator to how the load began, since refresh and load-more each wait for
        // their own finish call.
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

}
