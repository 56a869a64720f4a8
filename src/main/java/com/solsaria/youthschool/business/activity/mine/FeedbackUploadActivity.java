/*
 * Collects feedback text and optional pictures and posts them to the app host as one multipart
 * request. A tap on the commit button checks that the text is filled, and both of its branches end
 * in setRecordsCreateImg. That method reads the text and the picture paths held by the image
 * picker view, shows a wait dialog and sends the request. Picker results come back through
 * onActivityResult and are handed to that same picker view, so the paths read at submit time are
 * the ones it has collected.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.MyOkGo;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.ActivityFeedbackUploadBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.img.MultiSelectView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */

public class FeedbackUploadActivity extends BaseActivity {
    ActivityFeedbackUploadBinding viewBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //修改软键盘的输入模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        viewBinding = ActivityFeedbackUploadBinding.inflate(this.getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("意见反馈");
        // Only the commit button is wired here; any other view id reaching onClick falls to the
        // default branch.
        viewBinding.btnCommit.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit:
                // Empty means zero characters; text made only of spaces passes this check and is
                // sent as it is.
                if (TextUtils.isEmpty(viewBinding.etFeedback.getText().toString())) {
                    ToastUtil.showMessage("请填写反馈内容");
                }else {
                    if (viewBinding.imgList.isEmpty()){
                        setRecordsCreate();
                    }else {
                        setRecordsCreateImg(viewBinding.imgList);
                    }
                }
                break;
            default:
                break;
        }
    }
    private void setRecordsCreate() {
        // Without pictures the same request is sent, with an empty file list.
        setRecordsCreateImg(viewBinding.imgList);
    }
    private void setRecordsCreateImg(MultiSelectView imgList) {
        // Logs the picked paths as JSON under a fixed tag before the request is built.
        LogUtils.eTag("viewBinding.imgList",new Gson().toJson(viewBinding.imgList.getData()));

        // The wait dialog is dismissed when the request ends, on success and on error.
        showWaitingDialog("提交中", false);
        HttpParams params = new HttpParams();
        params.put("api_name", "recordsCreate");
        params.put("content",viewBinding.etFeedback.getText().toString());
        List<File> fileList=new ArrayList<>();
        // Each path string from the picker becomes a File for the "file" part, and a picker with
        // no pictures yields an empty list.
        for (String path : imgList.getData()) {
            fileList.add(new File(path));
        }
        params.putFileParams("file", fileList);
        // The request goes to the configured app host, and the operation is chosen by the api_name
        // field rather than by the URL path.
        String url = Configuration.getHost(). getAppHost();
        MyOkGo.<SimpleBean>post(url)
                .params(params)
                .execute(new JsonCallback<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean bean) {
                        ToastUtil.showMessage("提交成功");
                        dismissWaitingDialog();
                        // The activity closes only on success; on error it stays open with the
                        // typed text and picked pictures still in place, so the user can commit
                        // again.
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
        // The result is forwarded only while the picker's shared mark equals 100; otherwise the
        // picker view never sees it.
        if (MultiSelectView.getMark() == 100) {
            viewBinding.imgList.onActivityResult(requestCode, resultCode, data);
        }
    }

}
