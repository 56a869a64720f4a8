/*
 * Home screen for the exercise-run feature, choosing student or teacher content from the cached
 * user_type value, where 1 means student. On creation it builds a two-entry shortcut grid, loads
 * tab titles and pages from the role's navigate_content endpoint, and loads notices and banner
 * ads. Pull-to-refresh repeats the tab, notice and ad loads. A risk notice dialog must be
 * confirmed once, which stores a flag, before the unread-notice check runs. Notice titles scroll
 * in a text switcher driven by a Handler that swaps the text every three seconds while the screen
 * is visible.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.running.HttpUtil;
import com.solsaria.youthschool.business.activity.main.running.RunHomeActivity;
import com.solsaria.youthschool.business.activity.mine.RealNameAuthActivity;
import com.solsaria.youthschool.business.activity.mine.ResetPasswordActivity;
import com.solsaria.youthschool.business.bean.base.BannerBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.AdListBean;
import com.solsaria.youthschool.business.bean.response.NavigateContentBean;
import com.solsaria.youthschool.business.bean.response.NoticeDetailBean;
import com.solsaria.youthschool.business.bean.response.NoticeListBean;
import com.solsaria.youthschool.business.fragment.main.MainOneFragment;
import com.solsaria.youthschool.business.fragment.main.MainTwo2Fragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityMainRunBinding;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.SportRiskNoticeDialog;
import com.solsaria.youthschool.view.dialog.TipContentDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.model.HttpParams;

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
 * 跑操首页
 */
