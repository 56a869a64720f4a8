/*
 * Shows one student leave request to a teacher in read-only form and, while it is pending, lets
 * the teacher reject or approve it. learnInfoDetail loads the detail for the intent id and fills
 * flowList and renewalList. It then starts dictionary lookups: task() for step states, dataType()
 * for the three radio groups, and learnLeaveList() for the status title when the caller passed no
 * status list. onClick opens a reason dialog whose text goes to rejectTask or executeTask, and
 * both reload through the pull-to-refresh layout. detailBean is shared state that the click and
 * approval paths read, so they depend on an earlier successful load.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.base.CommonRadioAdapter;
import com.solsaria.youthschool.business.adapter.main.LeaveFlowAdapter;
import com.solsaria.youthschool.business.adapter.main.LeaveRenewalAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;
import com.solsaria.youthschool.business.bean.response.LearnInfoDetailBean;
import com.solsaria.youthschool.databinding.ActivityLeaveApplyBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.ToValueUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.RejectReasonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 请假详情（老师端）：查看学生的请假、续假和审批流程，待审批时可驳回或同意
 */
public class LeaveDetailTeacherActivity extends BaseActivity {

    ActivityLeaveApplyBinding viewBinding;
    /**
     * Backing list of the flow adapter. It is rebuilt on each load with all renewal steps first
     * and the request's own steps after them.
     */
    private List<LearnInfoDetailBean.DataBean.LearnWorkLeaveProgressionInfoBean.LearnProgressionTaskVOSBean> flowList = new ArrayList<>();
    /**
     * One entry per renewal. It feeds renewalAdapter, and its emptiness decides whether fView is
     * shown.
     */
    private List<LearnInfoDetailBean.DataBean.LearnWorkLeaveProgressionInfoBean> renewalList = new ArrayList<>();
    /**
     * The three radio-group lists are filled by dataType with only the dictionary entries matching
     * the student's value. For official leave, the type list instead holds one synthetic entry.
     */
    private List<DataTypeBean.DataBean> leaveTypeList = new ArrayList<>();
    private List<DataTypeBean.DataBean> awayTypeList = new ArrayList<>();
    private List<DataTypeBean.DataBean> commentTypeList = new ArrayList<>();
    private CommonRadioAdapter typeAdapter, outAdapter, opinionAdapter;
    private LeaveFlowAdapter flowAdapter;
    private LeaveRenewalAdapter renewalAdapter;
    /**
     * 请假状态字典（learn_leave_students），列表页传入，没有时请求
     */
    private List<DataTypeBean.DataBean> learnLeaveList = new ArrayList<>();
    /**
     * Replaced on every successful load, possibly with null. onClick, executeTask and rejectTask
     * read it later.
     */
    private LearnInfoDetailBean.DataBean detailBean;
    /**
     * Defaults to 0 when the extra is missing. It is the key sent to learnInfoDetail on every
     * load.
     */
    private int id;
    /**
     * Only compared against "31", to choose between the roster row and the user row for official
     * leave.
     */
    private String businessType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLeaveApplyBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("请假详情");
        id = getIntent().getIntExtra("id", 0);
        businessType = getIntent().getStringExtra("businessType");
        // The unchecked cast keeps whatever list the caller serialized. When the extra is absent
        // the list stays empty, and the first load then requests the status dictionary itself.
        if (getIntent().getSerializableExtra("learnLeaveList") != null) {
            learnLeaveList = (List<DataTypeBean.DataBean>) getIntent().getSerializableExtra("learnLeaveList");
        }

        viewBinding.llType.tvTitle.setText("请假类型");
        // Each adapter is built once around a field list, so later code clears and refills that
        // same list and notifies the adapter instead of assigning a new list.
        viewBinding.llType.recycler.setAdapter(typeAdapter = new CommonRadioAdapter(R.layout.recycler_common_radio, leaveTypeList));
        viewBinding.llOut.tvTitle.setText("外出情况");
        viewBinding.llOut.recycler.setAdapter(outAdapter = new CommonRadioAdapter(R.layout.recycler_common_radio, awayTypeList));
        viewBinding.llOpinion.tvTitle.setText("监护人意见");
        viewBinding.llOpinion.recycler.setAdapter(opinionAdapter = new CommonRadioAdapter(R.layout.recycler_common_radio, commentTypeList));
        viewBinding.llReason.tvTitle.setText("请假事由");
        viewBinding.recyclerRenewal.setAdapter(renewalAdapter = new LeaveRenewalAdapter(R.layout.recycler_leave_renewal, renewalList));

