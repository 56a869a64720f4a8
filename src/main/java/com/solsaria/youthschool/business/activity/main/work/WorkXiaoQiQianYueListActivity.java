/*
 * Shows the school-enterprise signing records as a tabbed pager filtered by a signing scheme.
 * signingSchemeList fetches the schemes first, takes the first one as the default filter and only
 * then calls intiView to build the tabs. Users who pass SuccessUtil.isShenPi get a review tab and
 * a list tab; other users get a single list tab and no tab bar. The title's right button opens a
 * scheme dialog, and a choice there refreshes every tab fragment and posts event "101". listTitle,
 * newTab and refreshTab are protected hooks that a subclass overrides to reuse this screen with
 * other labels and fragments.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.SigningSchemeListBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkXiaoQiQianYueTabFragment;
import com.solsaria.youthschool.databinding.ActivitySecondClassroomBinding;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.SchemeListDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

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

/**
 * 校企签约列表
 *
 */
public class WorkXiaoQiQianYueListActivity extends BaseActivity {
    /**
     * 待我审核的数量，由列表页写入；没有审核权限时为null
     */
    public QMUIRoundButton tab_item_num;
    ActivitySecondClassroomBinding viewBinding;
    private CommonNavigator commonNavigator;
    /**
     * Titles and mFirstFraments are filled in the same order in intiView and handed together to
     * the pager adapter, so index i of one must match index i of the other.
     */
    private List<StringBean> titleList = new ArrayList<>();
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;

    /**
     * Stays 0 and schemeName null when the scheme list comes back empty; the tabs are still built
     * with that value.
     */
    private int schemeId;
    private String schemeName;

    /**
     * Read once in bindView; it decides the tab count and whether page 0 is the review tab.
     */
    private boolean isShenhe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        isShenhe = SuccessUtil.isShenPi();
        setTitle("校企签约");
        // The tabs are only built in the success branch of this request, once a default scheme is
        // known.
        signingSchemeList();
    }

    private void intiView() {
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list, though the field is always initialised.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                // Each title uses a layout that also holds a number badge next to the text.
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_3_num);

                AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                // Only the review tab's badge is captured into the public field, matched by the
                // same label that intiView adds.
                if (titleList.get(i).getStr1().equals("待我审核")) {
                    tab_item_num = commonPagerTitleView.findViewById(R.id.tab_item_num);
                }
                textView.setText(titleList.get(i).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected titles are bold and accent-coloured, deselected ones normal and
                        // grey, both at 14sp, so switching pages never changes the layout width.
                        textView.setTextColor(Color.parseColor("#1BAFA2"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(14);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#707777"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextSize(14);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(v -> {
                    // Tapping a title moves the pager to that index; the index matches because
                    // titles and fragments share one order.
                    viewBinding.viewPager.setCurrentItem(i);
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
                return null;
            }
        });
        // Cleared first so titles are not duplicated if the tabs are built again.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        if (isShenhe) {
            titleList.add(new StringBean(1, "待我审核"));
            titleList.add(new StringBean(2, listTitle()));

            //1待我审核 2签约列表
            mFirstFraments.add(newTab(1, schemeId));
            mFirstFraments.add(newTab(2, schemeId));
        } else {
            // With a single tab the tab bar is hidden and only the list fragment is shown.
            viewBinding.tab.setVisibility(View.GONE);
            titleList.add(new StringBean(2, listTitle()));
            mFirstFraments.add(newTab(2, schemeId));
        }
        // Adjust mode spreads the titles evenly across the bar.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        // The adapter takes the titles and fragments built above, in their shared order.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Links the indicator to the pager so the indicator follows scrolling and page changes.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //待我审核不按签约计划筛选
                if (isShenhe && position == 0) {
                    // The isShenhe check matters because without review rights index 0 is the
                    // signing list, which must keep the scheme label.
                    setRightDrawableG();
                } else {
                    setRightText2(schemeName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 协议续签列表（WorkXiaoQiXuQianListActivity）只换了列表名和页签
     */
    protected String listTitle() {
        // The default label of the second tab.
        return "签约列表";
    }

    protected Fragment newTab(int type, int schemeId) {
        // Hook for subclasses: builds the fragment for tab type 1 or 2 with the current scheme id.
        return WorkXiaoQiQianYueTabFragment.newInstance(type).setData(schemeId);
    }

    /**
     * The cast assumes the fragments came from this class's newTab; a subclass that returns
     * another fragment type there must override this too.
     */
    protected void refreshTab(Fragment fragment, int schemeId) {
        ((WorkXiaoQiQianYueTabFragment) fragment).refresh(schemeId);
    }

    /**
     * Created on first use and reused, so the dialog keeps its state between openings.
     */
    private SchemeListDialog planDialog;

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // The right title button always opens the scheme filter, even on the review tab.
        showStudyDialog();
    }

    private void showStudyDialog() {
        if (planDialog == null) {
            planDialog = new SchemeListDialog(1, 1, "签约计划", WorkXiaoQiQianYueListActivity.this, R.style.dialog, new SchemeListDialog.OnFilterSubmitListener() {
                @Override
                public void onFilterSubmit(int schemeId, String schemeName) {
                    // Stored so the page-change listener shows the new name when the user switches
                    // back to the list tab.
                    WorkXiaoQiQianYueListActivity.this.schemeId = schemeId;
                    WorkXiaoQiQianYueListActivity.this.schemeName = schemeName;
                    setRightText2(schemeName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                    // Every tab is refreshed with the new scheme, including the review tab, whose
                    // title area does not show it.
                    for (Fragment fragment : mFirstFraments) {
                        refreshTab(fragment, schemeId);
                    }
                    //列表页收到后按新的计划刷新
                    EventBus.getDefault().post(new MessageBean(), "101");
                }

                @Override
                public void onFilterSubmitTwo(List<String> list2, String filterName) {

                }
            });
        }
        // Prevents calling show on a dialog that is already open.
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }

    /**
     * 签约计划，默认第一个
     */
    private void signingSchemeList() {
        showWaitingDialog("加载中...", false);
        ServicePro.get().signingSchemeList(new JsonCallback<SigningSchemeListBean>(SigningSchemeListBean.class) {
            @Override
            public void onSuccess(SigningSchemeListBean bean) {
                dismissWaitingDialog();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    // The first scheme in the response becomes the default filter.
                    SigningSchemeListBean.Data data = bean.data.get(0);
                    schemeId = data.id;
                    schemeName = data.schemeName;
                    // With review rights the first visible page is the review tab, which carries
                    // no scheme label; onPageSelected sets it once the list tab is opened.
                    if (!isShenhe) {
                        setRightText2(data.schemeName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                    }
                }
                // Runs even when no schemes came back, so the tabs still appear with scheme id 0.
                intiView();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + message);
            }
        });
    }
}
