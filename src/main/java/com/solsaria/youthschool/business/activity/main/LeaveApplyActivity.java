/*
 * Drives one leave screen in three modes chosen from the "id" and "isReject" intent extras: a new
 * application, a read-only detail of an existing leave, or an editable re-submission. Leave, away
 * and comment dictionaries are fetched from the service into three radio adapters, and their click
 * handlers, the time picker, the location listener, the school switch and the reason field all
 * write into one shared LearnInfoBean. Submitting checks that bean, uploads local images one at a
 * time through a temporary-URL step, joins the resulting names and posts the bean. For an existing
 * leave, the detail response decides which buttons appear: renewal opens another screen, and
 * cancellation takes a camera photo, watermarks it with the latest located address, uploads it and
 * posts the cancellation. Returning from a child screen reloads the detail in onResume.
 */
package com.solsaria.youthschool.business.activity.main;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.base.CommonRadioAdapter;
import com.solsaria.youthschool.business.adapter.main.LeaveFlowAdapter;
import com.solsaria.youthschool.business.adapter.main.LeaveRenewalAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.LearnInfoBean;
import com.solsaria.youthschool.business.bean.response.CommonTempBean;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;
import com.solsaria.youthschool.business.bean.response.LearnInfoDetailBean;
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.databinding.ActivityLeaveApplyBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.BitmapCompressUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToValueUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.utils.baidu.BaiduUtils;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.img.MultiSelectBigView;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 请假  申请 ，销假
 */
public class LeaveApplyActivity extends BaseActivity {

    /**
     * Inflated in onCreate. Every view, including the nested includes for time, reason and the
     * three radio groups, is reached through this binding.
     */
    ActivityLeaveApplyBinding viewBinding;
    /**
     * Approval steps shown in the flow list. Rebuilt on each detail load: tasks of each renewal
     * entry come first, in order, followed by the leave's own tasks.
     */
    private List<LearnInfoDetailBean.DataBean.LearnWorkLeaveProgressionInfoBean.LearnProgressionTaskVOSBean> flowList = new ArrayList<>();
    /**
     * Renewal entries for the renewal recycler. They are refilled in place so that the adapter,
     * which holds this same list, sees the change.
     */
    private List<LearnInfoDetailBean.DataBean.LearnWorkLeaveProgressionInfoBean> renewalList = new ArrayList<>();
    /**
     * Backing lists for the three radio adapters. The adapters hold these exact instances, so
     * every method clears and refills them in place instead of assigning new lists.
     */
    private List<DataTypeBean.DataBean> leaveTypeList = new ArrayList<>();
    private List<DataTypeBean.DataBean> awayTypeList = new ArrayList<>();
    private List<DataTypeBean.DataBean> commentTypeList = new ArrayList<>();
    private LeaveFlowAdapter flowAdapter;
    private LeaveRenewalAdapter renewalAdapter;
    private CommonRadioAdapter typeAdapter;
    private CommonRadioAdapter outAdapter;
    private CommonRadioAdapter opinionAdapter;
    /**
     * Read once, when the activity object is created, with a default of 1. It is sent as the
     * "role" field when the current user is fetched.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Selected index in each radio list, or -1 for none. Set by the item click handlers, and by
     * dataType when an existing leave is being re-submitted.
     */
    private int leavePos = -1, awayPos = -1, commentPos = -1;
    /**
     * Leave id from the intent. The default 0 means a new application; any value above 0 loads
     * that leave's detail.
     */
    private int id;
    private String businessType;
    private boolean isReject;
    private LearnInfoDetailBean.DataBean detailBean;
    private LearnInfoBean infoBean;
    /**
     * Start and end as epoch milliseconds, where 0 means not chosen yet. The picker uses them to
     * check order and to compute the duration.
     */
    private long startData, endData;
    /**
     * Date last picked in the time picker. The picker callback sets it before the confirm handler
     * formats it into the day and time texts.
     */
    private Date selectDate;
    String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Request code passed with the location permission request. The permission result handler does
     * not look at it.
     */
    int RC_LOCATION_PERM = 124;
    /**
     * 销假的学生名单
     */
    private List<DataTypeBean.DataBean> learnLeaveList = new ArrayList<>();

    /**
     * 地图
     */
    private LocationClient mLocationClient;
    /**
     * 是否已进入下级界面 true  从下级界面回来 从新请求
     */
    private boolean iaAgain = false;
    private List<String> urls = new ArrayList<>();
    /**
     * Text drawn as a watermark on the cancellation photo. It is rebuilt from the address on every
     * location fix, and the cancellation button checks it before opening the camera.
     */
    private String cameraAddress = BitmapCompressUtil.getAddressStr("");

