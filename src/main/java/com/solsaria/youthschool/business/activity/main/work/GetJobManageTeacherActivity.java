/*
 * Shows a four-tab employment management screen filtered by grade, with a grade picker in the
 * title bar. The tab strip takes its titles from titleList, and the ViewPager holds four
 * GetJobManageTeacherFragment pages built with status codes 2, 1, 3 and 4 in the same order as
 * those titles. At creation the grade list is requested, and the grade at typeOnePos becomes
 * gradeId, which is pushed into the fragment on screen through setPlanId. Picking a grade in the
 * dialog or switching pages pushes gradeId again to the page currently shown, so every page
 * filters by the same grade.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.EmploymentGradeListBean;
import com.solsaria.youthschool.business.fragment.main.work.GetJobManageTeacherFragment;
import com.solsaria.youthschool.databinding.ActivitySecondClassroomBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.SimpleListDialog;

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

public class GetJobManageTeacherActivity extends BaseActivity {

    /**
     * Binding for the second-classroom layout; only its root, tab strip and viewPager are used
     * here.
     */
    ActivitySecondClassroomBinding viewBinding;
    private CommonNavigator commonNavigator;
    private List<StringBean> titleList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;
    /**
     * Read once when the activity object is constructed, falling back to 1 when nothing is stored
     * under "user_type".
     */
    public int userType = SPUtils.getInt("user_type", 1);
    private SimpleListDialog oneDialog;
    /**
     * Position in list of the grade chosen after loading; it stays 0 here, so the first returned
     * grade is taken.
     */
    private int typeOnePos = 0;
    /**
     * Grade options as (id, name) pairs, refilled by employmentGradeList and handed to the picker
     * dialog.
     */
    private List<StringBean> list = new ArrayList<>();
    /**
     * Stays 0 until the grade list loads or the user picks a grade.
     */
    private int gradeId;
    private String gradeName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivitySecondClassroomBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Must be matched by the unregister call in onDestroy so the bus does not keep this
        // activity registered.
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView() {
        setTitle("就业管理");
        // Passing false loads grades silently, with no waiting dialog and no picker afterwards.
        employmentGradeList(false);
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows titleList, so the notifyDataSetChanged call after
                // titleList is filled rebuilds all four tabs.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int pos) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(pos).getStr1());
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
                // Tapping a tab moves the pager, and the ViewPagerHelper binding keeps the tab
                // highlight in step.
                commonPagerTitleView.setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(pos));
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

        // Titles and fragments are added in parallel, so index i of titleList must match index i
        // of mFirstFraments; for example, tab 1 "待接收" pairs with newInstance(1).
        titleList.clear();
        mFirstFraments = new ArrayList<>();

        titleList.add(new StringBean(2, "已完成"));
        titleList.add(new StringBean(1, "待接收"));
        titleList.add(new StringBean(3, "已拒绝"));
        titleList.add(new StringBean(4, "未提交"));
        mFirstFraments.add(GetJobManageTeacherFragment.newInstance(2));
        mFirstFraments.add(GetJobManageTeacherFragment.newInstance(1));
        mFirstFraments.add(GetJobManageTeacherFragment.newInstance(3));
        mFirstFraments.add(GetJobManageTeacherFragment.newInstance(4));


        // Adjust mode spreads the four tabs evenly across the strip width.
        commonNavigator.setAdjustMode(true);
        viewBinding.tab.setNavigator(commonNavigator);
        if (commonNavigator != null) {
            commonNavigator.notifyDataSetChanged();
        }
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Forwards pager scrolling and selection to the tab strip so its selected state follows
        // swipes.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Gives the newly shown page the current gradeId, so switching tabs keeps the grade
            // filter.
            @Override
            public void onPageSelected(int pos) {

                ((GetJobManageTeacherFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).setPlanId(gradeId);

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // When no grades are loaded yet, because the first request failed or came back empty, the
        // list is fetched again with the picker opening after the response; otherwise the picker
        // opens at once.
        if (CollectionUtils.isEmpty(list)) {
            employmentGradeList(true);
        } else {

            showOneDialog();
        }

    }

    /**
     * ---接口---就业年级下拉接口
     */
    private void employmentGradeList(boolean isDialog) {
        // With isDialog true a blocking "加载中" dialog covers the request, and the picker is opened
        // after a successful response.
        if (isDialog) {
            showWaitingDialog("加载中", false);
        }

        ServicePro.get().employmentGradeList(new JsonCallback<EmploymentGradeListBean>(EmploymentGradeListBean.class) {
            @Override
            public void onSuccess(EmploymentGradeListBean o) {
                dismissWaitingDialog();
                // Cleared before refilling so repeated fetches do not duplicate grades.
                list.clear();
                if (CollectionUtils.isNotEmpty(o.data)) {
                    for (int i = 0; i < o.data.size(); i++) {
                        list.add(new StringBean(o.data.get(i).id, o.data.get(i).name));
                    }
                    // With typeOnePos at 0 the first grade wins; for example, data whose first
                    // entry has id 7 sets gradeId to 7 and hands 7 to the visible page.
                    gradeId = list.get(typeOnePos).getNum1();
                    ((GetJobManageTeacherFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).setPlanId(gradeId);
                    // Shows the chosen grade name with a down arrow as the title bar's right text.
                    setRightText2(list.get(typeOnePos).getStr1(), R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                }
                // The picker still opens when the response had no grades, in which case it gets an
                // empty list.
                if (isDialog) {
                    showOneDialog();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 弹出选项
     * 一级分类
     */
    private void showOneDialog() {

        if (oneDialog == null) {
            // The dialog is built only once and is handed this activity's list object, which is
            // cleared and refilled in place rather than replaced.
            oneDialog = new SimpleListDialog(this, R.style.dialog, "年级", list, (typeCode, typeTitle) -> {
                // typeCode is the picked grade id; a value of 0 or below counts as no selection
                // and only shows a toast.
                if (typeCode > 0) {
                    gradeId = typeCode;
                    setRightText2(typeTitle, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                    ((GetJobManageTeacherFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).setPlanId(gradeId);
                } else {
                    ToastUtil.showMessage("请至少选择一项");
                }
            });
            // Marks the grade at typeOnePos as preselected in the dialog.
            oneDialog.setTypeOnePos(typeOnePos);
        }
        // Guards against calling show on a dialog that is already visible.
        if (!oneDialog.isShowing()) {
            oneDialog.show();
        }
    }


}
