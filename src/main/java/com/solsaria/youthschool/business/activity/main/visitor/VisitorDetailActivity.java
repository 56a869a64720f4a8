/*
 * Shows one visit record, fetched by the id passed in the Intent, and lets an approver act on it.
 * bindView wires five RecyclerView adapters to lists held in fields. appGetVisitDetailsInfo then
 * fills those lists and the header views from the server, and it runs again on resume, on
 * pull-to-refresh and after a successful approval. Callbacks from VisitorApprovalDetailAdapter and
 * the car-group popup store the approver's choices in fields; appApproval turns them into a JSON
 * request and resets them on success. getVisitEntrance and getVisitCarGroup load the entrance and
 * car-group options, and a car group is preselected only after detail data has filled the approval
 * rows.
 */
package com.solsaria.youthschool.business.activity.main.visitor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.visitor.CarPermitApproveChildListAdapter;
import com.solsaria.youthschool.business.adapter.main.visitor.PermitNumAdapter;
import com.solsaria.youthschool.business.adapter.main.visitor.VisitorApprovalDetailAdapter;
import com.solsaria.youthschool.business.adapter.main.visitor.VisitorExitDetailAdapter;
import com.solsaria.youthschool.business.adapter.main.visitor.VisitorTimeListAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.AppGetVisitDetailsInfoBean;
import com.solsaria.youthschool.business.bean.response.GetVisitCarGroupBean;
import com.solsaria.youthschool.business.bean.response.GetVisitEntranceBean;
import com.solsaria.youthschool.databinding.ActivityVisitorDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.dialog.VisitorDetailDialog;
import com.solsaria.youthschool.view.pop.TextViewPop;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every list an adapter renders is a field created once. Each refresh clears and refills the same
 * instance and calls notifyDataSetChanged, so adapters never need to be swapped.
 */
public class VisitorDetailActivity extends BaseActivity {
    ActivityVisitorDetailBinding viewBinding;
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Car group id sent with an approval. It is set by preselecting the first group in
     * getVisitCarGroup or by a popup pick, and reset to 0 after a successful submit.
     */
    private int visitCarGroupId;
    /**
     * Id of the last approval row in the latest detail response; appApproval submits against this
     * row.
     */
    private int approveId;
    /**
     * Set while loading the entourage: true when the loop finds a member with a non-empty car
     * number. Together with the visitor's own car number it decides whether car and charge data
     * are shown and sent.
     */
    private boolean entourageCarNumber;


