/*
 * Runs the enterprise home screen. After the layout is bound, it fetches the user's companies,
 * stores the first one as the current company, and then sends six independent requests. These fill
 * the banner, the notice feed, the module badge counts, the unread-message badge and the to-do
 * preview, and start a chain of forced-read notice dialogs. Each response writes into a list field
 * that an adapter already holds and then asks that adapter to redraw, so the lists are mutated in
 * place and never replaced. The companyId field decides which requests pull-to-refresh and
 * onResume send, and the company dialog changes it before calling getData again.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.application.MyApplication;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.LoginActivity;
import com.solsaria.youthschool.business.activity.main.MainNoticeDetailActivity;
import com.solsaria.youthschool.business.activity.main.MessageListActivity;
import com.solsaria.youthschool.business.activity.main.ToDoItemActivity;
import com.solsaria.youthschool.business.adapter.base.MainItemAdapter;
import com.solsaria.youthschool.business.adapter.main.MainQiYeListAdapter;
import com.solsaria.youthschool.business.adapter.main.QiYeDaiBanAdapter;
import com.solsaria.youthschool.business.bean.base.BannerBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.SimpleNumBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.AdListBean;
import com.solsaria.youthschool.business.bean.response.GangWeiDetailsBean;
import com.solsaria.youthschool.business.bean.response.MyCompanyListBean;
import com.solsaria.youthschool.business.bean.response.NoticePersonalListBean;
import com.solsaria.youthschool.business.bean.response.NumGroupByModulesCodeBean;
import com.solsaria.youthschool.business.bean.response.TodoItemsListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityBusinessMainBinding;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.ForceNoticeDialog;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.dialog.SimpleThreeDialog;
import com.lzy.okgo.model.HttpParams;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class BusinessMainActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every view reference below goes through it, so no method
     * here may run before onCreate has assigned it.
     */
    ActivityBusinessMainBinding viewBinding;

    private QiYeDaiBanAdapter qiYeDaiBanAdapter;
    private MainItemAdapter numAdapter;
    private MainQiYeListAdapter mainQiYeListAdapter;
    /**
     * Backing list of the paged notice feed, shared by reference with mainQiYeListAdapter; it is
     * cleared when page 1 arrives and appended to for later pages.
     */
    private List<NoticePersonalListBean.DataBean> mData = new ArrayList<>();
    private List<TodoItemsListBean.DataBean> daiBanList = new ArrayList<>();
    /**
     * The five module tiles built in bindView; num2 on each entry carries the badge count that
     * numGroupByModulesCode fills in.
     */
    private List<StringBean> numList = new ArrayList<>();
    /**
     * One-based page number of the notice feed; load-more increments it before the request and an
     * error rolls it back.
     */
    private int page = 1;
    /**
     * True while a pull-to-refresh is in flight and false for load-more; finishRefresh uses it to
     * stop the matching animation, and its default false means the first load ends the load-more
     * state.
     */
    private boolean isRefresh;
    /**
     * Read once in bindView; an empty value makes the message icon offer login instead of opening
     * the message list.
     */
    private String token;
    private String userName;
    private int userId;
    /**
     * Read once when the activity is constructed; switching company in the dialog stores the new id
     * in SPUtils and in this field, so refresh and onResume decide based on the chosen company.
     */
    private int companyId = SPUtils.getInt(Constants.COMPANY_ID, 0);
    /**
     * Companies from the last successful myCompanyList call; an empty list makes the name click
     * fetch again before showing the dialog.
     */
    private List<MyCompanyListBean.DataBean> companyList = new ArrayList<>();
    /**
     * Set by the first back press and cleared by a delayed task two seconds later; a second press
     * while it is set exits.
     */
    private boolean isExit = false;
    /**
     * Created lazily on the first showCompanyDialog call and reused afterwards.
     */
    private SimpleThreeDialog companyDialog;
    /**
     * Banner entries rebuilt from each ad response and handed to loadAdvertise.
     */
    private List<BannerBean> imgList = new ArrayList<>();
    private GangWeiDetailsBean.Data.CompanyInfo companyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityBusinessMainBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    /**
     * Hides the title bar, reads the login values, builds the three adapters and the refresh
     * listener, and finally starts the company fetch that triggers all data loading.
     */
    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        token = SPUtils.getString("token");
        userName = SPUtils.getString("username");
        userId = SPUtils.getInt("user_id");

        // Tile order is fixed here, but clicks and badge counts find a tile by its title string,
        // so the order can change without breaking either, as long as titles stay unique.
        numList.add(new StringBean(R.mipmap.icon_qi, getString(R.string.work_gangweiguanli)));
        numList.add(new StringBean(R.mipmap.icon_qi1, getString(R.string.work_shixibaoming)));
        numList.add(new StringBean(R.mipmap.icon_qi2, getString(R.string.work_shixihuibao)));
        numList.add(new StringBean(R.mipmap.icon_qi3, getString(R.string.work_shixipinjia)));
        numList.add(new StringBean(R.mipmap.icon_qi4, getString(R.string.work_jiuyeguanli)));
        numAdapter = new MainItemAdapter(R.layout.recycler_main_item2, numList);
        viewBinding.recyclerBt.setAdapter(numAdapter);
        // Dispatches on the tapped tile's title rather than its position. For example, a tile
        // titled work_shixihuibao opens WorkReportActivity wherever it sits in the grid.
        numAdapter.setOnItemClickListener((adapter, view, position) -> {
            String title = numList.get(position).getStr1();
            Intent intent = new Intent();
            if (title.equals(getString(R.string.work_gangweiguanli))) {
                intent.setClass(BusinessMainActivity.this, WorkGangWeiManegeActivity.class);
                startActivity(intent);
            } else if (title.equals(getString(R.string.work_shixibaoming))) {
                intent.setClass(BusinessMainActivity.this, WorkShiXiBaoMingActivity.class);
                startActivity(intent);
            } else if (title.equals(getString(R.string.work_shixihuibao))) {
                intent.setClass(BusinessMainActivity.this, WorkReportActivity.class);
                startActivity(intent);
            } else if (title.equals(getString(R.string.work_shixipinjia))) {
                intent.setClass(BusinessMainActivity.this, WorkShiXiPingJiaActivity.class);
                startActivity(intent);
            } else if (title.equals(getString(R.string.work_jiuyeguanli))) {
                intent.setClass(BusinessMainActivity.this, WorkJiuYeManageActivity.class);
                startActivity(intent);
            }
        });

        qiYeDaiBanAdapter = new QiYeDaiBanAdapter(R.layout.recycler_qiye_daiban, daiBanList);
        viewBinding.recyclerDaiban.setAdapter(qiYeDaiBanAdapter);
        // Any tapped to-do preview row opens the full to-do screen; the row's own data is not
        // passed along.
        qiYeDaiBanAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(BusinessMainActivity.this, ToDoItemActivity.class));
        });

        mainQiYeListAdapter = new MainQiYeListAdapter(R.layout.recycler_main_qiye_list, mData);
        viewBinding.recycler.setAdapter(mainQiYeListAdapter);
        // Opens the notice detail with its id and marks the notice read in parallel, without
        // waiting for the detail screen.
        mainQiYeListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(BusinessMainActivity.this, MainNoticeDetailActivity.class);
            intent.putExtra("id", mData.get(position).id);
            startActivity(intent);
            noticeRead(mData.get(position).id);
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only advances the notice page; the other five requests are not
                // repeated.
                isRefresh = false;
                page++;
                InfoManageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts the notice feed at page 1. When no company id is set yet, it
                // goes through myCompanyList, whose success path calls getData anyway.
                isRefresh = true;
                page = 1;
                if (companyId > 0) {
                    getData();
                } else {
                    myCompanyList(false);
                }
            }
        });

        viewBinding.llDaiban.setOnClickListener(this);
        viewBinding.ivMessage.setOnClickListener(this);
        viewBinding.tvName.setOnClickListener(this);
        // Initial load: getData runs only after the company list answers, so a failed company
        // request leaves the screen empty apart from the error toast.
        myCompanyList(false);
    }

    /**
     * Sends the six home-screen requests at once; they share no callback order, and each updates
     * only its own views.
     */
    private void getData() {
        adList();
        InfoManageList();
        unForceReadNotice();
        messageAppCount();
        numGroupByModulesCode();
        todoItemsList();
    }

    /**
     * Refreshes only the three counters that other screens can change. When a company id was
     * already stored before launch, these three run here and again in the getData triggered by the
     * initial company fetch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (companyId > 0) {
            messageAppCount();
            numGroupByModulesCode();
            todoItemsList();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_name:
                // With companies already loaded, the dialog opens at once; otherwise the list is
                // fetched with show=true, so the dialog opens after a non-empty response.
                if (CollectionUtils.isNotEmpty(companyList)) {
                    showCompanyDialog();
                } else {
                    myCompanyList(true);
                }
                break;

            case R.id.iv_message:
                if (!TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(BusinessMainActivity.this, MessageListActivity.class);
                    startActivity(intent);
                } else {
                    // Type 1 makes the dialog's confirm button open the login screen.
                    showDialog(1,"此功能需要用户登录后方可进行使用，是否进行登录？", "取消", "去登录");
                }
                break;

            case R.id.ll_daiban:
                startActivity(new Intent(BusinessMainActivity.this, ToDoItemActivity.class));
                break;
        }
    }

    // 查询强制阅读的通知
    private void unForceReadNotice() {
        Map<Object, Object> map = new HashMap<>();
        map.put("forcedReading", 1);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().noticePersonalList(jsonObject.toString(), new JsonCallback<NoticePersonalListBean>(NoticePersonalListBean.class) {
            @Override
            public void onSuccess(NoticePersonalListBean data) {
                if (CollectionUtils.isNotEmpty(data.data)) {
                    showNoticeDialog(data.data, 0);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 通知通知弹窗，从通知获取强制阅读通知id
    private void showNoticeDialog(List<NoticePersonalListBean.DataBean> data, int i) {
        ForceNoticeDialog forceNoticeDialog = new ForceNoticeDialog(BusinessMainActivity.this, R.style.dialog, data.get(i).id, (dialog, confirm) -> {
            if (confirm) { //强制阅读
                noticeRead(data.get(i).id);
                int next = i + 1;
                if (next < data.size()) showNoticeDialog(data, next);
            }
            dialog.dismiss();
        });
        forceNoticeDialog.show();
    }

    // 阅读通知
    private void noticeRead(int id) {
        ServicePro.get().noticeRead(id, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {

            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    private void numGroupByModulesCode() {
        // Badges are zeroed before the request, so a module missing from the response shows 0
        // rather than a stale count.
        for (int i = 0; i < numList.size(); i++) {
            numList.get(i).setNum2(0);
        }

        Map<Object, Object> map = new HashMap<>();
        map.put("projectCode", "sxjy");
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().numGroupByModulesCode(jsonObject.toString(), new JsonCallback<NumGroupByModulesCodeBean>(NumGroupByModulesCodeBean.class) {
            @Override
            public void onSuccess(NumGroupByModulesCodeBean data) {
                if (CollectionUtils.isNotEmpty(data.data)) {
                    // Maps four server module codes to tiles by title. The work_shixihuibao tile
                    // has no code here, so its count stays 0. When the same code appears twice,
                    // the later entry wins.
                    for (int i = 0; i < data.data.size(); i++) {
                        if ("internshipRegistration".equals(data.data.get(i).modulesCode)) {  //实习报名
                            for (int j = 0; j < numList.size(); j++) {
                                if (Objects.equals(getString(R.string.work_shixibaoming), numList.get(j).getStr1())) {
                                    numList.get(j).setNum2(data.data.get(i).count);
                                }
                            }
                        } else if ("stuEmploymentAccept".equals(data.data.get(i).modulesCode)) {  //就业管理
                            for (int j = 0; j < numList.size(); j++) {
                                if (Objects.equals(getString(R.string.work_jiuyeguanli), numList.get(j).getStr1())) {
                                    numList.get(j).setNum2(data.data.get(i).count);
                                }
                            }
                        } else if ("sxjy_position_info".equals(data.data.get(i).modulesCode)) {  //岗位
                            for (int j = 0; j < numList.size(); j++) {
                                if (Objects.equals(getString(R.string.work_gangweiguanli), numList.get(j).getStr1())) {
                                    numList.get(j).setNum2(data.data.get(i).count);
                                }
                            }
                        } else if ("internshipReview".equals(data.data.get(i).modulesCode)) {  //实习评价
                            for (int j = 0; j < numList.size(); j++) {
                                if (Objects.equals(getString(R.string.work_shixipinjia), numList.get(j).getStr1())) {
                                    numList.get(j).setNum2(data.data.get(i).count);
                                }
                            }
                        }
                    }
                }
                // Runs even for an empty response, so the zeroed badges are drawn.
                numAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    private void messageAppCount() {
        HttpParams params = new HttpParams();
        // Counts messages with status 0, which becomes the badge number.
        params.put("status", 0);
        ServicePro.get().messageAppCount(params, new JsonCallback<SimpleNumBean>(SimpleNumBean.class) {
            @Override
            public void onSuccess(SimpleNumBean data) {
                // The badge is hidden at 0, but its text is still set, so it shows the right value
                // when it reappears.
                viewBinding.numMessage.setVisibility(data.data > 0 ? View.VISIBLE : View.GONE);
                viewBinding.numMessage.setText(data.data + "");
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * The show flag opens the company dialog after a non-empty response; an empty response still
     * loads the home data, just without a company name.
     */
    private void myCompanyList(boolean show) {
        ServicePro.get().myCompanyList(new JsonCallback<MyCompanyListBean>(MyCompanyListBean.class) {
            @Override
            public void onSuccess(MyCompanyListBean data) {
                companyList.clear();
                if (CollectionUtils.isNotEmpty(data.data)) {
                    companyList.addAll(data.data);
                    // The first company returned becomes the stored current company on every
                    // successful fetch; a pull-to-refresh fetches again only while no company has
                    // been chosen in the dialog.
                    SPUtils.putInt(Constants.COMPANY_ID, data.data.get(0).companyId);
                    viewBinding.tvName.setText(data.data.get(0).companyName);
                    Drawable drawable= getResources().getDrawable(R.mipmap.icon_exchange);
                    // The exchange icon appears on the name only when there are at least two
                    // companies to switch between.
                    viewBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(null,null, data.data.size() <= 1 ? null : drawable,null);
                    getData();
                    if (show) {
                        showCompanyDialog();
                    }
                } else {
                    getData();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 切换公司弹窗
    private void showCompanyDialog() {
        // The option list is rebuilt from companyList on every call, each option carrying a
        // company id and name.
        List<StringBean> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(companyList)) {
            for (int i = 0; i < companyList.size(); i++) {
                list.add(new StringBean(companyList.get(i).companyId, companyList.get(i).companyName));
            }
        }
        if (companyDialog == null) {
            companyDialog = new SimpleThreeDialog(BusinessMainActivity.this, "企业账号切换", list);
        }
        // The listener is set on every call. Choosing a company stores its id in SPUtils and in
        // the field, shows its name and reloads all six requests.
        companyDialog.setListener((infoId, name) -> {
            SPUtils.putInt(Constants.COMPANY_ID, infoId);
            companyId = infoId;
            viewBinding.tvName.setText(name);
            getData();
        });
        // Guards against a second show while the dialog is already on screen.
        if (!companyDialog.isShowing()) {
            companyDialog.show();
        }
    }

    // 查看待办事项
    private void todoItemsList() {
        HttpParams params = new HttpParams();
        params.put("page", 1);
        // Only the first three pending items are fetched for the preview, while the counter shows
        // the server's total. For example, with 7 pending items three rows are listed and the
        // label reads 7件.
        params.put("rows", 3);  //页尺寸
        params.put("status", 2);
        ServicePro.get().todoItemsList(params, new JsonCallback<TodoItemsListBean>(TodoItemsListBean.class) {
            @Override
            public void onSuccess(TodoItemsListBean data) {
                daiBanList.clear();
                if (CollectionUtils.isNotEmpty(data.data)) {
                    daiBanList.addAll(data.data);
                }
                if (CollectionUtils.isEmpty(daiBanList)) {
                    // INVISIBLE rather than GONE, so the section keeps its height when there are
                    // no items.
                    viewBinding.recyclerDaiban.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.recyclerDaiban.setVisibility(View.VISIBLE);
                }
                viewBinding.tvDaibanNum.setText(data.total + "件");
                qiYeDaiBanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 查询通知信息
    private void InfoManageList() {
        // Pages of 20 notices, using the current page field.
        Map<Object, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", 20);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().noticePersonalList(jsonObject.toString(), new JsonCallback<NoticePersonalListBean>(NoticePersonalListBean.class) {
            @Override
            public void onSuccess(NoticePersonalListBean data) {
                finishRefresh();
                // Page 1 replaces the feed and later pages append. For example, after two
                // load-mores the list holds up to 60 entries.
                if (page == 1) {
                    mData.clear();
                }
                if (CollectionUtils.isNotEmpty(data.data)) {
                    mData.addAll(data.data);
                }
                // The empty view is attached only when the whole feed is empty, not when a later
                // page comes back empty.
                if (CollectionUtils.isEmpty(mData)) {
                    mainQiYeListAdapter.setEmptyView(emptyView("暂无数据"));
                }
                mainQiYeListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // A failed load-more undoes its increment. For example, if page 3 fails, page
                // returns to 2, so the next load-more asks for page 3 again.
                if (!isRefresh && page > 1) {
                    page--;
                }
                finishRefresh();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 双击退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every back press by returning true, so back never simply finishes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit) {
                MyApplication.getInstance().extiApp();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                isExit = true;
                // A new Handler on the main thread clears the flag after 2000 ms, so the second
                // press must come within that window.
                new Handler().postDelayed(() -> isExit = false, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 展示弹出框
     *
     * @param type
     * @param content
     * @param btnOne
     * @param btnTwo
     */
    private void showDialog(int type, String content, String btnOne, String btnTwo) {
        // The cancel button is shown only when btnOne is non-empty. On confirm of type 1, this
        // screen is finished after login is opened, so returning from login does not land back
        // here.
        NoTipContentDialog normalDialog = new NoTipContentDialog(BusinessMainActivity.this, R.style.dialog, content, btnOne, btnTwo,
                (dialog, confirm) -> {
                    if (confirm && type == 1) {
                        Intent intent = new Intent();
                        intent.setClass(BusinessMainActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    dialog.dismiss();
                }).setCancelShow(!TextUtils.isEmpty(btnOne));
        normalDialog.show();
    }

    // 轮播图
    private void adList() {
        Map<Object, Object> map = new HashMap<>();
        // Requests the ad list for the key "SY" and fills the banner from each entry's image.
        map.put("value", "SY");
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().ad(jsonObject.toString(), new JsonCallback<AdListBean>(AdListBean.class) {
            @Override
            public void onSuccess(AdListBean data) {
                imgList.clear();
                if (CollectionUtils.isNotEmpty(data.data)) {
                    viewBinding.blImage.setVisibility(View.VISIBLE);
                    for (int i = 0; i < data.data.size(); i++) {
                        imgList.add(new BannerBean(data.data.get(i).image));
                    }
                    loadAdvertise(imgList);
                } else {
                    // No ads hides the banner entirely.
                    viewBinding.blImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    private void loadAdvertise(List<BannerBean> imgList) {
        // Null or empty input does nothing, leaving the visibility that adList set.
        if (imgList != null && imgList.size() > 0) {
            viewBinding.blImage.setVisibility(View.VISIBLE);
            // Auto-scroll runs only when there are at least two images to cycle through.
            viewBinding.blImage.setAutoPlayAble(imgList.size() > 1);
            viewBinding.blImage.setBannerData(R.layout.recycler_item_img2, imgList);
            // Each banner page loads the image at its position from the list passed in, into the
            // rounded image view of the item layout.
            viewBinding.blImage.loadImage((XBanner.XBannerAdapter) (banner, item, view, position) -> {
                QMUIRadiusImageView2 imageView = view.findViewById(R.id.iv_image);
                GlideUtil.loadImg(getApplicationContext(), imgList.get(position).getImgUrl(), imageView);
            });
        }
    }

    /**
     * Stops whichever indicator the current request started: refresh when isRefresh is true,
     * load-more otherwise.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

}