public class MainRunActivity extends BaseActivity {
    /**
     * Entries for the shortcut grid: the first depends on the role and the second is always the
     * data center. The click handler tells them apart by their label text.
     */
    private List<StringBean> numList = new ArrayList<>();
    private com.solsaria.youthschool.business.adapter.base.MainItemAdapter numAdapter;
    /**
     * Pages for the view pager, one per navigation entry, rebuilt in the same order as titleList
     * so that tab i matches page i.
     */
    private List<Fragment> mFirstFraments = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private List<StringBean> titleList = new ArrayList<>();
    private CommonNavigator commonNavigator;
    /**
     * Notice titles shown in the text switcher; the flipping Runnable cycles through them.
     */
    private ArrayList<String> mWarningTextList = new ArrayList<String>();
    /**
     * Count of flips since the list was loaded; the Runnable shows index modulo the list size, so
     * the value only has to stay non-negative.
     */
    private int index = 0;
    private Handler handler = new Handler();
    /**
     * Guard read by the Runnable, so a callback already posted does nothing once stopFlipping
     * clears it.
     */
    private boolean isFlipping = false;
    ActivityMainRunBinding viewBinding;
    /**
     * Read once when the activity object is built, so a role change is seen only by a new
     * instance; the default 1 means the student layout is used.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * 0 means the password has not yet been changed; this decides the dialog button text and which
     * screen opens in showChangePassword.
     */
    private int has_change_password = SPUtils.getInt("has_change_password", 0);
    private int has_real_name_auth = SPUtils.getInt("has_real_name_auth", 0);
    private List<BannerBean> imgList = new ArrayList<>();
    private List<NavigateContentBean.DataBean> contentBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindView and setOnClickListener, which both reach views
        // through it.
        viewBinding = ActivityMainRunBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
    }

    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        setTextSwitcher();

        // Clearing first keeps the grid at exactly two entries if bindView ever runs again.
        numList.clear();
        if (userType == 1) {
            numList.add(new StringBean(R.mipmap.icon_start_run, getString(R.string.str_start_run)));
        } else {
            numList.add(new StringBean(R.mipmap.icon_my_class, getString(R.string.str_my_class)));
        }
        numList.add(new StringBean(R.mipmap.icon_data_center, getString(R.string.str_data_center)));
        // The adapter is created here, so setOnClickListener must run after bindView or numAdapter
        // is still null.
        numAdapter = new com.solsaria.youthschool.business.adapter.base.MainItemAdapter(R.layout.recycler_main_item, numList);
        viewBinding.recycler.setAdapter(numAdapter);

        // First load of tabs, notices and ads; the refresh listener below repeats the same three
        // requests.
        navigateContent();
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> navigateContent());
        // An empty stored value means the risk notice has never been confirmed, so the dialog is
        // shown and the unread-notice check waits until it is confirmed.
        String isSportRisk = SPUtils.getString(Constants.isSportRisk);
        if (TextUtils.isEmpty(isSportRisk)) {
            showDialog();
        } else {
            unForceReadNotice();
        }
        HttpUtil.findAllOrder(this);
    }

    private void setOnClickListener() {
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.tvTask.setOnClickListener(this);
        // Items are matched by label rather than position because the first slot's meaning depends
        // on the role.
        numAdapter.setOnItemClickListener((adapter, view, position) -> {
            String str1 = numList.get(position).getStr1();
            Intent intent = new Intent();
            if (str1.equals(Utils.getApp().getString(R.string.str_start_run))) {//跑操任务
                intent.setClass(this, RunHomeActivity.class);
                startActivity(intent);
            }
            // This if is separate from the start-run check above, but both labels are never equal,
            // so only one screen opens.
            if (str1.equals(Utils.getApp().getString(R.string.str_my_class))) {//我的班级
                intent.setClass(this, MyClassListActivity.class);
                startActivity(intent);
            } else if (str1.equals(Utils.getApp().getString(R.string.str_data_center))) {//数据中心
                //根据不同的角色名称 跳转不同的数据中心（学生和老师）
                if (userType == 1) {
                    // The data center entry sits in both role layouts, so the role picks the
                    // student or the teacher screen.
                    intent.setClass(this, DataCenterActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(this, TeacherDataCenterActivity.class);
                    startActivity(intent);
                }
            }
        });
        //AppBarLayout 监听展开和收缩的状态
        viewBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // An offset of 0 means the app bar is fully expanded.
            if (verticalOffset == 0) {
                viewBinding.reTask.setVisibility(View.VISIBLE);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                viewBinding.reTask.setVisibility(View.INVISIBLE);
            } else {
                viewBinding.reTask.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // super.onClick runs first so any handling in the base class still applies to these views.
        if (i == R.id.img_back) {
            finish();
        } else if (i == R.id.tv_task) {
            startActivity(new Intent(this, NoticeCenterListActivity.class));
        }
    }


    /**
     * 角色导航展示内容
     */
    private void navigateContent() {
        HttpParams httpParams = new HttpParams();
        String url = "";
        // Student and teacher use parallel endpoints that differ only in their role path segment.
        if (userType == 1) {
            url = "/api/student/navigate_content";
        } else {
            url = "/api/teacher/navigate_content";
        }
        ServicePro.get().navigateContent(url, httpParams, new JsonCallback<NavigateContentBean>(NavigateContentBean.class) {
            @Override
            public void onSuccess(NavigateContentBean bean) {
                // The refresh spinner is stopped on both success and error, so a failed request
                // never leaves it spinning.
                viewBinding.smartRefreshLayout.finishRefresh();
                // Both lists are cleared before refilling, so an empty or missing data array
                // leaves no tabs and no pages behind.
                titleList.clear();
                contentBeans.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    for (int i = 0; i < bean.data.size(); i++) {
                        titleList.add(new StringBean(bean.data.get(i).id, bean.data.get(i).name));
                    }
                    contentBeans.addAll(bean.data);
                }
                // Called even when the response is empty, so stale tabs from an earlier load are
                // removed.
                setFragmentData();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
        // The notice and ad requests start right after the tab request is sent, without waiting
        // for its result.
        noticeList();
        adList();
    }

    private void setFragmentData() {
        // The callback can arrive after the activity has closed, and a transaction on a finishing
        // activity would fail.
        if (isFinishing() || isDestroyed()) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Old pages are removed and committed at once, before the new adapter is set, so the
        // fragment manager holds no pages from the last load.
        if (mFirstFraments.size() > 0) {
            for (Fragment fragment : mFirstFraments) {
                ft.remove(fragment);
            }
            ft.commitNowAllowingStateLoss();
        }
        mFirstFraments.clear();
        if (CollectionUtils.isNotEmpty(contentBeans)) {
            for (int i = 0; i < contentBeans.size(); i++) {
                // type 1 selects MainOneFragment; any other value, including unknown ones, falls
                // back to MainTwo2Fragment.
                if (contentBeans.get(i).type == 1) {
                    mFirstFraments.add(MainOneFragment.newInstance(contentBeans.get(i)));
                } else {
                    mFirstFraments.add(MainTwo2Fragment.newInstance(contentBeans.get(i)));
                }
            }
        }
        commonNavigator = new CommonNavigator(getApplicationContext());
        // With fewer than 4 titles the tabs share the full width; with 4 or more they keep their
        // own width and the bar scrolls.
        commonNavigator.setAdjustMode(titleList.size() >= 4 ? false : true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read live from titleList, so the count always matches the list built in
                // onSuccess.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                // A separate tab layout is used in the scrolling case of 4 or more titles,
                // matching the adjust-mode choice above.
                commonPagerTitleView.setContentView(titleList.size() >= 4 ? R.layout.tab_textview_14_2 : R.layout.tab_textview_14);
                final AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        // A selected tab is dark, bold and 16sp; onDeselected sets it back to
                        // grey, normal and 14sp.
                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(16);
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        textView.setTextColor(Color.parseColor("#666666"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextSize(14);
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }
                });
                // index is the tab position captured by this closure, so a tap selects the page
                // with the same position.
                commonPagerTitleView.setOnClickListener(v -> {
                    viewBinding.viewPager.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 20dp line under the tab rather than one sized to the
                // title width.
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
        // The adapter gets the same titleList and mFirstFraments that the navigator reads, keeping
        // tab and page positions aligned.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Links scroll and selection both ways between the indicator and the pager.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
    }

    //公告列表
    private void noticeList() {
        HttpParams httpParams = new HttpParams();
        String url = "";
        if (userType == 1) {
            url = "/api/student/notice_list";
        } else {
            url = "/api/teacher/notice_list";
        }
        ServicePro.get().noticeList(url, httpParams, new JsonCallback<NoticeListBean>(NoticeListBean.class) {
            @Override
            public void onSuccess(NoticeListBean bean) {
                // The old titles are dropped even when the new response has none; setData then
                // runs only if at least one title came back.
                mWarningTextList.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    for (NoticeDetailBean.DataBean dataBean : bean.data) {
                        mWarningTextList.add(dataBean.title);
                    }
                }
                if (CollectionUtils.isNotEmpty(mWarningTextList))
                    setData();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    //广告列表
    private void adList() {
        HttpParams httpParams = new HttpParams();
        // status is fixed at 1 for every ad request.
        httpParams.put("status", 1);
        ServicePro.get().adList(httpParams, new JsonCallback<AdListBean>(AdListBean.class) {
            @Override
            public void onSuccess(AdListBean bean) {
                // When the response has no data, imgList is emptied but the banner is not
                // reloaded, so it keeps showing the previous images.
                imgList.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    for (int i = 0; i < bean.data.size(); i++) {
                        imgList.add(new BannerBean(bean.data.get(i).image));
                    }
                    loadAdvertise(imgList);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void loadAdvertise(List<BannerBean> imgList) {
        if (imgList != null && imgList.size() > 0) {
            // A single ad is shown without auto-play; two or more rotate.
            viewBinding.blImage.setAutoPlayAble(imgList.size() > 1);
            viewBinding.blImage.setBannerData(R.layout.recycler_item_img, imgList);
            // position indexes the list passed to this method, which is the imgList field itself.
            viewBinding.blImage.loadImage((banner, model, view, position) -> {
                AppCompatImageView imageView = view.findViewById(R.id.iv_image);
                GlideUtil.loadImg(getApplicationContext(), imgList.get(position).getImgUrl(), imageView);
            });
        }
    }

    //修改密码
    private void showChangePassword() {
        // The button text and target screen both depend on has_change_password: 0 leads to the
        // password reset screen, and any other value leads to real-name authentication.
        TipContentDialog dialog = new TipContentDialog(this, R.style.dialog,
                "为了您的账号正常使用，请进行密码修改与实名认证操作",
                "",
                has_change_password == 0 ? "前往修改密码" : "前往实名认证",
                true,
                (dialog1, confirm) -> {
                    dialog1.dismiss();
                    if (confirm) {
                        Intent intent = new Intent();
                        // Both flags travel with the intent so the opened screen knows the state
                        // of the other step.
                        intent.putExtra("has_real_name_auth", has_real_name_auth);
                        intent.putExtra("has_change_password", has_change_password);
                        intent.setClass(this, has_change_password == 0 ? ResetPasswordActivity.class : RealNameAuthActivity.class);
                        startActivity(intent);
                    }
                });
        dialog.setTitle("温馨提示").show();
    }

    private void showDialog() {
        SportRiskNoticeDialog dialog = new SportRiskNoticeDialog(this, R.style.dialog, (dialog1, confirm) -> {
            if (confirm) {
                // Storing any non-empty value makes bindView skip this dialog from then on; the
                // unread-notice check follows only on confirmation.
                SPUtils.putString(Constants.isSportRisk, "s");
                unForceReadNotice();
            }
            // Dismissed whether or not the user confirmed; without a confirmation the flag stays
            // empty and the dialog returns on the next launch.
            dialog1.dismiss();
        });
        dialog.show();
    }

    //检查阅读公告
    private void unForceReadNotice() {
        HttpParams httpParams = new HttpParams();
        String url = "";
        // Same role-based endpoint choice as the other requests.
        if (userType == 1) {
            url = "/api/student/un_force_read_notice";
        } else {
            url = "/api/teacher/un_force_read_notice";
        }
        ServicePro.get().unForceReadNotice(url, httpParams, new JsonCallback<NoticeListBean>(NoticeListBean.class) {
            @Override
            public void onSuccess(NoticeListBean bean) {
                // The returned notices go to showNoticeDialog starting at index 0 only when the
                // list is non-empty.
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    showNoticeDialog(bean.data, 0);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void showNoticeDialog(List<NoticeDetailBean.DataBean> mNoticeList, int i) {
    }

    //公告详情
    private void noticeDetail(int id) {
        HttpParams httpParams = new HttpParams();
        // The notice id is sent as a query parameter to the role-specific detail endpoint.
        httpParams.put("id", id);
        String url = "";
        if (userType == 1) {
            url = "/api/student/notice_detail";
        } else {
            url = "/api/teacher/notice_detail";
        }
        ServicePro.get().noticeDetail(url, httpParams, new JsonCallback<NoticeDetailBean>(NoticeDetailBean.class) {
            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }

            @Override
            public void onSuccess(NoticeDetailBean noticeDetailBean) {

            }
        });
    }

    //切换动画效果
    private void setTextSwitcher() {
        // Incoming text slides in from the bottom while outgoing text slides out at the top.
        viewBinding.tvTask.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom));
        viewBinding.tvTask.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_top));
        // The switcher calls this factory for each child view it holds, so both children share one
        // style.
        viewBinding.tvTask.setFactory(() -> {
            // 在这里创建一个要跳转的TextView
            TextView textView = new TextView(this);
            textView.setSingleLine();
            textView.setTextSize(14);
            textView.setTextColor(Color.parseColor("#FFF9A439"));
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setSingleLine();
            textView.setGravity(Gravity.CENTER_VERTICAL);
            FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(mParams);
            return textView;
        });
    }

    /**
     * Description  开始翻转，每3秒切换一条公告
     */
    public void startFlipping() {
        // With one title or none there is nothing to cycle, so no callback is posted.
        if (mWarningTextList.size() > 1) {
            // Removing before posting keeps at most one pending callback, even when onResume and
            // setData both start flipping.
            handler.removeCallbacks(runnable);
            isFlipping = true;
            handler.postDelayed(runnable, 3 * 1000);
        }
    }

    /**
     * Description  停止翻转
     */
    public void stopFlipping() {
        // Only cancels when flipping could have started, matching the condition in startFlipping.
        if (mWarningTextList.size() > 1) {
            isFlipping = false;
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Description 循环执行的线程，每3秒钟切换一次视图的变量
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Returns without reposting, which ends the cycle after stopFlipping or after the list
            // has been cleared.
            if (!isFlipping || mWarningTextList.isEmpty()) {
                return;
            }
            // For 3 titles, index goes 1, 2, 3 and shows titles 1, 2 and then 3 % 3 = 0; at 3 it
            // resets to 0, so the cycle repeats.
            index++;
            viewBinding.tvTask.setText(mWarningTextList.get(index % mWarningTextList.size()));
            if (index == mWarningTextList.size()) index = 0;
            // Reposts itself, giving a three-second interval between swaps.
            startFlipping();
        }
    };

    private void setData() {
        // A single title is shown at once with no animation loop.
        if (mWarningTextList.size() == 1) {
            viewBinding.tvTask.setText(mWarningTextList.get(0));
            index = 0;
        }
        if (mWarningTextList.size() > 1) {
            // With several titles, the first one appears after one second and index is reset, so
            // the flips that follow start from title 1.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewBinding.tvTask.setText(mWarningTextList.get(0));
                    index = 0;
                }
            }, 1000);

            // 设置TextSwitcher动画(由底部向上切换)
            viewBinding.tvTask.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom));
            viewBinding.tvTask.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_top));
            // Starts the three-second cycle. The delayed first title shows after one second, so
            // the first flip comes two seconds after it.
            startFlipping();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the cycle when the screen returns; it does nothing until the notice list holds
        // more than one title.
        startFlipping();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the cycle while the screen is hidden, so no swaps are posted in the background.
        stopFlipping();
    }
}
