/*
 * Collects and submits a student's self-chosen internship registration: company name and nature,
 * province and city, a map-picked address with coordinates, an internship date range, department,
 * position, mentor, and contract, insurance and salary flags. Intent extras supply the plan and
 * record ids, and a positive recordId first loads that record to prefill every field. The area
 * tree is fetched at start, flattened into a province list and a parallel list of city lists, and
 * a handler message then builds the city picker from them. Submit checks the fields in form order,
 * builds a JSON body and posts it to one of four endpoints chosen by btnType and recordId. On
 * success the upload-success screen opens. EventBus is registered in onCreate and unregistered in
 * onDestroy so the "finish_job_activity" event can close this screen.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.mine.SeachBaiduMapActivity;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.AreaTreeBean;
import com.solsaria.youthschool.business.bean.response.RegistrationGetSelfInfoBean;
import com.solsaria.youthschool.databinding.ActivitySelfSelectionJobBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.DoubleDateSelectDialog;
import com.solsaria.youthschool.view.dialog.NatureDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SelfSelectionJobActivity extends BaseActivity {
    /**
     * Message code sent once the area tree has been loaded and flattened; handleMessage builds the
     * city picker when it arrives.
     */
    private static final int MSG_LOAD_SUCCESS3 = 3;
    /**
     * Provinces from the area tree in server order; the province at index i owns the city list at
     * index i of options2Items.
     */
    private ArrayList<AreaTreeBean.ProvinceBean> options1Items = new ArrayList<>();
    /**
     * One city list per province at the same index, left empty when a province has no children, so
     * the two picker columns stay aligned.
     */
    private ArrayList<List<AreaTreeBean.ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    private NatureDialog oneDialog;
    /**
     * Set only at the end of initCityPicker; until then a click on the city field requests the
     * area tree again instead of showing a picker.
     */
    private boolean isCityInitialized;
    private DoubleDateSelectDialog mFixedTimeSelectDialog;
    private Calendar defaultDate = Calendar.getInstance();
    int year = defaultDate.get(Calendar.YEAR);
    /**
     * Calendar months count from zero, so one is added to get the calendar number, e.g. March
     * reads 2 and stores 3.
     */
    int month = defaultDate.get(Calendar.MONTH) + 1;
    int day = defaultDate.get(Calendar.DAY_OF_MONTH);
    private OptionsPickerView cityView;
    /**
     * Date strings filled either from the date dialog via Utils.stampToDateDay or from a loaded
     * record, and sent unchanged in the submit body.
     */
    private String startDate;
    private String endDate;
    /**
     * Sent as a top-level field only for a new registration, and always inside the wrapper of a
     * replacement or company-change request.
     */
    private int planId;
    /**
     * Kept as text: the NatureDialog callback gives a string id, and a loaded record's erpNatureId
     * is converted by string concatenation.
     */
    private String natureId;
    private int provinceId;
    private int cityId;
    private double latitude;
    private double longitude;
    /**
     * Radio values sent to the server: addressType is 1 or 2, while the other three flags are 1
     * for their first button and 0 otherwise; all start at 1.
     */
    private int addressType = 1;
    private int contractSigned = 1;
    private int insurancePurchased = 1;
    private int hasSalary = 1;
    /**
     * Zero means a new registration; a positive id triggers the prefill request, and a plain
     * submit then becomes an update that carries it as "id".
     */
    private int recordId;
    /**
     * Plan date bounds passed to DoubleDateSelectDialog when that dialog is first built.
     */
    private String planStartDate;
    private String planEndDate;
    /**
     * Zero gives a normal registration; 1 posts to the replacement path and any other nonzero
     * value to the company-change path, both wrapping the form.
     */
    private int btnType;

    ActivitySelfSelectionJobBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySelfSelectionJobBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registration is needed for the closeWith subscriber to receive events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        bindView();
    }

    public void bindView() {
        setTitle("自主选择");
        // Missing extras fall back to 0 for the ints and null for the strings, which makes this a
        // new registration with no plan date bounds.
        planId = getIntent().getIntExtra("planId", 0);
        btnType = getIntent().getIntExtra("btnType", 0);
        recordId = getIntent().getIntExtra("recordId", 0);
        planStartDate = getIntent().getStringExtra("planStartDate");
        planEndDate = getIntent().getStringExtra("planEndDate");
        // The area tree is requested at once so the city picker is usually built before the user
        // taps the city field.
        areaTree();
        // The activity itself is the listener, so every one of these taps ends up in onClick and
        // is dispatched by view id.
        viewBinding.selectNature.setOnClickListener(this);
        viewBinding.selectCity.setOnClickListener(this);
        viewBinding.selectDate.setOnClickListener(this);
        viewBinding.ivAddress.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
        // Each radio listener rewrites its field on every change, including changes made by
        // setChecked while a loaded record is applied.
        viewBinding.rgAddressType.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_address_type_1) {
                addressType = 1;
            } else {
                addressType = 2;
            }
        });
        viewBinding.rgContractSigned.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_contract_signed_1) {
                contractSigned = 1;
            } else {
                contractSigned = 0;
            }
        });
        viewBinding.rgInsurancePurchased.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_insurance_purchased_1) {
                insurancePurchased = 1;
            } else {
                insurancePurchased = 0;
            }
        });
        // Besides storing the flag, this hides the salary title and input when "no salary" is
        // chosen, and shows them again for the first button.
        viewBinding.rgHasSalary.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_has_salary_1) {
                hasSalary = 1;
                viewBinding.salaryTitle.setVisibility(View.VISIBLE);
                viewBinding.editSalaryAmount.setVisibility(View.VISIBLE);
            } else {
                hasSalary = 0;
                viewBinding.salaryTitle.setVisibility(View.GONE);
                viewBinding.editSalaryAmount.setVisibility(View.GONE);
            }
        });
        // Only an existing record is fetched; a new registration starts with empty fields and the
        // default radio values.
        if (recordId > 0) {
            registrationGetSelfInfo();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.select_nature:
                showOneDialog();
                break;
            case R.id.select_city:
                // A tap before the tree has loaded only refetches it; the picker appears on a
                // later tap once initCityPicker has run.
                if (isCityInitialized) {
                    cityView.show();
                } else {
                    areaTree();
                }
                break;
            case R.id.select_date:
                showFixedCustomTimePicker();
                break;
            case R.id.iv_address:
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), SeachBaiduMapActivity.class);
                // Request code 100 is the one onActivityResult checks before reading the picked
                // coordinates and address.
                startActivityForResult(intent, 100);
                break;
            case R.id.btn_commit:
                // Checks run in the order the fields appear on the form; the first empty one shows
                // its toast and stops, so nothing is sent.
                if (TextUtils.isEmpty(viewBinding.editCompanyName.getText().toString())) {
                    ToastUtil.showMessage("请填写企业（单位）名称");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.selectNature.getText().toString())) {
                    ToastUtil.showMessage("请选择企业（单位）性质");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.selectCity.getText().toString())) {
                    ToastUtil.showMessage("请选择企业所在地");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.tvCompanyAddress.getText().toString())) {
                    ToastUtil.showMessage("请选择企业地址");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.selectDate.getText().toString())) {
                    ToastUtil.showMessage("请选择实习时间");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.editDepartment.getText().toString())) {
                    ToastUtil.showMessage("请填写实习部门");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.editJobPosition.getText().toString())) {
                    ToastUtil.showMessage("请填写实习岗位");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.editMentorName.getText().toString())) {
                    ToastUtil.showMessage("请填写企业指导老师");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.editMentorPhone.getText().toString())) {
                    ToastUtil.showMessage("请填写指导老师电话");
                    return;
                }
                // Salary text is required only while hasSalary is 1; with "no salary" chosen, an
                // empty amount passes.
                if (TextUtils.isEmpty(viewBinding.editSalaryAmount.getText().toString())&&hasSalary==1) {
                    ToastUtil.showMessage("请填写实习薪资");
                    return;
                }
                // Reached only after every check passes; the request body is built from the
                // current field values and widget texts.
                selfSelectionRegister();
                break;
        }
    }

    /**
     * 查询自主报名详情
     */
    private void registrationGetSelfInfo() {
        // Loads the record named by recordId and copies each server value into both the stored
        // fields and the matching widgets.
        HttpParams params = new HttpParams();
        params.put("recordId", recordId);
        ServicePro.get().registrationGetSelfInfo(params, new JsonCallback<RegistrationGetSelfInfoBean>(RegistrationGetSelfInfoBean.class) {
            @Override
            public void onSuccess(RegistrationGetSelfInfoBean bean) {
                // A response without data leaves the form untouched.
                if (bean.data != null) {
                    addressType = bean.data.addressType;
                    // Radio buttons are checked only for the known values; any other value is
                    // still stored in the field but changes no button.
                    if (addressType == 1) {
                        viewBinding.rbAddressType1.setChecked(true);
                    } else if (addressType == 2) {
                        viewBinding.rbAddressType2.setChecked(true);
                    }
                    viewBinding.editCompanyName.setText(bean.data.companyName);
                    // The numeric id becomes text here, e.g. 7 becomes "7", to match the string
                    // natureId that the nature dialog supplies.
                    natureId = bean.data.erpNatureId + "";
                    viewBinding.selectNature.setText(bean.data.companyNatureName);
                    provinceId = bean.data.provinceId;
                    cityId = bean.data.cityId;
                    viewBinding.selectCity.setText(bean.data.provinceCityName);
                    viewBinding.tvCompanyAddress.setText(bean.data.companyAddress);
                    latitude = bean.data.latitude;
                    longitude = bean.data.longitude;
                    startDate = bean.data.startDate;
                    endDate = bean.data.endDate;
                    viewBinding.selectDate.setText(bean.data.internshipTimeName);
                    viewBinding.editDepartment.setText(bean.data.department);
                    viewBinding.editJobPosition.setText(bean.data.jobPosition);
                    viewBinding.editMentorName.setText(bean.data.mentorName);
                    viewBinding.editMentorPhone.setText(bean.data.mentorPhone);
                    contractSigned = bean.data.contractSigned;
                    if (contractSigned == 1) {
                        viewBinding.rbContractSigned1.setChecked(true);
                    } else if (contractSigned == 0) {
                        viewBinding.rbContractSigned0.setChecked(true);
                    }
                    insurancePurchased = bean.data.insurancePurchased;
                    if (insurancePurchased == 1) {
                        viewBinding.rbInsurancePurchased1.setChecked(true);
                    } else if (insurancePurchased == 0) {
                        viewBinding.rbInsurancePurchased0.setChecked(true);
                    }
                    hasSalary = bean.data.hasSalary;
                    // Visibility is also set directly here, so the salary row matches the value
                    // even when the button was already checked and its listener does not fire.
                    if (hasSalary == 1) {
                        viewBinding.rbHasSalary1.setChecked(true);
                        viewBinding.salaryTitle.setVisibility(View.VISIBLE);
                        viewBinding.editSalaryAmount.setVisibility(View.VISIBLE);
                        // The amount passes through Utils.doubleNoZero before it fills the salary
                        // input.
                        viewBinding.editSalaryAmount.setText(Utils.doubleNoZero(bean.data.salaryAmount));
                    } else if (hasSalary == 0) {
                        viewBinding.rbHasSalary0.setChecked(true);
                        viewBinding.salaryTitle.setVisibility(View.GONE);
                        viewBinding.editSalaryAmount.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 自主选择报名
     */
    private void selfSelectionRegister() {
        // Each request callback dismisses this waiting dialog on both success and error.
        showWaitingDialog("上传中", false);
        String url;
        Map<String, Object> map = new HashMap<>();
        // A new registration carries planId; an update is identified by the "id" added later in
        // the normal branch.
        if (recordId == 0) {
            map.put("planId", planId);
        }
        map.put("addressType", addressType);
        map.put("companyName", viewBinding.editCompanyName.getText().toString());
        map.put("erpNatureId", natureId);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("companyAddress", viewBinding.tvCompanyAddress.getText().toString());
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("department", viewBinding.editDepartment.getText().toString());
        map.put("jobPosition", viewBinding.editJobPosition.getText().toString());
        map.put("mentorName", viewBinding.editMentorName.getText().toString());
        map.put("mentorPhone", viewBinding.editMentorPhone.getText().toString());
        map.put("contractSigned", contractSigned);
        map.put("insurancePurchased", insurancePurchased);
        map.put("hasSalary", hasSalary);
        map.put("salaryAmount", viewBinding.editSalaryAmount.getText().toString());
        // This object is taken before "id" is added, so the wrapped form never contains it; the
        // normal branch builds a fresh object from the map after adding it.
        JSONObject json = new JSONObject(map);
        if (btnType != 0) {
            //去重新定岗或者调岗
            Map<String, Object> mapChild = new HashMap<>();
            mapChild.put("planId", planId);
            // The form is nested under "replaceSelfSelect" beside planId and a type value of 3 in
            // the outer body.
            mapChild.put("type", 3);
            JSONObject jsonBefore = new JSONObject(mapChild);
            try {
                jsonBefore.put("replaceSelfSelect", json);
            } catch (JSONException e) {
                // A JSONException from put is rethrown unchecked, so it is not reported through
                // the waiting dialog or a toast.
                throw new RuntimeException(e);
            }
            // btnType 1 selects the replacement endpoint; any other nonzero value selects the
            // company-change endpoint.
            url = btnType == 1 ? "/internshipJob/student/internshipPlan/replacement" : "/internshipJob/student/internshipPlan/companyChange";
            ServicePro.get().internshipPlanReplacement(url, jsonBefore.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean bean) {
                    dismissWaitingDialog();
                    // On success this screen stays open and the success screen is started on top
                    // of it with a message, a title and an image.
                    Intent it = new Intent(SelfSelectionJobActivity.this, JobUploadSuccessActivity.class);
                    it.putExtra("msg", "您已成功提交实习信息");
                    it.putExtra("title", "实习报名");
                    it.putExtra("img", R.mipmap.icon_shenhe_pass);
                    startActivity(it);
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showMessage("" + msg);
                    dismissWaitingDialog();
                }
            });
        } else {
            //正常报名
            if (recordId > 0) {
                map.put("id", recordId);
                url = "/internshipJob/student/internshipPlan/selfSelection/update";
            } else {
                url = "/internshipJob/student/internshipPlan/selfSelection/register";
            }
            JSONObject jsonBefore = new JSONObject(map);
            ServicePro.get().selfSelectionRegister(url, jsonBefore.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean bean) {
                    dismissWaitingDialog();
                    Intent it = new Intent(SelfSelectionJobActivity.this, JobUploadSuccessActivity.class);
                    it.putExtra("msg", "您已成功提交实习信息");
                    it.putExtra("title", "实习报名");
                    it.putExtra("img", R.mipmap.icon_shenhe_pass);
                    startActivity(it);
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showMessage("" + msg);
                    dismissWaitingDialog();
                }
            });
        }
    }

    /**
     * 选择具体实习日期
     */
    public void showFixedCustomTimePicker() {
        // The dialog is built once, so the plan date bounds read at creation stay in effect for
        // every later opening.
        if (mFixedTimeSelectDialog == null) {
            mFixedTimeSelectDialog = new DoubleDateSelectDialog(this, planStartDate, planEndDate, null, false, false);
        }

        // Each chosen date is turned into a timestamp by Utils.dateToTimestamp2 and formatted by
        // Utils.stampToDateDay; the label joins start and end with "至".
        mFixedTimeSelectDialog.setOnDateSelectFinished((firstTime, secondTime) -> {
            startDate = Utils.stampToDateDay("" + Utils.dateToTimestamp2(firstTime));
            endDate = Utils.stampToDateDay("" + Utils.dateToTimestamp2(secondTime));
            viewBinding.selectDate.setText((Utils.stampToDateDay("" + Utils.dateToTimestamp2(firstTime)) + "至" + Utils.stampToDateDay("" + Utils.dateToTimestamp2(secondTime))));
        });
        mFixedTimeSelectDialog.setOnDismissListener(dialog -> {

        });

        // Guards against a second show call while the dialog is already on screen.
        if (!mFixedTimeSelectDialog.isShowing()) {
            mFixedTimeSelectDialog.show();
        }
    }

    /**
     * 选择企业性质
     */
    private void showOneDialog() {
        // Built once and reused; its callback stores the chosen id and puts the name on the field,
        // or null when the name is empty, which leaves the nature check failing.
        if (oneDialog == null) {
            oneDialog = new NatureDialog(this, R.style.dialog, true, (id, nature) -> {
                natureId = id;
                viewBinding.selectNature.setText(TextUtils.isEmpty(nature) ? null : nature);
            });
        }
        if (!oneDialog.isShowing()) {
            oneDialog.show();
        }
    }

    /**
     * Both lists are cleared before they are refilled, so fetching again replaces their contents
     * instead of appending duplicates.
     */
    private void areaTree() {
        ServicePro.get().areaTree(new JsonCallback<AreaTreeBean>(AreaTreeBean.class) {
            @Override
            public void onSuccess(AreaTreeBean bean) {
                options1Items.clear();
                options2Items.clear();
                // With empty data the lists stay empty, but the message is still sent and an empty
                // picker is built.
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    options1Items.addAll(bean.data);
                    for (int i = 0; i < options1Items.size(); i++) {
                        // A new list per province, even when it has no children, keeps each city
                        // list at the same index as its province.
                        ArrayList<AreaTreeBean.ProvinceBean.CityBean> options2Items01 = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(options1Items.get(i).children)) {
                            for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                                options2Items01.add(options1Items.get(i).children.get(j));
                            }
                        }
                        options2Items.add(options2Items01);
                    }
                }
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS3);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Created during activity construction on the main thread, so handleMessage and the picker
     * build run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS3: {
                    initCityPicker();
                    break;
                }
            }
        }
    };

    /**
     * Builds a new picker over the current lists each time the area tree arrives, then marks the
     * city field as ready.
     */
    private void initCityPicker() {
        //选项选择器
        cityView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (options2Items.get(options1).isEmpty()) {
                return;
            }
            // The label is the province name followed directly by the city name, e.g. "A" and "B"
            // give "AB".
            String tx = options1Items.get(options1).name
                    + options2Items.get(options1).get(options2).name;
            viewBinding.selectCity.setText(tx);
            provinceId = options1Items.get(options1).id;
            cityId = options2Items.get(options1).get(options2).id;
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = v.findViewById(R.id.tv_title);
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvTitle.setText("请选择省市");
                        tvSubmit.setOnClickListener((v1) -> {
                            cityView.returnData();
                            cityView.dismiss();
                        });
                        tvCancel.setOnClickListener((v1) -> {
                            cityView.dismiss();
                        });
                    }
                })
                .setContentTextSize(18)
                .setSelectOptions(0, 0)
                .setItemVisibleCount(6)
                .setDividerColor(0xffe8e8e8)
                .setTextColorCenter(0xff222222) //设置选中项文字颜色
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        cityView.setPicker(options1Items, options2Items);
        isCityInitialized = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the map screen returns no result; missing coordinates then default to
        // 0.
        if (data != null && requestCode == 100) {
            latitude = data.getDoubleExtra("lat", 0);
            longitude = data.getDoubleExtra("lng", 0);
            viewBinding.tvCompanyAddress.setText(data.getStringExtra("detailAddress"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so a destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any event with this tag closes the screen, unless it is already finishing.
     */
    @Subscriber(tag = "finish_job_activity")
    private void closeWith(MessageBean bean) {
        if (!isFinishing()) {
            finish();
        }
    }

}
