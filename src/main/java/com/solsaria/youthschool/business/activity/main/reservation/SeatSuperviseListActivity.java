/*
 * Hosts three pages of supervision records in a ViewPager, one SeatSuperviseFragment per status
 * filter, under a custom tab strip and a search box. titleList drives both sides: its num1 values
 * 0, 1 and 2 are passed to newInstance, its str1 values label the tabs, and the same list goes to
 * the pager adapter. A keyboard search is forwarded only to the page on screen, together with the
 * typed keyword. ViewPagerHelper keeps tab selection and page swipes in step.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.reservation.SeatSuperviseFragment;
import com.solsaria.youthschool.databinding.ActivitySeatSuperviseListBinding;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 占位监督：按监督状态分页的监督单列表，可按关键字搜索
 */
public class SeatSuperviseListActivity extends BaseActivity {
    ActivitySeatSuperviseListBinding viewBinding;

    /**
     * Entry i must stay aligned with titleList entry i, because the pager adapter receives both
     * lists.
     */
    private List<Fragment> mFirstFraments = new ArrayList<>();
    private List<StringBean> titleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySeatSuperviseListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("占位监督");

        // num1 is the filter handed to the fragment; str1 is the tab label.
        titleList.add(new StringBean(0, "全部"));
        titleList.add(new StringBean(1, "监督中"));
        titleList.add(new StringBean(2, "已结束"));
        for (StringBean bean : titleList) {
            mFirstFraments.add(SeatSuperviseFragment.newInstance(bean.getNum1()));
        }

        // 搜索时刷新当前页
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The pager adapter is asked for the fragment at the current index, so only that page
            // refreshes with the keyword. The cast requires every page to be a
            // SeatSuperviseFragment.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((SeatSuperviseFragment) viewBinding.viewPager.getAdapter().instantiateItem(viewBinding.viewPager, viewBinding.viewPager.getCurrentItem())).onRefresh(viewBinding.etSearch.getText().toString());
                Utils.hideKeyboard(v);
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                return true;
            }
            return false;
        });

        CommonNavigator commonNavigator = new CommonNavigator(getApplicationContext());
        // Adjust mode spreads the three tabs evenly across the width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView itemView = commonPagerTitleView.findViewById(R.id.item_view);
                // The label comes from str1 of the matching titleList entry.
                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // A selected tab turns dark, bold and 16sp and shows item_view;
                        // deselecting restores grey, normal weight, 14sp and hides item_view.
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
                // A tab click only moves the pager; the bound helper then reports the page change
                // back to the tab strip.
                commonPagerTitleView.setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; item_view's visibility marks the selected tab instead.
                return null;
            }
        });
        viewBinding.tab.setNavigator(commonNavigator);
        viewBinding.viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments));
        // Bound after both navigator and adapter are set, so swipes update the tabs.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }
}
