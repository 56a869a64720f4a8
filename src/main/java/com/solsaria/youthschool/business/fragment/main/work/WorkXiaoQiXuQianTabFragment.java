/*
 * Builds a tabbed pager of WorkXiaoQiXuQianListFragment pages, choosing the page set from the
 * "type" argument that newInstance stores. Type 1 gives a single page with the tab bar hidden,
 * type 2 gives three tabbed pages, and any other type leaves both lists empty, so no tabs or pages
 * appear. titleList feeds the tab navigator and mFirstFraments feeds the pager, so entry i of each
 * describes the same page. schemeId from setData is read only when the view is first built, so
 * setData has to be called before the fragment is shown.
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

public class WorkXiaoQiXuQianTabFragment extends BaseFragment {

    private List<StringBean> titleList = new ArrayList<>();
    /**
     * Created in bindView, so refresh can only run after the view exists; each entry is a
     * WorkXiaoQiXuQianListFragment.
     */
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;
    private CommonNavigator commonNavigator;
    private int type, schemeId;

    ActivityRenwufenpeiTagBinding viewBinding;

    /**
     * Only "type" goes into the arguments; schemeId is passed separately through setData.
     */
    public static WorkXiaoQiXuQianTabFragment newInstance(int type) {
        WorkXiaoQiXuQianTabFragment fragment = new WorkXiaoQiXuQianTabFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across onCreateView calls, so bindView runs once per fragment
        // instance and the tabs and pages are not rebuilt when the view is recreated.
        if (viewBinding == null) {
            viewBinding = ActivityRenwufenpeiTagBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    /**
     * Only stores the id and returns this so it can be chained after newInstance; the child pages
     * receive it inside bindView.
     */
    public WorkXiaoQiXuQianTabFragment setData(int schemeId) {
        this.schemeId = schemeId;
        return this;
    }

    /**
     * Forwards the new type to every page's own refresh; this fragment's own type field is not
     * changed.
     */
    public void refresh(int type) {
        for(Fragment fragment: mFirstFraments){
            ((WorkXiaoQiXuQianListFragment) fragment).refresh(type);
        }
    }

    private void bindView() {
        type = getArguments().getInt("type", 0);
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The navigator asks for this count when notifyDataSetChanged runs, so titleList
                // must already be filled by then.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title view inflates its own copy of the tab layout and reads its text from
                // the titleList entry at the same index as the page.
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(index).getStr1());

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab is bold, 16sp and dark, with the item_view marker
                        // shown; onDeselected below restores 14sp, normal weight, grey and hides
                        // the marker.
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗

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

                // Tapping a tab moves the pager; the bind at the end of bindView then reports the
                // change back, so onSelected and onDeselected fire.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewBinding.viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below instead of
                // matching the title width.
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
        // Both lists start empty so that titles and pages are added in matching order.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        if (type == 1) {
            titleList.add(new StringBean(1, "待审核"));
            // The single page gets position 1 and the "SPZ" code along with the scheme id.
            mFirstFraments.add(WorkXiaoQiXuQianListFragment.newInstance(type, 1, "SPZ").setData(schemeId));
            commonNavigator.setAdjustMode(true);
            // With one page, the tab strip is hidden and the pager shows that page alone.
            viewBinding.tab.setVisibility(View.GONE);// 待审核 不显示tab
        } else if (type == 2) {
            titleList.add(new StringBean(2, "待续签"));
            titleList.add(new StringBean(3, "签约中"));
            titleList.add(new StringBean(4, "续签完成"));
            // Pages get positions 1, 2 and 3 in the same order as the three titles above, each
            // with an empty code string.
            mFirstFraments.add(WorkXiaoQiXuQianListFragment.newInstance(type, 1, "").setData(schemeId));
            mFirstFraments.add(WorkXiaoQiXuQianListFragment.newInstance(type, 2, "").setData(schemeId));
            mFirstFraments.add(WorkXiaoQiXuQianListFragment.newInstance(type, 3, "").setData(schemeId));
            commonNavigator.setAdjustMode(true);
        }

        // The navigator is attached before notifyDataSetChanged so that the tab view is built from
        // the titles added above.
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        // The child fragment manager makes this fragment the owner of the pages.
        mAdapter_title = new BaseFragmentPagerAdapter(getChildFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Passes pager scroll and selection events to the tab bar, which drives the selected and
        // deselected styling.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
