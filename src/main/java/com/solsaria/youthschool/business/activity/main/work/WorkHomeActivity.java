/*
 * Runs the internship home screen: a twelve-entry feature grid, a one-entry second grid, a paged
 * notice list, and badge counts on three grid entries. onCreate builds both grids and starts three
 * requests: notices page 1, badge counts, and a silent fetch of the student config. Each grid tap
 * goes through the cached configBean. If it is not loaded yet, it is fetched behind a waiting
 * dialog and the tap is replayed. If it reports isNeedUpload, a blocking configuration dialog is
 * shown. Otherwise startActivity(String) maps the tapped label to a screen. Pull-to-refresh resets
 * pageNum and reloads notices and counts, and load-more advances pageNum; an EventBus tag later
 * advances or closes the dialog.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.MainNoticeDetailActivity;
import com.solsaria.youthschool.business.activity.mine.AddSkillsCertificateActivity;
import com.solsaria.youthschool.business.activity.mine.PersonalInfoSettingActivity;
import com.solsaria.youthschool.business.adapter.base.MainItemAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkInformationAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CheckStudentConfigBean;
import com.solsaria.youthschool.business.bean.response.NoticePersonalListBean;
import com.solsaria.youthschool.business.bean.response.NumGroupByModulesCodeBean;
import com.solsaria.youthschool.databinding.ActivityWorkHomeBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.WorkInfoConfigureDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 去实习首页
 */
public class WorkHomeActivity extends BaseActivity {

    /**
     * Each StringBean holds an icon and a label, and the label is the key for both tap routing and
     * badge matching. Labels must therefore equal the string resources compared in
     * startActivity(String) and numGroupByModulesCode.
     */
    private List<StringBean> numOneList = new ArrayList<>();
    private List<StringBean> numTwoList = new ArrayList<>();
    private MainItemAdapter numOneAdapter,numTwoAdapter;
    private WorkInformationAdapter informationAdapter;
    /**
     * Backs informationAdapter directly. getNoticeList clears it when page 1 returns and otherwise
     * appends, so it holds every page loaded so far.
     */
    private List<NoticePersonalListBean.DataBean> list = new ArrayList<>();
    /**
     * One-based page number of the next or latest notice request. Load-more bumps it before the
     * request and the error path rolls it back.
     */
    private int pageNum = 1;

    public int userType = SPUtils.getInt("user_type",1);

    ActivityWorkHomeBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkHomeBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registration lets closeWith receive tagged events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        numOneAdapter = new MainItemAdapter(R.layout.recycler_main_item2,numOneList);
        viewBinding.recyclerOne.setAdapter(numOneAdapter);
        numTwoAdapter = new MainItemAdapter(R.layout.recycler_main_item2,numTwoList);
        viewBinding.recyclerTwo.setAdapter(numTwoAdapter);
        informationAdapter = new WorkInformationAdapter(R.layout.recycler_work_information,list);
        viewBinding.recycler.setAdapter(informationAdapter);

        viewBinding.imgBack.setOnClickListener(this);

