/*
 * Shows the repair request list as eight tabs over a ViewPager, with one
 * MaintenanceOrderListFragment per tab, and lets the right-hand button start a new request.
 * bindView fills titleList and mFirstFraments in matching order and hands both to
 * BaseFragmentPagerAdapter. It also builds a CommonNavigator strip whose titles and indicator
 * follow the pager through ViewPagerHelper. A tap on btn_right first calls waitCheckOrder. Only a
 * successful server reply opens AddMaintenanceActivity; an error keeps the user here and shows a
 * toast.
 */
package com.solsaria.youthschool.business.activity.main.maintenance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.fragment.main.maintenance.MaintenanceOrderListFragment;
import com.solsaria.youthschool.databinding.ActivityMaintenanceListBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.json.JSONObject;

/**
 * @description: 维修订单
 */
public class MaintenanceOrderListActivity extends BaseActivity {
    ActivityMaintenanceListBinding viewBinding;
    /**
     * Tab labels, read by the navigator adapter and paired by index with mFirstFraments in the
     * pager adapter.
     */
    private List<StringBean> titleList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<Fragment> mFirstFraments;
    private CommonNavigator commonNavigator;
    public int userType = SPUtils.getInt("user_type",1);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set as the layout before bindView, which reaches every view through
        // viewBinding.
        viewBinding = ActivityMaintenanceListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("报修列表");
        viewBinding.tab.setBackgroundColor(ColorUtils.getColor(R.color.white));

        /**
         * tab对应的几个标题
         */
        titleList.clear();
        /**
         * tab对应的Fragment几个列表
         */
        mFirstFraments = new ArrayList<>();
        // Titles are added in the order the tabs appear, and each must line up with the fragment
        // added at the same position below.
        titleList.add(new StringBean(0,"全部"));
        titleList.add(new StringBean(1,"待接单"));
        titleList.add(new StringBean(2,"维修中"));
        titleList.add(new StringBean(3,"待验收"));
        titleList.add(new StringBean(4,"已完成"));
        titleList.add(new StringBean(6,"已评价"));
        titleList.add(new StringBean(5,"投诉"));
        titleList.add(new StringBean(7,"已终止"));

        // The newInstance argument is the only filter code a fragment receives. Position 0 pairs
        // with the first title and position 7 with the last, so inserting a tab means inserting
        // into both lists at the same index.
        mFirstFraments.add(MaintenanceOrderListFragment.newInstance(-2));
        mFirstFraments.add(MaintenanceOrderListFragment.newInstance(0));
        mFirstFraments.add(MaintenanceOrderListFragment.newInstance(1));
        mFirstFraments.add(MaintenanceOrderListFragment.newInstance(2));
        mFirstFraments.add(MaintenanceOrderListFragment.newInstance(100));
        mFirstFraments.add(MaintenanceOrderListFragment.newInstance(102));
        mFirstFraments.add(MaintenanceOrderListFragment.newInstance(101));
        mFirstFraments.add(MaintenanceOrderListFragment.newInstance(5));

        /**
         * ******tab*****
         */
        commonNavigator = new CommonNavigator(getApplicationContext());
        // With adjust mode off, the eight tabs keep their natural width and the strip scrolls
        // sideways instead of squeezing them into the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list, although the field is initialised at declaration.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // A new title view is inflated for each index, and its text comes from the
                // StringBean at that same index.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(MaintenanceOrderListActivity.this.getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_2);
                AppCompatTextView app_tab_textview = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                app_tab_textview.setText(titleList.get(index).getStr1());

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected text is dark and deselected text is light, with the same normal
                        // typeface in both states, so colour alone shows the current tab.
                        app_tab_textview.setTextColor(Color.parseColor("#222222"));
                        app_tab_textview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        app_tab_textview.setTextColor(Color.parseColor("#999999"));
                        app_tab_textview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // The captured index makes a title tap switch the pager to the matching page.
                commonPagerTitleView.setOnClickListener(view -> {
                    viewBinding.viewPager.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A fixed 20dp rounded line is drawn under the current tab. The two interpolators
                // move its ends at different speeds while sliding.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#26444E"));
                return indicator;
            }
        });
        viewBinding.tab.setNavigator(commonNavigator);
        // The adapter reads titles and fragments by position, so both lists must be fully built
        // before it is created.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(),titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Ties pager scroll and page-change events to the strip, so swiping updates the indicator
        // and title colours.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
        // The activity itself handles the button through onClick, which routes btn_right to
        // waitCheckOrder.
        viewBinding.btnRight.setOnClickListener(this);
    }

    /**
     * Asks the server whether a new request may be started, and opens AddMaintenanceActivity only
     * when the call succeeds.
     */
    private void waitCheckOrder() {
        // The waiting dialog is dismissed in both callbacks, so each path has to keep its dismiss
        // call or the dialog stays up.
        showWaitingDialog("加载中...", false);
        HashMap<String, Object> map = new HashMap<>();
        // An empty map serialises to an empty JSON object, and that object is the whole request
        // body.
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().waitCheckOrder(jsonObject.toString(),new JsonCallback<SimpleBean>(SimpleBean.class) {

            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                Intent intent = new Intent(MaintenanceOrderListActivity.this, AddMaintenanceActivity.class);
                startActivity(intent);
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                // Concatenating with an empty string turns a null message into the text "null"
                // rather than passing null to the toast.
                ToastUtil.showMessage(""+message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only btn_right is handled here; all other clicks go to the base class alone.
        switch (v.getId()){
            case R.id.btn_right:
                waitCheckOrder();
                break;
        }
    }
}
