/*
 * Lists internship achievements for the selected plan in one of two modes, chosen by the stored
 * user_type. For type 1 the whole list for the current user comes from one endpoint, load-more and
 * search are hidden and the add button is shown; any other type pages through a second endpoint
 * ten rows at a time with an optional keyword. internshipAchievementList builds the request from
 * the shared pageNum, planId and search text, and its callbacks merge the results and close the
 * refresh or load-more indicator that finishRefresh picks from isRefresh. Pull-to-refresh, search,
 * the plan picker and a "refresh_job_activity" event all restart from page 1.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkAchievementAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.response.InternshipAchievementDetailBean;
import com.solsaria.youthschool.business.bean.response.InternshipAchievementListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityWorkAchievementBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 实习成果
 */
public class WorkAchievementActivity extends BaseActivity {

    /**
     * Shared with the adapter; the item click handler indexes into it, so it is only changed
     * before notifyDataSetChanged.
     */
    private List<InternshipAchievementDetailBean.DataBean> list;
    private WorkAchievementAdapter adapter;
    ActivityWorkAchievementBinding viewBinding;
    private SelectPlanDialog planDialog;

    /**
     * Starts from the stored PLAN_ID, 0 if none, and is then replaced by the plan dialog's choice,
     * which is kept only in this field.
     */
    private int planId;

    private String planName;
    //1 学生
    public int userType;

    /**
     * Page for the paged endpoint; load-more increments it before the request and onError rolls it
     * back.
     */
    private int pageNum =1;

