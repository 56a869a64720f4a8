/*
 * Hosts three teacher attendance tabs, each a CheckTimeTeacherFragment created with its own code,
 * under a navigator strip bound to the view pager. Titles and fragments live in two parallel lists
 * that the navigator and the pager adapter both read by index. The title bar's right button
 * toggles the scope between CLASS and DEPART and pushes the new value into every fragment at once.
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
import com.solsaria.youthschool.business.fragment.main.CheckTimeTeacherFragment;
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
 * @Description 教师考勤管理
 */
public class CheckTimeManagementTeacherActivity extends BaseActivity {

    ActivityVolunteerServiceBinding viewBinding;
    private CommonNavigator commonNavigator;
    private List<StringBean> titleList = new ArrayList<>();
    /**
     * Parallel to titleList: entry i is the page for title i, and onRightLisenter casts each entry
     * to CheckTimeTeacherFragment.
     */
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityVolunteerServiceBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("考勤管理");
        setRightText("我负责的", R.color.color_000000, R.mipmap.icon_exchange);
        setWindowStatusBarColor(R.color.color_f7f7f7);
        setTitleLayoutColor(ColorUtils.getColor(R.color.color_f7f7f7));
        // Cleared before adding, so a second bindView call does not double the tabs.
        titleList.clear();
        mFirstFraments = new ArrayList<Fragment>();
        // Tab order is course, morning study, then evening study, matching the fragment order
        // below; the int in each StringBean is kept with its title.
        titleList.add(new StringBean(1, "课程考勤"));
        titleList.add(new StringBean(3, "早自习考勤"));
        titleList.add(new StringBean(2, "晚自习考勤"));
        mFirstFraments.add(CheckTimeTeacherFragment.newInstance("ZF"));
        mFirstFraments.add(CheckTimeTeacherFragment.newInstance("ZZX"));
        mFirstFraments.add(CheckTimeTeacherFragment.newInstance("WZX"));
        // The navigator reads titles through the adapter below, so titleList must already be
        // filled.
        commonNavigator = new CommonNavigator(getApplicationContext());
        //是否把tab平分扩散开来充满全屏
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows titleList, so the titles and fragments must stay the same
                // length.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14);
                AppCompatTextView tab_item_tv = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                tab_item_tv.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab is bold #222222, and onDeselected restores normal
                        // #666666, so only one tab looks active.
                        tab_item_tv.setTextColor(Color.parseColor("#222222"));
                        tab_item_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tab_item_tv.setTextColor(Color.parseColor("#666666"));
                        tab_item_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // Tapping a title moves the pager, and ViewPagerHelper.bind below carries pager
                // moves back to the strip.
                commonPagerTitleView.setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 20dp by 4dp line with 3dp corners under the selected
                // title, in the same colour as the student calendar marks.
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
        viewBinding.tab.setNavigator(commonNavigator);
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // A limit of size minus one, which is 2 for three pages, keeps every fragment alive, so
        // the scope loop can refresh pages that are not on screen.
        viewBinding.viewPager.setOffscreenPageLimit(mFirstFraments.size() - 1);
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    /**
     * false matches the initial "我负责的" label and the CLASS scope.
     */
    private boolean isAll = false;
    private String scope = "CLASS";
    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // Each press flips isAll: true shows all data with DEPART, and false returns to CLASS; the
        // label and scope always change together.
        isAll = !isAll;
        if(isAll){
            scope = "DEPART";
            setRightText("全部数据", R.color.color_000000, R.mipmap.icon_exchange);
        }else {
            scope = "CLASS";
            setRightText("我负责的", R.color.color_000000, R.mipmap.icon_exchange);
        }
        // Every page is refreshed, not only the visible one, and each entry must be a
        // CheckTimeTeacherFragment for the cast to hold.
        for (Fragment fragment : mFirstFraments) {
            ((CheckTimeTeacherFragment) fragment).onRefresh(scope);
        }
    }
}
