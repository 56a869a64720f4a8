/*
 * Lets a student view and submit where they went for work after their internship. Each time the
 * screen resumes it fetches the saved application. That result sets `status` and `dataBean`,
 * reloads the internship companies, and then either leaves the form editable (status 4 or a
 * re-commit) or shows it read-only with its review state. The chosen radio option sets `type`,
 * which decides which section is visible and which fields are sent when `saveEmploymentApply`
 * posts JSON. The province/city picker is built only after the area tree has loaded, through a
 * message sent to `mHandler`.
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
import com.solsaria.youthschool.business.adapter.main.work.JobCompanyAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.AreaTreeBean;
import com.solsaria.youthschool.business.bean.response.JobCompanyListBean;
import com.solsaria.youthschool.business.bean.response.StudentEmploymentApplyInfoBean;
import com.solsaria.youthschool.databinding.ActivityGetJobManageBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.ValidateUtil;
import com.solsaria.youthschool.view.dialog.NatureDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 就业管理
 */
public class GetJobManageActivity extends BaseActivity {
    ActivityGetJobManageBinding viewBinding;
    /**
     * Read once when the activity is constructed, falling back to 1 when nothing is stored.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    private JobCompanyAdapter companyAdapter;
    private StudentEmploymentApplyInfoBean.DataBean dataBean;

    private int type = 1; // 填写的类型，对应单选项 1~4，1:原实习单位留用 2：自主创业或自主择业
    private int empType = 1;
    private int empProvinceId; // 省id
    private int empCityId; // 市id
    /**
     * Starts at 4 so the form is editable until the first fetch returns; it is then overwritten by
     * the server value and also copied into every company item.
     */
    private int status = 4; //审核状态 1:待审核；2:通过；3:驳回；4:未填写


    private OptionsPickerView cityView;
    /**
     * Stays false until initCityPicker has run after a successful area-tree load, so the address
     * click knows whether `cityView` exists.
     */
    private boolean isCityInitialized; // 选择器是否初始化
    private String selfEmpNature; // 自主择业单位性质
    private NatureDialog oneDialog; // 自主择业单位性质弹窗

    /**
     * 省市
     */
    private ArrayList<AreaTreeBean.ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Parallel to options1Items: index i holds the cities of province i, and provinces without
     * children get an empty list so the two lists keep the same length for the picker.
     */
    private ArrayList<List<AreaTreeBean.ProvinceBean.CityBean>> options2Items = new ArrayList<>();

    /**
     * True once a submitted application is shown read-only; the commit button then opens a fresh
     * re-commit screen instead of submitting.
     */
    private boolean btnType = false; // 按钮操作状态
    /**
     * Taken from the launching intent; when true the form stays editable whatever status the
     * server reports.
     */
    private boolean isReCommit = false; // 是否是重新填写就业信息 true 是
    private List<JobCompanyListBean.DataBean> companyList = new ArrayList<>();
    /**
     * -1 means nothing is selected; it is set by item taps or by the preselection in
     * internshipCompany.
     */
    private int companyPos = -1; // 选择的实习单位下标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityGetJobManageBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("就业管理");
        isReCommit = getIntent().getBooleanExtra("isReCommit", false);
        // Starts loading provinces and cities right away so the picker is usually ready before the
        // address field is tapped.
        areaTree();

