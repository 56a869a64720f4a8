/*
 * Shows the student's internship registrations for one plan as a paged list, filtered by
 * registration type, status and a search keyword. The filter dialogs, the plan picker and the
 * search box all call smartRefreshLayout.autoRefresh. That runs onRefresh, which resets pageNum to
 * 1 and calls pageRegistrationList; load-more increments pageNum and calls the same method.
 * pageRegistrationList builds the request from the current fields and, on success, replaces or
 * appends to signUpList, which the adapter reads directly. Accepting or rejecting an offer goes
 * through a confirmation dialog to inviteSelect, which refreshes the list once the server accepts
 * it.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkSignUpAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.PageRegistrationListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityWorkSignUpBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;
import com.solsaria.youthschool.view.dialog.SimpleListDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实习报名
 */
public class WorkSignUpActivity extends BaseActivity {

    ActivityWorkSignUpBinding viewBinding;
    /**
     * Backing list shared with signUpAdapter by reference; it is cleared and appended in place so
     * the adapter sees changes after notifyDataSetChanged.
     */
    private List<PageRegistrationListBean.DataBean> signUpList = new ArrayList<>();
    /**
     * One-based page index sent as pageNum; the page size is fixed at 10 in pageRegistrationList.
     */
    private int pageNum = 1;
    private WorkSignUpAdapter signUpAdapter;
    /**
     * Set by the last onRefresh (true) or onLoadMore (false) and read by finishRefresh and
     * onError; the first load from bindView runs with the initial false.
     */
    private boolean isRefresh;
    private SimpleListDialog oneDialog;
    private SimpleListDialog twoDialog;
    /**
     * 0 means no filter: pageRegistrationList only sends registrationType when it is above 0.
     */
    private int registrationType;//报名类型0.全部 1.企业邀约 2.校内选择 3.自主选择
    /**
     * The status dialog's "all" choice stores -1, so both 0 and -1 leave status out of the
     * request, which only sends values above 0.
     */
    private int status;//状态0.全部 1.已报名 2.录取待确认 3.已确认。4.已拒绝 5.待审核 6.已驳回