        // The first load runs with isRefresh at its default false, so finishRefresh closes the
        // load-more indicator for it.
        getNoticeList();

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isRefresh tells finishRefresh which indicator to close when the response or
                // error arrives.
                isRefresh = false;
                pageNum++;
                getNoticeList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                getNoticeList();
                // Only a full refresh reloads the badge counts; load-more fetches notices alone.
                numGroupByModulesCode();
            }
        });

        // The notice at the tapped position supplies the "id" extra for the detail screen.
        informationAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(WorkHomeActivity.this,MainNoticeDetailActivity.class);
            intent.putExtra("id",list.get(position).id);
            startActivity(intent);
        });

        //构建数据
        getNumList();
        setOnClickListener();

        // With show false and a null name there is no waiting dialog. The success branch still
        // runs the isNeedUpload check, so the configuration dialog can pop up on its own as soon
        // as the screen opens.
        checkStudentConfig(false,null);
    }

    /**
     * Cached config result, null until the first successful fetch. The grid listeners treat null
     * as "fetch first, then route".
     */
    private CheckStudentConfigBean.DataBean configBean;
    /**
     * The show flag and name come together from a grid tap that found configBean null. On success
     * the tap is replayed: the dialog is shown if uploads are needed, otherwise the named screen
     * opens.
     */
    private void checkStudentConfig(boolean show,String name) {
        if(show){
            showWaitingDialog("加载中",false);
        }
        // The request body is an empty JSON object; the endpoint takes no parameters here.
        Map<String, Object> map1 = new HashMap<>();
        JSONObject jsonObject1 = new JSONObject(map1);
        ServicePro.get().checkStudentConfig(jsonObject1.toString(), new JsonCallback<CheckStudentConfigBean>(CheckStudentConfigBean.class) {
            @Override
            public void onSuccess(CheckStudentConfigBean bean) {
                if(show){
                    dismissWaitingDialog();
                }
                configBean = bean.data;
                // The check runs for user taps (show) and for the silent startup or re-check (null
                // name). A silent call with a name would only cache the result.
                if(show || name == null){
                    if(configBean.isNeedUpload){
                        showDataDialog(configBean);
                    }else{
                        // Null or empty name means a background check, so no screen is opened even
                        // when no upload is needed.
                        if(!TextUtils.isEmpty(name)){
                            startActivity(name);
                        }
                    }

                }

            }
            @Override
            public void onError(String toast) {
                if(show){
                    dismissWaitingDialog();
                }
                // String concatenation turns a null message into the text "null" instead of
                // passing null on.
                ToastUtil.showMessage("" + toast);
            }
        });
    }

    /**
     * Clears before adding so the lists never hold duplicate entries if this is called again.
     */
    private void getNumList() {
        numOneList.clear();
        numOneList.add(new StringBean(R.mipmap.icon_shixijihua,getString(R.string.work_shixijihua)));
        numOneList.add(new StringBean(R.mipmap.icon_shixibaoming,getString(R.string.work_shixibaoming)));
        numOneList.add(new StringBean(R.mipmap.icon_shixiqiandao,getString(R.string.work_shixiqiandao)));
        numOneList.add(new StringBean(R.mipmap.icon_shixihuibao,getString(R.string.work_shixihuibao)));
        numOneList.add(new StringBean(R.mipmap.icon_dinggangqueren,getString(R.string.work_dinggangqueren)));
        numOneList.add(new StringBean(R.mipmap.icon_qiyegenghuan,getString(R.string.work_qiyegenghuan)));
        numOneList.add(new StringBean(R.mipmap.icon_shixicailiao,getString(R.string.work_shixicailiao)));
        numOneList.add(new StringBean(R.mipmap.icon_yuekaoqinbiao,getString(R.string.work_yuekaoqinbiao)));
        numOneList.add(new StringBean(R.mipmap.icon_shixichengguo,getString(R.string.work_shixichengguo)));
        numOneList.add(new StringBean(R.mipmap.icon_wentifankui,getString(R.string.work_wentifankui)));
        numOneList.add(new StringBean(R.mipmap.icon_shixipinjia,getString(R.string.work_shixipinjia)));
        numOneList.add(new StringBean(R.mipmap.icon_jiaoshipinjia,getString(R.string.work_jiaoshipinjia)));
        // Both adapters were built on these same list objects, so filling them in place and
        // notifying is enough.
        numOneAdapter.notifyDataSetChanged();

        numTwoList.clear();
        numTwoList.add(new StringBean(R.mipmap.icon_jiuyeguanli,getString(R.string.work_jiuyeguanli)));
        numTwoAdapter.notifyDataSetChanged();

        numGroupByModulesCode();
    }

    private void setOnClickListener() {
        // Both grids apply the same gate: fetch the config if missing, block with the dialog if
        // uploads are needed, otherwise route by label.
        numOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            String name = numOneList.get(position).getStr1();
            if(configBean == null){
                checkStudentConfig(true,name);
                return;
            }
            if(configBean.isNeedUpload){
                showDataDialog(configBean);
            }else{
                startActivity(name);
            }
        });
        numTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            String name = numTwoList.get(position).getStr1();
            if(configBean == null){
                checkStudentConfig(true,name);
                return;
            }
            if(configBean.isNeedUpload){
                showDataDialog(configBean);
            }else{
                startActivity(name);
            }
        });
    }

    /**
     * Overload taking a label rather than an Intent. Labels are compared against app string
     * resources in order, and a label matching none of them does nothing. One Intent is reused
     * with only its target class set.
     */
    private void startActivity(String name) {
        Intent intent = new Intent();
        if(name.equals(Utils.getApp().getString(R.string.work_shixijihua))){
            intent.setClass(this, WorkPlanListActivity.class);
            startActivity(intent);
        }else if(name.equals(Utils.getApp().getString(R.string.work_shixibaoming))){
            intent.setClass(this, WorkSignUpActivity.class);
            startActivity(intent);
        }else if(name.equals(Utils.getApp().getString(R.string.work_shixiqiandao))){
            intent.setClass(this, WorkCheckInActivity.class);
            startActivity(intent);
        }else if(name.equals(Utils.getApp().getString(R.string.work_shixihuibao))){
            intent.setClass(this, WorkReportActivity.class);
            startActivity(intent);
        }else if(name.equals(Utils.getApp().getString(R.string.work_dinggangqueren))){
            intent.setClass(this, ReplaceWorkListActivity.class);
            startActivity(intent);
        }else if(name.equals(Utils.getApp().getString(R.string.work_qiyegenghuan))){
            intent.setClass(this, ReplaceBusinessListActivity.class);
            startActivity(intent);
        }else if(name.equals(Utils.getApp().getString(R.string.work_shixicailiao))){
            intent.setClass(this, WorkMaterialsListActivity.class);
            startActivity(intent);
        }else if(name.equals(Utils.getApp().getString(R.string.work_yuekaoqinbiao))){
            intent.setClass(this, MonthCheckListActivity.class);
            startActivity(intent);
        }else if(name.equals(Utils.getApp().getString(R.string.work_shixichengguo))){
            intent.setClass(this, WorkAchievementActivity.class);
            startActivity(intent);
        }else if(name.equals(Utils.getApp().getString(R.string.work_wentifankui))){
            intent.setClass(this, WorkProblemFeedbackActivity.class);
            startActivity(intent);
        }else if(name.equals(Utils.getApp().getString(R.string.work_shixipinjia))){
            intent.setClass(this, WorkEvaluateListActivity.class);
            startActivity(intent);
        }else if(name.equals(Utils.getApp().getString(R.string.work_jiaoshipinjia))){
            intent.setClass(this, WorkTeacherEvaluateListActivity.class);
            startActivity(intent);
        }else if(name.equals(Utils.getApp().getString(R.string.work_jiuyeguanli))){
            intent.setClass(this, GetJobManageActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The custom back image closes the screen; other ids fall through to the base class
        // handling.
        if(v.getId() == R.id.img_back){
            finish();
         }
    }
    /**
     * 信息动态列表
     */
    private boolean isRefresh;
    /**
     * Requests 20 notices per page for the fixed project code with type 3, using the current
     * pageNum.
     */
    private void getNoticeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page",pageNum);
        map.put("rows",20);
        map.put("projectCode","sxjy");
        map.put("type",3);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().noticePersonalList(jsonObject.toString(), new JsonCallback<NoticePersonalListBean>(NoticePersonalListBean.class) {
            @Override
            public void onSuccess(NoticePersonalListBean bean) {
                // Closes whichever indicator isRefresh says is running. The error path closes it
                // as well.
                finishRefresh();
                // Page 1 means a first load or a refresh, so old items are replaced rather than
                // appended to.
                if(pageNum == 1){
                    list.clear();
                }
                if(CollectionUtils.isNotEmpty(bean.data)){
                    list.addAll(bean.data);
                }
                if(informationAdapter != null){
                    // The empty view is attached on each success so an empty first page shows the
                    // placeholder image and text.
                    informationAdapter.setEmptyView(emptyView(R.mipmap.img_empty2,R.color.color_999999,"暂无信息动态"));
                    informationAdapter.notifyDataSetChanged();
                }
                // Load-more stays enabled until the loaded count equals the server total. For
                // example, with total 45, pages of 20 give 20, 40, then 45, and only the third
                // response disables it.
                viewBinding.smartRefreshLayout.setEnableLoadMore(bean.total != list.size());
            }
            @Override
            public void onError(String toast) {
                // A failed load-more rolls the page back, so the next attempt asks for the same
                // page. For example, pageNum 3 fails, drops to 2, and the next load-more asks for
                // 3 again. Refresh and page 1 are left unchanged.
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
                ToastUtil.showMessage("" + toast);
            }
        });
    }

    private void numGroupByModulesCode() {
        // Badges are zeroed first so a module missing from the response shows no count. The
        // adapter only redraws on success, though.
        for (int i = 0; i < numOneList.size(); i++) {
            numOneList.get(i).setNum2(0);
        }
        Map<String, Object> map1 = new HashMap<>();
        map1.put("projectCode", "sxjy");
        JSONObject jsonObject1 = new JSONObject(map1);
        ServicePro.get().numGroupByModulesCode(jsonObject1.toString(), new JsonCallback<NumGroupByModulesCodeBean>(NumGroupByModulesCodeBean.class) {
            @Override
            public void onSuccess(NumGroupByModulesCodeBean bean) {
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    for (int i = 0; i < bean.data.size(); i++) {
                        // Only three module codes are mapped, each to one grid label; any other
                        // module code in the response is ignored.
                        if("internshipInvitation".equals(bean.data.get(i).modulesCode)){//实习邀请
                            for (int j = 0; j < numOneList.size(); j++) {
                                if(Objects.equals(getString(R.string.work_shixibaoming), numOneList.get(j).getStr1())){
                                    numOneList.get(j).setNum2(bean.data.get(i).count);
                                }
                            }
                        }else if("sxjy_internship_material".equals(bean.data.get(i).modulesCode)){//实习材料
                            for (int j = 0; j < numOneList.size(); j++) {
                                if(Objects.equals(getString(R.string.work_shixicailiao), numOneList.get(j).getStr1())){
                                    numOneList.get(j).setNum2(bean.data.get(i).count);
                                }
                            }
                        }else if("teacherGuidance".equals(bean.data.get(i).modulesCode)){//老师指导
                            for (int j = 0; j < numOneList.size(); j++) {
                                if(Objects.equals(getString(R.string.work_wentifankui), numOneList.get(j).getStr1())){
                                    numOneList.get(j).setNum2(bean.data.get(i).count);
                                }
                            }
                        }
                    }
                }
                // Notifies even when data is empty, so the zeroed badges become visible.
                numOneAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(String toast) {
                ToastUtil.showMessage("" + toast);
            }
        });
    }

    /**
     * Created once, with the configBean passed on the first call, and reused afterwards. Later
     * calls only replace the listener and key handler.
     */
    private WorkInfoConfigureDialog dataDialog;
    private void showDataDialog(CheckStudentConfigBean.DataBean configBean) {
        if (dataDialog == null) {
            dataDialog = new WorkInfoConfigureDialog(WorkHomeActivity.this, R.style.dialog,configBean);
        }
        dataDialog.setListener(new WorkInfoConfigureDialog.Listener() {
            @Override
            public void onTouch() {
                dataDialog.dismiss();
                finish();
            }
            @Override
            public void goOne() {//资格证书
                Intent intent = new Intent(WorkHomeActivity.this, AddSkillsCertificateActivity.class);
                // Opens the certificate upload screen with attachmentType 16 as its extra.
                intent.putExtra("attachmentType",16);
                startActivity(intent);
            }
            @Override
            public void goTwo() {
                startActivity(new Intent(WorkHomeActivity.this, PersonalInfoSettingActivity.class));
            }
        });

        // 监听返回事件
        dataDialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Only ACTION_UP is handled, so one back press triggers once; returning true stops the
            // dialog's default back handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dataDialog.dismiss();
                finish();
                return true;
            }
            return false;
        });
        // Avoids showing twice, or showing on a finishing activity, which would try to attach a
        // window to a closing screen.
        if(!dataDialog.isShowing() && !WorkHomeActivity.this.isFinishing()){
            dataDialog.show();
        }
    }

    /**
     * Closes the refresh or the load-more indicator depending on which one the current request
     * came from.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs when another screen posts this tag. Phase 1 moves both the cached config and the dialog
     * to phase 2. Any other phase closes the dialog and silently re-checks the config, which
     * reopens it if uploads are still needed.
     */
    @Subscriber(tag = "refresh_work_configure_dialog")
    private void closeWith(MessageBean bean) {
        // Ignores events once the screen is closing, when the event is null, or before any dialog
        // has been created.
        if(isFinishing() || bean == null || dataDialog == null){
            return;
        }
        if(bean.phase == 1){
            configBean.phase = 2;
            dataDialog.setConfigBean(2);
        }else{
            dataDialog.dismiss();
            checkStudentConfig(false,null);
        }
    }
}
