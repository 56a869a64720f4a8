/*
 * Shows one job post in two tabs: its details and its approval flow. A tab bar drawn by a
 * CommonNavigator is bound to the ViewPager, so tapping a title and swiping stay in sync. The
 * intent extras id, flowId and taskId are handed to the two fragments when they are created. The
 * activity registers with EventBus in bindView and unregisters in onDestroy. While registered, an
 * event with the matching tag writes the current node name and the decrypted approver name into
 * tvName.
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
import com.solsaria.youthschool.business.fragment.main.work.WorkGangWeiDetailsFragment;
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

//岗位详情
public class WorkGangWeiDetailsActivity extends BaseActivity{

    ActivityQiyeLuruDetailsBinding viewBinding;

    private int id;
    /**
     * Tab titles. The pager adapter pairs these with mFirstFraments by index, so both lists must
     * stay in the same order.
     */
    private List<StringBean> titleList = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;

    /**
     * Passed to the approval fragment only; they may be null if the intent lacks them.
     */
    private String flowId, taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityQiyeLuruDetailsBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        // Registration is paired with the unregister in onDestroy; without that pairing the bus
        // would keep a reference to the activity.
        EventBus.getDefault().register(this);

        setTitle("岗位详情");
        id = getIntent().getIntExtra("id", 0);
        flowId = getIntent().getStringExtra("flowId");
        taskId = getIntent().getStringExtra("taskId");

        //实例化Navigator
        commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read when the navigator is notified, so it reflects the titles added further
                // down.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                // Each title view gets its own layout, and its text is taken from titleList at the
                // same index.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(WorkGangWeiDetailsActivity.this);
                //自定义标题布局
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);

                AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(index).getStr1());

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected style: dark, bold, 16sp, with the marker image shown.
                        // onDeselected restores a lighter 14sp normal style and hides the marker.
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(16f);
                        item_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#707777"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextSize(14f);
                        item_view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                // Tapping a title moves the pager to the matching page.
                commonPagerTitleView.setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(index));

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
        };

        //设置适配器
        commonNavigator.setAdapter(commonNavigatorAdapter);

        // The lists are filled after the adapter is set; the notifyDataSetChanged call below makes
        // the navigator read them.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        titleList.add(new StringBean(1, "申请详情"));
        titleList.add(new StringBean(2, "审批流程"));

        // The details fragment gets the post id; the approval fragment gets flowId and taskId.
        mFirstFraments.add(WorkGangWeiDetailsFragment.newInstance(id));
        mFirstFraments.add(WorkShenPiFragment.newInstance(flowId, taskId));

        //设置为自适应模式
        commonNavigator.setAdjustMode(true);
        //一同绑定
        viewBinding.tab.setNavigator(commonNavigator);
        // Rebuilds the title views now that titleList holds two entries.
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        //创建适配器
        //这里的FirstFraments就是一个装了几个Fragment的list
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        //与ViewPager一起联动
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives only events posted with this tag. approveName is decrypted by AESEncryptionUtil
     * before it is shown, separated from the node name by two spaces.
     */
    @Subscriber(tag = "refresh_material_teacher")
    private void closeWith(FlowGetCurrentNodeBean.DataBean bean) {
        if (bean != null) {
            viewBinding.tvName.setText(String.format("%s  %s", bean.nodeName , AESEncryptionUtil.decrypt(bean.approveName)));
        }
    }
}
