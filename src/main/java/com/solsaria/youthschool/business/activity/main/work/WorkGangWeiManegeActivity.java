/*
 * Shows a five-tab screen where each tab holds a WorkGangWeiManegeFragment built with a different
 * numeric argument, with a tab strip above a ViewPager. bindView fills the title list and the
 * fragment list in the same order, so the title at position i names the page at position i. A
 * timestamp tag is shared with every fragment, and the selected fragment's fresh(tag) runs on each
 * page change and after onFresh renews the tag. The top-right action opens
 * WorkGangWeiCreateActivity, and a matching result code refreshes the visible page.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkGangWeiManegeFragment;
import com.solsaria.youthschool.databinding.ActivitySecondClassroomBinding;
import com.solsaria.youthschool.utils.OnFreshListener;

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

public class WorkGangWeiManegeActivity extends BaseActivity implements OnFreshListener {

    ActivitySecondClassroomBinding viewBinding;
    private CommonNavigator commonNavigator;
    private List<StringBean> titleList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;

    /**
     * Timestamp handed to each fragment and to every fresh call; set once in bindView and replaced
     * on each onFresh.
     */
    private long tag;
    /**
     * Initial page from the "index" extra, defaulting to 0.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Runs after the binding is inflated and set, because bindView reads viewBinding.tab and
        // viewBinding.viewPager.
        bindView();
    }

    private void bindView() {
        // Set before the fragments are created so they all receive the same tag.
        tag = System.currentTimeMillis();
        index = getIntent().getIntExtra("index", 0);
        setTitle("岗位管理");
        setRightText("新增岗位", R.color.color_1BAFA2);
        // 初始化适配器
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list so the navigator reports zero tabs instead of
                // throwing.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView view = new CommonPagerTitleView(getApplicationContext());

                view.setContentView(R.layout.tab_textview_14_6_3);
                AppCompatTextView textView = view.findViewById(R.id.tab_item_textview);
                AppCompatImageView item_view = view.findViewById(R.id.item_view);
                textView.setText(titleList.get(position).getStr1());
                // Selection styling: the chosen tab turns bold at 16 with its marker image shown,
                // and the others return to normal at 14 with the marker gone.
                view.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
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
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // Tapping a title moves the pager to that position, and ViewPagerHelper then moves
                // the tab selection to match.
                view.setOnClickListener(v -> {
                    viewBinding.viewPager.setCurrentItem(position);
                });
                return view;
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

        // Cleared first so a second call does not leave duplicate titles ahead of the new fragment
        // list.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        titleList.add(new StringBean(0, "已上架"));
        titleList.add(new StringBean(0, "草稿"));
        titleList.add(new StringBean(0, "待审核"));
        titleList.add(new StringBean(0, "驳回"));
        titleList.add(new StringBean(0, "已下架"));
        // The argument differs from the position; for example position 1 uses newInstance(0) and
        // position 3 uses newInstance(4), so both lists must be reordered together.
        mFirstFraments.add(WorkGangWeiManegeFragment.newInstance(2).setOnFreshListener(this, tag));
        mFirstFraments.add(WorkGangWeiManegeFragment.newInstance(0).setOnFreshListener(this, tag));
        mFirstFraments.add(WorkGangWeiManegeFragment.newInstance(1).setOnFreshListener(this, tag));
        mFirstFraments.add(WorkGangWeiManegeFragment.newInstance(4).setOnFreshListener(this, tag));
        mFirstFraments.add(WorkGangWeiManegeFragment.newInstance(3).setOnFreshListener(this, tag));
        // Adjust mode spreads the five titles across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        // Needed after the titles are added so the navigator rebuilds its title views from the
        // filled list.
        if (commonNavigator != null)
            commonNavigator.notifyDataSetChanged();
        // Gets the same titleList and fragment list, so the pager's page count and titles match
        // the tab strip.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Links pager scrolling and selection to the tab strip, so both show the same position.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Refreshes only the newly selected fragment, with the tag currently held.
            @Override
            public void onPageSelected(int position) {
                ((WorkGangWeiManegeFragment) mFirstFraments.get(position)).fresh(tag);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs after the page listener is attached, so choosing a start page such as 2 reaches
        // onPageSelected and refreshes that fragment; an index of 5 or more is ignored and the
        // first page stays.
        if (index < mFirstFraments.size())
            viewBinding.viewPager.setCurrentItem(index);
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // The extra tells the create screen to offer the draft option; 10085 is the request code.
        Intent intent = new Intent(this, WorkGangWeiCreateActivity.class);
        intent.putExtra("isShowCaoGao", true);
        startActivityForResult(intent, 10085);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFresh() {
        // A new tag is made before the call, so each refresh carries a value the fragments have
        // not seen.
        tag = System.currentTimeMillis();
        ((WorkGangWeiManegeFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).fresh(tag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests the result code, not the request code, so only a screen that finishes with result
        // 10085 triggers a refresh of the visible page.
        if (resultCode == 10085) {
            onFresh();
        }
    }
}
