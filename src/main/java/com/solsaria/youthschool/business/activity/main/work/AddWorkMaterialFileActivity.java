/*
 * Screen where a student uploads the files for one internship material item and can download that
 * item's template. bindView reads the MaterialBean and entity id from the intent, shows the title
 * and hosts a WorkFileFragment seeded with a copy of the item's existing files. The download
 * button asks the server for a template named after the title. The commit button serializes the
 * fragment's current file list, together with id and attachmentType, into a JSON body, posts it,
 * and closes the screen on success.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.lzy.okgo.model.HttpParams;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.MaterialBean;
import com.solsaria.youthschool.business.bean.response.PreciseSearchDetailByNameBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityAddWorkMaterialFileBinding;
import com.solsaria.youthschool.utils.MyUtils;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实习材料：上传文件（三方协议、实践报告）
 */
public class AddWorkMaterialFileActivity extends BaseActivity {

    ActivityAddWorkMaterialFileBinding viewBinding;
    private MaterialBean materialBean;
    private int id;
    private WorkFileFragment fileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAddWorkMaterialFileBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("实习材料");
        // The intent must carry materialBean, because its title and fileList are read without a
        // null check.
        materialBean = (MaterialBean) getIntent().getSerializableExtra("materialBean");
        // id defaults to 0 when the extra is absent and is sent unchanged as the entity id on
        // upload.
        id = getIntent().getIntExtra("id", 0);
        viewBinding.tvTitle.setText(materialBean.title);
        viewBinding.btnDownload.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);

        // The files are copied into a new list so the fragment's edits don't alter
        // materialBean.fileList; null is passed on when the item has no files.
        ArrayList<FileBean> files = materialBean.fileList == null ? null : new ArrayList<>(materialBean.fileList);
        // After recreation the fragment manager already holds the fragment in fl_file, so it is
        // reused rather than a second one being added with the original files.
        fileFragment = (WorkFileFragment) getSupportFragmentManager().findFragmentById(R.id.fl_file);
        if (fileFragment == null) {
            fileFragment = WorkFileFragment.newInstance(0, false,
                    "支持格式：.doc、docx、pdf、jpg、png",
                    "请上传.doc、docx、pdf、jpg、png格式",
                    "上传文件", files, Constants.SUPPORTED_MIME_TYPES_THREE);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_file, fileFragment)
                    .commit();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_download:
                preciseSearchDetailByName();
                break;
            case R.id.btn_commit:
                // The fragment's list is what gets uploaded, so an empty or null list stops here
                // with a prompt and no request is sent.
                if (CollectionUtils.isEmpty(fileFragment.getFileBeans())) {
                    ToastUtil.showMessage("请上传文件");
                    return;
                }
                internshipMaterialUpload();
                break;
            default:
                break;
        }
    }

    /**
     * 下载模版
     */
    private void preciseSearchDetailByName() {
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();
        // The template is looked up by exact name, the material title followed by 模板; for example,
        // the title 实践报告 looks up 实践报告模板.
        params.put("tmplName", materialBean.title + "模板");
        ServicePro.get().preciseSearchDetailByName(params, new JsonCallback<PreciseSearchDetailByNameBean>(PreciseSearchDetailByNameBean.class) {
            @Override
            public void onSuccess(PreciseSearchDetailByNameBean bean) {
                dismissWaitingDialog();
                // A response with no data or an empty URL is treated as no template being
                // configured.
                if (bean.data != null && !TextUtils.isEmpty(bean.data.templateFileUrl)) {
                    MyUtils.downloadFile(AddWorkMaterialFileActivity.this, bean.data.templateFileUrl, bean.data.templateFileName);
                } else {
                    ToastUtil.showMessage("系统未配置模版");
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                // Prefixing an empty string turns a null message into the text null instead of
                // passing null to the toast.
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 提交文件  实体ID  上传类型
     */
    private void internshipMaterialUpload() {
        showWaitingDialog("上传中", false);
        try {
            // Body shape: {id, attachmentType, fileList:[{fileName, fileSize, url, type,
            // previewUrl}, ...]}, built as a map and wrapped in a JSONObject once at the end.
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("attachmentType", materialBean.attachmentType);
            JSONArray jsonArray = new JSONArray();
            for (FileBean fileBean : fileFragment.getFileBeans()) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("fileName", fileBean.fileName);
                jsonObject1.put("fileSize", fileBean.fileSize);
                jsonObject1.put("url", fileBean.url);
                jsonObject1.put("type", fileBean.type);
                jsonObject1.put("previewUrl", fileBean.previewUrl);
                jsonArray.put(jsonObject1);
            }
            map.put("fileList", jsonArray);
            JSONObject jsonObject = new JSONObject(map);
            ServicePro.get().internshipMaterialUpload(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean bean) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("上传成功");
                    // The screen finishes only on success, so after a failed upload the selected
                    // files stay in place for another try.
                    finish();
                }

                @Override
                public void onError(String msg) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("" + msg);
                }
            });
        } catch (JSONException e) {
            // A JSONException while building the body is rethrown unchecked rather than reported
            // with a toast.
            throw new RuntimeException(e);
        }
    }
}
