/*
 * Lets the user pick students for deptId and returns them with result code 100010. gradeStudents
 * fetches a tree once and creates one tab and fragment for each top-level entry, handing each
 * fragment its own DataBean from the response. The confirm button then walks beanData, whose
 * objects are the same ones the fragments were given, and collects the leaf entries marked
 * isSelect. The selected count is recomputed across all fragments whenever one reports a change,
 * and the "全选" button broadcasts an EventBus event to the pages.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyStudentListBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkRenWuFenPeiReceiveStudentFragment;
import com.solsaria.youthschool.databinding.ActivityRenwuFenpeiReceivePeopleBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 选择实习学生（按年级分页，逐级展开到学生）
 */
public class WorkRenWuFenPeiReceiveStudentActivity extends BaseActivity {
    ActivityRenwuFenpeiReceivePeopleBinding viewBinding;

    /**
     * Created empty and later filled in place, never reassigned. The navigator reads titleList
     * directly, and the pager adapter was constructed with these same list objects before any data
     * arrived.
     */
    private List<Fragment> mFirstFraments = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<StringBean> titleList = new ArrayList<>();
    private CommonNavigator commonNavigator;
    /**
     * Stays null until the load succeeds; confirming before then returns an empty list.
     */
    private DeptAndDutyStudentListBean beanData;
    /**
     * Read from the "deptId" extra (0 if missing) and sent as the only field of the load request.
     */
    private int deptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRenwuFenpeiReceivePeopleBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("选择学生");
        setRightText("全选", R.color.color_1BAFA2);
        deptId = getIntent().getIntExtra("deptId", 0);
        // This screen reuses the layout's search box but hides it and attaches no search handler.
        viewBinding.btnTime.setVisibility(View.GONE);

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
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        // The adapter is built while both lists are still empty; the pages appear only after
        // gradeStudents notifies it.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);

        viewBinding.btn2.setOnClickListener(v -> {
            //选中的学生
            ArrayList<DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean> list = new ArrayList<>();
            if (beanData != null && beanData.data != null) {
                for (DeptAndDutyStudentListBean.DataBean dataBean : beanData.data) {
                    for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX bean : dataBean.child) {
                        for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX chiBean : bean.child) {
                            for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX cBean : chiBean.child) {
                                for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean childBean : cBean.child) {
                                    if (childBean.isSelect) {
                                        list.add(childBean);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Intent send = new Intent();
            send.putExtra("beanData", list);
            setResult(100010, send);
            finish();
        });
        gradeStudents();
    }

    /**
     * 学院下的学生：年级-专业-班级-学生
     */
    private void gradeStudents() {
        showWaitingDialog("加载中...", false);
        Map<String, Object> map = new HashMap<>();
        map.put("deptId", deptId);
        // The request body is the JSON object {"deptId": n}.
        ServicePro.get().gradeStudents(new JSONObject(map).toString(), new JsonCallback<DeptAndDutyStudentListBean>(DeptAndDutyStudentListBean.class) {
            @Override
            public void onSuccess(DeptAndDutyStudentListBean bean) {
                dismissWaitingDialog();
                beanData = bean;
                // Both lists are cleared before rebuilding, so an empty response leaves no tabs.
                // Both adapters are notified, which keeps titles and pages the same length.
                titleList.clear();
                mFirstFraments.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    for (DeptAndDutyStudentListBean.DataBean dataBean : bean.data) {
                        titleList.add(new StringBean(dataBean.id, dataBean.name));
                        // The listener ignores the number it receives and recounts every fragment
                        // through showNum, so the label is always the total across all tabs.
                        mFirstFraments.add(WorkRenWuFenPeiReceiveStudentFragment.newInstance().setNumListener(num -> showNum(), dataBean));
                    }
                }
                commonNavigator.notifyDataSetChanged();
                mAdapter_title.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * 所有年级已选学生数
     */
    private void showNum() {
        int num = 0;
        // Every entry must be a WorkRenWuFenPeiReceiveStudentFragment, because each one is cast to
        // call getCount; gradeStudents only adds that type.
        for (Fragment fragment : mFirstFraments) {
            num += ((WorkRenWuFenPeiReceiveStudentFragment) fragment).getCount();
        }
        viewBinding.tvNum.setText(num + "");
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        //各年级页面收到后全选
        EventBus.getDefault().post(new MessageBean(), "refresh_student_list");
        showNum();
    }

    /**
     * A single-method callback carrying a count, so it can be supplied as a lambda.
     */
    public interface OnNumListener {
        void onNum(int num);
    }
}
