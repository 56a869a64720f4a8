/*
 * Shows the visitor appointment screen as two fixed tabs in a pager linked to a centered tab
 * strip. Each tab is a VisitorMyAddFragment created with type 0 or 1. Everything is built once in
 * bindView, called from onCreate. titleList and mFirstFraments are filled in the same order, so
 * tab i and page i match, and the pager adapter reads both lists.
 */
package com.solsaria.youthschool.business.activity.main.visitor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.visitor.VisitorMyAddFragment;
import com.solsaria.youthschool.databinding.ActivityVisitorMyAddListBinding;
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

public class VisitorMyAddListActivity extends BaseActivity {

    ActivityVisitorMyAddListBinding viewBinding;
    /**
     * Created in bindView rather than at declaration, so it exists only after onCreate has run.
     */
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<StringBean> titleList = new ArrayList<>();
    private CommonNavigator commonNavigator;
    /**
     * Read once when the activity object is created, defaulting to 1 when nothing is stored.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityVisitorMyAddListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
    }

    private void bindView() {
        setTitle("访客预约");

        titleList.clear();
        mFirstFraments = new ArrayList<>();
        // Each tab's number matches the type passed to its fragment below: 0 for the first tab and
        // 1 for the second.
        titleList.add(new StringBean(0, "单次访客"));
        titleList.add(new StringBean(1,"固定周期访客"));

        // Fragment order must follow titleList, because the adapter pairs them by index.
        mFirstFraments.add(VisitorMyAddFragment.newInstance(0));
        mFirstFraments.add(VisitorMyAddFragment.newInstance(1));

        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdjustMode(true);//是否居中按钮，true，导航栏居中。
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                CommonPagerTitleView CommonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                CommonPagerTitleView.setContentView(R.layout.tab_textview_14);
                AppCompatTextView textView = (AppCompatTextView) CommonPagerTitleView.findViewById(R.id.tab_item_textview);
                textView.setText(titleList.get(position).getStr1());

                CommonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Only color and weight change on selection; the text size comes from the
                        // tab layout.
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
                // Tapping a tab moves the pager, and the bind call below syncs swipes back to the
                // strip.
                CommonPagerTitleView.setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(position));
                return CommonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // This indicator is returned, so the strip draws a rounded 20 by 4 dp line under
                // the selected tab. The two interpolators shape how the line moves between tabs.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#26444E"));
                return linePagerIndicator;
            }
        });

        //绑定
        viewBinding.tab.setNavigator(commonNavigator);

        // The same two lists back both the strip and the pager, so changing one without the other
        // would misalign tabs and pages.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), this.titleList, this.mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);

        // Called after both the navigator and the adapter are attached, linking tab selection and
        // pager swipes in both directions.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    private void setOnClickListener() {

    }
}
