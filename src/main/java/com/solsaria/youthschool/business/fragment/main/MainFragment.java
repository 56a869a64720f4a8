/*
 * Shows a paged list of articles or info items, 10 per page, and opens a detail screen when an
 * item is tapped. The type argument picks the source: type 2 queries the info-manage list by type,
 * type 1 sends no request, and every other type queries the article list by sub_menu_id. For type
 * 4 a row of five college tabs is shown, and picking one changes sub_menu_id and reloads page 1.
 * Loading is driven through onRefresh, onLoadMore and isRefresh, and each finished or failed
 * request is reported to the OnLoadListener.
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
import com.solsaria.youthschool.business.activity.main.MainArticlesDetailActivity;
import com.solsaria.youthschool.business.adapter.main.MainListAdapter;
import com.solsaria.youthschool.business.adapter.main.MainListTopAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.InfoManageListBean;
import com.solsaria.youthschool.databinding.FragmentMainBinding;
import com.solsaria.youthschool.utils.OnLoadListener;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章/信息列表
 */
public class MainFragment extends BaseFragment {

    /**
     * sub_menu_id starts from the arguments; for type 4 it is replaced by the selected tab's id.
     */
    private int type, sub_menu_id;
    FragmentMainBinding viewBinding;
    private MainListAdapter articleAdapter;
    private MainListTopAdapter topAdapter;
    private List<StringBean> topBeans = new ArrayList<>();
    private List<InfoManageListBean.DataBean> mData = new ArrayList<>();
    /**
     * page is the 1-based page index; selectPos is the index of the selected tab.
     */
    private int page = 1, selectPos = 0;
    private OnLoadListener onLoadListener;

    public static MainFragment newInstance(int type, int sub_menu_id, OnLoadListener onLoadListener) {
        MainFragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("sub_menu_id", sub_menu_id);
        // The listener is stored on the instance and not in the bundle, so only newInstance
        // supplies it.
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
        sub_menu_id = getArguments().getInt("sub_menu_id", 0);
        type = getArguments().getInt("type", 0);
        // Type 4 gets fixed tabs, each pairing a sub_menu id with a label; the first is
        // preselected and sub_menu_id is forced to 30 to match it, whatever the arguments said.
        if (type == 4) {
            // 学院分类标签
            topBeans.clear();
            topBeans.add(new StringBean(30, "公共基础学院"));
            topBeans.add(new StringBean(26, "信息工程学院"));
            topBeans.add(new StringBean(28, "数字商贸学院"));
            topBeans.add(new StringBean(29, "文旅艺术学院"));
            topBeans.add(new StringBean(27, "汽车工程学院"));
            selectPos = 0;
            sub_menu_id = 30;
            topBeans.get(0).setSelect(true);

            topAdapter = new MainListTopAdapter(R.layout.recycler_main_list_top, topBeans);
            viewBinding.recyclerTop.setAdapter(topAdapter);
            viewBinding.recyclerTop.setVisibility(View.VISIBLE);
            topAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Tapping the tab that is already selected does nothing.
                if (selectPos == position)
                    return;
                if (selectPos >= topBeans.size())
                    return;
                topBeans.get(position).setSelect(true);
                // Clears the old selection and redraws only that row; passing a payload lets the
                // adapter update that item without a full rebind.
                if (selectPos != -1) {
                    topBeans.get(selectPos).setSelect(false);
                    topAdapter.notifyItemChanged(selectPos, 0);
                }
                selectPos = position;
                // The tab's number becomes the new filter, e.g. tapping the third tab sets
                // sub_menu_id to 28 and reloads page 1.
                sub_menu_id = topBeans.get(position).getNum1();
                topAdapter.notifyItemChanged(selectPos, 0);
                page = 1;
                getData();
            });
        } else {
            viewBinding.recyclerTop.setVisibility(View.GONE);
        }

        articleAdapter = new MainListAdapter(R.layout.recycler_main_list, mData);
        viewBinding.recycler.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), MainArticlesDetailActivity.class);
            intent.putExtra("type", type);
            // The detail screen receives the current filter, which for type 4 is the selected
            // tab's id.
            intent.putExtra("sub_menu_id", sub_menu_id);
            intent.putExtra("id", mData.get(position).id);
            startActivity(intent);
        });

        // The first load runs as soon as the view is built.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // Advances to the next page; a failed request rolls it back.
        page++;
        getData();
    }

    @Override
    public boolean isRefresh() {
        // Reports a refresh as needed only while nothing has been loaded.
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
        // Type 1 sends no request, so neither the list nor the listener is updated.
        switch (type) {
            case 1:
                break;
            default:
                InfoManageList();
                break;
        }
    }

    private void InfoManageList() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("page_size", 10);
        String url;
        // Only type 2 sends its type and uses the info-manage endpoint; the others filter articles
        // by sub_menu_id.
        if (type == 2) {
            params.put("type", type);
            url = "/api/info_manage/list";
        } else {
            params.put("sub_menu_id", sub_menu_id);
            url = "/api/articles/list";
        }

        ServicePro.get().InfoManageList(url, params, new JsonCallback<InfoManageListBean>(InfoManageListBean.class) {
            @Override
            public void onSuccess(InfoManageListBean bean) {
                // onLoadListener is set only through newInstance; a fragment recreated by the
                // system has none.
                if (onLoadListener != null) {
                    onLoadListener.onLoadFinish();
                }
                // Page 1 replaces the items and later pages append.
                if (page == 1) {
                    mData.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    mData.addAll(bean.data);
                }
                if (articleAdapter != null) {
                    articleAdapter.setEmptyView(emptyView("暂无数据"));
                    articleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                // Undoes the page++ of a failed load-more so the same page is requested again;
                // page 1 stays 1.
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
