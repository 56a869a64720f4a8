/*
 * Shows a three-tab notice list. The first tab loads paged run notices from a student or teacher
 * endpoint, and the other two tabs load paged system notices filtered by type. Tab selection,
 * refresh and load-more all go through getData, which puts the selected tab's adapter on the
 * shared RecyclerView and calls noticeList to fetch the current page. The two kinds of tab keep
 * separate backing lists but share one page counter, so every tab switch and every refresh resets
 * it to 1. Each request end, whether success or error, is reported to the optional OnLoadListener.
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
import com.solsaria.youthschool.business.activity.main.NoticeCenterDetailActivity;
import com.solsaria.youthschool.business.adapter.main.MainListTopAdapter;
import com.solsaria.youthschool.business.adapter.main.MainNoticeListAdapter;
import com.solsaria.youthschool.business.adapter.main.MainNoticeRunListAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.NoticeDetailBean;
import com.solsaria.youthschool.business.bean.response.NoticeListBean;
import com.solsaria.youthschool.business.bean.response.SystemNoticeListBean;
import com.solsaria.youthschool.databinding.FragmentMainBinding;
import com.solsaria.youthschool.utils.OnLoadListener;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MainNoticeFragment extends BaseFragment {

    FragmentMainBinding viewBinding;

    private MainNoticeRunListAdapter centerAdapter;

    /**
     * Backing list for the first tab's adapter. The adapter holds this same instance, so the list
     * is cleared and appended in place and never reassigned.
     */
    private List<NoticeDetailBean.DataBean> list = new ArrayList<>();

    private List<StringBean> topBeans = new ArrayList<>();

    private MainListTopAdapter topAdapter;

    private MainNoticeListAdapter noticeListAdapter;
    /**
     * Read from preferences once, when the fragment object is created. A value of 1 selects the
     * student run-notice endpoint and any other value selects the teacher one.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    /**
     * Backing list for the system-notice adapter, filled in place the same way as list.
     */
    private List<SystemNoticeListBean.RowsBean> mData = new ArrayList<>();


    private OnLoadListener onLoadListener;

    /**
     * Indexes topBeans. The selected tab's num1 value, not this index, decides which request
     * noticeList sends.
     */
    private int selectPos = 0;//顶部目录所选

    //页码
    private int page;




    public MainNoticeFragment() {
    }


    /**
     * The listener is kept in a field, not in the arguments bundle, so a fragment recreated by the
     * system has no listener and the load callbacks skip it.
     */
    public static MainNoticeFragment newInstance(OnLoadListener onLoadListener) {
        MainNoticeFragment fragment = new MainNoticeFragment();
        Bundle args = new Bundle();
        fragment.setOnLoadListener(onLoadListener);
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentMainBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    private void bindView() {
        topBeans.clear();
        // Each tab's first constructor argument is its num1 value: 0 marks the run-notice tab, and
        // 1 and 2 are sent as noticeType for the system-notice tabs.
        topBeans.add(new StringBean(0, "阳光跑"));
        topBeans.add(new StringBean(1,"学工"));
        topBeans.add(new StringBean(2,"团委"));
        selectPos = 0;
        // The first tab starts selected, matching selectPos 0, but nothing is fetched here; the
        // first request comes from onRefresh, onLoadMore or a tab tap.
        topBeans.get(0).setSelect(true);


        topAdapter = new MainListTopAdapter(R.layout.recycler_main_list_top, topBeans);
        viewBinding.recyclerTop.setAdapter(topAdapter);
        viewBinding.recyclerTop.setVisibility(View.VISIBLE);

        // Tapping the tab that is already selected does nothing. Tapping a different tab moves the
        // highlight and restarts that tab's list from page 1.
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(selectPos != position && selectPos < topBeans.size()){
                //选中新项，取消上次的选中
                topBeans.get(position).setSelect(true);
                if(selectPos != -1){
                    topBeans.get(selectPos).setSelect(false);
                    // The payload argument asks the adapter to partially rebind only that item
                    // instead of doing a full rebind.
                    topAdapter.notifyItemChanged(selectPos, 0);
                }
                selectPos = position;
                topAdapter.notifyItemChanged(position, 0);

                page = 1;
                getData();
            }
        });

        centerAdapter = new MainNoticeRunListAdapter(R.layout.recycler_main_list, list);
        noticeListAdapter = new MainNoticeListAdapter(R.layout.recycler_main_list, mData);

        // The run-notice adapter is attached first because tab 0 starts selected; getData swaps
        // adapters after that.
        viewBinding.recycler.setAdapter(centerAdapter);

        // Both click handlers read the id from the list behind their own adapter at the tapped
        // position, and each opens a different detail screen.
        noticeListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), MainNoticeDetailActivity.class);
            intent.putExtra("id", mData.get(position).id);
            startActivity(intent);
        });

        centerAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), NoticeCenterDetailActivity.class);
            intent.putExtra("id", list.get(position).id);
            startActivity(intent);
        });

    }



    @Override
    public void onLoadMore() {
        // Advances to the next page of whichever tab is selected. If that load fails, the error
        // callback steps page back, so the next load-more asks for the same page again; for
        // example, a failed page 3 leaves page at 2.
        page++;
        getData();
    }

    @Override
    public boolean isRefresh() {
        // Returns true while the selected tab's backing list is empty and false once it holds
        // items. It also stays true if selectPos is out of range for topBeans.
        boolean isRefresh = true;

        if(CollectionUtils.isNotEmpty(topBeans) && topBeans.size() > selectPos){
            if(topBeans.get(selectPos).getNum1() == 0){
                if(list.size() != 0){
                    isRefresh = false;
                }
            }else {
                if(mData.size() != 0){
                    isRefresh = false;
                }
            }
        }


        return isRefresh;
    }

    @Override
    public void onRefresh(String from) {
        page = 1;
        getData();
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }


    private void getData() {
        if(CollectionUtils.isNotEmpty(topBeans)){
            if(topBeans.get(selectPos).getNum1() == 0){
                // Adapters are swapped only when the attached one differs, so repeated loads on
                // the same tab keep the current adapter in place.
                if(viewBinding.recycler.getAdapter() != centerAdapter) viewBinding.recycler.setAdapter(centerAdapter);
            }else {
                if(viewBinding.recycler.getAdapter() != noticeListAdapter) viewBinding.recycler.setAdapter(noticeListAdapter);
            }
            noticeList();
        }

    }

    private void noticeList() {
        HttpParams httpParams = new HttpParams();
        // Uses the same num1 test as getData, so the request type always matches the adapter that
        // was just attached.
        if(topBeans.get(selectPos).getNum1() == 0){
            httpParams.put("page", page);
            // Both endpoints ask for 20 items per page but name the paging parameters differently:
            // page and page_size here, pageNum and pageSize in the other branch.
            httpParams.put("page_size", 20);
            String url = "";
            if(userType == 1){
                url = "/api/student/notice_list";
            }else {
                url = "/api/teacher/notice_list";
            }
            ServicePro.get().noticeList(url, httpParams, new JsonCallback<NoticeListBean>(NoticeListBean.class) {
                @Override
                public void onSuccess(NoticeListBean bean) {
                    // Loading is reported finished before the list is touched. Page 1 replaces the
                    // list, later pages append to it, and a null or empty data array adds nothing.
                    if(onLoadListener != null) onLoadListener.onLoadFinish();
                    if(page == 1){
                        list.clear();
                    }
                    if(CollectionUtils.isNotEmpty(bean.data)){
                        list.addAll(bean.data);
                    }
                    if(centerAdapter != null){
                        // The empty-state view is set on every success, so an empty first page
                        // shows placeholder text instead of a blank list.
                        centerAdapter.setEmptyView(emptyView("暂无数据"));
                        centerAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showMessage(""+errorMsg);
                    // Only pages after the first are rolled back, so an error never moves page
                    // below 1.
                    if(page > 1){
                        page--;
                    }
                    if(onLoadListener != null) onLoadListener.onLoadFinish();
                }
            });
        }else {

            httpParams.put("pageNum", page);
            httpParams.put("pageSize", 20);
            // The tab's num1 value, 1 or 2, is sent as the notice-type filter.
            httpParams.put("noticeType",      topBeans.get(selectPos).getNum1());


            ServicePro.get().systemNoticeList(httpParams, new JsonCallback<SystemNoticeListBean>(SystemNoticeListBean.class) {
                @Override
                public void onSuccess(SystemNoticeListBean bean) {
                    if(onLoadListener != null) onLoadListener.onLoadFinish();
                    // Applies the same replace-or-append rule as the run-notice branch, here to
                    // mData and the rows array.
                    if(page == 1){
                        mData.clear();
                    }
                    if(CollectionUtils.isNotEmpty(bean.rows)){
                        mData.addAll(bean.rows);
                    }

                    if(noticeListAdapter != null){
                        noticeListAdapter.setEmptyView(emptyView("暂无数据"));
                        noticeListAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showMessage(""+errorMsg);
                    if(page > 1){
                        page--;
                    }
                    if(onLoadListener != null) onLoadListener.onLoadFinish();
                }
            });

        }

    }

}
