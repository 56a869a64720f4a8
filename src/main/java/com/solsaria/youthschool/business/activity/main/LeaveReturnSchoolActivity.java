/*
 * Hosts two pages, leave at index 0 and return at index 1, each a LeaveReturnSchoolFragment,
 * behind a custom tab strip bound to a ViewPager. Location is started on first entry and again on
 * every page change. If both the coarse and fine location permissions are held, the current page's
 * fragment is told to start locating after a 50 ms delay. Otherwise a consent dialog appears, and
 * accepting it requests the permissions with code 124. Once any permission result returns,
 * initParentLocation runs again. The right-hand button opens the history screen.
 */
package com.solsaria.youthschool.business.activity.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.LeaveReturnSchoolFragment;
import com.solsaria.youthschool.databinding.ActivityLeaveReturnSchoolBinding;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;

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

import pub.devrel.easypermissions.EasyPermissions;

public class LeaveReturnSchoolActivity extends BaseActivity {


    ActivityLeaveReturnSchoolBinding viewBinding;

    private CommonNavigator commonNavigator;

    private BaseFragmentPagerAdapter mAdapter_title;

    /**
     * The fragments are kept in the same order as titleList, so a pager position is also an index
     * into this list, and initParentLocation relies on that.
     */
    private List<Fragment> mFirstFraments;
    private List<StringBean> titleList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLeaveReturnSchoolBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
        setOnClickListener();
    }

    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);

        titleList.clear();
        mFirstFraments = new ArrayList<>();

        // The tab text for each page comes from getStr1 of these beans, so their order must match
        // the fragment order below.
        titleList.add(new StringBean(0, "离校"));
        titleList.add(new StringBean(1, "返校"));

        mFirstFraments.add(LeaveReturnSchoolFragment.newInstance(0));
        mFirstFraments.add(LeaveReturnSchoolFragment.newInstance(1));


        commonNavigator = new CommonNavigator(getApplicationContext());
        // With adjust mode off, each title keeps its own width instead of the strip dividing its
        // width equally between the two tabs.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                // Each title inflates tab_textview_14_5. When selected it turns bold and shows
                // item_view, and when deselected it returns to normal weight and hides item_view.
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(getApplicationContext());

                simplePagerTitleView.setContentView(R.layout.tab_textview_14_5);
                AppCompatTextView textView = simplePagerTitleView.findViewById(R.id.tab_item_textview);
                AppCompatImageView item_view = simplePagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(position).getStr1());

                // onLeave and onEnter are empty, so titles switch style all at once on selection,
                // with no change partway through a swipe.
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        item_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        item_view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                // The position passed to getTitleView is captured here, so tapping a title moves
                // the pager to that page.
                simplePagerTitleView.setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(position));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setStartInterpolator(new DecelerateInterpolator(2.0f));

                indicator.setColors(Color.parseColor("#26444E"));
                return null;
            }
        });


        viewBinding.tab.setNavigator(commonNavigator);
        // The adapter gets the titles and fragments as two parallel lists, so both must have the
        // same length and order.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);

        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the tab strip,
        // and that is what fires the title change listeners above.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Permission is checked again on every page change, so while it stays denied the
                // consent dialog reappears each time the user switches pages.
                if (EasyPermissions.hasPermissions(LeaveReturnSchoolActivity.this, perms)) {
                    initParentLocation();
                } else {
                    showDialog(1, "为保证您当前位置在地图上的展示,需要使用您的：定位权限，拒绝或取消不影响使用其他服务", "取消", "同意");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The same check runs once on entry for page 0, because onPageSelected does not fire for
        // the first page.
        if (EasyPermissions.hasPermissions(this, perms)) {
            initParentLocation();
        } else {
            showDialog(1, "为保证您当前位置在地图上的展示,需要使用您的：定位权限，拒绝或取消不影响使用其他服务", "取消", "同意");
        }


    }

    /**
     * This is a field initializer and runs when the instance is constructed, before onCreate, so
     * perms is already set when bindView uses it even though it is declared further down.
     */
    String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * i selects the action taken on confirm, and only 1 (request location) is handled. The dialog
     * is dismissed whichever button is pressed.
     */
    private void showDialog(int i, String content, String cancel, String accept) {
        NoTipContentDialog confirmDialog = new NoTipContentDialog(this, R.style.dialog, content, cancel, accept, new NoTipContentDialog.OnCloseListener() {
            @Override
            public void onClick(@NonNull Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (i == 1) {
                        // Request code 124 is what comes back in onRequestPermissionsResult. That
                        // method does not check the code, though.
                        EasyPermissions.requestPermissions(LeaveReturnSchoolActivity.this, "定位需要相关权限", 124, perms);
                    }
                }
                dialog.dismiss();
            }
        });
        // The cancel button is hidden only when the cancel text is empty. Both callers pass a
        // non-empty label, so it is always shown here.
        confirmDialog.setCancelShow(!TextUtils.isEmpty(cancel));
        confirmDialog.show();
    }


    private void initParentLocation() {
        // The fragment is taken from the pager's current item, and the cast assumes every entry in
        // mFirstFraments is a LeaveReturnSchoolFragment.
        if (CollectionUtils.isNotEmpty(mFirstFraments)) {
            LeaveReturnSchoolFragment mRead = (LeaveReturnSchoolFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem());
            // The fragment is captured before posting. If the user swipes to the other page within
            // the 50 ms, the page that was current when this was called still receives
            // initLocation.
            viewBinding.viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRead.initLocation(LeaveReturnSchoolActivity.this);
                }
            }, 50);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // This runs for every request code and every outcome, so initLocation is called even when
        // the user denied the permissions.
        initParentLocation();
    }

    private void setOnClickListener() {
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.btnRight.setOnClickListener(this);
    }


    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        int id = v.getId();
        // The back image closes the screen, and btn_right opens the leave and return history list.
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.btn_right) {
            startActivity(new Intent(this, LeaveReturnHistoryActivity.class));
        }
    }

}
