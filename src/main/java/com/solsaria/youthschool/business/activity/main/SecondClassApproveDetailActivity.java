/*
 * Shows one activity's application details and its approval flow to an approver, and lets them
 * agree to or reject it. bindView reads the activity id and task id from the launching intent,
 * builds a two-tab header and two lists, and sends three independent requests. activityDetail
 * fills the details list. flowGetCurrentNode fills the current-node header and stores the task id
 * used when submitting. flowGetFlowRecord fills the approval record list. Pull-to-refresh repeats
 * the same three requests. The agree and reject buttons open a comment dialog whose text goes to
 * activityApproval, which reloads the node and the records when it succeeds.
 */
package com.solsaria.youthschool.business.activity.main;

import android.os.Bundle;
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
import com.solsaria.youthschool.business.bean.response.ActivityDetailBean;
import com.solsaria.youthschool.business.bean.response.FlowGetCurrentNodeBean;
import com.solsaria.youthschool.business.bean.response.FlowGetFlowRecordBean;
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

public class SecondClassApproveDetailActivity extends BaseActivity {

    ActivitySecondClassApproveDetailBinding viewBinding;

    /**
     * Read from SPUtils once, when the activity object is constructed, with 1 as the default.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    private int id;
    /**
     * taskId comes from the intent and is only sent as a query parameter; taskIdPost is filled
     * from the current-node response and is the id put in the approval body.
     */
    private String taskId;
    private String taskIdPost;
    private ActivityDetailBean.DataBean detailBean;
    private SecondClassContentAdapter contentAdapter;
    private List<StringBean> contentList = new ArrayList<>();

    private SecondClassApproveAdapter approveAdapter;
    private List<FlowGetFlowRecordBean.DataBean> approveList = new ArrayList<>();

