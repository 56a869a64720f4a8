/*
 * Shows a paged list of visit records fetched from the server, which the user filters by
 * visit-status tabs, a visitor-type popup, search text and a date range. The isFixedCycle argument
 * picks the time label or button that shows, and whether the status tabs appear and are sent. Each
 * filter lives in a field, and every filter change goes back to page 1 before getAllVisitList
 * builds the query from those fields. Its callback replaces or appends rows in numList, the list
 * myInfoAdapter draws. Row actions call the server and then patch the matching numList row in
 * place.
 */
package com.solsaria.youthschool.business.fragment.main.visitor;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.visitor.AddVisitorHomeActivity;
import com.solsaria.youthschool.business.activity.main.visitor.VisitorDetailActivity;
import com.solsaria.youthschool.business.adapter.main.visitor.VisitorMyInfoAdapter;
import com.solsaria.youthschool.business.adapter.main.visitor.VisitorTopSelectAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.GetAllEnableTypeBean;
import com.solsaria.youthschool.business.bean.response.MyVisitListOneBean;
import com.solsaria.youthschool.databinding.FragmentVisitorMyAddBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.DoubleDateSelectDialog;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.pop.TextViewPop;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class VisitorMyInfoFragment extends BaseFragment {
    FragmentVisitorMyAddBinding viewBinding;
    /**
     * True for a page-1 reload and false for load-more; finishRefresh reads it to stop the
     * matching spinner.
     */
    private boolean isRefresh;
    /**
     * Page index sent to the server, starting at 1; it goes back to 1 on every reload and back
     * down by one when a load-more request fails.
     */
    private int pageNum = 1;
    /**
     * 0 means no type filter, because only values above 0 are sent.
     */
    private int visitTypeId;
    private VisitorMyInfoAdapter myInfoAdapter;
    /**
     * The same list object is handed to myInfoAdapter, so clearing or filling it and then
     * notifying the adapter updates what is drawn.
     */
    private List<MyVisitListOneBean.RowsBean> numList = new ArrayList<>();
    private String search;
    /**
     * Index of the highlighted status tab; status holds that tab's server code.
     */
    private int selectPos = 0;
    /**
     * Day strings that are sent only when both are non-empty; they stay empty in modes other than
     * 0 until the user picks a range.
     */
    private String startDate;
    private String endDate;
    private int status;
    private int isFixedCycle;
    private List<StringBean> topBeans = new ArrayList<>();
    private VisitorTopSelectAdapter topAdapter;
    /**
     * Visitor types cached by getAllEnableType; list holds the StringBean copy the type popup
     * shows.
     */
    private List<GetAllEnableTypeBean.DataBean> visitorList = new ArrayList<>();
    private List<StringBean> list = new ArrayList<>();

    /**
     * bindView reads the value back with 0 as its default.
     */
    public static VisitorMyInfoFragment newInstance(int isFixedCycle) {
        VisitorMyInfoFragment fragment = new VisitorMyInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("isFixedCycle", isFixedCycle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindView must run before setOnClickListener, because setOnClickListener attaches
        // listeners to myInfoAdapter, which bindView creates.
        viewBinding = FragmentVisitorMyAddBinding.inflate(getLayoutInflater());
        bindView();
        setOnClickListener();
        return viewBinding.getRoot();
    }

    private void bindView() {
        // Mode 0 starts with the Utils month range and a month label, mode 1 shows a fixed term
        // label with no dates, and any other value shows the date button instead.
        isFixedCycle = getArguments().getInt("isFixedCycle", 0);
        viewBinding.llBottom.setVisibility(View.GONE);
        if (isFixedCycle == 0) {
            startDate = Utils.getFirstDay();
            endDate = Utils.getLastDay();
            viewBinding.tvTime.setVisibility(View.VISIBLE);
            viewBinding.btnTime.setVisibility(View.GONE);
            viewBinding.tvTime.setText(Utils.getMonth() + "月");
        } else if (isFixedCycle == 1) {
            viewBinding.tvTime.setVisibility(View.VISIBLE);
            viewBinding.btnTime.setVisibility(View.GONE);
            viewBinding.tvTime.setText("本学期");
        } else {
            viewBinding.tvTime.setVisibility(View.GONE);
            viewBinding.btnTime.setVisibility(View.VISIBLE);
        }
        //来访状态 待来访(6)、已来访(8)、未来访(9)、全部(-1)
        topBeans.clear();
        topBeans.add(new StringBean(6, "待来访"));
        topBeans.add(new StringBean(8, "已来访"));
        topBeans.add(new StringBean(9, "未来访"));
        topBeans.add(new StringBean(-1, "全部"));
        // Tab 0 (status 6) is preselected, so the first load filters by it.
        selectPos = 0;
        status = 6;
        topBeans.get(0).setSelect(true);
        topAdapter = new VisitorTopSelectAdapter(R.layout.recycler_visitor_top_select, topBeans);
        viewBinding.recyclerTop.setAdapter(topAdapter);
        // The span count equals the tab count, so all four tabs sit in one row.
        GridLayoutManager gridLayoutManager01 = new GridLayoutManager(getContext(), topBeans.size());
        viewBinding.recyclerTop.setLayoutManager(gridLayoutManager01);
        // Tabs show only in mode 0, which matches getAllVisitList sending approvalStatus only in
        // that mode.
        viewBinding.recyclerTop.setVisibility(isFixedCycle==0?View.VISIBLE:View.GONE);
        // Taps on the tab that is already selected are ignored. Otherwise the old tab is
        // unselected and the new one selected, both redrawn with a payload, and page 1 reloaded.
        // For example, tapping position 3 sets status to -1, so the next query leaves out
        // approvalStatus.
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectPos != position && selectPos < topBeans.size()) {
                topBeans.get(position).setSelect(true);
                if (selectPos != -1) {
                    topBeans.get(selectPos).setSelect(false);
                    topAdapter.notifyItemChanged(selectPos, 0);
                }
                selectPos = position;
                status = topBeans.get(position).getNum1();
                topAdapter.notifyItemChanged(position, 0);//更新局部条目，使用有效负载
                pageNum = 1;
                getData();
            }
        });
        myInfoAdapter = new VisitorMyInfoAdapter(R.layout.recycler_visitor_my_info, numList, isFixedCycle);
        viewBinding.recycler.setAdapter(myInfoAdapter);
        // Loads the types quietly in the background, so a later tap on the type button can open
        // the popup at once.
        getAllEnableType(false);
    }

    private void getData() {
        getAllVisitList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, which is also the first load, since bindView never calls
        // getData; returning from the add or detail screens therefore shows fresh rows.
        isRefresh = true;
        pageNum = 1;
        getData();
    }

    private void getAllVisitList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("isFixedCycle", isFixedCycle);
        // Status -1 (all) fails the >= 0 test and is left out; outside mode 0 no status is sent at
        // all.
        if (isFixedCycle==0 && status >= 0) {//全部(-1)时不传状态
            map.put("approvalStatus", status);
        }
        if (!TextUtils.isEmpty(search)) {
            try {
                // The search name is encrypted before it is sent; if encryption throws, the name
                // is left out and the query still goes ahead.
                map.put("name", AESEncryptionUtil.encrypt(search));
            } catch (Exception e) {
            }
        }
        if (visitTypeId > 0) {
            map.put("visitTypeId", visitTypeId);
        }
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            // A day string D becomes D 00:00:00 to D 23:59:59, so both end days are included in
            // full.
            map.put("startTime", startDate + " 00:00:00");
            map.put("endTime", endDate + " 23:59:59");
        }
        JSONObject json = new JSONObject(map);
        ServicePro.get().getVisitApprovalList(json.toString(), new JsonCallback<MyVisitListOneBean>(MyVisitListOneBean.class) {
            @Override
            public void onSuccess(MyVisitListOneBean oneBean) {
                finishRefresh();
                // Page 1 replaces the rows, and later pages append to them.
                if (pageNum == 1) {
                    numList.clear();
                }
                if (CollectionUtils.isNotEmpty(oneBean.rows)) {
                    numList.addAll(oneBean.rows);
                }
                if (CollectionUtils.isEmpty(numList)) {
                    // The empty view appears only when no rows are held at all, not when a later
                    // page comes back empty.
                    myInfoAdapter.setEmptyView(emptyView("暂无数据",R.mipmap.icon_fangke_empty_two));
                }
                myInfoAdapter.notifyDataSetChanged();
                // Load-more stays on until the number of held rows equals the server total; with a
                // total of 23, pages of 10, 10 and 3 reach 23 and switch it off.
                viewBinding.smartRefreshLayout.setEnableLoadMore(oneBean.total == numList.size() ? false : true);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                finishRefresh();
                // Steps back so the next load-more asks for the page that failed again.
                if (pageNum > 1) pageNum--;
            }
        });
    }

    /**
     * isClickType is true when the user tapped the type button before the cache was filled: a
     * waiting dialog shows, and the popup opens once the types arrive. When it is false the cache
     * fills silently.
     */
    private void getAllEnableType(boolean isClickType) {
        if (isClickType) {
            showWaitingDialog("加载中", false);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("enableStatus", true);
        JSONObject json = new JSONObject(map);
        ServicePro.get().getAllEnableType(json.toString(), new JsonCallback<GetAllEnableTypeBean>(GetAllEnableTypeBean.class) {
            @Override
            public void onSuccess(GetAllEnableTypeBean oneBean) {
                visitorList.clear();
                visitorList.addAll(oneBean.data);
                if (isClickType) {
                    dismissWaitingDialog();
                    list.clear();
                    if (CollectionUtils.isNotEmpty(visitorList)) {
                        for (int i = 0; i < visitorList.size(); i++) {
                            list.add(new StringBean(visitorList.get(i).id, visitorList.get(i).name));
                        }
                    }
                    showAllType(list);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                if (isClickType) {
                    dismissWaitingDialog();
                }
            }
        });
    }

    /**
     * selecteType receives an index into list, so the chosen type id and label come from the same
     * entry. Both selecting and dismissing call autoRefresh, which runs onRefresh and reloads page
     * 1. Dismissing resets the filter to 0 and restores the default button label.
     */
    private void showAllType(List<StringBean> list) {
        TextViewPop pop = new TextViewPop(getActivity(), list);
        pop.setListener(new TextViewPop.Listener() {
            @Override
            public void selecteType(int type) {
                visitTypeId = list.get(type).getNum1();
                viewBinding.btnType.setText(list.get(type).getStr1());
                pop.dismiss();
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onDismiss() {
                visitTypeId = 0;
                viewBinding.btnType.setText("访客类型");
                viewBinding.smartRefreshLayout.autoRefresh();
            }
        });
        pop.show();
    }

    private void setOnClickListener() {
        // The fragment itself handles these clicks in onClick.
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.btnType.setOnClickListener(this);
        viewBinding.btnTime.setOnClickListener(this);
        viewBinding.tvTime.setOnClickListener(this);
        // btn_delete acts only while isEliminatePolice is 1 and passes strandedId as type 1;
        // btn_update passes the record id as type 2.
        myInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_delete:
                    if (numList.get(position).isEliminatePolice == 1) {
                        showDialog("确定取消预警吗？", "取消", "确认", numList.get(position).strandedId, position, 1);
                    }
                    break;
                case R.id.btn_update:
                    showDialog("来访状态仅支持修改一次 ，确认修改为已来访吗？", "取消", "修改", numList.get(position).id, position, 2);
                    break;
            }
        });
        // Opens the detail screen for the tapped row's id with isExitInfo set.
        myInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), VisitorDetailActivity.class);
            intent.putExtra("id", numList.get(position).id);
            intent.putExtra("isExitInfo", true);
            startActivity(intent);
        });
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sets isRefresh to false first, so finishRefresh stops the load-more spinner
                // rather than the refresh one.
                isRefresh = false;
                pageNum++;
                getAllVisitList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                getData();
            }
        });
        // The search is applied only on the keyboard's search action; typing alone stores nothing
        // and sends no query.
        viewBinding.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = viewBinding.etSearch.getText().toString();
                viewBinding.smartRefreshLayout.autoRefresh();
                return true;
            }
            return false;
        });
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The search icon shows only while the field is empty.
                viewBinding.iconSearch.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // No reload is needed here, because onResume fetches page 1 again on return.
            case R.id.btn_commit://新增
                startActivity(new Intent(getContext(), AddVisitorHomeActivity.class));
                break;
            // The label and the button both open the same date picker.
            case R.id.tv_time:
            case R.id.btn_time:
                showFixedCustomTimePicker();
                break;
            case R.id.btn_type:
                // Builds the popup from the cached types when there are any; otherwise it fetches
                // them with a waiting dialog.
                list.clear();
                if (CollectionUtils.isNotEmpty(visitorList)) {
                    for (int i = 0; i < visitorList.size(); i++) {
                        list.add(new StringBean(visitorList.get(i).id, visitorList.get(i).name));
                    }
                    showAllType(list);
                } else {
                    getAllEnableType(true);
                }
                break;
        }
    }

    /**
     * Today's date, taken once when the fragment is constructed, is used for the picker's range
     * and starting day.
     */
    int year, month, day;
    private Calendar defaultDate = Calendar.getInstance();
    private DoubleDateSelectDialog mFixedTimeSelectDialog;

    {
        year = defaultDate.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
        month = defaultDate.get(Calendar.MONTH) + 1;
        day = defaultDate.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 选择日期
     */
    public void showFixedCustomTimePicker() {
        // The dialog is built on first use and then reused, so its range and starting day always
        // come from the construction-time fields.
        if (mFixedTimeSelectDialog == null) {
            // The range runs from January 1 ten years back to January 1 twenty years ahead, as
            // yyyyMMdd strings; the starting day pads month 3 and day 7 to 03 and 07.
            mFixedTimeSelectDialog = new DoubleDateSelectDialog(getContext(),
                    (year - 10) + "0101", (year + 20) + "0101",
                    String.format(Locale.US, "%d%02d%02d", year, month, day), false, false);
            mFixedTimeSelectDialog.setOnDateSelectFinished((start, end) -> {
                // Each picked date goes through a timestamp into a day string, then the list
                // reloads and the date button replaces the label.
                startDate = Utils.stampToDateDay(Utils.dateToTimestamp2(start) + "");
                endDate = Utils.stampToDateDay(Utils.dateToTimestamp2(end) + "");
                viewBinding.smartRefreshLayout.autoRefresh();
                viewBinding.btnTime.setVisibility(View.VISIBLE);
                viewBinding.tvTime.setVisibility(View.GONE);
            });
            mFixedTimeSelectDialog.setOnDismissListener(dialog -> {
            });
        }
        // Guards against showing the dialog a second time while it is already open.
        if (!mFixedTimeSelectDialog.isShowing()) {
            mFixedTimeSelectDialog.show();
        }
    }

    /**
     * Type 1 cancels a warning and any other type marks the record as visited. The dialog closes
     * whatever the answer, and the cancel button shows only when cancel text is given.
     */
    private void showDialog(String title, String cancel, String confirm, int id, int position, int type) {
        new NoTipContentDialog(getContext(), R.style.dialog, title, cancel, confirm, (dialog, confirmResult) -> {
            if (confirmResult) {
                if (type == 1) {//取消预警
                    myApprovalCountOne(id, position);
                } else {
                    updateVisitStatus(id, position);//修改为已来访
                }
            }
            dialog.dismiss();
        }).setCancelShow(!TextUtils.isEmpty(cancel)).show();
    }

    //取消预警
    private void myApprovalCountOne(int id, int position) {
        // Sends an empty JSON body with the id passed separately. On success it sets
        // isEliminatePolice to 2 locally instead of reloading, so the row's btn_delete no longer
        // acts.
        showWaitingDialog("加载中...", false);
        HashMap<String, Object> map = new HashMap<>();
        JSONObject json = new JSONObject(map);
        ServicePro.get().myApprovalCountOne(json.toString(), id, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                numList.get(position).isEliminatePolice = 2;
                myInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    //修改为已来访
    private void updateVisitStatus(int id, int position) {
        // On success it patches the row at the tapped position to status 8 and its label locally
        // instead of fetching the list again.
        showWaitingDialog("加载中...", false);
        HashMap<String, Object> map = new HashMap<>();
        JSONObject json = new JSONObject(map);
        ServicePro.get().updateVisitStatus(json.toString(), id, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                numList.get(position).approverStatus = 8;
                numList.get(position).approverStatusName = "已来访";
                myInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Stops whichever indicator the current request started: refresh or load-more.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

}
