/*
 * Shows visitor visit records split into three tabs, with a VisitorMyInfoFragment page under each.
 * bindView fills the title list and the fragment list in matching order, so position alone ties a
 * tab to its page. The CommonNavigator adapter builds each tab view and the indicator line from
 * titleList. ViewPagerHelper.bind keeps the strip and the pager in step both ways. onCreate
 * inflates and sets the layout before bindView because bindView uses the tab and viewPager views.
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
import com.solsaria.youthschool.business.fragment.main.visitor.VisitorMyInfoFragment;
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

public class VisitorMyInfoActivity extends BaseActivity {

    ActivityVisitorMyAddListBinding viewBinding;
    private List<StringBean> titleList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;
    //用户类型
    public int userType = SPUtils.getInt("user_type",1);
    private CommonNavigator commonNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityVisitorMyAddListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
    }

    private void bindView(){
        setTitle("访客来访信息");
        // Without the clear, running bindView again on this instance would append the titles a
        // second time.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        // The StringBean numbers (-1, 0, 6) are independent of the fragment arguments below (0, 1,
        // 3); only list order links a title to its page.
        titleList.add(new StringBean(-1,"单次访客"));
        titleList.add(new StringBean(0, "固定周期访客"));
        titleList.add(new StringBean(6, "滞留访客"));
        mFirstFraments.add(VisitorMyInfoFragment.newInstance(0));
        mFirstFraments.add(VisitorMyInfoFragment.newInstance(1));
        mFirstFraments.add(VisitorMyInfoFragment.newInstance(3));

        commonNavigator = new CommonNavigator(getApplicationContext());
        // Adjust mode shares the strip width equally among the tabs instead of laying them out in
        // a scrollable row.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titleList is never reassigned after its declaration, so once filled this count
                // is 3.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Inflates the shared tab_textview_14 layout and labels it from the title at this
                // index.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14);

                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                textView.setText(titleList.get(index).getStr1());
                // Selection makes the label #222222 bold and deselection makes it #666666 normal.
                // The empty enter and leave callbacks mean there is no gradual colour change while
                // swiping.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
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
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                // The tap changes the pager page. The strip is updated back through the pager
                // binding, not directly here.
                commonPagerTitleView.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator is a fixed-width line, 20dp by 4dp with a 3dp corner radius, drawn
                // under the selected title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Different start and end interpolators make the line's front run ahead and its
                // back follow, so it stretches while moving.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#26444E"));
                return indicator;
            }
        });
        viewBinding.tab.setNavigator(commonNavigator);

        //适配viewpagerfragment
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList,mFirstFraments);
        // titleList and mFirstFraments must match in size and order for each page to sit under the
        // right title.
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Without this binding, swiping pages would not move the tab selection or the indicator.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    private void setOnClickListener() {

    }

}
