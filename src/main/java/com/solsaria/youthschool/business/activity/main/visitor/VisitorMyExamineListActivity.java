/*
 * Builds a screen of visitor approval lists with three tabs: a strip of tab titles on top and a
 * ViewPager of VisitorMyApprovalFragment pages below it. bindView fills titleList and
 * mFirstFraments in the same order, so tab i shows title i over page i. The CommonNavigator
 * adapter draws the tab views and the sliding line from titleList. ViewPagerHelper then links the
 * strip to the pager. onCreate must set the inflated binding before bindView runs, because
 * bindView reaches into viewBinding.tab and viewBinding.viewPager.
 */
package com.solsaria.youthschool.business.activity.main.visitor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.visitor.VisitorMyApprovalFragment;
import com.solsaria.youthschool.databinding.ActivityVisitorMyAddListBinding;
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

public class VisitorMyExamineListActivity extends BaseActivity {

    ActivityVisitorMyAddListBinding viewBinding;
    private List<StringBean> titleList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;
    //用户类型
    public int userType = SPUtils.getInt("user_type",1);
    private CommonNavigator commonNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityVisitorMyAddListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
    }

    private void bindView(){
        setTitle("访客审批");
        // Clearing first means a second bindView on the same instance still leaves exactly three
        // titles instead of six.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        // Tabs and pages are paired only by list position. The numbers in StringBean (1, 2, 3) are
        // separate from the arguments given to newInstance below (0, 2, 3).
        titleList.add(new StringBean(1,"待审批"));
        titleList.add(new StringBean(2,"已通过"));
        titleList.add(new StringBean(3,"已驳回"));
        mFirstFraments.add(VisitorMyApprovalFragment.newInstance(0));
        mFirstFraments.add(VisitorMyApprovalFragment.newInstance(2));
        mFirstFraments.add(VisitorMyApprovalFragment.newInstance(3));
        commonNavigator = new CommonNavigator(getApplicationContext());
        // Adjust mode spreads the three tabs evenly over the full strip width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titleList is assigned once at declaration, so after bindView this returns 3.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab inflates tab_textview_14 and takes its text from the StringBean at the
                // same index.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14);

                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                textView.setText(titleList.get(index).getStr1());
                // The selected tab turns dark and bold and the rest grey and normal. onEnter and
                // onLeave are empty, so colours switch only on select or deselect and never fade
                // during a swipe.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#666666"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                // A tap only moves the pager. The bound tab strip then follows the pager, so the
                // tab, the line and the page stay in step.
                commonPagerTitleView.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives a fixed 20dp line under the title instead of one as wide as
                // the tab. It is 4dp tall with 3dp rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The leading edge accelerates and the trailing edge decelerates with factor 2, so
                // the line stretches and then catches up as it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#26444E"));
                return indicator;
            }
        });
        viewBinding.tab.setNavigator(commonNavigator);

        //适配viewpagerfragment
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList,mFirstFraments);
        // The adapter gets both lists and needs them to be the same length and in the same order,
        // or titles and pages drift apart.
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Forwards the pager's scroll and selection events to the tab strip so the indicator
        // tracks swipes.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    private void setOnClickListener() {

    }
}
