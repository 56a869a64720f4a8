/*
 * Lists personal notices in pages of 20, opens MainNoticeDetailActivity for a tapped item and
 * reports that item as read. Refresh resets pageNum to 1 and load-more increments it; both call
 * noticeList, which sends the page in a JSON body and merges the returned data into the list
 * shared with the adapter. A successful read call sets that row's readStatus locally and redraws
 * only that row.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.NoticeCenterAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.NoticePersonalListBean;
import com.solsaria.youthschool.databinding.ActivityNoticeCenterBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 阳光跑 通知公告
 */
public class NoticeCenterListActivity extends BaseActivity {
    ActivityNoticeCenterBinding viewBinding;
    private NoticeCenterAdapter centerAdapter;
    /**
     * Shared with centerAdapter and changed in place, so the adapter always sees the current rows.
     */
    private List<NoticePersonalListBean.DataBean> list = new ArrayList<>();
    /**
     * One-based page number, sent under the key "page".
     */
    private int pageNum = 1;
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNoticeCenterBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("通知公告");
        centerAdapter = new NoticeCenterAdapter(R.layout.recycler_notice_center, list);
        viewBinding.recycler.setAdapter(centerAdapter);
        centerAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(NoticeCenterListActivity.this, MainNoticeDetailActivity.class);
            // The detail page opens at once and the read report runs alongside it; the row's read
            // flag changes only when the server call succeeds.
            intent.putExtra("id", list.get(position).id);
            startActivity(intent);
            noticeRead(position, list.get(position).id);
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum += 1;
                noticeList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                noticeList();
            }
        });
        // The first load runs through onRefresh, so page 1 is requested with isRefresh set to
        // true.
        viewBinding.refreshLayout.autoRefresh();
    }

    private void noticeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("projectCode", "sunrun");
        map.put("rows", 20);
        // The request body is the map serialized as a JSON string with the keys page, projectCode
        // and rows.
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().noticePersonalList(jsonObject.toString(), new JsonCallback<NoticePersonalListBean>(NoticePersonalListBean.class) {
            @Override
            public void onSuccess(NoticePersonalListBean bean) {
                finishRefresh();
                if (pageNum == 1) {
                    list.clear();
                }
                // Here the empty view is set whenever a page comes back empty, including a later
                // page after rows were already shown.
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                } else {
                    centerAdapter.setEmptyView(emptyView("暂无数据"));
                }
                // With 20 rows per page and total 45, load-more stays on after pages 1 and 2 (40
                // held) and turns off after page 3 (45 held).
                viewBinding.refreshLayout.setEnableLoadMore(bean.total > list.size());
                centerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
                // Only a failed load-more is rolled back, and never below page 1, so the next
                // attempt repeats the same page.
                if (!isRefresh && pageNum > 1) {
                    pageNum -= 1;
                }
                finishRefresh();
            }
        });
    }

    private void noticeRead(int position, int id) {
        ServicePro.get().noticeRead(id, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                // Marks the row read locally instead of reloading the list; the payload argument
                // makes it a partial change of that one item.
                list.get(position).readStatus = 1;
                centerAdapter.notifyItemChanged(position, 0);
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
            }
        });
    }

    private void finishRefresh() {
        // Closes whichever animation the current request started.
        if (isRefresh) {
            viewBinding.refreshLayout.finishRefresh();
        } else {
            viewBinding.refreshLayout.finishLoadMore();
        }
    }
}
