/*
 * Shows one self-selected internship record for approval and lets the user approve or reject it.
 * On creation and on each pull-to-refresh, it fetches the record details into a label/value list
 * and, in a separate request, fetches the current approval node. The approval history is fetched
 * only after that node arrives, using the task and instance ids the node may have replaced. Two
 * tabs switch between the details list and the history list. Approve and Reject each open a reason
 * dialog whose text is posted with the task id, after which the node and history are reloaded.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.SecondClassApproveAdapter;
import com.solsaria.youthschool.business.adapter.main.SecondClassApproveTopAdapter;
import com.solsaria.youthschool.business.adapter.main.SecondClassContentAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.FlowGetCurrentNodeBean;
import com.solsaria.youthschool.business.bean.response.FlowGetFlowRecordBean;
import com.solsaria.youthschool.business.bean.response.RegistrationGetSelfInfoBean;
import com.solsaria.youthschool.databinding.ActivitySecondClassApproveDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.RejectReasonDialog2;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 自主选择信息
 */
public class SelfSelectionJobDetailActivity extends BaseActivity {
    ActivitySecondClassApproveDetailBinding viewBinding;

    /**
     * 用户类型
     */
    public int userType = SPUtils.getInt("user_type", 1);

    /**
     * Last details payload from the server; replaced on every successful details fetch, and may
     * become null if the response has no data.
     */
    private RegistrationGetSelfInfoBean.DataBean detailBean;
    /**
     * Dialogs are built on first click and reused, so a reject dialog (type 2) and an approve
     * dialog (type 1) each exist at most once.
     */
    private RejectReasonDialog2 reasonDialog;
    private RejectReasonDialog2 reasonDialogTow;

    private SecondClassContentAdapter contentAdapter;
    private SecondClassApproveAdapter approveAdapter;

    /**
     * Backing lists are owned by the adapters after bindView; they are cleared and refilled in
     * place, then the adapter is notified, rather than being replaced.
     */
    private List<StringBean> contentList = new ArrayList<>();
    private List<FlowGetFlowRecordBean.DataBean> approveList = new ArrayList<>();

    private SecondClassApproveTopAdapter topAdapter;
    private List<StringBean> topList = new ArrayList<>();
    /**
     * Index of the highlighted tab in topList; starts at 0 to match the tab marked selected in
     * bindView.
     */
    private int selectPos = 0;
    /**
     * recordId keys the details request; taskId and flowId key the node, history and approval
     * requests, and the node response can overwrite them.
     */
    private int recordId;
    private String taskId;
    private String flowId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySecondClassApproveDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("自主选择信息");
        // Falls back to 0 when the launching intent did not supply a record id.
        recordId = getIntent().getIntExtra("recordId", 0);
        taskId = getIntent().getStringExtra("taskId");
        flowId = getIntent().getStringExtra("flowId");
        // Tab 0 is the details list and tab 1 the approval history; the first is pre-selected so
        // its highlight matches selectPos = 0.
        topList.clear();
        topList.add(new StringBean(1, "申请详情"));
        topList.add(new StringBean(2, "审批流程"));
        topList.get(0).setSelect(true);

        topAdapter = new SecondClassApproveTopAdapter(R.layout.recycler_second_class_approve_top, topList);
        viewBinding.recyclerTop.setAdapter(topAdapter);

        contentAdapter = new SecondClassContentAdapter(R.layout.recycler_second_class_content, contentList);
        viewBinding.recyclerContent.setAdapter(contentAdapter);

        approveAdapter = new SecondClassApproveAdapter(R.layout.recycler_second_class_approve, approveList);
        viewBinding.recyclerApprove.setAdapter(approveAdapter);

        //  详情
        activityDetail();
        //  当前审批节点
        flowGetCurrentNode();
        // A refresh repeats both independent requests; the history request is chained from the
        // node request and is not started here directly.
        viewBinding.smartRefreshLayout.setOnRefreshListener(layout -> {
            activityDetail();
            flowGetCurrentNode();
        });
        // Both lists come back complete in one response, so there is no paging to load.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.btnReject.setOnClickListener(this);
        viewBinding.btnAgree.setOnClickListener(this);

        // Moves the highlight from the old tab to the tapped one, redrawing both rows with a
        // payload, then shows only the matching list: position 1 hides the details list and shows
        // the history.
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            //  防止重复刷新
            if (selectPos != position && selectPos < topList.size()) {
                topList.get(position).setSelect(true);
                if (selectPos != -1) {
                    topList.get(selectPos).setSelect(false);
                    topAdapter.notifyItemChanged(selectPos, 0);
                }
                selectPos = position;
                topAdapter.notifyItemChanged(selectPos, 0);
                viewBinding.recyclerContent.setVisibility(selectPos == 0 ? View.VISIBLE : View.GONE);
                viewBinding.recyclerApprove.setVisibility(selectPos == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the approve and reject buttons are handled here; any other click is left to the
        // base class.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_agree:
                if (reasonDialogTow == null) {
                    reasonDialogTow = new RejectReasonDialog2(this,1);
                    reasonDialogTow.setmOnTextSendListener(new RejectReasonDialog2.OnTextSendListener() {
                        @Override
                        public void onTextSend(String reason) {
                            // Type 1 is sent as approve and type 2 as reject, matching the type
                            // given to each dialog.
                            activityApproval(reason, 1);
                        }

                        @Override
                        public void dismiss() {

                        }
                    });
                }
                reasonDialogTow.show();
                break;
            case R.id.btn_reject:
                if (reasonDialog == null) {
                    reasonDialog = new RejectReasonDialog2(this,2);
                    reasonDialog.setmOnTextSendListener(new RejectReasonDialog2.OnTextSendListener() {
                        @Override
                        public void onTextSend(String reason) {
                            activityApproval(reason, 2);
                        }

                        @Override
                        public void dismiss() {

                        }
                    });
                }
                reasonDialog.show();
                break;
        }
    }


