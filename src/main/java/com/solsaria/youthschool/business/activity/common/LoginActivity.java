/*
 * Login screen with two tabs, account-password and verification-code, each a fragment in a
 * ViewPager with a CommonNavigator tab strip. titleList and mFirstFraments are parallel lists:
 * index 0 is the account fragment and index 1 the code fragment. The page listener and showMenu
 * cast by that index, so the order of both lists must match. A user type, read from preferences
 * with a default of 1, is passed to whichever fragment becomes current, and showMenu lets a popup
 * change it.
 */
package com.solsaria.youthschool.business.activity.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.common.LoginAccountFragment;
import com.solsaria.youthschool.business.fragment.common.LoginCodeFragment;
import com.solsaria.youthschool.databinding.ActivityLoginBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.view.pop.TypePopupWindow;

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

public class LoginActivity extends BaseActivity {

    // Adapters
    private BaseFragmentPagerAdapter mAdapter_title; // title的adapter
    // variables
    private List<StringBean> titleList = new ArrayList<>(); // title数据
    /**
     * Kept in the same order as titleList; the casts in onPageSelected and showMenu depend on
     * positions 0 and 1.
     */
    private List<Fragment> mFirstFraments;


    // custom controls
    private CommonNavigator commonNavigator; // 自定义TAB titles,indicator
    /**
     * Read when the instance is created: the stored "user_type" value, or 1 when it is absent.
     * showMenu changes it in memory only.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    ActivityLoginBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Clears the window background so that only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        bindView();
    }

    /**
     * 绑定控件
     */
    private void bindView() {
        setTitleViewVisiable(false);
        setBackLayoutVisiable(false);
        // The lists are rebuilt from scratch, so the tab count is always exactly these two
        // entries.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        titleList.add(new StringBean(1, "账号密码登录"));
        titleList.add(new StringBean(2, "验证码登录"));
        mFirstFraments.add(LoginAccountFragment.newInstance());
        mFirstFraments.add(LoginCodeFragment.newInstance());
        commonNavigator = new CommonNavigator(getApplicationContext());
        // Adjust mode divides the width among the tabs instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Built with the application context rather than the context parameter passed in.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14);
                AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                textView.setText(titleList.get(index).getStr1());

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // The selected title turns dark and bold and deselected ones lighter and
                    // normal, so only one tab looks active.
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
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Tapping a title moves the pager; ViewPagerHelper.bind then keeps the indicator
                // in step.
                commonPagerTitleView.setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp from setLineWidth rather than at
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The accelerating start and decelerating end make the line stretch and then catch
                // up when it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#26444E"));
                return indicator;
            }
        });
        viewBinding.tab.setNavigator(commonNavigator);
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments); // fragment
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Forwards the pager's scroll and selection events to the tab strip, so the highlight
        // follows swipes.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
        viewBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Fragment fragment = mFirstFraments.get(position);
                if (position == 0) {
                    LoginAccountFragment loginAccountFragment = (LoginAccountFragment) fragment;
                    loginAccountFragment.setUserType(userType);
                } else if (position == 1) {
                    LoginCodeFragment loginCodeFragment = (LoginCodeFragment) fragment;
                    loginCodeFragment.setUserType(userType);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewBinding.tvUserType.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    /**
     * Shows the user-type popup below the anchor. Choosing a type updates the label, the userType
     * field and the current fragment, then closes the popup; the other fragment gets the type when
     * its page is next selected.
     */
    private void showMenu(View anchor) {
        TypePopupWindow typePopupWindow = new TypePopupWindow(getApplicationContext());
        typePopupWindow.setListener((type, typeName) -> {
            viewBinding.tvUserType.setText(String.format("青春科贸·%s", typeName));
            int currentItem = viewBinding.viewPager.getCurrentItem();
            Fragment fragment = mFirstFraments.get(currentItem);
            userType = type;
            if (currentItem == 0) {
                LoginAccountFragment loginAccountFragment = (LoginAccountFragment) fragment;
                loginAccountFragment.setUserType(type);
            } else if (currentItem == 1) {
                LoginCodeFragment loginCodeFragment = (LoginCodeFragment) fragment;
                loginCodeFragment.setUserType(type);
            }
            typePopupWindow.dismiss();
        });

        // The x offset is half the width difference; for example, a 300px popup on a 200px anchor
        // gives 50. The y offset is the popup height minus a third of the anchor height.
        PopupWindowCompat.showAsDropDown(typePopupWindow, anchor,
                Math.abs(typePopupWindow.getContentView().getMeasuredWidth() - anchor.getWidth()) / 2, typePopupWindow.getContentView().getMeasuredHeight() - anchor.getHeight() / 3, Gravity.START);
    }
}
