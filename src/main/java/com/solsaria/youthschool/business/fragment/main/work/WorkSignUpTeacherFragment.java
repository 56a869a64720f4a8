/*
 * Builds a tab bar over a ViewPager of WorkSignUpTeacherChildFragment lists, with one tab per
 * status. bindView fills titleList and mFirstFraments in step, so the title at index i names the
 * child at index i, and the first number in each StringBean equals that child's status filter.
 * Type 1 gives a single pending-approval list with the tab bar hidden; type 2 gives six
 * registration tabs, where -1 stands for all statuses. CommonNavigator draws the titles and
 * ViewPagerHelper keeps them in step with page swipes, while a title tap moves the pager. planId
 * reaches the children when they are created, and refresh pushes a new one later.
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

public class WorkSignUpTeacherFragment extends BaseFragment {

    ActivityRenwufenpeiTagBinding viewBinding;
    private BaseFragmentPagerAdapter mAdapter_title;
    private CommonNavigator commonNavigator;
    private List<StringBean> titleList = new ArrayList<>();
    /**
     * Children in tab order; the list is only built in bindView, so refresh must not run before
     * the view has been created.
     */
    private List<Fragment> mFirstFraments;

    private int type;

    /**
     * Has to be set with setData before the view is created, because bindView copies it into each
     * child at that point.
     */
    private int planId;

    public static WorkSignUpTeacherFragment newInstance(int type) {
        WorkSignUpTeacherFragment fragment = new WorkSignUpTeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike the child fragment, this one inflates again and rebuilds every tab on each view
        // creation.
        viewBinding = ActivityRenwufenpeiTagBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    public WorkSignUpTeacherFragment setData(int planId){
        this.planId = planId;
        return this;
    }

    private void bindView() {

        type = getArguments().getInt("type", 0);

        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title uses a custom layout: when selected, the text turns dark, bold and
                // 16sp and item_view shows; when deselected, it goes back to grey 14sp and
                // item_view is hidden.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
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

                // Tapping a title selects the matching page, and ViewPagerHelper moves the
                // navigator to follow it.
                commonPagerTitleView.setOnClickListener(v -> {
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


        // Both lists are rebuilt here; any type other than 1 or 2 leaves them empty, which gives
        // no tabs and no pages.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        if(type == 1){
            titleList.add(new StringBean(5, "待审核"));

            // Status 5 here matches the badge check in the child's approvalPage callback, which is
            // the only path that updates the host's badge.
            mFirstFraments.add(WorkSignUpTeacherChildFragment.newInstance(type, 5).setData(planId));
            commonNavigator.setAdjustMode(true);
            viewBinding.tab.setVisibility(View.GONE);
        }else if(type == 2){
            // Six statuses in display order, and each child below is built with the same number;
            // for example, the third tab "待审核" gets status 2.
            titleList.add(new StringBean(-1, "全部"));
            titleList.add(new StringBean(4, "已确认"));
            titleList.add(new StringBean(2, "待审核"));
            titleList.add(new StringBean(3, "驳回"));
            titleList.add(new StringBean(1, "已报名"));
            titleList.add(new StringBean(0, "未报名"));

            mFirstFraments.add(WorkSignUpTeacherChildFragment.newInstance(type, -1).setData(planId));
            mFirstFraments.add(WorkSignUpTeacherChildFragment.newInstance(type, 4).setData(planId));
            mFirstFraments.add(WorkSignUpTeacherChildFragment.newInstance(type, 2).setData(planId));
            mFirstFraments.add(WorkSignUpTeacherChildFragment.newInstance(type, 3).setData(planId));
            mFirstFraments.add(WorkSignUpTeacherChildFragment.newInstance(type, 1).setData(planId));
            mFirstFraments.add(WorkSignUpTeacherChildFragment.newInstance(type, 0).setData(planId));

            // Without adjust mode the six titles keep their own widths instead of being stretched
            // to fill the bar.
            commonNavigator.setAdjustMode(false);
            viewBinding.tab.setVisibility(View.VISIBLE);
        }

        viewBinding.tab.setNavigator(commonNavigator);
        // The navigator adapter was attached before titleList was filled, so notifyDataSetChanged
        // makes it read the final count and titles.
        if(commonNavigator != null) commonNavigator.notifyDataSetChanged();
        // The pager adapter gets the same two lists, which keeps page i aligned with title i.
        mAdapter_title = new BaseFragmentPagerAdapter(getChildFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    /**
     * Forwards the plan id to every child; each child only stores it for its next request, so the
     * visible lists do not reload here.
     */
    public void refresh(int planId){
        for(Fragment fragment : mFirstFraments){
            ((WorkSignUpTeacherChildFragment)fragment).refresh(planId);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
