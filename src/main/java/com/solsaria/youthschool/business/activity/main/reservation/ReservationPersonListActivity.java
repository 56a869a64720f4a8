/*
 * Shows a reservation-person management screen with two ReservationPersonFragment pages under a
 * MagicIndicator tab bar. bindView builds titleList and mFirstFraments side by side, then
 * configures a CommonNavigator whose title views restyle themselves on selection. It hands both
 * lists to BaseFragmentPagerAdapter and binds the tab bar to the pager. Unlike the record list
 * screen, pages load on their own, with no refresh, search or filter coordination in the activity.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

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
import com.solsaria.youthschool.business.fragment.main.reservation.ReservationPersonFragment;
import com.solsaria.youthschool.databinding.ActivityReservationPersonListBinding;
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

public class ReservationPersonListActivity extends BaseActivity {
    ActivityReservationPersonListBinding viewBinding;
    private BaseFragmentPagerAdapter mAdapter_title;
    private CommonNavigator commonNavigator;
    /**
     * Null until bindView creates it, so any use has to come after onCreate has run bindView.
     */
    private List<Fragment> mFirstFraments;
    private List<StringBean> titleList = new ArrayList<>();
    /**
     * Read once from SPUtils when the activity is constructed, with a default of 1 when nothing is
     * stored.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityReservationPersonListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    private void bindView() {
        setTitle("预约人管理");

        // The adapter pairs the two lists by position, so a title and its fragment must be added
        // at matching indexes.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        titleList.add(new StringBean(0, "我绑定的"));
        titleList.add(new StringBean(1, "我被绑定的"));
        mFirstFraments.add(ReservationPersonFragment.newInstance(1));
        mFirstFraments.add(ReservationPersonFragment.newInstance(0));

        commonNavigator = new CommonNavigator(getApplicationContext());
        // With adjust mode on, the two titles share the bar's width equally instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list, though the field is initialised at declaration and
                // only cleared afterwards.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title view inflates the shared tab layout and looks up its text and marker
                // views once, and the listeners below reuse them.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());

                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);

                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView itemView = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(index).getStr1());

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    // The selected title becomes bold at 16sp and shows item_view. The deselected
                    // style restores normal weight, 14sp and a hidden marker.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(16);
                        itemView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#FF707777"));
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

                // Tapping a title moves the pager to that index.
                commonPagerTitleView.setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setStartInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#26444E"));
                return null;
            }
        });


        viewBinding.tab.setNavigator(commonNavigator);
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Binding forwards pager events to the tab bar, so swiping between the two pages updates
        // the title styling too.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }
}