    /**
     * Order matters here: bindView reads the intent and creates the adapters, and only then can
     * setOnClickListener attach item listeners to those adapters and use id and isReject to decide
     * whether pull-to-refresh is enabled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLeaveApplyBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
    }

    /**
     * Reads the mode from the intent, sets up the three radio groups and then branches. An
     * existing leave loads its detail; a new application loads the three dictionaries and the user
     * header and makes the time and address rows clickable.
     */
    private void bindView() {
        id = getIntent().getIntExtra("id", 0);
        businessType = getIntent().getStringExtra("businessType");
        isReject = getIntent().getBooleanExtra("isReject", false);
        infoBean = new LearnInfoBean();
        // Starting value from preferences. For a new application, me() replaces it with the id
        // returned by the service.
        infoBean.userId = SPUtils.getInt("user_id");
        setTitle(id > 0 && !isReject ? "请假详情" : "请假");

        //请假
        viewBinding.llType.tvTitle.setText("请假类型（必填）");
        typeAdapter = new CommonRadioAdapter(R.layout.recycler_common_radio, leaveTypeList);
        // Changes the proof hint under the images according to the selected dictValue. Values "0",
        // "1" and "2" each have their own text; any other value leaves the current hint unchanged.
        typeAdapter.setOnSelect(position -> {
            if (leaveTypeList.get(position).dictValue.equals("0")) {
                viewBinding.tvShow.setText("请上传与家长的聊天记录或其他可证明有事的图片");
            } else if (leaveTypeList.get(position).dictValue.equals("1")) {
                viewBinding.tvShow.setText("请上传自己生病的相关证明照片");
            } else if (leaveTypeList.get(position).dictValue.equals("2")) {
                viewBinding.tvShow.setText("请上传相关证明的图片");
            }
        });
        viewBinding.llType.recycler.setAdapter(typeAdapter);

        //外出
        viewBinding.llOut.tvTitle.setText("外出情况（必填）");
        outAdapter = new CommonRadioAdapter(R.layout.recycler_common_radio, awayTypeList);
        viewBinding.llOut.recycler.setAdapter(outAdapter);

        //意见
        viewBinding.llOpinion.tvTitle.setText("监护人意见（必填）");
        opinionAdapter = new CommonRadioAdapter(R.layout.recycler_common_radio, commentTypeList);
        viewBinding.llOpinion.recycler.setAdapter(opinionAdapter);

        viewBinding.llReason.tvTitle.setText("请假事由（必填）");

        // Existing leave. The student list for the flow title may come from the caller; if it is
        // absent or empty, learnInfoDetail fetches it.
        if (id > 0) {
            learnLeaveList = (List<DataTypeBean.DataBean>) getIntent().getSerializableExtra("learnLeaveList");
            // Only re-submission makes the address button and the time rows clickable. Read-only
            // detail leaves them without listeners, so the values shown cannot be changed.
            if (isReject) {
                //重新发起
                viewBinding.btnAddress.setOnClickListener(this);
                viewBinding.llTime.llStart.setOnClickListener(this);
                viewBinding.llTime.llEnd.setOnClickListener(this);
            }
            // The renewal adapter is assigned only here, so it stays null for a new application.
            // The null checks before setTopMe depend on that.
            viewBinding.recyclerRenewal.setAdapter(renewalAdapter = new LeaveRenewalAdapter(R.layout.recycler_leave_renewal, renewalList));
            learnInfoDetail();
        } else {
            // New application: the commit bar shows only the second button. With id at 0, that
            // button falls through to upload() in onClick.
            viewBinding.llCommit.setVisibility(View.VISIBLE);
            viewBinding.btnOne.setVisibility(View.GONE);
            viewBinding.llFlow.setVisibility(View.GONE);

            // Three independent requests whose replies may arrive in any order. Each reply fills
            // only its own list and adapter, so the order does not matter.
            dataType(false, null, "leave_type");
            dataType(false, null, "away_type");
            dataType(false, null, "comment_type");

            viewBinding.btnAddress.setOnClickListener(this);
            viewBinding.llTime.llStart.setOnClickListener(this);
            viewBinding.llTime.llEnd.setOnClickListener(this);
            me();
        }
        // Gives the image picker view its activity. Pick results return through onActivityResult,
        // which passes them on to this view.
        viewBinding.img.setmActivity(this);
    }

