/*
 * Shows volunteer-service listings as four swipeable tabs, with the tab labels and the status code
 * given to each page chosen by the stored user type. bindView fills titleList and mFirstFraments
 * in matching order. A CommonNavigator then draws one title per titleList entry plus a line
 * indicator, and the same two lists feed a BaseFragmentPagerAdapter on the ViewPager.
 * ViewPagerHelper keeps the tab strip in step with the pager, and tapping a title moves the pager
 * to that index. onCreate must inflate and set the layout before bindView runs, because bindView
 * reads viewBinding throughout.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.VolunteerServiceFragment;
import com.solsaria.youthschool.databinding.ActivityVolunteerServiceBinding;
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
 * 志愿者服务 Activity
 */
public class VolunteerServiceActivity extends BaseActivity {

    /**
     * Assigned in onCreate before bindView; the title click lambdas read it later to move the
     * pager.
     */
    ActivityVolunteerServiceBinding viewBinding;

    private CommonNavigator commonNavigator;
    /**
     * Shared by the navigator adapter and the pager adapter; entry i names the page at index i of
     * mFirstFraments, so both lists must keep the same order and size.
     */
    private List<StringBean> titleList = new ArrayList<>();
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;
    /**
     * Read from preferences when the instance is constructed, defaulting to 1; the value 1 selects
     * the student tab set and any other value selects the second set.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivityVolunteerServiceBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());


        bindView();
    }

    private void bindView(){
        setTitle("志愿者服务");
        setWindowStatusBarColor(R.color.color_f7f7f7);
        setTitleLayoutColor(ColorUtils.getColor(R.color.color_f7f7f7));

        // Clearing and recreating the lists keeps a repeated bindView call from appending a second
        // set of tabs.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        // For students, each page gets the same code as its title entry, 0 through 3.
        if (1 == userType) {
            //學生
            titleList.add(new StringBean(0, "报名中"));
            titleList.add(new StringBean(1, "已报名"));
            titleList.add(new StringBean(2, "已完成"));
            titleList.add(new StringBean(3, "异常"));

            mFirstFraments.add(VolunteerServiceFragment.newInstance(0));
            mFirstFraments.add(VolunteerServiceFragment.newInstance(1));
            mFirstFraments.add(VolunteerServiceFragment.newInstance(2));
            mFirstFraments.add(VolunteerServiceFragment.newInstance(3));

        } else {
            // Other users get code -1 for the first tab, then 1 to 3; the same number can carry a
            // different label here than in the student set, e.g. code 1.
            titleList.add(new StringBean(-1, "全部"));
            titleList.add(new StringBean(1, "报名中"));
            titleList.add(new StringBean(2, "进行中"));
            titleList.add(new StringBean(3, "已完成"));

            mFirstFraments.add(VolunteerServiceFragment.newInstance(-1));
            mFirstFraments.add(VolunteerServiceFragment.newInstance(1));
            mFirstFraments.add(VolunteerServiceFragment.newInstance(2));
            mFirstFraments.add(VolunteerServiceFragment.newInstance(3));
        }

        commonNavigator = new CommonNavigator(getApplicationContext());
        // Adjust mode spreads the titles evenly across the tab strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while the list is null so the navigator draws no tabs.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is inflated from tab_textview_14 and shows the str1 text of the
                // matching titleList entry.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14);
                final AppCompatTextView textView=commonPagerTitleView.findViewById(R.id.tab_item_textview);
                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab turns dark and bold and the deselected one grey and
                        // normal; onEnter and onLeave are empty, so the style switches at once
                        // instead of blending during a swipe.
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#666666"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                });
                // index is the final parameter captured per title, so each title jumps the pager
                // to its own page.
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
                return indicator;
            }
        });

        // The navigator is attached before bind so the helper can forward pager scroll and
        // selection events to it.
        viewBinding.tab.setNavigator(commonNavigator);
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

}
