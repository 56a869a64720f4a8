/*
 * Collects the parent's details, plus the company contact for attachment type 29, and asks the
 * server to start electronic signing of one internship material. bindView reads the MaterialBean
 * and record id from the intent, hides the company rows for any type other than 29, and loads
 * student and company info to prefill the form. onClick checks the fields in order and stops at
 * the first failure with a toast. createMaterialContract then sends the fields and picks the
 * create or update endpoint by approveStatus. Type 29 is the only type that adds company fields,
 * and it does so at each of these steps.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.InternshipMaterialStuInfoBean;
import com.solsaria.youthschool.business.bean.response.MaterialBean;
import com.solsaria.youthschool.databinding.ActivityAddWorkMaterialContractBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 实习材料：电子签署（实习安全告知书 29、家长知情同意书 30）
 */
public class AddWorkMaterialContractActivity extends BaseActivity {

    ActivityAddWorkMaterialContractBinding viewBinding;
    /**
     * Comes in as a Serializable extra and bindView uses it at once, so the caller must supply it.
     */
    private MaterialBean materialBean;
    /**
     * Record id of the material; it defaults to 0 when the extra is missing and is sent as id in
     * both requests.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAddWorkMaterialContractBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("实习材料");
        materialBean = (MaterialBean) getIntent().getSerializableExtra("materialBean");
        id = getIntent().getIntExtra("id", 0);
        viewBinding.tvTitle.setText(materialBean.title);
        // If a date extra is missing, string concatenation shows the text null in its place.
        viewBinding.planDate.setText(getIntent().getStringExtra("planStartDate") + " 至 " + getIntent().getStringExtra("planEndDate"));
        // 知情同意书只需家长签署，不填企业联系人
        boolean isNotice = materialBean.attachmentType == 29;
        // The company address, contact and number rows show only for type 29; any other type, such
        // as 30, hides all three.
        viewBinding.reCompanyAddress.setVisibility(isNotice ? View.VISIBLE : View.GONE);
        viewBinding.reContactor.setVisibility(isNotice ? View.VISIBLE : View.GONE);
        viewBinding.reContactNumber.setVisibility(isNotice ? View.VISIBLE : View.GONE);
        viewBinding.btnCommit.setOnClickListener(this);
        // The prefill is asynchronous, so text typed before the response arrives is overwritten by
        // the returned values.
        internshipMaterialStuInfo();
    }

    /**
     * 学生、企业信息
     */
    private void internshipMaterialStuInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The body is the JSON text of the map, e.g. {"id":12}.
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().internshipMaterialStuInfo(jsonObject.toString(), new JsonCallback<InternshipMaterialStuInfoBean>(InternshipMaterialStuInfoBean.class) {
            @Override
            public void onSuccess(InternshipMaterialStuInfoBean bean) {
                // When data is null the form is left as it is and no message is shown.
                if (bean.data != null) {
                    // Only the student name arrives encrypted and is decrypted before display; the
                    // other fields are shown as received.
                    viewBinding.tvStudent.setText(AESEncryptionUtil.decrypt(bean.data.studentName));
                    viewBinding.tvCollege.setText(bean.data.studentCollege);
                    viewBinding.companyName.setText(bean.data.companyName);
                    viewBinding.companyAddress.setText(bean.data.companyAddress);
                    viewBinding.editContactor.setText(bean.data.contactor);
                    viewBinding.editContactNumber.setText(bean.data.contactNumber);
                    viewBinding.editParentsName.setText(bean.data.parentsName);
                    viewBinding.editParentsPhone.setText(bean.data.parentsPhone);
                    viewBinding.editParentsRole.setText(bean.data.parentsRole);
                }
            }

            @Override
            public void onError(String msg) {
                // Prefixing an empty string turns a null message into the text null rather than
                // passing null on.
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_commit) {
            // The company contact and number are required only for type 29, matching the rows that
            // bindView shows.
            if (materialBean.attachmentType == 29) {
                if (TextUtils.isEmpty(viewBinding.editContactor.getText().toString())) {
                    ToastUtil.showMessage("请填写企业联系人");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.editContactNumber.getText().toString())) {
                    ToastUtil.showMessage("请填写企业联系电话");
                    return;
                }
            }
            if (TextUtils.isEmpty(viewBinding.editParentsName.getText().toString())) {
                ToastUtil.showMessage("请填写家长姓名");
                return;
            }
            // Only the parent's phone gets a format check, through ValidateUtil.isMobileNum; the
            // other fields just need to be non-empty.
            if (!ValidateUtil.isMobileNum(viewBinding.editParentsPhone.getText().toString())) {
                ToastUtil.showMessage("请填写正确的家长手机号");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.editParentsRole.getText().toString())) {
                ToastUtil.showMessage("请填写与学生关系");
                return;
            }
            createMaterialContract();
        }
    }

    /**
     * 发起电子签署；已签署过的重新签署
     */
    private void createMaterialContract() {
        // Both callbacks dismiss this dialog, so each server outcome closes it.
        showWaitingDialog("提交中", false);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("attachmentType", materialBean.attachmentType);
        // The contact fields go into the body only for type 29, mirroring the validation in
        // onClick.
        if (materialBean.attachmentType == 29) {
            map.put("contactor", viewBinding.editContactor.getText().toString());
            map.put("contactNumber", viewBinding.editContactNumber.getText().toString());
        }
        map.put("parentsName", viewBinding.editParentsName.getText().toString());
        map.put("parentsPhone", viewBinding.editParentsPhone.getText().toString());
        map.put("parentsRole", viewBinding.editParentsRole.getText().toString());
        JSONObject jsonObject = new JSONObject(map);
        // approveStatus 4 selects the create path and any other value the update path; both use
        // the same body and callback.
        String path = materialBean.approveStatus == 4 ? "/internshipJob/internship/internshipMaterial/createMaterialContract"
                : "/internshipJob/internship/internshipMaterial/updateMaterialContract";
        ServicePro.get().createMaterialContract(path, jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("提交成功，请留意签署短信");
                // The toast tells the user to watch for the signing text message, and then the
                // screen closes.
                finish();
            }

            @Override
            public void onError(String msg) {
                // On failure the screen stays open with its input kept, so the user can try again.
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        });
    }
}
