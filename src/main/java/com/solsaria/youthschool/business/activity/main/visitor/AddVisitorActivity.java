/*
 * Builds and submits a visitor registration form: a visitor type with server-defined fields,
 * optional companions, the host department and person, a single or recurring visit schedule, and
 * car-fee details. Startup reads the isCode and id extras. A positive id loads an existing visit
 * through getVisitInfo; otherwise the caller's own department and host are prefilled, and three
 * picker lists are fetched in the background. Picker choices from TextViewPop, PhonePop,
 * MultiSelectDialog and DoubleDateSelectDialog write into shared fields (visitTypeId,
 * departmentId, receptionUserId, isFixedCycle, cycleType, the time strings) and into the lists
 * behind three RecyclerView adapters. The commit button checks those fields in order, and
 * appAddVisit turns them into one JSON body, encrypts personal values with AESEncryptionUtil, and
 * posts it to one of three endpoints chosen by isCode and id.
 */
package com.solsaria.youthschool.business.activity.main.visitor;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.visitor.AddVisitorEntourageAdapter;
import com.solsaria.youthschool.business.adapter.main.visitor.AddVisitorTimeAdapter;
import com.solsaria.youthschool.business.adapter.main.visitor.AddVisitorTypeFieldAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.base.TextBean;
import com.solsaria.youthschool.business.bean.request.VisitEntourageAppDtoList;
import com.solsaria.youthschool.business.bean.response.GetAllDepartmentBean;
import com.solsaria.youthschool.business.bean.response.GetAllEnableTypeBean;
import com.solsaria.youthschool.business.bean.response.GetDepartmentUserMsgVoBean;
import com.solsaria.youthschool.business.bean.response.GetTypeFieldBean;
import com.solsaria.youthschool.business.bean.response.GetUserInfoByDepIdBean;
import com.solsaria.youthschool.business.bean.response.GetVisitCarGroupBean;
import com.solsaria.youthschool.business.bean.response.GetVisitInfoBean;
import com.solsaria.youthschool.databinding.ActivityAddVisitorBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.MyTextWatcher;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.DoubleDateSelectDialog;
import com.solsaria.youthschool.view.dialog.MultiSelectDialog;
import com.solsaria.youthschool.view.pop.PhonePop;
import com.solsaria.youthschool.view.pop.TextViewPop;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * description : 新增访客
 */
public class AddVisitorActivity extends BaseActivity {
    ActivityAddVisitorBinding viewBinding;
    /**
     * Set from the isCode extra. When true it changes the title, loads fields from the SMS field
     * endpoint with no parameters, hides the add-companion button, removes the required marks,
     * skips the reason, host and schedule checks on commit, and posts to the invite endpoint.
     */
    private boolean isCode;
    /**
     * Id of an existing visit from the id extra, 0 when the extra is absent. A positive id loads
     * that visit at startup and makes appAddVisit attach it and use the re-approval endpoint.
     */
    private int id;
    private int sex = -1;//性别
    private int carStatus = -1;//是否有车
    private int chargeStatus = -1;//是否已交费（0 : 否   1 : 是）
    /**
     * -1 means no mode has been picked yet, and select_time refuses to open a picker until this is
     * 0 or 1.
     */
    private int isFixedCycle = -1;//是否为固定时间方式来访（0 : 单次来访   1 : 固定时间周期）
    /**
     * -1 until a cycle is picked. getTime builds day options only for 1 and 2, so a daily cycle
     * (0) gives rows with no day choice.
     */
    private int cycleType = -1;//周期类型（0 : 每天   1 : 每周   2 : 每月）
    /**
     * Set by the date pickers or loaded from a saved visit. appAddVisit sends both only when the
     * selectTime text is non-empty.
     */
    private String enterSchoolTime;//进校时间
    private String leaveSchoolTime;//离校时间
    /**
     * Companion rows. AddVisitorEntourageAdapter is built on this same list and its callbacks
     * write edits straight into it, so structural changes here must be followed by
     * notifyDataSetChanged.
     */
    private List<VisitEntourageAppDtoList> appDtoLists = new ArrayList<>();
    /**
     * Fields of the chosen visitor type as the server defines them. The field adapter edits
     * fieldValue in these objects, commit checks requiredStatus on each, and appAddVisit sends
     * every entry back.
     */
    private List<GetTypeFieldBean.DataBean> fieldVosBeans = new ArrayList<>();
    private AddVisitorTypeFieldAdapter fieldAdapter;
    private AddVisitorTimeAdapter timeAdapter;
    /**
     * Recurring time rows: str1 is the start, str2 the end, str3 the comma-separated day ids and
     * str4 their labels. The pickers write them and appAddVisit reads str1 to str3 back.
     */
    private List<StringBean> appTimeLists = new ArrayList<>();
    private AddVisitorEntourageAdapter adapter;
    /**
     * Scratch list shared by every TextViewPop. It is cleared and refilled just before each
     * showAllType call, and the pop's selection callback reads the chosen entry from this same
     * object.
     */
    private List<StringBean> list = new ArrayList<>();
    /**
     * Hosts matched by the last name lookup. It is filled only when more than one user matched, so
     * the select_phone chooser opens only in that case.
     */
    private List<StringBean> userList = new ArrayList<>();
    /**
     * Cached picker sources. Each is loaded silently at startup and reloaded behind a waiting
     * dialog if it is still empty when its picker is tapped.
     */
    private List<GetAllEnableTypeBean.DataBean> visitorList = new ArrayList<>();
    private List<GetVisitCarGroupBean.DataBean> carGroupList = new ArrayList<>();
    private List<GetAllDepartmentBean.DataBean> departList = new ArrayList<>();
    /**
     * Times of day for a single visit. They come from the single picker or from the first saved
     * time entry, and are sent as the one appVisitTimeDtos entry.
     */
    private String startTime;
    private String endTime;

    /**
     * -1 means no type has been chosen. btn_add requires a positive value before it adds
     * companions.
     */
    private int visitTypeId = -1;
    private int visitCarGroupId = -1;
    /**
     * -1 at start and 0 after clearing both mean no department. appAddVisit sends departmentId and
     * departmentName only when this is positive.
     */
    private int departmentId = -1;
    private int receptionUserId = -1;
    /**
     * receptionPhone and receptionUserName keep the values as the server returned them. They are
     * decrypted only for the copies shown on screen, and appAddVisit sends them back unchanged.
     */
    private String receptionPhone;
    private String receptionUserName;
    private String departmentName;
    /**
     * fieldCarNumber tracks whether a carNumber type field has a value, and entourageCarNumber
     * whether any companion has a plate. llFee is visible when either one is true.
     */
    private boolean fieldCarNumber = false;
    private boolean entourageCarNumber = false;
    /**
     * The fixed and single dialogs are created once and reused. mTimeSelectDialog is rebuilt on
     * each row tap.
     */
    private DoubleDateSelectDialog mFixedTimeSelectDialog;
    private DoubleDateSelectDialog mSingleTimeSelectDialog;
    private DoubleDateSelectDialog mTimeSelectDialog;
    /**
     * Earliest selectable date for every date dialog. It is computed from the current time in
     * seconds when the activity object is constructed.
     */
    private String beginTime = Utils.longToDate(System.currentTimeMillis() / 1000);
    private boolean requiredStatusIdCard;
    //日期选择弹出框当前时间
    private Calendar defaultDate = Calendar.getInstance();
    /**
     * Today's date, captured at construction. Calendar.MONTH is zero-based, hence the +1 (January
     * gives 1). These give the dialogs their default date and the upper bound of January 1st
     * twenty years ahead.
     */
    int year = defaultDate.get(Calendar.YEAR);
    int month = defaultDate.get(Calendar.MONTH) + 1;
    int day = defaultDate.get(Calendar.DAY_OF_MONTH);

