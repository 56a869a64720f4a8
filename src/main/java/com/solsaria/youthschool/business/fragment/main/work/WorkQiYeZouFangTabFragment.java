/*
 * Shows a tabbed screen whose pages are list fragments, with the tab set chosen by the integer
 * "type" from the arguments. newInstance stores that type and setData stores a schemeId; both are
 * read in bindView when the view is first built, so setData must be called before the view is
 * created. bindView fills titleList and mFirstFraments in step, index by index, then gives both to
 * the pager adapter and links the CommonNavigator tab strip to the ViewPager. refresh later
 * forwards a status to every page built this way.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * 企业走访--主页面
 */
public class WorkQiYeZouFangTabFragment extends BaseFragment {
    /**
     * Kept across view recreation, so onCreateView inflates and binds only the first time and
     * reuses the same root view afterwards.
     */
    ActivityRenwufenpeiTagBinding viewBinding;
    private List<StringBean> titleList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;

    /**
     * Copied into every list page in bindView, so a value set after the view exists never reaches
     * the pages.
     */
    private int schemeId;

    /**
     * The type is read back in bindView, where 1 builds a single page, 2 builds six and any other
     * value builds none.
     */
    public static WorkQiYeZouFangTabFragment newInstance(int type) {
        WorkQiYeZouFangTabFragment fragment = new WorkQiYeZouFangTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private CommonNavigator commonNavigator;
    private int type;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (viewBinding == null) {
            viewBinding = ActivityRenwufenpeiTagBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public WorkQiYeZouFangTabFragment setData(int schemeId) {
        this.schemeId = schemeId;
        return this;
    }

    private List<Fragment> mFirstFraments;

    /**
     * Each page is cast to WorkQiYeZouFangListFragment, so any other fragment type in the list
     * would throw ClassCastException.
     */
    public void refresh(int status) {
        for (Fragment fragment : mFirstFraments) {
            (WorkQiYeZouFangListFragment.class.cast(fragment)).refresh(status);
        }
    }

    private void bindView() {
        type = getArguments().getInt("type", 0);
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads titleList live, so the notifyDataSetChanged call in bindView, made after
                // the titles are added, is what makes the tabs appear.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab inflates its own layout, and the listener below keeps its own text and
                // image views in its closure.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_3);
                AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(16);
                        item_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#707777"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextSize(14);
                        item_view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // The index captured here is the tab position, so tapping the third tab moves the
                // pager to page 2.
                commonPagerTitleView.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(index));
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
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        // Type 1 has only one page, so the tab strip is hidden and the single list opens directly
        // with status 1 and the "SPZ" code.
        if (type == 1) {
            titleList.add(new StringBean(1, "待审核"));
            mFirstFraments.add(WorkQiYeZouFangListFragment.newInstance(type, 1, "SPZ").setData(schemeId));
            // Adjust mode spreads the tabs to share the strip's width instead of scrolling.
            commonNavigator.setAdjustMode(true);
            viewBinding.tab.setVisibility(View.GONE);
        } else if (type == 2) {
            // Six titles matched by position to six pages below.
            titleList.add(new StringBean(1, "全部"));
            titleList.add(new StringBean(2, "待走访"));
            titleList.add(new StringBean(3, "待录入"));
            titleList.add(new StringBean(4, "审核中"));
            titleList.add(new StringBean(5, "驳回"));
            titleList.add(new StringBean(6, "已完成"));
            // Page statuses run from -1 to 4, one below each title's own number, so the first
            // title (number 1) pairs with status -1 and the last (number 6) with status 4.
            mFirstFraments.add(WorkQiYeZouFangListFragment.newInstance(type, -1, "").setData(schemeId));
            mFirstFraments.add(WorkQiYeZouFangListFragment.newInstance(type, 0, "").setData(schemeId));
            mFirstFraments.add(WorkQiYeZouFangListFragment.newInstance(type, 1, "").setData(schemeId));
            mFirstFraments.add(WorkQiYeZouFangListFragment.newInstance(type, 2, "").setData(schemeId));
            mFirstFraments.add(WorkQiYeZouFangListFragment.newInstance(type, 3, "").setData(schemeId));
            mFirstFraments.add(WorkQiYeZouFangListFragment.newInstance(type, 4, "").setData(schemeId));
            commonNavigator.setAdjustMode(true);
        }
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        // Uses the child fragment manager so the pages belong to this fragment; the adapter takes
        // titles and fragments as parallel lists, so their lengths must match.
        mAdapter_title = new BaseFragmentPagerAdapter(getChildFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Binding after the adapter is set lets page swipes move the tab selection and the tab
        // styling listeners fire.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    @Override
    public void onClick(View v) {
        // Does nothing beyond the base handler.
        super.onClick(v);
    }
}
