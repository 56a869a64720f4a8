/*
 * Loads one car permit by the id extra and shows the applicant, plate, licence photos and approval
 * nodes. When the type extra is 0 and the server marks the record as approvable, a bottom bar lets
 * the current approver submit a decision. The approval adapter reports the opinion, reject reason,
 * entrance and tapped node back through callbacks into fields here, and the date dialog writes the
 * chosen range into transitStartTime and transitEndTime. On submit these fields are checked,
 * packed into a JSON body and sent; success resets them and reloads the record. The entrance list
 * is fetched separately, and its first item becomes the default entrance.
 */
package com.solsaria.youthschool.business.activity.main.visitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.visitor.CarPermitApproveListAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.AppGetTransitAndApproveInfoBean;
import com.solsaria.youthschool.business.bean.response.GetVisitEntranceBean;
import com.solsaria.youthschool.databinding.ActivityCarPermitDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.DoubleDateSelectDialog;
import com.google.common.collect.Lists;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 通行证详情：申请人信息、驾驶证和行驶证照片、审批流程；type 0（审批列表、推送txzsp）时当前审批人可通过或驳回，
 * type 1（通行证名单）只查看。
 */
public class CarPermitDetailActivity extends BaseActivity {
    ActivityCarPermitDetailBinding viewBinding;

    /**
     * Permit record id from the intent, defaulting to 0; it is the only key sent when loading or
     * reloading the permit.
     */
    private int id;
    /**
     * Passed to the adapter and used with canApprove to decide whether the bottom bar shows; 0 is
     * the approvable mode.
     */
    private int type;
    /**
     * Null until the first successful load; onClick ignores submits while it is null, and the
     * approval reads approveId from it.
     */
    private AppGetTransitAndApproveInfoBean.DataBean infoBean;

    private CarPermitApproveListAdapter approveListAdapter;
    private List<AppGetTransitAndApproveInfoBean.DataBean.TransitApproveVosBean> approveVosBeans = new ArrayList<>();

