/*
 * Lists internship materials for review across five status tabs, each backed by a
 * WorkMaterialsTeacherFragment created with its status number 1 to 5 and the intent's
 * materialType. The active plan starts from SPUtils and is replaced by the intent's planId and
 * planName when that planId is positive. The plan name is shown as right-side title text. Tapping
 * it opens a lazily created SelectPlanDialog whose callback stores the new plan and pushes it to
 * the visible fragment. Other fragments receive the current planId only when the pager selects
 * them, through onPageSelected.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkMaterialsTeacherFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivitySecondClassroomBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;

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

public class WorkMaterialsTeacherExamineActivity extends BaseActivity {

    ActivitySecondClassroomBinding viewBinding;

    private CommonNavigator commonNavigator;
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<StringBean> titleList = new ArrayList<>();
    private List<Fragment> mFirstFraments;

    private SelectPlanDialog planDialog;

    /**
     * Read once when the activity object is created; nothing shown in this class reads it again.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Taken from the "item" extra; any positive value opens the last tab, and 0 or a missing extra
     * opens the first.
     */
    private int item;
    /**
     * Defaults from SPUtils (0 and the stored name); bindView overwrites both only when the intent
     * carries a positive planId, and the dialog callback overwrites them later.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID, 0);
    private String planName = SPUtils.getString(Constants.PLAN_NAME);

    /**
     * Passed unchanged to every tab's fragment, so all five tabs list the same material type.
     */
    private int materialType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SOFT_INPUT_ADJUST_PAN pans the window when the keyboard opens instead of resizing the
        // layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView(){
        setTitle("实习材料");
        item = getIntent().getIntExtra("item", 0);
        int planIdExtra = getIntent().getIntExtra("planId", 0);
        String planNameExtra = getIntent().getStringExtra("planName");
        materialType = getIntent().getIntExtra("materialType", 0);
        // The extras replace the stored plan only when planIdExtra is positive. With planId 7 and
        // planName "P", both fields become 7 and "P"; with 0 or no extra, the SPUtils values stay.
        // A positive id with a null name still sets planName to null.
        if (planIdExtra > 0){
            this.planId = planIdExtra;
            this.planName = planNameExtra;
        }

        // When no plan name is known, the right-side text is left unset, so the plan selector
        // label is not shown at first.
        if (!TextUtils.isEmpty(planName)){
            setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
        }

        // Tab views are built with the application context rather than the activity.
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());

                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
                // The tab text is the StringBean's str1; the selected and deselected listeners
                // below switch between bold 16sp with the image visible and normal 14sp with the
                // image hidden.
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
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab changes the pager page, which fires onPageSelected and so
                        // pushes planId to that fragment.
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
        // The five titles and five fragments are added in the same order, and fragment status k (1
        // to 5) sits at index k-1 under the k-th title.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        titleList.add(new StringBean(1, "待审核"));
        titleList.add(new StringBean(2, "已通过"));
        titleList.add(new StringBean(3, "驳回"));
        titleList.add(new StringBean(4, "未提交"));
        titleList.add(new StringBean(5, "全部"));
        mFirstFraments.add(WorkMaterialsTeacherFragment.newInstance(1, materialType));
        mFirstFraments.add(WorkMaterialsTeacherFragment.newInstance(2, materialType));
        mFirstFraments.add(WorkMaterialsTeacherFragment.newInstance(3, materialType));
        mFirstFraments.add(WorkMaterialsTeacherFragment.newInstance(4, materialType));
        mFirstFraments.add(WorkMaterialsTeacherFragment.newInstance(5, materialType));

        // With adjust mode off, the five titles keep their natural widths and the strip scrolls
        // horizontally.
        commonNavigator.setAdjustMode(false);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null){
            commonNavigator.notifyDataSetChanged();
        }
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        // 设置Adapter
        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);

        // The list screen sends item 0 or 4. Since 4 > 0, 4 maps to titleList.size() - 1 = 4, the
        // last tab, and 0 stays at tab 0. The page-change listener is added after this call, so
        // this initial jump does not call setPlanId.
        viewBinding.viewPager.setCurrentItem(item > 0 ? titleList.size() - 1 : item);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getCurrentItem already equals position here. The cast relies on every entry in
                // mFirstFraments being a WorkMaterialsTeacherFragment, which the five adds above
                // ensure.
                WorkMaterialsTeacherFragment fragment = (WorkMaterialsTeacherFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem());
                fragment.setPlanId(planId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();

        showStudyDialog();
    }

    private void showStudyDialog() {
        // The dialog is built once and reused, so its initial plan is the planId current at the
        // first tap. Later picks are stored by the callback rather than passed to a new dialog.
        if (planDialog == null){
            // The callback updates the fields and the right-side label, then calls setPlanId only
            // on the fragment currently shown. The other tabs pick the new planId up when
            // onPageSelected fires for them.
            planDialog = new SelectPlanDialog(this, R.style.dialog, planId, (planId, planName, planIdAll, planNameAll) -> {
                WorkMaterialsTeacherExamineActivity.this.planId = planId;
                WorkMaterialsTeacherExamineActivity.this.planName = planName;
                setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                WorkMaterialsTeacherFragment fragment = (WorkMaterialsTeacherFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem());
                fragment.setPlanId(WorkMaterialsTeacherExamineActivity.this.planId);
            });
        }
        // The isShowing check keeps a second tap from calling show on a dialog that is already
        // open.
        if (!planDialog.isShowing()){
            planDialog.show();
        }
    }
}
