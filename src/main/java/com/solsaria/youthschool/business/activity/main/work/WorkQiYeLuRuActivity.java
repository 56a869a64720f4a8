/*
 * Runs a four-step form for entering a company signing record: basic information, cooperation
 * information, cooperation agreement and a completion step. Each step is its own fragment, and
 * only one is shown at a time. A positive record id from the intent first loads the existing
 * record; otherwise the first step opens on an empty record. The bottom buttons move one step back
 * or forward. On the agreement step, the forward button runs a credit-code risk lookup before
 * saving. Saving copies the fragments' inputs into the data field through the check methods and
 * posts it as JSON, either as a draft (status 0) or as a full submission (status 1).
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkQiYeLuRuAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.CompanyInfoBean;
import com.solsaria.youthschool.business.bean.response.SigningCompanyDetailsBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkQiYeLuRuFourFragment;
import com.solsaria.youthschool.business.fragment.main.work.WorkQiYeLuRuOneFragment;
import com.solsaria.youthschool.business.fragment.main.work.WorkQiYeLuRuThreeFragment;
import com.solsaria.youthschool.business.fragment.main.work.WorkQiYeLuRuTwoFragment;
import com.solsaria.youthschool.databinding.ActivityQiyeLuruBinding;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeLuruOneBinding;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeLuruTwoBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class WorkQiYeLuRuActivity extends BaseActivity {


    ActivityQiyeLuruBinding viewBinding;
    private WorkQiYeLuRuAdapter adapter;
    /**
     * Step titles for the progress strip. Its size, four, also sets the upper bound that
     * changeFragment keeps positionTab within.
     */
    private List<StringBean> list = new ArrayList<>();
    /**
     * id is the record being edited, where 0 means a new record (add rather than update).
     * positionTab is the zero-based index of the visible step.
     */
    private int id, positionTab;
    private int schemeId;
    /**
     * Maps a step index to its fragment once that step has been shown. The save methods read
     * indexes 0 to 2 from here, so a step never visited stays null and its checks are skipped.
     */
    private HashMap<Integer, BaseFragment> fragmentHashMap = new HashMap<>();
    /**
     * Kept so replaceFragment can hide the previous step before showing or adding the next one.
     */
    private BaseFragment currentFragment;
    private CompanyInfoBean.Data companyInfoBean;
    /**
     * The record being edited. The check methods fill it from the form views, and the whole object
     * is serialized with Gson for add or update.
     */
    private SigningCompanyDetailsBean.Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityQiyeLuruBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("企业签约录入");
        // Both values default to 0 when absent from the intent. An id of 0 routes all saves to
        // companyAdd.
        id = getIntent().getIntExtra("id", 0);
        schemeId = getIntent().getIntExtra("schemeId", 0);
        list.add(new StringBean(0, "基础信息", "1"));
        list.add(new StringBean(0, "合作信息", "2"));
        list.add(new StringBean(0, "合作协议", "3"));
        list.add(new StringBean(0, "提交完成", "4"));
        adapter = new WorkQiYeLuRuAdapter(R.layout.recycler_work_qiye_luru, list);
        viewBinding.recycler.setAdapter(adapter);
        viewBinding.btn1.setOnClickListener(this);
        viewBinding.btn2.setOnClickListener(this);
        // For an existing record, the first step is only shown after the detail request succeeds.
        // This lets the fragments receive the loaded data rather than an empty one.
        if (id > 0) {
            signingCompanyDetail();
        } else {
            changeFragment(0);
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // On steps 0 and 1, the forward button only advances. Only on step 2, the agreement,
            // does it trigger the risk check, which then leads to validation and saving.
            case R.id.btn_2:
                if (positionTab == 2) {
                    getCompanyInfo();
                } else {
                    changeFragment(1);
                }
                break;
            case R.id.btn_1:
                changeFragment(-1);
                break;
            default:
                break;
        }
    }

    /**
     * Looks up risk information by the credit code typed on step 0. It only saves the record when
     * the response carries data and riskFlag is false. Fragment 0 is always present here, because
     * positionTab can only reach 2 by stepping through 0 and 1.
     */
    private void getCompanyInfo() {
        showWaitingDialog("提交中", false);
        WorkQiYeLuRuOneFragment fragment = (WorkQiYeLuRuOneFragment) fragmentHashMap.get(0);
        FragmentWorkQiyeLuruOneBinding oneBinding = fragment.viewBinding;
        //验证基本信息
        String code = oneBinding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            dismissWaitingDialog();
            ToastUtils.showShort("营业执照不能为空");
            return;
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("uniformCreditCode", code);
        ServicePro.get().getCompanyRiskInfo(httpParams, new JsonCallback<CompanyInfoBean>(CompanyInfoBean.class) {
            @Override
            public void onSuccess(CompanyInfoBean companyInfoBean) {
                dismissWaitingDialog();
                if (companyInfoBean.data != null) {
                    WorkQiYeLuRuActivity.this.companyInfoBean = companyInfoBean.data;
                    // A flagged company is blocked. Its risk descriptions are joined, each
                    // followed by a comma, so ["A","B"] produces "A,B,不支持合作" in the dialog. No
                    // save happens on this path.
                    if (WorkQiYeLuRuActivity.this.companyInfoBean.riskFlag) {
                        StringBuilder riskName = new StringBuilder();
                        if (CollectionUtils.isNotEmpty(WorkQiYeLuRuActivity.this.companyInfoBean.riskDescList)) {
                            for (String s : WorkQiYeLuRuActivity.this.companyInfoBean.riskDescList) {
                                riskName.append(s);
                                riskName.append(",");
                            }
                        }
                        showDialog("风险提示", R.mipmap.icon_tip3, riskName.toString() + "不支持合作", null, true, "好的", true);
                    } else {
                        // A clean result goes on to a full (non-draft) save, with id choosing
                        // between creating and updating.
                        if (id == 0) {
                            companyAdd(false);
                        } else {
                            companyUpdate(false);
                        }
                    }
                } else {
                    ToastUtils.showLong("暂无该企业信息");
                }
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + error);
            }
        });
    }

    /**
     * Shows an informational dialog whose three close callbacks all just dismiss it. The cancel
     * button is shown only when cancel text is non-empty, so the null passed from getCompanyInfo
     * hides it.
     */
    private void showDialog(String title, int img, String content, String cancel, boolean cancelShow, String confirm, boolean isCancel) {
        PermissionSettingDialog permissionDialog = new PermissionSettingDialog(false, this, R.style.dialog,
                title,
                img,
                content,
                cancel,
                confirm,
                new PermissionSettingDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClear(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onTouch(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
        permissionDialog.setCancelShow(!TextUtils.isEmpty(cancel));
        permissionDialog.setCancelImgShow(cancelShow);
        permissionDialog.setCanCancel(isCancel);
        permissionDialog.show();
    }

    /**
     * Moves by a relative offset (-1 back, 1 forward, 0 to show the current step). For example, at
     * step 1, next = -1 gives step 0, while at step 0 the same call computes -1 and returns
     * without change. Any target outside 0..3 is ignored the same way.
     */
    private void changeFragment(int next) {
        int position = positionTab + next;
        if (position < 0 || position > list.size() - 1) return;
        positionTab = position;
        // Every step title gets the current index, so the adapter can mark each step as done,
        // current or pending relative to it.
        for (StringBean bean : list) {
            bean.setNum1(positionTab);
        }
        adapter.notifyDataSetChanged();
        replaceFragment(positionTab);
        // Step 0 hides the back button. The last step, the completion page, hides the whole button
        // bar. Middle steps show both buttons.
        if (position == 0) {
            viewBinding.llButton.setVisibility(View.VISIBLE);
            viewBinding.btn1.setVisibility(View.GONE);
        } else if (position == list.size() - 1) {
            viewBinding.llButton.setVisibility(View.GONE);
        } else {
            viewBinding.llButton.setVisibility(View.VISIBLE);
            viewBinding.btn1.setVisibility(View.VISIBLE);
        }
    }

    private void setRight(int position) {
        // The "save draft" action appears only on the three input steps and only while the
        // record's status is 0. After a full submission sets status to 1, or on the last step, the
        // text is cleared.
        if ((position == 0 || position == 1 || position == 2) && data.status == 0) {
            setRightText("保存草稿", R.color.color_1BAFA2);
        } else {
            setRightText("", R.color.color_1BAFA2);
        }
    }


    /**
     * Ensures data exists before any fragment is built, because each new fragment receives it in
     * newInstance. Fragments are looked up by their index as tag, so revisiting a step shows the
     * existing instance with its entered values instead of creating a new one.
     */
    private void replaceFragment(int index) {
        if (data == null) {
            data = new SigningCompanyDetailsBean.Data();
        }
        setRight(index);
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(currentFragment).commit();
        }
        currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("" + index);
        if (currentFragment == null) {
            // The index is switched as a string to match the tag scheme. Only 0 to 3 create a
            // fragment, which changeFragment's bounds check guarantees.
            switch (index + "") {
                case "0":
                    currentFragment = WorkQiYeLuRuOneFragment.newInstance(index, data);
                    break;
                case "1":
                    currentFragment = WorkQiYeLuRuTwoFragment.newInstance(index, data);
                    break;
                case "2":
                    currentFragment = WorkQiYeLuRuThreeFragment.newInstance(index, data);
                    break;
                case "3":
                    currentFragment = WorkQiYeLuRuFourFragment.newInstance(index, data);
                    break;
                default:
                    break;
            }
            getSupportFragmentManager().beginTransaction().add(R.id.fl, currentFragment, "" + index).commitAllowingStateLoss();
            fragmentHashMap.put(index, currentFragment);
        } else {
            getSupportFragmentManager().beginTransaction().show(currentFragment).commitAllowingStateLoss();
            fragmentHashMap.put(index, currentFragment);
        }
    }

    /**
     * 企业签约详情
     */
    private void signingCompanyDetail() {
        // Fetches an existing record by id, sending an empty JSON object as the body. When the
        // response has no data, nothing is shown and no step is opened.
        showWaitingDialog("加载中...", false);
        Map<String, Object> param = new HashMap<>();
        JSONObject jsonObject = new JSONObject(param);
        ServicePro.get().signingCompanyDetail(jsonObject.toString(), id, new JsonCallback<SigningCompanyDetailsBean>(SigningCompanyDetailsBean.class) {
            @Override
            public void onSuccess(SigningCompanyDetailsBean signingCompanyDetailsBean) {
                dismissWaitingDialog();
                if (signingCompanyDetailsBean.data != null) {
                    // List fields that come back null are replaced by empty lists before any
                    // fragment sees the record. This lets the step fragments add to and read these
                    // lists without null checks.
                    data = signingCompanyDetailsBean.data;
                    if (data.positionTypeIdList == null) {
                        data.positionTypeIdList = new ArrayList<>();
                    }
                    if (data.positionTypeList == null) {
                        data.positionTypeList = new ArrayList<>();
                    }
                    if (data.professionalIdList == null) {
                        data.professionalIdList = new ArrayList<>();
                    }
                    if (data.professionalList == null) {
                        data.professionalList = new ArrayList<>();
                    }
                    if (data.talentTrainingList == null) {
                        data.talentTrainingList = new ArrayList<>();
                    }
                    if (data.overseasInstCountryAreaIdList == null) {
                        data.overseasInstCountryAreaIdList = new ArrayList<>();
                    }
                    if (data.overseasInstCountryAreaList == null) {
                        data.overseasInstCountryAreaList = new ArrayList<>();
                    }
                    if (data.cooperateTypeIdList == null) {
                        data.cooperateTypeIdList = new ArrayList<>();
                    }
                    if (data.cooperateTypeList == null) {
                        data.cooperateTypeList = new ArrayList<>();
                    }
                    // Only now is the first step opened, so edit mode starts with the loaded
                    // values in place.
                    changeFragment(0);
                }
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + error);
            }
        });
    }


    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        if (id == 0) {
            companyAdd(true);
        } else {
            companyUpdate(true);
        }
    }

    /**
     * Creates a record from the first three steps. In draft mode, only the company name is
     * required. The check methods are still called, because they copy the view values into data,
     * but their hints are not acted on. In submit mode, the first missing field stops the save
     * with a toast.
     */
    private void companyAdd(boolean isCaoGao) {
        WorkQiYeLuRuOneFragment topFragment = (WorkQiYeLuRuOneFragment) fragmentHashMap.get(0);
        FragmentWorkQiyeLuruOneBinding oneBinding = topFragment.viewBinding;
        WorkQiYeLuRuTwoFragment centerFragment = (WorkQiYeLuRuTwoFragment) fragmentHashMap.get(1);
        WorkQiYeLuRuThreeFragment bottomFragment = (WorkQiYeLuRuThreeFragment) fragmentHashMap.get(2);
        String hint;
        if (isCaoGao) {//草稿
            String name = oneBinding.etName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("企业（单位）名称不能为空");
                return;
            }
            // 第一步 企业（单位）基础信息
            hint = checkOneFragment(topFragment);
            // 第二步 企业（单位）合作信息
            if (centerFragment != null) {
                hint = checkTwoFragment(centerFragment);
            }
            //第三步 企业（单位）合作协议
            if (bottomFragment != null) {
                hint = checkThreeFragment(bottomFragment);
            }
            data.status = 0;
        } else {
            hint = checkOneFragment(topFragment);
            // checkOneFragment returns "-1" only for a missing map location, which needs a
            // different message. Any other non-empty hint is a field label shown with the "cannot
            // be empty" suffix.
            if (hint.equals("-1")) {
                ToastUtils.showShort("企业地址定位不能为空，请点击选择定位");
                return;
            } else if (!TextUtils.isEmpty(hint)) {
                ToastUtils.showShort(hint + "不能为空");
                return;
            } else {
                if (centerFragment != null) {
                    hint = checkTwoFragment(centerFragment);
                    if (!TextUtils.isEmpty(hint)) {
                        ToastUtils.showShort(hint + "不能为空");
                        return;
                    }
                }
                if (bottomFragment != null) {
                    hint = checkThreeFragment(bottomFragment);
                    if (!TextUtils.isEmpty(hint)) {
                        ToastUtils.showShort(hint + "不能为空");
                        return;
                    }
                }
            }
            data.status = 1;
        }
        // The scheme id from the intent is attached only on creation.
        data.schemeId = schemeId;
        showWaitingDialog("提交中", false);
        ServicePro.get().companyAdd(new Gson().toJson(data), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                // Posts an event with tag 101 so other subscribers can react to the record change.
                // A draft closes the screen, while a submission advances from step 2 to the
                // completion step.
                EventBus.getDefault().post(new MessageBean(), "101");
                if (isCaoGao) {
                    ToastUtils.showShort("操作成功");
                    finish();
                } else {
                    changeFragment(1);
                }
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + error);
            }
        });
    }

    /**
     * Mirrors companyAdd, with the same draft and submit rules, but posts to companyUpdate. It
     * does not assign schemeId, so data keeps whatever value it already holds.
     */
    private void companyUpdate(boolean isCaoGao) {
        WorkQiYeLuRuOneFragment topFragment = (WorkQiYeLuRuOneFragment) fragmentHashMap.get(0);
        FragmentWorkQiyeLuruOneBinding oneBinding = topFragment.viewBinding;
        WorkQiYeLuRuTwoFragment centerFragment = (WorkQiYeLuRuTwoFragment) fragmentHashMap.get(1);
        WorkQiYeLuRuThreeFragment bottomFragment = (WorkQiYeLuRuThreeFragment) fragmentHashMap.get(2);
        String hint;
        if (isCaoGao) {
            String name = oneBinding.etName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("企业（单位）名称不能为空");
                return;
            }
            // 第一步 企业（单位）基础信息
            hint = checkOneFragment(topFragment);
            // 第二步 企业（单位）合作信息
            if (centerFragment != null) {
                hint = checkTwoFragment(centerFragment);
            }
            //第三步 企业（单位）合作协议
            if (bottomFragment != null) {
                hint = checkThreeFragment(bottomFragment);
            }
            data.status = 0;
        } else {
            hint = checkOneFragment(topFragment);
            if (hint.equals("-1")) {
                ToastUtils.showShort("企业地址定位不能为空，请点击选择定位");
                return;
            } else if (!TextUtils.isEmpty(hint)) {
                ToastUtils.showShort(hint + "不能为空");
                return;
            } else {
                if (centerFragment != null) {
                    hint = checkTwoFragment(centerFragment);
                    if (!TextUtils.isEmpty(hint)) {
                        ToastUtils.showShort(hint + "不能为空");
                        return;
                    }
                }
                if (bottomFragment != null) {
                    hint = checkThreeFragment(bottomFragment);
                    if (!TextUtils.isEmpty(hint)) {
                        ToastUtils.showShort(hint + "不能为空");
                        return;
                    }
                }
            }
            data.status = 1;
        }
        showWaitingDialog("提交中", false);
        ServicePro.get().companyUpdate(new Gson().toJson(data), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                EventBus.getDefault().post(new MessageBean(), "101");
                if (isCaoGao) {
                    ToastUtils.showShort("操作成功");
                    finish();
                } else {
                    changeFragment(1);
                }
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + error);
            }
        });
    }

    /**
     * Copies step 0's inputs into data, then checks the required fields in a fixed order. It
     * returns the label of the first one missing, or "" when all pass. Fields not read from views
     * here, such as investment mode, registration type and address, are checked as they already
     * stand in data.
     */
    private String checkOneFragment(WorkQiYeLuRuOneFragment topFragment) {
        FragmentWorkQiyeLuruOneBinding oneBinding = topFragment.viewBinding;
        //第一步 企业（单位）基础信息
        data.businessLicenseFiles = topFragment.yinYeZhiZhaoFragment.getPics();
        data.companyName = oneBinding.etName.getText().toString();//名称
        data.uniformCreditCode = oneBinding.etCode.getText().toString();//社会信用代码
        String jhbzNumber = oneBinding.etRenshu.getText().toString();
        // The employee count is only assigned when typed. The check below rejects an empty value
        // or one below 1, so "0" is stored but still reported as missing.
        if (!TextUtils.isEmpty(jhbzNumber))
            data.activeEmployeeNum = Integer.parseInt(jhbzNumber);//在职职工人数
        data.companyPhotos = topFragment.qiYeZhaoPianFragment.getPics();
        data.otherFiles = (ArrayList<FileBean>) topFragment.fileFragment.getFileBeans();

        if (CollectionUtils.isEmpty(data.businessLicenseFiles)) {
            return "营业执照";
        } else if (TextUtils.isEmpty(data.companyName)) {
            return "企业（单位）名称";
        } else if (TextUtils.isEmpty(data.uniformCreditCode)) {
            return "统一社会信用代码";
        } else if (data.investmentModeId == null) {
            return "投资方式";
        } else if (data.registrationTypeId == null) {
            return "注册类型";
        } else if (data.erpNatureId == null) {
            return "企业（单位）性质";
        } else if (data.companyScale == null) {
            return "企业规模";
        } else if (TextUtils.isEmpty(jhbzNumber) || Integer.parseInt(jhbzNumber) < 1) {
            return "在职职工人数";
        } else if (data.provinceId == null || data.cityId == null) {
            return "企业所在省市";
        } else if (TextUtils.isEmpty(data.companyAddress)) {
            return "企业地址";
        } else if (TextUtils.isEmpty(data.latitude) || TextUtils.isEmpty(data.longitude)) {
            return "-1";
        } else if (TextUtils.isEmpty(data.industry) || TextUtils.isEmpty(data.subIndustry) || TextUtils.isEmpty(data.middleCategory)) {
            return "所属行业";
        } else {
            return "";
        }
    }

    /**
     * Copies step 1's text inputs into data, then validates them in order and returns the first
     * missing label, or "".
     */
    private String checkTwoFragment(WorkQiYeLuRuTwoFragment centerFragment) {
        FragmentWorkQiyeLuruTwoBinding binding = centerFragment.viewBinding;

        String numberPost = binding.etGwsl.getText().toString();
        if (!TextUtils.isEmpty(numberPost))
            data.positionNum = Integer.parseInt(numberPost);
        String hwjgName = binding.etHwjgName.getText().toString();
        data.overseasInstName = hwjgName;//海外机构名称
        String name = binding.etName.getText().toString();
        data.contactor = name;//联系人姓名
        String phone = binding.etPhone.getText().toString();
        data.contactNumber = phone;//联系人电话

        if (CollectionUtils.isEmpty(data.positionTypeIdList)) {
            return "可提供岗位名称";
        } else if (TextUtils.isEmpty(numberPost) || Integer.parseInt(numberPost) < 1) {
            return "岗位数量";
        } else if (data.productionEduIntegrationLevel == null) {
            return "产教融合企业";
        }
        // A level of -1 means the enterprise-integration answer was given but no level was chosen.
        // A null value, by contrast, means the question itself was unanswered and was caught just
        // above.
        if (data.productionEduIntegrationLevel != null && data.productionEduIntegrationLevel == -1) {
            return "产教融合型企业级别";
        }
        if (CollectionUtils.isEmpty(data.professionalIdList)) {
            return "主要合作专业名称代码";
        }
        if (data.offCampusTrainingBase == null) {
            return "是否在企业建立校外实训基地";
        }
        if (CollectionUtils.isEmpty(data.talentTrainingList)) {
            return "是否参与人才培养";
        }
        if (data.overseasBranches == null) {
            return "是否设置海外分支机构";
        }
        // Overseas country and institution name are required only when overseasBranches is 1. For
        // any other answer, an empty institution name passes.
        if (data.overseasBranches != null && data.overseasBranches == 1) {
            if (CollectionUtils.isEmpty(data.overseasInstCountryAreaIdList)) {
                return "海外机构所在国家/地区";
            } else if (TextUtils.isEmpty(hwjgName)) {
                return "海外机构名称";
            }
        }
        if (TextUtils.isEmpty(name)) {
            return "联系人姓名";
        } else if (TextUtils.isEmpty(phone)) {
            return "联系人电话";
        } else if (CollectionUtils.isEmpty(data.cooperateTypeIdList)) {
            return "合作内容";
        } else if (TextUtils.isEmpty(data.initialCooperateStartTime) || TextUtils.isEmpty(data.initialCooperateEndTime)) {
            return "合作时间";
        } else {
            return "";
        }
    }

    /**
     * Step 2 only requires at least one uploaded agreement file, copied from the file fragment
     * into data before the check.
     */
    private String checkThreeFragment(WorkQiYeLuRuThreeFragment bottomFragment) {
        data.cooperationAgreementFiles = (ArrayList<FileBean>) bottomFragment.fileFragment.getFileBeans();
        if (CollectionUtils.isEmpty(data.cooperationAgreementFiles)) {
            return "协议";
        }
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
