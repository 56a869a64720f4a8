/*
 * Shows two fixed WorkRenWuFenPeiTypeFragment pages, created with type 1 and type 2, under a tab
 * strip whose titles come from titleList. bindView sets the title, builds the CommonNavigator
 * adapter, fills titles and fragments in matching order, then attaches the navigator and pager
 * adapter and binds them so taps and swipes stay in step. No network request or EventBus traffic
 * happens in this class.
 */
package com.solsaria.youthschool.business.activity.main.work;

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
import com.solsaria.youthschool.business.fragment.main.work.WorkRenWuFenPeiTypeFragment;
import com.solsaria.youthschool.databinding.ActivitySecondClassroomBinding;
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
 * 任务分配
 *
 */
public class WorkRenWuFenPeiActivity extends BaseActivity {

    /**
     * Uses the ActivitySecondClassroomBinding layout, which must provide the tab strip and
     * viewPager that bindView wires together.
     */
    ActivitySecondClassroomBinding viewBinding;

    private CommonNavigator commonNavigator;
    private List<StringBean> titleList = new ArrayList<>();
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;

    /**
     * Read once when the instance is created, defaulting to 1 when no "user_type" has been stored.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // bindView runs after setLayout, so the bound views already belong to the content view
        // when they are configured.
        bindView();
    }

    private void bindView() {
        setTitle("任务分配");
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read live from titleList, so the strip shows the two tabs only once
                // they are added and notifyDataSetChanged runs below.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab inflates its own tab_textview_14_3 layout, and its listener and click
                // lambda capture that tab's text view and index.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_3);
                AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);

                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected titles turn teal and bold and deselected ones grey and normal;
                        // the size stays 14sp, so only colour and weight change.
                        textView.setTextColor(Color.parseColor("#1BAFA2"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(14);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#707777"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextSize(14);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(v -> {
                    // A tap only moves the pager; the bind call at the end of bindView carries the
                    // page change back to the strip.
                    viewBinding.viewPager.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#26444E"));
                return null;
            }
        });
        // Clearing first keeps exactly two titles in the list even if bindView ran again on the
        // same instance.
        titleList.clear();
        mFirstFraments = new ArrayList<>();

        // The title order must match the fragment order below, because the adapter pairs them by
        // index: index 0 is the type-1 page and index 1 the type-2 page.
        titleList.add(new StringBean(1, "企业签约任务分配"));
        titleList.add(new StringBean(2, "企业走访任务分配"));
        mFirstFraments.add(WorkRenWuFenPeiTypeFragment.newInstance(1));
        mFirstFraments.add(WorkRenWuFenPeiTypeFragment.newInstance(2));

        // Adjust mode spreads the two titles evenly across the strip's width instead of laying
        // them out to scroll.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Binding makes pager swipes update the strip's selection, which is what fires onSelected
        // and onDeselected for each title.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
