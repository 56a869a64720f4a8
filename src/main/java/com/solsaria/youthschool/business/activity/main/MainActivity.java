/*
 * Runs the app's home screen, choosing its content from the stored user type and login token.
 * bindView fills a feature-tile grid (one layout for userType 1, another for every other value),
 * builds a tab strip over a ViewPager of news fragments and loads the banner. When a token exists
 * it also fires the login-only requests: profile, forced-read notices, to-do count and
 * unread-message count. Pull-to-refresh and load-more are forwarded to the fragment on screen.
 * Those fragments get this activity as their OnLoadListener, so onLoadFinish stops whichever
 * spinner isRefresh names. onResume re-checks four account flags and keeps a full-screen dialog up
 * until the password and both face flags are set.
 */
package com.solsaria.youthschool.business.activity.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.application.MyApplication;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.LoginActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.AddMaintenanceActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenanceOrderListActivity;
import com.solsaria.youthschool.business.activity.main.reservation.MainSeatReservationActivity;
import com.solsaria.youthschool.business.activity.main.running.HttpUtil;
import com.solsaria.youthschool.business.activity.main.visitor.MainVisitorActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkHomeActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkHomeTeacherActivity;
import com.solsaria.youthschool.business.activity.mine.PortraitCollectionActivity;
import com.solsaria.youthschool.business.activity.mine.RealNameAuthActivity;
import com.solsaria.youthschool.business.activity.mine.ResetPasswordActivity;
import com.solsaria.youthschool.business.adapter.base.MainItemAdapter;
import com.solsaria.youthschool.business.bean.base.BannerBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.SimpleNumBean;
import com.solsaria.youthschool.business.bean.base.SimpleStrBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.AdListBean;
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.business.bean.response.NavigateContentBean;
import com.solsaria.youthschool.business.bean.response.NoticePersonalListBean;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderListBean;
import com.solsaria.youthschool.business.fragment.main.MainFragment;
import com.solsaria.youthschool.business.fragment.main.MainNotice2Fragment;
import com.solsaria.youthschool.databinding.ActivityMainBinding;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.OnLoadListener;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.ForceNoticeDialog;
import com.solsaria.youthschool.view.dialog.FullScreenDialog;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.lzy.okgo.model.HttpParams;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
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

/**
 * Implements OnLoadListener so the pager fragments can report load progress and ask for a refresh;
 * the spinner state they end is tracked in isRefresh.
 */
public class MainActivity extends BaseActivity implements OnLoadListener {
    /**
     * Inflated in onCreate before bindView and setOnClickListener, which both read it; every view
     * access below goes through this binding.
     */
    ActivityMainBinding viewBinding;

    private MainItemAdapter numAdapter;
    /**
     * Backs numAdapter; the item click handler reads the tile title from this list by adapter
     * position, so the list must stay in the same order as the adapter shows it.
     */
    private List<StringBean> numList = new ArrayList<>();

    private BaseFragmentPagerAdapter mAdapter_title;
    /**
     * Kept parallel to titleList; index i here must be the page for title i. setFragmentData adds
     * both under the same token test to keep them aligned.
     */
    private List<Fragment> mFirstFraments = new ArrayList<>();

    private CommonNavigator commonNavigator;
    private List<StringBean> titleList = new ArrayList<>();

    private List<NavigateContentBean.DataBean> contentBeans = new ArrayList<>();

    /**
     * Read once when the activity object is constructed, defaulting to 1; 1 selects the student
     * tile set and student screens, and any other value selects the teacher ones.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * An empty value means no one is logged in; it is read only in bindView, so a login later in
     * this instance's life is not picked up.
     */
    private String token;

    /**
     * These four flags hold 1 or 0; they start from stored values, are re-read in onResume and are
     * overwritten by the me() response.
     */
    private int has_change_password = SPUtils.getInt("has_change_password", 0);//默认原密码
    private int has_real_name_auth = SPUtils.getInt("has_real_name_auth", 0);//默认未实名认证
    private int baidu_face = SPUtils.getInt("baidu_face", 0);//默认未百度人脸采集
    private int hk_face = SPUtils.getInt("hk_face", 0);//默认未海康人脸采集

