/*
 * Shows a paged list of internship daily and weekly reports, ten per page, fetched from one of two
 * endpoints chosen by the stored user type (1 uses the own-list endpoint, anything else the
 * teacher list). bindView wires the buttons and search box and loads the first page. Each request
 * goes through reportMyList, which builds a JSON body from the shared paging and filter fields.
 * Pull-to-refresh resets pageNum to 1, and the list is cleared when that page arrives; load-more
 * increments pageNum and appends. Plan change, type filter, date range and search all call
 * autoRefresh, so they reload through onRefresh.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.work.AddWorkReportActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkReportAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ReportDetailBean;
import com.solsaria.youthschool.business.bean.response.ReportMyListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.FragmentWorkReportBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.DoubleDateSelectDialog;
import com.solsaria.youthschool.view.dialog.SimpleListDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实习 = 工作 = 实践 -- 周报
 */
public class WorkReportFragment extends BaseFragment {

    FragmentWorkReportBinding viewBinding;

    /**
     * Backing list handed to the adapter; it is cleared only when a page-1 result arrives, so
     * later pages accumulate in it.
     */
    private List<ReportDetailBean.DataBean> numList = new ArrayList<>();

    private WorkReportAdapter reportAdapter;
    /**
     * One-based page index: load-more increments it, refresh resets it to 1, and a failed
     * load-more rolls it back.
     */
    private int pageNum = 1;
    /**
     * True while a refresh is pending; it decides which indicator finishRefresh closes and whether
     * onError rolls pageNum back.
     */
    private boolean isRefresh;
    private int status ;
    /**
     * Initial plan and its date bounds come from shared preferences when the fragment is
     * constructed; setPlanId replaces them later.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID,0);
    private String planStartDate = SPUtils.getString(Constants.PLAN_START_DATE);
    private String planEndDate = SPUtils.getString(Constants.PLAN_END_DATE);
    /**
     * 0 means no type filter and is left out of the request; the filter dialog sets 2 for weekly
     * and 1 for daily.
     */
    private int reportType;

    private SimpleListDialog twoDialog;

    //用户类型 , 判断学生或教师 , 1、学生 ， 2、老师
    public int userType = SPUtils.getInt("user_type", 1);
    //时间选择
    private DoubleDateSelectDialog mFixedTimeSelectDialog;
    private String startDate;
    private String endDate;