    /**
     * Fetches the student-list dictionary and labels the flow title with the entry matching the
     * leave's xjFlag. It reads detailBean, so it is called only from inside the detail success
     * callback, after detailBean has been set.
     */
    private void learnLeaveList() {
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

    /**
     * 请求定位提示
     *
     * @param content 内容
     */
    private void showDialog(int type, String content, String cancelStr, String confirmStr) {
        new NoTipContentDialog(this, R.style.dialog, content, cancelStr, confirmStr, (dialog, confirm) -> {
            if (confirm && type == 1) {
                EasyPermissions.requestPermissions(this, "定位需要相关权限",
                        RC_LOCATION_PERM, perms);
            }
            dialog.dismiss();
        }).setCancelShow(!TextUtils.isEmpty(cancelStr)).show();
    }

    /**
     * Loads the leave by id and reconfigures the whole screen from the reply. It runs on first
     * open, on pull-to-refresh, after a successful cancellation and when the screen resumes after
     * a child screen. Both callbacks end the refresh spinner.
     */
    private void learnInfoDetail() {
        ServicePro.get().learnInfoDetail(id, new JsonCallback<LearnInfoDetailBean>(LearnInfoDetailBean.class) {
            @Override
            public void onSuccess(LearnInfoDetailBean learnInfoDetailBean) {
                detailBean = learnInfoDetailBean.data;
                // The flow section is filled only in read-only mode, and only when the leave has
                // its own tasks. Re-submission always hides it.
                if (CollectionUtils.isNotEmpty(detailBean.learnTaskVOS) && !isReject) {
                    flowList.clear();
                    if (CollectionUtils.isNotEmpty(detailBean.learnWorkLeaveProgressionInfo)) {
                        // Concatenation example: two renewal entries with 2 and 1 tasks, plus 3
                        // tasks of the leave, give 6 rows, with the leave's own 3 tasks last.
                        for (int i = 0; i < detailBean.learnWorkLeaveProgressionInfo.size(); i++) {
                            if (CollectionUtils.isNotEmpty(detailBean.learnWorkLeaveProgressionInfo.get(i).learnProgressionTaskVOS)) {
                                flowList.addAll(detailBean.learnWorkLeaveProgressionInfo.get(i).learnProgressionTaskVOS);
                            }
                        }
                    }
                    flowList.addAll(detailBean.learnTaskVOS);
                    // A fresh adapter is built on every load, but it is attached to the recycler
                    // only in task(), after the task-state labels arrive.
                    flowAdapter = new LeaveFlowAdapter(flowList.size(), R.layout.recycler_leave_flow, flowList);
                    task("task_state");
                    viewBinding.llFlow.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llFlow.setVisibility(View.GONE);
                }
                if (CollectionUtils.isNotEmpty(detailBean.learnWorkLeaveProgressionInfo) && !isReject) {
                    renewalList.clear();
                    renewalList.addAll(detailBean.learnWorkLeaveProgressionInfo);
                    // Every call path into this method starts from an id above 0, which is also
                    // when bindView created renewalAdapter.
                    renewalAdapter.notifyDataSetChanged();
                    viewBinding.fView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.fView.setVisibility(View.GONE);
                }

                if (detailBean.learnWorkLeaveInfo != null) {
                    // Joins department, speciality and class with " | ", skipping any empty part.
                    // For example, department "A", an empty speciality and class "C" give "A | C".
                    String classValue = TextUtils.isEmpty(detailBean.learnWorkLeaveInfo.departmentName) ? "" : detailBean.learnWorkLeaveInfo.departmentName + " | ";
                    classValue += TextUtils.isEmpty(detailBean.learnWorkLeaveInfo.specialityName) ? "" : detailBean.learnWorkLeaveInfo.specialityName + " | ";
                    classValue += detailBean.learnWorkLeaveInfo.className;
                    // The server sends name and student number encrypted. Both are decrypted and
                    // shown together, separated by two spaces.
                    String name = AESEncryptionUtil.decrypt(detailBean.learnWorkLeaveInfo.name) + "  " + AESEncryptionUtil.decrypt(detailBean.learnWorkLeaveInfo.studentNumber);

                    viewBinding.tvName.setText(name);
                    viewBinding.className.setText(classValue);
                    GlideUtil.loadImg(getApplicationContext(), detailBean.learnWorkLeaveInfo.avatar, viewBinding.userHead, R.mipmap.icon_user_default);
                    if (renewalAdapter != null)
                        renewalAdapter.setTopMe(detailBean.learnWorkLeaveInfo.avatar, name, classValue);

                    String xjFlag = detailBean.learnWorkLeaveInfo.xjFlag;
                    // Cancellation photos are shown only when xjFlag is "1" and attachments exist.
                    // The image list itself is filled whenever attachments exist.
                    viewBinding.cancelImg.setVisibility("1".equals(xjFlag) && CollectionUtils.isNotEmpty(detailBean.xjAttachments)
                            ? View.VISIBLE : View.GONE);
                    if (CollectionUtils.isNotEmpty(detailBean.xjAttachments)) {
                        List<String> urls = new ArrayList<>();
                        for (int i = 0; i < detailBean.xjAttachments.size(); i++) {
                            urls.add(detailBean.xjAttachments.get(i).attachmentPath);
                        }
                        viewBinding.cancelImg.setData(urls, true);
                    }

                    // Chooses the buttons: re-submission shows one button to submit; xjFlag "99"
                    // shows one button to start again; "0" or "2" shows renewal and cancellation;
                    // any other flag hides the bar. onClick reads xjFlag again and must follow the
                    // same mapping.
                    if (isReject) {
                        viewBinding.llCommit.setVisibility(View.VISIBLE);
                        viewBinding.btnOne.setVisibility(View.GONE);
                        viewBinding.btnTwo.setVisibility(View.VISIBLE);
                        viewBinding.btnTwo.setText("发起请假");
                    } else if ("99".equals(xjFlag)) {
                        viewBinding.llCommit.setVisibility(View.VISIBLE);
                        viewBinding.btnOne.setVisibility(View.GONE);
                        viewBinding.btnTwo.setVisibility(View.VISIBLE);
                        viewBinding.btnTwo.setText("重新发起");
                    } else if ("0".equals(xjFlag) || "2".equals(xjFlag)) {
                        viewBinding.llCommit.setVisibility(View.VISIBLE);
                        viewBinding.btnOne.setVisibility(View.VISIBLE);
                        viewBinding.btnTwo.setVisibility(View.VISIBLE);
                        viewBinding.btnOne.setText("续假");
                        viewBinding.btnTwo.setText("销假");
                    } else {
                        viewBinding.llCommit.setVisibility(View.GONE);
                    }

                    // For leaveType "10", the type list becomes one preselected entry with value
                    // "-1". The away, opinion and image sections are hidden, so upload() skips the
                    // checks for those sections. businessType "31" swaps the user row for the
                    // roster button.
                    if (Objects.equals(detailBean.learnWorkLeaveInfo.leaveType, "10")) {
                        leaveTypeList.clear();
                        leaveTypeList.add(new DataTypeBean.DataBean("因公请假", "-1", true));
                        // In re-submission the bean keeps the server's leaveType rather than the
                        // "-1" of the display entry.
                        if (isReject)
                            infoBean.leaveType = detailBean.learnWorkLeaveInfo.leaveType;
                        typeAdapter.notifyDataSetChanged();
                        viewBinding.llPublic.setVisibility(View.VISIBLE);
                        viewBinding.reAddress.setVisibility(View.GONE);
                        viewBinding.reLook.setVisibility(Objects.equals(businessType, "31") ? View.VISIBLE : View.GONE);
                        viewBinding.reUser.setVisibility(Objects.equals(businessType, "31") ? View.GONE : View.VISIBLE);
                        viewBinding.llOut.getRoot().setVisibility(View.GONE);
                        viewBinding.llOpinion.getRoot().setVisibility(View.GONE);
                        viewBinding.llImg.setVisibility(View.GONE);
                        if (detailBean.businessDetail != null) {
                            viewBinding.teacherName.setText(AESEncryptionUtil.decrypt(detailBean.businessDetail.createName) + " " +
                                    (TextUtils.isEmpty(detailBean.businessDetail.deptName) ? "" : detailBean.businessDetail.deptName));
                            viewBinding.tvLeaveTime.setText(detailBean.businessDetail.createTime);
                        }
                    } else {
                        // Other leave types fetch all three dictionaries along with the leave's
                        // current values. Read-only mode will keep only the matching entry of
                        // each, and re-submission keeps all entries with the current one selected.
                        dataType(true, detailBean.learnWorkLeaveInfo.leaveType, "leave_type");
                        dataType(true, detailBean.learnWorkLeaveInfo.awayType, "away_type");
                        dataType(true, detailBean.learnWorkLeaveInfo.commentType, "comment_type");
                        viewBinding.reUser.setVisibility(View.VISIBLE);
                        viewBinding.llPublic.setVisibility(View.GONE);
                        viewBinding.reAddress.setVisibility(View.VISIBLE);
                        viewBinding.llOut.getRoot().setVisibility(View.VISIBLE);
                        viewBinding.llOpinion.getRoot().setVisibility(View.VISIBLE);
                        viewBinding.llImg.setVisibility(View.VISIBLE);
                    }
                    // The dictionary is fetched only when the caller passed no list. Otherwise the
                    // title is set at once from the list already held.
                    if (CollectionUtils.isEmpty(learnLeaveList)) {
                        learnLeaveList();
                    } else {
                        viewBinding.flowTitle.setText(ToValueUtils.getValue(learnLeaveList, detailBean.learnWorkLeaveInfo.xjFlag));
                    }
                    // The server's start string is shown as a day part and an HH:mm part, and
                    // copied to startData. Without startData, the picker's order check would not
                    // work when a rejected leave is being edited.
                    if (!TextUtils.isEmpty(detailBean.learnWorkLeaveInfo.startTime)) {
                        String date = Utils.dateToTimestamp3(detailBean.learnWorkLeaveInfo.startTime);
                        String month = Utils.stampToDateDay(date);
                        String day = Utils.stampToDateHM(date);
                        viewBinding.llTime.startTime.setText(day);
                        viewBinding.llTime.startDay.setText(month);
                        infoBean.startTime = detailBean.learnWorkLeaveInfo.startTime;
                        startData = Utils.dateToTimestampLong(detailBean.learnWorkLeaveInfo.startTime);
                    }
                    if (!TextUtils.isEmpty(detailBean.learnWorkLeaveInfo.endTime)) {
                        String date = Utils.dateToTimestamp3(detailBean.learnWorkLeaveInfo.endTime);
                        String month = Utils.stampToDateDay(date);
                        String day = Utils.stampToDateHM(date);
                        viewBinding.llTime.endTime.setText(day);
                        viewBinding.llTime.endDay.setText(month);
                        infoBean.endTime = detailBean.learnWorkLeaveInfo.endTime;
                        endData = Utils.dateToTimestampLong(detailBean.learnWorkLeaveInfo.endTime);
                    }
                    // Over 24 hours shows the day count followed by "天", otherwise the hours
                    // followed by "h". With 0 or fewer hours the label keeps whatever text it had.
                    if (detailBean.learnWorkLeaveInfo.hours > 0) {
                        if (detailBean.learnWorkLeaveInfo.hours > 24) {
                            viewBinding.llTime.learnTime.setText(String.format("%s天",
                                    Utils.doubleNoZero(detailBean.learnWorkLeaveInfo.day)));
                        } else {
                            viewBinding.llTime.learnTime.setText(String.format("%sh",
                                    Utils.doubleNoZero(detailBean.learnWorkLeaveInfo.hours)));
                        }
                    }
                    // Copies the stored values into the bean, so a re-submission sends them
                    // unchanged unless the user edits them.
                    infoBean.hours = Utils.doubleNoZero(detailBean.learnWorkLeaveInfo.hours);
                    infoBean.day = Utils.doubleNoZero(detailBean.learnWorkLeaveInfo.day);
                    viewBinding.llReason.etFeedback.setText(detailBean.learnWorkLeaveInfo.leaveText);
                    infoBean.location = detailBean.learnWorkLeaveInfo.location;
                    infoBean.leaveText = detailBean.learnWorkLeaveInfo.leaveText;
                    infoBean.leaveSchoolType = detailBean.learnWorkLeaveInfo.leaveSchoolType;
                    viewBinding.tvAddress.setText(detailBean.learnWorkLeaveInfo.location);
                    viewBinding.tvAddress.setVisibility(View.VISIBLE);
                    viewBinding.switchBtn.setChecked(detailBean.learnWorkLeaveInfo.leaveSchoolType == 1);
                    // Read-only mode locks the reason field and the switch and hides the address
                    // button. Re-submission instead shows that button as a refresh-location
                    // action.
                    if (!isReject) {
                        viewBinding.llReason.etFeedback.setEnabled(false);
                        viewBinding.llReason.etFeedback.setFocusable(false);
                        viewBinding.llReason.etFeedback.setFocusableInTouchMode(false);
                        viewBinding.switchBtn.setFocusable(false);
                        viewBinding.switchBtn.setEnabled(false);
                        viewBinding.btnAddress.setVisibility(View.GONE);
                    } else {
                        viewBinding.btnAddress.setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_refresh);
                        viewBinding.btnAddress.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        viewBinding.btnAddress.setText("刷新定位");
                    }
                    // Builds the display list and a comma-joined string for the bean. When
                    // re-submitting, commonUploads keeps any entry containing "http" instead of
                    // uploading it again.
                    if (CollectionUtils.isNotEmpty(detailBean.learnWorkLeaveInfo.learnWorkAttachments)) {
                        List<String> url = new ArrayList<>();
                        StringBuilder urls = new StringBuilder();
                        for (int i = 0; i < detailBean.learnWorkLeaveInfo.learnWorkAttachments.size(); i++) {
                            url.add(detailBean.learnWorkLeaveInfo.learnWorkAttachments.get(i).attachmentPath);
                            if (urls.length() > 0)
                                urls.append(",");
                            urls.append(detailBean.learnWorkLeaveInfo.learnWorkAttachments.get(i).attachmentPath);
                        }
                        infoBean.urls = urls.toString();
                        viewBinding.img.setData(url, !isReject);
                        viewBinding.llImg.setVisibility(View.VISIBLE);
                    } else {
                        // With no attachments, the image section stays visible only for
                        // re-submission, where a photo is still required.
                        viewBinding.llImg.setVisibility(isReject ? View.VISIBLE : View.GONE);
                    }
                }
                viewBinding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(String message) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(String.format("%s", message));
            }
        });
    }