        // 只读
        viewBinding.llReason.etFeedback.setEnabled(false);
        viewBinding.llReason.etFeedback.setFocusable(false);
        // The switch only displays leaveSchoolType and cannot be toggled.
        viewBinding.switchBtn.setEnabled(false);
        viewBinding.btnAddress.setVisibility(View.GONE);
        // The commit row stays hidden until a load finds the request pending.
        viewBinding.llCommit.setVisibility(View.GONE);
        viewBinding.img.setmActivity(this);

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Every refresh reruns the whole load. executeTask and rejectTask reach this path through
        // autoRefresh after they succeed.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> learnInfoDetail());
        viewBinding.btnOne.setOnClickListener(this);
        viewBinding.btnTwo.setOnClickListener(this);
        viewBinding.btnLook.setOnClickListener(this);

        learnInfoDetail();
    }

    private void learnInfoDetail() {
        ServicePro.get().learnInfoDetail(id, new JsonCallback<LearnInfoDetailBean>(LearnInfoDetailBean.class) {
            @Override
            public void onSuccess(LearnInfoDetailBean learnInfoDetailBean) {
                // The spinner is stopped first so it also ends when the early return below is
                // taken.
                viewBinding.smartRefreshLayout.finishRefresh();
                detailBean = learnInfoDetailBean.data;
                // Without data or leave info the method returns before anything is cleared, so the
                // screen keeps the previous load's content.
                if (detailBean == null || detailBean.learnWorkLeaveInfo == null) {
                    return;
                }
                LearnInfoDetailBean.DataBean.LearnWorkLeaveInfoBean info = detailBean.learnWorkLeaveInfo;

                // 流程：续假的流程在前，请假的流程在后
                flowList.clear();
                // Both lists are cleared before refilling so that a refresh does not append
                // duplicates.
                renewalList.clear();
                if (CollectionUtils.isNotEmpty(detailBean.learnWorkLeaveProgressionInfo)) {
                    renewalList.addAll(detailBean.learnWorkLeaveProgressionInfo);
                    for (LearnInfoDetailBean.DataBean.LearnWorkLeaveProgressionInfoBean bean : detailBean.learnWorkLeaveProgressionInfo) {
                        if (CollectionUtils.isNotEmpty(bean.learnProgressionTaskVOS)) {
                            flowList.addAll(bean.learnProgressionTaskVOS);
                        }
                    }
                }
                // The flow section depends only on the request's own steps. Example: two renewals
                // with 2 steps each plus 3 request steps give 7 entries, renewals first. With no
                // request steps, flowList still holds 4 entries but the section is hidden.
                if (CollectionUtils.isNotEmpty(detailBean.learnTaskVOS)) {
                    flowList.addAll(detailBean.learnTaskVOS);
                    // A new adapter is made on each load and sized by the full step count. It is
                    // attached to recyclerFlow only once task() returns the state dictionary.
                    flowAdapter = new LeaveFlowAdapter(flowList.size(), R.layout.recycler_leave_flow, flowList);
                    task();
                    viewBinding.llFlow.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llFlow.setVisibility(View.GONE);
                }
                viewBinding.fView.setVisibility(renewalList.isEmpty() ? View.GONE : View.VISIBLE);

                // Empty parts are skipped along with their separator. Example: department "A", no
                // speciality, class "C" gives "A | C".
                String classValue = TextUtils.isEmpty(info.departmentName) ? "" : info.departmentName + " | ";
                classValue += TextUtils.isEmpty(info.specialityName) ? "" : info.specialityName + " | ";
                classValue += info.className;
                // Name and student number arrive encrypted. They are decrypted, joined with two
                // spaces, and the same text is reused as the renewal header.
                String name = AESEncryptionUtil.decrypt(info.name) + "  " + AESEncryptionUtil.decrypt(info.studentNumber);
                viewBinding.tvName.setText(name);
                viewBinding.className.setText(classValue);
                GlideUtil.loadImg(getApplicationContext(), info.avatar, viewBinding.userHead, R.mipmap.icon_user_default);
                renewalAdapter.setTopMe(info.avatar, name, classValue);
                renewalAdapter.notifyDataSetChanged();

                // 因公请假只显示类型，其余显示学生填写的各项
                if (Objects.equals(info.leaveType, "10")) {
                    leaveTypeList.clear();
                    // A single entry with value "-1", already selected, stands in for the
                    // dictionary lookup that other leave types use.
                    leaveTypeList.add(new DataTypeBean.DataBean("因公请假", "-1", true));
                    typeAdapter.notifyDataSetChanged();
                    viewBinding.llPublic.setVisibility(View.VISIBLE);
                    viewBinding.reAddress.setVisibility(View.GONE);
                    // businessType "31" shows the roster button row, and any other value shows the
                    // user row. The two rows are never visible together in this branch.
                    viewBinding.reLook.setVisibility(Objects.equals(businessType, "31") ? View.VISIBLE : View.GONE);
                    viewBinding.reUser.setVisibility(Objects.equals(businessType, "31") ? View.GONE : View.VISIBLE);
                    viewBinding.llOut.getRoot().setVisibility(View.GONE);
                    viewBinding.llOpinion.getRoot().setVisibility(View.GONE);
                    viewBinding.llImg.setVisibility(View.GONE);
                    if (detailBean.businessDetail != null) {
                        // An empty department name leaves just the decrypted creator name and a
                        // trailing space.
                        viewBinding.teacherName.setText(AESEncryptionUtil.decrypt(detailBean.businessDetail.createName) + " " +
                                (TextUtils.isEmpty(detailBean.businessDetail.deptName) ? "" : detailBean.businessDetail.deptName));
                        viewBinding.tvLeaveTime.setText(detailBean.businessDetail.createTime);
                    }
                } else {
                    // Three independent asynchronous requests. Each fills its own list and adapter
                    // whenever its response arrives, in no fixed order.
                    dataType("leave_type", info.leaveType, leaveTypeList, typeAdapter);
                    dataType("away_type", info.awayType, awayTypeList, outAdapter);
                    dataType("comment_type", info.commentType, commentTypeList, opinionAdapter);
                    viewBinding.llPublic.setVisibility(View.GONE);
                    viewBinding.reUser.setVisibility(View.VISIBLE);
                    viewBinding.reAddress.setVisibility(View.VISIBLE);
                    viewBinding.llOut.getRoot().setVisibility(View.VISIBLE);
                    viewBinding.llOpinion.getRoot().setVisibility(View.VISIBLE);
                    // Attachment paths go to the image grid, which is hidden when there are none.
                    List<String> urls = new ArrayList<>();
                    if (CollectionUtils.isNotEmpty(info.learnWorkAttachments)) {
                        for (LearnInfoDetailBean.DataBean.LearnWorkAttachmentsBean bean : info.learnWorkAttachments) {
                            urls.add(bean.attachmentPath);
                        }
                    }
                    viewBinding.img.setData(urls, true);
                    viewBinding.llImg.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
                }

                // 销假照片
                List<String> cancelUrls = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(detailBean.xjAttachments)) {
                    for (LearnInfoDetailBean.DataBean.LearnWorkAttachmentsBean bean : detailBean.xjAttachments) {
                        cancelUrls.add(bean.attachmentPath);
                    }
                }
                viewBinding.cancelImg.setData(cancelUrls, true);
                // Cancellation photos show only when xjFlag is "1" and at least one photo exists.
                viewBinding.cancelImg.setVisibility("1".equals(info.xjFlag) && !cancelUrls.isEmpty() ? View.VISIBLE : View.GONE);

                // A status dictionary passed in by the caller is reused. Otherwise it is fetched
                // once, and later loads reuse the stored copy.
                if (CollectionUtils.isEmpty(learnLeaveList)) {
                    learnLeaveList();
                } else {
                    viewBinding.flowTitle.setText(ToValueUtils.getValue(learnLeaveList, info.xjFlag));
                }
                // Each time string is converted to a timestamp and split into a time-of-day label
                // and a day label. A missing time leaves the earlier text in place.
                if (!TextUtils.isEmpty(info.startTime)) {
                    String date = Utils.dateToTimestamp3(info.startTime);
                    viewBinding.llTime.startTime.setText(Utils.stampToDateHM(date));
                    viewBinding.llTime.startDay.setText(Utils.stampToDateDay(date));
                }
                if (!TextUtils.isEmpty(info.endTime)) {
                    String date = Utils.dateToTimestamp3(info.endTime);
                    viewBinding.llTime.endTime.setText(Utils.stampToDateHM(date));
                    viewBinding.llTime.endDay.setText(Utils.stampToDateDay(date));
                }
                // Durations over 24 hours show the day value with "天"; anything up to and
                // including 24 shows the hours with "h". Example: 30 hours uses the day field, 8
                // hours shows 8h. Zero hours leaves the label untouched.
                if (info.hours > 0) {
                    viewBinding.llTime.learnTime.setText(info.hours > 24 ? Utils.doubleNoZero(info.day) + "天"
                            : Utils.doubleNoZero(info.hours) + "h");
                }
                viewBinding.llReason.etFeedback.setText(info.leaveText);
                viewBinding.tvAddress.setText(info.location);
                viewBinding.tvAddress.setVisibility(View.VISIBLE);
                // The switch is checked only when leaveSchoolType equals 1.
                viewBinding.switchBtn.setChecked(info.leaveSchoolType == 1);

                // 待审批：驳回、同意
                if ("10".equals(info.xjFlag) && "0".equals(info.instanceState)) {
                    viewBinding.llCommit.setVisibility(View.VISIBLE);
                    viewBinding.btnOne.setVisibility(View.VISIBLE);
                    viewBinding.btnTwo.setVisibility(View.VISIBLE);
                    viewBinding.btnOne.setText("驳回");
                    viewBinding.btnTwo.setText("同意");
                } else {
                    viewBinding.llCommit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                // On failure the spinner stops and the message is shown; the previous content
                // stays on screen.
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(String.format("%s", message));
            }
        });
    }

    private void learnLeaveList() {
        // Stores the learn_leave_students dictionary for later loads and sets the title from the
        // current xjFlag. Errors are ignored, so the title simply stays unset.
        ServicePro.get().dataType("learn_leave_students", new JsonCallback<DataTypeBean>(DataTypeBean.class) {
            @Override
            public void onSuccess(DataTypeBean dataTypeBean) {
                learnLeaveList = new ArrayList<>();
                learnLeaveList.addAll(dataTypeBean.data);
                viewBinding.flowTitle.setText(ToValueUtils.getValue(learnLeaveList, detailBean.learnWorkLeaveInfo.xjFlag));
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    private void task() {
        // Fetches the task_state dictionary on every load. The flow adapter is handed the states
        // before it is attached, so rows render with their state labels.
        ServicePro.get().dataType("task_state", new JsonCallback<DataTypeBean>(DataTypeBean.class) {
            @Override
            public void onSuccess(DataTypeBean dataTypeBean) {
                flowAdapter.setValueData(dataTypeBean.data);
                viewBinding.recyclerFlow.setAdapter(flowAdapter);
            }

            @Override
            public void onError(String message) {
                // On error the flow adapter is never attached, so the step list keeps whatever
                // adapter it had before.
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * 只显示学生选中的那一项
     */
    private void dataType(String dictType, String value, List<DataTypeBean.DataBean> list, CommonRadioAdapter adapter) {
        // The list is cleared only on success. Example: value "2" against dictionary values "1",
        // "2", "3" leaves one selected entry. A value with no match leaves the group empty.
        ServicePro.get().dataType(dictType, new JsonCallback<DataTypeBean>(DataTypeBean.class) {
            @Override
            public void onSuccess(DataTypeBean dataTypeBean) {
                list.clear();
                for (DataTypeBean.DataBean bean : dataTypeBean.data) {
                    if (Objects.equals(value, bean.dictValue)) {
                        bean.setSelect(true);
                        list.add(bean);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The roster screen receives the businessDetail id only when the detail has loaded
            // with one. Otherwise it starts without the extra.
            case R.id.btn_look:
                Intent intent = new Intent(this, LeaveStudentRosterActivity.class);
                if (detailBean != null && detailBean.businessDetail != null)
                    intent.putExtra("id", detailBean.businessDetail.id);
                startActivity(intent);
                break;
            case R.id.btn_one: //驳回
                // The reject dialog is built with 0 and the approve dialog with 1. Only text sent
                // from the dialog triggers a request; dismissing it does nothing.
                RejectReasonDialog rejectDialog = new RejectReasonDialog(this, 0);
                rejectDialog.setmOnTextSendListener(new RejectReasonDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        rejectTask(msg);
                    }

                    @Override
                    public void dismiss() {
                    }
                });
                rejectDialog.show();
                break;
            case R.id.btn_two: //同意
                RejectReasonDialog passDialog = new RejectReasonDialog(this, 1);
                passDialog.setmOnTextSendListener(new RejectReasonDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        executeTask(msg);
                    }

                    @Override
                    public void dismiss() {
                    }
                });
                passDialog.show();
                break;
        }
    }

    private void executeTask(String msg) {
        // The waiting dialog cannot be cancelled and is closed in both callbacks.
        showWaitingDialog("加载中", false);
        Map<String, String> map = new HashMap<>();
        // Requires detailBean and its leave info to be non-null. The approve button only becomes
        // visible after a load that had leave info.
        map.put("instanceId", detailBean.learnWorkLeaveInfo.instanceId);
        map.put("reason", msg);
        ServicePro.get().executeTask(new JSONObject(map).toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("审批通过");
                // The reload refreshes the flow and status and hides the buttons once the request
                // is no longer pending.
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", message));
            }
        });
    }

    /**
     * 续假的审批（progressionFlag 为 1）走续假驳回接口
     */
    private void rejectTask(String msg) {
        showWaitingDialog("加载中", false);
        Map<String, String> map = new HashMap<>();
        map.put("instanceId", detailBean.learnWorkLeaveInfo.instanceId);
        map.put("reason", msg);
        // progressionFlag equal to 1 selects the progression reject endpoint; every other value
        // uses the ordinary one. The request body is the same for both.
        String url = detailBean.learnWorkLeaveInfo.progressionFlag == 1 ? "/business/learn/info/api/progressionRejectTask"
                : "/business/learn/info/api/rejectTask";
        ServicePro.get().rejectTask(url, new JSONObject(map).toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("驳回成功");
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", message));
            }
        });
    }
}