    //是否是刷新操作
    private boolean isRefresh = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkAchievementBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registered here and unregistered in onDestroy, so refreshWith receives tagged events
        // only while the activity exists.
        EventBus.getDefault().register(this);
        list = new ArrayList<>();
        planId = SPUtils.getInt(Constants.PLAN_ID,0);
        planName = SPUtils.getString(Constants.PLAN_NAME);
        // A missing user_type defaults to 1, the student layout.
        userType = SPUtils.getInt("user_type",1);
        bindView();
    }

    public void bindView() {
        setTitle("实习成果");
        // The plan title on the right is set only when a stored name exists; the plan dialog sets
        // it later otherwise.
        if(!TextUtils.isEmpty(planName)){
            setRightText2(planName,R.color.color_1BAFA2,R.mipmap.icon_arrow_down6);
        }
        viewBinding.etSearch.setHint(userType ==2 ? "姓名/专业指导教师/教工号" : "输入关键字");
        adapter = new WorkAchievementAdapter(R.layout.recycler_work_achievement,list);
        viewBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(this,AddWorkAchievementActivity.class);
            // Opens the editor for the tapped entry by its id; the commit button opens the same
            // screen without this extra to add a new one.
            intent.putExtra("internshipAchievementId",list.get(position).id);
            startActivity(intent);
        });
        viewBinding.llButton.setVisibility(userType ==1? View.VISIBLE : View.GONE);
        viewBinding.flSearch.setVisibility(userType == 1 ? View.GONE : View.VISIBLE);
        viewBinding.btnCommit.setOnClickListener(this);
        // Load-more is enabled only for the paged mode; type 1 always loads the full list at once.
        viewBinding.refreshLayout.setEnableLoadMore(userType != 1);
        viewBinding.etSearch.setHint(userType == 1 ? "输入关键字" : "姓名/专业指导教师/教工号");
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, at page 2 a load-more asks for page 3 and appends it, while a
                // refresh resets to 1 and replaces the list.
                pageNum ++;
                isRefresh = false;
                internshipAchievementList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isRefresh = true;
                internshipAchievementList();
            }
        });

        // The keyboard search action refreshes even with empty text, which drops the keyword;
        // autoRefresh fires onRefresh, so the search starts at page 1.
        viewBinding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if(i == EditorInfo.IME_ACTION_SEARCH){
                viewBinding.refreshLayout.autoRefresh();
                Utils.hideKeyboard(textView);
                return true;
            }
            return false;
        });
        viewBinding.iconSearch.setOnClickListener(v -> {
            // The icon, unlike the keyboard action, refreshes only when text is present.
            if(!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())){
                viewBinding.refreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
            }
        });
        // The first load is called directly; isRefresh starts true, so finishRefresh closes the
        // refresh indicator.
        internshipAchievementList();
    }

    /**
     * 获取我的实习成果
     */
    private void internshipAchievementList(){
        Map<String,Object> map = new HashMap();
        // Type 1 sends planId and studentId as flat fields; the paged request wraps planId and the
        // keyword in paramData beside the paging fields.
        if(userType == 1){
            map.put("planId",planId);//实习计划id
            map.put("studentId", SPUtils.getInt("user_id"));
        }else{
            map.put("pageNum",pageNum);
            map.put("pageSize",10);
            Map<String,Object> map2 = new HashMap();
            map2.put("planId",planId);//实习计划id
            // The keyword is added only when non-empty, so an empty search asks for the unfiltered
            // page.
            if(!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())){
                map2.put("keyWords",viewBinding.etSearch.getText().toString());
            }
            map.put("paramData",map2);
        }

        JSONObject json = new JSONObject(map);
        String url = userType ==1 ? "/internshipJob/internship/internshipAchievement/internshipAchievementList"
                : "/internshipJob/internship/internshipAchievement/internshipAchievementPage";
        ServicePro.get().internshipAchievementList(url,json.toString(), new JsonCallback<InternshipAchievementListBean>(InternshipAchievementListBean.class) {
            @Override
            public void onSuccess(InternshipAchievementListBean bean) {
                finishRefresh();
                // Type 1 always replaces the list; paged mode replaces it only on page 1 and
                // otherwise appends, so page 2's ten rows after page 1's ten make twenty.
                if(userType == 1){
                    list.clear();
                }else{
                    if(pageNum == 1){
                        list.clear();
                    }
                }
                if(CollectionUtils.isNotEmpty(bean.data)){
                    list.addAll(bean.data);
                }
                // The empty view is set only when nothing is left after merging, including a
                // failed-to-fill first page.
                if(CollectionUtils.isEmpty(list)){
                    adapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999,"暂无数据"));
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(""+msg);
                // A failed load-more steps the page back, e.g. going from 2 to 3 fails and leaves
                // 2, so the next load-more asks for 3 again; a failed refresh keeps page 1.
                if(!isRefresh){
                    pageNum --;
                }
                finishRefresh();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_commit:
                Intent intent = new Intent(this,AddWorkAchievementActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        showStudyDialog();
    }

    private void showStudyDialog() {
        if(planDialog == null){
            // Choosing a plan stores its id and name, updates the right title, then autoRefresh
            // reloads from page 1 with the new planId.
            planDialog = new SelectPlanDialog(this, R.style.dialog, (id, name, projectPlanId, internshipRequired) -> {
                WorkAchievementActivity.this.planId = id;
                WorkAchievementActivity.this.planName = name;
                setRightText2(name,R.color.color_1BAFA2,R.mipmap.icon_arrow_down6);
                viewBinding.refreshLayout.autoRefresh();
            });
        }
        if(!planDialog.isShowing()){
            planDialog.show();
        }
    }


    //完成刷新
    private void finishRefresh(){
        // Must match the request that started: a refresh closes the refresh indicator and a
        // load-more closes the load-more indicator, otherwise one of them stays spinning.
        if(isRefresh){
            viewBinding.refreshLayout.finishRefresh();
        }else{
            viewBinding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 刷新
     */
    @Subscriber(tag = "refresh_job_activity")
    private void refreshWith(MessageBean msg){
        // An event reloads from page 1 as a refresh, and is ignored once the screen
        // is finishing.
        if(!isFinishing()){
            pageNum = 1;
            isRefresh = true;
            internshipAchievementList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
