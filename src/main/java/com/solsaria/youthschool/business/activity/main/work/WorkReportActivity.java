/*
 * Shows internship reports in three tabs, pending review, reviewed and all, each a
 * WorkReportFragment, and keeps the visible fragment in step with a chosen internship plan. The
 * plan id, name and date range start from values stored in SPUtils. Choosing a plan in
 * SelectPlanDialog, opened from the title bar's right text, overwrites these fields and pushes
 * them to the fragment on screen, while switching tabs pushes the current values to the newly
 * shown fragment. Between onCreate and onDestroy the activity is registered with EventBus, so
 * tagged events can close it or make the visible fragment refresh. An "index" extra picks the
 * opening tab.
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
import com.solsaria.youthschool.business.fragment.main.work.WorkReportFragment;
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
 * 实习汇报
 */
public class WorkReportActivity extends BaseActivity {
    ActivitySecondClassroomBinding viewBinding;
    private CommonNavigator commonNavigator;
    private List<StringBean> titleList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;
    public int userType = SPUtils.getInt("user_type", 1);
    private SelectPlanDialog planDialog;
    /**
     * The plan fields are read once when the activity object is created; after that they change
     * only through the plan dialog callback.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID, 0);
    private String planStartDate = SPUtils.getString(Constants.PLAN_START_DATE);
    private String planEndDate = SPUtils.getString(Constants.PLAN_END_DATE);
    /**
     * Opening tab position, taken from the "index" Intent extra in bindView.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registering here must be matched by the unregister in onDestroy; while registered, the
        // subscriber methods below can run.
        EventBus.getDefault().register(this);
        bindView();

    }

    /**
     * Field initializers run before onCreate, so this is already set when bindView checks it.
     */
    private String planName = SPUtils.getString(Constants.PLAN_NAME);

    private void bindView() {
        setTitle("实习汇报");
        // The right-side plan label is shown only when a plan name is stored; otherwise it first
        // appears after a plan is chosen in the dialog.
        if (!TextUtils.isEmpty(planName))
            setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
        // With no extra the default is 0, which opens the pending-review tab.
        index = getIntent().getIntExtra("index", 0);
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);

                textView.setText(titleList.get(position).getStr1());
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

        titleList.clear();
        mFirstFraments = new ArrayList<>();

        // Each tab's StringBean id matches its fragment argument in the same position: 0, 1 and
        // -1, where -1 is the "all" tab.
        titleList.add(new StringBean(0, "待批阅"));
        titleList.add(new StringBean(1, "已批阅"));
        titleList.add(new StringBean(-1, "全部"));

        mFirstFraments.add(WorkReportFragment.newInstance(0));
        mFirstFraments.add(WorkReportFragment.newInstance(1));
        mFirstFraments.add(WorkReportFragment.newInstance(-1));


        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        // Titles and fragments go to the adapter as parallel lists, so their order defines the
        // tab-to-page pairing.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);

        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
        // The listener is added after ViewPagerHelper.bind, so both the tab strip and this plan
        // sync react to page changes.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Pushes the activity's current plan id and date range to the fragment at the pager's
            // current item, so a tab shown after a plan change still receives the latest plan.
            @Override
            public void onPageSelected(int position) {
                ((WorkReportFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).setPlanId(planId, planStartDate, planEndDate);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Only an index below 3 is applied; a larger one leaves the pager on tab 0.
        if (index < mFirstFraments.size()) {
            viewBinding.viewPager.setCurrentItem(index);
        }


    }


    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // Tapping the right-side plan label opens the plan picker.
        showStudyDialog();
    }

    /**
     * 选择实习计划弹框
     */
    private void showStudyDialog() {
        // The dialog is built once and reused, so its callback stays bound to this activity for
        // its whole life.
        if (planDialog == null) {
            // The lambda parameters share the field names, so the assignments below use this. to
            // write the fields.
            planDialog = new SelectPlanDialog(this, R.style.dialog, (planId, planName, planStartDate, planEndDate) -> {
                this.planId = planId;
                this.planName = planName;
                this.planStartDate = planStartDate;
                this.planEndDate = planEndDate;
                // Only the fragment on screen gets the new plan right away; the other tabs receive
                // it through onPageSelected when they are shown.
                setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                ((WorkReportFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).setPlanId(this.planId, planStartDate, planEndDate);
            });
        }
        // Prevents a second show call while the dialog is already open.
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus delivery to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 关闭页面
     */
    @Subscriber(tag = "finish_job_activity")
    private void closeWith(MessageBean messageBean) {
        // Skips finish when the activity is already finishing, for example if the event arrives
        // twice.
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * 刷新页面
     */
    @Subscriber(tag = "refresh_job_activity")
    private void refreshWith(MessageBean messageBean) {
        // Only the fragment at the pager's current item refreshes; the other tabs are left as they
        // are.
        if (!isFinishing()) {
            ((WorkReportFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).setRefresh();
        }
    }
}
