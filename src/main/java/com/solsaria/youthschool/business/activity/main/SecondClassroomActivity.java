/*
 * Builds a tab strip and pager for second-classroom activities, one SecondClassroomFragment per
 * tab. The stored user_type decides the tabs: value 1 gets three, any other value four, including
 * an "all" tab. Each tab's number is passed to its fragment as the activity state type. The
 * CommonNavigator adapter draws titles and the line indicator, and ViewPagerHelper keeps strip and
 * pager in step. The activity registers with EventBus in onCreate and unregisters in onDestroy. A
 * refresh_second_class event makes each added fragment except the visible one reload.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.SecondClassroomFragment;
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
 * 第二课堂：按活动状态分页签，每个页签一个 SecondClassroomFragment
 */
public class SecondClassroomActivity extends BaseActivity {

    ActivitySecondClassroomBinding viewBinding;

    private CommonNavigator commonNavigator;
    /**
     * 页签的数字是传给同位置 fragment 的活动状态 type
     */
    private List<StringBean> titleList = new ArrayList<>();
    /**
     * Parallel to titleList index by index and in pager order. refreshWith relies on that order to
     * skip the current page.
     */
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;
    /**
     * Read once when the activity is constructed, defaulting to 1 when nothing is stored.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView() {
        setTitle("第二课堂");
        setWindowStatusBarColor(R.color.color_f7f7f7);
        setTitleLayoutColor(ColorUtils.getColor(R.color.color_f7f7f7));

        titleList.clear();
        mFirstFraments = new ArrayList<>();
        if (1 == userType) {
            //学生
            titleList.add(new StringBean(1, "报名中"));
            titleList.add(new StringBean(2, "已报名"));
            titleList.add(new StringBean(3, "已完成"));
        } else {
            // The non-student set adds -1 for "all". Example: these four titles give fragments
            // with types -1, 1, 2, 3, while a student gets 1, 2, 3.
            titleList.add(new StringBean(-1, "全部"));
            titleList.add(new StringBean(1, "报名中"));
            titleList.add(new StringBean(2, "进行中"));
            titleList.add(new StringBean(3, "已完成"));
        }
        for (StringBean bean : titleList) {
            // One fragment per title, created in the same order so tab index and page index match.
            mFirstFraments.add(SecondClassroomFragment.newInstance(bean.getNum1()));
        }

        commonNavigator = new CommonNavigator(getApplicationContext());
        // Adjust mode makes the titles share the strip width rather than scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                // The title text comes from str1; num1 went to the fragment above.
                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected titles turn dark and bold and deselected ones grey and normal.
                        // The empty onEnter and onLeave mean colors switch at once rather than
                        // blending during a swipe.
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
                // A tap moves the pager, and ViewPagerHelper carries the page change back to the
                // strip.
                commonPagerTitleView.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A fixed 20dp by 4dp line with 3dp corners that accelerates away from the old tab
                // and decelerates into the new one.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#26444E"));
                return indicator;
            }
        });

        viewBinding.tab.setNavigator(commonNavigator);
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    /**
     * 报名成功后刷新其他页签（已报名）
     */
    @Subscriber(tag = "refresh_second_class")
    private void refreshWith(Integer type) {
        // The event's type value is not used; any event triggers the same refresh.
        if (isFinishing()) return;
        for (int i = 0; i < mFirstFraments.size(); i++) {
            SecondClassroomFragment fragment = (SecondClassroomFragment) mFirstFraments.get(i);
            // Example: on page 0 of four, fragments 1 to 3 refresh if they are already added. The
            // visible page and fragments not yet added are skipped.
            if (i != viewBinding.viewPager.getCurrentItem() && fragment.isAdded()) {
                fragment.setRefresh();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no event is delivered while the activity is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
