/*
 * Shows a paged, searchable list of companies limited to the ids in the "idList" extra, without
 * ever querying when that list is empty. Type 2 sends requests to the visit endpoint and adds
 * ignorePermissions to the filter; other types use the regular endpoint. The title comes from the
 * "title" extra, falling back to a default. Refresh, load-more and the request callbacks share
 * pageNum and isRefresh, which decide the page requested and which loading indicator gets stopped.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiYiXiangQiYeAdapter;
import com.solsaria.youthschool.business.bean.response.WorkPageListByFilterListBean;
import com.solsaria.youthschool.databinding.ActivityRenwufenpeiYixiangQiyeBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 目标意向企业 / 走访企业名单（只读）
 * type 1:意向企业  2:走访企业
 */
public class WorkRenWuFenPeiYiXiangQiYeListActivity extends BaseActivity {
    ActivityRenwufenpeiYixiangQiyeBinding viewBinding;
    private WorkRenWuFenPeiYiXiangQiYeAdapter adapter;
    private List<WorkPageListByFilterListBean.Data> list = new ArrayList<>();
    /**
     * A null or empty value means no request is ever made and the empty view is shown.
     */
    private ArrayList<Integer> idList;
    private int type;
    /**
     * Starts at 1; refresh resets it, load-more increments it before requesting, and a failed
     * load-more rolls it back.
     */
    private int pageNum = 1;
    /**
     * Chooses between finishRefresh and finishLoadMore. It is false for the first load, so that
     * load ends through finishLoadMore.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRenwufenpeiYixiangQiyeBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        String title = getIntent().getStringExtra("title");
        setTitle(TextUtils.isEmpty(title) ? "目标意向企业" : title);
        type = getIntent().getIntExtra("type", 1);
        idList = getIntent().getIntegerArrayListExtra("idList");

        adapter = new WorkRenWuFenPeiYiXiangQiYeAdapter(R.layout.recycler_work_renwufenpei_qianyue_son_fenpei_r_son, list);
        viewBinding.recycler.setAdapter(adapter);

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                getData();
            }
        });

        viewBinding.btnTime.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(v);
                // Triggers the refresh listener, which resets to page 1 and requests again with
                // the current search text.
                viewBinding.smartRefreshLayout.autoRefresh();
                return true;
            }
            return false;
        });
        getData();
    }

    private void getData() {
        //没有企业id时不查询，否则会查出全部企业
        if (CollectionUtils.isEmpty(idList)) {
            // This early return still stops the active loading indicator, so the refresh layout
            // does not spin forever.
            adapter.setEmptyView(emptyView("暂无数据"));
            adapter.notifyDataSetChanged();
            finishRefresh();
            return;
        }
        // Example body:
        // {"pageNum":1,"pageSize":10,"paramData":{"idList":[3,7],"companyName":"abc"}}.
        // companyName is added only when the search box has text.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Map<String, Object> param = new HashMap<>();
        param.put("idList", idList);
        if (type == 2) {
            param.put("ignorePermissions", true);
        }
        String companyName = viewBinding.btnTime.getText().toString();
        if (!TextUtils.isEmpty(companyName))
            param.put("companyName", companyName);
        map.put("paramData", param);
        JSONObject object = new JSONObject(map);
        JsonCallback<WorkPageListByFilterListBean> callback = new JsonCallback<WorkPageListByFilterListBean>(WorkPageListByFilterListBean.class) {
            @Override
            public void onSuccess(WorkPageListByFilterListBean response) {
                finishRefresh();
                // Page 1 replaces the list and later pages append to it. The empty view is set
                // only when the combined list ends up empty.
                if (pageNum == 1)
                    list.clear();
                if (CollectionUtils.isNotEmpty(response.data)) {
                    list.addAll(response.data);
                }
                if (CollectionUtils.isEmpty(list))
                    adapter.setEmptyView(emptyView("暂无数据"));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                // Only a failed load-more rolls the page back. For example, if page 3 fails,
                // pageNum returns to 2, so the next load-more asks for page 3 again; a failed
                // refresh stays on page 1.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        };
        if (type == 2) {
            ServicePro.get().pageListByFilterWorkZouFang(object.toString(), callback);
        } else {
            ServicePro.get().pageListByFilterWork(object.toString(), callback);
        }
    }

    private void finishRefresh() {
        if (isRefresh) viewBinding.smartRefreshLayout.finishRefresh();
        else viewBinding.smartRefreshLayout.finishLoadMore();
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
