/*
 * Shows a self-selected application in two tabs: the application details, built from the record
 * id, and its approval flow, built from the flow and task ids, all taken from the launching
 * Intent. bindView reads these extras, builds the title strip and pager with both fragments in tab
 * order, and binds the two together. Between onCreate and onDestroy the activity is registered
 * with EventBus, and an event tagged refresh_material_teacher writes the current approval node and
 * the decrypted approver name into tvName.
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
import com.solsaria.youthschool.business.fragment.main.work.WorkSelfSelectFragment;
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
 * 自主报名详情
 */
public class WorkSelfSelectDetailActivity extends BaseActivity {
    /**
     * Binding for a layout that supplies tab, viewPager and the tvName header used by the
     * subscriber.
     */
    ActivityQiyeLuruDetailsBinding viewBinding;
    private CommonNavigator commonNavigator;
    private List<StringBean> titleList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;

    /**
     * Record id from the "id" extra; it is 0 when the extra is absent and is passed to the details
     * fragment unchanged.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityQiyeLuruDetailsBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registering before bindView lets the approval-node event update tvName while the
        // activity is alive; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        bindView();

    }

    /**
     * flowId and taskId are null when their extras are missing, and they go to WorkShenPiFragment
     * as they are.
     */
    private String flowId;
    private String taskId;

    private void bindView() {
        setTitle("自主报名详情");
        // All three extras are read before any fragment is created, because the fragment factories
        // below take them as arguments.
        id = getIntent().getIntExtra("id", 0);
        flowId = getIntent().getStringExtra("flowId");
        taskId = getIntent().getStringExtra("taskId");
        // The title views and their listeners are created per position by the adapter below.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(WorkSelfSelectDetailActivity.this);
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);

                // The label comes from getStr1 of the StringBean at the same position.
                textView.setText(titleList.get(position).getStr1());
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

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Tapping a title moves the pager to that title's captured position.
                commonPagerTitleView.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(position));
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

        // The StringBean ids 1 and 2 serve only as tab entries; the tab-to-page pairing comes from
        // list position, not from id.
        titleList.add(new StringBean(1, "申请详情"));
        titleList.add(new StringBean(2, "审批流程"));

        // Position 0 shows the application details for id, and position 1 shows the approval flow
        // for flowId and taskId.
        mFirstFraments.add(WorkSelfSelectFragment.newInstance(id));
        mFirstFraments.add(WorkShenPiFragment.newInstance(flowId, taskId));


        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            // Rebuilds the title views now that titleList holds both entries.
            commonNavigator.notifyDataSetChanged();
        }
        // The adapter uses the same two lists, so the page count matches the tab count.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);

        // Binding keeps the tab strip and pager in step when swiping and when titles are tapped.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends EventBus delivery, so tvName is not written after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示当前审批节点和审批人
     */
    @Subscriber(tag = "refresh_material_teacher")
    private void closeWith(FlowGetCurrentNodeBean.DataBean dataBean) {
        // A null payload leaves tvName unchanged; otherwise the text is the node name, two spaces,
        // then the decrypted approver, so node "A" with approver "B" shows "A  B".
        if (dataBean != null) {
            viewBinding.tvName.setText(String.format("%s  %s", dataBean.nodeName, AESEncryptionUtil.decrypt(dataBean.approveName)));
        }
    }
}