    /**
     * 审批人的选择，提交时读取：1 通过，2 驳回
     */
    private int approverOpinionStatus = 1;
    /**
     * Set by the adapter's onReject callback; it is required, and sent, only when the opinion is
     * 2.
     */
    private String rejectReason;
    /**
     * Entrance value sent with an approval; it starts as the first fetched entrance and then
     * follows the adapter's onEnter.
     */
    private int enterPurview;
    /**
     * Set together with transitEndTime by the date dialog; only the start time is checked before
     * submitting an approval.
     */
    private String transitStartTime;
    private String transitEndTime;
    /**
     * Index of the approval node whose time row was tapped; the date dialog writes the chosen
     * range into that node's selectTime.
     */
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window resizes when the soft keyboard opens, instead of the keyboard covering the
        // lower part of the screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        viewBinding = ActivityCarPermitDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("通行证详情");
        id = getIntent().getIntExtra("id", 0);
        // A missing extra defaults to 0, which for type means the approvable mode.
        type = getIntent().getIntExtra("type", 0);
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads only the permit, not the entrance list.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> appGetTransitAndApproveInfo());
        // Stays hidden until a load confirms type 0 and canApprove.
        viewBinding.llBottom.setVisibility(View.GONE);
        viewBinding.btnCommit.setOnClickListener(this);

        // The adapter receives the same list instance as approveVosBeans, so clearing and
        // refilling it in place and then calling notifyDataSetChanged updates the rows.
        approveListAdapter = new CarPermitApproveListAdapter(type, R.layout.recycler_car_permit_approve, approveVosBeans, new CarPermitApproveListAdapter.OnListener() {
            @Override
            public void onClick(int position) {
                // Remembers which node opened the picker; its selectTime shows the chosen range.
                pos = position;
                showTimePicker();
            }

            @Override
            public void onOpinionStatus(int status) {
                approverOpinionStatus = status;
            }

            @Override
            public void onReject(String reject) {
                rejectReason = reject;
            }

            @Override
            public void onEnter(int status) {
                enterPurview = status;
            }
        });
        viewBinding.recycler.setAdapter(approveListAdapter);

        // The two requests run independently and can finish in either order; neither one reads
        // what the other sets.
        appGetTransitAndApproveInfo();
        getVisitEntrance();
    }

    private void appGetTransitAndApproveInfo() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ServicePro.get().appGetTransitAndApproveInfo(params, new JsonCallback<AppGetTransitAndApproveInfoBean>(AppGetTransitAndApproveInfoBean.class) {
            @Override
            public void onSuccess(AppGetTransitAndApproveInfoBean response) {
                // The refresh spinner is stopped on both success and error.
                viewBinding.smartRefreshLayout.finishRefresh();
                infoBean = response.data;
                if (infoBean != null) {
                    // Name, phone, staff number and plate are decrypted with AESEncryptionUtil
                    // before display; department and duty are shown as received.
                    viewBinding.llPermit.name.setText(AESEncryptionUtil.decrypt(infoBean.name));
                    // The decrypted phone is passed through Utils.setPhone before it is shown.
                    viewBinding.llPermit.phone.setText(Utils.setPhone(AESEncryptionUtil.decrypt(infoBean.phone)));
                    viewBinding.llPermit.teacherNum.setText(AESEncryptionUtil.decrypt(infoBean.teacherNum));
                    viewBinding.llPermit.depName.setText(infoBean.depName);
                    viewBinding.llPermit.dutyName.setText(infoBean.dutyName);
                    // Read-only, as in the detail mode of AddPermitActivity.
                    viewBinding.llPermit.editPlate.showLastView();
                    viewBinding.llPermit.editPlate.setEditContent2(AESEncryptionUtil.decrypt(infoBean.carNumber));
                    // Each licence has a single preview value, wrapped in a one-item list for
                    // setData.
                    viewBinding.llPermit.imgOne.setData(Lists.newArrayList(infoBean.driverLicenseImagePreview), true);
                    viewBinding.llPermit.imgTwo.setData(Lists.newArrayList(infoBean.vehicleLicenseImagePreview), true);

                    // Cleared first so a reload replaces the nodes instead of appending; a null or
                    // empty node list leaves it empty.
                    approveVosBeans.clear();
                    if (CollectionUtils.isNotEmpty(infoBean.transitApproveVos)) {
                        approveVosBeans.addAll(infoBean.transitApproveVos);
                    }
                    approveListAdapter.notifyDataSetChanged();
                    // Only the approval list lets the current approver decide.
                    viewBinding.llBottom.setVisibility(type == 0 && infoBean.canApprove ? View.VISIBLE : View.GONE);
                    viewBinding.btnCommit.setText("确认");
                }
            }

            @Override
            public void onError(String message) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage("" + message);
            }
        });
    }

    private void getVisitEntrance() {
        ServicePro.get().getVisitEntrance(new JsonCallback<GetVisitEntranceBean>(GetVisitEntranceBean.class) {
            @Override
            public void onSuccess(GetVisitEntranceBean getVisitEntranceBean) {
                // A new list goes to the adapter each time. On empty data the adapter gets an
                // empty list, and enterPurview keeps its previous value, which is 0 at first.
                List<GetVisitEntranceBean.DataBean> list = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(getVisitEntranceBean.data)) {
                    // The first entrance is preselected, so it is also the value sent unless
                    // another is tapped.
                    getVisitEntranceBean.data.get(0).setSelect(true);
                    // For example, if the first entrance has value 3, an approval sends
                    // enterPurview 3 unless the adapter reports a different choice.
                    enterPurview = getVisitEntranceBean.data.get(0).value;
                    list.addAll(getVisitEntranceBean.data);
                }
                approveListAdapter.setEnterList(list);
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * Created on first use and reused afterwards, so its date listener is attached only once.
     */
    private DoubleDateSelectDialog timeSelectDialog;

    private void showTimePicker() {
        if (timeSelectDialog == null) {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            // The end-bound argument is 31 December ten years ahead: for current year Y it is
            // (Y+10)-12-31.
            timeSelectDialog = new DoubleDateSelectDialog(this, null, (year + 10) + "-12-31", null, false, false);
            timeSelectDialog.setOnDateSelectFinished((startDate, endDate) -> {
                transitStartTime = startDate;
                transitEndTime = endDate;
                // pos is checked against the current size because a reload can empty or shorten
                // the list; the two times are stored either way.
                if (pos < approveVosBeans.size()) {
                    // For example, start A and end B show as A至B on that node.
                    approveVosBeans.get(pos).selectTime = startDate + "至" + endDate;
                    approveListAdapter.notifyDataSetChanged();
                }
            });
        }
        // Keeps a second tap from showing a dialog that is already visible.
        if (!timeSelectDialog.isShowing()) {
            timeSelectDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Submits are ignored until the permit has loaded.
        if (v.getId() == R.id.btn_commit && infoBean != null) {
            // Validation depends on the opinion: approve (1) needs a start date and reject (2)
            // needs a reason. Any other status skips both checks.
            if (approverOpinionStatus == 1 && TextUtils.isEmpty(transitStartTime)) {
                ToastUtil.showMessage("请选择通行有效期");
                return;
            }
            if (approverOpinionStatus == 2 && TextUtils.isEmpty(rejectReason)) {
                ToastUtil.showMessage("请输入驳回原因");
                return;
            }
            appTransitApproval();
        }
    }

    private void appTransitApproval() {
        showWaitingDialog("提交中", false);
        // approveId and the status are always sent. Status 1 adds the validity range and entrance,
        // and any other status adds only rejectReason.
        Map<String, Object> map = new HashMap<>();
        map.put("approveId", infoBean.approveId);
        map.put("approverOpinionStatus", approverOpinionStatus);
        if (approverOpinionStatus == 1) {
            map.put("transitStartTime", transitStartTime);
            map.put("transitEndTime", transitEndTime);
            map.put("enterPurview", enterPurview);
        } else {
            map.put("rejectReason", rejectReason);
        }
        // The map is turned into a JSON object and sent as its string form.
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().appTransitApproval(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("提交成功");
                // Reloads the record and starts the next decision from the defaults.
                approverOpinionStatus = 1;
                rejectReason = null;
                transitStartTime = null;
                transitEndTime = null;
                pos = 0;
                // enterPurview is not reset here and keeps the last entrance chosen.
                appGetTransitAndApproveInfo();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + message);
            }
        });
    }
}
