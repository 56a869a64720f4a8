/*
 * Hosts one or two job-list pages in a swipeable pager under a tab bar, choosing the layout from
 * the morePosition intent extra: a single all-positions page with the tab bar hidden, or a 推荐岗位
 * page followed by an all-positions page. The plan id, button type and plan dates from the intent
 * are passed unchanged to every SchoolEnterpriseCooperationFragment it creates. Tab titles come
 * from titleList, which the navigator adapter reads by index, and the pager adapter pairs each
 * title with the fragment at the same index. The activity stays on the event bus for its whole
 * life so another screen can close it with the finish_job_activity tag.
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

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.work.SchoolEnterpriseCooperationFragment;
import com.solsaria.youthschool.databinding.ActivitySecondClassroomBinding;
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 功能描述: 校企合作单位 / 企业岗位
 */

public class SchoolEnterpriseCooperationActivity extends BaseActivity {
    ActivitySecondClassroomBinding viewBinding;
    private List<StringBean> titleList = new ArrayList<>();
    /**
     * Built in the same order as titleList; the two lists must stay the same length.
     */
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;
    public int userType = SPUtils.getInt("user_type", 1);
    private CommonNavigator commonNavigator;
    /**
     * Copied from the intent in bindView; 0 or null when an extra is absent.
     */
    private int btnType,planId;
    private String planStartDate,planEndDate;
    /**
     * True shows only the all-positions page and titles the screen 企业岗位.
     */
    private boolean morePosition = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registered before bindView and unregistered in onDestroy, so closeWith can run at any
        // point while the activity exists.
        EventBus.getDefault().register(this);
        bindView();
    }

    public void bindView() {
        morePosition = getIntent().getBooleanExtra("morePosition",false);

        setTitle(morePosition ? "企业岗位" : "校企合作单位");
        planId = getIntent().getIntExtra("planId",0);
        btnType = getIntent().getIntExtra("btnType",0);
        planStartDate = getIntent().getStringExtra("planStartDate");
        planEndDate = getIntent().getStringExtra("planEndDate");
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read each time the navigator rebuilds, so the count reflects titleList after it
                // is filled further down.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab inflates its own layout holding a text label and an item_view marker
                // that is visible only while the tab is selected.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected style: dark bold 16sp text with the marker shown; onDeselected
                        // reverts to grey normal 14sp text with the marker gone.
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
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // Tapping a tab moves the pager; ViewPagerHelper then reports the new page back to
                // the tab bar.
                commonPagerTitleView.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                //设置指示器的模式：精确模式
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //指示器高度
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                //指示器宽度
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                //指示器圆角半径
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                //设置指示器动画插值器
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                //设置指示器颜色
                linePagerIndicator.setColors(Color.parseColor("#26444E"));
                return null;
            }
        });

        // Titles must be filled before notifyDataSetChanged, because the navigator adapter was
        // attached while the list was still empty.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        if(morePosition){
            titleList.add(new StringBean(0, "全部岗位"));
            // The first newInstance argument is true only for the 推荐岗位 page; every page gets the
            // same plan, type and date values.
            mFirstFraments.add(SchoolEnterpriseCooperationFragment.newInstance(false,planId,btnType,planStartDate,planEndDate));
            viewBinding.tab.setVisibility(View.GONE);
        }else {
            titleList.add(new StringBean(1, "推荐岗位"));
            titleList.add(new StringBean(0, "全部岗位"));
            mFirstFraments.add(SchoolEnterpriseCooperationFragment.newInstance(true,planId,btnType,planStartDate,planEndDate));
            mFirstFraments.add(SchoolEnterpriseCooperationFragment.newInstance(false,planId,btnType,planStartDate,planEndDate));
            viewBinding.tab.setVisibility(View.VISIBLE);
        }
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            // Rebuilds the tab titles from the now-filled titleList.
            commonNavigator.notifyDataSetChanged();
        }
        // Pairs titleList and mFirstFraments by index.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Links page scrolling and selection to the tab bar so swipes update the highlighted
        // title.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so the bus stops delivering events to this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "finish_job_activity")
    private void closeWith(MessageBean messageBean) {
        // Skips finish when the event arrives while the activity is already closing.
        if (!this.isFinishing()) {
            finish();
        }
    }

}
