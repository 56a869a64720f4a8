/*
 * Runs the visitor home screen: three shortcut tiles with counts, an ad banner, and a tab pager
 * that holds one list fragment per period the server returns, all under one pull-to-refresh
 * layout. bindView builds the tiles and starts the period and banner requests. The period response
 * rebuilds titleList, and setFragmentData then rebuilds the fragments and ends with autoRefresh so
 * the first page loads. Refresh and load-more gestures are forwarded to the fragment on the
 * current page. The activity is handed to each fragment as its listener, and onLoadFinish uses
 * isRefresh to stop the matching spinner. The approval badge count is fetched again on every
 * resume and every pull refresh.
 */
package com.solsaria.youthschool.business.activity.main.visitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.solsaria.youthschool.business.adapter.base.MainItem3Adapter;
import com.solsaria.youthschool.business.bean.base.BannerBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.AdListBean;
import com.solsaria.youthschool.business.bean.response.GetAppIndexTimeBean;
import com.solsaria.youthschool.business.bean.response.MyApprovalCountBean;
import com.solsaria.youthschool.business.bean.response.NavigateContentBean;
import com.solsaria.youthschool.business.fragment.main.visitor.VisitorMonthFragment;
import com.solsaria.youthschool.databinding.ActivityMainVisitorBinding;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.OnLoadListener;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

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

public class MainVisitorActivity extends BaseActivity implements OnLoadListener {

