/*
 * Builds a tab strip and a ViewPager of list pages whose tabs depend on the "type" argument.
 * newInstance stores type in the arguments, and setData stores schemeId in a field. onCreateView
 * runs bindView once, which fills titleList and mFirstFraments in step so that tab i shows page i.
 * It then wires the navigator, the pager adapter and ViewPagerHelper together. refresh later
 * forwards an index to every page built there.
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

public class WorkXiaoQiQianYueTabFragment extends BaseFragment {

    /**
     * Kept across view recreation, so a second onCreateView returns the same root instead of
     * rebuilding the tabs and pages.
     */
    ActivityRenwufenpeiTagBinding viewBinding;
    private BaseFragmentPagerAdapter mAdapter_title;
    /**
     * Read live by the navigator adapter for count and titles, so it must be filled before
     * notifyDataSetChanged; it shares its indices with mFirstFraments.
     */
    private List<StringBean> titleList = new ArrayList<>();
    private CommonNavigator commonNavigator;
    /**
     * Read from the arguments in bindView: 1 gives one tab and 2 gives six, while any other value
     * leaves both lists empty.
     */
    private int type ;
    /**
     * Copied into each child page when bindView builds it, so a value set after the view exists
     * does not reach existing pages.
     */
    private int schemeId;
    private List<Fragment> mFirstFraments;

    public WorkXiaoQiQianYueTabFragment() {
    }
    /**
     * Only type goes into the arguments Bundle, which Android restores when it recreates the
     * fragment; schemeId must still be set through setData.
     */
    public static WorkXiaoQiQianYueTabFragment newInstance(int type) {
        WorkXiaoQiQianYueTabFragment fragment = new WorkXiaoQiQianYueTabFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The null check makes inflation and bindView happen once per instance, so child pages are
        // not created a second time when the view is recreated.
        if (viewBinding == null) {
            viewBinding = ActivityRenwufenpeiTagBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }
    /**
     * Returns this so it can chain as newInstance(type).setData(id); it only takes effect if
     * called before onCreateView triggers bindView.
     */
    public WorkXiaoQiQianYueTabFragment  setData(int schemeId) {
        this.schemeId = schemeId;
        return this;
    }
    private void bindView() {
        Bundle bundle = getArguments();
        // Falls back to 0 when the key is absent, which matches neither branch below and leaves no
        // tabs.
        type = bundle.getInt("type", 0);

        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title inflates its own layout; the listener restyles it on selection (16sp
                // bold dark text with item_view shown) and on deselection (14sp normal grey text
                // with item_view gone).
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_3);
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

                // A tap moves the pager to the same index; page swipes come back to the strip
                // through ViewPagerHelper.bind below.
                commonPagerTitleView.setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(index));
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
        // Each branch adds one title and one page at a time in matching order, because the adapter
        // pairs them by position.
        if (type == 1) {
            titleList.add(new StringBean(1, "待审核"));
            mFirstFraments.add(WorkXiaoQiQianYueListFragment.newInstance(type, 1, "SPZ").setData(schemeId));
            // Adjust mode spreads the titles evenly across the strip width instead of letting them
            // scroll.
            commonNavigator.setAdjustMode(true);
            // With a single tab the strip is hidden and only the one page shows.
            viewBinding.tab.setVisibility(View.GONE);
        } else  if (type == 2) {
            titleList.add(new StringBean(1, "全部"));
            titleList.add(new StringBean(2, "草稿"));
            titleList.add(new StringBean(3, "待上传"));
            titleList.add(new StringBean(4, "审核中"));
            titleList.add(new StringBean(5, "驳回"));
            titleList.add(new StringBean(6, "已完成"));
            // Each page gets the same type plus a status code, listed in tab order: tab 1 gets -1,
            // tab 2 gets 0, tab 3 gets 4, and so on, so codes and titles must be reordered
            // together.
            mFirstFraments.add(WorkXiaoQiQianYueListFragment.newInstance(type, -1, "").setData(schemeId));
            mFirstFraments.add(WorkXiaoQiQianYueListFragment.newInstance(type, 0, "").setData(schemeId));
            mFirstFraments.add(WorkXiaoQiQianYueListFragment.newInstance(type, 4, "").setData(schemeId));
            mFirstFraments.add(WorkXiaoQiQianYueListFragment.newInstance(type, 1, "").setData(schemeId));
            mFirstFraments.add(WorkXiaoQiQianYueListFragment.newInstance(type, 3, "").setData(schemeId));
            mFirstFraments.add(WorkXiaoQiQianYueListFragment.newInstance(type, 2, "").setData(schemeId));
            commonNavigator.setAdjustMode(true);
        }

        // Attaching first lets notifyDataSetChanged rebuild the titles from the now-filled
        // titleList.
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        // The child fragment manager makes the pages children of this fragment, so they follow its
        // lifecycle.
        mAdapter_title = new BaseFragmentPagerAdapter(getChildFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Links the strip and the pager both ways, so swipes update the selected title and its
        // styling.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Calls refresh on every page, not only the visible one; each entry is cast to
     * WorkXiaoQiQianYueListFragment, which holds because bindView adds only that type.
     */
    public void refresh(int index) {
        for (Fragment fragment : mFirstFraments) {
            ((WorkXiaoQiQianYueListFragment) fragment).refresh(index);
        }
    }
}
