/*
 * Hosts two WorkSignUpTeacherFragment pages, created with arguments 1 ("待我审核") and 2 ("报名列表"), and
 * links them to a MagicIndicator tab bar through a ViewPager. The navigator adapter builds the tab
 * title views from titleList, and the view for the pending-review title also exposes its count
 * badge through tab_item_num. Switching pages changes the title bar's right-side control. Picking
 * a plan updates planId, tells every fragment to refresh with it and posts an EventBus message
 * tagged "101".
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkSignUpTeacherFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivitySecondClassroomBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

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

/**
 * 实习报名 审核
 */
public class WorkSignUpTeacherActivity extends BaseActivity {

    ActivitySecondClassroomBinding viewBinding;

    /**
     * Both the navigator and the pager adapter read titleList, and mFirstFraments must stay in the
     * same order as the titles.
     */
    private CommonNavigator commonNavigator;
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<Fragment> mFirstFraments = new ArrayList<>();
    private List<StringBean> titleList = new ArrayList<>();
    private boolean isShenhe;
    /**
     * The badge of the pending-review tab. It is public and stays null until the navigator builds
     * that tab's title view.
     */
    public QMUIRoundButton tab_item_num;

    public int userType = SPUtils.getInt("user_type",1);

    /**
     * Read from SPUtils when the activity is constructed; the picker callback updates these fields
     * only.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID,0);
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    private SelectPlanDialog planDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    private void bindView() {
        isShenhe = SuccessUtil.isShenPi();
        setTitle("实习报名");
        intiView();
    }

    private void intiView() {
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The titles are added after this adapter is attached, so the navigator needs the
                // later notifyDataSetChanged to pick up the two entries.
                return titleList == null ? 0 : titleList.size() ;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_3_num);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);

                // The badge is found by matching the title text, so renaming this title would
                // leave tab_item_num unset.
                if (titleList.get(index).getStr1().equals("待我审核")){
                    tab_item_num = commonPagerTitleView.findViewById(R.id.tab_item_num);
                }
                textView.setText(titleList.get(index).getStr1());

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selection changes only the color and weight; both states keep the text
                        // size at 14.
                        textView.setTextColor(Color.parseColor("#1BAFA2"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(14);
                    }
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#707777"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextSize(14);
                    }
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {     }

                    @Override
                    public void onEnter(final int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Tapping a title moves the pager. ViewPagerHelper.bind keeps the tab bar in step
                // when the user swipes instead.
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
        mFirstFraments.clear();
        titleList.add(new StringBean(1,"待我审核"));
        titleList.add(new StringBean(2,"报名列表"));

        // The fragment arguments 1 and 2 match the StringBean ids of the two titles. Each fragment
        // starts with the planId that is current when the activity is created.
        mFirstFraments.add(WorkSignUpTeacherFragment.newInstance(1).setData(planId));
        mFirstFraments.add(WorkSignUpTeacherFragment.newInstance(2).setData(planId));

        // Adjust mode spreads the two titles evenly across the tab bar's width.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null){
            commonNavigator.notifyDataSetChanged();
        }
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(),titleList,mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tab,viewBinding.viewPager);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 uses setRightDrawableG, and other pages show the plan name. ViewPager
                // does not call this for the initial page, so the right-side control is left as
                // the base activity sets it until the user changes pages.
                if (position == 0){
                    setRightDrawableG();
                }else {
                    setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        showStudyDialog();
    }

    private void showStudyDialog() {
        if (planDialog == null){
            // Created once and reused. Every entry in mFirstFraments is a
            // WorkSignUpTeacherFragment, so the cast in the loop holds as long as only those are
            // added.
            planDialog = new SelectPlanDialog(this, R.style.dialog, (planId, name, startDate, endDate) -> {
                this.planId = planId;
                this.planName = name;
                setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                for (Fragment fragment : mFirstFraments){
                    ((WorkSignUpTeacherFragment) fragment).refresh(planId);
                }
                // An empty MessageBean is posted under the tag "101" for any subscriber registered
                // with that tag.
                EventBus.getDefault().post(new MessageBean(),"101");
            });
        }

        // Guards against showing the cached dialog twice when the right control is tapped again.
        if (!planDialog.isShowing()){
            planDialog.show();
        }
    }

}
