/*
 * Shows the monthly attendance tables as tabbed pages. An "all" page is always present; the
 * to-submit and submitted pages are added only when the stored user_type is 1, and otherwise the
 * tab bar is hidden so a single page shows. Tab titles live in titleList and pages in
 * mFirstFraments, and both are filled in the same index order so the navigator, the pager adapter
 * and every lookup by current item line up. The chosen plan id starts from SPUtils and is pushed
 * into the current page's fragment when a page is selected or a plan is picked. A
 * "refresh_job_activity" bus event reloads the current page.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.work.MonthCheckFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivitySecondClassroomBinding;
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 月考勤表
 */

public class MonthCheckListActivity extends BaseActivity {
    ActivitySecondClassroomBinding viewBinding;
    private CommonNavigator commonNavigator;
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;
    /**
     * Must stay the same length and order as mFirstFraments: the title at index i labels the
     * fragment at index i.
     */
    private List<StringBean> titleList = new ArrayList<>();
    /**
     * These three fields are read from SPUtils when the activity object is constructed, before
     * onCreate runs. userType defaults to 1 and planId defaults to 0.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    private int planId = SPUtils.getInt(Constants.PLAN_ID,0);
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    private SelectPlanDialog planDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    public void bindView() {
        setTitle("月考勤表");
        // The plan label in the header is set only when a plan name was stored; the dialog
        // callback sets it later otherwise.
        if (!TextUtils.isEmpty(planName)){
            setRightText2(planName,R.color.color_1BAFA2,R.mipmap.icon_arrow_down6);
        }
        // The navigator adapter reads titleList lazily through getCount, so the titles added
        // further down take effect through setNavigator and notifyDataSetChanged.
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
                // Each tab's label is read from the StringBean at the same index as its page.
                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab gets dark bold 16sp text with item_view shown;
                        // onDeselected reverts to grey normal 14sp and hides item_view.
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
                // Tapping a title moves the pager to that title's index, which the lambda captures
                // from getTitleView.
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
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#26444E"));
                return null;
            }
        });
        // The title list is cleared before it is rebuilt so that repeated binding cannot stack
        // duplicate tabs.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        titleList.add(new StringBean(0, "全部"));
        // Each page's newInstance argument equals the id of its StringBean: 0 for all, 1 and 2 for
        // the two status tabs.
        mFirstFraments.add(MonthCheckFragment.newInstance(0));
        // For example, userType 1 gives three tabs and pages; any other value leaves only the
        // single "all" entry.
        if (userType == 1) {
            titleList.add(new StringBean(1, "待提交"));
            titleList.add(new StringBean(2, "已提交"));
            mFirstFraments.add(MonthCheckFragment.newInstance(1));
            mFirstFraments.add(MonthCheckFragment.newInstance(2));
        }
        // Adjust mode lays the titles out to share the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Links the indicator to the pager so scrolling and selection stay in sync in both
        // directions.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hands the current planId to the newly shown page's fragment. A page that was off
                // screen when the plan changed receives the new plan here when it is selected.
                MonthCheckFragment monthFragment = (MonthCheckFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem());
                monthFragment.setPlanId(planId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Non-type-1 users have only one page, so the tab bar is hidden.
        viewBinding.tab.setVisibility(userType == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRightLisenter() {
        // A tap on the right-hand header text opens the plan picker.
        super.onRightLisenter();
        showStudyDialog();
    }

    private void showStudyDialog() {
        // The dialog is created once and reused. Its callback updates planId, planName and the
        // header label, but updates only the current page; other pages catch up through
        // onPageSelected.
        if (planDialog == null) {
            planDialog = new SelectPlanDialog(this, R.style.dialog, (PlanId, PlanName, KlassId, KbNum) -> {
                planId = PlanId;
                planName = PlanName;
                setRightText2(planName,R.color.color_1BAFA2,R.mipmap.icon_arrow_down6);
                MonthCheckFragment monthFragment = (MonthCheckFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem());
                monthFragment.setPlanId(planId);
            });
        }
        // The isShowing check keeps repeated taps from showing the dialog a second time.
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }

    /**
     * Receives the event MonthCheckEditActivity posts after a successful edit; the tag strings
     * must match exactly.
     */
    @Subscriber(tag = "refresh_job_activity")
    private void refreshWith(MessageBean messageBean) {
        // The isFinishing check skips the reload while the activity is closing.
        if (!isFinishing()) {
            // Only the visible page reloads; the other pages are not told to refresh.
            MonthCheckFragment monthFragment = (MonthCheckFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem());
            monthFragment.setRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
