/*
 * Runs the seat-reservation home screen: a five-entry grid that opens other screens, a card for
 * the user's current reservation loaded by learningReserve, and a paged tab strip with one
 * SeatMonthFragment per date tab plus a leading "全部" tab. The card's buttons depend on
 * reservationDetail.status and lead either to other screens or, through showDialog, to
 * reserveCancel, awaySeat or reserveFreeSeat. The smartRefreshLayout is shared by every page: the
 * activity forwards refresh and load-more to the fragment on screen, and that fragment reports
 * back through the OnLoadListener callbacks, with isRefresh choosing which indicator to stop.
 * getReservationConfig caches the rules in configBean and writes their minute limits to SPUtils,
 * where the away-seat dialog reads them. countDownUtils holds the one active countdown, and the
 * code stops it before starting another.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.ExecuteScanActivity;
import com.solsaria.youthschool.business.adapter.base.MainItem4Adapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.GetContractRenewalInfoBean;
import com.solsaria.youthschool.business.bean.response.GetReservationConfigBean;
import com.solsaria.youthschool.business.bean.response.IndexPageListBean;
import com.solsaria.youthschool.business.bean.response.ReservationDetailBean;
import com.solsaria.youthschool.business.fragment.main.reservation.SeatMonthFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityMainSeatReservationBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.CountDownUtils;
import com.solsaria.youthschool.utils.OnLoadListener;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.solsaria.youthschool.view.dialog.ReservationRulesDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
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

/**
 * Implements OnLoadListener because setFragmentData passes this activity to each
 * SeatMonthFragment, which then calls onLoadFinish, onRefresh and isLoadMore to drive the shared
 * refresh layout.
 */
public class MainSeatReservationActivity extends BaseActivity implements OnLoadListener {
    ActivityMainSeatReservationBinding viewBinding;

    /**
     * Stays null until a getReservationConfig call succeeds with data; the rules button checks it
     * to choose between showing the cached rules and fetching them with a waiting dialog.
     */
    private GetReservationConfigBean.DataBean configBean;
    /**
     * The currently running countdown, if any; learningReserve, changeTime and onDestroy stop it
     * before replacing it or on teardown, so an old timer does not keep writing into timeCount.
     */
    private CountDownUtils countDownUtils;

    private MainItem4Adapter numAdapter;

    /**
     * Grid entries; the click handler routes by comparing each entry's label text, not its
     * position, so reordering these entries does not change where a tap leads.
     */
    private List<StringBean> numList = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private BaseFragmentPagerAdapter mAdapter_title;

    /**
     * Index-aligned with titleList and the pager pages; every handler reaches the visible fragment
     * with viewPager.getCurrentItem() as the index into this list.
     */
    private List<Fragment> mFirstFraments = new ArrayList<>();
    /**
     * Index 0 holds the "全部" entry that getAppIndexTime inserts; getStr2 is the tab label and
     * getStr3 is the argument given to the page's fragment.
     */
    private List<StringBean> titleList = new ArrayList<>();
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Latest reservation from learningReserve, null when the server returns no data; every card
     * button reads status, reserveNo or seat fields from it.
     */
    private IndexPageListBean.DataBean reservationDetail;

