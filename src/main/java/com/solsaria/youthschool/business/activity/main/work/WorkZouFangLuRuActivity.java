/*
 * Records the result of an enterprise visit as text plus file and video attachments, then submits
 * it. In edit mode, bindView first loads the earlier result and builds the two attachment
 * fragments prefilled from it; otherwise they start empty. submit reads the text and both
 * fragments' current lists into one JSON body. It sends the body to the edit or input endpoint
 * according to the same isEdit flag, and on success posts an EventBus event tagged 101 and closes.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.ZouFangDetailsBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.business.fragment.main.work.WorkQiYeLuRuVideoFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityZoufangLuruBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 录入走访结果
 * isEdit true:驳回后修改（先取回原来的走访结果）
 */
public class WorkZouFangLuRuActivity extends BaseActivity {
    ActivityZoufangLuruBinding viewBinding;

    /**
     * Visit record id from the intent, 0 by default; it is used both to load the details and as id
     * in the submitted body.
     */
    private int id;
    private boolean isEdit;
    /**
     * Both fragments stay null until addFragment runs, and in edit mode that happens only after
     * the load returns.
     */
    private WorkFileFragment fileFragment;
    private WorkQiYeLuRuVideoFragment videoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityZoufangLuruBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("走访结果录入");
        id = getIntent().getIntExtra("id", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        viewBinding.btn2.setOnClickListener(this);
        if (isEdit) {
            getZouFangDetails();
        } else {
            // A new entry skips the load and gets empty file and video fragments right away.
            addFragment(null, null);
        }
    }

    private void addFragment(ArrayList<FileBean> files, ArrayList<FileBean> videos) {
        // Null lists mean nothing is prefilled; selectable files are limited to
        // Constants.SUPPORTED_MIME_TYPES.
        fileFragment = WorkFileFragment.newInstance(0, false, "支持格式：jpg、pdf、docx、xls、xlsx、zip、rar", "请上传jpg、pdf、docx、xls、xlsx、zip、rar格式", "上传文件", files, Constants.SUPPORTED_MIME_TYPES);
        // Each fragment goes into its own container: files into fl_xieyi and videos into fl.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_xieyi, fileFragment).commit();
        videoFragment = WorkQiYeLuRuVideoFragment.newInstance(false, 2, videos);
        getSupportFragmentManager().beginTransaction().add(R.id.fl, videoFragment).commit();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_2) {
            // The text is trimmed, so input made only of spaces counts as empty.
            String content = viewBinding.etNeirong.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showMessage("请输入走访内容");
                return;
            }
            submit(content);
        }
    }

    //修改时取回上次提交的内容
    private void getZouFangDetails() {
        showWaitingDialog("加载中...", false);
        ServicePro.get().getZouFangDetails(new HttpParams(), id, new JsonCallback<ZouFangDetailsBean>(ZouFangDetailsBean.class) {
            @Override
            public void onSuccess(ZouFangDetailsBean bean) {
                dismissWaitingDialog();
                if (bean.data != null) {
                    viewBinding.etNeirong.setText(bean.data.visitResult);
                    // Every branch of the load, including failure, calls addFragment once, so the
                    // form always gets exactly one pair of fragments.
                    addFragment(bean.data.attachmentList, bean.data.videoList);
                } else {
                    addFragment(null, null);
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
                // A failed load still adds empty fragments, so the form can be filled in and
                // submitted anyway.
                addFragment(null, null);
            }
        });
    }

    /**
     * 录入走访结果/修改走访结果
     * id 走访记录id, visitResult 走访内容, attachmentList 附件, videoList 视频
     */
    private void submit(String content) {
        showWaitingDialog("提交中", false);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("visitResult", content);
        map.put("attachmentList", fileFragment.getFileBeans());
        map.put("videoList", videoFragment.getVideo());
        // One callback serves both endpoints.
        JsonCallback<SimpleBean> callback = new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtils.showShort("提交成功");
                // The event carries an empty MessageBean, so receivers learn what happened only
                // from the tag 101.
                EventBus.getDefault().post(new MessageBean(), "101");
                finish();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        };
        if (isEdit) {
            // Gson writes the FileBean lists as JSON arrays of objects inside the body.
            ServicePro.get().editVisitResult(new Gson().toJson(map), callback);
        } else {
            ServicePro.get().inputVisitResult(new Gson().toJson(map), callback);
        }
    }
}
