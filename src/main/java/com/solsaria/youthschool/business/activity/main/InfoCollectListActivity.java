/*
 * Shows a paged, searchable list of information-fill items and opens each one in
 * InfoCollectDetailActivity with a URL built from the item id. Every full load goes through the
 * refresh layout: pull-down, the search key, the search icon and onResume all call autoRefresh,
 * which resets pageNum to 1, while load-more increments it. newsInfoStudentList reads pageNum and
 * the search text when the request is built, and its callback uses isRefresh to close the matching
 * animation. The list field is shared by reference with the adapter, so it is changed in place and
 * then notified.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.InfoCollectAdapter;
import com.solsaria.youthschool.business.bean.response.NewsInfoStudentListBean;
import com.solsaria.youthschool.databinding.ActivityInfoCollectBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息填写列表：按标题搜索，每页10条。未填写(3)和被驳回(4)的点"去填写"打开填写页，其他打开详情页。
 */
public class InfoCollectListActivity extends BaseActivity {
    ActivityInfoCollectBinding viewBinding;

    private InfoCollectAdapter adapter;
    /**
     * Same instance handed to the adapter; only clear and add to it, never reassign it.
     */
    private List<NewsInfoStudentListBean.RowsBean> list = new ArrayList<>();
    /**
     * One-based page index sent to the server; page 1 replaces the list and later pages append to
     * it.
     */
    private int pageNum = 1;
    /**
     * True for a pull-down request and false for load-more; it picks which animation to finish and
     * whether a failed page is rolled back.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityInfoCollectBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("信息填写");
        adapter = new InfoCollectAdapter(R.layout.recycler_info_collect, list);
        viewBinding.recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.btn_1) {
                // The btn_1 child always opens the fill URL, whatever the item's status.
                goDetail(ServicePro.questionnaire_url, list.get(position));
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            NewsInfoStudentListBean.RowsBean item = list.get(position);
            // Status 3 or 4 opens questionnaire_url and any other status opens
            // questionnaireDetail_url; for example status 4 with id 12 opens questionnaire_url +
            // "?id=12".
            goDetail(item.status == 3 || item.status == 4 ? ServicePro.questionnaire_url : ServicePro.questionnaireDetail_url, item);
        });
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                newsInfoStudentList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                newsInfoStudentList();
            }
        });
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Search goes through autoRefresh so it restarts at page 1 with the new text
                // instead of appending to the old results.
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });
        viewBinding.iconSearch.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从填写页返回后状态会变，每次回到页面都从第一页刷新
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.icon_search) {
            viewBinding.smartRefreshLayout.autoRefresh();
        }
    }

    private void goDetail(String url, NewsInfoStudentListBean.RowsBean item) {
        Intent intent = new Intent(this, InfoCollectDetailActivity.class);
        // The id is appended as a query parameter to whichever base URL was chosen; the title
        // travels separately as its own extra.
        intent.putExtra("url", url + "?id=" + item.id);
        intent.putExtra("title", item.title);
        startActivity(intent);
    }

    private void newsInfoStudentList() {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum);
        // With a page size of 10 and a total of 25, pages 1 to 3 bring 10, 10 and 5 items.
        params.put("pageSize", 10);
        // 搜索框为空时不传标题，返回全部
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            params.put("title", viewBinding.etSearch.getText().toString());
        }
        ServicePro.get().newsInfoStudentList(params, new JsonCallback<NewsInfoStudentListBean>(NewsInfoStudentListBean.class) {
            @Override
            public void onSuccess(NewsInfoStudentListBean bean) {
                finishRefresh();
                // Only the first page clears the list, so a refresh replaces the rows and
                // load-more appends to them.
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.rows)) {
                    list.addAll(bean.rows);
                }
                // The empty view is set only when the combined list is empty, not when a later
                // page comes back with nothing.
                if (CollectionUtils.isEmpty(list)) {
                    adapter.setEmptyView(emptyView("暂无数据"));
                }
                // Load-more stays on while the server total exceeds the rows held; with total 25
                // it stays on after two pages (20 rows) and turns off after the third (25).
                viewBinding.smartRefreshLayout.setEnableLoadMore(bean.total > list.size());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                // A failed load-more undoes its increment so the next attempt asks for the same
                // page again; a failed refresh leaves pageNum at 1.
                if (!isRefresh) {
                    pageNum -= 1;
                }
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        // Must match the gesture that started the request, otherwise the other animation is the
        // one that gets closed.
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