    /**
     * Records whether the last gesture was a refresh (true) or a load-more (false), so
     * finishRefresh stops the matching indicator when a fragment reports it has finished.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as the layout before bindView, which reads its views.
        viewBinding = ActivityMainSeatReservationBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the visible page and the reservation card each time the screen returns, so
        // changes made on screens opened from here (cancel, leave, renew) show up. On first launch
        // onResume follows onCreate, whose bindView already called learningReserve, so two
        // requests go out.
        if (CollectionUtils.isNotEmpty(mFirstFraments)) {
            ((BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).onRefresh("");
        }

        learningReserve();
    }

    @Override
    public void startLoadBefore() {
    }

    /**
     * Order matters: numAdapter must exist before setOnClickListener attaches its item listener,
     * and getAppIndexTime builds the fragments the pager listener later indexes into.
     */
    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);

        //九宫格
        numList.clear();
        // Each entry is icon resource, 0, then the label that the click handler matches on.
        numList.add(new StringBean(R.mipmap.icon_zuoweiyuyuw, 0, getString(R.string.str_zuoweiyuyue)));
        numList.add(new StringBean(R.mipmap.icon_kuaisuxuanzuo, 0, getString(R.string.str_kuaisuxuanzuo)));
        numList.add(new StringBean(R.mipmap.icon_yuyuejilu, 0, getString(R.string.str_yuyuejilu)));
        numList.add(new StringBean(R.mipmap.icon_zhanweijiandu, 0, getString(R.string.str_zhanweijiandu)));
        numList.add(new StringBean(R.mipmap.icon_shujukanban, 0, getString(R.string.str_shujukanban)));
        numAdapter = new MainItem4Adapter(R.layout.recycler_main_item4, numList);
        viewBinding.recycler.setAdapter(numAdapter);

        //初始化Tab
        getAppIndexTime();
        setOnClickListener();

        //预约规则
        getReservationConfig(false);

        //预约信息
        learningReserve();
    }

    private void setOnClickListener() {
        viewBinding.btnRule.setOnClickListener(this);
        viewBinding.btnPerson.setOnClickListener(this);
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.tvDangyue.setOnClickListener(this);

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more goes only to the visible fragment; the reservation card is not
                // reloaded.
                isRefresh = false;
                if (CollectionUtils.isNotEmpty(mFirstFraments)) {
                    ((BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).onLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // A pull refreshes both the card and the visible page; only the fragment's
                // onLoadFinish callback stops the indicator, the card response does not.
                learningReserve();

                if (CollectionUtils.isNotEmpty(mFirstFraments)) {
                    ((BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).onRefresh("");
                }
            }
        });

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Loads the newly shown page if its fragment reports it still needs a refresh,
                // then sets load-more on the shared layout to what that fragment allows, since the
                // layout's settings otherwise carry over from the previous page.
                if (((BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).isRefresh()) {
                    isRefresh = true;
                    ((BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).onRefresh("");
                }

                isLoadMore(((BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).getIsLoadMore());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Routes a grid tap by matching the entry's label against the same string resources used
        // to build numList; a label matching none of the five opens nothing.
        numAdapter.setOnItemClickListener((adapter, view, position) -> {
            String title = numList.get(position).getStr1();
            Intent intent = new Intent();
            if (title.equals(Utils.getApp().getString(R.string.str_zuoweiyuyue))) {
                intent.setClass(MainSeatReservationActivity.this, SeatReservationListActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.str_kuaisuxuanzuo))) {
                intent.setClass(MainSeatReservationActivity.this, QuickSeatSelectionActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.str_yuyuejilu))) {
                intent.setClass(MainSeatReservationActivity.this, ReservationHomeListActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.str_zhanweijiandu))) {
                intent.setClass(MainSeatReservationActivity.this, SeatSuperviseListActivity.class);
                startActivity(intent);
            } else if (title.equals(Utils.getApp().getString(R.string.str_shujukanban))) {
                intent.setClass(MainSeatReservationActivity.this, ReservationDataCenterActivity.class);
                startActivity(intent);
            }
        });

        // Tapping the card opens the detail screen for the current reservation's id.
        viewBinding.llReservation.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(this, ReservationDetailActivity.class);
            intent.putExtra("id", reservationDetail.id);
            startActivity(intent);
        });

        // Left button by status: 2 (labelled "退座") asks to confirm leaving, as dialog type 3; 5
        // ("再次预约") opens SeatChooseActivity with building, floor and seat serial; any other status
        // (1, 3 and 4, all labelled "签到") opens the scan screen. Example: status 1 with
        // hasSignInTime 1 shows this button, and a tap opens ExecuteScanActivity.
        viewBinding.llReservation.btn1.setOnClickListener(view -> {
            if (reservationDetail.status == 2) {
                showDialog(3, "退座", R.mipmap.icon_tip3,
                        "确定要退座吗？", "返回", true, "确认退座", true);
            } else if (reservationDetail.status == 5) {
                Intent intent = new Intent(MainSeatReservationActivity.this, SeatChooseActivity.class);
                intent.putExtra("buildId", reservationDetail.buildId);
                intent.putExtra("floor", reservationDetail.floor);
                intent.putExtra("seatSerial", reservationDetail.seatSerial);
                startActivity(intent);
            } else {
                startActivity(new Intent(MainSeatReservationActivity.this, ExecuteScanActivity.class));
            }
        });

        // Middle button by status: 1 confirms cancellation (type 1), 2 confirms temporary leave
        // (type 2) and 3 confirms leaving the seat (type 3); the chosen action runs only after the
        // dialog is confirmed.
        viewBinding.llReservation.btn2.setOnClickListener(view -> {
            if (reservationDetail.status == 1) {
                showDialog(1, "取消预约", R.mipmap.icon_tip3,
                        "确认要取消该座位预约？", "返回", true, "确认取消", true);
            } else if (reservationDetail.status == 2) {
                // Written by getReservationConfig; defaults to 0 before the config has loaded, in
                // which case the message omits the limit. Example: 30 gives "暂离最长30分钟，确认要暂离吗？".
                int leaveMinutes = SPUtils.getInt(Constants.leaveMinutes, 0);
                showDialog(2, "暂离", R.mipmap.icon_tip3,
                        leaveMinutes > 0 ? ("暂离最长" + leaveMinutes + "分钟，" + "确认要暂离吗？") : "确认要暂离吗？",
                        "返回", true, "确认暂离", true);
            } else if (reservationDetail.status == 3) {
                showDialog(3, "退座", R.mipmap.icon_tip3,
                        "确定要退座吗？", "返回", true, "确认退座", true);
            }
        });
        // The right button is visible only in status 2, where it fetches renewal info.
        viewBinding.llReservation.btn3.setOnClickListener(view -> {
            if (reservationDetail.status == 2) {
                getContractRenewalInfo();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_rule:
                // Rules already loaded are shown directly; otherwise they are fetched with a
                // waiting dialog and shown on success.
                if (configBean != null) {
                    showRulesDialog(configBean.rulesExplanation);
                } else {
                    getReservationConfig(true);
                }
                break;

            case R.id.img_back:
                finish();
                break;

            case R.id.btn_person:
                startActivity(new Intent(MainSeatReservationActivity.this, ReservationPersonListActivity.class));
                break;

            case R.id.tv_dangyue:
                // Jumps to page 0, which is the "全部" tab.
                viewBinding.viewPager.setCurrentItem(0);
                break;

        }
    }

    /**
     * Rebuilds the fragments, the tab strip and the pager adapter from titleList; it does nothing
     * once the activity is finishing or destroyed, since fragment transactions cannot be run then.
     */
    private void setFragmentData() {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        //移除所有Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Old fragments are removed synchronously with commitNow so the FragmentManager no longer
        // holds them before the new adapter adds fresh instances; with no fragments, no
        // transaction is committed.
        if (mFirstFraments.size() > 0) {
            for (Fragment fragment : mFirstFraments) {
                transaction.remove(fragment);
            }
            transaction.commitNow();
        }

        mFirstFraments.clear();
        if (CollectionUtils.isNotEmpty(titleList)) {
            for (int index = 0; index < titleList.size(); index++) {
                // One fragment per title, including "全部" at index 0, each given this activity as
                // its OnLoadListener.
                mFirstFraments.add(SeatMonthFragment.newInstance(titleList.get(index).getStr3(), this));
            }
        }

        commonNavigator = new CommonNavigator(getApplicationContext());
        // With adjust mode off, each tab keeps its own width and the strip scrolls instead of
        // squeezing every tab to fit the screen.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Reads titleList at call time, so it must stay the same length as mFirstFraments
                // or tab and page indexes will not line up.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6_2);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                final AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);
                textView.setText(titleList.get(index).getStr2());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected style is bold 16sp dark text with the item_view marker shown;
                        // onDeselected reverts to normal 14sp grey and hides the marker, so only
                        // one tab at a time looks active.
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
                    public void onClick(View view) {
                        // A tab tap selects its page; ViewPagerHelper.bind below carries page
                        // changes back to the tab strip.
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
        viewBinding.tab.setNavigator(commonNavigator);

        // The adapter receives the same titleList and mFirstFraments instances, which is why both
        // must be kept in step.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);

        // Starts loading the page shown first after rebuilding, because the refresh in
        // onPageSelected only runs when the user changes page.
        if (CollectionUtils.isNotEmpty(mFirstFraments)) {
            ((BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).onRefresh("");
        }
    }

    /**
     * Builds the tab list from getRecentSevenDaysWithCalendar and inserts "全部" at the front. For
     * example, seven returned dates give eight tabs, and page 0 is "全部". When no dates come back,
     * tabs and pager are hidden, the empty image is shown, and both pull gestures are disabled
     * because there is no fragment to forward them to.
     */
    private void getAppIndexTime() {
        titleList.clear();
        titleList.addAll(com.solsaria.youthschool.utils.Utils.getRecentSevenDaysWithCalendar());

        if (titleList.size() > 0) {
            viewBinding.llTab.setVisibility(View.VISIBLE);
            viewBinding.viewPager.setVisibility(View.VISIBLE);
            viewBinding.ivEmpty.setVisibility(View.GONE);
            titleList.add(0, new StringBean("", "全部", ""));
            setFragmentData();
        } else {
            viewBinding.llTab.setVisibility(View.GONE);
            viewBinding.viewPager.setVisibility(View.GONE);
            viewBinding.ivEmpty.setVisibility(View.VISIBLE);

            viewBinding.smartRefreshLayout.setEnableRefresh(false);
            viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    private void learningReserve() {
        ServicePro.get().learningReserve(new JsonCallback<ReservationDetailBean>(ReservationDetailBean.class) {
            @Override
            public void onSuccess(ReservationDetailBean response) {
                // Stops any countdown and clears timeCount before redrawing, so a timer left over
                // from an earlier status does not keep running on the card.
                reservationDetail = response.data;
                if (countDownUtils != null) {
                    countDownUtils.onDestroy();
                }
                viewBinding.llReservation.timeCount.setText("");
                // A null data object means no current reservation: the card is hidden and llEmpty
                // is shown instead.
                if (response.data != null) {
                    viewBinding.llReservation.getRoot().setVisibility(View.VISIBLE);
                    viewBinding.llEmpty.setVisibility(View.GONE);

                    // Header is the decrypted nickname plus status name. Only status 5 with
                    // hasViolation 1 gets a suffix: hasAppeal 0 marks a violation, while
                    // appealStatus 1, 2 or 3 marks appeal pending, accepted or rejected.
                    String studyStr = AESEncryptionUtil.decrypt(response.data.reserveNickname) + "  " + response.data.statusName;
                    if (response.data.status == 5 && response.data.hasViolation == 1) {
                        if (response.data.hasAppeal == 0) {
                            studyStr += "（存在违约）";
                        } else if (response.data.appealStatus == 1) {
                            studyStr += "（申诉中）";
                        } else if (response.data.appealStatus == 2) {
                            studyStr += "（申诉通过）";
                        } else if (response.data.appealStatus == 3) {
                            studyStr += "（驳回）";
                        }
                    }
                    viewBinding.llReservation.reserveNickname.setText(studyStr);
                    // Weekday of reserveDay (getDayOfWeek's result shifted down by one before
                    // getWeekDay), then start-end time, then floor-area-number.
                    viewBinding.llReservation.seatSerial.setText(com.solsaria.youthschool.utils.Utils.getWeekDay(com.solsaria.youthschool.utils.Utils.getDayOfWeek(com.solsaria.youthschool.utils.Utils.dateToTimestamp2(response.data.reserveDay)) - 1) + " "
                            + response.data.startTime + "-" + response.data.endTime + "      " + response.data.floor + "-" + response.data.areaName + "-" + response.data.number);
                    // Formatted reserve date followed by the duration in hours.
                    viewBinding.llReservation.reserveDay.setText(com.solsaria.youthschool.utils.Utils.stampToDateDay4("" + com.solsaria.youthschool.utils.Utils.dateToTimestamp2(response.data.reserveDay)) + "  " + response.data.durationTime + "小时");

                    // Status 1 shows sign-in only when hasSignInTime is 1, always shows cancel,
                    // and runs no countdown.
                    if (response.data.status == 1) {
                        viewBinding.llReservation.btn1.setVisibility(response.data.hasSignInTime == 1 ? View.VISIBLE : View.GONE);
                        viewBinding.llReservation.btn2.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn3.setVisibility(View.GONE);
                        viewBinding.llReservation.btn1.setText("签到");
                        viewBinding.llReservation.btn2.setText("取消");
                        viewBinding.llReservation.reButton.setVisibility(View.VISIBLE);

                        if (countDownUtils != null) {
                            countDownUtils.onDestroy();
                        }

                        viewBinding.llReservation.timeCount.setText("");
                    } else if (response.data.status == 2) {
                        viewBinding.llReservation.btn1.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn2.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn3.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn1.setText("退座");
                        viewBinding.llReservation.btn2.setText("暂离");
                        viewBinding.llReservation.btn3.setText("续约");
                        viewBinding.llReservation.reButton.setVisibility(View.VISIBLE);
                        changeTime("剩余学习时长：", com.solsaria.youthschool.utils.Utils.dateToTimestampLong(response.data.reserveDay + " " + response.data.endTime + ":00"));
                    } else if (response.data.status == 3) {
                        viewBinding.llReservation.btn1.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn2.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn3.setVisibility(View.GONE);
                        viewBinding.llReservation.btn1.setText("签到");
                        viewBinding.llReservation.btn2.setText("退座");
                        viewBinding.llReservation.reButton.setVisibility(View.VISIBLE);
                        changeTime("剩余暂离时长：", com.solsaria.youthschool.utils.Utils.dateToTimestampLong(response.data.awayEndTime));
                    } else if (response.data.status == 4) {
                        viewBinding.llReservation.btn1.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn2.setVisibility(View.GONE);
                        viewBinding.llReservation.btn3.setVisibility(View.GONE);
                        viewBinding.llReservation.btn1.setText("签到");
                        viewBinding.llReservation.reButton.setVisibility(View.VISIBLE);
                        changeTime("剩余监督时长：", com.solsaria.youthschool.utils.Utils.dateToTimestampLong(response.data.superviseEndTime));
                    } else if (response.data.status == 5) {
                        viewBinding.llReservation.btn1.setVisibility(View.VISIBLE);
                        viewBinding.llReservation.btn2.setVisibility((response.data.hasViolation == 1 &&
                                (response.data.hasAppeal == 0 || (response.data.hasAppeal == 1 &&
                                        response.data.appealStatus == 3))) ? View.VISIBLE : View.GONE);
                        viewBinding.llReservation.btn3.setVisibility(View.GONE);
                        viewBinding.llReservation.btn1.setText("再次预约");
                        viewBinding.llReservation.btn2.setText("申诉");
                        viewBinding.llReservation.reButton.setVisibility(View.VISIBLE);
                    }else {
                        viewBinding.llReservation.reButton.setVisibility(View.GONE);
                    }
                } else {
                    viewBinding.llReservation.getRoot().setVisibility(View.GONE);
                    viewBinding.llEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String message) {
                // Concatenating with "" means a null message shows as "null" rather than failing.
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * Counts down from now to failureTime in epoch milliseconds. A time already in the past leaves
     * timeCount empty and starts no timer. Ticks show hours, minutes and seconds as two digits,
     * e.g. 1 h 5 min 9 s left gives "剩余学习时长：01:05:09".
     */
    private void changeTime(String text, long failureTime) {
        if (countDownUtils != null) {
            countDownUtils.onDestroy();
        }

        viewBinding.llReservation.timeCount.setText("");
        if (failureTime < System.currentTimeMillis()) {
            return;
        }

        countDownUtils = new CountDownUtils();
        countDownUtils.startTime(failureTime, System.currentTimeMillis(), new CountDownUtils.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int second) {
                viewBinding.llReservation.timeCount.setText(text + String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", second));
            }

            @Override
            public void onFinish() {
                if (countDownUtils != null) {
                    countDownUtils.onDestroy();
                }

                viewBinding.llReservation.timeCount.setText("");
                // When time runs out the status has moved on, so the card is re-fetched half a
                // second later and redrawn for the new status.
                new Handler().postDelayed(() -> learningReserve(), 500);
            }
        });
    }

    /**
     * isShow true means the user asked: a waiting dialog covers the request and the rules are
     * shown on every success. With false, the rules appear only while the isSeatRule flag is
     * empty, and the flag is then set so later launches skip them.
     */
    private void getReservationConfig(boolean isShow) {
        if (isShow) {
            showWaitingDialog("加载中", false);
        }

        ServicePro.get().getReservationConfig(new JsonCallback<GetReservationConfigBean>(GetReservationConfigBean.class) {
            @Override
            public void onSuccess(GetReservationConfigBean response) {
                configBean = response.data;
                if (configBean != null) {
                    // The minute limits are stored for other screens and for the away-seat dialog
                    // here; a null response leaves previously stored values untouched.
                    SPUtils.putInt(Constants.superviseMinutes, response.data.superviseMinutes);
                    SPUtils.putInt(Constants.leaveMinutes, response.data.leaveMinutes);
                    SPUtils.putInt(Constants.startMinutes, response.data.startMinutes);
                    SPUtils.putInt(Constants.endMinutes, response.data.endMinutes);
                }

                if (isShow) {
                    dismissWaitingDialog();

                    if (configBean != null) {
                        showRulesDialog(configBean.rulesExplanation);
                    }
                } else {
                    if (TextUtils.isEmpty(SPUtils.getString(Constants.isSeatRule)) && configBean != null) {
                        showRulesDialog(configBean.rulesExplanation);
                        SPUtils.putString(Constants.isSeatRule, "s");
                    }
                }
            }

            @Override
            public void onError(String message) {
                if (isShow) {
                    dismissWaitingDialog();
                }

                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * Skipped once the activity is finishing, because the config response can arrive after the
     * user has left the screen.
     */
    private void showRulesDialog(String describe) {
        if (!isFinishing()) {
            new ReservationRulesDialog(this, R.style.dialog, describe).show();
        }
    }

    /**
     * type picks the action run on confirm: 1 cancels the reservation, 2 starts a temporary leave,
     * 3 leaves the seat. Any other close only dismisses. An empty leftStr hides the cancel button.
     */
    private void showDialog(final int type, String title, int resId, String content, String leftStr, boolean isLeftImage, String rightStr, boolean isRightImage) {
        new PermissionSettingDialog(this, R.style.dialog, title, resId, content, leftStr, rightStr, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (type == 1) {
                        //取消预约
                        reserveCancel();
                    } else if (type == 2) {
                        //暂离
                        awaySeat();
                    } else if (type == 3) {
                        //退座
                        reserveFreeSeat();
                    }
                }

                dialog.dismiss();
            }

            @Override
            public void onClear(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onTouch(Dialog dialog) {
                dialog.dismiss();
            }
        }).setCancelShow(!TextUtils.isEmpty(leftStr)).setCancelImgShow(isLeftImage).setCanCancel(isRightImage).show();
    }

    /**
     * Sends {"reserveNo": ...} as a JSON string. On success it opens the result screen with the
     * current reservation wrapped in a one-item list and reservationType 2; the card is refreshed
     * by onResume when the user comes back.
     */
    private void reserveCancel() {
        showWaitingDialog("加载中", false);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("reserveNo", reservationDetail.reserveNo);
        final JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().reserveCancel(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean response) {
                List<Object> list = new ArrayList<>();
                list.add(reservationDetail);
                Intent intent = new Intent(MainSeatReservationActivity.this, OtherReservationSuccessActivity.class);
                intent.putExtra("matchSeatBean", (Serializable) list);
                intent.putExtra("title", "取消预约");
                intent.putExtra("reservationType", 2);
                startActivity(intent);
                dismissWaitingDialog();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Sends the reserve number directly. On success it opens ReservationScanActivity with the seat
     * serial and reservationType 5, and reloads the card straight away.
     */
    private void awaySeat() {
        showWaitingDialog("加载中", false);

        ServicePro.get().awaySeat(reservationDetail.reserveNo,
                new JsonCallback<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean response) {
                        dismissWaitingDialog();

                        Intent intent = new Intent(MainSeatReservationActivity.this, ReservationScanActivity.class);
                        intent.putExtra("title", "暂离");
                        intent.putExtra("serial", reservationDetail.seatSerial);
                        intent.putExtra("reservationType", 5);
                        startActivity(intent);
                        learningReserve();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showMessage("" + message);
                        dismissWaitingDialog();
                    }
                });
    }

    /**
     * Sends reserveNo and the seat serial as JSON. On success it opens the same result screen as
     * cancellation, with reservationType 3.
     */
    private void reserveFreeSeat() {
        showWaitingDialog("加载中", false);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("reserveNo", reservationDetail.reserveNo);
        map.put("serial", reservationDetail.seatSerial);
        final JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().reserveFreeSeat(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean response) {
                dismissWaitingDialog();
                List<Object> list = new ArrayList<>();
                list.add(reservationDetail);
                Intent intent = new Intent(MainSeatReservationActivity.this, OtherReservationSuccessActivity.class);
                intent.putExtra("matchSeatBean", (Serializable) list);
                intent.putExtra("title", "退座");
                intent.putExtra("reservationType", 3);
                startActivity(intent);
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Renewal data on success opens ContractRenewalActivity. On error the server message is shown
     * as the status on ApplySuccessActivity (type 2, button "去选座"), so a refused renewal leads to
     * a result screen instead of a toast.
     */
    private void getContractRenewalInfo() {
        showWaitingDialog("加载中", false);

        HttpParams object = new HttpParams();
        object.put("reserveNo", reservationDetail.reserveNo);
        ServicePro.get().getContractRenewalInfo(object, new JsonCallback<GetContractRenewalInfoBean>(GetContractRenewalInfoBean.class) {
            @Override
            public void onSuccess(GetContractRenewalInfoBean response) {
                Intent intent = new Intent(MainSeatReservationActivity.this, ContractRenewalActivity.class);
                intent.putExtra("infoBean", response.data);
                startActivity(intent);
                dismissWaitingDialog();
            }

            @Override
            public void onError(String message) {
                Intent intent = new Intent(MainSeatReservationActivity.this, ApplySuccessActivity.class);
                intent.putExtra("title", "续约");
                intent.putExtra("type", 2);
                intent.putExtra("successStatus", message);
                intent.putExtra("submitStr", "去选座");
                startActivity(intent);

                dismissWaitingDialog();
            }
        });
    }

    private void finishRefresh() {
        // Only the indicator for the gesture recorded in isRefresh is stopped; the other is left
        // as is.
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadFinish() {
        finishRefresh();
    }

    @Override
    public void onRefresh() {
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void isLoadMore(boolean availiable) {
        viewBinding.smartRefreshLayout.setEnableLoadMore(availiable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer update views after the activity is
        // destroyed.
        if (countDownUtils != null) {
            countDownUtils.onDestroy();
        }
    }
}