        companyAdapter = new JobCompanyAdapter(R.layout.recycler_job_company, companyList);
        viewBinding.companyRecycler.setAdapter(companyAdapter);
        // Only pull-to-refresh is used, so load-more is switched off.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        // Only changes `type` and which sections are visible; values already typed or selected
        // stay in place. Option 1 shows the company list, option 2 shows the self-employment form,
        // and options 3 and 4 hide both.
        viewBinding.rgIntention.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_intention_1) {
                type = 1;
                viewBinding.llSelf.setVisibility(View.GONE);
                viewBinding.companyRecycler.setVisibility(View.VISIBLE);
                viewBinding.viewTwo.setVisibility(View.VISIBLE);
                viewBinding.llTypeTitle.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rb_intention_2) {
                type = 2;
                viewBinding.llSelf.setVisibility(View.VISIBLE);
                viewBinding.companyRecycler.setVisibility(View.GONE);
                viewBinding.viewTwo.setVisibility(View.GONE);
                viewBinding.llTypeTitle.setVisibility(View.GONE);

            } else {
                viewBinding.llSelf.setVisibility(View.GONE);
                viewBinding.companyRecycler.setVisibility(View.GONE);
                viewBinding.viewTwo.setVisibility(View.GONE);
                viewBinding.llTypeTitle.setVisibility(View.GONE);

                if (checkedId == R.id.rb_intention_3) {
                    type = 3;
                } else {
                    type = 4;
                }
            }
        });

        // Single selection that only works while the form is editable. Example: with companyPos 0,
        // tapping item 2 selects item 2, clears and redraws item 0, and sets companyPos to 2.
        // Tapping the item that is already selected does nothing.
        companyAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (status == 4 || isReCommit) {
                if (companyPos != position && companyPos < companyList.size()) {
                    companyList.get(position).setSelect(true);
                    if (companyPos != -1) {
                        companyList.get(companyPos).setSelect(false);
                        // The non-null payload lets RecyclerView send a partial update for just
                        // this row.
                        companyAdapter.notifyItemChanged(companyPos, 0);
                    }

                    companyPos = position;
                    // The tip is shown only when the chosen company has type 1.
                    if (companyList.get(position).type == 1) {
                        viewBinding.tvTip.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.tvTip.setVisibility(View.GONE);
                    }
                    companyAdapter.notifyItemChanged(position, 0);
                }
            }
        });

        // A pull reloads the application, which in turn reloads the company list.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> studentEmploymentApplyInfo());

        viewBinding.selectSelfEmpNature.setOnClickListener(this);
        viewBinding.selectAddress.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here means that returning from a finished re-commit screen shows the updated
        // review state.
        studentEmploymentApplyInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.select_address: //省市
                // If the picker is not built yet, the click only retries the area-tree load. The
                // picker appears on a later tap, once the load has finished.
                if (isCityInitialized) {
                    cityView.show();
                } else {
                    areaTree();
                }
                break;
            case R.id.select_selfEmpNature: //自主择业单位性质
                showOneDialog();
                break;
            case R.id.btn_commit:
                // A read-only screen opens another instance of this activity in re-commit mode;
                // this one stays underneath and refreshes in onResume.
                if (btnType) { // 进去编辑
                    Intent intent = new Intent();
                    intent.setClass(GetJobManageActivity.this, GetJobManageActivity.class);
                    intent.putExtra("isReCommit", true);
                    startActivity(intent);
                } else {
                    // Only the self-employment option checks fields here. Option 1 is checked in
                    // saveEmploymentApply, and options 3 and 4 send just the type.
                    if (type == 2) { // 自主择业
                        if (TextUtils.isEmpty(viewBinding.editSelfEmpName.getText().toString())) {
                            ToastUtil.showMessage("请填写企业名称");
                            return;
                        }
                        if (TextUtils.isEmpty(viewBinding.selectSelfEmpNature.getText().toString())) {
                            ToastUtil.showMessage("请选择企业性质");
                            return;
                        }
                        if (TextUtils.isEmpty(viewBinding.selectAddress.getText().toString())) {
                            ToastUtil.showMessage("请选择企业所在省市");
                            return;
                        }
                        if (TextUtils.isEmpty(viewBinding.editSelfEmpAddress.getText().toString())) {
                            ToastUtil.showMessage("请填写企业地址");
                            return;
                        }
                        if (TextUtils.isEmpty(viewBinding.editSelfEmpDept.getText().toString())) {
                            ToastUtil.showMessage("请填写就业部门");
                            return;
                        }
                        if (TextUtils.isEmpty(viewBinding.editSelfEmpPosition.getText().toString())) {
                            ToastUtil.showMessage("请填写就业岗位");
                            return;
                        }
                    }
                    saveEmploymentApply();
                }
                break;
        }
    }

    /**
     * 查看就业去向申请信息
     */
    private void studentEmploymentApplyInfo() {
        // The success path ends the refresh, stores the application, reloads the companies, and
        // then sets the screen to editable or read-only and fills the self-employment fields. On a
        // null `data`, none of the UI is changed.
        ServicePro.get().studentEmploymentApplyInfo(new JsonCallback<StudentEmploymentApplyInfoBean>(StudentEmploymentApplyInfoBean.class) {
            @Override
            public void onSuccess(StudentEmploymentApplyInfoBean bean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                dataBean = bean.data;

                // Reloaded on every fetch so that item statuses and the preselected company follow
                // the latest status.
                internshipCompany();

                if (dataBean != null) {
                    status = dataBean.status;
                    // Editable mode hides the review banner and makes the button a plain submit.
                    if (status == 4 || isReCommit) { // 未填写或重新填写
                        viewBinding.statusImg.setVisibility(View.GONE);
                        viewBinding.statusText.setVisibility(View.GONE);
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                        viewBinding.btnCommit.setText("提交");
                        btnType = false;
                    } else {
                        // Status 1 means pending, 2 means passed, and any other value is shown as
                        // rejected. The text names the company in `empName`.
                        viewBinding.statusImg.setImageResource(status == 1 ? R.mipmap.icon_shenhe_ing : (status == 2 ? R.mipmap.icon_shenhe_pass : R.mipmap.icon_shenhe_reject));
                        viewBinding.statusText.setText(status == 1 ? ("等待" + dataBean.empName + "确认") : (status == 2 ? (dataBean.empName + "已确认") : (dataBean.empName + "不接收\n请重新填写就业信息")));
                        // The review banner is shown only for a retained-company application (type
                        // 1) whose empType is 1.
                        viewBinding.statusImg.setVisibility((dataBean.type == 1 && dataBean.empType == 1) ? View.VISIBLE : View.GONE);
                        viewBinding.statusText.setVisibility((dataBean.type == 1 && dataBean.empType == 1) ? View.VISIBLE : View.GONE);
                        viewBinding.llTypeTitle.setVisibility(dataBean.type == 1 ? View.VISIBLE : View.GONE);
                        viewBinding.companyRecycler.setVisibility(dataBean.type == 1 ? View.VISIBLE : View.GONE);
                        viewBinding.llSelf.setVisibility(dataBean.type == 2 ? View.VISIBLE : View.GONE);
                        viewBinding.viewOne.setVisibility(View.GONE);
                        // The button is hidden only for a type 1, empType 1 application that is
                        // pending or passed. Example: type 1, empType 1, status 3 keeps it visible
                        // as "重新填写" so a rejected student can fill the form again.
                        viewBinding.llButton.setVisibility((dataBean.type == 1 && dataBean.empType == 1 && (status == 1 || status == 2)) ? View.GONE : View.VISIBLE);
                        viewBinding.btnCommit.setText("重新填写");
                        viewBinding.tvTip.setVisibility(dataBean.type == 1 ? View.VISIBLE : View.GONE);
                        viewBinding.rbIntention1.setChecked(dataBean.type == 1);
                        viewBinding.rbIntention2.setChecked(dataBean.type == 2);
                        viewBinding.rbIntention3.setChecked(dataBean.type == 3);
                        viewBinding.rbIntention4.setChecked(dataBean.type == 4);

                        btnType = true;

                        // Locks the radio group and draws every option in grey so a submitted
                        // choice cannot be changed.
                        ValidateUtil.setRadioGroup(false, viewBinding.rgIntention);
                        ValidateUtil.setRadioButton(0xFF999999, R.mipmap.icon_radio_no4,
                                viewBinding.rbIntention1, viewBinding.rbIntention2, viewBinding.rbIntention3, viewBinding.rbIntention4
                        );
                    }

                    // Dark text plus an enabled flag when editable, grey text otherwise; the same
                    // rule is applied to the edit boxes below.
                    ValidateUtil.setTextColor((isReCommit || status == 4) ? 0xFF222222 : 0xFF999999,
                            isReCommit || status == 4,
                            viewBinding.titleSelfEmpName, viewBinding.titleSelfEmpNature, viewBinding.titleAddress, viewBinding.titleSelfEmpAddress,
                            viewBinding.titleSelfEmpDept, viewBinding.titleSelfEmpPosition, viewBinding.selectSelfEmpNature, viewBinding.selectAddress);
                    ValidateUtil.setEditTextColor((isReCommit || status == 4) ? 0xFF222222 : 0xFF999999,
                            isReCommit || status == 4,
                            viewBinding.editSelfEmpName, viewBinding.editSelfEmpAddress, viewBinding.editSelfEmpDept, viewBinding.editSelfEmpPosition);

                    viewBinding.editSelfEmpName.setText(dataBean.selfEmpName);
                    // Stored as a string to match the code passed back by NatureDialog, so
                    // submitting without reopening the dialog resends the saved nature.
                    selfEmpNature = dataBean.selfEmpNature + "";
                    viewBinding.selectSelfEmpNature.setText(dataBean.selfEmpNatureName);
                    empProvinceId = dataBean.empProvinceId;
                    empCityId = dataBean.empCityId;
                    // The address text is filled only when a province name exists; the ids above
                    // are copied either way.
                    if (!TextUtils.isEmpty(dataBean.empProvinceName))
                        viewBinding.selectAddress.setText(String.format("%s%s", dataBean.empProvinceName, dataBean.empCityName));
                    viewBinding.editSelfEmpAddress.setText(dataBean.selfEmpAddress);
                    viewBinding.editSelfEmpDept.setText(dataBean.selfEmpDept);
                    viewBinding.editSelfEmpPosition.setText(dataBean.selfEmpPosition);
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showMessage(errorMessage + "");
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 原实习的单位
     */
    private void internshipCompany() {
        ServicePro.get().internshipCompany(new JsonCallback<JobCompanyListBean>(JobCompanyListBean.class) {
            @Override
            public void onSuccess(JobCompanyListBean bean) {
                // Cleared before adding so repeated fetches never duplicate rows; on an empty
                // result the list is left empty and companyPos keeps its old value.
                companyList.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    companyList.addAll(bean.data);
                    for (int i = 0; i < companyList.size(); i++) {
                        // In re-commit mode every item gets status 4; otherwise it gets the
                        // application's current status.
                        if (isReCommit) { // 重新填写
                            companyList.get(i).status = 4;
                        } else {
                            companyList.get(i).status = status;
                        }
                    }

                    // A filled application preselects the company whose registrationId matches the
                    // saved one, and companyPos is unchanged if none matches. An unfilled one
                    // preselects the first company.
                    if (status != 4) { // status=4 未填写
                        for (int i = 0; i < companyList.size(); i++) {
                            if (companyList.get(i).registrationId == dataBean.registrationId) {
                                companyPos = i;
                                companyList.get(companyPos).setSelect(true);
                                viewBinding.tvTip.setVisibility(companyList.get(companyPos).type == 1 ? View.VISIBLE : View.GONE);
                            }
                        }
                    } else {
                        companyPos = 0;
                        companyList.get(companyPos).setSelect(true);
                        viewBinding.tvTip.setVisibility(companyList.get(companyPos).type == 1 ? View.VISIBLE : View.GONE);
                    }
                }
                companyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showMessage(errorMessage + "");
            }
        });
    }

    /**
     * 保存去向
     */
    private void saveEmploymentApply() {
        // A null application means the server returned no record to update, so nothing is sent.
        if (dataBean == null) {
            ToastUtil.showMessage("您的实习计划还未结束，无法提交");
            return;
        }
        // Retaining the internship company needs at least one company and a selected index before
        // `companyList.get(companyPos)` is used below.
        if (type == 1) { // 原实习单位留用
            if (CollectionUtils.isEmpty(companyList)) {
                ToastUtil.showMessage("系统未找到您的原实习单位，请您核实并重新选择");
                return;
            }
            if (companyPos < 0) {
                ToastUtil.showMessage("请选择您的原实习单位");
                return;
            }
        }
        showWaitingDialog("加载中", false);
        Map<String, Object> params = new HashMap<>();
        if (dataBean != null) {
            // Identifies the existing application record that this submission updates.
            params.put("employmentApplyId", dataBean.id);
        }
        // 1:原实习单位留用；2：自主创业或自主择业
        params.put("type", type);
        if (type == 1) {
            // The selected company is identified to the server only by its registration id.
            params.put("registrationId", companyList.get(companyPos).registrationId);
        }
        if (type == 2) {
            params.put("selfEmpName", viewBinding.editSelfEmpName.getText().toString());
            params.put("selfEmpNature", selfEmpNature);
            params.put("selfEmpAddress", viewBinding.editSelfEmpAddress.getText().toString());
            params.put("selfEmpDept", viewBinding.editSelfEmpDept.getText().toString());
            params.put("selfEmpPosition", viewBinding.editSelfEmpPosition.getText().toString());
            // Ids come from the picker or from the loaded application; an int never assigned is 0.
            params.put("empProvinceId", empProvinceId);
            params.put("empCityId", empCityId);
        }
        // The map is sent as a JSON string body.
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().saveEmploymentApply(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("提交成功");
                // A re-commit screen closes so the screen beneath refreshes in onResume; the
                // original screen refetches in place.
                if (isReCommit) {
                    finish();
                } else {
                    studentEmploymentApplyInfo();
                }
            }

            @Override
            public void onError(String errorMessage) {
                dismissWaitingDialog();
                ToastUtil.showMessage(errorMessage + "");

            }
        });
    }

    /**
     * 自主择业类型选择
     */
    private void showOneDialog() {
        // Built lazily once and reused; its callback keeps the nature code for submission and
        // shows the name in the field.
        if (oneDialog == null) {
            oneDialog = new NatureDialog(this, R.style.dialog, true, (code, name) -> {
                selfEmpNature = code;
                viewBinding.selectSelfEmpNature.setText(name);
            });
        }
        if (!oneDialog.isShowing()) {
            oneDialog.show();
        }
    }

    /**
     * Rebuilds both picker lists from the server tree and then posts MSG_LOAD_SUCCESS, so every
     * successful load builds a new picker from the fresh lists. An empty result still posts, which
     * gives an empty picker.
     */
    private void areaTree() {
        ServicePro.get().areaTree(new JsonCallback<AreaTreeBean>(AreaTreeBean.class) {
            @Override
            public void onSuccess(AreaTreeBean bean) {
                options1Items.clear();
                options2Items.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    options1Items.addAll(bean.data);
                    for (int i = 0; i < options1Items.size(); i++) {
                        // A new list is made for each province, including those without cities, so
                        // options2Items stays aligned by index with options1Items.
                        ArrayList<AreaTreeBean.ProvinceBean.CityBean> children = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(options1Items.get(i).children)) {
                            for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                                children.add(options1Items.get(i).children.get(j));
                            }
                        }
                        options2Items.add(children);
                    }
                }
                // The picker is built inside mHandler's handleMessage, after this callback has
                // returned.
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showMessage(errorMessage + "");
            }
        });
    }

    private void initCityPicker() {
        // The select callback runs when the finish button calls returnData. It stores the province
        // and city ids and shows both names joined with no separator. The builder starts on the
        // first province and first city, shows 6 rows, and uses a custom layout with its own
        // buttons.
        cityView = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
            // A province with no cities yields an empty city list, so an out-of-range city index
            // is ignored and the previous choice is kept.
            if (option2 < 0 || option2 >= options2Items.get(option1).size()) {
                return;
            }
            viewBinding.selectAddress.setText(options1Items.get(option1).name + options2Items.get(option1).get(option2).name);
            empProvinceId = options1Items.get(option1).id;
            empCityId = options2Items.get(option1).get(option2).id;
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvTitle.setText("请选择省市");
                // returnData delivers the current wheel positions to the select callback before
                // the picker closes; cancel closes it without changing anything.
                tvFinish.setOnClickListener(v1 -> {
                    cityView.returnData();
                    cityView.dismiss();
                });
                tvCancel.setOnClickListener(v1 -> cityView.dismiss());
            }
        }).setContentTextSize(18)
                .setSelectOptions(0, 0)
                .setItemVisibleCount(6)
                .setDividerColor(0xFFE8E8E8)
                .setTextColorCenter(0xFF222222)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        // Links the lists as two levels, so scrolling the province wheel switches the city wheel
        // to that province's list.
        cityView.setPicker(options1Items, options2Items);
        isCityInitialized = true;
    }

    /**
     * The only message code mHandler acts on.
     */
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    /**
     * Handler that builds the province/city picker once the area tree has loaded. areaTree() sends
     * MSG_LOAD_SUCCESS.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Any other message code falls through and is ignored.
                case MSG_LOAD_SUCCESS: {
                    initCityPicker();
                    break;
                }
            }
        }
    };
}
