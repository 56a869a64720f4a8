/*
 * Shows the user's messages in pages of 20, with pull-to-refresh and load-more on one refresh
 * layout. Refresh resets to page 1 and replaces the list, while load-more appends the next page.
 * Load-more is enabled only while the server total is above the loaded count. Tapping a message
 * marks it read on the server and opens the screen chosen by MessageUtil from its business fields.
 * The adapter shares the list field, so every change to it is followed by an adapter notify.
 */
package com.solsaria.youthschool.business.activity.main;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.MessageAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.MessageListBean;
import com.solsaria.youthschool.databinding.ActivityNoticeCenterBinding;
import com.solsaria.youthschool.utils.MessageUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MessageListActivity extends BaseActivity {
    ActivityNoticeCenterBinding viewBinding;

    private MessageAdapter messageAdapter;
    private List<MessageListBean.DataBean> list = new ArrayList<>();
    /**
     * Pages are numbered from 1, and page 1 is what clears the list.
     */
    private int pageNum = 1;
    /**
     * Set by each listener before its request; finishRefresh and onError read it to tell a refresh
     * from a load-more.
     */
    private boolean isRefresh;
    public int userType = SPUtils.getInt("user_type", 1);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNoticeCenterBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("消息");
        messageAdapter = new MessageAdapter(R.layout.recycler_notice_center, list);
        viewBinding.recycler.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The read request and the navigation start together; navigation does not wait for the
            // read to succeed.
            messageAppRead(position, list.get(position).id);
            MessageUtil.goActivity(MessageListActivity.this, list.get(position).businessType, list.get(position).businessId, 0,null, list.get(position).taskId,list.get(position).remark);
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page is advanced before the request and is rolled back on error, so a
                // failed load-more retries that page next time.
                pageNum += 1;
                messageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                messageList();
            }
        });
        // Triggers onRefresh, so the first load fetches page 1.
        viewBinding.refreshLayout.autoRefresh();
    }

    private void messageList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("rows", 20);
        // The paging map is sent as a JSON body, for example {"page":2,"rows":20}.
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().messageList(jsonObject.toString(), new JsonCallback<MessageListBean>(MessageListBean.class) {
            @Override
            public void onSuccess(MessageListBean bean) {
                finishRefresh();
                // Only page 1 clears the list, so later pages are appended.
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                } else {
                    // Sets the placeholder the adapter shows when the list has no items.
                    messageAdapter.setEmptyView(emptyView("暂无数据"));
                }
                // Example: with a total of 45, page 2 brings the list to 40, so load-more stays
                // on; page 3 brings it to 45, and it turns off.
                viewBinding.refreshLayout.setEnableLoadMore(bean.total > list.size());
                messageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
                if (!isRefresh) {
                    pageNum -= 1;
                }
                finishRefresh();
            }
        });
    }

    private void messageAppRead(int position, String id) {
        ServicePro.get().messageAppRead(id, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                // The position captured at click time is used to mark the item read (status 1),
                // and the non-null payload lets the adapter rebind that row partially.
                list.get(position).status = 1;
                messageAdapter.notifyItemChanged(position, 0);
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
            }
        });
    }

    private void finishRefresh() {
        // Stops whichever animation matches the request that just finished.
        if (isRefresh) {
            viewBinding.refreshLayout.finishRefresh();
        } else {
            viewBinding.refreshLayout.finishLoadMore();
        }
    }

}
