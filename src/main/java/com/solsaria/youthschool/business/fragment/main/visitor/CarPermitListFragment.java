/*
 * Shows a paged list of transit records in one of two modes, chosen by the "type" argument. Type 0
 * posts to the approval endpoint and filters by date range and applicant name; any other type
 * posts to the list endpoint and filters by department and search text. The status tabs, the date
 * dialog, the department popup and the search key each change shared filter fields (approveStatus,
 * startDate, endDate, depId) and then reload from page 1. Each response replaces or extends
 * numList, which the list adapter shows. bindView must run before setOnClickListener, because the
 * listeners are attached to the adapter that bindView creates.
 */
package com.solsaria.youthschool.business.fragment.main.visitor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.visitor.AddVisitorHomeActivity;
import com.solsaria.youthschool.business.activity.main.visitor.CarPermitDetailActivity;
import com.solsaria.youthschool.business.adapter.main.visitor.CarPermitListAdapter;
import com.solsaria.youthschool.business.adapter.main.visitor.VisitorTopSelectAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.GetCurrentUserDepBean;
import com.solsaria.youthschool.business.bean.response.SelectAppTransitListByPageBean;
import com.solsaria.youthschool.databinding.FragmentCarPermitListBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.DoubleDateSelectDialog;
import com.solsaria.youthschool.view.pop.TextViewPop;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarPermitListFragment extends BaseFragment{

    /**
     * The adapter's backing list, so it is changed in place and never replaced; the adapter picks
     * up changes on notifyDataSetChanged.
     */
    private List<SelectAppTransitListByPageBean.DataBean.ResultDataBean> numList = new ArrayList<>();
    private CarPermitListAdapter carPermitAdapter;
    private VisitorTopSelectAdapter topAdapter;
    /**
     * One-based page index sent to the server; it is reset to 1 for every fresh load and raised by
     * one for each load-more.
     */
    private int pageNum = 1;
    /**
     * True after a refresh and false after a load-more; finishRefresh and the error path use it to
     * decide which indicator to stop and whether to roll the page back.
     */
    private boolean isRefresh;
    /**
     * 0 selects the approval mode and any other value selects the list mode; bindView reads it
     * from the arguments.
     */
    private int type;
    FragmentCarPermitListBinding  viewBinding;

    /**
     * The position is stored as the "type" argument, so it survives when the system recreates the
     * fragment, unlike plain fields.
     */
    public static CarPermitListFragment newInstance(int position) {
        CarPermitListFragment fragment = new CarPermitListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentCarPermitListBinding.inflate(getLayoutInflater());
        bindView();
        setOnClickListener();
        return viewBinding.getRoot();
    }
    private void bindView(){
        type = getArguments().getInt("type");
        viewBinding.llBottom.setVisibility(View.GONE);
        // Approval mode shows the date button and its separator; list mode shows the department
        // button instead.
        viewBinding.btnType.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        viewBinding.btnTime.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewBinding.view.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        carPermitAdapter = new CarPermitListAdapter(type, R.layout.recycler_car_permit_list, numList);
        viewBinding.recycler.setAdapter(carPermitAdapter);

        // Clearing the tabs first means a second onCreateView on the same instance does not add
        // them twice.
        topBeans.clear();
        selectPos = 0;
        if (type == 0){
            topBeans.add(new StringBean( 0,"待审批"));
            topBeans.add(new StringBean( 2,"已通过"));
            topBeans.add(new StringBean( 3,"已驳回"));
            //approveStatus默认为0，且approveStatus只小于0的时候不传该参数
            approveStatus = 0;
        }else {
            // List mode preselects status 2. The -1 tab means no status filter, because the
            // request only sends approveStatus when it is zero or more.
            topBeans.add(new StringBean( 2,"已通过"));
            topBeans.add(new StringBean( 1,"审批中"));
            topBeans.add(new StringBean( 3,"已驳回"));
            topBeans.add(new StringBean( 0,"未申请"));
            topBeans.add(new StringBean( -1,"全部"));
            approveStatus = 2;
        }
        // Marks the first tab as selected, matching selectPos 0 and the default approveStatus set
        // above.
        topBeans.get(selectPos).setSelect(true);
        topAdapter = new VisitorTopSelectAdapter(R.layout.recycler_visitor_top_select, topBeans);
        // One grid column per tab keeps all tabs in a single row: three in approval mode, five in
        // list mode.
        viewBinding.recyclerTop.setLayoutManager(new GridLayoutManager(getContext(),topBeans.size()));
        viewBinding.recyclerTop.setAdapter(topAdapter);
        viewBinding.recyclerTop.setVisibility(View.VISIBLE);
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the tab that is already selected does nothing. Otherwise the old tab is
            // deselected and redrawn with a payload, the new tab's status code becomes the filter,
            // and the list reloads from page 1.
            if (selectPos != position && selectPos < topBeans.size()){
                topBeans.get(position).setSelect(true);
                if (selectPos != -1){
                    topBeans.get(selectPos).setSelect(false);
                    topAdapter.notifyItemChanged(selectPos,0);
                }
                selectPos = position;
                approveStatus = topBeans.get(position).getNum1();
                topAdapter.notifyItemChanged(position,0);
                pageNum = 1;
                getData();
            }
        });
        // Prefetches the departments without a dialog, so the department button can open its popup
        // at once; if the prefetch fails, the button fetches again with a dialog.
        getCurrentUserDep(false);
    }
    /**
     *  0待审批，1 审批中，2 已通过，3 已驳回
     */
    private List<StringBean> topBeans = new ArrayList<>();
    /**
     * Options passed to the department popup; they are rebuilt from userList each time the popup
     * opens.
     */
    private List<StringBean> list = new ArrayList<>();
    /**
     * Departments returned by the server; this stays empty until getCurrentUserDep succeeds.
     */
    private List<GetCurrentUserDepBean.DataBean> userList = new ArrayList<>();
    private int selectPos = 0;
    private int approveStatus;
    /**
     * Department filter; it stays 0 until a department is chosen and is only sent when positive.
     */
    private int depId;
    private void getData(){
        selectAppTransitListByPage();
    }

    /**
     * Every return to the fragment reloads page 1; this is also the first load, because bindView
     * does not request the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        isRefresh = true;
        pageNum = 1;
        getData();
    }
    private String startDate;
    private String endDate;
    /**
     * Builds pageNum, pageSize 10 and a paramData object, e.g.
     * {"pageNum":2,"pageSize":10,"paramData":{"approveStatus":0}} for page 2 of the default
     * approval tab, then posts it to the endpoint chosen by type.
     */
    private void selectAppTransitListByPage(){
        Map<String,Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        JSONObject object = new JSONObject(map);
        JSONObject data = new JSONObject();
        try {
            if (approveStatus >= 0){
                data.put("approveStatus",approveStatus);
            }
            if (type == 0){
                // JSONObject.put removes the key when the value is null, so no dates are sent
                // until the date dialog has set them.
                data.put("startDate",startDate);
                data.put("endDate",endDate);
                if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())){
                    data.put("applyName",viewBinding.etSearch.getText().toString());
                }
            }else {
                if (depId > 0){
                    data.put("depId",depId);
                }
                if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())){
                    data.put("searchText",viewBinding.etSearch.getText().toString());
                }
            }
            object.put("paramData", data);
        } catch (JSONException e) {
            // The checked exception is rethrown unchecked, so the request is never sent with a
            // half-built body.
            throw new RuntimeException(e);
        }
        String url = type == 0 ? "/api/v1/appTransit/selectAppTransitApproveListByPage" : "/api/v1/appTransit/selectAppTransitListByPage";
        ServicePro.get().selectAppTransitListByPage(url, object.toString(),
                new JsonCallback<SelectAppTransitListByPageBean>(SelectAppTransitListByPageBean.class) {
                    @Override
                    public void onSuccess(SelectAppTransitListByPageBean getBean) {
                        finishRefresh();
                        // Page 1 replaces the list and later pages append to it; an empty later
                        // page leaves the list unchanged.
                        if (pageNum == 1) numList.clear();
                        if (CollectionUtils.isNotEmpty(getBean.data.resultData))numList.addAll(getBean.data.resultData);
                        // The empty view is only set when nothing at all is loaded.
                        if (CollectionUtils.isEmpty(numList)){carPermitAdapter.setEmptyView(emptyView("暂无数据"));}
                        carPermitAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(String message) {
                        ToastUtil.showMessage(""+message);
                        // Only a failed load-more is rolled back. For example, a failed request
                        // for page 3 sets pageNum back to 2, so the next load-more asks for page 3
                        // again; a failed refresh keeps page 1.
                        if (!isRefresh && pageNum > 1) pageNum--;
                        finishRefresh();
                    }
                });
    }


    /**
     * With isDialog false, the result is only cached in userList. With isDialog true, a waiting
     * dialog covers the request and the department popup opens on success.
     */
    private void getCurrentUserDep(boolean isDialog){
        if (isDialog) showWaitingDialog("加载中", false);
        ServicePro.get().getCurrentUserDep(new JsonCallback<GetCurrentUserDepBean>(GetCurrentUserDepBean.class) {
            @Override
            public void onSuccess(GetCurrentUserDepBean getBasePeriod) {
                userList.clear();
                // userList is cleared first, so repeated calls do not duplicate departments.
                userList.addAll(getBasePeriod.data);
                if (isDialog){
                    dismissWaitingDialog();
                    list.clear();
                    if (CollectionUtils.isNotEmpty(userList)){
                        for (int i = 0;i < userList.size();i++){
                            list.add(new StringBean(userList.get(i).id,userList.get(i).name));
                        }
                    }
                    showAllType(1,list);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(""+message);
                if (isDialog) dismissWaitingDialog();
            }
        });
    }
    
    private void setOnClickListener(){
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.btnTime.setOnClickListener(this);
        viewBinding.btnType.setOnClickListener(this);
        /*输入监听*/
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideKeyboard(v);
                viewBinding.smartRefreshLayout.autoRefresh();
                return true;
            }
            return false;
        });
        //拨打电话
        carPermitAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_phone){
                // The stored phone value is decrypted before dialing.
                Utils.makePhone(AESEncryptionUtil.decrypt(numList.get(position).phone),getContext());
            }
        });
        carPermitAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows without a positive id have no record to open, so they show a message instead of
            // the detail screen.
            if (numList.get(position).id > 0){
                Intent intent = new Intent(getContext(), CarPermitDetailActivity.class);
                intent.putExtra("id",numList.get(position).id);
                intent.putExtra("type",type);
                startActivity(intent);
            }else {
                ToastUtil.showMessage("未申请，无法查看");
            }
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page number is raised before the request; the error path lowers it again.
                pageNum++;
                selectAppTransitListByPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Marks the request as a refresh, so finishRefresh stops the refresh indicator
                // rather than the load-more one.
                isRefresh = true;
                pageNum = 1;
                getData();
            }
        });
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_commit){
            startActivity(new Intent(getContext(), AddVisitorHomeActivity.class));
        }else if (id == R.id.btn_time){
            showFixedCustomTimePicker();
        }else if (id == R.id.btn_type){
            list.clear();
            if (CollectionUtils.isNotEmpty(userList)){
                for (int i = 0;i < userList.size();i++){
                    list.add(new StringBean(userList.get(i).id,userList.get(i).name));
                }
                showAllType(1,list);
            }else {
                getCurrentUserDep(true);
            }
        }
    }

    /**
     * The type parameter hides the field. Only the value 1, the department choice, does anything
     * besides closing the popup.
     */
    private void showAllType(int type, List<StringBean> list){
        TextViewPop textViewPop = new TextViewPop(getActivity(),list);
        textViewPop.setListener(new TextViewPop.Listener() {
            @Override
            public void selecteType(int pos) {
                if (type == 1){
                    // The chosen department's id becomes the filter and its name the button label;
                    // autoRefresh then reloads from page 1.
                    depId = list.get(pos).getNum1();
                    viewBinding.btnType.setText(list.get(pos).getStr1());
                    viewBinding.smartRefreshLayout.autoRefresh();
                }
                textViewPop.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });
        textViewPop.show();
    }

    private DoubleDateSelectDialog mFixedTimeSelectDialog;
    /**
     * These values are computed once, when the fragment object is built, so the dialog's default
     * is the creation day. Calendar months start at 0, which is why 1 is added.
     */
    private Calendar defaultDate = Calendar.getInstance();
    int year = defaultDate.get(Calendar.YEAR);
    int month = defaultDate.get(Calendar.MONTH) + 1;
    int day = defaultDate.get(Calendar.DAY_OF_MONTH);

    public  void showFixedCustomTimePicker() {
        // The dialog is built once and reused. Its range runs from January 1 ten years before the
        // current year to January 1 twenty years after, and "%02d" pads the default date, e.g.
        // month 3 and day 7 give "-03-07".
        if (mFixedTimeSelectDialog == null) {
            mFixedTimeSelectDialog = new DoubleDateSelectDialog(getContext(), (year - 10)+"-01-01", (year + 20)+"-01-01",
                    String.format(Locale.US, "%d-%02d-%02d", year, month, day), false, false);
            mFixedTimeSelectDialog.setOnDateSelectFinished((startDate, endDate) -> {
                // Each picked date is converted to a timestamp and back to a day string through
                // Utils before it is stored as a filter.
                this.startDate = Utils.stampToDateDay(Utils.dateToTimestamp2(startDate)+"");
                this.endDate = Utils.stampToDateDay(Utils.dateToTimestamp2(endDate)+"");
                viewBinding.smartRefreshLayout.autoRefresh();
            });
            mFixedTimeSelectDialog.setOnDismissListener(dialog -> {
            });
        }
        if (!mFixedTimeSelectDialog.isShowing()){
            mFixedTimeSelectDialog.show();
        }
    }



    /**
     * Stops the refresh indicator or the load-more indicator, depending on isRefresh.
     */
    private void finishRefresh(){
        if (isRefresh){
            viewBinding.smartRefreshLayout.finishRefresh();
        }else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
