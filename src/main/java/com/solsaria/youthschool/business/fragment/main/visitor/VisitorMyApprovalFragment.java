/*
 * Shows a paged list of visitor records filtered by an approval status fixed at creation, with
 * optional filters for name search, visit type and date range. Each filter change or
 * pull-to-refresh resets to page 1 and calls getAppMyApprovalList, which builds a JSON request and
 * merges the returned rows into numList, the list handed to the adapter. Load-more advances
 * pageNum and appends rows. The isRefresh flag records which gesture started the request, so
 * finishRefresh stops the matching indicator. Visit types are fetched once, cached in visitorList,
 * and offered in a popup.
 */
package com.solsaria.youthschool.business.fragment.main.visitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.visitor.VisitorDetailActivity;
import com.solsaria.youthschool.business.adapter.main.visitor.VisitorMyApprovalAdapter;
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

public class VisitorMyApprovalFragment extends BaseFragment {

    /**
     * Approval status sent with every list request as "approvalStatus"; it is read from the
     * fragment arguments in bindView.
     */
    private int approveStatus = 0;
    private String startDate, endDate;

    FragmentVisitorMyAddBinding viewBinding;
    private VisitorMyApprovalAdapter myAdapter;
    private List<MyVisitListOneBean.RowsBean> numList = new ArrayList<>();
    private String search;
    private int pageNum = 1;

    /**
     * year, month and day are taken when the fragment object is built, not when the picker opens;
     * month is shifted to 1..12 because Calendar.MONTH counts from 0.
     */
    private Calendar defaultDate = Calendar.getInstance();
    int year = defaultDate.get(Calendar.YEAR);
    int month = defaultDate.get(Calendar.MONTH) + 1;
    int day = defaultDate.get(Calendar.DAY_OF_MONTH);
    private DoubleDateSelectDialog mFixedTimeSelectDialog;
    private int visitTypeId;
    /**
     * Cache of enabled visit types; the type button uses it when it is non-empty and fetches it
     * otherwise.
     */
    private List<GetAllEnableTypeBean.DataBean> visitorList = new ArrayList<>();
    private List<StringBean> list = new ArrayList<>();

