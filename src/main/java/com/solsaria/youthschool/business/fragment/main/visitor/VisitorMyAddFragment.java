/*
 * Shows the current user's own visit plans as a paged list of ten rows per request, split by the
 * fixed-cycle flag passed in through the arguments. The list can be filtered by an approval-status
 * tab bar, by search text, by visit type and by a date range. Each filter change stores its value
 * in a field, then reloads from page one. myVisitListOne reads all those fields when it builds the
 * request. pageNum and isRefresh connect the pull-to-refresh and load-more gestures to the shared
 * result list. The tab bar also shows counts for two statuses, fetched again after refreshes and
 * deletions.
 */
package com.solsaria.youthschool.business.fragment.main.visitor;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.visitor.AddVisitorHomeActivity;
import com.solsaria.youthschool.business.activity.main.visitor.VisitorDetailActivity;
import com.solsaria.youthschool.business.adapter.main.visitor.VisitorMyAddAdapter;
import com.solsaria.youthschool.business.adapter.main.visitor.VisitorTopSelectAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.GetAllEnableTypeBean;
import com.solsaria.youthschool.business.bean.response.MyApprovalCountOneBean;
import com.solsaria.youthschool.business.bean.response.MyVisitListOneBean;
import com.solsaria.youthschool.business.bean.response.MyVisitListOneFatherBean;
import com.solsaria.youthschool.databinding.FragmentVisitorMyAddBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.DoubleDateSelectDialog;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.pop.TextViewPop;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class VisitorMyAddFragment extends BaseFragment {

    FragmentVisitorMyAddBinding viewBinding;
    private VisitorMyAddAdapter myAddAdapter;
    /**
     * The same list instance is handed to the adapter, so clearing, appending or removing rows
     * here and then calling notify changes what the RecyclerView shows.
     */
    private List<MyVisitListOneBean.RowsBean> numList = new ArrayList<>();
    private VisitorTopSelectAdapter topAdapter;
    /**
     * One-based page index; set to 1 on every reload, raised by load-more and lowered again when a
     * load-more request fails.
     */
    private int pageNum = 1;
    private String search;
    /**
     * Read from the arguments in bindView and sent with both the list request and the count
     * request.
     */
    private int isFixedCycle;
    /**
     * Zero means no type filter; the list request sends it only when it is greater than zero.
     */
    private int visitTypeId;
    private String startDate;
    private String endDate;
    /**
     * Minus one means the "all" tab; the list request sends it only when it is zero or more.
     */
    private int approvalStatus;
    private PopupWindow popupWindow;


    /**
     * Index into topBeans of the tab currently drawn as selected.
     */
    private int selectPos = 0;
    private List<StringBean> topBeans = new ArrayList<>();
    /**
     * Records whether the running request came from a refresh or a load-more, so finishRefresh
     * stops the matching indicator.
     */
    private boolean isRefresh;

    /**
     * Cached visit types from the server; list holds the same entries as StringBean pairs for the
     * type picker popup.
     */
    private List<GetAllEnableTypeBean.DataBean> visitorList = new ArrayList<>();
    private List<StringBean> list = new ArrayList<>();

    private Calendar defaultDate = Calendar.getInstance();
    /**
     * Captured when the fragment is constructed and used as the date picker's default; one is
     * added to month because Calendar.MONTH counts from zero.
     */
    int year = defaultDate.get(Calendar.YEAR);
    int month = defaultDate.get(Calendar.MONTH) + 1;
    int day = defaultDate.get(Calendar.DAY_OF_MONTH);
    private DoubleDateSelectDialog mFixedTimeSelectDialog;


    /**
     * Puts the flag in the fragment arguments, which the framework keeps when it recreates the
     * fragment; bindView reads it back.
     */
    public static VisitorMyAddFragment newInstance(int isFixedCycle){
        VisitorMyAddFragment fragment = new VisitorMyAddFragment();
        Bundle args = new Bundle();
        args.putInt("isFixedCycle", isFixedCycle);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and not attached to the container; the
        // binding's root becomes the fragment view.
        viewBinding = FragmentVisitorMyAddBinding.inflate(getLayoutInflater());

        bindView();
        setOnClickListener();

        return viewBinding.getRoot();
    }

    private void bindView() {
        // Falls back to 0 when the argument is absent.
        isFixedCycle = getArguments().getInt("isFixedCycle", 0);
        myAddAdapter = new VisitorMyAddAdapter(R.layout.recycler_visitor_my_add, numList);
        viewBinding.recycler.setAdapter(myAddAdapter);


        // In each tab entry, num1 is the status code sent as approvalStatus, with -1 meaning all,
        // and num2 is the count badge that myApprovalCountOne fills in. The order of the adds sets
        // the order shown, not the codes.
        topBeans.clear();
        topBeans.add(new StringBean(-1, 0, "全部"));
        topBeans.add(new StringBean(4, 0, "待完善"));
        topBeans.add(new StringBean(1, 0, "审批中"));
        topBeans.add(new StringBean(3, 0, "已驳回"));
        topBeans.add(new StringBean(2, 0, "已通过"));
        selectPos = 0;
        approvalStatus = -1;
        topBeans.get(0).setSelect(true);
        topAdapter = new VisitorTopSelectAdapter(R.layout.recycler_visitor_top_select, topBeans);
        viewBinding.recyclerTop.setAdapter(topAdapter);
        viewBinding.recyclerTop.setVisibility(View.VISIBLE);
        // Tapping the tab that is already selected does nothing. Otherwise the old tab is cleared,
        // both rows are redrawn with a payload, and page one is loaded with the new status.
        // isRefresh is left as it was.
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(selectPos != position && selectPos < topBeans.size()){//选中其他选项
                topBeans.get(position).setSelect(true);
                if(selectPos != -1){
                    topBeans.get(selectPos).setSelect(false);
                    topAdapter.notifyItemChanged(selectPos, 0);
                }
                selectPos = position;
                approvalStatus = topBeans.get(position).getNum1();
                topAdapter.notifyItemChanged(position, 0);
                pageNum = 1;
                getData();
            }
        });

        // Loads the type cache without a dialog (showType false) so the type button can open at
        // once later, and loads the tab counts.
        getAllEnableType(false);
        myApprovalCountOne();


        // Built once and reused; showPopupWindow places it under a row's status label.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_daiwanshan, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    private void getData(){
        myVisitListOne();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreateView, and always reloads page
        // one of the list; the tab counts are not reloaded here.
        isRefresh = true;
        pageNum = 1;
        getData();
    }

    //访客首页Top数量接口
    private void myApprovalCountOne() {
        Map<String, Object> map = new HashMap<>();
        map.put("isFixedCycle", isFixedCycle);
        JSONObject object = new JSONObject(map);
        // Like the other calls here, the request body is the JSON text of a map.
        ServicePro.get().myApprovalCountOne(object.toString(),new JsonCallback<MyApprovalCountOneBean>(MyApprovalCountOneBean.class) {
            @Override
            public void onSuccess(MyApprovalCountOneBean bean) {
                // Only the tabs with codes 4 and 3 receive counts; the other tabs keep the num2 of
                // 0 set in bindView.
                for(StringBean stringBean : topBeans){
                    if(stringBean.getNum1() == 4){
                        stringBean.setNum2(bean.data.waitCount);
                    } else if(stringBean.getNum1() == 3){
                        stringBean.setNum2(bean.data.rejectCount);
                    }
                }
                topAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * With showType true, the call shows a waiting dialog and opens the type picker when the data
     * arrives; with false it only fills the cache.
     */
    private void getAllEnableType(boolean showType) {
        if (showType) {
            showWaitingDialog("加载中", false);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("enableStatus", true);
        JSONObject object = new JSONObject(map);
        ServicePro.get().getAllEnableType(object.toString(),new JsonCallback<GetAllEnableTypeBean>(GetAllEnableTypeBean.class) {
            @Override
            public void onSuccess(GetAllEnableTypeBean stringListBean) {
                // The cache is replaced, not merged, on every successful call.
                visitorList.clear();
                visitorList.addAll(stringListBean.data);
                if (showType) {
                    dismissWaitingDialog();
                    list.clear();
                    if(CollectionUtils.isNotEmpty(visitorList)){
                        for(int i = 0; i < visitorList.size(); i++){
                            list.add(new StringBean(visitorList.get(i).id, visitorList.get(i).name));
                        }
                    }
                    showAllType(list);
                }

            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                if (showType) {
                    dismissWaitingDialog();
                }
            }
        });
    }

    /**
     * Choosing an entry stores its num1 as the type filter and triggers a refresh. onDismiss sets
     * the filter back to 0, restores the button label and also refreshes.
     */
    private void showAllType(List<StringBean> list) {
        TextViewPop textViewPop = new TextViewPop(getActivity(), list);
        textViewPop.setListener(new TextViewPop.Listener() {
            @Override
            public void selecteType(int index) {
                visitTypeId = list.get(index).getNum1();
                viewBinding.btnType.setText(list.get(index).getStr1());
                textViewPop.dismiss();
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onDismiss() {
                visitTypeId=0;
                viewBinding.btnType.setText("访客类型");
                viewBinding.smartRefreshLayout.autoRefresh();
            }
        });
        textViewPop.show();
    }


    //我的访客计划列表
    private void myVisitListOne() {
        // Page and cycle flag are always sent; each other filter is added only while it is active.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("isFixedCycle", isFixedCycle);
        if(approvalStatus >= 0){//不为全部:有选中其他
            map.put("approvalStatus", approvalStatus);
        }
        if(!TextUtils.isEmpty(search)) {
            try {
                // The search text is sent in encrypted form. If encryption throws, the name key is
                // left out and the request goes on without it.
                String centerStr = AESEncryptionUtil.encrypt(search);
                map.put("name", centerStr);
            }catch (Exception e){}
        }
        if(visitTypeId > 0){
            map.put("visitTypeId", visitTypeId);
        }
        // Both ends are required. Times are appended so that both days are fully covered: the
        // start at 00:00:00 and the end at 23:59:59.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            //起始时间
            map.put("startTime", startDate + " 00:00:00");
            //结束时间
            map.put("endTime", endDate + " 23:59:59");
        }
        JSONObject object = new JSONObject(map);
        ServicePro.get().myVisitListOne(object.toString(),new JsonCallback<MyVisitListOneFatherBean>(MyVisitListOneFatherBean.class) {
            @Override
            public void onSuccess(MyVisitListOneFatherBean bean) {
                // Stops the indicator before the list is touched, on success and on error alike.
                finishRefresh();
                // Page one replaces the rows; any later page is appended to them.
                if(pageNum == 1) {
                    numList.clear();
                }
                if(CollectionUtils.isNotEmpty(bean.data.rows)) {
                    numList.addAll(bean.data.rows);
                }
                // The empty view is set only when no rows at all are loaded.
                if(CollectionUtils.isEmpty(numList)){
                    myAddAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.icon_fangke_empty_two));
                }
                myAddAdapter.notifyDataSetChanged();
                // Load-more stays on while the server total differs from the loaded count. For
                // example, with a total of 23: after pages 1 and 2, 20 rows are loaded and it
                // stays on; after page 3, 23 rows are loaded and it turns off.
                viewBinding.smartRefreshLayout.setEnableLoadMore(bean.data.total != numList.size());
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                finishRefresh();
                // Undoes the increment from onLoadMore; a failed page-one request leaves pageNum
                // at 1.
                if (pageNum > 1) pageNum--;
            }
        });
    }

    /**
     * With NO_GRAVITY, showAtLocation takes screen coordinates. Here x is the view's left edge and
     * y is its bottom edge, so the popup opens right under the view.
     */
    private void showPopupWindow(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location); // 获取控件位置

        int xOffset = location[0]; // 水平偏移量
        int yOffset = location[1] + v.getHeight(); // 垂直偏移量

        // 设置popupWindow显示在控件下方
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, xOffset, yOffset);
    }

    private void setOnClickListener() {
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.btnType.setOnClickListener(this);
        viewBinding.btnTime.setOnClickListener(this);

        // Delete first asks for confirmation. A tap on the status label opens the popup only for
        // rows whose approverStatus is 4.
        myAddAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.btn_delete) {
                // The row id and adapter position are captured now and used later by
                // deleteOverdueVisit.
                showDialog("确定删除吗？", "取消", "确认", numList.get(position).id, position);
            } else if (id == R.id.tv_status) {
                if (numList.get(position).approverStatus == 4) {
                    //弹出
                    showPopupWindow(view);
                }
            }
        });
        myAddAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), VisitorDetailActivity.class);
            intent.putExtra("id", numList.get(position).id);
            startActivity(intent);
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page number is bumped before the request, and an error rolls it back. The
                // next load-more therefore asks for the failed page again.
                pageNum++;
                myVisitListOne();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull or autoRefresh resets to page one and reloads both the list and the tab
                // counts.
                isRefresh = true;
                pageNum = 1;
                getData();

                myApprovalCountOne();
            }
        });

        // The search text is applied only on the keyboard's search action; it is stored in search
        // and a refresh is started.
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(v);
                search = viewBinding.etSearch.getText().toString();
                viewBinding.smartRefreshLayout.autoRefresh();
                return true;
            }
            return false;
        });
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The search icon is visible only while the field is empty.
                if(TextUtils.isEmpty(s)){
                    viewBinding.iconSearch.setVisibility(View.VISIBLE);
                }else{
                    viewBinding.iconSearch.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void hideKeyboard(View v) {
        // Hides the keyboard attached to the window of the given view.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(v.getContext().INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the branches below only cover this fragment's
        // three buttons.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_commit) {
            startActivity(new Intent(getContext(), AddVisitorHomeActivity.class));
        } else if (id == R.id.btn_type) {
            // The picker entries are rebuilt from the cache. If the cache is empty, the types are
            // fetched with a dialog, and the picker opens from the callback.
            list.clear();
            if(CollectionUtils.isNotEmpty(visitorList)){
                for(int i = 0; i < visitorList.size(); i++){
                    list.add(new StringBean(visitorList.get(i).id, visitorList.get(i).name));
                }
                showAllType(list);
            }else{//无数据重新请求
                getAllEnableType(true);
            }
        } else if(id == R.id.btn_time){
            showFixedCustomTimePicker();
        }
    }


    /**
     * 展示自定义日期选择器
     */
    public void showFixedCustomTimePicker() {
        // The dialog is built once, on first use. For a capture year Y, it spans Y-10-01-01 to
        // Y+20-01-01 and starts on the date captured at construction.
        if (null == mFixedTimeSelectDialog) {
            mFixedTimeSelectDialog = new DoubleDateSelectDialog(getContext(), (this.year - 10) + "-01-01", (this.year + 20) + "-01-01", String.format(Locale.US, "%d-%02d-%02d", year, month, day), false,false);
            mFixedTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // Each picked value is converted to a timestamp and then back into a day string.
                // These strings are what myVisitListOne expands into startTime and endTime.
                startDate = Utils.stampToDateDay("" + Utils.dateToTimestamp2(startTime));
                endDate = Utils.stampToDateDay("" + Utils.dateToTimestamp2(endTime));
                viewBinding.smartRefreshLayout.autoRefresh();
            });
            mFixedTimeSelectDialog.setOnDismissListener(dialog -> {

            });
        }
        // Prevents a second show call while the dialog is already open.
        if(!mFixedTimeSelectDialog.isShowing()) {
            mFixedTimeSelectDialog.show();
        }
    }



    /**
     * 提示框
     *
     * @param tipContent    提示内容
     * @param tipCancel     取消按钮
     * @param tipConfirm    确定按钮
     */
    private void showDialog(String tipContent, String tipCancel, String tipConfirm, int id, int position) {
        // index true is the confirm button; the dialog closes whether or not the user confirms.
        new NoTipContentDialog(getContext(), R.style.dialog, tipContent, tipCancel, tipConfirm, (dialog, index) -> {
            if(index) {//确定
                deleteOverdueVisit(id, position);
            }
            dialog.dismiss();
        }).setCancelShow(!TextUtils.isEmpty(tipCancel)).show();
    }

    /**
     * Sends the id as a form parameter and shows a waiting dialog until the server answers.
     */
    private void deleteOverdueVisit(int id, int position){
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();
        params.put("id", id);
        ServicePro.get().deleteOverdueVisit(params, new JsonCallback<SimpleBean>(SimpleBean.class) {

            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                // Removes the row locally at the position captured when the dialog opened, without
                // reloading; the counts are then fetched again, since a deletion can change them.
                numList.remove(position);
                myAddAdapter.notifyDataSetChanged();

                myApprovalCountOne();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * Stops the refresh header when isRefresh is true, and the load-more footer otherwise.
     */
    private void finishRefresh(){
        if(isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        }else{
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
