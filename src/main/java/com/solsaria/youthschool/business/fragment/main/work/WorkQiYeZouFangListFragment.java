/*
 * Shows a paged, searchable list of visit records, 10 per page, in one of two modes chosen by the
 * type argument. Type 1 loads records waiting for the current user's approval, filtered by
 * approvalStatusEnum; type 2 loads visit records filtered by plan id and status. getData
 * dispatches to the mode's request: pull-to-refresh resets pageNum to 1, load-more advances it,
 * and both merge their response into the list behind the adapter. isRefresh records which gesture
 * started a load so finishRefresh stops the matching indicator. Taps open detail, entry or
 * check-in screens depending on mode, status and ownership, and an EventBus event tagged 101
 * reloads the list.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.work.WorkCheckInZouFangActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkQiYeZouFangListActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkZouFangDetailsActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkZouFangLuRuActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiTwoAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.business.bean.response.ZouFangWaitShenHeListBean;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeZoufangBinding;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WorkQiYeZouFangListFragment extends BaseFragment {

    private List<RenWuFatherBean> list = new ArrayList<>();
    private WorkRenWuFenPeiTwoAdapter workRenWuFenPeiAdapter;
    /**
     * 1 selects the approval list and 2 the visit list; getData loads nothing for any other value.
     */
    private int type;
    /**
     * In type 2 this is sent as the status filter unless it is -1; with type 1 a value of 1
     * enables the detail button action and the tab count badge.
     */
    private int typeTwo;
    private String approvalStatusEnum;
    FragmentWorkQiyeZoufangBinding viewBinding;
    /**
     * True while the current load came from pull-to-refresh; false for load-more and for the first
     * load in bindView.
     */
    private boolean isRefresh;
    private boolean isShenhe;
    /**
     * 1-based page number sent with each request.
     */
    private int pageNum = 1;
    /**
     * Plan id, sent only when positive and only by the type 2 request.
     */
    private int schemeId;


    /**
     * Only type, typeTwo and approvalStatusEnum go through the arguments; the plan id is set
     * separately with setData.
     */
    public static WorkQiYeZouFangListFragment newInstance(int type, int typeTwo, String approvalStatusEnum) {

        WorkQiYeZouFangListFragment fragment = new WorkQiYeZouFangListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("typeTwo", typeTwo);
        bundle.putString("approvalStatusEnum", approvalStatusEnum);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Sets the plan filter and returns this so it can be chained after newInstance; it applies
     * from the next load on.
     */
    public WorkQiYeZouFangListFragment setData(int planId) {
        schemeId = planId;
        return this;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created once and reused, so bindView, EventBus registration and the first
        // load run only on the first view creation.
        if (viewBinding == null) {
            viewBinding = FragmentWorkQiyeZoufangBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }


    private void bindView() {
        viewBinding.etSearch.setHint("企业名称/走访人/教工号");
        // This registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        //审批
        isShenhe = SuccessUtil.isShenPi();

        type = getArguments().getInt("type", 0);
        typeTwo = getArguments().getInt("typeTwo", 0);
        approvalStatusEnum = getArguments().getString("approvalStatusEnum");


        // Both this callback and the item click listener open details only when status is not 0;
        // the cast holds because list only receives bean.data entries from the two list responses.
        workRenWuFenPeiAdapter = new WorkRenWuFenPeiTwoAdapter(108, R.layout.recycler_work_renwufenpei, list, true, true, (pos, flag,id) -> {
            ZouFangWaitShenHeListBean.Data item = (ZouFangWaitShenHeListBean.Data) list.get(pos);
            if (item.status != 0) {
                Intent intent = new Intent(getContext(), WorkZouFangDetailsActivity.class);
                intent.putExtra("id", item.id);
                intent.putExtra("flowId", item.flowId);
                startActivity(intent);
            }
        });
        workRenWuFenPeiAdapter.setType(type, typeTwo, isShenhe);
        viewBinding.recycler.setAdapter(workRenWuFenPeiAdapter);
        workRenWuFenPeiAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZouFangWaitShenHeListBean.Data item = (ZouFangWaitShenHeListBean.Data) list.get(position);
            if (item.status != 0) {
                Intent intent = new Intent(getContext(), WorkZouFangDetailsActivity.class);
                intent.putExtra("id", item.id);
                intent.putExtra("flowId", item.flowId);
                startActivity(intent);
            }
        });
        workRenWuFenPeiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ZouFangWaitShenHeListBean.Data item = (ZouFangWaitShenHeListBean.Data) list.get(position);
            switch (view.getId()) {
                // btn_0 opens the entry screen for the record without the edit flag.
                case R.id.btn_0:
                    Intent intent0 = new Intent(getContext(), WorkZouFangLuRuActivity.class);
                    intent0.putExtra("id", item.id);
                    startActivity(intent0);
                    break;
                case R.id.btn_1:
                    // In approval mode with typeTwo 1, btn_1 opens details. In visit mode, owners
                    // can check in at status 0 or 1 and reopen the entry screen for editing at
                    // status 3. Every other case does nothing.
                    if (type == 1 && typeTwo == 1) {

                        Intent intent = new Intent(getContext(), WorkZouFangDetailsActivity.class);
                        intent.putExtra("id", item.id);
                        intent.putExtra("flowId", item.flowId);
                        startActivity(intent);
                    } else if (type == 2) {
                        if (item.status == 0 || item.status == 1) {
                            if (item.owner) {
                                Intent intent2 = new Intent(getContext(), WorkCheckInZouFangActivity.class);
                                intent2.putExtra("id", item.id);
                                intent2.putExtra("companyName", item.companyName);
                                startActivity(intent2);

                            }
                        } else if (item.status == 3) {
                            if (item.owner) {
                                Intent intent2 = new Intent(getContext(), WorkZouFangLuRuActivity.class);
                                intent2.putExtra("id", item.id);
                                intent2.putExtra("isEdit", true);
                                startActivity(intent2);
                            }
                        }
                    }
                    break;

            }
        });


        //SmartRefreshLayout刷新
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page, e.g. from 1 to 2, and keeps the existing rows,
                // since only page 1 clears the list.
                isRefresh = false;
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                getData();
            }
        });
        // 搜索
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Search submits through autoRefresh, so the refresh listener resets the page and
            // reloads with the keyword.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });
        // The first load runs with isRefresh false, so its completion calls finishLoadMore.
        getData();
    }


    private void getData() {
        if (type == 1) {
            zouFangWaitMeList();

        } else if (type == 2) {
            zouFangList();
        }
    }


    //待我审批的走访列表
    private void zouFangWaitMeList() {
        // Page fields sit at the top level and filters under paramData; keyWords is sent only when
        // the search box has text.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> reqData = new HashMap<>();
        reqData.put("approvalStatusEnum", approvalStatusEnum);
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            reqData.put("keyWords", viewBinding.etSearch.getText().toString());
        }
        map.put("paramData", reqData);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().zouFangWaitMeList(jsonObject.toString(), new JsonCallback<ZouFangWaitShenHeListBean>(ZouFangWaitShenHeListBean.class) {
            @Override
            public void onSuccess(ZouFangWaitShenHeListBean bean) {

                // Page 1 replaces the list and later pages append; the empty view is set only when
                // nothing is listed after merging.
                finishRefresh();
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                }
                if (CollectionUtils.isEmpty(list)) {
                    workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                workRenWuFenPeiAdapter.notifyDataSetChanged();

                //设置数目
                if (type == 1 && typeTwo == 1) {
                    WorkQiYeZouFangListActivity parentActivity = (WorkQiYeZouFangListActivity) getActivity();
                    if (parentActivity != null) {
                        if (bean.total > 0) {
                            parentActivity.tab_item_num.setText(bean.total + "");
                            parentActivity.tab_item_num.setVisibility(View.VISIBLE);
                        } else {
                            parentActivity.tab_item_num.setVisibility(View.INVISIBLE);
                        }
                    }
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                // A failed load-more gives its page back, e.g. 3 to 2, so the next load-more asks
                // for page 3 again; page 1 is never decremented.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    //走访列表
    private void zouFangList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> reqData = new HashMap<>();
        if (schemeId > 0) {
            reqData.put("schemeId", schemeId);
        }
        // -1 means no status filter is sent.
        if (typeTwo != -1) {
            reqData.put("status", typeTwo);
        }
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            reqData.put("keyWords", viewBinding.etSearch.getText().toString());
        }
        map.put("paramData", reqData);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().zouFangList(jsonObject.toString(), new JsonCallback<ZouFangWaitShenHeListBean>(ZouFangWaitShenHeListBean.class) {
            @Override
            public void onSuccess(ZouFangWaitShenHeListBean bean) {

                finishRefresh();
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                }
                if (CollectionUtils.isEmpty(list)) {
                    workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                workRenWuFenPeiAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }


    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        switch (view.getId()) {
            default:
                break;


        }
    }


    /**
     * Only stores the plan id; nothing reloads until the next refresh or load-more.
     */
    public void refresh(int planId) {
        schemeId = planId;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stops whichever indicator the current load started, based on isRefresh.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any event posted with tag 101 reloads page 1 through the refresh listener.
     */
    @Subscriber(tag = "101")
    private void fresh(MessageBean messageBean) {
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    private void setOnClickListener() {
    }
}