    /**
     * Plan fields are read from SPUtils once, when the activity is constructed; the plan picker
     * callback updates only these fields and does not write them back to SPUtils.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID,0);
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    private String planStartDate = SPUtils.getString(Constants.PLAN_START_DATE);
    private String planEndDate = SPUtils.getString(Constants.PLAN_END_DATE);
    private SelectPlanDialog planDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkSignUpBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView(){
        setTitle("实习报名");
        // The plan label in the title bar is set only when a stored plan name exists.
        if (!TextUtils.isEmpty(planName)){
            setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
        }

        // The adapter holds the same list instance, so pageRegistrationList must mutate signUpList
        // in place rather than reassign it.
        signUpAdapter = new WorkSignUpAdapter(R.layout.recycler_work_sign_up,signUpList);
        viewBinding.recycler.setAdapter(signUpAdapter);

        // The first load uses pageNum 1 with isRefresh still false, so finishRefresh ends it
        // through finishLoadMore.
        pageRegistrationList();
        setOnClickListener();
    }

    private void setOnClickListener() {
        viewBinding.llType.setOnClickListener(this);
        viewBinding.llStatus.setOnClickListener(this);

        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 3 is the value of EditorInfo.IME_ACTION_SEARCH; autoRefresh leads to onRefresh,
            // which reads the keyword from etSearch when it builds the request.
            if (actionId == 3){
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        viewBinding.iconSearch.setOnClickListener(v -> {
            // The icon triggers a search only for a non-empty keyword; a cleared keyword takes
            // effect on the next refresh started some other way.
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())){
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
            }
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Advances the page before the request; a failed load rolls it back, so the next
                // load-more asks for the same page again.
                pageNum ++;
                pageRegistrationList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Resetting to page 1 makes onSuccess clear signUpList before adding, so a refresh
                // replaces the list instead of appending to it.
                pageNum = 1;
                pageRegistrationList();
            }
        });
        signUpAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Self-selected records (type 3) open their detail by recordId and flowId; every other
            // type opens the position detail with the current plan's id and dates and isBtn false.
            if(signUpList.get(position).type == 3){ //自主选择
                Intent intent = new Intent(this,SelfSelectionJobDetailActivity.class);
                intent.putExtra("recordId",signUpList.get(position).recordId);
                intent.putExtra("flowId",signUpList.get(position).flowId);
                startActivity(intent);
            }else {
                Intent intent = new Intent(this,JobDetailActivity.class);
                intent.putExtra("positionId",signUpList.get(position).positionId);
                intent.putExtra("planId",planId);
                intent.putExtra("planStartDate",planStartDate);
                intent.putExtra("planEndDate",planEndDate);
                intent.putExtra("title","岗位详情");
                intent.putExtra("isBtn",false);
                startActivity(intent);
            }
        });

        signUpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.btn_1: //接收录取
                    // btn_1 has two uses: status 2 asks to accept the offer, and status 6 reopens
                    // the self-selection form with the record id for resubmission. For any other
                    // status the tap does nothing.
                    if (signUpList.get(position).status == 2){
                        showDialog(1,position,"接收录取",R.mipmap.icon_tip3,"您确认接受录取？","取消",true,"确认",true);
                    }else if (signUpList.get(position).status == 6){ // 自主选择驳回，再次提交
                        Intent intent2 = new Intent(this,SelfSelectionJobActivity.class);
                        intent2.putExtra("recordId",signUpList.get(position).recordId);
                        intent2.putExtra("planStartDate",planStartDate);
                        intent2.putExtra("planEndDate",planEndDate);
                        startActivity(intent2);
                    }
                    break;
                case R.id.btn_2: //拒绝录取
                    // btn_2 always asks for confirmation and then submits selectType 2, with no
                    // status check.
                    showDialog(2,position,"拒绝录取",R.mipmap.icon_tip3,"您确认拒绝录取？","取消",true,"确认",true);
                    break;
            }
        });
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        showStudyDialog();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.ll_type:
                showOneDialog();
                break;
            case R.id.ll_status:
                showTwoDialog();
                break;
        }
    }

    private void showStudyDialog() {
        // The dialog is created once and reused. Its callback switches the plan for this screen
        // only, updates the title label and reloads from page 1 under the new planId.
        if (planDialog == null){
            planDialog = new SelectPlanDialog(this, R.style.dialog, (planId, name, startDate, endDate) -> {
                this.planId = planId;
                this.planName = name;
                this.planStartDate = startDate;
                this.planEndDate = endDate;
                setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }

        if (!planDialog.isShowing()){
            planDialog.show();
        }
    }

    private void showOneDialog() {

        // The list is rebuilt on every call, but only the first call uses it, because the dialog
        // is cached after creation.
        List<StringBean> list = new ArrayList<>();
        list.add(new StringBean(0,"全部"));
        list.add(new StringBean(1,"企业邀约"));
        list.add(new StringBean(2,"校内选择"));
        list.add(new StringBean(3,"自主选择"));

        if (oneDialog == null){
            oneDialog = new SimpleListDialog(this, R.style.dialog, "筛选", "报名类型", list, (integer, type) -> {
                registrationType = integer;
                // Choosing "all" (0) restores the placeholder label and also drops the filter from
                // the request, since only values above 0 are sent.
                viewBinding.tvType.setText(integer <= 0 ? "报名类型" : type);
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        if (!oneDialog.isShowing()){
            oneDialog.show();
        }
    }


    private void showTwoDialog() {
        List<StringBean> list = new ArrayList<>();
        // "All" is -1 here, unlike 0 in the type dialog; both are left out of the request because
        // of the status > 0 check.
        list.add(new StringBean(-1,"全部"));
        list.add(new StringBean(1,"已报名"));
        list.add(new StringBean(2,"录取待确认"));
        list.add(new StringBean(3,"已确认"));
        list.add(new StringBean(4,"已拒绝"));
        list.add(new StringBean(5,"待审核"));
        list.add(new StringBean(6,"已驳回"));

        if (twoDialog == null){
            twoDialog = new SimpleListDialog(this, R.style.dialog, "筛选", "报名状态", list, (integer, type) -> {
                status = integer;
                viewBinding.tvStatus.setText(integer <= 0 ? "报名状态" : type);
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        if (!twoDialog.isShowing()){
            twoDialog.show();
        }
    }

    private void pageRegistrationList(){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        // The request body is {pageNum, pageSize: 10, paramData: {planId, optional
        // registrationType, status, keyword}}. For example, type 2 with status "all" and an empty
        // search gives paramData {planId, registrationType: 2}.
        JSONObject json = new JSONObject(map);
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("planId",planId);
            if (registrationType > 0){
                jsonData.put("registrationType",registrationType);
            }
            if (status > 0){
                jsonData.put("status",status);
            }
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())){
                jsonData.put("keyword",viewBinding.etSearch.getText().toString());
            }
            json.put("paramData",jsonData);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        ServicePro.get().pageRegistrationList(json.toString(),new JsonCallback<PageRegistrationListBean>(PageRegistrationListBean.class) {
            @Override
            public void onSuccess(PageRegistrationListBean resp) {
                finishRefresh();
                // Page 1 clears the list so that a refresh replaces the rows; later pages append.
                if (pageNum == 1){
                    signUpList.clear();
                }
                if (CollectionUtils.isNotEmpty(resp.data)){
                    signUpList.addAll(resp.data);

                    // useTime is recomputed for every row, including rows from earlier pages, as
                    // milliseconds from now until offerDate. An offerDate one hour ahead gives
                    // about 3,600,000, and an empty offerDate gives 0.
                    for (int i = 0; i < signUpList.size(); i++) {
                        if (TextUtils.isEmpty(signUpList.get(i).offerDate)){
                            signUpList.get(i).setUseTime(0);
                        }else {
                            signUpList.get(i).setUseTime(Utils.dateToTimestampLong(signUpList.get(i).offerDate) - System.currentTimeMillis());
                        }
                    }
                }
                // The empty view is set only when the whole list is empty, not merely when the
                // page just returned nothing.
                if (CollectionUtils.isEmpty(signUpList)){
                    signUpAdapter.setEmptyView(emptyView(R.mipmap.img_empty2,R.color.color_999999,"暂无数据"));
                }
                signUpAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(""+msg);
                // Only a failed load-more past page 1 rolls pageNum back; a failed refresh keeps
                // pageNum at 1.
                if (!isRefresh && pageNum > 1){
                    pageNum --;
                }
                finishRefresh();
            }
        });
    }

   /**
    * The row is read by position when the request is built, so the position must still point at
    * the same item in signUpList.
    */
   private void inviteSelect(int position,int selectType){ // 接受或拒绝录取，selectType 1.接受 2.拒绝
        // The request carries the row's positionId and recordId together with the current planId
        // and selectType. On success the list reloads from page 1 so the row shows its new status.
        showWaitingDialog("提交中",false);
        Map<String, Object> map = new HashMap<>();
        map.put("planId",planId);
        map.put("positionId",signUpList.get(position).positionId);
        map.put("recordId",signUpList.get(position).recordId);
        map.put("selectType",selectType);
        JSONObject json = new JSONObject(map);
        ServicePro.get().inviteSelect(json.toString(),new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean resp) {
                ToastUtil.showMessage("提交成功");
                dismissWaitingDialog();
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(""+msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * type is passed on as selectType (1 accept, 2 reject). The confirm callback dismisses the
     * dialog and then submits; the close and outside-touch callbacks only dismiss. The cancel
     * button is shown only when cancelText is non-empty.
     */
    private void showDialog(int type, int position,String title, int image, String content, String cancelText, boolean cancelImgShow, String sureText, boolean canCancel){
        PermissionSettingDialog dialog = new PermissionSettingDialog(this, R.style.dialog, title, image, content, cancelText, sureText, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialogs, boolean confirm) {
                dialogs.dismiss();
                inviteSelect(position,type);
            }

            @Override
            public void onClear(Dialog dialogs) {
                dialogs.dismiss();
            }

            @Override
            public void onTouch(Dialog dialogs) {
                dialogs.dismiss();
            }
        });
        dialog.setCancelShow(!TextUtils.isEmpty(cancelText)).setCancelImgShow(cancelImgShow).setCanCancel(canCancel).show();
    }

    /**
     * Stops whichever indicator the current request started, so isRefresh must be set before
     * pageRegistrationList is called.
     */
    private void finishRefresh(){
        if (isRefresh){
            viewBinding.smartRefreshLayout.finishRefresh();
        }else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

}
