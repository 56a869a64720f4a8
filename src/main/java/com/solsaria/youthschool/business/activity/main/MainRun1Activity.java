/*
 * Runs the running-program home screen. onCreate builds a view binding and initData wires four
 * list adapters, a two-tab ranking pager, click handlers and pull-to-refresh, then starts the
 * first network loads. Each load goes through ServicePro with a JsonCallback whose onSuccess
 * refills a shared list in place and notifies its adapter, or writes straight to bound views.
 * onResume reloads personal stats and the runner count. A refresh gesture reloads everything. The
 * isRefresh and pageNum fields tie paged news loading to the refresh layout, so they must be set
 * before sportsInfoList is called.
 */
package com.solsaria.youthschool.business.activity.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragmentPagerAdapter;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.running.HttpUtil;
import com.solsaria.youthschool.business.activity.main.running.RunHome1Activity;
import com.solsaria.youthschool.business.adapter.main.HeadAdapter;
import com.solsaria.youthschool.business.adapter.main.RunInfoAdapter;
import com.solsaria.youthschool.business.adapter.main.RunInformationAdapter;
import com.solsaria.youthschool.business.adapter.main.RunRuleAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ConfigDetailBean;
import com.solsaria.youthschool.business.bean.response.MyInfoBean;
import com.solsaria.youthschool.business.bean.response.NoticePersonalListBean;
import com.solsaria.youthschool.business.bean.response.RunPersonBean;
import com.solsaria.youthschool.business.bean.response.SportsInfoListBean;
import com.solsaria.youthschool.business.fragment.main.RunRankFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityMainRun1Binding;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.ForceNoticeDialog;
import com.solsaria.youthschool.view.dialog.SportRiskNoticeDialog2;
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

import org.json.JSONException;
import org.json.JSONObject;