    /**
     * Latest detail payload. It is null until the first successful load, which is why the click
     * handlers check it before decrypting fields.
     */
    private AppGetVisitDetailsInfoBean.DataBean infoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize rather than pan when the keyboard opens, so the scrolling content stays usable
        // above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        viewBinding = ActivityVisitorDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // bindView must run before setOnClickListener, because the latter sets an item listener on
        // numAdapter, which bindView creates.
        bindView();
        setOnClickListener();
    }

    /**
     * Visit id from the Intent, defaulting to 0 when absent. It is sent with the detail and
     * face-message requests and passed to the edit, re-submit and entourage screens.
     */
    private int id;
    private boolean isExitInfo;
    private void bindView() {
        id = getIntent().getIntExtra("id", 0);
        isExitInfo = getIntent().getBooleanExtra("isExitInfo", false);
        // The entry/exit section is hidden unless the caller asks for it; its records are still
        // loaded and bound either way.
        viewBinding.llExit.setVisibility(isExitInfo ? View.VISIBLE : View.GONE);
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        // The screen shows a single record, so only pull-to-refresh is enabled.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        // Adapters are built over the empty field lists; later loads mutate these same lists.
        numAdapter = new PermitNumAdapter(R.layout.recycler_permit_num, entourageListBeans);
        viewBinding.recyclerNum.setAdapter(numAdapter);

        // Each callback only stores the approver's input in a field; nothing is sent until the
        // commit button reaches appApproval.
        approveListAdapter = new VisitorApprovalDetailAdapter(R.layout.recycler_visitor_approval_detail, approveVosBeans, new VisitorApprovalDetailAdapter.OnListener() {
            @Override
            public void onEnter(int pos) {
                enterPurview = pos;
            }
            @Override
            public void onClick(int pos) {
                // Remember which approval row opened the picker, so showAllType can write the
                // chosen group into that row.
                VisitorDetailActivity.this.pos = pos;
                list.clear();
                // Reuse cached car groups when present. Otherwise fetch them with isClick true,
                // which shows a wait dialog and opens the same popup once the groups arrive.
                if(CollectionUtils.isNotEmpty(carGroupList)){
                    for (int i = 0; i < carGroupList.size(); i++) {
                        // Each option carries the group id, a display label with a minutes suffix,
                        // and the bare name that later goes into selectTime and visitCarGroupName.
                        list.add(new StringBean(carGroupList.get(i).id, carGroupList.get(i).carGroupName + "分钟", carGroupList.get(i).carGroupName));
                    }
                    // Type 5 is the only type showAllType acts on.
                    showAllType(5, list);
                }else{
                    getVisitCarGroup(true);
                }
            }

            @Override
            public void onReject(String reason) {
                rejectReason = reason;
            }

            @Override
            public void onApproveOpinion(String approveOpinion) {
                VisitorDetailActivity.this.approveOpinion = approveOpinion;
            }

            @Override
            public void onOpinionStatus(int status) {
                // onClick blocks status 2 until a reject reason exists. In appApproval, 1 selects
                // the branch with car and charge fields, and any other value sends rejectReason
                // instead.
                approverOpinionStatus = status;
            }

            @Override
            public void onFreeStatus(int freeStatus) {
                // Only a value of 1 makes appApproval add the car group id and name.
                chargeStatus = freeStatus;
            }
        });
        viewBinding.recycler.setAdapter(approveListAdapter);

        bindAdapter = new CarPermitApproveChildListAdapter(R.layout.recycler_car_permit_approve_child, bindList);
        viewBinding.recyclerBind.setAdapter(bindAdapter);

        timeAdapter = new VisitorTimeListAdapter(R.layout.recycler_visitor_time_list, timeList);
        viewBinding.recyclerTime.setAdapter(timeAdapter);
        // Only taps on a row's image view open the time editor. The editor receives the visit id,
        // not the tapped row.
        timeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.image){
                Intent intent = new Intent(this, EditVisitorTimeActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        exitDetailAdapter = new VisitorExitDetailAdapter(R.layout.recycler_visitor_exit, exitList);
        viewBinding.recyclerExit.setAdapter(exitDetailAdapter);
        // The detail and entrance requests start together; neither depends on the other's result.
        appGetVisitDetailsInfo();
        getVisitEntrance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetch on every resume, so returning from the edit or re-submit screens shows current
        // data. On first open this runs in addition to the call in bindView.
        appGetVisitDetailsInfo();
    }

    /**
     * Fetches the visit by id and rebuilds every section from the response: header fields, exit
     * records, bound fields, visit times, entourage and approval rows. Sensitive strings arrive
     * encrypted and are decrypted at each use with AESEncryptionUtil. When data is null the whole
     * body is skipped, so the previous content stays on screen.
     */
    private void appGetVisitDetailsInfo() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        ServicePro.get().appGetVisitDetailsInfo(httpParams, new JsonCallback<AppGetVisitDetailsInfoBean>(AppGetVisitDetailsInfoBean.class) {
            @Override
            public void onSuccess(AppGetVisitDetailsInfoBean appGetVisitDetailsInfoBean) {
                // Stop the refresh spinner first, whether or not data is present.
                viewBinding.smartRefreshLayout.finishRefresh();
                infoBean = appGetVisitDetailsInfoBean.data;
                if(infoBean != null){
                    viewBinding.receptionUserName.setText(AESEncryptionUtil.decrypt(infoBean.receptionUserName));
                    viewBinding.userName.setText(AESEncryptionUtil.decrypt(infoBean.visitingUserName));
                    viewBinding.userName.setVisibility(TextUtils.isEmpty(AESEncryptionUtil.decrypt(infoBean.visitingUserName)) ? View.GONE : View.VISIBLE);
                    viewBinding.btnVisitorPhone.setVisibility(TextUtils.isEmpty(AESEncryptionUtil.decrypt(infoBean.phone)) ? View.GONE : View.VISIBLE);
                    viewBinding.departmentName.setText(infoBean.departmentName);
                    // Head count followed by the visit type name.
                    viewBinding.number.setText(String.format("共%d人   %s", infoBean.number, infoBean.visitTypeName));
                    // An empty decrypted car number shows the "none" text and hides the charge
                    // line next to it.
                    viewBinding.carNumber.setText(TextUtils.isEmpty(AESEncryptionUtil.decrypt(infoBean.carNumber)) ? "无" : AESEncryptionUtil.decrypt(infoBean.carNumber));
                    viewBinding.tvShoufei.setVisibility(TextUtils.isEmpty(AESEncryptionUtil.decrypt(infoBean.carNumber)) ? View.GONE : View.VISIBLE);
                    viewBinding.tvShoufei.setText(String.format("%s  %s", TextUtils.isEmpty(infoBean.freeTime) ? "" : infoBean.freeTime, TextUtils.isEmpty(infoBean.door) ? "" : infoBean.door));
                    // sex 1 and 2 map to the two gender labels; any other value shows blank.
                    viewBinding.tvSex.setText(infoBean.sex == 1 ? "男" : infoBean.sex == 2 ? "女" : "");
                    viewBinding.visitingReason.setText(infoBean.visitingReason);
                    viewBinding.statusText.setText(infoBean.approverStatusName);
                    viewBinding.btnVisitorPhone.setVisibility(TextUtils.isEmpty(AESEncryptionUtil.decrypt(infoBean.phone)) ? View.GONE : View.VISIBLE);
                    viewBinding.btnReceptionPhone.setVisibility(TextUtils.isEmpty(AESEncryptionUtil.decrypt(infoBean.receptionPhone)) ? View.GONE : View.VISIBLE);
                    GlideUtil.loadImgRounded(getApplicationContext(), infoBean.imageUrl, viewBinding.img);
                    // Status 3, status 2 and the group 1/4/6 each get their own background and
                    // text colour pair, and every other status falls through to the last pair.
                    viewBinding.statusText.setBackgroundColor(infoBean.approverStatus == 3 ? 0x1AD91B1B : infoBean.approverStatus == 2 ? 0x1A1BAFA2 : ((infoBean.approverStatus == 1 || infoBean.approverStatus == 4 || infoBean.approverStatus == 6) ? -3629 : -920846));
                    viewBinding.statusText.setTextColor(infoBean.approverStatus == 3 ? 0xffD91B1B : infoBean.approverStatus == 2 ? 0xff1BAFA2 : ((infoBean.approverStatus == 1 || infoBean.approverStatus == 4 || infoBean.approverStatus == 6) ? 0xffC58907 : 0xff707777));
                    viewBinding.ivYao.setVisibility(infoBean.inviteStatus ? View.VISIBLE : View.GONE);
                    viewBinding.llImg.setVisibility(TextUtils.isEmpty(infoBean.imageUrl) ? View.GONE : View.VISIBLE);
                    viewBinding.visitingUnits.setText(infoBean.visitingUnits);

                    // ID card and phone start in the form Utils returns. itemCb2 and itemCb3
                    // toggle them to the full decrypted value and back, and each toggle is hidden
                    // when its value is empty.
                    viewBinding.idCard.setText(Utils.idCardNum(AESEncryptionUtil.decrypt(infoBean.idCard)));
                    viewBinding.itemCb2.setVisibility(TextUtils.isEmpty(AESEncryptionUtil.decrypt(infoBean.idCard)) ? View.GONE : View.VISIBLE);

                    viewBinding.phone.setText(Utils.setPhone(AESEncryptionUtil.decrypt(infoBean.phone)));
                    viewBinding.itemCb3.setVisibility(TextUtils.isEmpty(AESEncryptionUtil.decrypt(infoBean.phone)) ? View.GONE : View.VISIBLE);

                    exitList.clear();
                    smallExitList.clear();
                    bigExitList.clear();
                    // Worked case: 8 records give smallExitList 5 and bigExitList 8, exitList
                    // starts with the 5, and the more toggle is shown. With 5 or fewer records
                    // both lists match and the toggle is hidden.
                    if(CollectionUtils.isNotEmpty(infoBean.visitEntryExitRecordVoList)){
                        // 收起状态下只展示前5条记录
                        for (int i = 0; i < infoBean.visitEntryExitRecordVoList.size(); i++) {
                            if (i<5){
                                smallExitList.add(infoBean.visitEntryExitRecordVoList.get(i));
                            }
                        }
                        bigExitList.addAll(infoBean.visitEntryExitRecordVoList);
                        exitList.addAll(smallExitList);
                    }
                    viewBinding.checkMore.setVisibility(bigExitList.size() > 5? View.VISIBLE : View.GONE);
                    // The empty view appears when exitList has no rows.
                    exitDetailAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无来访记录"));
                    exitDetailAdapter.notifyDataSetChanged();

                    bindList.clear();
                    if (CollectionUtils.isNotEmpty(infoBean.visitBindFieldVoList)){
                        for (int i = 0; i < infoBean.visitBindFieldVoList.size(); i++) {
                            bindList.add(new StringBean(infoBean.visitBindFieldVoList.get(i).fieldName, infoBean.visitBindFieldVoList.get(i).fieldValue));
                        }
                        // Flag the final bound field. The list was cleared first, so only one
                        // entry carries the flag.
                        bindList.get(bindList.size() - 1).setSelect(true);
                    }
                    bindAdapter.notifyDataSetChanged();
                    viewBinding.recyclerBind.setVisibility(CollectionUtils.isNotEmpty(bindList) ? View.VISIBLE : View.GONE);

                    timeList.clear();
                    if(infoBean.visitMenuTime != null){
                        if (!TextUtils.isEmpty(infoBean.visitMenuTime.fixedDate)){
                            // The date row's number is 1 when the viewer may approve and 0
                            // otherwise; frequency and time rows use the two-string constructor.
                            timeList.add(new StringBean(appGetVisitDetailsInfoBean.data.canApprove ? 1 : 0, "来访日期", infoBean.visitMenuTime.fixedDate));
                        }
                        if (!TextUtils.isEmpty(infoBean.visitMenuTime.frequency)){
                            timeList.add(new StringBean("频率", infoBean.visitMenuTime.frequency));
                        }
                         if(CollectionUtils.isNotEmpty(infoBean.visitMenuTime.visitMenuTimeMinutes)){
                            for (int j = 0; j < infoBean.visitMenuTime.visitMenuTimeMinutes.size(); j++) {
                                // One row per configured time, combining the cycle name and the
                                // fixed time with a space.
                                timeList.add(new StringBean("来访时间", infoBean.visitMenuTime.visitMenuTimeMinutes.get(j).cycleName + " " + infoBean.visitMenuTime.visitMenuTimeMinutes.get(j).fixedTime));
                            }
                        }
                    }
                    if(CollectionUtils.isNotEmpty(timeList)){
                        viewBinding.recyclerTime.setVisibility(View.VISIBLE);
                        // Same last-entry flag as the bound-field list; the section is hidden when
                        // no time data came back.
                        timeList.get(timeList.size() - 1).setSelect(true);
                    }else{
                        viewBinding.recyclerTime.setVisibility(View.GONE);
                    }

                    timeAdapter.notifyDataSetChanged();

                    entourageListBeans.clear();
                    if(CollectionUtils.isNotEmpty(infoBean.visitEntourageAppDtoList)){
                        viewBinding.entourageNum.setText(infoBean.visitEntourageAppDtoList.size() + "人");
                        entourageListBeans.addAll(infoBean.visitEntourageAppDtoList);
                        // Stops at the first member with a car number, leaving the flag true. If
                        // no member has one, the last assignment leaves it false.
                        for (int i = 0; i < entourageListBeans.size(); i++) {
                            entourageCarNumber = !TextUtils.isEmpty(entourageListBeans.get(i).carNumber);
                            if (!TextUtils.isEmpty(entourageListBeans.get(i).carNumber)){
                                entourageCarNumber = !TextUtils.isEmpty(entourageListBeans.get(i).carNumber);
                                break;
                            }
                        }
                        viewBinding.llEntourage.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.entourageNum.setText("0人");
                        viewBinding.llEntourage.setVisibility(View.GONE);
                    }
                    numAdapter.notifyDataSetChanged();

                    approveVosBeans.clear();
                    if(CollectionUtils.isNotEmpty(infoBean.visitApproveVos)){
                        approveVosBeans.addAll(infoBean.visitApproveVos);
                    }
                    if(CollectionUtils.isNotEmpty(approveVosBeans)){
                        // Only the final approval row is actionable. It gets isLast and the
                        // response's canApprove, and its approveId becomes the one submitted.
                        approveId = approveVosBeans.get(approveVosBeans.size() - 1).approveId;
                        approveVosBeans.get(approveVosBeans.size() - 1).isLast = true;
                        approveVosBeans.get(approveVosBeans.size() - 1).canApprove = appGetVisitDetailsInfoBean.data.canApprove;
                        for (int i = 0; i < approveVosBeans.size(); i++) {
                            // Every row learns whether any car is involved, from the visitor or an
                            // entourage member. This is the same rule appApproval uses to decide
                            // whether car fields are sent.
                            approveVosBeans.get(i).showCarNumber = entourageCarNumber || !TextUtils.isEmpty(AESEncryptionUtil.decrypt(infoBean.carNumber));
                        }
                        // Fetch car groups without a dialog to preselect the first group for the
                        // last row.
                        getVisitCarGroup(false);

                    }else{
                        viewBinding.llBottom.setVisibility(View.GONE);
                    }
                    approveListAdapter.notifyDataSetChanged();
                    // This overrides the GONE set in the else branch, so the bottom bar follows
                    // canApprove alone.
                    viewBinding.llBottom.setVisibility(appGetVisitDetailsInfoBean.data.canApprove ? View.VISIBLE : View.GONE);
                    // Status 3 turns the button into re-submit, which onClick routes to
                    // AddVisitorActivity instead of appApproval.
                    viewBinding.btnCommit.setText(infoBean.approverStatus == 3 ? "重新发起" : "确认");
                }

            }

            @Override
            public void onError(String s) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage("" + s);
            }
        });
    }
    /**
     * Loads entrance options, marks the first as selected and hands them to the approval adapter.
     * enterPurview defaults to 0, the same index as that preselected entry, until onEnter reports
     * another.
     */
    private void getVisitEntrance(){
        ServicePro.get().getVisitEntrance(new JsonCallback<GetVisitEntranceBean>(GetVisitEntranceBean.class) {
            @Override
            public void onSuccess(GetVisitEntranceBean getVisitEntranceBean) {
                List<GetVisitEntranceBean.DataBean> list = new ArrayList<>();
                if(CollectionUtils.isNotEmpty(getVisitEntranceBean.data)){
                    for (int i = 0; i < getVisitEntranceBean.data.size(); i++) {
                        if(i == 0){
                            getVisitEntranceBean.data.get(i).setSelect(true);
                        }
                        list.add(getVisitEntranceBean.data.get(i));
                    }
                }
                // Guards the callback against an adapter that has not been created.
                if (approveListAdapter != null) {
                    approveListAdapter.setEnterList(list);
                }
            }

            @Override
            public void onError(String s) {
                ToastUtil.showMessage("" + s);
            }
        });
    }

    private List<GetVisitCarGroupBean.DataBean> carGroupList = new ArrayList<>();
    /**
     * Loads car groups into carGroupList. With isClick false it follows a detail load and only
     * preselects; with isClick true it comes from a row tap, shows a wait dialog and then opens
     * the picker.
     */
    private void getVisitCarGroup(boolean isClick){
        if (isClick){
            showWaitingDialog("加载中", false);
        }
        HttpParams httpParams = new HttpParams();
        ServicePro.get().getVisitCarGroup(httpParams, new JsonCallback<GetVisitCarGroupBean>(GetVisitCarGroupBean.class) {
            @Override
            public void onSuccess(GetVisitCarGroupBean getVisitCarGroupBean) {
                carGroupList.clear();
                if (CollectionUtils.isNotEmpty(getVisitCarGroupBean.data)){
                    carGroupList.addAll(getVisitCarGroupBean.data);
                    // Preselect only when approval rows exist and a car is involved. The first
                    // group goes into the last row's selectTime and the fields appApproval sends.
                    // infoBean is non-null here because approvals are only filled inside a
                    // non-null detail load.
                    if(CollectionUtils.isNotEmpty(approveVosBeans) && (entourageCarNumber || !TextUtils.isEmpty(AESEncryptionUtil.decrypt(infoBean.carNumber)))){
                        visitCarGroupId = carGroupList.get(0).id;
                        visitCarGroupName = carGroupList.get(0).carGroupName;
                        approveVosBeans.get(approveVosBeans.size() - 1).selectTime = visitCarGroupName;
                        approveListAdapter.notifyDataSetChanged();
                    }
                }
                if (isClick){
                    dismissWaitingDialog();
                    list.clear();
                    if(CollectionUtils.isNotEmpty(carGroupList)){
                        for (int i = 0; i < carGroupList.size(); i++) {
                            list.add(new StringBean(carGroupList.get(i).id, carGroupList.get(i).carGroupName + "分钟", carGroupList.get(i).carGroupName));
                        }
                    }
                    // On a tap, the popup opens even if no groups came back.
                    showAllType(5, list);
                }
            }
            @Override
            public void onError(String s) {
                ToastUtil.showMessage("" + s);
                // The wait dialog was only shown for taps, so only taps dismiss it.
                if(isClick){
                    dismissWaitingDialog();
                }
            }
        });
    }

    /**
     * Popup of string options. A pick with type 5 updates the car-group fields and the row; a pick
     * with any other type just closes the popup.
     */
    private void showAllType(int type, List<StringBean> list) {
        TextViewPop textViewPop = new TextViewPop(this, list);
        textViewPop.setListener(new TextViewPop.Listener() {
            @Override
            public void selecteType(int pos3) {
                if (type == 5) {
                    visitCarGroupId = list.get(pos3).getNum1();
                    visitCarGroupName = list.get(pos3).getStr2();
                    // pos 0 is read as no row chosen, so the pick goes to the last row.
                    // appApproval's success resets pos to 0.
                    if (pos == 0){
                        pos = approveVosBeans.size() - 1;
                    }
                    approveVosBeans.get(pos).selectTime = list.get(pos3).getStr2();
                    approveListAdapter.notifyDataSetChanged();
                }
                textViewPop.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });
        textViewPop.show();
    }

    private VisitorApprovalDetailAdapter approveListAdapter;
    private List<AppGetVisitDetailsInfoBean.DataBean.VisitApproveVosBean> approveVosBeans = new ArrayList<>();
    private void setOnClickListener() {
        // These four views route to onClick below.
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.img.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.btnReImg.setOnClickListener(this);
        viewBinding.btnVisitorPhone.setOnClickListener(v -> {
            if(infoBean != null){
                Utils.makePhone(AESEncryptionUtil.decrypt(infoBean.phone), VisitorDetailActivity.this);
            }
        });
        viewBinding.btnReceptionPhone.setOnClickListener(v -> {
            if(infoBean != null){
                Utils.makePhone(AESEncryptionUtil.decrypt(infoBean.receptionPhone), VisitorDetailActivity.this);
            }
        });
        // Switches the photo between the full and rounded Glide loads.
        viewBinding.itemCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(infoBean != null){
                if(isChecked){
                    GlideUtil.loadImg(getApplicationContext(), infoBean.imageUrl, viewBinding.img);
                }else{
                    GlideUtil.loadImgRounded(getApplicationContext(), infoBean.imageUrl, viewBinding.img);
                }
            }
        });
        // Changes which records exitList holds; the adapter keeps the same exitList instance.
        viewBinding.checkMore.setOnCheckedChangeListener((buttonView, isChecked) -> {
            exitList.clear();
            if(isChecked){
                viewBinding.checkMore.setText("收起");
                exitList.addAll(bigExitList);
            }else{
                viewBinding.checkMore.setText("更多记录");
                exitList.addAll(smallExitList);
            }
            exitDetailAdapter.notifyDataSetChanged();
        });
        // Pull-to-refresh and autoRefresh both reload details through this listener.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> appGetVisitDetailsInfo());
        viewBinding.itemCb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(infoBean != null){
                if(isChecked){
                    viewBinding.idCard.setText(AESEncryptionUtil.decrypt(infoBean.idCard));
                }else {
                    viewBinding.idCard.setText(Utils.idCardNum(AESEncryptionUtil.decrypt(infoBean.idCard)));
                }
            }
        });
        viewBinding.itemCb3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(infoBean != null){
                if(isChecked){
                    viewBinding.phone.setText(AESEncryptionUtil.decrypt(infoBean.phone));
                }else{
                    viewBinding.phone.setText(Utils.setPhone(AESEncryptionUtil.decrypt(infoBean.phone)));
                }
            }
        });
        // Tapping an entourage member opens their details in VisitorDetailDialog with the visit
        // id.
        numAdapter.setOnItemClickListener((adapter, view, position) -> showDetailDialog(entourageListBeans.get(position)));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_commit:
                // Commit does nothing until details have loaded.
                if(infoBean != null){
                    if (infoBean.approverStatus == 3){
                        Intent intent = new Intent(this, AddVisitorActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }else{
                        // A reject with no reason is stopped here with a prompt instead of being
                        // sent.
                        if(approverOpinionStatus == 2 && TextUtils.isEmpty(rejectReason)){
                            ToastUtil.showMessage("请输入驳回原因");
                            return;
                        }
                        appApproval();
                    }
                }
                break;
            case R.id.btn_re_img:
                // Type 1 with a non-empty cancel text shows both buttons; confirming sends the
                // face-collection message.
                showDialog(1,"确认重新采集人脸会触发人脸采集短信，是否确认重新采集？", "取消", "确认");
                break;
        }
    }
    private void showDialog(int type, String str, String str2, String btnText) {
        // Skip showing when the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Only a confirm on type 1 does work; every close dismisses the dialog. The cancel button
        // shows only when str2 has text.
        new NoTipContentDialog(this, R.style.dialog, str, str2, btnText, (dialog, confirm) -> {
            if(confirm){
                if(type == 1){
                    if(infoBean != null){
                        // The phone is passed still encrypted, as stored in infoBean.
                        sendUpdateFaceMsg(infoBean.phone);
                    }
                }
            }
            dialog.dismiss();
        }).setCancelShow(!TextUtils.isEmpty(str2)).show();
    }

    private PermitNumAdapter numAdapter;
    /**
     * The approval inputs default to 1, 1 and 0 and are restored to these after a successful
     * submit.
     */
    private int approverOpinionStatus = 1;
    private int chargeStatus = 1;
    private String approveOpinion;
    private int enterPurview = 0;
    /**
     * Builds the approval request from the stored inputs. Example: status 1 with a car present and
     * chargeStatus 1 sends approverOpinionStatus, approveId, chargeStatus, visitCarGroupId,
     * visitCarGroupName, approveOpinion and enterPurview. Status 1 with no car anywhere sends only
     * the first two keys, and any other status adds rejectReason.
     */
    private void appApproval() {
        showWaitingDialog("提交中", false);
        Map map = new HashMap();
        map.put("approverOpinionStatus", approverOpinionStatus);
        map.put("approveId", approveId);
        if (approverOpinionStatus == 1){
            // infoBean is non-null here because onClick checks it before calling.
            if (entourageCarNumber || !TextUtils.isEmpty(AESEncryptionUtil.decrypt(infoBean.carNumber))) {
                map.put("chargeStatus", chargeStatus);
                if (chargeStatus == 1) {
                    map.put("visitCarGroupId", visitCarGroupId);
                    map.put("visitCarGroupName", visitCarGroupName);
                }
                map.put("approveOpinion", approveOpinion);
                map.put("enterPurview", enterPurview);
            }
        }else {
            map.put("rejectReason", rejectReason);
        }
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().appApproval(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                // autoRefresh fires the refresh listener, which reloads details so the new status
                // and rows appear.
                viewBinding.smartRefreshLayout.autoRefresh();
                // Reset every stored choice so the next approval starts from defaults rather than
                // the last submission.
                approverOpinionStatus = 1;
                chargeStatus = 1;
                rejectReason = null;
                visitCarGroupId = 0;
                visitCarGroupName = null;
                approveOpinion = null;
                enterPurview = 0;
                pos = 0;
            }

            @Override
            public void onError(String s) {
                // On failure the inputs are kept, so the approver can retry without re-entering
                // them.
                dismissWaitingDialog();
                ToastUtil.showMessage("" + s);
            }
        });
    }

    /**
     * Asks the server to send the face re-collection message for this visit and phone, behind a
     * wait dialog.
     */
    private void sendUpdateFaceMsg(String phone) {
        showWaitingDialog("提交中", false);
        Map map = new HashMap();
        map.put("id", id);
        map.put("phone", phone);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().sendUpdateFaceMsg(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // Shows the server's message text on success.
                ToastUtil.showMessage("" + simpleBean.msg);
                dismissWaitingDialog();
            }

            @Override
            public void onError(String s) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + s);
            }
        });
    }
    /**
     * Opens the entourage member's detail dialog; its listener only closes the dialog.
     */
    private void showDetailDialog(AppGetVisitDetailsInfoBean.DataBean.VisitEntourageAppDtoListBean bean){
        VisitorDetailDialog visitorDetailDialog = new VisitorDetailDialog(this, id, bean);
        visitorDetailDialog.setListener(() -> {
            visitorDetailDialog.dismiss();
        });
        visitorDetailDialog.show();
    }

    private CarPermitApproveChildListAdapter bindAdapter;
    private VisitorTimeListAdapter timeAdapter;
    private VisitorExitDetailAdapter exitDetailAdapter;
    private List<AppGetVisitDetailsInfoBean.DataBean.VisitEntourageAppDtoListBean> entourageListBeans = new ArrayList<>();
    private List<AppGetVisitDetailsInfoBean.DataBean.VisitEntryExitRecordVoListBean> exitList = new ArrayList<>();
    private List<AppGetVisitDetailsInfoBean.DataBean.VisitEntryExitRecordVoListBean> smallExitList = new ArrayList<>();
    private List<AppGetVisitDetailsInfoBean.DataBean.VisitEntryExitRecordVoListBean> bigExitList = new ArrayList<>();
    private List<StringBean> timeList = new ArrayList<>();
    private List<StringBean> bindList = new ArrayList<>();
    /**
     * Shared option list for the car-group popup; it is cleared and rebuilt before each showing.
     */
    private List<StringBean> list = new ArrayList<>();
    /**
     * Approval row index for the pending car-group pick; 0 doubles as unset.
     */
    private int pos;
    /**
     * Reject text from the approval row. onClick requires it for status 2, and it is cleared after
     * a successful submit.
     */
    private String rejectReason;
    private String visitCarGroupName;
}
