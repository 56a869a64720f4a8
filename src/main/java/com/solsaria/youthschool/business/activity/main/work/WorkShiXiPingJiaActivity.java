/*
 * Shows three pages of the same list fragment class for one plan, with type codes 1, 2 and -1,
 * under a tab strip, and the plan name in the header's right text. The plan comes from SPUtils
 * unless a positive "planId" intent extra replaces it. Each fragment gets the plan id and a
 * timestamp tag when it is created. A page change, a plan picked in the dialog, or an onFresh
 * callback reloads only the visible page through onFreshSetData. The titles and fragments are
 * added at matching positions, so title i labels fragment i.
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
import com.solsaria.youthschool.business.fragment.main.work.WorkShiXiPingJiaFragment;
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
 * 实习评价
 */
public class WorkShiXiPingJiaActivity extends BaseActivity implements OnFreshListener {

    /**
     * Inflated in onCreate; the tab click listeners and onFreshSetData read the pager from it.
     */
    ActivitySecondClassroomBinding viewBinding;

    private BaseFragmentPagerAdapter mAdapter_title;
    private CommonNavigator commonNavigator;
    private List<Fragment> mFirstFraments;
    private List<StringBean> titleList = new ArrayList<>();
    /**
     * Timestamp given to every fragment when it is created and on each refresh; it is replaced in
     * onFresh.
     */
    private long tag;
    /**
     * Default plan read from SPUtils when the activity is constructed; a positive intent extra or
     * a dialog pick replaces it.
     */
    public int planId =  SPUtils.getInt(Constants.PLAN_ID,0);;
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    private SelectPlanDialog planDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }


    /**
     * Sets the tag before the fragments are built so that all three share one value, then wires
     * the header, the tab strip, the pager and the page listener in that order.
     */
    private void bindView() {
        tag = System.currentTimeMillis();
        int id = getIntent().getIntExtra("planId",0);
        String name = getIntent().getStringExtra("planName");
        // A missing or zero extra keeps the stored plan; a positive one also takes the name extra,
        // even if that is null.
        if(id > 0){
            planId = id;
            planName = name;
        }
        setTitle("实习评价");
        setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView(WorkShiXiPingJiaActivity.this);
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
                // Tapping the title selects the pager page at the same position.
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

        titleList.clear();
        mFirstFraments = new ArrayList<>();


        // The three titles line up with the fragments below, which use type 1, type 2 and -1 at
        // positions 0, 1 and 2.
        titleList.add(new StringBean(0, "待评价"));
        titleList.add(new StringBean(1, "已评价"));
        titleList.add(new StringBean(2, "全部"));

        // The second argument is the type code, so the pages differ only in that value and share
        // planId and tag.
        mFirstFraments.add(WorkShiXiPingJiaFragment.newInstance(planId,1).setOnFreshListener(this, tag));
        mFirstFraments.add(WorkShiXiPingJiaFragment.newInstance(planId,2).setOnFreshListener(this, tag));
        mFirstFraments.add(WorkShiXiPingJiaFragment.newInstance(planId,-1).setOnFreshListener(this, tag));

        // Adjust mode makes the three titles share the strip's width evenly.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);


        if (commonNavigator != null) {
            // Runs after titleList is filled, so the navigator builds exactly three titles.
            commonNavigator.notifyDataSetChanged();
        }

        // With no index extra in this activity, the pager opens on position 0.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);

        // Links the tab strip to the pager so that swiping moves the highlighted title.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reloads the newly shown page, which brings a page that was off screen up to the
                // current planId.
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
        showStudyDialog();

    }

    /**
     * The dialog is created once and reused; a pick sets planId, planName and the header text, and
     * then refreshes only the visible page.
     */
    private void showStudyDialog() {
        if (planDialog == null) {
            planDialog = new SelectPlanDialog(WorkShiXiPingJiaActivity.this, R.style.dialog, (id, name, str2, str3) -> {
                planId = id;
                planName = name;
                setRightText2(planName,R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                onFreshSetData();
            });
        }
        // Skips show when the dialog is already on screen.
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

    private void onFreshSetData() {
        // Every position holds the same fragment class, so the page at the pager's current
        // position receives the current tag and planId.
        WorkShiXiPingJiaFragment pingJiaFragment = ((WorkShiXiPingJiaFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem()));
        pingJiaFragment.fresh(tag,planId);
    }
}
