/*
 * Builds a tabbed order list for maintenance staff: a MagicIndicator CommonNavigator tab strip
 * bound to a ViewPager whose pages are MaintenancePersonOrderListFragment instances. titleList and
 * mFirstFraments are parallel lists, so the title at index i labels the fragment at index i. The
 * navigator adapter reads titleList only when it is asked to redraw, so both lists must be filled
 * before notifyDataSetChanged and setNavigator run. With no "status" extra, a fixed set of seven
 * tabs is built at once. With a status, the tabs wait for the repair-area request: one "全部" page
 * plus one page per returned area, each fragment given the status and that area's id.
 */
package com.solsaria.youthschool.business.activity.main.maintenance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.RepairAreaListBean;
import com.solsaria.youthschool.business.fragment.main.maintenance.MaintenancePersonOrderListFragment;
import com.solsaria.youthschool.databinding.ActivityMaintenanceListBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.json.JSONObject;

public class MaintenancePersonOrderListActivity extends BaseActivity {
    ActivityMaintenanceListBinding viewBinding;
    private int status;
    private CommonNavigator commonNavigator;
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<StringBean> titleList = new ArrayList<>();
    private List<Fragment> mFirstFraments;
    /**
     * Read from SPUtils once, when the activity object is created, falling back to 1 if no
     * "user_type" value is stored.
     */
    public int userType = SPUtils.getInt("user_type", 1);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMaintenanceListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        // -100 means no status was passed: show the order list with status tabs
        status = getIntent().getIntExtra("status", -100);
        viewBinding.tab.setBackgroundColor(ColorUtils.getColor(R.color.white));
        viewBinding.llBottom.setVisibility(View.GONE);
        // Both lists start empty here and are only appended to afterwards, which keeps each title
        // index lined up with its fragment index.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        // The navigator is created before either branch so that both the synchronous path and the
        // network callback can fill the lists and then refresh this same instance.
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 until titles are added, so the strip draws no tabs before the lists
                // are filled.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // Each tab inflates tab_textview_14_2 and takes its tab_item_textview to show the
                // title at the same index as the page.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                textView.setText(titleList.get(i).getStr1());
                // The selected tab turns dark and the others grey, with normal weight in both
                // states; onLeave and onEnter are empty, so the colour switches at once instead of
                // fading during a swipe.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#999999"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Tapping a title moves the pager to that index; the reverse direction, swipe to
                // tab, comes from ViewPagerHelper.bind.
                commonPagerTitleView.setOnClickListener((v) -> viewBinding.viewPager.setCurrentItem(i));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY keeps the underline at a fixed 20dp width (4dp high, 3dp corner
                // radius) rather than matching the title width; the accelerate and decelerate
                // interpolators move its start and end edges at different speeds while it slides.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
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
        // Titles and fragments pair by position only. For example, the second title ("维修中", number
        // 2) opens the fragment built with 1, and the fourth ("已完成", number 4) opens the one built
        // with 100. The StringBean numbers are never passed to the fragments, and every fragment
        // here gets 0 as its second argument.
        if (status == -100) {

            setTitle("维修订单");
            titleList.add(new StringBean(0, "全部"));
            titleList.add(new StringBean(2, "维修中"));
            titleList.add(new StringBean(3, "待验收"));
            titleList.add(new StringBean(4, "已完成"));
            titleList.add(new StringBean(6, "已评价"));
            titleList.add(new StringBean(5, "投诉"));
            titleList.add(new StringBean(7, "已终止"));

            mFirstFraments.add(MaintenancePersonOrderListFragment.newInstance(-2, 0));
            mFirstFraments.add(MaintenancePersonOrderListFragment.newInstance(1, 0));
            mFirstFraments.add(MaintenancePersonOrderListFragment.newInstance(2, 0));
            mFirstFraments.add(MaintenancePersonOrderListFragment.newInstance(100, 0));
            mFirstFraments.add(MaintenancePersonOrderListFragment.newInstance(102, 0));
            mFirstFraments.add(MaintenancePersonOrderListFragment.newInstance(101, 0));
            mFirstFraments.add(MaintenancePersonOrderListFragment.newInstance(5, 0));

            // With adjust mode off, tabs keep their own width and the strip scrolls sideways
            // instead of splitting the screen width between all seven titles.
            commonNavigator.setAdjustMode(false);
            if (commonNavigator != null) {
                // Makes the navigator read getCount again now that titleList holds seven entries;
                // before this call it has seen zero.
                commonNavigator.notifyDataSetChanged();
            }
            viewBinding.tab.setNavigator(commonNavigator);

            // The pager adapter gets the same two parallel lists, so the page count and page
            // titles follow what was added above.
            mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
            viewBinding.viewPager.setAdapter(mAdapter_title);
            // Forwards the pager's scroll and selection events to the tab strip so the underline
            // and title colours follow swipes.
            ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
        } else {
            setTitle("接单大厅");
            // Here the tabs depend on the network: until onSuccess runs, the pager has no adapter
            // and the strip has no navigator.
            repairAreaList();
        }
        // Clicks are routed to onClick below, which hands them to BaseActivity first.
        viewBinding.btnRight.setOnClickListener(this);
    }

    /**
     * Requests the repair areas with the body {"is_order":1} and turns the reply into one tab per
     * area after a leading "全部" tab.
     */
    private void repairAreaList() {
        Map<String, Object> map = new HashMap<>();
        map.put("is_order", 1);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().repairAreaList(jsonObject.toString(), new JsonCallback<RepairAreaListBean>(RepairAreaListBean.class) {
            @Override
            public void onSuccess(RepairAreaListBean details) {
                // The first page always shows all areas, using area id 0. With areas A (id 3) and
                // B (id 8), titles become [全部, A, B] and fragments (status,0), (status,3),
                // (status,8).
                titleList.add(new StringBean(0, "全部"));
                mFirstFraments.add(MaintenancePersonOrderListFragment.newInstance(status, 0));
                // A null or empty area list leaves just the single "全部" page.
                if (CollectionUtils.isNotEmpty(details.data)) {
                    for (int i = 0; i < details.data.size(); i++) {
                        // The area title's StringBean number is 0, so the area id reaches only the
                        // fragment, not the title.
                        titleList.add(new StringBean(0, details.data.get(i).repair_address));
                        mFirstFraments.add(MaintenancePersonOrderListFragment.newInstance(status, details.data.get(i).id));
                    }
                }

                commonNavigator.setAdjustMode(false);
                if (commonNavigator != null) {
                    commonNavigator.notifyDataSetChanged();
                }

                viewBinding.tab.setNavigator(commonNavigator);
                // With only one page, the strip is hidden, since a single tab offers nothing to
                // switch between.
                viewBinding.tab.setVisibility(titleList.size() > 1 ? View.VISIBLE : View.GONE);
                mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
                viewBinding.viewPager.setAdapter(mAdapter_title);
                ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
            }

            @Override
            public void onError(String message) {
                // Appending "" turns a null message into the text "null" rather than passing null
                // to the toast.
                ToastUtil.showMessage(message + "");
                dismissWaitingDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // BaseActivity's handler runs first, so any clicks it handles work before this activity's
        // own switch.
        super.onClick(v);
        switch (v.getId()) {

        }
    }
}