    private SecondClassApproveTopAdapter topAdapter;
    private List<StringBean> topList = new ArrayList<>();
    /**
     * Index of the highlighted tab. It starts at 0 to match the first tab being marked selected in
     * bindView.
     */
    private int selectPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivitySecondClassApproveDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    private void bindView() {
        setTitle("活动详情");

        // An id extra missing from the intent gives 0, which is then sent as the activity id.
        id = getIntent().getIntExtra("id", 0);
        taskId = getIntent().getStringExtra("taskId");

        topList.clear();
        topList.add(new StringBean(1, "申请详情"));
        topList.add(new StringBean(2, "审批流程"));
        // Preselecting tab 0 keeps the item state consistent with selectPos starting at 0.
        topList.get(0).setSelect(true);

        topAdapter = new SecondClassApproveTopAdapter(R.layout.recycler_second_class_approve_top, topList);
        viewBinding.recyclerTop.setAdapter(topAdapter);

        contentAdapter = new SecondClassContentAdapter(R.layout.recycler_second_class_content, contentList);
        viewBinding.recyclerContent.setAdapter(contentAdapter);
        approveAdapter = new SecondClassApproveAdapter(R.layout.recycler_second_class_approve, approveList);
        viewBinding.recyclerApprove.setAdapter(approveAdapter);

        // The three requests do not wait on each other, so their responses can arrive in any
        // order. Each callback updates only its own part of the screen.
        activityDetail();
        flowGetCurrentNode();
        flowGetFlowRecord();

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            activityDetail();
            flowGetCurrentNode();
            flowGetFlowRecord();
        });
        // Every list is loaded in one response, so only pull-down refresh is enabled.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        viewBinding.btnReject.setOnClickListener(this);
        viewBinding.btnAgree.setOnClickListener(this);

        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the tab that is already selected does nothing, which avoids redundant item
            // redraws.
            if (selectPos == position) {
                return;
            }
            if (selectPos < topList.size()) {
                // For example, with selectPos 0 and a tap on position 1, tab 1 is marked selected,
                // tab 0 is cleared and redrawn, selectPos becomes 1, the details list is hidden
                // and the record list is shown.
                topList.get(position).setSelect(true);
                if (selectPos != -1) {
                    topList.get(selectPos).setSelect(false);
                    topAdapter.notifyItemChanged(selectPos, 0);
                }
                selectPos = position;
                topAdapter.notifyItemChanged(position, 0);

                // Position 0 maps to the details list and position 1 to the approval records.
                // Exactly one of the two lists is visible after a switch.
                viewBinding.recyclerContent.setVisibility(selectPos == 0 ? View.VISIBLE : View.GONE);
                viewBinding.recyclerApprove.setVisibility(selectPos == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {

            // The dialog is built once on first tap and reused afterwards. Text submitted from it
            // is sent with type 2.
            case R.id.btn_reject:
                if (reasonDialog == null) {
                    reasonDialog = new RejectReasonDialog2(this, 2);
                    reasonDialog.setmOnTextSendListener(new RejectReasonDialog2.OnTextSendListener() {
                        @Override
                        public void dismiss() {
                        }

                        @Override
                        public void onTextSend(String msg) {
                            activityApproval(msg, 2);
                        }
                    });
                }
                reasonDialog.show();
                break;

            // Same lazy, reused dialog pattern as reject, but built with mode 1, and its text is
            // sent with type 1.
            case R.id.btn_agree:
                if (reasonDialogTow == null) {
                    reasonDialogTow = new RejectReasonDialog2(this, 1);
                    reasonDialogTow.setmOnTextSendListener(new RejectReasonDialog2.OnTextSendListener() {
                        @Override
                        public void dismiss() {
                        }

                        @Override
                        public void onTextSend(String msg) {
                            activityApproval(msg, 1);
                        }
                    });
                }
                reasonDialogTow.show();
                break;
        }
    }

    /**
     * Kept as fields so each dialog, and its listener, is created at most once per activity
     * instance.
     */
    private RejectReasonDialog2 reasonDialog;
    private RejectReasonDialog2 reasonDialogTow;


    private void activityDetail() {
        HttpParams params = new HttpParams();

        params.put("id", id);

        ServicePro.get().activityDetail(params, new JsonCallback<ActivityDetailBean>(ActivityDetailBean.class) {

            @Override
            public void onSuccess(ActivityDetailBean bean) {
                // Both the detail and the node callbacks stop the refresh indicator, on success
                // and on error, so it ends whichever response arrives first.
                viewBinding.smartRefreshLayout.finishRefresh();

                // When data is null, the previous rows stay on screen unchanged.
                detailBean = bean.data;
                if (detailBean != null) {

                    contentList.clear();
                    // The first row carries only the activity name, in the fourth argument, with
                    // no label, unlike the labelled rows below it.
                    contentList.add(new StringBean(null, null, null, detailBean.name));
                    contentList.add(new StringBean("活动积分", Utils.doubleNoZero(detailBean.point)));
                    contentList.add(new StringBean("活动级别", detailBean.levelName));
                    contentList.add(new StringBean("活动类别", detailBean.categoryName));
                    contentList.add(new StringBean("活动地点", detailBean.address));
                    // Start and end times are each formatted by Utils.getDayTime1 and joined with
                    // " - " into a single row.
                    contentList.add(new StringBean("活动时间", Utils.getDayTime1(detailBean.startTime) + " - " + Utils.getDayTime1(detailBean.endTime)));
                    contentList.add(new StringBean("活动介绍", null, detailBean.describes));
                    contentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void flowGetCurrentNode() {
        HttpParams params = new HttpParams();

        params.put("taskId", taskId);

        ServicePro.get().flowGetCurrentNode(params, new JsonCallback<FlowGetCurrentNodeBean>(FlowGetCurrentNodeBean.class) {

            @Override
            public void onSuccess(FlowGetCurrentNodeBean bean) {

                viewBinding.smartRefreshLayout.finishRefresh();
                // A null data leaves the header, the button bar and taskIdPost as they were.
                if (bean.data != null) {
                    // This is the only place taskIdPost is set, so approval submits the task id
                    // from the last successful node query.
                    taskIdPost = bean.data.taskId;

                    // The node name and the approver name, passed through
                    // AESEncryptionUtil.decrypt, are shown together separated by two spaces.
                    viewBinding.tvName.setText(String.format("%s  %s",
                            bean.data.nodeName,
                            AESEncryptionUtil.decrypt(bean.data.approveName)));
                    // The agree and reject bar is shown only when the server reports canApprove.
                    viewBinding.llBottom.setVisibility(bean.data.canApprove ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(String msg) {

                ToastUtil.showMessage("" + msg);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void flowGetFlowRecord() {
        HttpParams params = new HttpParams();

        params.put("taskId", taskId);

        ServicePro.get().flowGetFlowRecord(params, new JsonCallback<FlowGetFlowRecordBean>(FlowGetFlowRecordBean.class) {

            @Override
            public void onSuccess(FlowGetFlowRecordBean bean) {

                // The list is cleared before copying, so a null or empty data ends up as an empty
                // list rather than keeping old records.
                approveList.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    approveList.addAll(bean.data);
                }
                approveAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {

                ToastUtil.showMessage("" + msg);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void activityApproval(String msg, int type) {
        // The waiting dialog is dismissed in both callbacks, so it never outlives the request.
        showWaitingDialog("加载中", false);
        Map<String, Object> hashMap = new HashMap<>();

        hashMap.put("activityId", id);
        hashMap.put("type", type);
        hashMap.put("comment", msg);
        // taskIdPost, not the intent's taskId, identifies the task being approved.
        hashMap.put("taskId", taskIdPost);

        // The map is serialized to a JSON string and sent as the request body.
        JSONObject jsonObject = new JSONObject(hashMap);
        ServicePro.get().activityApproval(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("提交成功");

                // Only the node and the records are reloaded after submitting; the activity
                // details are not requested again.
                flowGetCurrentNode();
                flowGetFlowRecord();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

}
