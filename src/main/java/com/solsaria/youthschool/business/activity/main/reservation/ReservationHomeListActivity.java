/*
 * Shows reservation records as a strip of statistics above a tabbed pager of seven
 * ReservationListFragment pages, one per status code in titleList. recordStart fills numList for
 * numAdapter. Searching, filtering and pull-to-refresh all go through the SmartRefreshLayout. Its
 * onRefresh reloads the statistics and passes the current tab's code, the search text and the
 * filter fields type, hasViolation, startTime and endTime to the visible fragment. Each fragment
 * gets this activity as its OnLoadListener and reports back through onLoadFinish. The activity
 * registers with EventBus in onCreate, unregisters in onDestroy, and closes when an event with its
 * tag arrives.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.SecondClassroomScoreAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ReservationRecordBean;
import com.solsaria.youthschool.business.fragment.main.reservation.ReservationListFragment;
import com.solsaria.youthschool.databinding.ActivityReservationHomeListBinding;
import com.solsaria.youthschool.utils.OnLoadListener;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.ReservationFilterDataDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ReservationHomeListActivity extends BaseActivity implements OnLoadListener {
    ActivityReservationHomeListBinding viewBinding;
    private SecondClassroomScoreAdapter numAdapter;
    private List<StringBean> numList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private CommonNavigator commonNavigator;
    private List<Fragment> mFirstFraments = new ArrayList<>();
    private List<StringBean> titleList = new ArrayList<>();
    public int userType = SPUtils.getInt("user_type", 1);
    private ReservationFilterDataDialog dataDialog;
    /**
     * Filter values start at -1 and go unchanged into every page reload until the filter dialog
     * callback overwrites them.
     */
    private int type = -1;
    private int hasViolation = -1;//是否违约的筛选条件
    private String startTime;
    private String endTime;
    /**
     * Records whether the current pull is a refresh or a load-more, so finishRefresh stops the
     * matching animation; every path that starts a load sets it first.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityReservationHomeListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        EventBus.getDefault().register(this);
        bindView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The statistics reload every time the screen returns to the foreground, not only on
        // creation.
        recordStart();
    }

    private void bindView() {
        setTitle("预约记录");

        numAdapter = new SecondClassroomScoreAdapter(
                R.layout.recycler_second_classroom_score, numList);
        viewBinding.recycler.setAdapter(numAdapter);

        setOnClickListener();
        setFragmentData();
    }

    private void setOnClickListener() {
        viewBinding.btnShaixuan.setOnClickListener(this);
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Search reuses the refresh path instead of querying directly, because onRefresh
                // reads etSearch itself and also resets isRefresh and the statistics.
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        // 刷新界面
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Cleared before delegating so that the fragment's later onLoadFinish ends the
                // load-more animation rather than the refresh one.
                isRefresh = false;
                // Load-more goes only to the fragment of the visible page, cast to BaseFragment.
                if (CollectionUtils.isNotEmpty(mFirstFraments)) {
                    ((BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).onLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull-to-refresh also reloads the statistics, then reloads the visible page
                // with all current criteria.
                recordStart();
                isRefresh = true;
                if (CollectionUtils.isNotEmpty(mFirstFraments)) {
                    ((ReservationListFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).onRefresh(titleList.get(viewBinding.viewPager.getCurrentItem()).getNum1(),
                            viewBinding.etSearch.getText().toString(), type, hasViolation, startTime, endTime);
                }
            }
        });

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page reloads it with the current search text and filters, so a page
                // never shows results from filters set while another tab was visible.
                isRefresh = true;
                ((ReservationListFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).onRefresh(titleList.get(position).getNum1(),
                        viewBinding.etSearch.getText().toString(), type, hasViolation, startTime, endTime);
                // Load-more is enabled or disabled according to whether the newly shown fragment
                // reports more data.
                isLoadMore(((BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).getIsLoadMore());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_shaixuan:
                showDataDialog();
                break;
        }
    }

    //筛选条件弹窗
    private void showDataDialog() {
        if (dataDialog == null) {
            // The dialog is built once and reused. Its callback stores the four filter values and
            // triggers autoRefresh, which delivers them to the visible page through onRefresh.
            dataDialog = new ReservationFilterDataDialog(this, R.style.dialog, (type, hasViolation, startTime, endTime) -> {
                this.type = type;
                this.hasViolation = hasViolation;
                this.startTime = startTime;
                this.endTime = endTime;
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        // Guards against calling show again on a dialog that is already open.
        if (!dataDialog.isShowing()) {
            dataDialog.show();
        }
    }

    private void setFragmentData() {
        titleList.clear();
        // getNum1 of each entry is the status code handed to the fragment at the same index. The
        // first tab uses -1 and the rest use 1 to 6; for example, selecting index 2 passes 2.
        titleList.add(new StringBean(-1, "全部"));
        titleList.add(new StringBean(1, "待签到"));
        titleList.add(new StringBean(2, "学习中"));
        titleList.add(new StringBean(3, "暂离中"));
        titleList.add(new StringBean(4, "监督中"));
        titleList.add(new StringBean(5, "已结束"));
        titleList.add(new StringBean(6, "已取消"));


        // Both lists are rebuilt in one loop, so index i in mFirstFraments always pairs with index
        // i in titleList, which the refresh and page listeners rely on.
        mFirstFraments.clear();
        if (CollectionUtils.isNotEmpty(titleList)) {
            for (int i = 0; i < titleList.size(); i++) {
                // Each page receives its status code and this activity as the listener for load
                // callbacks.
                mFirstFraments.add(ReservationListFragment.newInstance(titleList.get(i).getNum1(), this));
            }
        }

        commonNavigator = new CommonNavigator(getApplicationContext());
        // With adjust mode off, the seven titles keep their natural widths and the bar scrolls
        // instead of dividing the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());

                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);

                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView itemView = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(index).getStr1());

                // The selected title turns bold at 16sp and shows item_view. Deselected titles
                // return to normal weight at 14sp and hide it.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(16);
                        itemView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#707777"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextSize(14);
                        itemView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                // Tapping a title switches the pager, which in turn fires onPageSelected and
                // reloads that page.
                commonPagerTitleView.setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#26444E"));
                return null;
            }
        });


        viewBinding.tab.setNavigator(commonNavigator);
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Binding forwards pager scroll and selection events to the tab bar, so swiping also
        // updates the title styling.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
        // Initial load of the first visible page through BaseFragment's single-argument onRefresh
        // with an empty string, before any filters are set.
        if (CollectionUtils.isNotEmpty(mFirstFraments))
            ((BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).onRefresh("");
    }

    //结束刷新或加载更多
    private void finishRefresh() {
        // Only one of the two finish calls is made, chosen by the mode the last load started in.
        if (this.isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void startLoadBefore() {

    }

    @Override
    public void onLoadFinish() {
        finishRefresh();
    }

    @Override
    public void onRefresh() {
        // A fragment's request to refresh is turned into autoRefresh, which goes back through the
        // listener above with the current criteria.
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void isLoadMore(boolean isLoadMore) {
        // Called by fragments and by onPageSelected to match load-more to the visible page.
        viewBinding.smartRefreshLayout.setEnableLoadMore(isLoadMore);
    }

    /**
     * 获取统计数据
     */
    private void recordStart() {
        ServicePro.get().recordStart(new JsonCallback<ReservationRecordBean>(ReservationRecordBean.class) {
            @Override
            public void onSuccess(ReservationRecordBean res) {
                // Cleared before filling so repeated calls replace the statistics rather than
                // append. When data is null, the strip is left empty.
                numList.clear();
                if (res.data != null) {
                    // Each count is turned into text by string concatenation and paired with its
                    // label, giving four entries in fixed order.
                    numList.add(new StringBean(res.data.reservationCount + "", "预约次数"));
                    numList.add(new StringBean(res.data.cancelCount + "", "取消次数"));
                    numList.add(new StringBean(res.data.violationCount + "", "违约次数"));
                    numList.add(new StringBean(res.data.weekViolationCount + "", "本周违约"));
                }
                numAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String str) {
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null.
                ToastUtil.showMessage(str + "");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here to match the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any event with this tag closes the screen. The isFinishing check skips a second finish when
     * one is already in progress.
     */
    @Subscriber(tag = "finish_reservation_activity")
    private void closeWith(MessageBean bean) {
        if (!isFinishing()) {
            finish();
        }
    }
}
