/*
 * Report page for a seat someone else is using: the user writes a description, attaches photos,
 * and submits them against the reserve number passed in the intent. Submitting runs a chain.
 * Photos already held as http addresses are kept as they are, and local photos are uploaded one at
 * a time, each through a temporary upload address. Only when the last upload succeeds is the
 * report sent with all the photo references. The waiting dialog opened on submit is closed at each
 * end of the chain, on success or on failure.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.CommonTemp2Bean;
import com.solsaria.youthschool.databinding.ActivitySeatSuperviseUploadBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.img.MultiSelectView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 举报占座：扫到别人正在使用的座位时，填写说明并上传照片提交监督
 */
public class SeatSuperviseUploadActivity extends BaseActivity {
    ActivitySeatSuperviseUploadBinding viewBinding;

    /**
     * Reserve number passed by the caller and sent unchanged with the report.
     */
    private String reserveNo;
    /**
     * Collects the photo references for the report: http paths first, then the names returned for
     * uploaded files, in upload order.
     */
    private List<String> urlList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySeatSuperviseUploadBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        EventBus.getDefault().register(this);
        bindView();
    }

    private void bindView() {
        setTitle("举报");
        reserveNo = getIntent().getStringExtra("reserveNo");
        // The picker view needs the activity to start photo selection and receive its result.
        viewBinding.img.setmActivity(this);
        viewBinding.btnCommit.setText("提交");
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_cancel) {
            finish();
        } else if (v.getId() == R.id.btn_commit) {
            // A blank description stops submission before any dialog or upload starts.
            if (TextUtils.isEmpty(viewBinding.editReason.getText().toString())) {
                ToastUtil.showMessage("请输入举报说明");
                return;
            }
            showWaitingDialog("提交中...", false);
            commonUploads();
        }
    }

    /**
     * 已是网络地址的照片直接使用，本地照片逐张上传；没有照片时直接提交
     */
    private void commonUploads() {
        // Cleared so that a retry after a failed upload does not repeat earlier entries.
        urlList.clear();
        List<File> fileList = new ArrayList<>();
        for (String path : viewBinding.img.getData()) {
            // Any path containing "http" counts as already uploaded and is not sent again.
            if (path.contains("http")) {
                urlList.add(path);
            } else {
                fileList.add(new File(path));
            }
        }
        if (CollectionUtils.isNotEmpty(fileList)) {
            // Uploads start at index 0; commonTempurl moves on to the next index by itself.
            commonTempurl(0, fileList);
        } else {
            superviseRecordSubmit();
        }
    }

    /**
     * Uploads fileList[position] in two steps. It first asks the server for an upload address for
     * that file name, then sends the file there. Example with two local files: index 0 gets its
     * address, uploads, adds its name and calls index 1. Index 1 does the same, then position + 1
     * equals 2 and the report is submitted. Any failure stops the chain and shows the message.
     */
    private void commonTempurl(int position, List<File> fileList) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", 100);
        map.put("expireTime", 600);
        map.put("type", "PUBLIC");
        map.put("fileName", fileList.get(position).getName());
        JSONObject json = new JSONObject(map);
        ServicePro.get().uploadUrl(json.toString(), new JsonCallback<CommonTemp2Bean>(CommonTemp2Bean.class) {
            @Override
            public void onSuccess(CommonTemp2Bean tempBean) {
                if (tempBean.data == null) {
                    ToastUtil.showMessage("上传失败");
                    dismissWaitingDialog();
                    return;
                }
                ServicePro.get().commonTempurlFile(tempBean.data.url, fileList.get(position), new JsonCallback2<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean simpleBean) {
                        // Stores the file name from the address response, not the local path.
                        urlList.add(tempBean.data.fileName);
                        if (position + 1 == fileList.size()) {
                            superviseRecordSubmit();
                        } else {
                            commonTempurl(position + 1, fileList);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showMessage("" + msg);
                        dismissWaitingDialog();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    private void superviseRecordSubmit() {
        Map<String, Object> map = new HashMap<>();
        map.put("reserveNo", reserveNo);
        map.put("superviseDesc", viewBinding.editReason.getText().toString());
        // Photo references are joined with commas. For example, one kept address followed by one
        // uploaded name gives "address,name".
        map.put("picFiles", String.join(",", urlList));
        JSONObject json = new JSONObject(map);
        ServicePro.get().superviseRecordSubmit(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("举报成功，座位已进入监督");
                // The page closes only after the report is accepted.
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the picker only when MultiSelectView's mark equals 100.
        if (MultiSelectView.getMark() == 100) {
            viewBinding.img.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "finish_reservation_activity")
    private void closeWith(MessageBean messageBean) {
        if (!isFinishing()) {
            finish();
        }
    }
}