    public static WorkReportFragment newInstance(int status) {
        WorkReportFragment fragment = new WorkReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so bindView, the listeners and the initial
        // load run once per fragment instance.
        if (viewBinding == null) {
            viewBinding = FragmentWorkReportBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        status = getArguments().getInt("status", 0);
        reportAdapter = new WorkReportAdapter(R.layout.recycler_work_report, numList);
        viewBinding.recycler.setAdapter(reportAdapter);

        viewBinding.btn1.setOnClickListener(this);
        viewBinding.btn2.setOnClickListener(this);
        viewBinding.btnType.setOnClickListener(this);
        viewBinding.btnTime.setOnClickListener(this);
        viewBinding.btnTime2.setOnClickListener(this);

        // Students (1) get the add buttons; teachers (2) get the search bar instead of btnTime,
        // while any value other than 2 keeps btnTime visible.
        viewBinding.llButton.setVisibility(userType ==1?View.VISIBLE:View.GONE);
        viewBinding.btnTime.setVisibility(userType ==2?View.GONE:View.VISIBLE);
        viewBinding.reSearch.setVisibility(userType ==2?View.VISIBLE:View.GONE);
        viewBinding.etSearch.setHint("姓名/专业指导教师/教工号");
        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Keywords are not passed here; reportMyList reads the search text itself when
                    // the refresh fires.
                    viewBinding.smartRefreshLayout.autoRefresh();
                    Utils.hideKeyboard(v);//隐藏键盘
                    return true;
                }
                return false;
            }
        });

        // First page is requested directly; isRefresh is still false, so this request's callback
        // closes the load-more indicator.
        reportMyList();
    }

    /**
     * Acts only when the plan id actually changes; it also clears the chosen date range so the new
     * plan's bounds apply, e.g. switching plan 5 to 7 restarts at page 1 with no dates.
     */
    public void setPlanId(int planId,String planStartDate,String planEndDate){
        if(planId != this.planId){
            this.planId = planId;
            this.planStartDate = planStartDate;
            this.planEndDate = planEndDate;
            isRefresh = true;
            pageNum = 1;
            startDate = null;
            endDate = null;
            viewBinding.smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Reloads page 1 without the refresh animation, for callers outside this fragment.
     */
    public void setRefresh(){
        isRefresh = true;
        pageNum = 1;
        reportMyList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_1:
                intent = new Intent(getContext(), AddWorkReportActivity.class);
                // Report type values match the filter dialog: btn_1 opens a new weekly report (2),
                // btn_2 a new daily report (1).
                intent.putExtra("reportType",2);
                intent.putExtra("title","实习周报");
                startActivity(intent);
                break;
            case R.id.btn_2:
                intent = new Intent(getContext(), AddWorkReportActivity.class);
                intent.putExtra("reportType",1);
                intent.putExtra("title","实习日报");
                startActivity(intent);
                break;
            case R.id.btn_type:
                showTwoDialog();
                break;
            case R.id.btn_time:
            case R.id.btn_time2:
                showFixedCustomTimePicker();
                break;
        }
    }

    /**
     * The option list is rebuilt on every call but only used when the dialog is first created; the
     * selected id becomes reportType, so "全部" (0) removes the filter.
     */
    private void showTwoDialog() {
        List<StringBean> twoList = new ArrayList<>();
        twoList.add(new StringBean(0,"全部"));
        twoList.add(new StringBean(2,"周报"));
        twoList.add(new StringBean(1,"日报"));
        if (twoDialog == null)
            twoDialog = new SimpleListDialog(getContext(), R.style.dialog,
                    "筛选", "类型", twoList, (type, object) -> {
                reportType = type;
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        if (!twoDialog.isShowing())
            twoDialog.show();
    }

    private void reportMyList() {

        // Keeps the button label in step with an active date range before each request.
        if (!TextUtils.isEmpty(startDate))
            viewBinding.btnTime.setText(startDate+"至"+endDate);

        // Paging sits at the top level and filters are nested under paramData, e.g. page 2 weekly
        // gives {"pageNum":2,"pageSize":10,"paramData":{"planId":…,"status":…,"reportType":2}};
        // null dates drop out because org.json removes a key put with null.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);

        JSONObject object = new JSONObject(map);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("planId",planId);
            jsonObject.put("status",status);
            jsonObject.put("startDate",startDate);
            jsonObject.put("endDate",endDate);
            if (reportType >0){
                jsonObject.put("reportType",reportType);
            }
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString()))
                jsonObject.put("keyWords",viewBinding.etSearch.getText().toString());
            object.put("paramData",jsonObject);
        } catch (JSONException e) {
            // JSON errors are rethrown unchecked instead of sending a partial request.
            throw new RuntimeException(e);
        }

        String url = userType ==1?"/internshipJob/internship/report/myList":"/internshipJob/internship/report/listOfTeacher";

        ServicePro.get().reportMyList(url, object.toString(),new JsonCallback<ReportMyListBean>(ReportMyListBean.class) {
            @Override
            public void onSuccess(ReportMyListBean reportMyListBean) {
                finishRefresh();
                // Only page 1 replaces the list; later pages append.
                if (pageNum == 1) {
                    numList.clear();
                }
                if (CollectionUtils.isNotEmpty(reportMyListBean.data)) {
                    numList.addAll(reportMyListBean.data);
                }
                // The empty view is set only when the accumulated list is empty, not when just one
                // later page is empty.
                if (CollectionUtils.isEmpty(numList)){
                    reportAdapter.setEmptyView(emptyView("暂无数据",R.mipmap.img_empty2));
                }
                reportAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                // Only a failed load-more rolls back, so the next load-more asks for the same page
                // again: page 3 failing sets pageNum back to 2, and the retry requests 3.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    private void setOnClickListener() {
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), AddWorkReportActivity.class);
            // Opens the existing report by id and type; the child btn_1 below opens the same
            // screen with isMark set.
            intent.putExtra("id", numList.get(position).id);
            intent.putExtra("reportType",numList.get(position).reportType);
            startActivity(intent);
        });
        reportAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_1) {
                Intent intent = new Intent(getContext(), AddWorkReportActivity.class);
                intent.putExtra("id", numList.get(position).id);
                intent.putExtra("isMark", true);
                intent.putExtra("reportType",numList.get(position).reportType);
                startActivity(intent);
            }
        });
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                reportMyList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                reportMyList();
            }
        });
    }

    /**
     * 显示实习起始时间选择
     **/
    public void showFixedCustomTimePicker() {
        // A new dialog is built on each call, limited to the current plan's start and end dates.
        mFixedTimeSelectDialog = new DoubleDateSelectDialog(getContext(), planStartDate, planEndDate, null, false, false);
        mFixedTimeSelectDialog.setOnDateSelectFinished((startTime1, endTime1) -> {
            // The chosen range becomes the request filter and the label, and a refresh reloads
            // from page 1.
            startDate = startTime1;
            endDate = endTime1;
            viewBinding.btnTime.setText(startDate+"至"+endDate);
            viewBinding.smartRefreshLayout.autoRefresh();
        });
        mFixedTimeSelectDialog.setOnDismissListener(dialog -> {

        });
        if (!mFixedTimeSelectDialog.isShowing()) {
            mFixedTimeSelectDialog.show();
        }
    }

    /**
     * Closes whichever indicator matches the pending request, using isRefresh.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
