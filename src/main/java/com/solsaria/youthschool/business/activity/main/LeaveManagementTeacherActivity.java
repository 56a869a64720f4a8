/*
 * Shows a teacher's leave-management screen as five swipeable tabs, each a
 * LeaveManagementTeacherFragment created with its own status code. bindView builds two parallel
 * lists, the tab titles and the fragments, and gives both to the tab navigator and the ViewPager
 * adapter, so their positions have to match. A search box sends its trimmed text to the fragment
 * on the current page. Changing pages sends the search text again when it is not empty. The back
 * image closes the screen, and the right-hand button opens LeaveManagementDataTeacherActivity.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.LeaveManagementTeacherFragment;
import com.solsaria.youthschool.databinding.ActivityLeaveManagementTeacherBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.Utils;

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
 * Activity that owns the tab strip, the pager and the search box; clicks on the back and right
 * buttons come through the inherited click listener into onClick.
 */
public class LeaveManagementTeacherActivity extends BaseActivity {
    ActivityLeaveManagementTeacherBinding viewBinding;

    /**
     * Fragments in tab order; the search handlers pick one by the pager's current index and cast
     * it, so each entry must be a LeaveManagementTeacherFragment.
     */
    private List<Fragment> mFirstFraments;
    /**
     * Tab labels paired with the same status codes the fragments receive; its size sets the number
     * of tabs in the navigator.
     */
    private List<StringBean> titleList = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private BaseFragmentPagerAdapter mAdapter_title;

    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLeaveManagementTeacherBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
    }

    /**
     * setOnClickListener and the tab callbacks read mFirstFraments, so this method must run first.
     */
    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        // titleList is created when the field is declared, so it is cleared here to keep a
        // repeated bind from doubling the tabs.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        // Entry i here and fragment i below share a status code (10, 11, 0, 2, -1), so a tab and
        // its page always show the same filter; reorder both lists together.
        titleList.add(new StringBean(10, "待审批"));
        titleList.add(new StringBean(11, "进行中"));
        titleList.add(new StringBean(0, "待销假"));
        titleList.add(new StringBean(2, "逾期"));
        titleList.add(new StringBean(-1, "全部"));
        mFirstFraments.add(LeaveManagementTeacherFragment.newInstance(10));
        mFirstFraments.add(LeaveManagementTeacherFragment.newInstance(11));
        mFirstFraments.add(LeaveManagementTeacherFragment.newInstance(0));
        mFirstFraments.add(LeaveManagementTeacherFragment.newInstance(2));
        mFirstFraments.add(LeaveManagementTeacherFragment.newInstance(-1));
        // The navigator asks its adapter below for one title view per titleList entry and for one
        // shared indicator.
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdjustMode(true);//是否自动适应
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs instead of throwing.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is inflated from its own layout, and the TextView is captured so the
                // selection callbacks can restyle it.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                textView.setText(titleList.get(index).getStr1());
                // The selected tab is drawn bold and dark, the others normal and grey; onLeave and
                // onEnter are empty, so the colour switches at once with no fade while swiping.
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
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // The click uses the captured index to move the pager, and the pager binding then
                // moves the indicator.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewBinding.viewPager.setCurrentItem(index);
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
                indicator.setColors(Color.parseColor("#26444E"));
                return indicator;
            }
        });
        viewBinding.tab.setNavigator(commonNavigator);
        // The adapter gets the same two lists, which keeps page titles and pages at the same
        // positions as the tabs.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Forwards the pager's scroll and selection events to the tab strip so the indicator
        // follows swipes.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    private void setOnClickListener() {
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.btnRight.setOnClickListener(this);
        // Only the keyboard's search action starts a query; returning true consumes it, and any
        // other action falls through to the default handling.
        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hideKeyboard(v);
                    ((LeaveManagementTeacherFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).onRefresh(viewBinding.etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A refresh happens only when the box holds text, so switching tabs with an empty
                // search leaves the new page's data as it is.
                if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString().trim()))
                    ((LeaveManagementTeacherFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).onRefresh(viewBinding.etSearch.getText().toString().trim());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The ids come from the listeners set on the back image and the right button.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_right:
                startActivity(new Intent(this, LeaveManagementDataTeacherActivity.class));
                break;
        }
    }
}
