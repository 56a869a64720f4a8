/*
 * Hosts a two-tab pager in which each tab holds a child fragment built with this fragment's type
 * and a second argument of 1 or 2. titleList feeds the navigator's title views, and mFirstFraments
 * holds the child fragments; both lists go to the pager adapter in the same order. The lists are
 * filled after the navigator adapter is set, so the later notifyDataSetChanged is what makes the
 * navigator build its two titles. ViewPagerHelper then links tab selection and page changes in
 * both directions.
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

/**
 * 任务分配
 */
public class WorkRenWuFenPeiTabFragment extends BaseFragment {
    /**
     * Inflated anew on every onCreateView, so bindView rebuilds the navigator, the child fragment
     * list and the pager adapter each time the view is created.
     */
    ActivityRenwufenpeiTagBinding viewBinding;

    private List<StringBean> titleList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;
    private CommonNavigator commonNavigator;

    private int type;

    /**
     * Stores type in the arguments; bindView reads it with a default of 0 and passes it as the
     * first argument to both child fragments.
     */
    public static WorkRenWuFenPeiTabFragment newInstance(int type) {
        WorkRenWuFenPeiTabFragment adultsLabelFragment = new WorkRenWuFenPeiTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        adultsLabelFragment.setArguments(bundle);
        return adultsLabelFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = ActivityRenwufenpeiTagBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    private void bindView() {
        type = getArguments().getInt("type", 0);
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports 0 when titleList is null, so the navigator builds no titles in that
                // case.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title inflates its own layout, and the listener below restyles it: the
                // selected title turns 16sp, bold and dark with its marker visible, and a
                // deselected one turns 14sp, normal and grey with its marker gone.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                AppCompatImageView itemView = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(16f);
                        itemView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#707777"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextSize(14f);
                        itemView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // The title index is used directly as the page index, so titleList and
                // mFirstFraments must stay in the same order.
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
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        // The second argument of each child fragment matches the id of the title at the same
        // index, 1 for the first tab and 2 for the second.
        titleList.add(new StringBean(1, "签约任务"));
        titleList.add(new StringBean(2, "走访任务"));

        mFirstFraments.add(WorkRenWuFenPeiFragment.newInstance(type, 1));
        mFirstFraments.add(WorkRenWuFenPeiFragment.newInstance(type, 2));
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            // Runs after setNavigator and after titleList is filled, so getCount returns 2 when
            // the title views are built.
            commonNavigator.notifyDataSetChanged();
        }
        mAdapter_title = new BaseFragmentPagerAdapter(getChildFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Binding after the pager adapter is set forwards page scrolls and selections to the
        // navigator, which fires onSelected and onDeselected on the titles.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }


}
