/*
 * Shows a paged list of repair orders, with a tab strip over a ViewPager whose pages are
 * MaintenanceManagerOrderListFragment instances. bindView reads an optional "status" extra. When
 * it is absent, seven tabs and seven fragments are built in matching order. When it is present,
 * the strip is hidden and a single fragment for that status fills the pager. The CommonNavigator
 * adapter draws each tab from titleList, ViewPagerHelper ties the strip to pager scrolling, and
 * tab clicks move the pager. BaseFragmentPagerAdapter pairs titleList and mFirstFraments by index,
 * so the two lists must keep the same length and order.
 */
package com.solsaria.youthschool.business.activity.main.maintenance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.maintenance.MaintenanceManagerOrderListFragment;
import com.solsaria.youthschool.databinding.ActivityMaintenanceListBinding;
import com.solsaria.youthschool.utils.SPUtils;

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
 * @description: 物管维修派单
 */
public class MaintenanceManagerOrderListActivity extends BaseActivity {
    ActivityMaintenanceListBinding viewBinding;
    /**
     * Tab labels, read by the navigator adapter for drawing and paired by index with
     * mFirstFraments in the pager adapter.
     */
    private List<StringBean> titleList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;
    private CommonNavigator commonNavigator;
    public int userType = SPUtils.getInt("user_type",1);
    /**
     * Order status from the launching intent; -100 means none was passed and selects the full tab
     * layout.
     */
    private int status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the layout before bindView runs, since bindView
        // reaches every view through viewBinding.
        viewBinding = ActivityMaintenanceListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("维修订单");
        // -100 is the fallback when the intent has no "status" extra, and the branch below tests
        // for exactly that value.
        status = getIntent().getIntExtra("status",-100);
        viewBinding.tab.setBackgroundColor(ColorUtils.getColor(R.color.white));

        viewBinding.llBottom.setVisibility(View.GONE);
        /**
         * tab对应的几个标题
         */
        titleList.clear();
        /**
         * tab对应的Fragment几个列表
         */
        mFirstFraments = new ArrayList<>();

        // With no status given, each title is added in the same order as the fragment below it, so
        // tab i shows the fragment built at position i. The number passed to newInstance is the
        // only code each fragment receives.
        if(status ==-100){
            titleList.add(new StringBean(0,"全部"));
            titleList.add(new StringBean(2,"待派单"));
            titleList.add(new StringBean(4,"维修中"));
            titleList.add(new StringBean(3,"已完成"));
            titleList.add(new StringBean(6,"已评价"));
            titleList.add(new StringBean(5,"投诉"));
            titleList.add(new StringBean(7,"已终止"));

            mFirstFraments.add(MaintenanceManagerOrderListFragment.newInstance(-2));
            mFirstFraments.add(MaintenanceManagerOrderListFragment.newInstance(0));
            mFirstFraments.add(MaintenanceManagerOrderListFragment.newInstance(1));
            mFirstFraments.add(MaintenanceManagerOrderListFragment.newInstance(100));
            mFirstFraments.add(MaintenanceManagerOrderListFragment.newInstance(102));
            mFirstFraments.add(MaintenanceManagerOrderListFragment.newInstance(101));
            mFirstFraments.add(MaintenanceManagerOrderListFragment.newInstance(5));

        }else {
            // In single-status mode the strip is hidden, but one blank title is still added so
            // that both lists hold exactly one entry for the pager adapter.
            viewBinding.tab.setVisibility(View.GONE);
            titleList.add(new StringBean(0,""));
            mFirstFraments.add(MaintenanceManagerOrderListFragment.newInstance(status));
        }
        /**
         * ******tab*****
         */
        commonNavigator = new CommonNavigator(getApplicationContext());
        // With adjust mode off, tabs keep their own width and the strip can scroll sideways when
        // the labels don't fit, instead of splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list, although the field is initialised at declaration.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each call builds a fresh title view from the tab layout and sets its text from
                // the StringBean at the same index.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(MaintenanceManagerOrderListActivity.this.getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_2);
                AppCompatTextView app_tab_textview = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                app_tab_textview.setText(titleList.get(index).getStr1());

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected text is dark and deselected text is light. Both states keep the
                        // normal typeface, so colour alone marks the current tab.
                        app_tab_textview.setTextColor(Color.parseColor("#222222"));
                        app_tab_textview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        app_tab_textview.setTextColor(Color.parseColor("#999999"));
                        app_tab_textview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // The lambda captures index, so tapping a title jumps the pager to that page, and
                // the strip follows through the binding below.
                commonPagerTitleView.setOnClickListener(view -> {
                    viewBinding.viewPager.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 20dp line whatever the title width. The accelerating
                // start and decelerating end interpolators move the line's two ends at different
                // speeds while it slides between tabs.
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
        // Both lists must be complete before this point, because the adapter reads them by
        // position.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(),titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Forwards ViewPager scroll and selection events to the strip, so the indicator and title
        // colours follow swipes as well as clicks.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
        viewBinding.btnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){

        }
    }
}
