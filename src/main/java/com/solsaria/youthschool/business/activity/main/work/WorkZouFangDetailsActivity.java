/*
 * Shows one enterprise-visit record as two swipeable pages, its details and its approval flow,
 * under a custom tab strip. bindView reads the id, flowId and taskId extras and builds the details
 * page from id and the approval page from flowId and taskId. titleList and mFirstFraments are
 * filled in the same order and read by both the tab adapter and the pager adapter, so title i
 * always labels page i. The activity registers with EventBus in bindView and unregisters in
 * onDestroy. While registered, closeWith receives the current approval node, writes it into the
 * header, and hands canApprove to the details page. The three protected hooks let a subclass swap
 * only the details page.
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
import com.solsaria.youthschool.business.fragment.main.work.WorkZouFangDetailsFragment;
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
 * 企业走访详情
 *
 */
public class WorkZouFangDetailsActivity extends BaseActivity {

    /**
     * Inflated in onCreate before bindView runs; every view lookup below goes through it.
     */
    ActivityQiyeLuruDetailsBinding viewBinding;

    private CommonNavigator commonNavigator;
    /**
     * Shared by the tab adapter (count and titles) and the pager adapter, so it must keep the same
     * length and order as mFirstFraments.
     */
    private List<StringBean> titleList = new ArrayList<>();
    /**
     * Index 0 must stay the details page, because closeWith always passes get(0) to setButton.
     */
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;

    private String flowId;
    private String taskId;//审批使用
    /**
     * Falls back to 0 when the starting intent has no "id" extra.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityQiyeLuruDetailsBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Must run after setLayout, because bindView sets the title and reaches views through
        // viewBinding.
        bindView();
    }

    private void bindView() {
        // Registration happens before the pages exist, so a node event posted while they load is
        // not missed; onDestroy undoes it.
        EventBus.getDefault().register(this);
        setTitle("企业走访详情");
        id = getIntent().getIntExtra("id", 0);
        // flowId and taskId are null when the intent lacks them and are passed to the approval
        // page unchanged.
        flowId = getIntent().getStringExtra("flowId");
        taskId = getIntent().getStringExtra("taskId");

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard keeps the navigator at zero tabs rather than throwing; in
                // practice the list is created with the field and only cleared.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab inflates its own layout, and its text and image views are captured by
                // the listener below, so styling stays per tab.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(WorkZouFangDetailsActivity.this);
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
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

                    // onLeave and onEnter are left empty, so the style switches at once on
                    // selection with no gradual blend while swiping.
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // A tap only moves the pager; the tab then restyles through the binding made by
                // ViewPagerHelper.bind.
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
        // Clearing first keeps the list at exactly these two entries even if it already held
        // titles.
        titleList.clear();
        mFirstFraments = new ArrayList<>();

        //第一个必须是详情，审批节点回来时要设置它的按钮
        titleList.add(new StringBean(1, detailsTitle()));
        titleList.add(new StringBean(2, "审批流程"));
        // The details page comes from the newDetails hook so a subclass can substitute its own
        // page under the same slot.
        mFirstFraments.add(newDetails(id));
        mFirstFraments.add(WorkShenPiFragment.newInstance(flowId, taskId));

        // Adjust mode spreads the two titles evenly across the strip instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        // The pager adapter receives the same two lists, which keeps titles and pages paired by
        // index.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Links pager scrolling back to the tab strip, so swiping pages also selects and styles
        // the matching tab.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "refresh_material_teacher")//显示当前审批节点并更新审批按钮
    private void closeWith(FlowGetCurrentNodeBean.DataBean bean) {
        if (bean != null) {
            viewBinding.tvName.setText(String.format("%s  %s", bean.nodeName, AESEncryptionUtil.decrypt(bean.approveName)));
            // Relies on the details page being at index 0, as set up in bindView.
            setButton(mFirstFraments.get(0), bean.canApprove);
        }
    }

    /**
     * 协议续签详情（WorkXieYiXuQianDetailsActivity）只换了详情页
     */
    protected String detailsTitle() {
        return "走访详情";
    }

    /**
     * Whatever this returns is what closeWith later passes to setButton, so an override must pair
     * with a setButton that accepts the same fragment type.
     */
    protected Fragment newDetails(int id) {
        return WorkZouFangDetailsFragment.newInstance(id);
    }

    /**
     * The default casts to WorkZouFangDetailsFragment, so a subclass that changes newDetails must
     * also override this method or the cast throws ClassCastException.
     */
    protected void setButton(Fragment details, boolean canApprove) {
        ((WorkZouFangDetailsFragment) details).setButton(canApprove);
    }

}
