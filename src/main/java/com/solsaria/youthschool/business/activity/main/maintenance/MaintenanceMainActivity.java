/*
 * Home page for maintenance staff: user_type 3 gets the repairer layout, and any other type gets
 * the manager layout. A refreshable list of shortcut cards shows order counts from orderNum or
 * managerOrderNum, reloaded on every onResume and pull-down, and tapping a card opens the matching
 * order list activity. Below it, two tabs drive a ViewPager of order-list fragments, with a
 * CommonNavigator bound to the pager so tab taps and swipes stay in sync. titleList and
 * mFirstFraments must keep the same size and order, because the navigator count and the pager
 * adapter read them by index.
 */
package com.solsaria.youthschool.business.activity.main.maintenance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceMainAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.OrderNumBean;
import com.solsaria.youthschool.business.fragment.main.maintenance.MaintenanceManagerOrderListFragment;
import com.solsaria.youthschool.business.fragment.main.maintenance.MaintenancePersonOrderListFragment;
import com.solsaria.youthschool.databinding.ActivityMaintenanceMainBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.scwang.smartrefresh.header.MaterialHeader;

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

/**
 * 维保专员首页（维修员 user_type 3，其余为维修管理员）
 */
public class MaintenanceMainActivity extends BaseActivity {
    ActivityMaintenanceMainBinding viewBinding;
    /**
     * Read from the stored "user_type" with default 1; any value other than 3, the default
     * included, selects the manager variant.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    private MaintenanceMainAdapter adapter;
    /**
     * Shared with the adapter and rebuilt in place on every count response.
     */
    private List<StringBean> list = new ArrayList<>();
    private List<StringBean> titleList = new ArrayList<>();
    private List<Fragment> mFirstFraments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMaintenanceMainBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle(userType == 3 ? "维修员" : "维修管理员");
        setBackLayoutVisiable(false);
        viewBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Only pull-down refresh is used here, because the counts are not paged.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getOrderNum());

        adapter = new MaintenanceMainAdapter(R.layout.recycler_maintenance_main, list);
        viewBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            StringBean bean = list.get(position);
            // Every card except the -100 one passes num1 as status; the manager's urgent and
            // timeout cards both have num1 0, so both open the list with status 0.
            Intent intent = new Intent(this, userType == 3 ? MaintenancePersonOrderListActivity.class : MaintenanceManagerOrderListActivity.class);
            // num1为-100时不带status，显示全部订单
            if (bean.getNum1() != -100) {
                intent.putExtra("status", bean.getNum1());
            }
            startActivity(intent);
        });

        if (userType == 3) {
            titleList.add(new StringBean(0, "待接单"));
            titleList.add(new StringBean(1, "维修中"));
            // Tab i shows the fragment at index i, and the first argument matches that tab's num1.
            mFirstFraments.add(MaintenancePersonOrderListFragment.newInstance(0, 0));
            mFirstFraments.add(MaintenancePersonOrderListFragment.newInstance(1, 0));
        } else {
            titleList.add(new StringBean(0, "待派单"));
            titleList.add(new StringBean(1, "维修中"));
            mFirstFraments.add(MaintenanceManagerOrderListFragment.newInstance(0));
            mFirstFraments.add(MaintenanceManagerOrderListFragment.newInstance(1));
        }
        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        // Adjust mode spreads the tab titles evenly across the bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_2);
                AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#222222"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#999999"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // A tab tap moves the pager; ViewPagerHelper.bind handles the other direction,
                // from swipes to the indicator.
                commonPagerTitleView.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the line a fixed 20dp width whatever the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#26444E"));
                return indicator;
            }
        });
        viewBinding.tab.setNavigator(commonNavigator);
        // Pager titles and fragments come from the same two lists the navigator uses.
        viewBinding.viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments));
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts reload every time the page becomes visible, for example after returning from an
        // order list.
        getOrderNum();
    }

    private void getOrderNum() {
        JsonCallback<OrderNumBean> callback = new JsonCallback<OrderNumBean>(OrderNumBean.class) {
            @Override
            public void onSuccess(OrderNumBean bean) {
                // The refresh animation is closed on both success and error.
                viewBinding.smartRefreshLayout.finishRefresh();
                // A missing data object falls back to a new Data, so the cards are still built.
                OrderNumBean.Data data = bean.data != null ? bean.data : new OrderNumBean.Data();
                // The list is rebuilt in full on each response, so repeated refreshes never
                // duplicate cards.
                list.clear();
                if (userType == 3) {
                    list.add(new StringBean(0, R.mipmap.icon_rwgl, "接单大厅", data.wait_receive_num + ""));
                    // -100 marks the all-orders card, which the click handler opens without a
                    // status extra.
                    list.add(new StringBean(-100, R.mipmap.icon_baoxiu, "维修订单", data.received_num + ""));
                } else {
                    list.add(new StringBean(0, R.mipmap.icon_jinji, "紧急工单", data.my_urgent_num + ""));
                    list.add(new StringBean(0, R.mipmap.icon_chaoshi, "超时工单", data.my_timeout_num + ""));
                    // The manager's all-orders card shows the wait count.
                    list.add(new StringBean(-100, R.mipmap.icon_baoxiu, "维修订单", data.wait + ""));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(message + "");
            }
        };
        // 请求体为空JSON对象
        if (userType == 3) {
            ServicePro.get().orderNum("{}", callback);
        } else {
            ServicePro.get().managerOrderNum("{}", callback);
        }
    }
}
