/*
 * Uploads either a resume or a skills certificate, chosen by the attachmentType extra, which
 * defaults to 16. That value sets the title, the button texts, whether the name field is visible,
 * and the settings of an embedded WorkFileFragment that holds the picked files. On commit the
 * checks for that type run, then studentProfileUpload sends the type and a JSON list of the
 * fragment's files. Success posts a refresh event on EventBus and closes the screen. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityAddSkillsCertificateBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class AddSkillsCertificateActivity extends BaseActivity {
    ActivityAddSkillsCertificateBinding viewBinding;

    private WorkFileFragment fileFragment;
    private int attachmentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAddSkillsCertificateBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    public void bindView() {
        // With 16 the screen is in resume mode: the name field and its title are hidden, and the
        // download button reads as a template library link. Any other value uses certificate mode,
        // with an empty download button label.
        attachmentType = getIntent().getIntExtra("attachmentType", 16);
        setTitle(attachmentType == 16 ? "上传简历" : "技能证书");
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.btnDownload.setOnClickListener(this);
        viewBinding.btnDownload.setText(attachmentType == 16 ? "简历模板库" : "");
        viewBinding.tvTitle.setVisibility(attachmentType == 16 ? View.GONE : View.VISIBLE);
        viewBinding.editName.setVisibility(attachmentType == 16 ? View.GONE : View.VISIBLE);
        viewBinding.btnCommit.setText(attachmentType == 16 ? "保存" : "提交");
        addFragment();
    }


    private void addFragment() {
        // Looks for an existing fragment in fl_file first, so a recreated activity reuses the
        // restored one instead of adding a second.
        fileFragment = (WorkFileFragment) getSupportFragmentManager().findFragmentById(R.id.fl_file);
        if (fileFragment == null) {
            // Resume mode passes 0, hints allowing document and image formats, and
            // SUPPORTED_MIME_TYPES_THREE; otherwise it passes 1, image-only hints and
            // SUPPORTED_MIME_TYPES_FOUR.
            fileFragment = WorkFileFragment.newInstance(attachmentType == 16 ? 0 : 1, false,
                    attachmentType == 16 ? "建议简历使用pdf格式，同时支持doc、docx、jpg、png格式，大小不超过20M。" : "支持jpg、png格式",
                    attachmentType == 16 ? "请上传.doc .docx .pdf .jpg .png格式" : "请上传jpg、png格式",
                    attachmentType == 16 ? "上传简历" : "上传照片", null, attachmentType == 16 ? Constants.SUPPORTED_MIME_TYPES_THREE : Constants.SUPPORTED_MIME_TYPES_FOUR);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_file, fileFragment).commit();
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_commit:
                // Resume mode needs at least one file, and type 17 needs a certificate name plus
                // at least one file; any other type is submitted with no checks.
                if (attachmentType == 16 && CollectionUtils.isEmpty(fileFragment.getFileBeans())) {
                    ToastUtil.showMessage("请上传简历");
                    return;
                }
                if (attachmentType == 17) {
                    if (TextUtils.isEmpty(viewBinding.editName.getText().toString())) {
                        ToastUtil.showMessage("请输入证书名称");
                        return;
                    }
                    if (CollectionUtils.isEmpty(fileFragment.getFileBeans())) {
                        ToastUtil.showMessage("请上传证书照片");
                        return;
                    }
                }
                studentProfileUpload();
                break;
            case R.id.btn_download:
                // Reachable in every mode, though its label is empty outside resume mode.
                startActivity(new Intent(this, VitaeMouldListActivity.class));
                break;
            default:
                break;
        }
    }


    private void studentProfileUpload() {
        showWaitingDialog("上传中", false);
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("attachmentType", attachmentType);
            /*
             *	附件
             */
            if (CollectionUtils.isNotEmpty(fileFragment.getFileBeans())) {
                JSONArray jsonArray = new JSONArray();
                for (FileBean fileBean : fileFragment.getFileBeans()) {
                    // Each entry copies the fragment's file fields, fixes isHidden at 1 and uses
                    // the name field as remark. In resume mode that field is hidden, so the remark
                    // is whatever it holds, normally empty.
                    JSONObject jsonChild = new JSONObject();
                    jsonChild.put("fileName", fileBean.fileName);
                    jsonChild.put("fileSize", fileBean.fileSize);
                    jsonChild.put("url", fileBean.url);
                    jsonChild.put("type", fileBean.type);
                    jsonChild.put("previewUrl", fileBean.previewUrl);
                    jsonChild.put("isHidden", 1);
                    jsonChild.put("remark", viewBinding.editName.getText().toString());
                    jsonArray.put(jsonChild);
                }
                map.put("fileList", jsonArray);
            }
            JSONObject jsonObject = new JSONObject(map);
            ServicePro.get().studentProfileUpload(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean bean) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("上传成功");
                    MessageBean bean1 = new MessageBean();
                    // The event carries phase 1 under the tag refresh_work_configure_dialog, and
                    // subscribers registered for that tag receive it.
                    bean1.phase = 1;
                    EventBus.getDefault().post(bean1, "refresh_work_configure_dialog");
                    finish();
                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showMessage(errorMsg);
                    dismissWaitingDialog();
                }
            });
        } catch (JSONException e) {
            // Failures while building the JSON are rethrown as unchecked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
