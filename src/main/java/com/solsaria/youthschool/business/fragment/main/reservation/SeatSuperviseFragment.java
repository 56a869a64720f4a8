/*
 * Shows a paged, filterable list of supervision records and opens a detail screen when a row is
 * tapped. The fragment owns its pull-to-refresh layout: refresh goes back to page 1, load more
 * advances the page, and both call pageListByFilter. isRefresh records which gesture is running,
 * so finishRefresh stops the matching indicator. The first page loads as soon as the view is
 * bound, and the public onRefresh stores the search text and then starts the layout's own refresh.
 */
package com.solsaria.youthschool.business.fragment.main.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.reservation.SeatSuperviseDetailActivity;
import com.solsaria.youthschool.business.adapter.main.reservation.SeatSuperviseAdapter;
import com.solsaria.youthschool.business.bean.response.PageListByFilterBean;
import com.solsaria.youthschool.databinding.FragmentLeaveManagementTeacherBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约监管
 */
public class SeatSuperviseFragment extends BaseFragment {
    FragmentLeaveManagementTeacherBinding viewBinding;
    private SeatSuperviseAdapter superviseAdapter;

    private List<PageListByFilterBean.DataBean> numList = new ArrayList<>();

    /**
     * Zero, which is also the default when the argument is missing, means no status filter is
     * sent.
     */
    private int superviseStatus;
    /**
     * True during a pull refresh and false during load more; finishRefresh and onError both read
     * it.
     */
    private boolean isRefresh;
    private String search;
    private int pageNum = 1;

    public static SeatSuperviseFragment newInstance(int superviseStatus) {
        SeatSuperviseFragment newsInstanceFragment = new SeatSuperviseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("superviseStatus", superviseStatus);
        newsInstanceFragment.setArguments(bundle);
        return newsInstanceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentLeaveManagementTeacherBinding.inflate(getLayoutInflater());
        bindView();
        setOnClickListener();
        return viewBinding.getRoot();
    }

    private void bindView() {
        superviseStatus = getArguments().getInt("superviseStatus", 0);

        superviseAdapter = new SeatSuperviseAdapter(R.layout.recycler_seat_supervise, numList);
        viewBinding.recycler.setAdapter(superviseAdapter);

        // This first load runs with isRefresh still false, so when it finishes finishRefresh calls
        // finishLoadMore.
        pageListByFilter();

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                pageListByFilter();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                pageListByFilter();
            }
        });
    }

    public void onRefresh(String serach) {
        this.search = serach;
        // autoRefresh goes through the listener's onRefresh, which resets the page and isRefresh,
        // so search has to be stored first.
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    /**
     * With status 2 and search "abc", paramData becomes {"superviseStatus":2,"keyWords":"abc"}; an
     * empty or null search leaves out keyWords.
     */
    private void pageListByFilter() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", 10);

        JSONObject jsonObject = new JSONObject(paramsMap);
        JSONObject dataJson = new JSONObject();
        try {
            if (superviseStatus > 0) {
                dataJson.put("superviseStatus", superviseStatus);
            }
            if (!TextUtils.isEmpty(search)) {
                dataJson.put("keyWords", search);
            }
            jsonObject.put("paramData", dataJson);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServicePro.get().pageListByFilter(jsonObject.toString(), new JsonCallback<PageListByFilterBean>(PageListByFilterBean.class) {
            @Override
            public void onSuccess(PageListByFilterBean bean) {
                // The indicator is stopped first, before the result is examined.
                finishRefresh();
                if (pageNum == 1) {
                    numList.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    numList.addAll(bean.data);
                }
                // The empty view is attached only when no rows remain after merging.
                if (CollectionUtils.isEmpty(numList)) {
                    superviseAdapter.setEmptyView(emptyView("暂无记录", R.mipmap.img_empty2));
                }
                if (superviseAdapter != null) {
                    superviseAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                finishRefresh();
                // Only a failed load more steps back, so moving from 2 to 3 and failing returns
                // pageNum to 2; a failed refresh stays at 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void setOnClickListener() {
        superviseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_1:
                    break;
            }
        });
        // The tapped row's id is all the detail screen receives.
        superviseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), SeatSuperviseDetailActivity.class);
            intent.putExtra("id", numList.get(position).id);
            startActivity(intent);
        });
    }

    /**
     * Chooses the indicator from isRefresh, so it has to match the gesture that started the
     * request.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