    /**
     * Use this factory rather than the constructor, because bindView reads "approveStatus" from
     * getArguments() and would fail if no arguments bundle was set.
     */
    public static VisitorMyApprovalFragment newInstance(int approveStatus) {

        VisitorMyApprovalFragment fragment = new VisitorMyApprovalFragment();
        Bundle args = new Bundle();
        args.putInt("approveStatus", approveStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        viewBinding = FragmentVisitorMyAddBinding.inflate(getLayoutInflater());
        bindView();
        setOnClickListener();
        return viewBinding.getRoot();
    }

    private void bindView() {

        viewBinding.recyclerTop.setVisibility(View.GONE);
        viewBinding.llBottom.setVisibility(View.GONE);
        approveStatus = getArguments().getInt("approveStatus", 0);
        // The adapter receives numList itself, so the list request fills numList and then calls
        // notifyDataSetChanged.
        myAdapter = new VisitorMyApprovalAdapter(R.layout.recycler_visitor_my_add, numList, approveStatus);
        viewBinding.recycler.setAdapter(myAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so the list is current again after returning from the
        // detail screen.
        isRefresh = true;
        pageNum = 1;
        getData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_time:
                showFixedCustomTimePicker();

                break;
            case R.id.btn_type:
                list.clear();
                // A cached type list is turned into (id, name) pairs and shown at once; an empty
                // cache starts a fetch with isShow set, and the popup opens when that fetch
                // succeeds.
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
     * The picker range runs from ten years back to twenty years ahead; for a year of 2024 that is
     * "2014-01-01" to "2044-01-01".
     */
    public void showFixedCustomTimePicker() {
        String start = (year - 10) + "-" + "01-01";
        String end = (year+ 20) + "-" + "01-" + "01";
        // The default date takes the same dashed, zero-padded form, e.g. 2024, 3, 5 gives
        // "2024-03-05".
        String defaultDate = String.format(Locale.US, "%d-%02d-%02d", year, month, day);
        // The dialog is built once and reused, so later opens keep the same range and callback.
        if (mFixedTimeSelectDialog == null) {
            mFixedTimeSelectDialog = new DoubleDateSelectDialog(getContext(), start, end, defaultDate, false, false);
            mFixedTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // Both picked dates are turned into day strings through a timestamp, and
                // autoRefresh then goes through onRefresh, which resets to page 1.
                startDate = Utils.stampToDateDay("" + Utils.dateToTimestamp2(startTime));
                endDate = Utils.stampToDateDay("" + Utils.dateToTimestamp2(endTime));
                viewBinding.smartRefreshLayout.autoRefresh();
            });
            mFixedTimeSelectDialog.setOnDismissListener(dialogInterface -> {
            });
        }

        if (!mFixedTimeSelectDialog.isShowing()) {
            mFixedTimeSelectDialog.show();
        }
    }

    private void getData() {

        getAppMyApprovalList();
    }

    //获取访客
    private void getAppMyApprovalList() {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("approvalStatus", approveStatus);
        if (!TextUtils.isEmpty(search)) {
            try {
                // If encryption throws, the request is sent without the name filter.
                map.put("name", AESEncryptionUtil.encrypt(search));
            } catch (Exception e) {

            }
        }
        // A visitTypeId of 0 means no type filter; showAllType's dismiss handler resets it to 0.
        if (visitTypeId > 0) {
            map.put("visitTypeId", visitTypeId);
        }
        // The date filter is sent only when both ends are set, widened to whole days, e.g.
        // "2024-03-01 00:00:00" to "2024-03-05 23:59:59".
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            map.put("startTime", startDate + " 00:00:00");
            map.put("endTime", endDate + " 23:59:59");
        }

        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().getAppMyWaitApprovalList(jsonObject.toString(), new JsonCallback<MyVisitListOneBean>(MyVisitListOneBean.class) {
            @Override
            public void onSuccess(MyVisitListOneBean model) {
                finishRefresh();

                // Page 1 replaces the list and later pages append, so a refresh does not duplicate
                // rows.
                if (pageNum == 1) {
                    numList.clear();
                }
                if (CollectionUtils.isNotEmpty(model.rows)) {
                    numList.addAll(model.rows);
                }
                if (CollectionUtils.isEmpty(numList)) {
                    myAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.icon_fangke_empty_two));
                }
                myAdapter.notifyDataSetChanged();

                // Load-more stays enabled until the held row count equals the server total; with a
                // total of 23, pages of 10, 10 and 3 reach 23 and disable it.
                viewBinding.smartRefreshLayout.setEnableLoadMore(model.total == numList.size() ? false : true);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
                finishRefresh();
                // pageNum is rolled back only past page 1, so it never drops below 1.
                if (pageNum > 1) pageNum--;
            }
        });
    }

    /**
     * isShow is true only when the user tapped the type button; it controls the waiting dialog and
     * whether the popup opens after loading.
     */
    private void getAllEnableType(boolean isShow) {

        if (isShow) {
            showWaitingDialog("加载中", false);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("enableStatus", true);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().getAllEnableType(jsonObject.toString(), new JsonCallback<GetAllEnableTypeBean>(GetAllEnableTypeBean.class) {
            @Override
            public void onSuccess(GetAllEnableTypeBean model) {

                visitorList.clear();
                // The cache is replaced, not merged, so repeated fetches do not duplicate types.
                visitorList.addAll(model.data);

                if (isShow) {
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
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
                if (isShow) {
                    dismissWaitingDialog();

                }
            }
        });
    }

    /**
     * The parameter shadows the visitorList field; here it holds the (id, name) pairs, where
     * getNum1 gives the type id and getStr1 the label.
     */
    private void showAllType(List<StringBean> visitorList) {

        TextViewPop textViewPop = new TextViewPop(getActivity(), visitorList);
        textViewPop.setListener(new TextViewPop.Listener() {
            @Override
            public void selecteType(int pos) {

                visitTypeId = visitorList.get(pos).getNum1();
                viewBinding.btnType.setText(visitorList.get(pos).getStr1());
                textViewPop.dismiss();
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onDismiss() {
                // Closing the popup clears the type filter, restores the button's default label
                // and reloads.
                visitTypeId = 0;
                viewBinding.btnType.setText("访客类型");
                viewBinding.smartRefreshLayout.autoRefresh();
            }
        });
        textViewPop.show();
    }

    private void setOnClickListener() {
        viewBinding.btnType.setOnClickListener(this);
        viewBinding.btnTime.setOnClickListener(this);

        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });

        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            //访客详情
            Intent intent = new Intent(getContext(), VisitorDetailActivity.class);
            // position indexes numList, the same list the adapter displays, so the detail screen
            // receives the tapped row's id.
            intent.putExtra("id", numList.get(position).id);
            startActivity(intent);
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isRefresh false makes finishRefresh stop the load-more indicator instead of the
                // refresh indicator.
                isRefresh = false;
                // pageNum is advanced before the request and rolled back in onError, so a failed
                // page is asked for again on the next load more.
                pageNum++;
                getAppMyApprovalList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                getData();
            }
        });

        viewBinding.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(view);
                // The search text is read only when the keyboard's search action fires; typing
                // alone does not reload.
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
                int vis;
                // The search icon is shown only while the field is empty.
                vis = TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE;
                viewBinding.iconSearch.setVisibility(vis);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View v) {
        // The keyboard is hidden using the window token of the view passed in; a null service is
        // skipped.
        InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);

    }

    private void showDialog(String tip, String content, String commit) {
        NoTipContentDialog noTipDialog = new NoTipContentDialog(getContext(), R.style.dialog, tip, content, commit, (dialog, confirm) -> {
            dialog.dismiss();
        });
        // The cancel button is shown only when content is non-empty.
        noTipDialog.setCancelShow(TextUtils.isEmpty(content) ? false : true).show();
    }

    /**
     * Set true by onResume and onRefresh, false by onLoadMore; it is read in finishRefresh on both
     * success and error.
     */
    private boolean isRefresh;

    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

}
