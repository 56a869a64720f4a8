/*
 * Lets the user pick task receivers from two tabs, one by department and one by position, and
 * returns the chosen teachers. Each tab is a WorkRenWuFenPeiReceivePeopleFragment built with
 * deptId and the ids already selected, and reports its selected count through OnNumListener into
 * tvNum. Search, select-all and confirm all act only on the fragment of the current ViewPager
 * page. Confirm flattens that fragment's checked children into a single group and returns it with
 * result code 10086, which the signing screen reads to append receivers.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyTeacherListBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkRenWuFenPeiReceivePeopleFragment;
import com.solsaria.youthschool.databinding.ActivityRenwuFenpeiReceivePeopleBinding;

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
 * 任务分配-人员列表
 */
public class WorkRenWuFenPeiReceivePeopleActivity extends BaseActivity {
    ActivityRenwuFenpeiReceivePeopleBinding viewBinding;

    /**
     * Index order must match titleList, department at 0 and position at 1, because the current
     * pager index is used to fetch and cast the fragment.
     */
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<StringBean> titleList = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private int deptId;

    //选中的老师ids
    private ArrayList<Integer> selectedTeaIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRenwuFenpeiReceivePeopleBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("任务接收人");
        setRightText("全选", R.color.color_1BAFA2);
        deptId = this.getIntent().getIntExtra("deptId", 0);
        // Passed to both fragments unchanged, and is null when the caller omits it.
        selectedTeaIdList = this.getIntent().getIntegerArrayListExtra("selectedTeaIdList");

        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The navigator asks for this count again when notifyDataSetChanged runs after
                // titleList is filled.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title uses a custom layout. Selection gives dark bold 16sp text and shows
                // item_view, and deselection reverts to grey 14sp and hides it.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(16);
                        item_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        textView.setTextColor(Color.parseColor("#707777"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextSize(14);
                        item_view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and ViewPagerHelper.bind keeps the tabs
                        // in step when the user swipes.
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


        // Titles are filled after the navigator adapter is attached, so notifyDataSetChanged below
        // is what makes the two tabs appear.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        // The ids 1 and 2 match the type passed to newInstance for the fragment at the same index.
        titleList.add(new StringBean(1, "部门"));
        titleList.add(new StringBean(2, "职位"));

        mFirstFraments.add(WorkRenWuFenPeiReceivePeopleFragment.newInstance(1, deptId).setNumListener(new OnNumListener() {
            @Override
            public void onNum(int num) {
                // Both tabs write to the same view, so tvNum shows whichever tab reported last.
                viewBinding.tvNum.setText(num + "");
            }
        }, selectedTeaIdList));
        mFirstFraments.add(WorkRenWuFenPeiReceivePeopleFragment.newInstance(2, deptId).setNumListener(new OnNumListener() {
            @Override
            public void onNum(int num) {
                viewBinding.tvNum.setText(num + "");
            }
        }, selectedTeaIdList));

        // Adjust mode spreads the two titles evenly across the bar.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);

        viewBinding.btnTime.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. The box text goes to the current
                // tab's fragment, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索
                    hideKeyboard(v);
                    ((WorkRenWuFenPeiReceivePeopleFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).deptAndDutyTeacher(viewBinding.btnTime.getText().toString(), true);
                    return true;
                }
                return false;
            }
        });

        viewBinding.btn2.setOnClickListener(v->{
            // Only the visible tab's ticks are returned; ticks made on the other tab are dropped.
            WorkRenWuFenPeiReceivePeopleFragment fragment = (WorkRenWuFenPeiReceivePeopleFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem());
            Intent send = new Intent();
            DeptAndDutyTeacherListBean beanData = fragment.beanData;

            DeptAndDutyTeacherListBean bean = new DeptAndDutyTeacherListBean();
            bean.data = new ArrayList<>();

            // All selected children go under one group, so the caller's nested loop reads them
            // directly. For example, departments with 2 and 1 ticked teachers give one group of 3.
            DeptAndDutyTeacherListBean.Data data1 = new DeptAndDutyTeacherListBean.Data();
            bean.data.add(data1);
            data1.child = new ArrayList<>();


            // Reads the fragment's loaded beanData; a tab that has no data yet has nothing to loop
            // over here.
            for (DeptAndDutyTeacherListBean.Data data : beanData.data) {
                for (DeptAndDutyTeacherListBean.Data.Child child : data.child) {
                    if(child.isSelect){
                        data1.child.add(child);
                    }
                }
            }
            send.putExtra("beanData", bean);
            setResult(10086, send);
            finish();
        });
    }

    public void hideKeyboard(View view) {
        // Hides the soft keyboard after a search. It does nothing if no input service is
        // available.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        ((WorkRenWuFenPeiReceivePeopleFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).checkAll();
    }

    /**
     * Callback through which each fragment reports how many teachers it has selected.
     */
    public interface OnNumListener {
        void onNum(int num);
    }
}
