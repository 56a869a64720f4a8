/*
 * Collects stamped contract files through a WorkFileFragment and submits them for the record id
 * passed in the intent. The intent's type chooses the endpoint: 1 sends to
 * uploadStampedContractQianYue and 2 to uploadStampedContractXuQian, while any other value submits
 * nothing. Both send a Gson-serialized body of fileList and id. On success they post an empty
 * MessageBean under tag "101" on EventBus and close the screen. On error they show the message and
 * stay open.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityUploadHetongBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class WorkUploadHeTongActivity extends BaseActivity {
    ActivityUploadHetongBinding viewBinding;

    public WorkFileFragment fileFragment;

    private int id;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityUploadHetongBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("上传盖章合同");

        // Both extras default to 0 when missing; a type of 0 makes the commit button do nothing
        // once files are present.
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);

        fileFragment = WorkFileFragment.newInstance(1, false, "支持格式：jpg、pdf、png、bmp", "请上传jpg、pdf、png、bmp格式", "上传合同", null, Constants.SUPPORTED_MIME_TYPES_SIX);
        // The fragment goes into fl_file and keeps the chosen files, which the commit button reads
        // back through getFileBeans.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_file, fileFragment).commit();

        viewBinding.btnCommit.setOnClickListener(v -> {
            List<FileBean> fileBeans = fileFragment.getFileBeans();
            // The empty check runs before the type check, so no request is sent without files.
            if (CollectionUtils.isEmpty(fileBeans)) {
                ToastUtils.showShort("请选择盖章合同");
            } else if (type == 1) {
                uploadStampedContract(fileBeans);
            } else if (type == 2) {
                uploadStampedContractXuQian(fileBeans);
            }
        });
    }

    private void uploadStampedContract(List<FileBean> fileList) {
        Map<String, Object> map = new HashMap<>();
        // Gson turns the FileBean list into a JSON array, giving a body such as
        // {"fileList":[...],"id":7}.
        map.put("fileList", fileList);
        map.put("id", id);
        ServicePro.get().uploadStampedContractQianYue(new Gson().toJson(map), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                dismissWaitingDialog();
                ToastUtils.showShort("提交成功");
                // Subscribers must register for tag "101" to receive this notice; it is posted
                // before finish closes the screen.
                EventBus.getDefault().post(new MessageBean(), "101");

                finish();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                // The screen stays open on failure, so the user can press commit again with the
                // same files.
                ToastUtil.showMessage(message + "");
            }
        });
    }

    /**
     * Same body and handling as uploadStampedContract; only the endpoint differs.
     */
    private void uploadStampedContractXuQian(List<FileBean> fileList) {
        Map<String, Object> map = new HashMap<>();
        map.put("fileList", fileList);
        map.put("id", id);
        ServicePro.get().uploadStampedContractXuQian(new Gson().toJson(map), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                dismissWaitingDialog();
                ToastUtils.showShort("提交成功");
                EventBus.getDefault().post(new MessageBean(), "101");

                finish();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }
}
