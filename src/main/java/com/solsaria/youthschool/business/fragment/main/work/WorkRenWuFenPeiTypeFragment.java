/*
 * Shows two tabs over a ViewPager, each page a WorkRenWuFenPeiStatusFragment built from the same
 * `type` argument but with a different status (1 or 2). The CommonNavigator adapter reads
 * `titleList` lazily, so `bindView` fills `titleList` and `mFirstFraments` first and only then
 * calls `notifyDataSetChanged` and creates the pager adapter. `ViewPagerHelper.bind` links the tab
 * strip to the pager, so swiping and tapping keep each other in step.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.ActivityRenwufenpeiTagBinding;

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

public class WorkRenWuFenPeiTypeFragment extends BaseFragment {
    ActivityRenwufenpeiTagBinding viewBinding;
    private CommonNavigator commonNavigator;
    private final List<StringBean> titleList=new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    /**
     * Pages in the same order as `titleList`: index 0 is the page for status 1 and index 1 the
     * page for status 2.
     */
    private List<Fragment> mFirstFraments;
    /**
     * Read from the arguments in `bindView` and passed unchanged to both pages.
     */
    private int type;

    /**
     * Stores `type` in the arguments bundle rather than a field, so the value can still be read
     * when the system recreates the fragment from its arguments.
     */
    public static WorkRenWuFenPeiTypeFragment newInstance(int type) {
        WorkRenWuFenPeiTypeFragment teamCoachManageFragment=new WorkRenWuFenPeiTypeFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type", type);
        teamCoachManageFragment.setArguments(bundle);
        return teamCoachManageFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Each call builds a new binding and runs `bindView` on it, while `titleList` lives on
        // with the fragment instance between views.
        viewBinding = ActivityRenwufenpeiTagBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    private void bindView() {
        // Needs arguments to be set, as `newInstance` does; if the key is absent the type falls
        // back to 0.
        type = getArguments().getInt("type",0);
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(
                new CommonNavigatorAdapter() {

                    @Override
                    public int getCount() {
                        // The count is read from `titleList` whenever the navigator rebuilds, so
                        // tabs appear only after the list is filled and `notifyDataSetChanged`
                        // runs.
                        return titleList == null ? 0 : titleList.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int position) {
                        // Each tab inflates its own layout, takes its label from `getStr1()` of
                        // the bean at that position, and keeps references to its text and marker
                        // views for the listener below.
                        CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(getContext());
                        simplePagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                        AppCompatTextView textView = simplePagerTitleView.findViewById(R.id.tab_item_textview);
                        AppCompatImageView itemView = simplePagerTitleView.findViewById(R.id.item_view);
                        textView.setText(titleList.get(position).getStr1());
                        simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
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
                        // Tapping a tab only moves the pager; the pager's page change then reaches
                        // the navigator through `ViewPagerHelper`, which calls `onSelected` and
                        // `onDeselected`.
                        simplePagerTitleView.setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(position));

                        return simplePagerTitleView;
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
        // Clears the list because `bindView` runs again on each new view while `titleList` stays
        // with the fragment; without this a second view would show four tabs.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        titleList.add(new StringBean(1, "待分配"));
        titleList.add(new StringBean(2, "已分配"));
        mFirstFraments.add(WorkRenWuFenPeiStatusFragment.newInstance(type,1));
        mFirstFraments.add(WorkRenWuFenPeiStatusFragment.newInstance(type,2));
        // Adjust mode spreads the two tabs evenly over the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if(commonNavigator!=null)commonNavigator.notifyDataSetChanged();
        // Uses the child fragment manager because the pages are nested inside this fragment.
        mAdapter_title = new BaseFragmentPagerAdapter(getChildFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Bound last, once both the navigator and the pager adapter are in place.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    @Override
    public void onClick(View v) {
        // Only passes the click on to the base class; this fragment registers no click targets of
        // its own.
        super.onClick(v);
    }
}
