/*
 * Shows one submitted internship material for a teacher as a two-tab pager: a detail tab built
 * from the intent's "id" and an approval-flow tab built from "flowId" and "taskId". bindView reads
 * the extras, fills titleList and the fragment list in matching order, and hands both to the
 * CommonNavigator tab strip and the ViewPager adapter. ViewPagerHelper ties the two together.
 * While the activity is alive it is registered on EventBus, so an event tagged
 * "refresh_material_teacher" updates the tvName header with the current node and the decrypted
 * approver name.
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
import com.solsaria.youthschool.business.fragment.main.work.WorkMaterialsTeacherDetailFragment;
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

public class WorkMaterialsTeacherDetailActivity extends BaseActivity {

    ActivityQiyeLuruDetailsBinding viewBinding;

    private CommonNavigator commonNavigator;
    private BaseFragmentPagerAdapter mAdapter_title;
    /**
     * Shared by the navigator's getCount/getTitleView and by the pager adapter, so title i must
     * always line up with fragment i in mFirstFraments.
     */
    private List<StringBean> titleList = new ArrayList<>();
    private List<Fragment> mFirstFraments;

    /**
     * Filled from intent extras in bindView; id goes to the detail fragment, while flowId and
     * taskId go to the approval fragment.
     */
    private int id;
    private String flowId;
    private String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityQiyeLuruDetailsBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registered here and unregistered in onDestroy, so closeWith only receives events between
        // these two points.
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView(){
        setTitle("实习材料审核");
        // A missing "id" extra gives 0, and missing "flowId" or "taskId" extras give null; these
        // are passed to the fragments unchanged.
        id = getIntent().getIntExtra("id",0);
        flowId = getIntent().getStringExtra("flowId");
        taskId = getIntent().getStringExtra("taskId");

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With the null guard, the navigator sees zero tabs rather than failing if the
                // list is ever absent.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab is inflated from tab_textview_14_6_2; its text comes from the
                // StringBean's str1, and the image view is shown only while the tab is selected.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(WorkMaterialsTeacherDetailActivity.this);

                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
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

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // A tap only moves the pager; the tab styling then changes through the
                // ViewPagerHelper binding rather than here.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                return null;
            }
        });
        // Titles and fragments are added in the same order: index 0 is the detail fragment for id,
        // and index 1 is the approval fragment for flowId and taskId.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        titleList.add(new StringBean(1, "申请详情"));
        titleList.add(new StringBean(2, "审批流程"));

        mFirstFraments.add(WorkMaterialsTeacherDetailFragment.newInstance(id));
        mFirstFraments.add(WorkShenPiFragment.newInstance(flowId, taskId));

        // In adjust mode the two titles share the strip width evenly instead of scrolling.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null){
            // This makes the navigator rebuild its title views now that titleList holds its two
            // entries.
            commonNavigator.notifyDataSetChanged();
        }
        // The adapter receives both lists, so a page and its title come from the same index.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        // 设置Adapter
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Pager scrolls and page changes are forwarded to the tab strip, which keeps the
        // highlighted tab in step with the visible page.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs for events posted under this tag with a FlowGetCurrentNodeBean.DataBean. A non-null
     * bean sets tvName to the node name, two spaces, then the decrypted approver name; for
     * example, a nodeName "A" and an approveName that decrypts to "B" show as "A  B". A null bean
     * is ignored.
     */
    @Subscriber(tag = "refresh_material_teacher")
    private void closeWith(FlowGetCurrentNodeBean.DataBean bean) {
        if (bean != null){
            viewBinding.tvName.setText(String.format("%s  %s", bean.nodeName, AESEncryptionUtil.decrypt(bean.approveName)));
        }
    }
}
