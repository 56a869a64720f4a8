/*
 * Shows a two-page pager for one record: the first page is a WorkQiYeLuRuDetailsFragment built
 * from the intent's int "id", and the second is a WorkShenPiFragment built from the intent's
 * "flowId" and "taskId". A CommonNavigator tab strip is bound to the ViewPager, so tapping a title
 * and swiping the pager move together. The activity stays registered with EventBus from bindView
 * until onDestroy. When a node bean arrives under the "refresh_material_teacher" tag, it writes
 * the node and approver into tvName and passes the canApprove flag to the first page, so the page
 * order must stay fixed.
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
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.FlowGetCurrentNodeBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkQiYeLuRuDetailsFragment;
import com.solsaria.youthschool.business.fragment.main.work.WorkShenPiFragment;
import com.solsaria.youthschool.databinding.ActivityQiyeLuruDetailsBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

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
 * 企业签约录入详情
 *
 */
public class WorkQiYeLuRuDetailsActivity extends BaseActivity {

    /**
     * Inflated in onCreate before bindView runs; every view this class touches is reached through
     * it, so nothing may use it earlier.
     */
    ActivityQiyeLuruDetailsBinding viewBinding;

    private CommonNavigator commonNavigator;
    private List<StringBean> titleList = new ArrayList<>();
    /**
     * Slot 0 must hold the WorkQiYeLuRuDetailsFragment, because closeWith casts that slot
     * directly; swapping the page order would make the cast throw ClassCastException.
     */
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;

    private String flowId;
    private String taskId;//审批使用
    private int id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityQiyeLuruDetailsBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Runs after setLayout, so the tab strip and pager already exist when bindView wires them
        // up.
        bindView();
    }

    private void bindView() {
        // Paired with the unregister in onDestroy; without this call closeWith never receives the
        // node events.
        EventBus.getDefault().register(this);
        setTitle("企业签约录入详情");
        // Falls back to 0 when the intent has no "id" extra, and the value is passed unchanged to
        // the details page.
        id = getIntent().getIntExtra("id", 0);
        flowId = getIntent().getStringExtra("flowId");
        // getStringExtra returns null for a missing key, so flowId and taskId reach
        // WorkShenPiFragment as null in that case.
        taskId = getIntent().getStringExtra("taskId");

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read live from titleList, so the strip only shows tabs after the
                // list is filled and notifyDataSetChanged runs below.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab inflates its own copy of tab_textview_14_6_2; the listener and click
                // lambda capture that tab's text view, marker image and index.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(WorkQiYeLuRuDetailsActivity.this);
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // A selected tab turns dark, bold and 16sp and shows its marker;
                        // deselecting restores grey, normal weight and 14sp and hides the marker,
                        // so the active title grows by 2sp.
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
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // A tap only moves the pager; the bind call at the end of bindView carries the
                // page change back to the strip's selected state.
                commonPagerTitleView.setOnClickListener(v -> {
                    viewBinding.viewPager.setCurrentItem(index);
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
        // Clearing first keeps the list at exactly two titles even if bindView ran again on the
        // same instance.
        titleList.clear();
        mFirstFraments = new ArrayList<>();

        // Titles and fragments are appended in the same order because the adapter pairs them by
        // position: index 0 is the details page and index 1 the approval page.
        titleList.add(new StringBean(1, "申请详情"));
        titleList.add(new StringBean(2, "审批流程"));
        mFirstFraments.add(WorkQiYeLuRuDetailsFragment.newInstance(id));
        mFirstFraments.add(WorkShenPiFragment.newInstance(flowId, taskId));

        // Adjust mode spreads the two titles evenly across the strip's width instead of laying
        // them out to scroll.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Binding makes swipes and page selection drive the strip, which is what fires onSelected
        // and onDeselected above.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops any further events from reaching a destroyed activity and its
        // views.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "refresh_material_teacher")//显示当前审批节点并更新审批按钮
    private void closeWith(FlowGetCurrentNodeBean.DataBean bean) {
        if (bean != null) {
            // The label is nodeName, two spaces, then approveName passed through
            // AESEncryptionUtil.decrypt; for example, node "A" with a decrypted approver "B" shows
            // "A  B".
            viewBinding.tvName.setText(String.format("%s  %s", bean.nodeName, AESEncryptionUtil.decrypt(bean.approveName)));
            WorkQiYeLuRuDetailsFragment fragment = (WorkQiYeLuRuDetailsFragment) mFirstFraments.get(0);
            fragment.setButton(bean.canApprove);
        }
    }

}
