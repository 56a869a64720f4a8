/*
 * Loads the plan options first, then builds a pager of WorkQiYeZouFangTabFragment pages filtered
 * by the first option's schemeId. SuccessUtil.isShenPi picks the layout: when it is true there are
 * two pages, type 1 and type 2, with the tab strip shown; otherwise there is one type-2 page and
 * the strip is hidden. The title bar's right control shows the current plan name and opens
 * SchemeListDialog. Choosing a plan stores its id and name, refreshes every page with the new id
 * and posts a MessageBean under the tag "101". The tabs and pager are built only from the success
 * callback of the option request.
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
import com.solsaria.youthschool.business.bean.response.OptionListBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkQiYeZouFangTabFragment;
import com.solsaria.youthschool.databinding.ActivitySecondClassroomBinding;
import com.solsaria.youthschool.utils.SPUtils;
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
 * 企业走访列表
 *
 */
public class WorkQiYeZouFangListActivity extends BaseActivity {
    /**
     * Public, and assigned here only while building a tab whose title is "待我审核", so in the
     * one-page layout this class never sets it.
     */
    public QMUIRoundButton tab_item_num;
    /**
     * Read once when the instance is created, defaulting to 1 when no "user_type" has been stored.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    ActivitySecondClassroomBinding viewBinding;
    private CommonNavigator commonNavigator;
    private List<StringBean> titleList = new ArrayList<>();
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;

    /**
     * Together with schemeName this holds the plan currently applied; they stay 0 and null until
     * optionList returns a non-empty list or the dialog submits a choice.
     */
    private int schemeId;
    private String schemeName;

    /**
     * Set in bindView before the request starts, so both intiView and the request callback see the
     * same mode.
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
        setTitle("企业走访");
        // The pager is not built here; intiView runs later from the success callback of this
        // request.
        optionList();
    }

    private void intiView() {
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_3_num);

                AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                // The badge view is chosen by comparing title text, so in the two-page layout only
                // the first tab's badge is captured.
                if (titleList.get(i).getStr1().equals("待我审核")) {
                    tab_item_num = commonPagerTitleView.findViewById(R.id.tab_item_num);
                }
                textView.setText(titleList.get(i).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected titles turn teal and bold, deselected ones grey and normal;
                        // both stay at 14sp, so only colour and weight change.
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
                    // A tap moves the pager to this tab's index; the page change listener below
                    // then updates the right control.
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
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        // Both pages get the same schemeId; the int passed to newInstance picks the list kind, as
        // the comment below notes.
        if (isShenhe) {
            titleList.add(new StringBean(1, "待我审核"));
            titleList.add(new StringBean(2, "走访列表"));

            //1待我审核 2走访列表
            mFirstFraments.add(WorkQiYeZouFangTabFragment.newInstance(1).setData(schemeId));
            mFirstFraments.add(WorkQiYeZouFangTabFragment.newInstance(2).setData(schemeId));
        } else {
            // With a single page the strip is hidden, but it is still given the navigator and
            // bound to the pager below.
            viewBinding.tab.setVisibility(View.GONE);
            titleList.add(new StringBean(2, "走访列表"));
            mFirstFraments.add(WorkQiYeZouFangTabFragment.newInstance(2).setData(schemeId));
        }
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);

        // Position 0 calls setRightDrawableG, and any other position shows schemeName with the
        // down arrow; in the two-page layout position 0 is the type-1 page.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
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
     * Created lazily on the first right-control tap and reused afterwards, so later opens keep the
     * same dialog and listener.
     */
    private SchemeListDialog planDialog;

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // The right control in the title bar opens the plan picker.
        showStudyDialog();
    }

    private void showStudyDialog() {
        if (planDialog == null) {
            planDialog = new SchemeListDialog(6, 1, "走访计划", WorkQiYeZouFangListActivity.this, R.style.dialog, new SchemeListDialog.OnFilterSubmitListener() {
                @Override
                public void onFilterSubmit(int schemeId, String schemeName) {
                    // The callback parameters shadow the fields, so the qualified this is needed
                    // to store the chosen plan.
                    WorkQiYeZouFangListActivity.this.schemeId = schemeId;
                    WorkQiYeZouFangListActivity.this.schemeName = schemeName;
                    setRightText2(schemeName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                    // Every page in the list was created as WorkQiYeZouFangTabFragment in
                    // intiView, so each one is cast and refreshed with the newly chosen id.
                    for (Fragment fragment : mFirstFraments) {
                        WorkQiYeZouFangTabFragment fragment1 = (WorkQiYeZouFangTabFragment) fragment;
                        fragment1.refresh(schemeId);
                    }

                    // After the pages are refreshed, an empty MessageBean is broadcast under the
                    // tag "101" for any subscribers listening for it.
                    EventBus.getDefault().post(new MessageBean(), "101");
                }

                @Override
                public void onFilterSubmitTwo(List<String> list2, String filterName) {

                }
            });
        }
        // Calling show only when the dialog is not already visible avoids a second show on an open
        // dialog.
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }

    private void optionList() {
        // The waiting dialog is shown before the request and dismissed first thing in both the
        // success and error callbacks.
        showWaitingDialog("加载中...", false);
        ServicePro.get().optionList(new JsonCallback<OptionListBean>(OptionListBean.class) {
            @Override
            public void onSuccess(OptionListBean bean) {
                dismissWaitingDialog();
                // Only the first option becomes the default plan; with an empty or missing list,
                // schemeId stays 0, schemeName stays null, and the view is still built.
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    OptionListBean.Data data = bean.data.get(0);
                    schemeId = data.id;
                    schemeName = data.name;
                    // In the approval layout the right control is set by the page change listener
                    // instead of here.
                    if (isShenhe == false) {
                        setRightText2(data.name, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                    }
                }
                // The only call to intiView; on error the screen keeps its title and a toast, and
                // no pager is built.
                intiView();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null to the toast.
                ToastUtil.showMessage("" + message);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
