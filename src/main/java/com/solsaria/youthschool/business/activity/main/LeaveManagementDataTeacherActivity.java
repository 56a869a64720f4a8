/*
 * Shows a teacher's leave data in three tabs whose titles come from titleList and whose pages are
 * LeaveManagementDataMonthTeacherFragment instances built with arguments 0, 1 and 2. A
 * CommonNavigator with custom title views forms the tab strip, and ViewPagerHelper.bind keeps the
 * highlighted tab and the ViewPager page in step. Tapping a title moves the pager, and the pager's
 * change then drives the title highlight.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.LeaveManagementDataMonthTeacherFragment;
import com.solsaria.youthschool.databinding.ActivityLeaveManagementDataTeacherBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;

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
 * 教师-数据-请假数据
 */
public class LeaveManagementDataTeacherActivity extends BaseActivity {
    ActivityLeaveManagementDataTeacherBinding viewBinding;

    /**
     * Receives titleList and mFirstFraments together, so index i of each list describes the same
     * page.
     */
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;
    private CommonNavigator commonNavigator;

    /**
     * Must stay the same length and order as mFirstFraments, because getCount reads this list
     * while the pager adapter pairs titles with fragments by index.
     */
    private List<StringBean> titleList = new ArrayList<>();

    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLeaveManagementDataTeacherBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
        setOnClickListener();
    }

    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);

        // Clearing first keeps the tabs from doubling if bindView runs again on the same instance.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        // Each StringBean id matches the argument given to the fragment at the same index, so id 0
        // pairs with newInstance(0).
        titleList.add(new StringBean(0, "周"));
        titleList.add(new StringBean(1, "月"));
        titleList.add(new StringBean(2, "年"));
        mFirstFraments.add(LeaveManagementDataMonthTeacherFragment.newInstance(0));
        mFirstFraments.add(LeaveManagementDataMonthTeacherFragment.newInstance(1));
        mFirstFraments.add(LeaveManagementDataMonthTeacherFragment.newInstance(2));

        commonNavigator = new CommonNavigator(getApplicationContext());
        //表示平分滚动的距离
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title inflates tab_textview_14_4 and keeps its text view and item_view for
                // the selection callbacks below.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_4);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final View item_view = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // When selected, the title turns dark and bold and item_view shows;
                        // onDeselected reverts to grey normal text and hides it.
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        item_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#666666"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        item_view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Only moves the pager. The selection styling follows when ViewPagerHelper relays
                // the page change back to the navigator.
                commonPagerTitleView.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //线的高度
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setStartInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#26444E"));
                return null;
            }
        });
        // The navigator is set on the tab before the adapter and binding. Binding last lets page
        // changes reach a navigator that already has its titles.
        viewBinding.tab.setNavigator(commonNavigator);
        // The adapter takes the support fragment manager and the paired title and fragment lists
        // built above.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    private void setOnClickListener() {
        // The back button is the only view routed to onClick, and it closes the screen.
        viewBinding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