    private List<BannerBean> imgList = new ArrayList<>();

    /**
     * Created on first need in showFacePasswordPopTwo and reused afterwards, so its listener is
     * attached only once.
     */
    private FullScreenDialog editPopTwo;
    /**
     * Set when the user leaves for a password, real-name or face step; the next onResume then
     * calls me() once and clears it.
     */
    private boolean isAgain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        // Must run after bindView because it attaches the item listener to numAdapter, which
        // bindView creates.
        setOnClickListener();
    }

    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(MainActivity.this);

        // Drives which tiles need a login, which tabs exist, and which requests run below.
        token = SPUtils.getString("token");

        numList.clear();
        // Student branch: 15 tiles in a 5-column grid give three full rows; the teacher branch
        // adds 14, so its third row has four tiles.
        if (userType == 1) {
            viewBinding.recycler.setLayoutManager(new GridLayoutManager(this, 5));
            if (!TextUtils.isEmpty(token)) {
                // Greets by stored username with the student suffix only when a token exists;
                // guests see the short greeting.
                viewBinding.tvName.setText("你好，" + SPUtils.getString("username") + "同学");
            } else {
                viewBinding.tvName.setText("你好");
            }
            numList.add(new StringBean(R.mipmap.icon_run, getString(R.string.main_run)));
            numList.add(new StringBean(R.mipmap.icon_qingjia, getString(R.string.main_qingjia)));
            numList.add(new StringBean(R.mipmap.icon_lifanxiao, getString(R.string.main_lifanxiao)));
            numList.add(new StringBean(R.mipmap.icon_xinxitianxie, getString(R.string.main_xinxitianxie)));
            numList.add(new StringBean(R.mipmap.icon_zhiyuanzhe, getString(R.string.main_zhiyuanzhe)));
            numList.add(new StringBean(R.mipmap.icon_kaoqin, getString(R.string.main_kaoqin)));
            numList.add(new StringBean(R.mipmap.icon_xinli, getString(R.string.main_xinli)));
            numList.add(new StringBean(R.mipmap.icon_qinshi, getString(R.string.main_qinshi)));
            numList.add(new StringBean(R.mipmap.icon_baoxiu, getString(R.string.main_baoxiu_two)));

            numList.add(new StringBean(R.mipmap.icon_dierketang, getString(R.string.main_two_class)));
            numList.add(new StringBean(R.mipmap.icon_library, getString(R.string.main_seat_reservation)));
            numList.add(new StringBean(R.mipmap.icon_wenjuan, getString(R.string.main_wenjuan_diaocha)));
            numList.add(new StringBean(R.mipmap.icon_zhihuicanting, getString(R.string.main_zhihuicanting)));
            numList.add(new StringBean(R.mipmap.icon_shixijiuye, getString(R.string.main_work_experience)));

            numList.add(new StringBean(R.mipmap.icon_wait, getString(R.string.main_wait)));
        } else {
            viewBinding.recycler.setLayoutManager(new GridLayoutManager(this, 5));
            if (!TextUtils.isEmpty(token)) {
                // Same greeting logic as the student branch but with the teacher suffix.
                viewBinding.tvName.setText("你好，" + SPUtils.getString("username") + "老师");
            } else {
                viewBinding.tvName.setText("你好");
            }
            numList.add(new StringBean(R.mipmap.icon_run, getString(R.string.main_run)));
            numList.add(new StringBean(R.mipmap.icon_qingjia, getString(R.string.main_qingjia)));
            numList.add(new StringBean(R.mipmap.icon_zhiyuanzhe, getString(R.string.main_zhiyuanzhe)));
            numList.add(new StringBean(R.mipmap.icon_qinshi, getString(R.string.main_qinshi)));
            numList.add(new StringBean(R.mipmap.icon_kaoqin, getString(R.string.main_kaoqin)));
            numList.add(new StringBean(R.mipmap.icon_gongzuorizhi, getString(R.string.main_gongzuorizhi)));
            numList.add(new StringBean(R.mipmap.icon_baoxiu, getString(R.string.main_baoxiu_two)));
            numList.add(new StringBean(R.mipmap.icon_visitor, getString(R.string.main_visitor)));

            numList.add(new StringBean(R.mipmap.icon_dierketang, getString(R.string.main_two_class)));
            numList.add(new StringBean(R.mipmap.icon_library, getString(R.string.main_seat_reservation)));
            numList.add(new StringBean(R.mipmap.icon_wenjuan, getString(R.string.main_wenjuan_diaocha)));
            numList.add(new StringBean(R.mipmap.icon_zhihuicanting, getString(R.string.main_zhihuicanting)));
            numList.add(new StringBean(R.mipmap.icon_shixijiuye, getString(R.string.main_work_experience)));

            numList.add(new StringBean(R.mipmap.icon_wait, getString(R.string.main_wait)));
        }

        // Both branches share this adapter and item layout; only the list contents differ.
        numAdapter = new MainItemAdapter(R.layout.recycler_main_item2, numList);
        viewBinding.recycler.setAdapter(numAdapter);

        // Called after the grid so the tab set matches the token: logged-in users get an extra
        // notice tab first.
        setFragmentData();
        adList();
        // Login-only work: forced notices, profile refresh, and showing the to-do entry; guests
        // get the to-do row hidden.
        if (!TextUtils.isEmpty(token)) {
            unForceReadNotice();
            me();
            HttpUtil.findAllOrder(this);
            viewBinding.reTask.setVisibility(View.VISIBLE);
        } else {
            viewBinding.reTask.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing here runs for guests, so neither the counts nor the account-setup dialog appear
        // without a token.
        if (!TextUtils.isEmpty(token)) {
            todoItemsNum();
            messageAppCount();
            // Re-read from storage so that values saved since this activity was created are used
            // for the check below.
            has_change_password = SPUtils.getInt("has_change_password", 0);//默认原密码
            has_real_name_auth = SPUtils.getInt("has_real_name_auth", 0);//默认未实名认证
            baidu_face = SPUtils.getInt("baidu_face", 0);//默认未百度人脸采集
            hk_face = SPUtils.getInt("hk_face", 0);//默认未海康人脸采集
            //学生+老师
            if (userType == 1 || userType == 2) {
                // Real-name status is not part of this test. Example: password changed (1),
                // baidu_face 1, hk_face 0 gives the dialog; all three at 1 dismisses it.
                if (has_change_password == 0 || baidu_face == 0 || hk_face == 0) {
                    showFacePasswordPopTwo();
                } else {
                    dismissPopTwo();
                }
            } else {
                // User types other than 1 or 2 never see the setup dialog.
                dismissPopTwo();
            }

            // Re-fetches the profile after the user comes back from a setup step, so the server's
            // flags can close the dialog.
            if (isAgain) {
                me();
                isAgain = false;
            }
        }
    }

    private void me() {
        Map<String, Object> map = new HashMap<>();
        // Request body is a JSON object with a single role entry holding userType.
        map.put("role", userType);
        JSONObject jsonObject = new JSONObject(map);

        ServicePro.get().me(jsonObject.toString(), new JsonCallback<MeBean>(MeBean.class) {
            // Failures are ignored; the flags keep their previous values.
            @Override
            public void onError(String str) {

            }

            @Override
            public void onSuccess(MeBean userInfoBean) {
                // A response without data leaves all flags and the dialog unchanged.
                if (userInfoBean.data != null) {
                    SuccessUtil.onMineSuccess(userInfoBean.data);
                    // Each boolean from the profile is mapped to 1 or 0 so it matches the
                    // stored-flag convention used in onResume.
                    has_change_password = userInfoBean.data.pwdChange == true ? 1 : 0;//默认原密码
                    has_real_name_auth = userInfoBean.data.hasAuth == true ? 1 : 0;//默认未实名认证
                    baidu_face = userInfoBean.data.baiduFace == true ? 1 : 0;//默认未百度人脸采集
                    hk_face = userInfoBean.data.hkFace == true ? 1 : 0;//默认未海康人脸采集
                    //学生+老师
                    if (userType == 1 || userType == 2) {
                        // This callback can only close the dialog; showing it is left to
                        // onResume's check.
                        if (has_change_password != 0 && baidu_face != 0 && hk_face != 0) {
                            dismissPopTwo();
                        }
                    } else {
                        dismissPopTwo();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_message:
                // Messages need a login; guests are offered the login prompt instead.
                if (!TextUtils.isEmpty(token)) {
                    startActivity(new Intent(MainActivity.this, MessageListActivity.class));
                } else {
                    showDialog(1, "此功能需要用户登录后方可进行使用，是否进行登录？", "取消", "去登录");
                }
                break;
            case R.id.re_task:
                // No token check here because re_task is only made visible when a token exists.
                startActivity(new Intent(MainActivity.this, ToDoItemActivity.class));
                break;
        }
    }

    private void setOnClickListener() {
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks the pending operation as load-more so finishRefresh stops the load-more
                // spinner, not the refresh one.
                isRefresh = false;
                if (CollectionUtils.isNotEmpty(mFirstFraments)) {
                    // The ViewPager's current index addresses mFirstFraments because the pager
                    // adapter was built from that list.
                    BaseFragment fragment = (BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem());
                    fragment.onLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A full refresh reloads the banner and, when logged in, the counts and forced
                // notices, then refreshes only the visible fragment.
                isRefresh = true;
                adList();
                if (!TextUtils.isEmpty(token)) {
                    todoItemsNum();
                    messageAppCount();
                    unForceReadNotice();
                }
                if (CollectionUtils.isNotEmpty(mFirstFraments)) {
                    BaseFragment fragment = (BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem());
                    fragment.onRefresh("");
                }
            }
        });
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reloads only when the newly shown fragment's isRefresh() is true; unlike
                // pull-to-refresh, forced notices are not requested again here.
                if (((BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem())).isRefresh()) {
                    isRefresh = true;
                    adList();
                    if (!TextUtils.isEmpty(token)) {
                        todoItemsNum();
                        messageAppCount();
                    }
                    BaseFragment fragment = (BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem());
                    fragment.onRefresh("");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewBinding.reTask.setOnClickListener(this);
        viewBinding.ivMessage.setOnClickListener(this);
        // Dispatch matches on the tile's title text rather than position because the two role
        // lists order tiles differently; for example the attendance tile is position 5 for
        // students but 4 for teachers.
        numAdapter.setOnItemClickListener((adapter, view, position) -> {
            String title = numList.get(position).getStr1();
            Intent intent = new Intent();

            // Every tile requires a login; a guest tap of any tile opens the login prompt.
            if (!TextUtils.isEmpty(token)) {
                if (title.equals(Utils.getApp().getString(R.string.main_run))) {
                    // The run tile opens a student screen for userType 1 and a data-center screen
                    // for everyone else.
                    if (userType == 1) {
                        intent.setClass(MainActivity.this, MainRun1Activity.class);
                    } else {
                        intent.setClass(MainActivity.this, TeacherDataCenterActivity.class);
                    }
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.main_qingjia))) {
                    if (userType == 1) {
                        intent.setClass(MainActivity.this, LeaveManagementActivity.class);
                    } else {
                        intent.setClass(MainActivity.this, LeaveManagementTeacherActivity.class);
                    }
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.main_lifanxiao))) {
                    intent.setClass(MainActivity.this, LeaveReturnSchoolActivity.class);
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.main_xinxitianxie))) {
                    intent.setClass(MainActivity.this, InfoCollectListActivity.class);
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.main_zhiyuanzhe))) {
                    intent.setClass(MainActivity.this, VolunteerServiceActivity.class);
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.main_xinli))) {
                    intent.setClass(MainActivity.this, PsychologyConsultActivity.class);
                    startActivity(intent);
                }
                //老师
                else if (title.equals(Utils.getApp().getString(R.string.main_gongzuorizhi))) {
                    intent.setClass(MainActivity.this, WorkLogTeacherActivity.class);
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.main_kaoqin))) {
                    if (userType == 1) {
                        intent.setClass(MainActivity.this, CheckTimeManagementStudentActivity.class);
                    } else {
                        intent.setClass(MainActivity.this, CheckTimeManagementTeacherActivity.class);
                    }
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.main_qinshi))) {
                    if (userType == 1) {
                        intent.setClass(MainActivity.this, DormitoryManagementStudentActivity.class);
                    } else {
                        intent.setClass(MainActivity.this, DormitoryManagementTeacherActivity.class);
                    }
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.main_baoxiu)) || title.equals(Utils.getApp().getString(R.string.main_baoxiu_two))) {
                    // Does not open a screen directly; the order-list request decides which screen
                    // opens.
                    teacherMaintenanceOrderList();
                } else if (title.equals(Utils.getApp().getString(R.string.main_visitor))) {
                    intent.setClass(MainActivity.this, MainVisitorActivity.class);
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.main_two_class))) {
                    intent.setClass(MainActivity.this, SecondClassroomActivity.class);
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.main_seat_reservation))) {
                    intent.setClass(MainActivity.this, MainSeatReservationActivity.class);
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.main_wenjuan_diaocha))) {
                    // The survey tile opens a web page whose address is the static wjh5_url held
                    // on ServicePro.
                    String wjh5_url = ServicePro.wjh5_url;
                    intent.setClass(MainActivity.this, H5DetailActivity.class);
                    intent.putExtra("url", wjh5_url);
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.main_work_experience))) {
                    if (userType == 1) {
                        intent.setClass(MainActivity.this, WorkHomeActivity.class);
                    } else {
                        intent.setClass(MainActivity.this, WorkHomeTeacherActivity.class);
                    }
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.main_zhihuicanting))) {
                    // The canteen tile must first fetch its address from the server before any
                    // screen opens.
                    elmUrl();
                } else if (title.equals(Utils.getApp().getString(R.string.main_wait))) {
                    // Placeholder tile: it only shows a toast.
                    ToastUtil.showMessage("更多功能开发中~");
                }
            } else {
                showDialog(1, "此功能需要用户登录后方可进行使用，是否进行登录？", "取消", "去登录");
            }
        });
    }

    //初始化fragment并设置数据
    private void setFragmentData() {
        //初始化标题
        titleList.clear();

        //初始化Fragment
        mFirstFraments = new ArrayList<>();

        // The notice tab exists only with a token; the same test guards its fragment below so
        // titles and pages stay aligned (4 tabs logged in, 3 as a guest).
        if (!TextUtils.isEmpty(token)) {
            StringBean stringBean = new StringBean(1, "学院公告");
            titleList.add(stringBean);
        }
        StringBean stringBean2 = new StringBean(2, "科贸要闻");
        titleList.add(stringBean2);
        StringBean stringBean3 = new StringBean(3, "荣誉奖励");
        titleList.add(stringBean3);
        StringBean stringBean4 = new StringBean(4, "学院风采");
        titleList.add(stringBean4);

        if (!TextUtils.isEmpty(token)) {
            mFirstFraments.add(MainNotice2Fragment.newInstance(this));
        }
        // The first argument matches the number of the corresponding title StringBean (2, 3, 4).
        mFirstFraments.add(MainFragment.newInstance(2, 0, this));
        mFirstFraments.add(MainFragment.newInstance(3, 73, this));
        mFirstFraments.add(MainFragment.newInstance(4, 0, this));


        commonNavigator = new CommonNavigator(getApplicationContext());
        // With adjust mode off, tabs keep their own width instead of sharing the strip evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads titleList live, so the tab count always equals the current title list
                // size.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_3);
                AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                // Each tab shows the text of the title at the same index as its page.
                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab gets the darker colour and bold text; onDeselected
                        // restores the grey colour and normal weight.
                        textView.setTextColor(Color.parseColor("#26444E"));
                        //文字变粗
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#666666"));
                        //恢复变细
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(v -> {
                    // Tapping a tab moves the pager; ViewPagerHelper.bind below carries swipes
                    // back to the tab strip.
                    viewBinding.viewPager.setCurrentItem(index);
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
        // Receives titleList and mFirstFraments together, so pages and titles come from the same
        // indexes.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);

        viewBinding.viewPager.setAdapter(mAdapter_title);
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);
        // Only guests get this automatic first load, run 500 ms later for the page current at that
        // moment.
        if (CollectionUtils.isNotEmpty(mFirstFraments) && TextUtils.isEmpty(token)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseFragment fragment = (BaseFragment) mFirstFraments.get(viewBinding.viewPager.getCurrentItem());
                    fragment.onRefresh("");
                }
            }, 500);
        }
    }

    //轮播图
    private void adList() {
        Map<String, Object> map = new HashMap<>();
        // The request body is a JSON object with one value entry, "SY".
        map.put("value", "SY");
        JSONObject jsonObject = new JSONObject(map);

        ServicePro.get().ad(jsonObject.toString(), new JsonCallback<AdListBean>(AdListBean.class) {
            @Override
            public void onError(String str) {
                ToastUtil.showMessage("" + str);
            }

            @Override
            public void onSuccess(AdListBean adListBean) {
                // Cleared before rebuilding so repeated refreshes do not pile up duplicate
                // banners.
                imgList.clear();
                // An empty or missing list hides the banner view entirely.
                if (CollectionUtils.isNotEmpty(adListBean.data)) {
                    for (int i = 0; i < adListBean.data.size(); i++) {
                        // One BannerBean per ad, in the same order, so a banner position also
                        // indexes the ad list passed next.
                        imgList.add(new BannerBean(adListBean.data.get(i).image));
                    }
                    loadAdvertise(imgList, adListBean.data);
                } else {
                    viewBinding.blImage.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadAdvertise(List<BannerBean> list, List<AdListBean.DataBean> contentBeans) {
        if (list != null && list.size() > 0) {
            viewBinding.blImage.setVisibility(View.VISIBLE);
            // Auto-play is turned on only when there is more than one image; a single banner stays
            // still.
            viewBinding.blImage.setAutoPlayAble(list.size() > 1);
            viewBinding.blImage.setBannerData(R.layout.recycler_item_img2, list);
            viewBinding.blImage.loadImage((banner1, model, view, position) -> {
                QMUIRadiusImageView2 imageView = view.findViewById(R.id.iv_image);
                // Each page loads the image URL at its own position from the banner list.
                GlideUtil.loadImg(getApplicationContext(), list.get(position).getImgUrl(), imageView);
            });
            viewBinding.blImage.setOnItemClickListener((banner1, model, view, position) -> {
                //添加点击事情的代码
                if (contentBeans.get(position).linkType == 2 && !TextUtils.isEmpty(contentBeans.get(position).linkUrl)) {
                    Intent intent = new Intent(MainActivity.this, H5DetailActivity.class);
                    intent.putExtra("url", contentBeans.get(position).linkUrl);
                    startActivity(intent);
                }
            });
        }
    }

    //待办数量
    private void todoItemsNum() {
        HttpParams httpParams = new HttpParams();
        // Asks for the count with status 2 and shows the returned string as-is in the to-do label.
        httpParams.put("status", 2);
        ServicePro.get().todoItemsNum(httpParams, new JsonCallback<SimpleStrBean>(SimpleStrBean.class) {
            @Override
            public void onError(String str) {
                ToastUtil.showMessage("" + str);
            }

            @Override
            public void onSuccess(SimpleStrBean dataBean) {
                // A null data field leaves the label with its previous text.
                if (dataBean.data != null) {
                    viewBinding.tvTask.setText(dataBean.data);
                }
            }
        });
    }

    //未读消息判断
    private void messageAppCount() {
        HttpParams httpParams = new HttpParams();
        // Requests the count with status 0; only whether it is positive matters.
        httpParams.put("status", 0);
        ServicePro.get().messageAppCount(httpParams, new JsonCallback<SimpleNumBean>(SimpleNumBean.class) {
            @Override
            public void onError(String str) {
                ToastUtil.showMessage("" + str);
            }

            @Override
            public void onSuccess(SimpleNumBean dataBean) {
                // Example: 3 shows the red badge, 0 hides it.
                viewBinding.numMessage.setVisibility(dataBean.data > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void elmUrl() {
        // Shown before the request so the tile cannot trigger again while the URL loads; both
        // callbacks dismiss it first.
        showWaitingDialog("加载中", false);
        ServicePro.get().elmUrl(new JsonCallback<SimpleStrBean>(SimpleStrBean.class) {
            @Override
            public void onError(String str) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + str);
            }

            @Override
            public void onSuccess(SimpleStrBean simpleStrBean) {
                dismissWaitingDialog();
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), OutsideWebViewActivity.class);
                // Opens the fetched address in the outside web view with a title bar and the
                // hasGps extra set.
                intent.putExtra("url", simpleStrBean.data);
                intent.putExtra("showTitle", true);
                intent.putExtra("hasGps", true);
                startActivity(intent);
            }
        });
    }

    private void showDialog(int clickType, String msg, String leftBtnString, String rightBtnString) {
        Dialog dialog = new NoTipContentDialog(this, R.style.dialog, msg, leftBtnString, rightBtnString, (dialog11, confirm) -> {
            // Only clickType 1 is used; confirming opens login and finishes this instance, which
            // would otherwise keep its guest state because the token is read only in bindView.
            if (confirm && clickType == 1) {
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
            // The dialog closes on both buttons; cancelling just dismisses.
            dialog11.dismiss();
        }).setCancelShow(!TextUtils.isEmpty(leftBtnString));
        dialog.show();
    }

    private void showFacePasswordPopTwo() {
        // The listener reads the flag fields when clicked, so the password screen receives their
        // values at that moment.
        if (editPopTwo == null) {
            editPopTwo = new FullScreenDialog(MainActivity.this, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            editPopTwo.setListener(new FullScreenDialog.Listener() {
                @Override
                public void goPassword() {//修改密码
                    Intent intent = new Intent();
                    intent.putExtra("has_real_name_auth", has_real_name_auth);
                    intent.putExtra("has_change_password", has_change_password);
                    intent.setClass(MainActivity.this, ResetPasswordActivity.class);
                    startActivity(intent);
                    // Each setup step sets isAgain so the next onResume fetches the profile again.
                    isAgain = true;
                }

                @Override
                public void goShiMing() {//跳转去实名认证
                    Intent intent = new Intent();
                    intent.setClass(MainActivity.this, RealNameAuthActivity.class);
                    startActivity(intent);
                    isAgain = true;
                }

                @Override
                public void goFace() {//跳转去人脸采集
                    Intent intent = new Intent();
                    intent.setClass(MainActivity.this, PortraitCollectionActivity.class);
                    startActivity(intent);
                    isAgain = true;
                }

            });
        }

        // When already visible, only setBtn is called to refresh it; otherwise the next check
        // shows it, so setBtn is skipped on the first show.
        if (editPopTwo.isShowing()) {
            editPopTwo.setBtn();
        }

        if (!editPopTwo.isShowing()) {
            editPopTwo.show();
        }
    }

    private void dismissPopTwo() {
        // Safe to call before the dialog was ever created or while it is hidden.
        if (editPopTwo != null && editPopTwo.isShowing()) {
            editPopTwo.dismiss();
        }
    }

    /**
     * Armed by the first back press and reset by a posted task 2000 ms later.
     */
    private boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Example: presses at 0 s and 1.5 s exit the app; presses at 0 s and 2.5 s show the
            // toast twice.
            if (isExit) {
                MyApplication.getInstance().extiApp();
            } else {
                Toast.makeText(MainActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
                isExit = true;
                new Handler().postDelayed(() -> isExit = false, 2000);
            }
            // Back is always consumed, so the default back handling never finishes this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 完成刷新
     */
    private void finishRefresh() {
        // The flag set by whichever action started the load decides which spinner to stop.
        if (isRefresh)
            viewBinding.smartRefreshLayout.finishRefresh();
        else
            viewBinding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Starts true, so a load that finishes before any user gesture ends the refresh spinner.
     */
    private boolean isRefresh = true;

    @Override
    public void startLoadBefore() {

    }

    @Override
    public void onLoadFinish() {
        // Fragments given this activity as listener call here when their load ends.
        finishRefresh();
    }

    @Override
    public void isLoadMore(boolean isMore) {

    }

    @Override
    public void onRefresh() {
        // Starts the layout's refresh, which leads into the onRefresh listener set in
        // setOnClickListener.
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    private void setEnableLoadMore(boolean isEnable) {
        viewBinding.smartRefreshLayout.setEnableLoadMore(isEnable);
    }

    private void teacherMaintenanceOrderList() {
        showWaitingDialog("加载中...", false);
        Map<String, Object> map = new HashMap<>();
        // Looks up repair orders submitted by the stored user_id.
        map.put("submit_user", SPUtils.getInt("user_id"));
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().teacherMaintenanceOrderList(jsonObject.toString(), new JsonCallback<TeacherMaintenanceOrderListBean>(TeacherMaintenanceOrderListBean.class) {
            @Override
            public void onError(String str) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + str);
            }

            @Override
            public void onSuccess(TeacherMaintenanceOrderListBean bean) {
                dismissWaitingDialog();
                // Example: one or more orders open the order list; an empty or null list opens the
                // add-order screen instead.
                if (bean.data != null && bean.data.size() > 0) {
                    startActivity(new Intent(MainActivity.this, MaintenanceOrderListActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, AddMaintenanceActivity.class));
                }
            }
        });
    }

    private void unForceReadNotice() {
        Map<String, Object> map = new HashMap<>();
        // Requests only notices flagged for forced reading; this runs on first bind and on each
        // pull-to-refresh.
        map.put("forcedReading", 1);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().noticePersonalList(jsonObject.toString(), new JsonCallback<NoticePersonalListBean>(NoticePersonalListBean.class) {
            @Override
            public void onError(String str) {
                ToastUtil.showMessage("" + str);
            }

            @Override
            public void onSuccess(NoticePersonalListBean listBean) {
                if (CollectionUtils.isNotEmpty(listBean.data)) {
                    // Starts the chain at the first notice; a non-empty list is needed because
                    // showNoticeDialog indexes it directly.
                    showNoticeDialog(listBean.data, 0);
                }
            }
        });
    }

    private void showNoticeDialog(List<NoticePersonalListBean.DataBean> beans, int index) {
        // The response can arrive after this activity is finishing, and showing a dialog then is
        // avoided.
        if (!isFinishing()) {
            Dialog dialog = new ForceNoticeDialog(this, R.style.dialog, beans.get(index).id, (dialog1, confirm) -> {
                // Only confirming marks the notice read and moves on. Example with three notices:
                // confirm on index 0 shows index 1, and confirm on index 2 ends the chain. Any
                // dismissal without confirm stops it early.
                if (confirm) {
                    noticeRead(beans.get(index).id);
                    if ((index + 1) < beans.size()) {
                        showNoticeDialog(beans, (index + 1));
                    }
                }
                dialog1.dismiss();
            });
            dialog.show();
        }
    }

    private void noticeRead(int id) {
        ServicePro.get().noticeRead(id, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onError(String str) {
                // Only failures are reported; a successful mark-read needs no UI change.
                ToastUtil.showMessage("" + str);
            }

            @Override
            public void onSuccess(SimpleBean simpleBean) {

            }
        });
    }
}