    /**
     * 获取详情
     */
    private void activityDetail() {
        // Requests the record's details by recordId, then rebuilds contentList as a section title
        // followed by one label/value row per field.
        HttpParams httpParams = new HttpParams();
        httpParams.put("recordId", recordId);
        ServicePro.get().registrationGetSelfInfo(httpParams, new JsonCallback<RegistrationGetSelfInfoBean>(RegistrationGetSelfInfoBean.class) {
            @Override
            public void onSuccess(RegistrationGetSelfInfoBean bean) {
                // Stops the pull-to-refresh spinner; the node request also stops it, so whichever
                // finishes first ends the animation.
                viewBinding.smartRefreshLayout.finishRefresh();
                detailBean = bean.data;
                // Cleared before the null check, so an empty response leaves the details tab blank
                // instead of showing stale rows.
                contentList.clear();
                if (detailBean != null) {
                    // A row with only the last argument set is the section heading for the list.
                    contentList.add(new StringBean(null, null, null,"自主选择信息"));
                    contentList.add(new StringBean("实习地点", detailBean.addressTypeName));
                    contentList.add(new StringBean("企业（单位）名称", detailBean.companyName));
                    contentList.add(new StringBean("企业（单位）性质", detailBean.companyNatureName));
                    contentList.add(new StringBean("企业所在省市", detailBean.provinceCityName));
                    contentList.add(new StringBean("企业地址", detailBean.companyAddress));
                    contentList.add(new StringBean("实习时间", detailBean.internshipTimeName));
                    contentList.add(new StringBean("实习部门", detailBean.department));
                    contentList.add(new StringBean("实习岗位", detailBean.jobPosition));
                    contentList.add(new StringBean("企业指导老师", detailBean.mentorName));
                    contentList.add(new StringBean("指导老师电话", detailBean.mentorPhone));
                    contentList.add(new StringBean("实习签署协议（是/否）", detailBean.hasContractName));
                    contentList.add(new StringBean("意外伤害等保险购买（是/否）", detailBean.hasInsuranceName));
                    contentList.add(new StringBean("实习薪资（有/无）", detailBean.hasSalaryName));
                    // The salary amount is formatted by Utils.doubleNoZero and then suffixed with
                    // the per-month unit.
                    contentList.add(new StringBean("实习薪资", Utils.doubleNoZero(detailBean.salaryAmount)+"元/月"));
                }
                contentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 当前审批节点
     */
    private void flowGetCurrentNode(){
        // Looks up the current approval node; it fills the header, decides whether the
        // approve/reject bar shows, and chains the history request.
        HttpParams httpParams = new HttpParams();
        httpParams.put("taskId", taskId);
        httpParams.put("instanceId", flowId);
        ServicePro.get().flowGetCurrentNode(httpParams, new JsonCallback<FlowGetCurrentNodeBean>(FlowGetCurrentNodeBean.class) {
            @Override
            public void onSuccess(FlowGetCurrentNodeBean bean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                if(bean.data != null){
                    // The approver name arrives encrypted and is decrypted before it is shown next
                    // to the node name, separated by two spaces.
                    viewBinding.tvName.setText(String.format("%s  %s",bean.data.nodeName,AESEncryptionUtil.decrypt(bean.data.approveName)));
                    // The approve/reject bar is shown only when the server says this user can
                    // approve the current node.
                    viewBinding.llBottom.setVisibility(!bean.data.canApprove ? View.GONE : View.VISIBLE);
                    // 不为空时才重新赋值
                    if(!TextUtils.isEmpty(bean.data.taskId)){
                        taskId = bean.data.taskId;
                    }
                    // 不为空时才重新赋值
                    if(!TextUtils.isEmpty(bean.data.instanceId)){
                        flowId = bean.data.instanceId;
                    }
                    // Runs after the ids are updated, so the history is requested with the newest
                    // task and instance ids; when data is null, no history is fetched.
                    flowGetFlowRecord();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 审核流程
     */
    private void flowGetFlowRecord(){
        // Replaces the approval history list with the server's records; a null or empty result
        // leaves the history tab empty.
        HttpParams httpParams = new HttpParams();
        httpParams.put("taskId", taskId);
        httpParams.put("instanceId", flowId);
        ServicePro.get().flowGetFlowRecord(httpParams, new JsonCallback<FlowGetFlowRecordBean>(FlowGetFlowRecordBean.class) {
            @Override
            public void onSuccess(FlowGetFlowRecordBean bean) {
                approveList.clear();
                if(CollectionUtils.isNotEmpty(bean.data)){
                    approveList.addAll(bean.data);
                }
                approveAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 活动审批
     *
     * @param type 1 通过 2 不通过
     */
    private void activityApproval(String reason, int type) {
        // A non-cancelable waiting dialog blocks further input until the submission returns.
        showWaitingDialog("加载中", false);
        // Sends a JSON body of type (1 approve, 2 reject), the reason as comment, and the current
        // taskId; taskId may have been replaced by the latest node response.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("comment", reason);
        params.put("taskId", taskId);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().activityApproval(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean commonResponse) {
                dismissWaitingDialog();
                ToastUtil.showMessage("提交成功");
                // Reloads the node after a successful submit, so canApprove can hide the button
                // bar and the history shows the new step.
                flowGetCurrentNode();
            }

            @Override
            public void onError(String message) {
                // On failure, the dialog is dismissed and nothing is reloaded, so the user can try
                // again with the same taskId.
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", message));
            }
        });
    }
}
