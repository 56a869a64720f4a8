/*
 * Shows three pages of WorkJiuYeManageFragment in a ViewPager under a tab strip. Each page is
 * built with the planId in effect at creation and a status code of 1, 2 or 3, paired by index with
 * the three tab titles. The activity registers itself as each fragment's OnFreshListener. When a
 * fragment calls onFresh, when the user changes page, or when a plan is picked in the dialog,
 * onFreshSetData reloads only the visible fragment, passing the shared tag and the current planId.
 * titleList and mFirstFraments must keep the same length and order, because both the pager adapter
 * and the navigator index them by position.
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
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkJiuYeManageFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivitySecondClassroomBinding;
import com.solsaria.youthschool.utils.OnFreshListener;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;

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

public class WorkJiuYeManageActivity extends BaseActivity implements OnFreshListener {
    ActivitySecondClassroomBinding viewBinding;
    private CommonNavigator commonNavigator;
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;
    private List<StringBean> titleList = new ArrayList<>();
    private SelectPlanDialog planDialog;
    /**
     * Read from shared preferences when the activity is constructed, defaulting to 0. It is
     * overwritten by the plan dialog callback and sent to the visible fragment on every refresh.
     */
    public int planId = SPUtils.getInt(Constants.PLAN_ID, 0);
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    /**
     * A millisecond timestamp given to each fragment with the listener and on each fresh call.
     * Only bindView and onFresh renew it, so page switches and plan changes reuse the last value.
     */
    private long tag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        tag = System.currentTimeMillis();
        setTitle("就业管理");
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard lets the navigator ask for a count before any titles exist; it
                // then reports zero tabs.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // Each tab inflates its own title layout. The selected and deselected callbacks
                // below toggle its style, so the navigator must call them for the look to change.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(WorkJiuYeManageActivity.this);
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(i).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(16f);
                        item_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#707777"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextSize(14f);
                        item_view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Moves the pager to this tab's index. When that index differs from the current
                // page, onPageSelected fires and the new page is refreshed.
                commonPagerTitleView.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(i));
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
        // Clearing first keeps the tab count at exactly three even if bindView ran again. The
        // title ids are 0 to 2, while the matching fragments get status 1 to 3.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        titleList.add(new StringBean(0, "待处理"));
        titleList.add(new StringBean(1, "已接收"));
        titleList.add(new StringBean(2, "已拒绝"));
        // setOnFreshListener returns the fragment, so it can be chained straight into the list.
        // The fragments keep the planId from this moment until a later fresh call passes a new
        // one.
        mFirstFraments.add(WorkJiuYeManageFragment.newInstance(planId, 1).setOnFreshListener(this, tag));
        mFirstFraments.add(WorkJiuYeManageFragment.newInstance(planId, 2).setOnFreshListener(this, tag));
        mFirstFraments.add(WorkJiuYeManageFragment.newInstance(planId, 3).setOnFreshListener(this, tag));


        // Adjust mode spreads the three tabs evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true); //自适应
        // The titles are already in the list, so notifyDataSetChanged builds all three title views
        // from it.
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        // The pager adapter receives the same title and fragment lists, so tab i and page i always
        // refer to the same entry.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Forwards the pager's scroll and selection events to the tab strip, so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int getCurrentPostion, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int getCurrentPostion) {
                // Every page change reloads the newly shown fragment with the current tag and
                // planId. This is how pages that were off screen during a plan change pick up the
                // new plan.
                onFreshSetData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // Tapping the title bar's right-hand item opens the plan picker.
        showStudyDialog();
    }

    private void showStudyDialog() {
        // The dialog is created once and reused. Its callback stores the chosen plan, shows the
        // plan name on the right of the title bar, and refreshes only the visible page.
        if (planDialog == null) {
            planDialog = new SelectPlanDialog(this, R.style.dialog, (plan_id, plan_name, plan_start_date, plan_end_date) -> {
                planId = plan_id;
                planName = plan_name;
                setRightText2(plan_name, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                onFreshSetData();
            });
        }
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFresh() {
        // A fresh request from a fragment renews the tag before reloading; the other refresh paths
        // keep the old one.
        tag = System.currentTimeMillis();
        onFreshSetData();
    }

    private void onFreshSetData() {
        // Looks up the fragment at the pager's current index. mFirstFraments holds only
        // WorkJiuYeManageFragment instances, so the cast holds, but the method must not run before
        // bindView has filled the list.
        WorkJiuYeManageFragment fragment = (WorkJiuYeManageFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem());
        fragment.fresh(tag, planId);
    }
}
