/*
 * Builds a two-tab feedback screen, each tab a WorkProblemFeedbackFragment of type 1 or 2, with a
 * custom tab strip linked to a ViewPager. The first tab's title depends on the stored user_type,
 * while the second is fixed. bindView sets up the navigator adapter first, then fills titleList
 * and the fragment list, then attaches the navigator and the pager so both read the filled lists.
 * Tapping a title moves the pager, and ViewPagerHelper.bind keeps the strip's selection in step
 * with swipes.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkProblemFeedbackFragment;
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

public class WorkProblemFeedbackActivity extends BaseActivity {
    ActivitySecondClassroomBinding viewBinding;


    /**
     * Shared by the navigator adapter and the pager adapter; entry i must match fragment i in
     * mFirstFraments.
     */
    private List<StringBean> titleList =new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private CommonNavigator commonNavigator;
    private List<Fragment> mFirstFraments;
    /**
     * Read once when the activity is created; defaults to 1 when nothing is stored.
     */
    public int userType = SPUtils.getInt("user_type",1);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();

    }
    private void bindView() {
        setTitle("问题反馈");

        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter()  {

            @Override
            public int getCount() {
                // The tab count follows titleList, so the strip shows nothing until the lists are
                // filled and notifyDataSetChanged runs.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(i).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(16.0f);
                        item_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#707777"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextSize(14.0f);
                        item_view.setVisibility(View.GONE);
                    }

                    // onEnter and onLeave do nothing, so the style switches at once on selection
                    // rather than blending during a swipe.
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewBinding.viewPager.setCurrentItem(i);
                    }
                });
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
                int[] WaveBackgroundColor = new int[]{Color.parseColor("#26444E")};
                indicator.setColors(WaveBackgroundColor);

                return null;
            }
        });
        // The lists are rebuilt in step: position 0 holds the type 1 fragment and position 1 the
        // type 2 fragment.
        titleList.clear();
        mFirstFraments = new ArrayList<Fragment>();
        // userType 1 gets one first-tab title and every other value gets the other.
        if (userType == 1) {
            titleList.add(new StringBean(1, "我的反馈"));
        } else {
            titleList.add(new StringBean(1, "学生反馈"));
        }

        titleList.add(new StringBean(2, "教师指导"));
        mFirstFraments.add(WorkProblemFeedbackFragment.newInstance(1));
        mFirstFraments.add(WorkProblemFeedbackFragment.newInstance(2));

        // Adjust mode spreads the two titles across the full width of the strip.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);

        // Tells the navigator to rebuild its title views now that titleList has entries.
        if (commonNavigator != null)
            commonNavigator.notifyDataSetChanged();
        // The pager adapter gets the same titleList and fragment list, so page i carries title i.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
