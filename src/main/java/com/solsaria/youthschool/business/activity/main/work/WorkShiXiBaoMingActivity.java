/*
 * Shows a three-tab pager of list fragments for one plan, with a tab strip above it and the plan
 * name in the header's right text. The plan id starts from the value stored in SPUtils and is
 * replaced by a positive "planId" intent extra. Each fragment receives the plan id and a timestamp
 * tag when it is created. Switching pages, picking a plan in the dialog, or an onFresh callback
 * all reload only the visible page, through onFreshSetData. The title list and the fragment list
 * must be filled at matching positions, because the adapter, the tab clicks and the casts in
 * onFreshSetData all rely on those positions.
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
import com.solsaria.youthschool.business.fragment.main.work.WorkShiXiBaoMingStudentFragment;
import com.solsaria.youthschool.business.fragment.main.work.WorkShiXiBaoMingYaoQingOrBaoMingFragment;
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

/**
 * 实习报名
 */
public class WorkShiXiBaoMingActivity extends BaseActivity implements OnFreshListener {

    /**
     * Inflated in onCreate and then read by the tab click listeners and by onFreshSetData to find
     * the current page.
     */
    ActivitySecondClassroomBinding viewBinding;

    private BaseFragmentPagerAdapter mAdapter_title;
    private CommonNavigator commonNavigator;
    private List<Fragment> mFirstFraments;
    private List<StringBean> titleList = new ArrayList<>();
    /**
     * Timestamp passed to every fragment when it is created and on each refresh; onFresh replaces
     * it with a new value.
     */
    private long tag;
    /**
     * Default plan read from SPUtils when the activity is constructed; a positive intent extra or
     * a dialog pick replaces it.
     */
    public int planId =  SPUtils.getInt(Constants.PLAN_ID,0);;
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    /**
     * Page to open first, read from the "index" intent extra (default 0).
     */
    private int index;
    private SelectPlanDialog planDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }


    /**
     * Reads the intent, sets up the header and tab strip, fills the matching title and fragment
     * lists, and then attaches the adapter and listeners; the tag is set first so that every
     * fragment gets the same value.
     */
    private void bindView() {
        tag = System.currentTimeMillis();
        index = getIntent().getIntExtra("index",0);
        int id = getIntent().getIntExtra("planId",0);
        String name = getIntent().getStringExtra("planName");
        // Only a positive id overrides the stored plan, and the name extra is then used even if it
        // is absent (null).
        if(id > 0){
            planId = id;
            planName = name;
        }
        setTitle("实习报名");
        setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView(WorkShiXiBaoMingActivity.this);
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);

                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(16);
                        item_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        textView.setTextColor(Color.parseColor("#707777"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextSize(14);
                        item_view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }
                });
                // The index captured here is this title's position, so tapping the title moves the
                // pager to the matching page.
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
                return null;
            }
        });

        // Position 0 is the student list; positions 1 and 2 use the same fragment class with type
        // 1 and type 2.
        titleList.clear();
        mFirstFraments = new ArrayList<>();


        titleList.add(new StringBean(0, "学生列表"));

        titleList.add(new StringBean(1, "我的邀约"));
        titleList.add(new StringBean(2, "报名列表"));

        // Each fragment registers this activity and the current tag, and keeps the planId it was
        // given here until fresh is called.
        mFirstFraments.add(WorkShiXiBaoMingStudentFragment.newInstance(planId).setOnFreshListener(this, tag));

        mFirstFraments.add(WorkShiXiBaoMingYaoQingOrBaoMingFragment.newInstance(1,planId).setOnFreshListener(this, tag));
        mFirstFraments.add(WorkShiXiBaoMingYaoQingOrBaoMingFragment.newInstance(2,planId).setOnFreshListener(this, tag));

        // Adjust mode makes the titles share the width of the strip instead of scrolling.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);


        if (commonNavigator != null) {
            // Called after titleList is filled, so the navigator builds one title for each of the
            // three entries.
            commonNavigator.notifyDataSetChanged();
        }

        // The adapter pairs title i with fragment i, so the two lists must stay the same length
        // and order.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);

        // Ties the tab strip to the pager's scroll and selection events, so swiping the pages also
        // moves the highlighted title.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reloads the newly shown page with the current planId; this is how pages that
                // were off screen during a plan change pick up the new plan.
                onFreshSetData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Only an index below the fragment count is applied; for example, 2 opens the third tab,
        // while 5 leaves the pager on the first.
        if(index < mFirstFraments.size()) {
            viewBinding.viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        showStudyDialog();

    }

    /**
     * Creates the dialog once and reuses it; picking a plan updates planId, planName and the
     * header text, then reloads only the current page.
     */
    private void showStudyDialog() {
        if (planDialog == null) {
            planDialog = new SelectPlanDialog(WorkShiXiBaoMingActivity.this, R.style.dialog, (id, name, str2, str3) -> {
                planId = id;
                planName = name;
                setRightText2(planName,R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                onFreshSetData();
            });
        }
        // Prevents show from being called on a dialog that is already visible.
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
        tag = System.currentTimeMillis();
        onFreshSetData();
    }

    /**
     * Position 0 is cast to the student fragment and every other position to the shared
     * invite-or-signup class; the casts depend on the list order set in bindView.
     */
    private void onFreshSetData() {
        if (viewBinding.viewPager.getCurrentItem() == 0) {
            WorkShiXiBaoMingStudentFragment studentFragment = ((WorkShiXiBaoMingStudentFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem()));
            studentFragment.fresh(tag,planId);
        } else {
            WorkShiXiBaoMingYaoQingOrBaoMingFragment yaoQingOrBaoMingFragment = ((WorkShiXiBaoMingYaoQingOrBaoMingFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem()));
            yaoQingOrBaoMingFragment.fresh(tag,planId);
        }
    }
}