    ActivityMainVisitorBinding viewBinding;
    /**
     * Tile models for the shortcut grid. Their labels are also the keys for click routing and for
     * the approval badge lookup, so tile text and string resources must stay equal.
     */
    private List<StringBean> numList = new ArrayList<>();
    private MainItem3Adapter numAdapter;
    /**
     * Holds one fragment per entry of titleList, in the same order. After setFragmentData, pager
     * index i, title index i and fragment index i all refer to the same period.
     */
    private List<Fragment> mFirstFraments = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    /**
     * Tab models: str1 is the label shown, and str3 is the full server value passed to the
     * fragment. Once a response has been built, index 0 is the fixed leading tab, whose str3 is
     * empty.
     */
    private List<StringBean> titleList = new ArrayList<>();
    private List<NavigateContentBean.DataBean> contentBeans = new ArrayList<>();
    private CommonNavigator commonNavigator;
    /**
     * Read once when the activity object is created, defaulting to 1 when nothing is stored.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    private List<BannerBean> imgList = new ArrayList<>();
    /**
     * True when the last gesture was a pull refresh and false after a load-more, so finishRefresh
     * closes the matching spinner. It starts true because the first load comes from autoRefresh.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from view binding and is handed to the base class through setLayout
        // before bindView touches any view.
        viewBinding = ActivityMainVisitorBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the approval count each time the screen returns to the front, so the badge
        // reflects work done in the pages opened from the tiles.
        myApprovalCount();
    }

    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);

        // All three tiles start with a count of 0; only the approval tile is later updated, by
        // myApprovalCount.
        numList.clear();
        numList.add(new StringBean(R.mipmap.icon_fangkeyuyue, 0, getString(R.string.str_fangkeyuyue)));
        numList.add(new StringBean(R.mipmap.icon_yuyueshenpi, 0, getString(R.string.str_yuyueshenpi)));
        numList.add(new StringBean(R.mipmap.icon_laifangxinxi, 0, getString(R.string.str_laifangxinxi)));

        numAdapter = new MainItem3Adapter(R.layout.recycler_main_item3, numList);
        viewBinding.recycler.setAdapter(numAdapter);
        setOnClickListener();

        // The period request and the ad request run independently, and the pager stays empty until
        // the period response arrives.
        getAppIndexTime();
        adList();
    }

    private void setOnClickListener() {
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set before delegating, so that when the fragment reports it is done,
                // finishRefresh closes the load-more footer rather than the header.
                isRefresh = false;
                //加载更多逻辑
                if (CollectionUtils.isNotEmpty(mFirstFraments))
                    ((BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).onLoadMore();
            }

            // A pull refresh fetches the badge count again and reloads the visible fragment. The
            // list check matters because the layout can be pulled before the first period response
            // has built any fragment.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新逻辑
                myApprovalCount();
                isRefresh = true;
                if (CollectionUtils.isNotEmpty(mFirstFraments))
                    ((BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).onRefresh("");
            }
        });

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // One refresh layout serves all pages. On selection, the page's fragment is
                // reloaded only if it reports that it needs it, and the load-more switch then
                // takes that fragment's own state.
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

        // Both clicks arrive in onClick below, which switches on the view id.
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.tvDangyue.setOnClickListener(this);

        // Routes by comparing the tapped tile's label with the string resources. For example,
        // tapping the second tile matches str_yuyueshenpi and opens VisitorMyExamineListActivity;
        // a label that matches none opens nothing.
        numAdapter.setOnItemClickListener((adapter, view, position) -> {
            String text = numList.get(position).getStr1();
            Intent intent = new Intent();
            if (text.equals(Utils.getApp().getString(R.string.str_fangkeyuyue))) {
                intent.setClass(MainVisitorActivity.this, VisitorMyAddListActivity.class);
                startActivity(intent);
            }
            if (text.equals(Utils.getApp().getString(R.string.str_yuyueshenpi))) {
                intent.setClass(MainVisitorActivity.this, VisitorMyExamineListActivity.class);
                startActivity(intent);
            } else if (text.equals(Utils.getApp().getString(R.string.str_laifangxinxi))) {
                intent.setClass(MainVisitorActivity.this, VisitorMyInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_dangyue:
                // Jumps to page 0, the leading tab that getAppIndexTime inserts ahead of the
                // server periods.
                viewBinding.viewPager.setCurrentItem(0);
                break;
        }
    }


    private void setFragmentData() {

        // The period response can arrive after the user has left. Building fragment transactions
        // then would act on a finishing activity, so the method returns early.
        if (isFinishing() || isDestroyed()) return;
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();

        // commitNow makes the removal of the old fragments complete before the new adapter is
        // attached further down.
        if (mFirstFraments.size() > 0) {
            for (Fragment mFirstFrament : mFirstFraments) {
                mFragmentTransaction.remove(mFirstFrament);
            }
            mFragmentTransaction.commitNow();
        }
        //再创建前要把之前的清掉，不然用之前的数据
        mFirstFraments.clear();

        if (CollectionUtils.isNotEmpty(titleList)) {
            for (int i = 0; i < titleList.size(); i++) {
                // Each fragment gets its tab's full server value (empty for the leading tab) and
                // this activity as its listener, so fragment count and order match titleList
                // exactly.
                mFirstFraments.add(VisitorMonthFragment.newInstance(titleList.get(i).getStr3(), this));
            }
        }

        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdjustMode(false);//是否居中按钮，false为紧挨着。
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                CommonPagerTitleView CommonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                CommonPagerTitleView.setContentView(R.layout.tab_textview_14_2);
                AppCompatTextView textView = CommonPagerTitleView.findViewById(R.id.tab_item_textview);
                // The label is str1; for a server value it is the text from index 5 onward.
                textView.setText(titleList.get(position).getStr1());

                CommonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tabs are dark and bold, and deselected tabs are grey and
                        // normal; the size stays 14 in both states.
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(14);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#707777"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextSize(14);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Tapping a tab moves the pager. ViewPagerHelper.bind below carries pager moves
                // back to the tab strip.
                CommonPagerTitleView.setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(position));
                return CommonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#26444E"));
                return null;
            }
        });

        //绑定
        viewBinding.tab.setNavigator(commonNavigator);

        // The same titleList and fragment list back both the tab strip and the pager adapter, so
        // they are rebuilt together here.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), this.titleList, this.mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);

        // Fires the refresh listener, which loads the first page's fragment and the badge count.
        // This is what starts the first list load after the pager is rebuilt.
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    private void getAppIndexTime() {

        // The blocking dialog covers only this request; both the success path and the error path
        // dismiss it.
        showWaitingDialog("加载中...", false);

        HttpParams params = new HttpParams();

        ServicePro.get().getAppIndexTime(
                params, new JsonCallback<GetAppIndexTimeBean>(GetAppIndexTimeBean.class) {
                    @Override
                    public void onSuccess(GetAppIndexTimeBean model) {
                        dismissWaitingDialog();
                        if (model.data != null && model.data.size() > 0) {
                            titleList.clear();
                            // Values of five characters or fewer are dropped. A longer value keeps
                            // the characters from index 5 on as its label and the whole value in
                            // str3; for example, a seven-character value gives a two-character
                            // label.
                            for (String bean : model.data) {
                                if (bean.length() > 5)
                                    titleList.add(new StringBean(bean.substring(5), "", bean));//需要年
                            }
                            if (titleList.size() > 0) {
                                viewBinding.llTab.setVisibility(View.VISIBLE);
                                viewBinding.viewPager.setVisibility(View.VISIBLE);
                                viewBinding.ivEmpty.setVisibility(View.GONE);
                                // The leading tab is added only after at least one server value
                                // has survived, and before setFragmentData, so it gets fragment
                                // index 0 with an empty value.
                                titleList.add(0, new StringBean("当月访客", "", ""));
                                setFragmentData();
                            } else {
                                // With no usable period, the empty image is shown and both
                                // gestures are disabled, because there is no fragment to forward
                                // them to.
                                viewBinding.llTab.setVisibility(View.GONE);
                                viewBinding.viewPager.setVisibility(View.GONE);
                                viewBinding.ivEmpty.setVisibility(View.VISIBLE);
                                viewBinding.smartRefreshLayout.setEnableRefresh(false); //是否开启下拉刷新功能
                                viewBinding.smartRefreshLayout.setEnableLoadMore(false); //是否开启上拉刷新功能
                            }

                        } else {
                            viewBinding.llTab.setVisibility(View.GONE);
                            viewBinding.viewPager.setVisibility(View.GONE);
                            viewBinding.ivEmpty.setVisibility(View.VISIBLE);
                            viewBinding.smartRefreshLayout.setEnableRefresh(false); //是否开启下拉刷新功能
                            viewBinding.smartRefreshLayout.setEnableLoadMore(false); //是否开启上拉刷新功能
                        }
                    }

                    @Override
                    public void onError(String s) {
                        dismissWaitingDialog();
                        ToastUtil.showMessage(s + "");
                    }
                });
    }

    private void adList() {

        Map<String, Object> pamars = new HashMap<>();
        // The request body is a JSON object with a single "value" key, whose value selects which
        // ads are returned.
        pamars.put("value", "FKYY");
        JSONObject jsonPam = new JSONObject(pamars);

        ServicePro.get().ad(jsonPam.toString(), new JsonCallback<AdListBean>(AdListBean.class) {
            @Override
            public void onSuccess(AdListBean model) {
                // The list is cleared even when the response is empty, but the banner is refreshed
                // only when there are images, so an empty response leaves the earlier banner in
                // place.
                imgList.clear();
                if (CollectionUtils.isNotEmpty(model.data)) {
                    for (int i = 0; i < model.data.size(); i++) {
                        imgList.add(new BannerBean(model.data.get(i).image));
                    }
                    loadAdvertise(imgList);
                }
            }

            @Override
            public void onError(String s) {
                ToastUtil.showMessage(s + "");
            }
        });
    }

    private void loadAdvertise(List<BannerBean> list) {
        if (list != null && list.size() > 0) {
            // The banner autoplays only when there is more than one image.
            viewBinding.blImage.setAutoPlayAble(list.size() > 1);
            viewBinding.blImage.setBannerData(R.layout.recycler_item_img, list);
            viewBinding.blImage.loadImage((banner, item, view, position) -> {
                AppCompatImageView imageView = view.findViewById(R.id.iv_image);
                // Each page loads the image URL at its own position in the list passed in.
                GlideUtil.loadImg(getApplicationContext(), list.get(position).getImgUrl(), imageView);
            });
        }
    }

    @Override
    public void startLoadBefore() {

    }

    /**
     * 刷新结束
     */
    private void finishRefresh() {

        // After a refresh this closes the header; after a load-more it closes the footer. Which
        // one is decided by the last gesture recorded in isRefresh.
        if (isRefresh)
            viewBinding.smartRefreshLayout.finishRefresh();
        else
            viewBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadFinish() {
        // Completion callback from the fragments; here it only stops the active spinner.
        finishRefresh();
    }

    @Override
    public void onRefresh() {
        // A request for a fresh load goes through autoRefresh, so the header shows and the refresh
        // listener does the actual work.
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    /**
     * 是否开启加载更多
     */
    @Override
    public void isLoadMore(boolean LoadMore) {
        // With one shared layout, this setting follows whichever came last: a fragment's report or
        // a page switch in onPageSelected.
        viewBinding.smartRefreshLayout.setEnableLoadMore(LoadMore);
    }

    private void myApprovalCount() {

        HttpParams params = new HttpParams();

        ServicePro.get().myApprovalCount(
                params, new JsonCallback<MyApprovalCountBean>(MyApprovalCountBean.class) {
                    @Override
                    public void onSuccess(MyApprovalCountBean model) {

                        // Finds the approval tile by its label, writes the count into num2 and
                        // redraws; the other tiles keep 0. If no tile matches, nothing changes.
                        for (StringBean tileBean : numList) {
                            if (tileBean.getStr1().equals(getString(R.string.str_yuyueshenpi))) {
                                tileBean.setNum2(model.data);
                                numAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtil.showMessage(s + "");
                    }
                });
    }
}