    /**
     * Loads the labels for task states into the flow adapter, then attaches the adapter to the
     * recycler. If the call fails, the flow recycler keeps its previous adapter, or none.
     */
    private void task(String dictType) {
        ServicePro.get().dataType(dictType, new JsonCallback<DataTypeBean>(DataTypeBean.class) {
            @Override
            public void onSuccess(DataTypeBean dataTypeBean) {
                flowAdapter.setValueData(dataTypeBean.data);
                viewBinding.recyclerFlow.setAdapter(flowAdapter);
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * 用户信息
     */
    private void me() {
        Map<String, Object> map = new HashMap<>();
        map.put("role", userType);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().me(jsonObject.toString(), new JsonCallback<MeBean>(MeBean.class) {
            @Override
            public void onSuccess(MeBean userInfoBean) {
                if (userInfoBean.data != null) {
                    SuccessUtil.onMineSuccess(userInfoBean.data);
                    infoBean.userId = userInfoBean.data.id;
                    String className = TextUtils.isEmpty(userInfoBean.data.deptName) ? "" : userInfoBean.data.deptName + " | ";
                    className += TextUtils.isEmpty(userInfoBean.data.majorName) ? "" : userInfoBean.data.majorName + " | ";
                    className += userInfoBean.data.className;
                    String name = AESEncryptionUtil.decrypt(userInfoBean.data.nickname) + "  " + AESEncryptionUtil.decrypt(userInfoBean.data.username);

                    viewBinding.tvName.setText(name);
                    viewBinding.className.setText(className);
                    GlideUtil.loadImg(getApplicationContext(), userInfoBean.data.avatar, viewBinding.userHead, R.mipmap.icon_user_default);
                    if (renewalAdapter != null)
                        renewalAdapter.setTopMe(userInfoBean.data.avatar, name, className);
                }
            }

            @Override
            public void onError(String message) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * iaAgain is set before the renewal or re-submission screen is opened. On return, autoRefresh
     * fires the refresh listener, which calls learnInfoDetail. The flag is reset so later resumes
     * do not reload again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (iaAgain) {
            viewBinding.smartRefreshLayout.autoRefresh();
            iaAgain = false;
        }
    }

    /**
     * Pull-to-refresh is enabled only for the read-only detail. The buttons share this activity's
     * onClick, and the switch writes leaveSchoolType as 1 or 0.
     */
    private void setOnClickListener() {
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setEnableRefresh(id > 0 && !isReject);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> learnInfoDetail());
        viewBinding.btnOne.setOnClickListener(this);
        viewBinding.btnTwo.setOnClickListener(this);
        viewBinding.btnLook.setOnClickListener(this);
        viewBinding.switchBtn.setOnCheckedChangeListener((view, isChecked) -> infoBean.leaveSchoolType = isChecked ? 1 : 0);
        // Single-choice logic: a tap on the selected item does nothing, and taps are ignored while
        // the stored index is not below the list size. Otherwise the new item is marked, the old
        // one is cleared and redrawn, and the index and dictValue are stored. For example,
        // leavePos 0 and a tap on 2 leave only item 2 selected, with its dictValue in leaveType.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (leavePos == position || leavePos >= leaveTypeList.size())
                return;
            leaveTypeList.get(position).setSelect(true);
            if (leavePos != -1) {
                leaveTypeList.get(leavePos).setSelect(false);
                typeAdapter.notifyItemChanged(leavePos, 0);
            }
            leavePos = position;
            infoBean.leaveType = leaveTypeList.get(position).dictValue;
            typeAdapter.notifyItemChanged(position, 0);
        });

        // Same single-choice rule as the leave type list, writing awayPos and infoBean.awayType.
        outAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (awayPos == position || awayPos >= awayTypeList.size())
                return;
            awayTypeList.get(position).setSelect(true);
            if (awayPos != -1) {
                awayTypeList.get(awayPos).setSelect(false);
                outAdapter.notifyItemChanged(awayPos, 0);
            }
            awayPos = position;
            infoBean.awayType = awayTypeList.get(position).dictValue;
            outAdapter.notifyItemChanged(position, 0);
        });

        // Same single-choice rule again, writing commentPos and infoBean.commentType.
        opinionAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (commentPos == position || commentPos >= commentTypeList.size())
                return;
            commentTypeList.get(position).setSelect(true);
            if (commentPos != -1) {
                commentTypeList.get(commentPos).setSelect(false);
                opinionAdapter.notifyItemChanged(commentPos, 0);
            }
            commentPos = position;
            infoBean.commentType = commentTypeList.get(position).dictValue;
            opinionAdapter.notifyItemChanged(position, 0);
        });
    }

    /**
     * dictType: away_type 外出类型, leave_type 请假类型, comment_type 意见
     */
    private void dataType(boolean isRejects, String getStr, String dictType) {
        ServicePro.get().dataType(dictType, new JsonCallback<DataTypeBean>(DataTypeBean.class) {
            @Override
            public void onSuccess(DataTypeBean dataTypeBean) {
                if ("leave_type".equals(dictType)) {
                    leaveTypeList.clear();
                    if (isRejects) {
                        for (int i = 0; i < dataTypeBean.data.size(); i++) {
                            if (isReject) {
                                if (Objects.equals(getStr, dataTypeBean.data.get(i).dictValue)) {
                                    dataTypeBean.data.get(i).setSelect(true);
                                    leavePos = i;
                                }
                                leaveTypeList.add(dataTypeBean.data.get(i));
                            } else {
                                if (Objects.equals(getStr, dataTypeBean.data.get(i).dictValue)) {
                                    dataTypeBean.data.get(i).setSelect(true);
                                    leaveTypeList.add(dataTypeBean.data.get(i));
                                }
                            }
                        }
                    } else {
                        leaveTypeList.addAll(dataTypeBean.data);
                    }
                    // For leave type, the bean copy happens whenever isReject is set, even outside
                    // the loop branch. This reads detailBean, which the re-submission path has
                    // already loaded.
                    if (isReject)
                        infoBean.leaveType = detailBean.learnWorkLeaveInfo.leaveType;
                    typeAdapter.notifyDataSetChanged();
                } else if ("away_type".equals(dictType)) {
                    awayTypeList.clear();
                    if (isRejects) {
                        for (int i = 0; i < dataTypeBean.data.size(); i++) {
                            if (isReject) {
                                if (Objects.equals(getStr, dataTypeBean.data.get(i).dictValue)) {
                                    dataTypeBean.data.get(i).setSelect(true);
                                    awayPos = i;
                                }
                                awayTypeList.add(dataTypeBean.data.get(i));
                            } else {
                                if (Objects.equals(getStr, dataTypeBean.data.get(i).dictValue)) {
                                    dataTypeBean.data.get(i).setSelect(true);
                                    awayTypeList.add(dataTypeBean.data.get(i));
                                }
                            }
                        }
                        if (isReject)
                            infoBean.awayType = detailBean.learnWorkLeaveInfo.awayType;
                    } else {
                        awayTypeList.addAll(dataTypeBean.data);
                    }
                    outAdapter.notifyDataSetChanged();
                } else if ("comment_type".equals(dictType)) {
                    commentTypeList.clear();
                    if (isRejects) {
                        for (int i = 0; i < dataTypeBean.data.size(); i++) {
                            if (isReject) {
                                if (Objects.equals(getStr, dataTypeBean.data.get(i).dictValue)) {
                                    dataTypeBean.data.get(i).setSelect(true);
                                    commentPos = i;
                                }
                                commentTypeList.add(dataTypeBean.data.get(i));
                            } else {
                                if (Objects.equals(getStr, dataTypeBean.data.get(i).dictValue)) {
                                    dataTypeBean.data.get(i).setSelect(true);
                                    commentTypeList.add(dataTypeBean.data.get(i));
                                }
                            }
                        }
                        if (isReject)
                            infoBean.commentType = detailBean.learnWorkLeaveInfo.commentType;
                    } else {
                        commentTypeList.addAll(dataTypeBean.data);
                    }
                    opinionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. The cases below then act on this screen's own
        // ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_address: //重新定位
                // Lets the next location fix with an address update the visible address and
                // infoBean.location. Fixes after that change only the watermark and cancellation
                // address.
                isShowAddress = true;
                if (EasyPermissions.hasPermissions(this, perms)) {
                    initLocation();
                } else {
                    // Explains why location is needed before asking. If the user agrees, the
                    // permission result handler starts location whatever the outcome.
                    showDialog(1, "为保证您定位功能的正常使用,需要使用您的：定位权限，拒绝或取消不影响使用其他服务", "取消", "同意");
                }
                break;
            // The roster screen gets the business id when the detail has one. This reads
            // detailBean, which is set once the detail has loaded.
            case R.id.btn_look:
                Intent i = new Intent(this, LeaveStudentRosterActivity.class);
                if (detailBean.businessDetail != null)
                    i.putExtra("id", detailBean.businessDetail.id);
                startActivity(i);
                break;
            // Renewal applies only when xjFlag is "0" or "2". The end time comes from the first
            // renewal entry, or from the leave itself when there are none. Setting iaAgain reloads
            // this screen on return.
            case R.id.btn_one: //续假
                if (id > 0) {
                    String xjFlag = detailBean.learnWorkLeaveInfo.xjFlag;
                    if ("0".equals(xjFlag) || "2".equals(xjFlag)) { //续假
                        Intent intent1 = new Intent(this, LeaveRenewalApplyActivity.class);
                        intent1.putExtra("id", id);
                        if (CollectionUtils.isNotEmpty(renewalList)) { //续假列表第一条数据
                            intent1.putExtra("endTime", renewalList.get(0).endTime);
                        } else { //避免没有数据
                            intent1.putExtra("endTime", detailBean.learnWorkLeaveInfo.endTime);
                        }
                        intent1.putExtra("leaveType", detailBean.learnWorkLeaveInfo.leaveType);
                        startActivity(intent1);
                        iaAgain = true;
                        return;
                    }
                }
                break;
            // For an existing leave, "99" in re-submission submits with the id, and "99" in
            // read-only opens this screen in re-submission mode. "0" or "2" starts cancellation,
            // and any other flag does nothing. A new application with id 0 goes on to upload().
            case R.id.btn_two: //重新发起,销假
                if (id > 0) {
                    String xjFlag = detailBean.learnWorkLeaveInfo.xjFlag;
                    if ("99".equals(xjFlag)) { //重新发起(请假)
                        if (isReject) { //点击重新发起提交数据
                            infoBean.id = id;
                            upload();
                            return;
                        }
                        Intent intent1 = new Intent(this, LeaveApplyActivity.class);
                        intent1.putExtra("id", id);
                        intent1.putExtra("isReject", true);
                        startActivity(intent1);
                        iaAgain = true;
                    } else if ("0".equals(xjFlag) || "2".equals(xjFlag)) { //销假
                        // Location is started or requested here, but its fix arrives later. The
                        // check below uses the watermark text as it stands from earlier fixes.
                        if (EasyPermissions.hasPermissions(this, perms)) {
                            initLocation();
                        } else {
                            EasyPermissions.requestPermissions(this, "定位需要相关权限",
                                    RC_LOCATION_PERM, perms);
                        }
                        if (TextUtils.isEmpty(cameraAddress)) {
                            ToastUtil.showMessage("请开启定位权限");
                            return;
                        }
                        PictureSelectorHelper.openCamera(this, false, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (CollectionUtils.isNotEmpty(result)) {
                                    String path;
                                    if (result.get(0).isCompressed()) {
                                        path = result.get(0).getCompressPath();
                                    } else {
                                        //content:// 路径取真实路径
                                        boolean isAndroidQ = PictureMimeType.isContent(result.get(0).getPath());
                                        path = isAndroidQ ? result.get(0).getRealPath() : result.get(0).getPath();
                                    }
                                    commonUploads2(path);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        return;
                    }
                    return;
                }
                upload();
                break;
            // Type 1 edits the start time and type 2 the end time. A new picker is built on every
            // tap.
            case R.id.ll_start:
                setDate(1).show();
                break;
            case R.id.ll_end:
                setDate(2).show();
                break;
        }
    }

    /**
     * 上传
     */
    private void upload() {
        if (TextUtils.isEmpty(infoBean.startTime)) {
            ToastUtil.showMessage("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(infoBean.endTime)) {
            ToastUtil.showMessage("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(infoBean.leaveType)) {
            ToastUtil.showMessage("请选择请假类型");
            return;
        }
        if (TextUtils.isEmpty(viewBinding.llReason.etFeedback.getText().toString())) {
            ToastUtil.showMessage("请填写请假事由");
            return;
        }
        if (TextUtils.isEmpty(infoBean.location)) {
            ToastUtil.showMessage("请选择定位");
            return;
        }

        if (viewBinding.llOut.getRoot().getVisibility() == View.VISIBLE && TextUtils.isEmpty(infoBean.awayType)) {
            ToastUtil.showMessage("请选择外出情况");
            return;
        }
        if (viewBinding.llOpinion.getRoot().getVisibility() == View.VISIBLE && TextUtils.isEmpty(infoBean.commentType)) {
            ToastUtil.showMessage("请选择监护人意见");
            return;
        }
        if (CollectionUtils.isEmpty(viewBinding.img.getData())) {
            ToastUtil.showMessage("请上传图片补充");
            return;
        }
        // The waiting dialog is closed by learnInfo's callbacks or by any failing upload step.
        showWaitingDialog("加载中", false);
        //如果图片不为空就先上传图片
        if (CollectionUtils.isNotEmpty(viewBinding.img.getData())) {
            commonUploads(viewBinding.img.getData());
        } else {
            learnInfo();
        }
    }

    /**
     * Rotates the view about its centre from f to t degrees over 500 ms. The final angle is kept
     * after the animation ends.
     */
    private void animation(View view, float f, float t) {
        RotateAnimation rotateAnimation = new RotateAnimation(f, t, Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);
        view.startAnimation(rotateAnimation);
    }

    /**
     * Today's date, captured when the activity object is created. Month is 1-based here, so
     * setDate subtracts 1 before passing it to Calendar.set.
     */
    int year = Calendar.getInstance().get(Calendar.YEAR);
    int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
    int day = Calendar.getInstance().get(Calendar.DATE);
    private TimePickerView pvCustomTime;
    /**
     * Shared by both pickers, so each picker opens at the last time confirmed in either one.
     */
    private Calendar selectedDate = Calendar.getInstance();
    private Calendar defaultDate = Calendar.getInstance();
    /**
     * Allowed range runs from the 1st of the current month one year back to the same day five
     * years ahead. For example, day 15 of month M in year Y gives the 1st of M in Y-1 up to the
     * 15th of M in Y+5.
     */
    private TimePickerView setDate(int type) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat dayTime = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.set(year - 1, month - 1, 1);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(year + 5, month - 1, day);

        // Start times get ":00" appended and end times ":59". An end picked at 18:30 is therefore
        // sent as 18:30:59, covering the whole minute.
        pvCustomTime = new TimePickerBuilder(this, (data, v) -> {
            selectDate = data;
            if (type == 1) {
                startData = data.getTime();
                infoBean.startTime = sdf.format(data) + ":00";
            } else { //2
                endData = data.getTime();
                infoBean.endTime = sdf.format(data) + ":59";
            }
            selectedDate.setTime(data);
        })
                .setDate(selectedDate)
                .setRangDate(calendar, calendar1)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    TextView timePickTv = v.findViewById(R.id.timepick_title);
                    timePickTv.setText(type == 1 ? "开始时间" : "结束时间");
                    tvSubmit.setOnClickListener(v2 -> {
                        // Saves the old values first because returnData runs the select callback
                        // above, which overwrites them before the order check.
                        long oldStart = startData, oldEnd = endData;
                        String oldStartTime = infoBean.startTime, oldEndTime = infoBean.endTime;
                        pvCustomTime.returnData();
                        // Checked only when both times are set. Start after end restores the
                        // previous values and keeps the picker open; for example, end 10:00
                        // followed by start 11:00 is rejected.
                        if (startData > 0 && endData > 0 && startData > endData) {
                            startData = oldStart;
                            endData = oldEnd;
                            infoBean.startTime = oldStartTime;
                            infoBean.endTime = oldEndTime;
                            ToastUtil.showMessage("结束时间不能大于开始时间");
                            return;
                        }
                        if (type == 1) {
                            viewBinding.llTime.startTime.setText(dayTime.format(selectDate));
                            viewBinding.llTime.startDay.setText(sdf1.format(selectDate));
                        } else { //2
                            viewBinding.llTime.endTime.setText(dayTime.format(selectDate));
                            viewBinding.llTime.endDay.setText(sdf1.format(selectDate));
                        }
                        // Whole hours plus leftover minutes divided by 60, with seconds truncated.
                        // For example, 26 h 30 min gives 26.5 hours and 26.5 / 24 days, and since
                        // 26.5 is over 24 the label shows days.
                        if (startData > 0 && endData > 0) {
                            double t = TimeUnit.MILLISECONDS.toHours(endData - startData) +
                                    (TimeUnit.MILLISECONDS.toMinutes(endData - startData) % 60) / 60.0;
                            infoBean.hours = Utils.doubleNoZero(t);
                            infoBean.day = Utils.doubleNoZero(t / 24);
                            viewBinding.llTime.learnTime.setText(t > 24 ? infoBean.day + "天" : infoBean.hours + "h");
                        }
                        pvCustomTime.dismiss();
                    });
                    tvCancel.setOnClickListener(v1 -> pvCustomTime.dismiss());
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDividerColor(0xFFE8E8E8)
                .setTextColorCenter(0xFF222222)
                .setLineSpacingMultiplier(2.5F)
                .setContentTextSize(18)
                .setItemVisibleCount(5)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        return pvCustomTime;
    }

    /**
     * Set by the address button and cleared after the next fix that has an address.
     */
    private boolean isShowAddress;
    /**
     * Raw address of the latest fix. It is sent as xjLocation when a cancellation is submitted.
     */
    private String currentAddress;

    private void initLocation() {
        // The client is built with a 3000 ms interval. Each call stops the previous client, then
        // registers a new client and listener; only the latest is kept for stopping in onDestroy.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = BaiduUtils.getLocationClient(getApplicationContext(), 3 * 1000);
        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听
        mLocationClient.registerLocationListener(myLocationListener);
        mLocationClient.start();
    }

    /**
     * Any permission result, granted or not, starts location. initLocation itself does not check
     * the permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        initLocation();
    }

    /**
     * Work that touches views is posted to the UI thread, and fixes with no address are ignored.
     * Every fix with an address refreshes the watermark text and currentAddress.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            if (location == null)
                return;
            runOnUiThread(() -> {
                if (location.getAddress() != null) {
                    // The visible address and the form location change only when the button asked
                    // for a fix. Later fixes update only the watermark text and the cancellation
                    // address.
                    if (isShowAddress) {
                        viewBinding.tvAddress.setText(location.getAddress().address);
                        viewBinding.tvAddress.setVisibility(View.VISIBLE);
                        infoBean.location = location.getAddress().address;
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_refresh);
                        viewBinding.btnAddress.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        viewBinding.btnAddress.setText("刷新定位");
                    }
                    isShowAddress = false;
                    cameraAddress = BitmapCompressUtil.getAddressStr(location.getAddress().address);
                    currentAddress = location.getAddress().address;
                }
            });
        }
    }


    /**
     * Stops the most recent location client so it no longer delivers fixes after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * Passes results to the image view only when its mark is 100. Other results are handled only
     * by the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (MultiSelectBigView.getMark() == 100) {
            viewBinding.img.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 销假拍照加水印后上传
     *
     * @param path 图片路径
     */
    private void commonUploads2(@NonNull String path) {
        showWaitingDialog("上传中", false);
        // Draws cameraAddress onto the image and works from the new file. The name of that file is
        // what the temporary-URL request sends.
        String path1 = BitmapCompressUtil.compressImageWater(this, path, cameraAddress).getPath();
        File files = new File(path1);
        Map<String, Object> map = new HashMap<>();
        map.put("fileName", files.getName());
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().commonTempurl(jsonObject.toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
            @Override
            public void onSuccess(CommonTempBean commonTempBean) {
                if (commonTempBean.data != null) {
                    commonTempurlFile(commonTempBean.data.url, files, commonTempBean.data.fileName);
                } else {
                    ToastUtil.showMessage("上传失败");
                    dismissWaitingDialog();
                }
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", message));
            }
        });
    }

    /**
     * Uploads the file to the URL from the previous step. On success it submits the cancellation
     * with the file name the server returned, not the local name.
     */
    private void commonTempurlFile(String uploadUrl, File files, String fileName) {
        ServicePro.get().commonTempurlFile(uploadUrl,
                files, new JsonCallback2<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean simpleBean) {
                        learnCancelInfo(fileName);
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showMessage("" + message);
                        dismissWaitingDialog();
                    }
                });
    }

    /**
     * Submits the leave cancellation with the uploaded file name. The latest located address is
     * included only when it is not empty.
     */
    private void learnCancelInfo(String fileName) {
        Map<String, Object> map = new HashMap<>();
        map.put("leaveId", id);
        map.put("urls", fileName);
        if (!TextUtils.isEmpty(currentAddress))
            map.put("xjLocation", currentAddress);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().learnCancelInfo(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("销假成功");
                // autoRefresh runs learnInfoDetail through the refresh listener, so the screen
                // shows the leave's new status.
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
     * 图片地址
     */
    private List<String> urlList = new ArrayList<>();

    /**
     * Splits the images by whether the path contains "http". Those paths are kept as-is, and the
     * rest become files to upload. For example, one path with "http" and one local path give one
     * kept entry plus one upload, joined later as "kept,uploadedName". With nothing to upload, it
     * submits at once.
     */
    private void commonUploads(List<String> paths) {
        urlList.clear();
        List<File> files = new ArrayList<>();
        //已是网络地址的直接保留，本地图片需上传
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).contains("http")) {
                urlList.add(paths.get(i));
            } else {
                files.add(new File(paths.get(i)));
            }
        }
        if (CollectionUtils.isNotEmpty(files)) {
            commonTempurl(0, files);
        } else {
            StringBuilder urls = new StringBuilder();
            if (CollectionUtils.isNotEmpty(urlList)) {
                for (int i = 0; i < urlList.size(); i++) {
                    if (urls.length() > 0)
                        urls.append(",");
                    urls.append(urlList.get(i));
                }
            }
            infoBean.urls = urls.toString();
            learnInfo();
        }
    }

    /**
     * 上传图片返回链接拼接
     *
     * @param i      索引
     * @param files  文件
     */
    private void commonTempurl(int i, List<File> files) {
        if (i < files.size()) {
            Map<String, Object> map = new HashMap<>();
            map.put("fileName", files.get(i).getName());
            JSONObject jsonObject = new JSONObject(map);
            ServicePro.get().commonTempurl(jsonObject.toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
                @Override
                public void onSuccess(CommonTempBean commonTempBean) {
                    if (commonTempBean.data != null) {
                        ServicePro.get().commonTempurlFile(commonTempBean.data.url,
                                files.get(i), new JsonCallback2<SimpleBean>(SimpleBean.class) {
                                    @Override
                                    public void onSuccess(SimpleBean simpleBean) {
                                        // Because uploads run one after another, names are
                                        // appended in file order after the kept URLs. The join
                                        // happens only when i + 1 equals the file count.
                                        urlList.add(commonTempBean.data.fileName);
                                        if (i + 1 == files.size()) {
                                            StringBuilder urls = new StringBuilder();
                                            if (CollectionUtils.isNotEmpty(urlList)) {
                                                for (int i = 0; i < urlList.size(); i++) {
                                                    if (urls.length() > 0)
                                                        urls.append(",");
                                                    urls.append(urlList.get(i));
                                                }
                                            }
                                            infoBean.urls = urls.toString();
                                            learnInfo();
                                        } else {
                                            commonTempurl(i + 1, files);
                                        }
                                    }

                                    @Override
                                    public void onError(String message) {
                                        ToastUtil.showMessage("" + message);
                                        dismissWaitingDialog();
                                    }
                                });
                    } else {
                        ToastUtil.showMessage("上传失败");
                        dismissWaitingDialog();
                    }
                }

                @Override
                public void onError(String message) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage(String.format("%s", message));
                }
            });
        }
    }

    /**
     * Reads the reason text at submit time rather than from an earlier copy. Re-submission adds
     * the instance id and posts to the reconsider path. The body is the whole bean as JSON, and
     * success closes the screen.
     */
    private void learnInfo() {
        infoBean.leaveText = viewBinding.llReason.etFeedback.getText().toString();
        String url = "/business/learn/info";
        if (isReject) {
            infoBean.instanceId = detailBean.learnWorkLeaveInfo.instanceId;
            url = "/business/learn/info/reconsider";
        }
        ServicePro.get().learnInfo(url, new Gson().toJson(infoBean), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                ToastUtil.showMessage("提交成功");
                dismissWaitingDialog();
                finish();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", message));
            }
        });
    }
}