    /**
     * Panning instead of resizing keeps the focused input visible above the keyboard. bindView
     * must run after the binding's root is set as the layout, because it reaches every view
     * through viewBinding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityAddVisitorBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }


    private void bindView() {
        // Both extras default when missing: isCode to false and id to 0, which means a new,
        // non-invite visit.
        isCode = getIntent().getBooleanExtra("isCode", false);
        id = getIntent().getIntExtra("id", 0);
        setTitle(isCode ? "邀约访客" : "新增访客");
        // The companion adapter reports each edit through these callbacks. They write the text
        // into appDtoLists at the given position, so the list always holds what is on screen.
        adapter = new AddVisitorEntourageAdapter(R.layout.recycler_add_visitor_entourage, appDtoLists, new AddVisitorEntourageAdapter.OnListener() {
            @Override
            public void onRefreshName(int pos, String message) {
                appDtoLists.get(pos).visitingUserName = message;
            }

            @Override
            public void onRefreshPhone(int pos, String message) {
                appDtoLists.get(pos).phone = message;
            }

            @Override
            public void onRefreshIdCard(int pos, String message) {
                appDtoLists.get(pos).idCard = message;
            }

            // After storing the new plate, the loop leaves entourageCarNumber true if any
            // companion has a plate. It breaks at the first non-empty one; without a break, the
            // last row's empty value leaves it false. For example, plates "", "A", "" stop at row
            // 1 with true.
            @Override
            public void onRefreshCarNumber(int pos, String message) {
                appDtoLists.get(pos).carNumber = message;
                if (CollectionUtils.isNotEmpty(appDtoLists)) {
                    for (int i = 0; i < appDtoLists.size(); i++) {
                        entourageCarNumber = !TextUtils.isEmpty(appDtoLists.get(i).carNumber);
                        if (!TextUtils.isEmpty((appDtoLists.get(i).carNumber))) {
                            entourageCarNumber = !TextUtils.isEmpty(appDtoLists.get(i).carNumber);
                            break;
                        }
                    }
                    viewBinding.llFee.setVisibility(fieldCarNumber || entourageCarNumber ? View.VISIBLE : View.GONE);
                }
            }

            // Removing a row can remove the only plate, so the same any-plate scan runs again. For
            // example, rows with plates "" and "A": deleting row 1 leaves only "", and the flag
            // becomes false.
            @Override
            public void onDelete(int pos) {
                appDtoLists.remove(pos);
                adapter.notifyDataSetChanged();
                //条件变化判断
                if (CollectionUtils.isNotEmpty(appDtoLists)) {
                    for (int i = 0; i < appDtoLists.size(); i++) {
                        entourageCarNumber = !TextUtils.isEmpty(appDtoLists.get(i).carNumber);
                        if (!TextUtils.isEmpty(appDtoLists.get(i).carNumber)) {
                            entourageCarNumber = !TextUtils.isEmpty(appDtoLists.get(i).carNumber);
                            break;
                        }
                    }
                    viewBinding.llFee.setVisibility(fieldCarNumber || entourageCarNumber ? View.VISIBLE : View.GONE);
                }
            }
        });
        viewBinding.recycler.setAdapter(adapter);
        // Called by the field adapter when a value changes. Only the field named carNumber affects
        // the fee section, which is shown when that value or any companion plate is non-empty.
        fieldAdapter = new AddVisitorTypeFieldAdapter(R.layout.recycler_add_visitor_type_field, fieldVosBeans, () -> {
            //条件变化判断
            if (CollectionUtils.isNotEmpty(fieldVosBeans)) {
                for (int i = 0; i < fieldVosBeans.size(); i++) {
                    if (Objects.equals(fieldVosBeans.get(i).field, "carNumber")) {
                        fieldCarNumber = !TextUtils.isEmpty(fieldVosBeans.get(i).fieldValue);
                        viewBinding.llFee.setVisibility(fieldCarNumber || entourageCarNumber ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
        viewBinding.recyclerInfo.setAdapter(fieldAdapter);
        timeAdapter = new AddVisitorTimeAdapter(R.layout.recycler_add_visitor_time, appTimeLists, new AddVisitorTimeAdapter.OnListener() {
            @Override
            public void onDayClick(int pos) {
                // Day options are built from cycleType on the first tap of a row and stored on
                // that row, so later taps reopen with the earlier selection. A weekly row gets 7
                // options, a monthly row 31 and a daily row none.
                if (CollectionUtils.isNotEmpty(appTimeLists.get(pos).getTextBeans())) {
                    showMultiSelect(pos, 3, appTimeLists.get(pos).getTextBeans());
                } else {
                    List<TextBean> list = getTime(cycleType);
                    appTimeLists.get(pos).setTextBeans(list);
                    showMultiSelect(pos, 3, appTimeLists.get(pos).getTextBeans());
                }
            }

            @Override
            public void onTimeClick(int pos) {
                showTimePicker(pos);
            }

            // Removes a recurring row. Commit reports a missing time range only when isFixedCycle
            // is 1 and no rows remain.
            @Override
            public void onDelete(int pos) {
                appTimeLists.remove(pos);
                timeAdapter.notifyDataSetChanged();
            }
        });
        // The SMS field endpoint needs no visitor type, so in isCode mode fields are fetched right
        // away. Otherwise they load once a type is picked in showAllType.
        if (isCode) {
            getTypeField();
        }
        // An existing visit fills every section from the server. A new visit only prefills the
        // caller's department and host.
        if (id > 0) {
            getVisitInfo();
        } else {
            getDepartmentUserMsgVo();
        }
        // Silent preloads: with show false they fill the caches without a waiting dialog and
        // without opening a picker.
        getAllEnableType(false);
        getVisitCarGroup(false);
        getAllDepartment(false);
        viewBinding.recyclerTime.setAdapter(timeAdapter);
        // isCode hides the add-companion button, shows the tip and removes the required-mark icon
        // from four titles. Otherwise the same icon is drawn at the end of each title.
        viewBinding.llAdd.setVisibility(isCode ? View.GONE : View.VISIBLE);
        viewBinding.infoTitle.setText(isCode ? "被访人信息填写" : "来访信息");
        viewBinding.visitorTip.setVisibility(isCode ? View.VISIBLE : View.GONE);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_must);
        viewBinding.visitingReasonTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, isCode ? null : drawable, null);
        viewBinding.tvObject.setCompoundDrawablesWithIntrinsicBounds(null, null, isCode ? null : drawable, null);
        viewBinding.receptionUserNameTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, isCode ? null : drawable, null);
        viewBinding.isFixedCycleTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, isCode ? null : drawable, null);
        setOnClickListener();
    }

    private void setOnClickListener() {
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.selectTime.setOnClickListener(this);
        viewBinding.cycleType.setOnClickListener(this);
        viewBinding.reIsFixedCycle.setOnClickListener(this);
        viewBinding.isFixedCycleClear.setOnClickListener(this);
        viewBinding.btnAddTime.setOnClickListener(this);
        viewBinding.freeTime.setOnClickListener(this);
        viewBinding.reDepartment.setOnClickListener(this);
        viewBinding.departmentClear.setOnClickListener(this);
        viewBinding.btnAdd.setOnClickListener(this);
        viewBinding.selectVisitorType.setOnClickListener(this);
        viewBinding.selectPhone.setOnClickListener(this);
        // chargeStatus stays -1 until a radio is checked. Any checked id other than rb_fee_yes
        // counts as not paid, and reFee is shown only for paid.
        viewBinding.rgChargeStatus.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_fee_yes) {
                chargeStatus = 1;
                viewBinding.reFee.setVisibility(View.VISIBLE);
            } else {
                viewBinding.reFee.setVisibility(View.GONE);
                chargeStatus = 0;
            }
        });
        // Each non-empty change of the host name triggers a host lookup in the current department,
        // including setText calls made by the loaders. Clearing the text sends nothing.
        viewBinding.editReceptionUserName.addTextChangedListener((MyTextWatcher) editable -> {
            if (!TextUtils.isEmpty(editable)) {
                getUserInfoByDepId();
            }
        });
    }

    /**
     * super.onClick runs first. The switch then handles this screen's own views by id, and ids it
     * does not list fall through with no effect.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_commit: {
                // Checks run in screen order and stop at the first failure with a toast, so the
                // user sees one problem at a time and nothing is sent until all pass.
                if (TextUtils.isEmpty(viewBinding.selectVisitorType.getText().toString())) {
                    ToastUtil.showMessage("请选择访客类型");
                    return;
                }
                // Required fields are checked only for an empty value. The toast asks the user to
                // choose for the sex field and to enter for every other field name.
                if (CollectionUtils.isNotEmpty(fieldVosBeans)) {
                    for (int i = 0; i < fieldVosBeans.size(); i++) {
                        if (fieldVosBeans.get(i).requiredStatus) {
                            if (TextUtils.isEmpty(fieldVosBeans.get(i).fieldValue)) {
                                ToastUtil.showMessage(Objects.equals(fieldVosBeans.get(i).field, "sex") ? "请选择" + fieldVosBeans.get(i).fieldName : "请输入" + fieldVosBeans.get(i).fieldName);
                                return;
                            }
                        }
                    }
                }
                // Each companion needs a name and a phone. The ID card is required only when that
                // row carries requiredStatusIdCard true from when it was created or loaded.
                if (CollectionUtils.isNotEmpty(appDtoLists)) {
                    for (int i = 0; i < appDtoLists.size(); i++) {
                        if (TextUtils.isEmpty(appDtoLists.get(i).visitingUserName)) {
                            ToastUtil.showMessage("请输入随行人员姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(appDtoLists.get(i).phone)) {
                            ToastUtil.showMessage("请输入随行人员手机号");
                            return;
                        }
                        if (TextUtils.isEmpty(appDtoLists.get(i).idCard) && appDtoLists.get(i).requiredStatusIdCard) {
                            ToastUtil.showMessage("请输入随行人员身份证号");
                            return;
                        }
                    }
                }
                // The reason, department, host and schedule checks apply only outside isCode. In
                // invite mode these may be left blank.
                if (!isCode) {
                    if (TextUtils.isEmpty(viewBinding.editVisitingReason.getText().toString())) {
                        ToastUtil.showMessage("请输入来访事由");
                        return;
                    }
                    if (TextUtils.isEmpty(viewBinding.selectDepartment.getText().toString())) {
                        ToastUtil.showMessage("请选择访问部门");
                        return;
                    }
                    if (TextUtils.isEmpty(viewBinding.editReceptionUserName.getText().toString())) {
                        ToastUtil.showMessage("请输入被访人");
                        return;
                    }
                    // selectPhone is filled only by a host lookup that found a match or by a
                    // loader. An empty value here therefore means the typed name resolved to no
                    // one.
                    if (TextUtils.isEmpty(viewBinding.selectPhone.getText().toString())) {
                        ToastUtil.showMessage("被访人姓名错误");
                        return;
                    }
                    if (TextUtils.isEmpty(viewBinding.isFixedCycle.getText().toString())) {
                        ToastUtil.showMessage("请选择来访时间");
                        return;
                    }
                    // A cycle type and at least one time row are demanded only for a recurring
                    // visit (isFixedCycle 1).
                    if (TextUtils.isEmpty(viewBinding.cycleType.getText().toString()) && isFixedCycle == 1) {
                        ToastUtil.showMessage("请选择时间类型");
                        return;
                    }
                    if (TextUtils.isEmpty(viewBinding.selectTime.getText().toString())) {
                        ToastUtil.showMessage("请选择来访时间");
                        return;
                    }
                    if (CollectionUtils.isEmpty(appTimeLists) && isFixedCycle == 1) {
                        ToastUtil.showMessage("请选择时间段");
                        return;
                    }
                }
                // Each recurring row needs a start and an end. Rows that are not daily also need
                // their day ids in str3; daily rows (cycleType 0) do not.
                if (isFixedCycle == 1 && CollectionUtils.isNotEmpty(appTimeLists)) {
                    for (int i = 0; i < appTimeLists.size(); i++) {
                        if (cycleType == 0) {
                            if (TextUtils.isEmpty(appTimeLists.get(i).getStr1()) || TextUtils.isEmpty(appTimeLists.get(i).getStr2())) {
                                ToastUtil.showMessage("请完善时间段");
                                return;
                            }
                        } else {
                            if (TextUtils.isEmpty(appTimeLists.get(i).getStr1()) || TextUtils.isEmpty(appTimeLists.get(i).getStr2()) || TextUtils.isEmpty(appTimeLists.get(i).getStr3())) {
                                ToastUtil.showMessage("请完善时间段");
                                return;
                            }
                        }
                    }
                }

                // All checks passed. appAddVisit reads the same shared fields, so nothing may
                // change them between here and the request being built.
                appAddVisit();
                break;
            }
            case R.id.btn_add: {
                // A new row copies the current requiredStatusIdCard, so the ID-card check follows
                // the field settings of the type loaded when the row was added.
                if (visitTypeId > 0) {
                    appDtoLists.add(new VisitEntourageAppDtoList(requiredStatusIdCard));
                    adapter.notifyDataSetChanged();
                    LogUtils.eTag("onAdd appDtoLists", new Gson().toJson(appDtoLists));
                } else {
                    ToastUtil.showMessage("请先选择访客类型");
                }
                break;
            }
            // The host chooser opens only when the last lookup matched several users. With one
            // match the phone is already filled, and the tap does nothing.
            case R.id.select_phone: {
                if (CollectionUtils.isNotEmpty(userList) && userList.size() > 1) {
                    showAllTypeJM(7, userList);
                }
                break;
            }
            // Mode 0 opens the single-visit picker with times of day, mode 1 the date-range
            // picker, and -1 shows a prompt to pick the mode first.
            case R.id.select_time: {
                if (isFixedCycle >= 0) {
                    if (isFixedCycle == 0) {
                        showSingleCustomTimePicker();
                    } else {
                        showFixedCustomTimePicker();
                    }
                } else {
                    ToastUtil.showMessage("请先选择来访时间类型");
                }
                break;
            }
            // Adds an empty recurring row. Its day options are built on its first day tap.
            case R.id.btn_add_time: {
                appTimeLists.add(new StringBean(1));
                timeAdapter.notifyDataSetChanged();
                break;
            }
            case R.id.select_visitor_type: {
                // The scratch list is rebuilt from the cache. If the cache is empty, it is fetched
                // and the picker opens from the success callback instead.
                list.clear();
                if (CollectionUtils.isNotEmpty(visitorList)) {
                    for (int i = 0; i < visitorList.size(); i++) {
                        list.add(new StringBean(visitorList.get(i).id, visitorList.get(i).name));
                    }
                    showAllType(4, list);
                } else {
                    getAllEnableType(true);
                }
                break;
            }
            case R.id.free_time: {
                list.clear();
                if (CollectionUtils.isNotEmpty(carGroupList)) {
                    for (int i = 0; i < carGroupList.size(); i++) {
                        // Each entry gets the group name with 分钟 appended as str1 and the bare
                        // name as str2. The selection later shows str2 in freeTime.
                        list.add(new StringBean(carGroupList.get(i).id, carGroupList.get(i).carGroupName + "分钟", carGroupList.get(i).carGroupName));
                    }
                    showAllType(5, list);
                } else {
                    getVisitCarGroup(true);
                }
                break;
            }
            case R.id.re_department: {
                list.clear();
                if (CollectionUtils.isNotEmpty(departList)) {
                    for (int i = 0; i < departList.size(); i++) {
                        list.add(new StringBean(departList.get(i).departmentId, departList.get(i).departmentName));
                    }
                    showAllType(6, list);
                } else {
                    getAllDepartment(true);
                }
                break;
            }
            // Clearing the department also clears the host. Both ids go to 0, which appAddVisit
            // treats like unset because it sends them only when positive.
            case R.id.department_clear: {
                viewBinding.selectDepartment.setText(null);
                viewBinding.editReceptionUserName.setText(null);
                viewBinding.selectPhone.setText(null);
                departmentId = 0;
                receptionUserId = 0;
                viewBinding.departmentClear.setVisibility(View.GONE);
                break;
            }
            // Option ids are the isFixedCycle values: 0 for a single visit and 1 for a fixed
            // cycle. showAllType type 1 copies the chosen id into isFixedCycle.
            case R.id.re_isFixedCycle: {
                list.clear();
                list.add(new StringBean(0, "单次来访"));
                list.add(new StringBean(1, "固定时间周期"));
                showAllType(1, list);
                break;
            }
            // Resets the whole schedule: mode, cycle type, the displayed range and all recurring
            // rows. The enter, leave, start and end strings are kept but are no longer sent, since
            // selectTime is now empty.
            case R.id.isFixedCycle_clear: {
                isFixedCycle = -1;
                viewBinding.isFixedCycle.setText(null);
                cycleType = -1;
                viewBinding.cycleType.setText(null);
                viewBinding.selectTime.setText(null);
                appTimeLists.clear();
                timeAdapter.notifyDataSetChanged();
                viewBinding.isFixedCycleClear.setVisibility(View.GONE);
                break;
            }
            // Option ids are the cycleType values 0 daily, 1 weekly and 2 monthly, which match the
            // types getTime understands.
            case R.id.cycleType: {
                list.clear();
                list.add(new StringBean(0, "每天"));
                list.add(new StringBean(1, "每周"));
                list.add(new StringBean(2, "每月"));
                showAllType(2, list);
                break;
            }
        }
    }

    /**
     * Loads visitor types with enableStatus true as a JSON body. show true means the user tapped
     * the picker, so a waiting dialog wraps the call and the picker opens on success.
     */
    private void getAllEnableType(boolean show) {
        if (show) {
            showWaitingDialog("加载中", false);
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("enableStatus", true);
        JSONObject jsonObject = new JSONObject(paramsMap);
        ServicePro.get().getAllEnableType(jsonObject.toString(), new JsonCallback<GetAllEnableTypeBean>(GetAllEnableTypeBean.class) {
            @Override
            public void onSuccess(GetAllEnableTypeBean bean) {
                // The cache is replaced, not appended to, so repeated loads do not duplicate
                // entries. A null or empty data leaves it empty.
                visitorList.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    visitorList.addAll(bean.data);
                }
                // On a tapped load the picker opens even when no types came back, with an empty
                // list.
                if (show) {
                    dismissWaitingDialog();
                    list.clear();
                    if (CollectionUtils.isNotEmpty(visitorList)) {
                        for (int i = 0; i < visitorList.size(); i++) {
                            list.add(new StringBean(visitorList.get(i).id, visitorList.get(i).name));
                        }
                    }
                    showAllType(4, list);
                }
            }

            // Every failure shows the server message. Concatenating with an empty string turns a
            // null message into the text null.
            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message + "");
                if (show) {
                    dismissWaitingDialog();
                }
            }
        });
    }


    /**
     * Same load-then-maybe-open pattern as getAllEnableType, for car groups, sent with an empty
     * parameter set. On success a tapped load opens showAllType type 5.
     */
    private void getVisitCarGroup(boolean show) {
        if (show) {
            showWaitingDialog("加载中", false);
        }
        HttpParams params = new HttpParams();
        ServicePro.get().getVisitCarGroup(params, new JsonCallback<GetVisitCarGroupBean>(GetVisitCarGroupBean.class) {
            @Override
            public void onSuccess(GetVisitCarGroupBean bean) {
                carGroupList.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    carGroupList.addAll(bean.data);
                }
                if (show) {
                    dismissWaitingDialog();
                    list.clear();
                    if (CollectionUtils.isNotEmpty(carGroupList)) {
                        for (int i = 0; i < carGroupList.size(); i++) {
                            list.add(new StringBean(carGroupList.get(i).id, carGroupList.get(i).carGroupName + "分钟", carGroupList.get(i).carGroupName));
                        }
                    }
                    showAllType(5, list);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message + "");
                if (show) {
                    dismissWaitingDialog();
                }
            }
        });
    }

    /**
     * Same pattern for departments. A tapped load opens showAllType type 6, whose selection in
     * turn starts a host lookup.
     */
    private void getAllDepartment(boolean show) {
        if (show) {
            showWaitingDialog("加载中", false);
        }
        HttpParams params = new HttpParams();
        ServicePro.get().getAllDepartment(params, new JsonCallback<GetAllDepartmentBean>(GetAllDepartmentBean.class) {
            @Override
            public void onSuccess(GetAllDepartmentBean bean) {
                departList.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    departList.addAll(bean.data);
                }
                if (show) {
                    dismissWaitingDialog();
                    list.clear();
                    if (CollectionUtils.isNotEmpty(departList)) {
                        for (int i = 0; i < departList.size(); i++) {
                            list.add(new StringBean(departList.get(i).departmentId, departList.get(i).departmentName));
                        }
                    }
                    showAllType(6, list);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message + "");
                if (show) {
                    dismissWaitingDialog();
                }
            }
        });
    }

    /**
     * Fills the form from a saved visit. Personal values arrive encrypted and are decrypted before
     * they reach the adapters, while host values stay encrypted in the fields. Derived state (fee
     * visibility, schedule rows, day selections) is then recomputed from the loaded data.
     */
    private void getVisitInfo() {
        ServicePro.get().getVisitInfo(id, new JsonCallback<GetVisitInfoBean>(GetVisitInfoBean.class) {
            @Override
            public void onSuccess(GetVisitInfoBean bean) {
                if (bean.data != null) {
                    visitTypeId = bean.data.visitTypeId;
                    viewBinding.selectVisitorType.setText(bean.data.visitTypeName);
                    fieldVosBeans.clear();
                    if (CollectionUtils.isNotEmpty(bean.data.visitTypeFieldVos)) {
                        //解密数据
                        for (int i = 0; i < bean.data.visitTypeFieldVos.size(); i++) {
                            // Only phone, visitingUserName, idCard and carNumber are treated as
                            // encrypted. These are the same four that appAddVisit encrypts on the
                            // way out.
                            if (Objects.equals(bean.data.visitTypeFieldVos.get(i).field, "phone") || Objects.equals(bean.data.visitTypeFieldVos.get(i).field, "visitingUserName") || Objects.equals(bean.data.visitTypeFieldVos.get(i).field, "idCard") || Objects.equals(bean.data.visitTypeFieldVos.get(i).field, "carNumber")) {
                                // A field keeps its raw value when decryption gives empty text, so
                                // an empty or unencrypted value is not blanked.
                                if (!TextUtils.isEmpty(AESEncryptionUtil.decrypt(bean.data.visitTypeFieldVos.get(i).fieldValue))) {
                                    bean.data.visitTypeFieldVos.get(i).fieldValue = AESEncryptionUtil.decrypt(bean.data.visitTypeFieldVos.get(i).fieldValue);
                                }
                            }
                            fieldVosBeans.add(bean.data.visitTypeFieldVos.get(i));
                        }
                        // The idCard field's required flag is remembered so companion rows added
                        // later follow it.
                        for (int i = 0; i < fieldVosBeans.size(); i++) {
                            if (Objects.equals(fieldVosBeans.get(i).field, "idCard")) {
                                requiredStatusIdCard = fieldVosBeans.get(i).requiredStatus;
                            }
                        }
                    }
                    fieldAdapter.notifyDataSetChanged();
                    appDtoLists.clear();
                    if (CollectionUtils.isNotEmpty(bean.data.visitEntourageAppDtoList)) {
                        //解密数据
                        for (int i = 0; i < bean.data.visitEntourageAppDtoList.size(); i++) {
                            // Companion values are decrypted unconditionally, unlike the type
                            // fields above.
                            bean.data.visitEntourageAppDtoList.get(i).carNumber = AESEncryptionUtil.decrypt(bean.data.visitEntourageAppDtoList.get(i).carNumber);
                            bean.data.visitEntourageAppDtoList.get(i).idCard = AESEncryptionUtil.decrypt(bean.data.visitEntourageAppDtoList.get(i).idCard);
                            bean.data.visitEntourageAppDtoList.get(i).phone = AESEncryptionUtil.decrypt(bean.data.visitEntourageAppDtoList.get(i).phone);
                            bean.data.visitEntourageAppDtoList.get(i).visitingUserName = AESEncryptionUtil.decrypt(bean.data.visitEntourageAppDtoList.get(i).visitingUserName);
                            appDtoLists.add(bean.data.visitEntourageAppDtoList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    viewBinding.editVisitingReason.setText(bean.data.visitingReason);
                    receptionUserId = bean.data.receptionUserId;
                    receptionUserName = bean.data.receptionUserName;
                    receptionPhone = bean.data.receptionPhone;
                    departmentName = bean.data.departmentName;
                    departmentId = bean.data.departmentId;
                    viewBinding.usernameError.setVisibility(View.GONE);
                    viewBinding.selectDepartment.setText(departmentName);
                    // Only the on-screen copies are decrypted. Setting the name text also fires
                    // the lookup watcher on editReceptionUserName.
                    viewBinding.selectPhone.setText(Utils.setPhone(AESEncryptionUtil.decrypt(receptionPhone)));
                    viewBinding.editReceptionUserName.setText(AESEncryptionUtil.decrypt(receptionUserName));
                    viewBinding.departmentClear.setVisibility(View.VISIBLE);
                    // chargeStatus is expected as 0 or 1 and drives both radios and the opinion
                    // row. Checking a radio also fires the group listener, which sets chargeStatus
                    // again to the same value.
                    chargeStatus = bean.data.chargeStatus;
                    visitCarGroupId = bean.data.visitCarGroupId;
                    viewBinding.freeTime.setText(bean.data.visitCarGroupName);
                    viewBinding.rbFeeNo.setChecked(chargeStatus == 0);
                    viewBinding.rbFeeYes.setChecked(chargeStatus == 1);
                    viewBinding.reFee.setVisibility(chargeStatus == 1 ? View.VISIBLE : View.GONE);
                    viewBinding.editChargeOpinion.setText(bean.data.chargeOpinion);
                    //条件变化判断
                    if (CollectionUtils.isNotEmpty(fieldVosBeans)) {
                        for (int i = 0; i < fieldVosBeans.size(); i++) {
                            if (Objects.equals(fieldVosBeans.get(i).field, "carNumber")) {
                                fieldCarNumber = !TextUtils.isEmpty(fieldVosBeans.get(i).fieldValue);
                            }
                        }
                    }
                    if (CollectionUtils.isNotEmpty(appDtoLists)) {
                        for (int i = 0; i < appDtoLists.size(); i++) {
                            entourageCarNumber = !TextUtils.isEmpty(appDtoLists.get(i).carNumber);
                            if (!TextUtils.isEmpty(appDtoLists.get(i).carNumber)) {
                                entourageCarNumber = !TextUtils.isEmpty(appDtoLists.get(i).carNumber);
                                break;
                            }
                        }
                    }
                    viewBinding.llFee.setVisibility(fieldCarNumber || entourageCarNumber ? View.VISIBLE : View.GONE);
                    isFixedCycle = bean.data.isFixedCycle;
                    // The cycle picker is shown only for a recurring visit.
                    viewBinding.cycleType.setVisibility(isFixedCycle == 1 ? View.VISIBLE : View.GONE);
                    // cycleType still holds its value from before the load here. The same
                    // visibility is set again below, after cycleType is read from the response.
                    viewBinding.btnAddTime.setVisibility(isFixedCycle == 1 && cycleType >= 0 ? View.VISIBLE : View.GONE);
                    viewBinding.isFixedCycle.setText(isFixedCycle == 0 ? "单次来访" : "固定时间周期");
                    viewBinding.isFixedCycleClear.setVisibility(View.VISIBLE);
                    cycleType = bean.data.cycleType;
                    enterSchoolTime = bean.data.enterSchoolTime;
                    leaveSchoolTime = bean.data.leaveSchoolTime;
                    // Maps 0, 1 and 2 to the daily, weekly and monthly labels, and any other value
                    // such as -1 to empty text.
                    viewBinding.cycleType.setText(cycleType == 0 ? "每天" : cycleType == 1 ? "每周" : cycleType == 2 ? "每月" : "");
                    viewBinding.btnAddTime.setVisibility(isFixedCycle == 1 && cycleType >= 0 ? View.VISIBLE : View.GONE);
                    appTimeLists.clear();
                    if (CollectionUtils.isNotEmpty(bean.data.appVisitTimeDtos)) {
                        // A single visit takes its times from the first entry only. The display
                        // joins the enter date, leave date, start time and end time through the
                        // format pattern.
                        if (isFixedCycle == 0) {
                            startTime = bean.data.appVisitTimeDtos.get(0).startTime;
                            endTime = bean.data.appVisitTimeDtos.get(0).endTime;
                            viewBinding.selectTime.setText(String.format("%s-%s%s-%s", Utils.stampToDateDayTwo(Utils.dateToTimestamp2(enterSchoolTime) + ""), Utils.stampToDateDayTwo(Utils.dateToTimestamp2(leaveSchoolTime) + ""), startTime, endTime));
                        } else {
                            // Each saved entry becomes a row with start, end and weekMonthDay as
                            // str1, str2 and str3.
                            for (int i = 0; i < bean.data.appVisitTimeDtos.size(); i++) {
                                appTimeLists.add(new StringBean(bean.data.appVisitTimeDtos.get(i).startTime, bean.data.appVisitTimeDtos.get(i).endTime, bean.data.appVisitTimeDtos.get(i).weekMonthDay));
                                if (!TextUtils.isEmpty(bean.data.appVisitTimeDtos.get(i).weekMonthDay)) {
                                    // weekMonthDay is a comma-separated list of day ids. For a
                                    // weekly cycle it becomes labels, so "1,3" gives 周一,周三. For
                                    // any other cycle type the buffer stays empty and str4 is set
                                    // to empty text.
                                    List<String> tList = Lists.newArrayList(bean.data.appVisitTimeDtos.get(i).weekMonthDay.split(","));
                                    StringBuffer stringBuffer = new StringBuffer();
                                    if (CollectionUtils.isNotEmpty(tList)) {
                                        for (int j = 0; j < tList.size(); j++) {
                                            if (cycleType == 1) {
                                                if (stringBuffer.length() > 0) {
                                                    stringBuffer.append(",");
                                                }
                                                stringBuffer.append(getTimeStr(cycleType, tList.get(j)));
                                            }
                                        }
                                    }
                                    appTimeLists.get(i).setStr4(stringBuffer.toString());
                                }
                                // The day options are rebuilt, and those whose id appears in str3
                                // are preselected so the day dialog opens with the saved choice. A
                                // daily cycle yields no options, so nothing is selected.
                                List<TextBean> list = getTime(cycleType);
                                for (int j = 0; j < list.size(); j++) {
                                    if (Lists.newArrayList(appTimeLists.get(i).getStr3().split(",")).contains(list.get(j).getType() + "")) {
                                        list.get(j).setSelect(true);
                                    }
                                }
                                appTimeLists.get(i).setTextBeans(list);
                            }
                            // The day column is shown only for weekly and monthly cycles. For a
                            // recurring visit the range shows dates only, without times.
                            timeAdapter.setDayShow(cycleType <= 0 ? false : true);
                            timeAdapter.notifyDataSetChanged();
                            viewBinding.selectTime.setText(Utils.stampToDateDayTwo(Utils.dateToTimestamp2(enterSchoolTime) + "") + "-" + Utils.stampToDateDayTwo(Utils.dateToTimestamp2(leaveSchoolTime) + ""));
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message + "");
            }
        });
    }

    /**
     * Day options for a cycle type: 1 gives the seven weekdays with ids 1 to 7 starting at Monday,
     * 2 gives days 1 to 31 with the id equal to the day, and any other value an empty list.
     */
    private List<TextBean> getTime(int type) {
        List<TextBean> list = new ArrayList<>();
        if (type == 1) {
            list.add(new TextBean(1, "周一"));
            list.add(new TextBean(2, "周二"));
            list.add(new TextBean(3, "周三"));
            list.add(new TextBean(4, "周四"));
            list.add(new TextBean(5, "周五"));
            list.add(new TextBean(6, "周六"));
            list.add(new TextBean(7, "周日"));
        } else if (type == 2) {
            // i runs 0 to 30, so the ids and labels are i + 1, from 1 to 31.
            for (int i = 0; i < 31; i++) {
                list.add(new TextBean(i + 1, (i + 1) + "号"));
            }
        }
        return list;
    }

    /**
     * Finds a day id's label by comparing the text form of each option's id. getTimeStr(1, "7")
     * returns 周日; an unknown id, or a type with no options, returns empty text.
     */
    private String getTimeStr(int type, String content) {
        List<TextBean> list = getTime(type);
        for (int i = 0; i < list.size(); i++) {
            if (Objects.equals(content, list.get(i).type + "")) {
                return list.get(i).content;
            }
        }
        return "";
    }

    /**
     * Searches hosts by encrypted name within departmentId, which is sent as is even when it is -1
     * or 0. The first match fills the host fields; with several matches, all are kept in userList
     * for the chooser.
     */
    private void getUserInfoByDepId() {
        HttpParams params = new HttpParams();
        params.put("departmentId", departmentId);
        // An empty name sends no request, so the lookup started after a department change does
        // nothing until a name is typed.
        if (!TextUtils.isEmpty(viewBinding.editReceptionUserName.getText().toString())) {
            try {
                params.put("receptionUserName", AESEncryptionUtil.encrypt(viewBinding.editReceptionUserName.getText().toString()));
                ServicePro.get().getUserInfoByDepId(params, new JsonCallback<GetUserInfoByDepIdBean>(GetUserInfoByDepIdBean.class) {
                    @Override
                    public void onSuccess(GetUserInfoByDepIdBean bean) {
                        userList.clear();
                        if (CollectionUtils.isNotEmpty(bean.data)) {
                            // With exactly one match userList stays empty and no arrow is drawn.
                            // With two or more, all are listed and the first is preselected.
                            if (bean.data.size() > 1) {
                                for (int i = 0; i < bean.data.size(); i++) {
                                    userList.add(new StringBean(bean.data.get(i).receptionUserId, bean.data.get(i).receptionPhone, bean.data.get(i).receptionUserName));
                                }
                            }
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_down4);
                            viewBinding.selectPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, bean.data.size() > 1 ? drawable : null, null);
                            viewBinding.selectPhone.setText(Utils.setPhone(AESEncryptionUtil.decrypt(bean.data.get(0).receptionPhone)));
                            receptionUserId = bean.data.get(0).receptionUserId;
                            receptionUserName = bean.data.get(0).receptionUserName;
                            receptionPhone = bean.data.get(0).receptionPhone;
                            viewBinding.usernameError.setVisibility(View.GONE);
                        } else {
                            viewBinding.usernameError.setVisibility(View.VISIBLE);
                            viewBinding.selectPhone.setText(null);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showMessage(message + "");
                    }
                });
            } catch (Exception e) {
                // Encryption can throw checked exceptions. They are rethrown unchecked, which ends
                // the call.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Prefills department and host for a new visit from the caller's own account. When data is
     * null, the host name is flagged as unresolved and the phone cleared.
     */
    private void getDepartmentUserMsgVo() {
        HttpParams params = new HttpParams();
        ServicePro.get().getDepartmentUserMsgVo(params, new JsonCallback<GetDepartmentUserMsgVoBean>(GetDepartmentUserMsgVoBean.class) {
            @Override
            public void onSuccess(GetDepartmentUserMsgVoBean bean) {
                if (bean.data != null) {
                    receptionUserId = bean.data.receptionUserId;
                    receptionUserName = bean.data.receptionUserName;
                    receptionPhone = bean.data.receptionPhone;
                    departmentName = bean.data.departmentName;
                    departmentId = bean.data.departmentId;
                    viewBinding.usernameError.setVisibility(View.GONE);
                    viewBinding.selectDepartment.setText(departmentName);
                    viewBinding.selectPhone.setText(Utils.setPhone(AESEncryptionUtil.decrypt(receptionPhone)));
                    viewBinding.editReceptionUserName.setText(AESEncryptionUtil.decrypt(receptionUserName));
                    viewBinding.departmentClear.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.usernameError.setVisibility(View.VISIBLE);
                    viewBinding.selectPhone.setText(null);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message + "");
            }
        });
    }

    /**
     * In isCode mode this reads the SMS field set with no parameters; otherwise the chosen
     * visitTypeId selects the type's fields. The result replaces fieldVosBeans, so values typed
     * for an earlier type are discarded.
     */
    private void getTypeField() {
        HttpParams params = new HttpParams();
        String url;
        if (isCode) {
            url = "/api/v1/appVisit/getAppSmsField";
        } else {
            params.put("id", visitTypeId);
            url = "/api/v1/visitType/getTypeField";
        }
        ServicePro.get().getTypeField(url, params, new JsonCallback<GetTypeFieldBean>(GetTypeFieldBean.class) {
            @Override
            public void onSuccess(GetTypeFieldBean bean) {
                fieldVosBeans.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    fieldVosBeans.addAll(bean.data);
                    for (int i = 0; i < fieldVosBeans.size(); i++) {
                        if (Objects.equals(fieldVosBeans.get(i).field, "idCard")) {
                            // requiredStatusIdCard changes only when the new set has an idCard
                            // field. Otherwise the earlier flag remains.
                            requiredStatusIdCard = fieldVosBeans.get(i).requiredStatus;

                        }
                    }
                }
                fieldAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message + "");
            }
        });
    }

    /**
     * Builds one JSON body from the shared fields and posts it. Optional values are sent only when
     * set: department and host when the id is positive, isFixedCycle, chargeStatus and
     * visitCarGroupId when not -1, and the enter and leave times when the range text is non-empty.
     */
    private void appAddVisit() {
        showWaitingDialog("提交中", false);
        String url = "";
        Map<String, Object> paramsMap = new HashMap<>();
        try {
            paramsMap.put("visitTypeId", visitTypeId);
            paramsMap.put("visitingReason", viewBinding.editVisitingReason.getText().toString());
            if (departmentId > 0) {
                paramsMap.put("departmentId", departmentId);
                paramsMap.put("departmentName", departmentName);
            }
            if (receptionUserId > 0) {
                paramsMap.put("receptionUserId", receptionUserId);
                paramsMap.put("receptionPhone", receptionPhone);
                paramsMap.put("receptionUserName", receptionUserName);
            }
            if (isFixedCycle >= 0) {
                paramsMap.put("isFixedCycle", isFixedCycle);
            }
            if (!TextUtils.isEmpty(viewBinding.selectTime.getText().toString())) {
                paramsMap.put("enterSchoolTime", enterSchoolTime);
                paramsMap.put("leaveSchoolTime", leaveSchoolTime);
            }
            if (chargeStatus >= 0) {
                paramsMap.put("chargeStatus", chargeStatus);
            }
            if (visitCarGroupId >= 0) {
                paramsMap.put("visitCarGroupId", visitCarGroupId);
            }
            // The opinion is sent on every submit, as empty text when the box is blank.
            paramsMap.put("chargeOpinion", viewBinding.editChargeOpinion.getText().toString());
            if (CollectionUtils.isNotEmpty(fieldVosBeans)) {
                JSONArray jsonArray = new JSONArray();
                for (GetTypeFieldBean.DataBean dataBean : fieldVosBeans) {
                    JSONObject dtoJsonObject = new JSONObject();
                    dtoJsonObject.put("typeFieldId", dataBean.typeFieldId);
                    dtoJsonObject.put("field", dataBean.field);
                    dtoJsonObject.put("fieldName", dataBean.fieldName);
                    dtoJsonObject.put("fixedStatus", dataBean.fixedStatus);
                    dtoJsonObject.put("requiredStatus", dataBean.requiredStatus);
                    // The same four personal field types that getVisitInfo decrypts are encrypted
                    // here. All other fields go out as typed.
                    if (Objects.equals(dataBean.field, "phone") || Objects.equals(dataBean.field, "visitingUserName") || Objects.equals(dataBean.field, "idCard") || Objects.equals(dataBean.field, "carNumber")) {
                        dtoJsonObject.put("fieldValue", AESEncryptionUtil.encrypt(dataBean.fieldValue));
                    } else {
                        dtoJsonObject.put("fieldValue", dataBean.fieldValue);
                    }
                    jsonArray.put(dtoJsonObject);
                }
                paramsMap.put("visitTypeFieldVos", jsonArray);
            }
            // A single visit sends one time entry with weekMonthDay 0 and the picked start and end
            // times. A recurring visit sends cycleType and one entry per row, with that row's
            // day-id string.
            if (isFixedCycle == 0) {
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("weekMonthDay", 0);
                jsonObject.put("startTime", startTime);
                jsonObject.put("endTime", endTime);
                jsonArray.put(jsonObject);
                paramsMap.put("appVisitTimeDtos", jsonArray);
            } else if (isFixedCycle == 1) {
                if (cycleType >= 0) {
                    paramsMap.put("cycleType", cycleType);
                }
                if (CollectionUtils.isNotEmpty(appTimeLists)) {
                    JSONArray jsonArray = new JSONArray();
                    for (StringBean stringBean : appTimeLists) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("weekMonthDay", stringBean.getStr3());
                        jsonObject.put("startTime", stringBean.getStr1());
                        jsonObject.put("endTime", stringBean.getStr2());
                        jsonArray.put(jsonObject);
                    }
                    paramsMap.put("appVisitTimeDtos", jsonArray);
                }
            }
            // Endpoint choice: isCode goes to the SMS invite; a positive id goes to re-approval
            // with the id attached; anything else creates a new visit. Companions are sent only
            // outside isCode, with each value encrypted.
            if (isCode) {
                url = "/api/v1/appVisit/appSmsInvite";
            } else {
                if (id > 0) {
                    paramsMap.put("id", id);
                    url = "/api/v1/appVisit/appReApproval";
                } else {
                    url = "/api/v1/appVisit/appAddVisit";
                }
                if (CollectionUtils.isNotEmpty(appDtoLists)) {
                    JSONArray jsonArray = new JSONArray();
                    for (VisitEntourageAppDtoList dataBean : appDtoLists) {
                        JSONObject dtoJsonObject = new JSONObject();
                        dtoJsonObject.put("visitingUserName", AESEncryptionUtil.encrypt(dataBean.visitingUserName));
                        dtoJsonObject.put("phone", AESEncryptionUtil.encrypt(dataBean.phone));
                        dtoJsonObject.put("idCard", AESEncryptionUtil.encrypt(dataBean.idCard));
                        dtoJsonObject.put("carNumber", AESEncryptionUtil.encrypt(dataBean.carNumber));
                        jsonArray.put(dtoJsonObject);
                    }
                    paramsMap.put("visitEntourageAppDtoList", jsonArray);
                }
            }
            // JSONObject wraps the map, nested JSONArrays included, and its string form is the
            // request body.
            JSONObject jsonObject = new JSONObject(paramsMap);
            ServicePro.get().appAddVisit(url, jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                // Success closes the screen. An error keeps the form filled so the user can submit
                // again.
                @Override
                public void onSuccess(SimpleBean bean) {
                    dismissWaitingDialog();
                    finish();
                    ToastUtil.showMessage("提交成功");
                }

                @Override
                public void onError(String message) {
                    ToastUtil.showMessage(message + "");
                    dismissWaitingDialog();
                }
            });
        } catch (Exception e) {
            // JSON puts and encryption throw checked exceptions, which are rethrown here as
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Shows a list pop and applies the choice by type: 1 visit mode, 2 cycle type, 4 visitor type,
     * 5 car group, 6 department. The pop is dismissed after any choice.
     */
    private void showAllType(int type, List<StringBean> list) {
        TextViewPop textViewPop = new TextViewPop(this, list);
        textViewPop.setListener(new TextViewPop.Listener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void selecteType(int pos) {
                // Changing the mode discards any picked range and all rows. A recurring mode with
                // a cycle already chosen starts with one empty row.
                if (type == 1) {
                    isFixedCycle = list.get(pos).getNum1();
                    viewBinding.cycleType.setVisibility(isFixedCycle == 1 ? View.VISIBLE : View.GONE);
                    viewBinding.btnAddTime.setVisibility(isFixedCycle == 1 && cycleType >= 0 ? View.VISIBLE : View.GONE);
                    viewBinding.selectTime.setText(null);
                    appTimeLists.clear();
                    if (timeAdapter != null && isFixedCycle == 1 && cycleType >= 0) {
                        appTimeLists.add(new StringBean(1));
                        timeAdapter.setDayShow(cycleType <= 0 ? false : true);
                    }
                    timeAdapter.notifyDataSetChanged();
                    viewBinding.isFixedCycle.setText(list.get(pos).getStr1());
                    viewBinding.isFixedCycleClear.setVisibility(View.VISIBLE);
                } else if (type == 2) {
                    // Stored day options depend on the cycle, so picking a cycle resets the rows
                    // to one empty row.
                    cycleType = list.get(pos).getNum1();
                    viewBinding.cycleType.setText(list.get(pos).getStr1());
                    if (timeAdapter != null) {
                        appTimeLists.clear();
                        appTimeLists.add(new StringBean(1));
                        timeAdapter.setDayShow(cycleType > 0);
                    }
                    viewBinding.btnAddTime.setVisibility(isFixedCycle == 1 && cycleType >= 0 ? View.VISIBLE : View.GONE);
                } else if (type == 4) {
                    // In isCode mode the fields load once and are kept across type changes.
                    // Otherwise each selection reloads the type's fields and drops values already
                    // entered.
                    visitTypeId = list.get(pos).getNum1();
                    viewBinding.selectVisitorType.setText(list.get(pos).getStr1());
                    if (isCode) {
                        if (CollectionUtils.isEmpty(fieldVosBeans)) {
                            getTypeField();
                        }
                    } else {
                        getTypeField();
                    }
                } else if (type == 5) {
                    // num1 is the group id and str2 the bare group name, as stored when the list
                    // was built.
                    visitCarGroupId = list.get(pos).getNum1();
                    viewBinding.freeTime.setText(list.get(pos).getStr2());
                } else if (type == 6) {
                    // A new department invalidates the host: its id goes to 0 and its name and
                    // phone are cleared. The lookup that follows sends nothing, because the name
                    // was just cleared.
                    departmentId = list.get(pos).getNum1();
                    departmentName = list.get(pos).getStr1();
                    viewBinding.selectDepartment.setText(list.get(pos).getStr1());
                    viewBinding.departmentClear.setVisibility(View.VISIBLE);
                    receptionUserId = 0;
                    viewBinding.editReceptionUserName.setText(null);
                    viewBinding.selectPhone.setText(null);
                    getUserInfoByDepId();
                }

                textViewPop.dismiss();
            }
        });
        textViewPop.show();
    }

    /**
     * Lets the user pick among several hosts matching the typed name. Type 7 copies the id, the
     * phone as received and the name into the host fields.
     */
    private void showAllTypeJM(int type, List<StringBean> list) {
        PhonePop textViewPop = new PhonePop(this, list);
        textViewPop.setListener(new PhonePop.Listener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void selecteType(int pos) {
                if (type == 7) {
                    receptionUserId = list.get(pos).getNum1();
                    receptionUserName = list.get(pos).getStr2();
                    receptionPhone = list.get(pos).getStr1();
                    viewBinding.selectPhone.setText(Utils.setPhone(AESEncryptionUtil.decrypt(receptionPhone)));
                }
                textViewPop.dismiss();
            }
        });
        textViewPop.show();
    }

    /**
     * Opens day multi-selection for a row. Type 3 stores the dialog's first string as the day ids
     * (str3), the second as labels (str4), along with the updated options, then refreshes only
     * that row.
     */
    private void showMultiSelect(int pos, int type, List<TextBean> list) {
        MultiSelectDialog mTimeSelectDialog = new MultiSelectDialog(this, list);
        mTimeSelectDialog.setListener(new MultiSelectDialog.Listener() {
            @Override
            public void selectType(String str1, String star2, List<TextBean> list) {
                if (type == 3) {
                    appTimeLists.get(pos).setStr3(str1);
                    appTimeLists.get(pos).setStr4(star2);
                    appTimeLists.get(pos).setTextBeans(list);
                    timeAdapter.notifyItemChanged(pos, 0);
                }
            }
        });
        mTimeSelectDialog.show();
    }

    /**
     * 显示时间选择器
     */
    public void showFixedCustomTimePicker() {
        //开始页面默认选中的时间值
        String startPartten = String.format(Locale.US, "%d-%02d-%02d", year, month, day);
        // Date range for a recurring visit, from beginTime up to January 1st twenty years ahead,
        // with today as the default. Both ends are converted through a timestamp into the stored
        // form and into a shorter display form.
        if (mFixedTimeSelectDialog == null) {
            mFixedTimeSelectDialog = new DoubleDateSelectDialog(this, beginTime,
                    (year + 20) + "-01-01", startPartten, false, false);

        }
        // The listener is set on each call, so the reused dialog writes to the fields as they are
        // now.
        mFixedTimeSelectDialog.setOnDateSelectFinished((selectBegin, selectEnd) -> {
            enterSchoolTime = Utils.stampToDateDay(Utils.dateToTimestamp2(selectBegin) + "");
            leaveSchoolTime = Utils.stampToDateDay(Utils.dateToTimestamp2(selectEnd) + "");
            viewBinding.selectTime.setText(Utils.stampToDateDayTwo(Utils.dateToTimestamp2(selectBegin) + "") + "-" + Utils.stampToDateDayTwo(Utils.dateToTimestamp2(selectEnd) + ""));
        });
        mFixedTimeSelectDialog.setOnDismissListener(dialog -> {

        });
        if (!mFixedTimeSelectDialog.isShowing()) {
            mFixedTimeSelectDialog.show();
        }
    }


    /**
     * 显示时间选择器
     */
    public void showSingleCustomTimePicker() {
        //开始页面默认选中的时间值
        String startPartten = String.format(Locale.US, "%d-%02d-%02d", year, month, day);
        // Range with times for a single visit, with the same bounds and default as the recurring
        // picker.
        if (mSingleTimeSelectDialog == null) {
            mSingleTimeSelectDialog = new DoubleDateSelectDialog(this, beginTime,
                    (year + 20) + "-01-01", startPartten, false, true);

        }
        mSingleTimeSelectDialog.setOnDateSelectFinished((selectBegin, selectEnd) -> {
            // Each picked value gets ":00" appended before it is parsed with dateToTimestamp3. The
            // dates go to enterSchoolTime and leaveSchoolTime, and the times of day to startTime
            // and endTime.
            enterSchoolTime = Utils.stampToDateDay(Utils.dateToTimestamp3(selectBegin + ":00"));
            leaveSchoolTime = Utils.stampToDateDay(Utils.dateToTimestamp3(selectEnd + ":00"));
            startTime = Utils.getDayTime3(selectBegin + ":00");
            endTime = Utils.getDayTime3(selectEnd + ":00");
            viewBinding.selectTime.setText(Utils.stampToDateDay3(Utils.dateToTimestamp3(selectBegin + ":00")) + "-" + Utils.stampToDateDay3(Utils.dateToTimestamp3(selectEnd + ":00")));
        });
        mSingleTimeSelectDialog.setOnDismissListener(dialog -> {

        });
        if (!mSingleTimeSelectDialog.isShowing()) {
            mSingleTimeSelectDialog.show();
        }
    }

    /**
     * 日期选择器
     */
    public void showTimePicker(int pos) {
        //开始页面默认选中的时间值
        String startPPartten = String.format(Locale.US, "%d-%02d-%02d", year, month, day);
        // A new dialog is built for each tap and bound to the tapped row. The picked begin and end
        // are stored unconverted as the row's str1 and str2.
        mTimeSelectDialog = new DoubleDateSelectDialog(this, beginTime,
                (year + 20) + "-01-01", startPPartten, true, true);
        mTimeSelectDialog.setOnDateSelectFinished((selectBegin, selectEnd) -> {
            // Does nothing when the rows were cleared while the dialog was open, for example by
            // the mode clear button.
            if (CollectionUtils.isNotEmpty(appTimeLists)) {
                appTimeLists.get(pos).setStr1(selectBegin);
                appTimeLists.get(pos).setStr2(selectEnd);
                LogUtils.eTag("appTimeLists", new Gson().toJson(appTimeLists));
                timeAdapter.notifyItemChanged(pos, 0);
            }

        });
        mTimeSelectDialog.setOnDismissListener(dialog -> {
        });
        if (!mTimeSelectDialog.isShowing()) {
            mTimeSelectDialog.show();
        }
    }
}
