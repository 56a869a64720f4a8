/*
 * Shows two tabs over a ViewPager, and each tab's page is a CarPermitListFragment built with that
 * tab's number as its type. bindView fills titleList and mFirstFraments in the same order, so
 * index i in the tab strip, the pager adapter and the fragment list all mean the same page. A
 * MagicIndicator CommonNavigator draws the tabs from titleList. ViewPagerHelper.bind ties the
 * strip to the pager: tapping a title sets the pager item, and swiping moves the selected title
 * and its line indicator.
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
import com.solsaria.youthschool.business.fragment.main.visitor.CarPermitListFragment;
import com.solsaria.youthschool.databinding.ActivityVisitorMyAddListBinding;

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
 * 校内通行证（审批人、管理员）：通行证审批（CarPermitListFragment type 0）和通行证名单（type 1）两个页签
 */
public class CarPermitListActivity extends BaseActivity {

    ActivityVisitorMyAddListBinding viewBinding;
    /**
     * Tab titles in tab order, where each StringBean holds the tab number and the text read by
     * getStr1; both the navigator adapter and the pager adapter read this list, so it must be
     * filled before either one uses it.
     */
    private List<StringBean> titleList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    /**
     * Pages in tab order; its size and order must match titleList.
     */
    private List<Fragment> mFirstFraments;
    private CommonNavigator commonNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityVisitorMyAddListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("校内通行证");
        // Clearing first keeps the list at exactly two entries if bindView runs again on the same
        // instance.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        titleList.add(new StringBean(0, "通行证审批"));
        titleList.add(new StringBean(1, "通行证名单"));
        // The fragment type is the tab's number: 0 the approval list, 1 the applicants' list.
        mFirstFraments.add(CarPermitListFragment.newInstance(0));
        mFirstFraments.add(CarPermitListFragment.newInstance(1));
        commonNavigator = new CommonNavigator(getApplicationContext());
        // Adjust mode makes the two titles share the strip's width instead of sitting in a
        // scrolling row.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The list is created when the field is declared and is only ever cleared, so
                // after bindView this returns 2.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title inflates tab_textview_14, and only its tab_item_textview is styled by
                // selection state.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14);

                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                textView.setText(titleList.get(index).getStr1());
                // Only selection restyles the text: the selected title turns bold in one colour
                // and the others go back to normal weight in another; onEnter and onLeave are
                // empty, so no colour blending happens mid-swipe.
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
                // The lambda captures the outer getTitleView index, not the listener's own index
                // parameter.
                commonPagerTitleView.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed 20 dp width set below instead of the
                // title's width; the 4 dp height and 3 dp corner radius are also converted to
                // pixels.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // With an accelerating start and a decelerating end (factor 2), the line's two
                // ends move at different speeds as it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#26444E"));
                return indicator;
            }
        });
        viewBinding.tab.setNavigator(commonNavigator);

        //适配viewpagerfragment
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        // The adapter gets the same two lists, so page i shows fragment i under title i.
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Links the pager's scroll and selection events to the strip, so a swipe moves the
        // indicator as well as a tap does.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }
}
