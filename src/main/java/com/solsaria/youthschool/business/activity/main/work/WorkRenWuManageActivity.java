/*
 * Shows a two-tab task management screen, with a tab strip driven by a CommonNavigator above a
 * ViewPager whose pages are two WorkRenWuManageFragment instances. onCreate inflates the layout,
 * hands its root to the base activity and then calls bindView. bindView fills titleList and
 * mFirstFraments in matching order, then attaches the navigator to the tab view and the adapter to
 * the pager. Titles and pages pair by list position, and ViewPagerHelper keeps the tab strip and
 * the pager in step.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkRenWuManageFragment;
import com.solsaria.youthschool.databinding.ActivitySecondClassroomBinding;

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
 * 任务管理
 */
public class WorkRenWuManageActivity extends BaseActivity {
    ActivitySecondClassroomBinding viewBinding;
    private CommonNavigator commonNavigator;
    /**
     * Tab labels, read by the navigator adapter through getStr1; created once and cleared before
     * it is refilled, so rebinding does not duplicate tabs.
     */
    private List<StringBean> titleList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    /**
     * Pages in tab order; entry i must be the page for titleList entry i.
     */
    private List<Fragment> mFirstFraments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        // bindView has to come after setLayout and the inflate, because it reaches into
        // viewBinding.tab and viewBinding.viewPager.
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("任务管理");
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 before bindView fills the list, and 2 after it.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each title inflates tab_textview_14_6_2, which holds the label text and an
                // item_view marker image that is toggled on selection.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(WorkRenWuManageActivity.this);
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(position).getStr1());
                // A selected tab turns 16sp, bold and dark with its marker shown; a deselected tab
                // turns 14sp, normal and grey with its marker gone.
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
                // Tapping a title moves the pager to that title's captured position.
                commonPagerTitleView.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(position));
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

        // Clearing first makes the adapter count exactly the two entries added below.
        titleList.clear();
        mFirstFraments = new ArrayList<>();

        // The StringBean ids 0 and 1 are not the fragment arguments; the tab at position 0 pairs
        // with newInstance(1), and position 1 pairs with newInstance(2).
        titleList.add(new StringBean(0, "企业签约任务"));
        titleList.add(new StringBean(1, "企业走访任务"));

        mFirstFraments.add(WorkRenWuManageFragment.newInstance(1));
        mFirstFraments.add(WorkRenWuManageFragment.newInstance(2));


        // In adjust mode the titles share the strip width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            // Tells the navigator that titleList is now filled, so it builds both title views.
            commonNavigator.notifyDataSetChanged();
        }
        // The adapter receives the same two lists, so its page count and titles match the tab
        // strip.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);

        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
    }
}
