/*
 * Builds a four-tab work-log screen by pairing a list of tab titles with a list of fragments,
 * index for index. A MagicIndicator CommonNavigator draws one title view per title and a line
 * indicator under the selected tab. A fragment pager adapter serves the same two lists to the
 * ViewPager, and ViewPagerHelper links the indicator and the pager so that swiping moves the
 * indicator. Tapping a title moves the pager in the other direction. bindView must run after the
 * binding is inflated, because every step reads views from viewBinding.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.WorkLogTeacherFragment;
import com.solsaria.youthschool.business.fragment.main.WorkLogTeacherTaskFragment;
import com.solsaria.youthschool.databinding.ActivityWorkLogTeacherBinding;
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

public class WorkLogTeacherActivity extends BaseActivity {

    ActivityWorkLogTeacherBinding viewBinding;

    private CommonNavigator commonNavigator;
    private BaseFragmentPagerAdapter mAdapter_title;
    /**
     * titleList and mFirstFraments are parallel lists: the title at index i labels the fragment at
     * index i, and both the navigator and the pager adapter read from them.
     */
    private List<StringBean> titleList = new ArrayList<>();
    private List<Fragment> mFirstFraments;

    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkLogTeacherBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    public void bindView() {

        setTitle("工作日志");

        viewBinding.tab.setBackgroundColor(ColorUtils.getColor(R.color.white));
        // The title list is cleared and the fragment list is replaced, so a second call to
        // bindView rebuilds the four tabs instead of appending four more.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        // The tab order is pending, submitted, received and overdue, and it must match the
        // fragment order below. Tabs 0 and 3 use the task fragment with arguments 1 and 2, and
        // tabs 1 and 2 use the log fragment with 1 and 2.
        titleList.add(new StringBean(1, "待提交"));
        titleList.add(new StringBean(1, "已提交"));
        titleList.add(new StringBean(2, "收到的"));
        titleList.add(new StringBean(2, "已超时"));
        //相加到list集合当中
        mFirstFraments.add(WorkLogTeacherTaskFragment.newInstance(1));
        mFirstFraments.add(WorkLogTeacherFragment.newInstance(1));
        mFirstFraments.add(WorkLogTeacherFragment.newInstance(2));
        mFirstFraments.add(WorkLogTeacherTaskFragment.newInstance(2));
        commonNavigator = new CommonNavigator(getApplicationContext());
        // Adjust mode spreads the four titles evenly across the tab bar instead of sizing each tab
        // to its text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard makes the navigator report zero tabs, not throw, if the list
                // reference is ever missing.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab inflates its own copy of tab_textview_14, and the listener below
                // captures that copy's text view, so styling changes touch only this tab.
                CommonPagerTitleView clipPagerTitleView = new CommonPagerTitleView(
                        getApplicationContext());

                clipPagerTitleView.setContentView(R.layout.tab_textview_14);
                AppCompatTextView textView = clipPagerTitleView.findViewById(R.id.tab_item_textview);
                textView.setText(titleList.get(index).getStr1());
                // The style switches only on select and deselect (dark bold against grey normal).
                // The enter and leave callbacks are empty, so there is no colour blending while a
                // swipe is in progress.
                clipPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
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
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap moves the pager to this tab's index. ViewPagerHelper then reports
                        // the page change back to the indicator, so both stay in step.
                        viewBinding.viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //设置填充模式
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
//                 --------------- 直线宽度
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                // With MODE_EXACTLY the indicator is this fixed 20dp width whatever the title
                // width. It is 4dp tall and has a 3dp corner radius.
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                //直线的圆角角度
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The different start and end interpolators make the line's leading and trailing
                // edges move at different speeds during a swipe, so the line stretches and then
                // shrinks.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#26444E"));
                //设置直线颜色
                return indicator;
            }
        });
        viewBinding.tab.setNavigator(commonNavigator);
        // The adapter gets both parallel lists, so they must stay the same length or a title and
        // page will be missing their partner.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        //设置适配器
        viewBinding.viewPager.setAdapter(mAdapter_title);
        //绑定ViewPager
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);

        // The bottom bar from the shared layout is hidden on this screen.
        viewBinding.llBottom.setVisibility(View.GONE);
    }

}