public class MainRun1Activity extends BaseActivity {
    ActivityMainRun1Binding viewBinding;
    private HeadAdapter headAdapter;
    private RunInfoAdapter infoAdapter;
    private RunInformationAdapter informationAdapter;
    /**
     * The lists below are handed to their adapters in initData and never reassigned, so callbacks
     * must clear and refill these same instances and then notify the adapter; replacing a list
     * would leave its adapter showing the old one.
     */
    private List<String> headList = new ArrayList<>();
    private List<StringBean> infoList = new ArrayList<>();
    private List<StringBean> ruleList = new ArrayList<>();
    private RunRuleAdapter runRuleAdapter;
    private List<SportsInfoListBean.DataBean> sportsList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter_title;
    private CommonNavigator commonNavigator;
    private List<Fragment> mFirstFraments;
    private List<StringBean> titleList = new ArrayList<>();
    /**
     * One-based page index for sportsInfoList. A load-more raises it, a refresh resets it to 1,
     * and a failed load-more rolls it back.
     */
    private int pageNum = 1;
    /**
     * Tells finishRefresh which indicator to close. It starts false, so the first sportsInfoList
     * call from initData ends a load-more state rather than a refresh.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through view binding and passed to the base class's setLayout
        // before initData, because initData reads the bound views straight away.
        viewBinding = ActivityMainRun1Binding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        initData();
    }

    private void initData() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);

        headAdapter = new HeadAdapter(R.layout.recycler_head, headList);
        viewBinding.recyclerHead.setAdapter(headAdapter);

        infoAdapter = new RunInfoAdapter(R.layout.recycler_run_info, infoList);
        viewBinding.recyclerInfo.setAdapter(infoAdapter);

        runRuleAdapter = new RunRuleAdapter(R.layout.recycler_run_rule, ruleList);
        viewBinding.recyclerRule.setAdapter(runRuleAdapter);

        informationAdapter = new RunInformationAdapter(R.layout.recycler_run_information, sportsList);
        viewBinding.recycler.setAdapter(informationAdapter);

        // This activity is the listener for all five views, and onClick tells them apart by view
        // id.
        viewBinding.btnRun.setOnClickListener(this);
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.btnInfo.setOnClickListener(this);
        viewBinding.btnData.setOnClickListener(this);
        viewBinding.reTask.setOnClickListener(this);

        // titleList and mFirstFraments are kept in the same order: entry 0 is the term ranking
        // fragment (type 1) and entry 1 is today's ranking (type 2). The navigator, the pager
        // adapter and onPageSelected all index into both lists by position.
        titleList.clear();
        mFirstFraments = new ArrayList<>();
        titleList.add(new StringBean(1, "学期榜"));
        titleList.add(new StringBean(2, "今日榜"));
        mFirstFraments.add(RunRankFragment.newInstance(1));
        mFirstFraments.add(RunRankFragment.newInstance(2));

        // 初始化标题控制器
        commonNavigator = new CommonNavigator(getApplicationContext());
        commonNavigator.setAdjustMode(false);
        // The navigator builds one custom title view per titleList entry. Selection styling is
        // applied through the title listener, not through an XML selector.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.tab_textview_14_6);
                AppCompatTextView textView = commonPagerTitleView.findViewById(R.id.tab_item_textview);
                AppCompatImageView item_view = commonPagerTitleView.findViewById(R.id.item_view);

                textView.setText(titleList.get(index).getStr1());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i1, int i2) {

                        textView.setTextColor(Color.parseColor("#222222"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextSize(16);
                        item_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int i1, int i2) {
                        textView.setTextColor(Color.parseColor("#707777"));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextSize(14);
                        item_view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int i1, int i2, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i1, int i2, float v, boolean b) {

                    }
                });
                // Tapping a title only moves the pager. The title styling then follows through
                // ViewPagerHelper.bind, set up below.
                commonPagerTitleView.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(index));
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

        // BaseFragmentPagerAdapter gets the same title and fragment lists, so pager page positions
        // match the tab indices.
        mAdapter_title = new BaseFragmentPagerAdapter(getSupportFragmentManager(), titleList, mFirstFraments);
        viewBinding.viewPager.setAdapter(mAdapter_title);
        // Binding makes the tab strip follow pager scrolls and page selections, which in turn fire
        // the onSelected and onDeselected styling above.
        ViewPagerHelper.bind(viewBinding.tab, viewBinding.viewPager);

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (CollectionUtils.isNotEmpty(mFirstFraments)) {
                    RunRankFragment fragment = (RunRankFragment) mFirstFraments.get(position);
                    fragment.onRefresh(null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The first loads skip myInfo and runPersonNum because onResume, which always follows
        // onCreate, requests those two.
        configDetail();
        sportsInfoList();

        unForceReadNotice();
        noticeList();

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Load-more fetches the next page and appends it. If it fails, onError in
                // sportsInfoList undoes this increment.
                isRefresh = false;
                pageNum = pageNum + 1;
                sportsInfoList();
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Refresh resets paging to page 1, which makes sportsInfoList clear the news list
                // before adding. It also re-requests every section, including the forced-notice
                // check, so forced notices can pop up again on each pull.
                isRefresh = true;
                pageNum = 1;
                myInfo();
                runPersonNum();
                configDetail();
                sportsInfoList();

                unForceReadNotice();
                noticeList();
            }
        });

        // The click position indexes sportsList directly, because it is the adapter's backing
        // list. The item's id and title go to the detail screen as extras.
        informationAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(MainRun1Activity.this, MainRunDetailActivity.class);
            intent.putExtra("id", sportsList.get(position).id);
            intent.putExtra("title", sportsList.get(position).title);
            startActivity(intent);
        });

        // The avatar URL comes from the stored "avatar" preference. icon_user_default is passed to
        // GlideUtil as the fallback image.
        GlideUtil.loadImg(getApplicationContext(), SPUtils.getString("avatar"), viewBinding.userHead, R.mipmap.icon_user_default);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen re-syncs run orders through HttpUtil and reloads the personal
        // stats and runner count, so results of a run just finished show up without a manual
        // refresh.
        HttpUtil.findAllOrder(this);
        myInfo();
        runPersonNum();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_run:
                // 开始跑步
                startActivity(new Intent(MainRun1Activity.this, RunHome1Activity.class));
                break;
            case R.id.img_back:
                // 返回
                finish();
                break;
            case R.id.btn_info:
                showSportDialog();
                break;
            case R.id.btn_data:
                startActivity(new Intent(MainRun1Activity.this, DataCenter1Activity.class));
                break;
            case R.id.re_task:
                startActivity(new Intent(MainRun1Activity.this, NoticeCenterListActivity.class));
                break;
        }
    }

    /**
     * Shows the sport-risk notice. Only a confirm stores "s" under Constants.isSportRisk; closing
     * without confirming stores nothing. Both paths dismiss the dialog.
     */
    private void showSportDialog() {
        SportRiskNoticeDialog2 sportRiskNoticeDialog = new SportRiskNoticeDialog2(this, R.style.dialog, new SportRiskNoticeDialog2.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if(confirm){
                    SPUtils.putString(Constants.isSportRisk,"s");
                }
                dialog.dismiss();
            }
        });
        sportRiskNoticeDialog.show();
    }

    /**
     * Fetches the user's running stats, then fills the distance line, the completion rate with its
     * progress bar, and the four-item summary list. If data is null, only the progress bar is
     * reset and the other views keep their values.
     */
    private void myInfo() {
        HttpParams params = new HttpParams();
        ServicePro.get().myInfo(params, new JsonCallback<MyInfoBean>(MyInfoBean.class) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                if (myInfoBean.data != null) {
                    StringBuilder distance = new StringBuilder();
                    // Builds a text like "today valid km X | rank N". A zero or negative today
                    // distance shows 0 km, and a rank of 0 or less shows the "no rank" text.
                    if (myInfoBean.data.todayKm > 0) {
                        distance.append("今日有效里程 " + Utils.doubleNoZero(myInfoBean.data.todayKm) + "公里");
                    } else {
                        distance.append("今日有效里程 0公里");
                    }
                    if (myInfoBean.data.todayRank > 0) {
                        distance.append(" | 第" + myInfoBean.data.todayRank + "名");
                    } else
                        distance.append(" | 无排名");

                    viewBinding.distance.setText(distance.toString());
                    // The rate is totalKm * 100 / targetKm. For example, totalKm 30.5 and targetKm
                    // 120 give 25.416…, shown through Utils.doubleNoZero with a percent sign,
                    // while the int cast gives a progress of 25. A target of 0 or less takes the
                    // else branch, so there is no division by zero.
                    if(myInfoBean.data.targetKm > 0) {
                        viewBinding.rate.setText((String.format("%s%%", Utils.doubleNoZero(myInfoBean.data.totalKm * 100 / myInfoBean.data.targetKm))));
                        viewBinding.progress.setProgress((int) (myInfoBean.data.totalKm * 100 / myInfoBean.data.targetKm));
                    }else{
                        viewBinding.rate.setText((String.format("%s%%", 0)));
                        viewBinding.progress.setProgress(0);
                    }

                    // 显示列表
                    infoList.clear();
                    // The order of these four entries (term target km, completed km, total runs,
                    // valid runs) sets their display order in RunInfoAdapter.
                    infoList.add(new StringBean("学期公里", Utils.doubleNoZero(myInfoBean.data.targetKm)));
                    infoList.add(new StringBean("完成公里", Utils.doubleNoZero(myInfoBean.data.totalKm)));
                    infoList.add(new StringBean("运动次数", myInfoBean.data.totalNum + ""));
                    infoList.add(new StringBean("有效次数", myInfoBean.data.runNum + ""));
                    infoAdapter.notifyDataSetChanged();
                }else{
                    viewBinding.progress.setProgress(0);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * Loads the running rules: the single-run distance range, the average pace range and the
     * number of face checks. They are rebuilt into ruleList as three label/value pairs. A null
     * data leaves the old rules on screen.
     */
    private void configDetail() {
        ServicePro.get().configDetail(new JsonCallback<ConfigDetailBean>(ConfigDetailBean.class) {

            @Override
            public void onSuccess(ConfigDetailBean configDetailBean) {
                if (configDetailBean.data != null) {
                    ruleList.clear();
                    ruleList.add(new StringBean("单次里程要求", String.format("%s-%s公里", Utils.doubleNoZero(configDetailBean.data.minKm), Utils.doubleNoZero(configDetailBean.data.maxKm))));
                    ruleList.add(new StringBean("平均配速要求", String.format("%s-%s分钟/公里", Utils.doubleNoZero(configDetailBean.data.minPace), Utils.doubleNoZero(configDetailBean.data.maxPace))));
                    ruleList.add(new StringBean("人脸验证要求", configDetailBean.data.faceNum + "次"));
                    runRuleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * Asks for the personal notices flagged with forcedReading 1 and, if any come back, shows them
     * one at a time starting from index 0.
     */
    private void unForceReadNotice(){
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("projectCode", "sunrun");
        paramMap.put("forcedReading", 1);
        JSONObject object = new JSONObject(paramMap);
        ServicePro.get().noticePersonalList(object.toString(), new JsonCallback<NoticePersonalListBean>(NoticePersonalListBean.class) {

            @Override
            public void onSuccess(NoticePersonalListBean simpleBean) {
                if(CollectionUtils.isNotEmpty(simpleBean.data)){
                    showNoticeDialog(simpleBean.data, 0);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * Marks one notice as read on the server. Success needs no UI change, and only a failure
     * surfaces as a toast.
     */
    private void noticeRead(int id){
        ServicePro.get().noticeRead(id, new JsonCallback<SimpleBean>(SimpleBean.class) {

            @Override
            public void onSuccess(SimpleBean simpleBean) {
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * Loads the first page of up to 10 notices. The newest-listed entry's title and its
     * createTime, reformatted through Utils.dateToTimestamp3 and Utils.stampToDateDay2, fill the
     * task bar. The bar is hidden when the list is empty.
     */
    private void noticeList(){
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("page", 1);
        paramMap.put("projectCode", "sunrun");
        paramMap.put("rows", 10);
        JSONObject object = new JSONObject(paramMap);
        ServicePro.get().noticePersonalList(object.toString(), new JsonCallback<NoticePersonalListBean>(NoticePersonalListBean.class) {

            @Override
            public void onSuccess(NoticePersonalListBean simpleBean) {
                if(CollectionUtils.isNotEmpty(simpleBean.data)){
                    viewBinding.tvTask.setText(simpleBean.data.get(0).noticeTitle);
                    viewBinding.taskImg.setText(Utils.stampToDateDay2(Utils.dateToTimestamp3(simpleBean.data.get(0).createTime)));
                    viewBinding.reTask.setVisibility(View.VISIBLE);
                }else{
                    viewBinding.reTask.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * Chains the forced notices one dialog at a time. Confirming marks list[index] read and opens
     * the next index, so with three notices, confirming at 0 opens 1 and confirming at 1 opens 2.
     * Closing without confirming ends the chain, and the remaining notices are neither shown nor
     * marked read.
     */
    private void showNoticeDialog(List<NoticePersonalListBean.DataBean> list, int index){
        ForceNoticeDialog forceNoticeDialog = new ForceNoticeDialog(this, R.style.dialog, list.get(index).id, (dialog, confirm) -> {
            if (confirm){
                noticeRead(list.get(index).id);
                int nextIndex = index + 1;
                if(nextIndex < list.size()){
                    showNoticeDialog(list, nextIndex);
                }
            }
            dialog.dismiss();
        });
        forceNoticeDialog.show();
    }

    private void runPersonNum() {
        ServicePro.get().runPersonNum(new JsonCallback<RunPersonBean>(RunPersonBean.class) {

            @Override
            public void onSuccess(RunPersonBean runPersonBean) {
                // headList is cleared before the null check, so a response without data empties
                // the avatar row, and the adapter is notified in both cases.
                headList.clear();
                if (runPersonBean.data != null) {
                    viewBinding.num.setText(String.format("%d", runPersonBean.data.count));
                    List<String> imgs = new ArrayList<>();
                    if(CollectionUtils.isNotEmpty(runPersonBean.data.avatars)){
                        imgs.addAll(runPersonBean.data.avatars);
                    }

                    // When more than three people are running, an extra empty-string entry is
                    // appended after the avatars. HeadAdapter receives it as one more item
                    // alongside the avatar URLs.
                    if(runPersonBean.data.count > 3) {
                        imgs.add("");
                    }
                    headList.addAll(imgs);
                }
                headAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * Requests one page of 20 news items as the JSON body
     * {"pageNum":n,"pageSize":20,"paramData":{"status":1}}. The checked JSONException from the
     * nested put is rethrown unchecked.
     */
    private void sportsInfoList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        JSONObject jsonObject = new JSONObject(params);
        JSONObject paramData = new JSONObject();
        try {
            paramData.put("status", 1);
            jsonObject.put("paramData", paramData);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServicePro.get().sportsInfoList(jsonObject.toString(), new JsonCallback<SportsInfoListBean>(SportsInfoListBean.class) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(SportsInfoListBean sportsInfoListBean) {
                // The refresh indicator is closed first, on both success and error, so the spinner
                // never stays open whatever the response holds.
                finishRefresh();
                // Only page 1 replaces the list; later pages append. This relies on the refresh
                // listener having reset pageNum before the call.
                if (pageNum == 1) {
                    sportsList.clear();
                }
                if (CollectionUtils.isNotEmpty(sportsInfoListBean.data)) {
                    sportsList.addAll(sportsInfoListBean.data);
                }
                if (informationAdapter != null) {
                    // The empty view is set again on each success. It only shows when sportsList
                    // is still empty after the merge.
                    informationAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无运动资讯"));
                    informationAdapter.notifyDataSetChanged();
                }
                // Load-more stays enabled until the merged list size equals the server's total.
                // For example, with a total of 45 the sizes go 20 and 40 (enabled), then 45
                // (disabled).
                viewBinding.smartRefreshLayout.setEnableLoadMore(sportsInfoListBean.total == sportsList.size() ? false : true);
            }

            @Override
            public void onError(String msg) {
                finishRefresh();
                // A failed load-more steps pageNum back, for example from 3 to 2, so the next
                // attempt asks for the same page again. Refreshes and page 1 are left alone.
                if (!isRefresh && pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * Closes whichever indicator the current request opened, going by isRefresh: the pull-down
     * refresh or the bottom load-more.
     */
    private void finishRefresh(){
        if(isRefresh){
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
