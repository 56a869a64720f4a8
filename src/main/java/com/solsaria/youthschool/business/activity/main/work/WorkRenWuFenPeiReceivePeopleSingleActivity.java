/*
 * Lets the user pick teachers from two tabs, titled "部门" and "职位". Both tabs use the same fragment
 * type, created with modes 1 and 2, and the chosen teachers are returned as a
 * DeptAndDutyTeacherListBean. The deptId, id, filterCounselor and selectedTeaIdList extras are
 * handed unchanged to both fragments. The keyboard search action reloads only the visible tab.
 * Confirming collects the selected children of the visible tab and finishes with result code
 * 10086.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyTeacherListBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkRenWuFenPeiReceivePeopleSingleFragment;
import com.solsaria.youthschool.databinding.ActivityRenwuFenpeiReceivePeopleBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 选择专业指导老师（单选）
 */
public class WorkRenWuFenPeiReceivePeopleSingleActivity extends BaseActivity {
    ActivityRenwuFenpeiReceivePeopleBinding viewBinding;

    /**
     * Kept in the same order as titleList, because the current ViewPager index is used to find the
     * fragment for search and for confirm.
     */
    private List<Fragment> mFirstFraments;
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<StringBean> titleList = new ArrayList<>();
    private CommonNavigator commonNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRenwuFenpeiReceivePeopleBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("选择老师");
        int deptId = getIntent().getIntExtra("deptId", 0);
        int id = getIntent().getIntExtra("id", 0);
        boolean filterCounselor = getIntent().getBooleanExtra("filterCounselor", false);
        //其他行已选的老师，不可再选
        ArrayList<Integer> selectedTeaIdList = getIntent().getIntegerArrayListExtra("selectedTeaIdList");

        commonNavigator = new CommonNavigator(getApplicationContext());
        // Each title inflates a custom tab layout. When selected it becomes bold, 16sp and dark,
        // with its marker image visible; when deselected it turns normal, 14sp and grey, with the
        // marker hidden. getIndicator returns null, so the marker image is the only selection cue,
        // and tapping a title moves the pager.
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
                commonPagerTitleView.setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        // The titles are added after the navigator adapter is set, so the notifyDataSetChanged
        // call after setNavigator is what actually creates the two tab views.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        titleList.add(new StringBean(1, "部门"));
        titleList.add(new StringBean(2, "职位"));
        mFirstFraments.add(WorkRenWuFenPeiReceivePeopleSingleFragment.newInstance(1, deptId, id).setNumListener(selectedTeaIdList, filterCounselor));
        mFirstFraments.add(WorkRenWuFenPeiReceivePeopleSingleFragment.newInstance(2, deptId, id).setNumListener(selectedTeaIdList, filterCounselor));

        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Links pager scrolling to tab selection so the styling above follows swipes as well as
        // taps.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);

        viewBinding.btnTime.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search IME action is handled. It passes the typed text and true to the
            // visible tab's fragment, and returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索
                hideKeyboard(v);
                ((WorkRenWuFenPeiReceivePeopleSingleFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).deptAndDutyTeacher2(viewBinding.btnTime.getText().toString(), true);
                return true;
            }
            return false;
        });

        viewBinding.btn2.setOnClickListener(v -> {
            //返回当前页选中的老师
            WorkRenWuFenPeiReceivePeopleSingleFragment fragment = (WorkRenWuFenPeiReceivePeopleSingleFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem());
            // The result always holds exactly one Data entry, so the caller gets a non-null
            // structure even when nothing is picked or the tab never loaded. Example: groups A (x
            // selected, y not) and B (z selected) become a single Data with children [x, z].
            // Selections on the other tab are not included.
            DeptAndDutyTeacherListBean bean = new DeptAndDutyTeacherListBean();
            bean.data = new ArrayList<>();
            DeptAndDutyTeacherListBean.Data data1 = new DeptAndDutyTeacherListBean.Data();
            data1.child = new ArrayList<>();
            bean.data.add(data1);
            if (fragment.beanData != null && fragment.beanData.data != null) {
                for (DeptAndDutyTeacherListBean.Data data : fragment.beanData.data) {
                    for (DeptAndDutyTeacherListBean.Data.Child child : data.child) {
                        if (child.isSelect) {
                            data1.child.add(child);
                        }
                    }
                }
            }
            Intent send = new Intent();
            send.putExtra("beanData", bean);
            setResult(10086, send);
            finish();
        });
    }

    /**
     * Does nothing if the input method service is unavailable.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
