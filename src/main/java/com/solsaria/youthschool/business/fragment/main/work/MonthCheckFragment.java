/*
 * Lists monthly attendance records, with behaviour split by the stored user type. For user type 1,
 * listOfMine sends one unpaged request for the current plan and optional status to the listOfMine
 * endpoint, with load-more turned off. For every other type it sends paged requests with an
 * optional keyword to the listOfTeacher endpoint, and the search box is shown only for type 2.
 * Refreshing, searching and setPlanId reload page 1, while load-more appends the next page.
 * Tapping a row opens its detail screen; its btn_1 opens the edit screen.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.work.MonthCheckDetailActivity;
import com.solsaria.youthschool.business.activity.main.work.MonthCheckEditActivity;
import com.solsaria.youthschool.business.adapter.main.work.MonthCheckAdapter;
import com.solsaria.youthschool.business.bean.response.ListOfMineDetailBean;
import com.solsaria.youthschool.business.bean.response.ListOfMineListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityWorkAchievementBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MonthCheckFragment extends BaseFragment {
    ActivityWorkAchievementBinding viewBinding;

    /**
     * The adapter is built over this list, so it is cleared and filled in place before each
     * redraw.
     */
    private List<ListOfMineDetailBean.DataBean> numList = new ArrayList<>();
    private MonthCheckAdapter monthCheckAdapter;

    public int userType = SPUtils.getInt("user_type", 1);//1 学生 2教师
    /**
     * Starts from the stored plan id, and setPlanId compares new ids against this value.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID, 0);

    public static MonthCheckFragment newInstance(int status) {
        MonthCheckFragment fragment = new MonthCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept across view re-creation, so setup and the first load happen once per fragment
        // instance.
        if (viewBinding == null) {
            viewBinding = ActivityWorkAchievementBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        // A status of 0 or below sends no status filter, and only user type 1 sends one at all.
        status = getArguments().getInt("status", 0);
        monthCheckAdapter = new MonthCheckAdapter(R.layout.recycler_month_check, numList);
        viewBinding.recycler.setAdapter(monthCheckAdapter);
        // User type 1 gets the whole list in a single unpaged reply, so only other types can pull
        // to load more.
        viewBinding.refreshLayout.setEnableLoadMore(userType != 1);
        viewBinding.llButton.setVisibility(View.GONE);
        // Only type 2 sees the search box; other non-1 types still page, but the keyword stays
        // empty.
        viewBinding.flSearch.setVisibility(userType == 2 ? View.VISIBLE : View.GONE);
        viewBinding.etSearch.setHint(userType == 2 ? "姓名/专业指导教师/教工号" : "输入关键字");
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.refreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });
        viewBinding.iconSearch.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                viewBinding.refreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
            }
        });
        // The first load runs at once, without the refresh animation.
        listOfMine();
    }


    /**
     * A different plan id resets to page 1 and triggers onRefresh through autoRefresh; the same id
     * changes nothing.
     */
    public void setPlanId(int id) {
        if (id != planId) {
            planId = id;
            isRefresh = true;
            pageNum = 1;
            viewBinding.refreshLayout.autoRefresh();
        }
    }


    public void setRefresh() {
        isRefresh = true;
        pageNum = 1;
        listOfMine();
    }

    private void listOfMine() {
        Map<String, Object> parameters = new HashMap<>();

        // Example: user type 1, planId 7, status 2 sends {"internshipPlanId":7,"status":2}. User
        // type 2, page 3, keyword "Wang" sends
        // {"pageNum":3,"pageSize":10,"paramData":{"internshipPlanId":7,"keyWords":"Wang"}}.
        if (userType == 1) {
            parameters.put("internshipPlanId", planId);
            if (status > 0) parameters.put("status", status);
        } else {
            parameters.put("pageNum", pageNum);
            parameters.put("pageSize", 10);
            Map<String, Object> param = new HashMap<>();
            param.put("internshipPlanId", planId);
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                param.put("keyWords", viewBinding.etSearch.getText().toString());
            }
            parameters.put("paramData", param);
        }

        JSONObject obj = new JSONObject(parameters);
        // The endpoint follows the same user type test as the body, so each body shape goes to its
        // matching path.
        String url = userType == 1 ? "/internshipJob/student/monthlyAttendance/app/listOfMine" : "/internshipJob/student/monthlyAttendance/app/listOfTeacher";

        ServicePro.get().listOfMine(url, obj.toString(), new JsonCallback<ListOfMineListBean>(ListOfMineListBean.class) {
            @Override
            public void onSuccess(ListOfMineListBean bean) {
                finishRefresh();
                // Type 1 replies hold the whole list, so they always replace it; paged replies
                // replace it only on page 1.
                if (userType == 1) {
                    numList.clear();
                } else {
                    if (pageNum == 1) {
                        numList.clear();
                    }
                }
                if (CollectionUtils.isNotEmpty(bean.data))
                    numList.addAll(bean.data);
                // The empty view is attached only once the merged list is empty.
                if (CollectionUtils.isEmpty(numList)) {
                    monthCheckAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                monthCheckAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                // For type 1, load-more is off and pageNum stays 1, so this step-back only affects
                // paged types.
                if (!isRefresh && pageNum > 1) pageNum--;
                finishRefresh();
            }
        });
    }


    private void setOnClickListener() {
        // The position indexes numList, so the tapped record's id is passed as "id".
        monthCheckAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), MonthCheckDetailActivity.class);
            intent.putExtra("id", numList.get(position).id);
            startActivity(intent);
        });
        monthCheckAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The whole record for the row is passed to the edit screen as "detailBean".
            if (view.getId() == R.id.btn_1){
                Intent intent = new Intent(getContext(), MonthCheckEditActivity.class);
                intent.putExtra("detailBean", numList.get(position));
                startActivity(intent);
            }
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // On failure, onError steps pageNum back, so the next load-more asks for the same page.
                pageNum++;
                // Marks the request as load-more so finishRefresh closes the footer and onError
                // can step pageNum back.
                isRefresh = false;
                listOfMine();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 with isRefresh true makes the success callback replace the list and close
                // the header.
                pageNum = 1;
                isRefresh = true;
                listOfMine();
            }
        });
    }

    /**
     * Shared between the listeners, setPlanId, setRefresh and the callbacks to pick which
     * indicator to stop.
     */
    private boolean isRefresh = true;
    private int pageNum = 1;

    private void finishRefresh() {

        // Stops only the indicator that matches the pending request; the other is left as it is.
        if (isRefresh)
            viewBinding.refreshLayout.finishRefresh();
        else
            viewBinding.refreshLayout.finishLoadMore();
    }

}
