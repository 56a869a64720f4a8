/*
 * Shows the user's personal notices in pages of 20 and opens a notice's detail screen on tap,
 * reporting that notice as read to the server at the same time. The page request is sent as a JSON
 * body. Paging works like the article list: onRefresh resets to page 1, onLoadMore moves forward,
 * a failure rolls the page back, and the OnLoadListener is told when each request ends, whether it
 * succeeded or failed.
 */
package com.solsaria.youthschool.business.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.MainNoticeDetailActivity;
import com.solsaria.youthschool.business.adapter.main.MainNoticeList2Adapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.NoticePersonalListBean;
import com.solsaria.youthschool.databinding.FragmentMainBinding;
import com.solsaria.youthschool.utils.OnLoadListener;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 个人通知
 */
public class MainNotice2Fragment extends BaseFragment {

    FragmentMainBinding viewBinding;
    private MainNoticeList2Adapter noticeListAdapter;
    private List<NoticePersonalListBean.DataBean> mData = new ArrayList<>();
    private int page = 1;
    private OnLoadListener onLoadListener;

    /**
     * Read from shared preferences once, when the fragment object is built; it defaults to 1.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    public static MainNotice2Fragment newInstance(OnLoadListener onLoadListener) {
        MainNotice2Fragment fragment = new MainNotice2Fragment();
        Bundle bundle = new Bundle();
        fragment.setOnLoadListener(onLoadListener);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentMainBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    private void bindView() {
        // Shares the article list layout, so the tab row is hidden here.
        viewBinding.recyclerTop.setVisibility(View.GONE);

        noticeListAdapter = new MainNoticeList2Adapter(R.layout.recycler_main_list, mData);
        viewBinding.recycler.setAdapter(noticeListAdapter);
        noticeListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), MainNoticeDetailActivity.class);
            intent.putExtra("id", mData.get(position).id);
            startActivity(intent);
            // Marks the notice read without waiting; success is ignored, and an error only shows a
            // toast, leaving the detail screen already open.
            noticeRead(mData.get(position).id);
        });


        page = 1;
        getData();
    }

    private void noticeRead(int id) {
        ServicePro.get().noticeRead(id, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    @Override
    public void onLoadMore() {
        page++;
        getData();
    }

    @Override
    public boolean isRefresh() {
        // A refresh counts as needed only while the list is empty.
        return mData.size() == 0;
    }

    @Override
    public void onRefresh(String search) {
        page = 1;
        getData();
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    private void getData() {
        noticePersonalList();
    }

    private void noticePersonalList() {
        // Builds a body such as {"page":2,"rows":20}; rows is the page size.
        Map<String, Integer> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", 20);
        JSONObject jsonObject = new JSONObject(map);

        ServicePro.get().noticePersonalList(jsonObject.toString(), new JsonCallback<NoticePersonalListBean>(NoticePersonalListBean.class) {
            @Override
            public void onSuccess(NoticePersonalListBean bean) {
                if (onLoadListener != null) {
                    onLoadListener.onLoadFinish();
                }
                // Page 1 replaces the notices and later pages append.
                if (page == 1) {
                    mData.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    mData.addAll(bean.data);
                }
                if (noticeListAdapter != null) {
                    noticeListAdapter.setEmptyView(emptyView("暂无数据"));
                    noticeListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                // Rolls a failed load-more back so the next attempt asks for the same page.
                if (page > 1) {
                    page--;
                }
                if (onLoadListener != null) {
                    onLoadListener.onLoadFinish();
                }
            }
        });
    }

}
