/*
 * Collects a school-enterprise agreement renewal and sends it to the server. A "listData" extra
 * starts a new renewal for that company and pre-fills its details. Without it, the screen reloads
 * a rejected application by "id" for editing. Every path ends in addFragment, which creates the
 * licence-picture fragment and the PDF agreement fragment that submit later reads. Uploading an
 * agreement triggers a server comparison whose text is shown and submitted. The template link
 * fetches the template once, then downloads it through the system DownloadManager.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.CompareCooperationAgreementsBean;
import com.solsaria.youthschool.business.bean.response.PreciseSearchDetailByNameBean;
import com.solsaria.youthschool.business.bean.response.XuQianDetailByIdBean;
import com.solsaria.youthschool.business.bean.response.XuQianShenHeListBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.business.fragment.main.work.WorkQiYeLuRuPicFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityXieyiXuqianBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.DoubleDateSelectDialog;
import com.solsaria.youthschool.view.dialog.SchemeListDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 协议续签
 * 带listData：待续签企业发起续签；只带id：驳回后修改续签申请
 */
public class WorkXieYiXuQianActivity extends BaseActivity {
    ActivityXieyiXuqianBinding viewBinding;

    /**
     * Only used when listData is absent, as the id of the application being edited.
     */
    private int id;
    private XuQianShenHeListBean.Data listData;
    /**
     * Stays 0 until a scheme is chosen or loaded, and submit requires a value above 0.
     */
    private int newSchemeId;
    /**
     * Start and end dates of the renewal term, from the date dialog or the reloaded application.
     */
    private String startTime, endTime;
    /**
     * The latest comparison text, sent with the submission as it stands, even when null or empty.
     */
    private String agreementCompareResult;
    /**
     * Holds the template once fetched, so later taps download directly without a new request.
     */
    private PreciseSearchDetailByNameBean.DataBean xieYiData;

    private WorkQiYeLuRuPicFragment yinYeZhiZhaoFragment;
    private WorkFileFragment fileFragment;
    private SchemeListDialog planDialog;
    private DoubleDateSelectDialog timeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityXieyiXuqianBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("协议续签");
        id = getIntent().getIntExtra("id", 0);
        // Its presence picks the mode: a new renewal when set, editing by id when absent.
        listData = (XuQianShenHeListBean.Data) getIntent().getSerializableExtra("listData");

        viewBinding.rlSchemeName.setOnClickListener(this);
        viewBinding.rlTime.setOnClickListener(this);
        viewBinding.tvXieyi.setOnClickListener(this);
        viewBinding.btn2.setOnClickListener(this);
        // Hidden until a comparison result exists.
        viewBinding.tvXieyiCheck.setVisibility(View.GONE);

        if (listData != null) {
            viewBinding.etQiyeName.setText(listData.companyName);
            viewBinding.etCode.setText(listData.uniformCreditCode);
            viewBinding.etName.setText(listData.contactor);
            viewBinding.etPhone.setText(listData.contactNumber);
            // The scheme, term and agreement stay empty for a new renewal; only the company fields
            // and licence are pre-filled.
            addFragment(listData.businessLicenseFiles, null);
        } else {
            getXuQianDetailById();
        }
    }

    /**
     * Must run exactly once on every path, success, empty or error, because submit calls methods
     * on both fragments; replace swaps out any earlier fragment in the container.
     */
    private void addFragment(ArrayList<FileBean> licenseFiles, ArrayList<FileBean> agreementFiles) {
        //营业执照
        yinYeZhiZhaoFragment = WorkQiYeLuRuPicFragment.newInstance(false, 1, licenseFiles);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_yinyezhizhao, yinYeZhiZhaoFragment).commitAllowingStateLoss();
        //续签协议
        fileFragment = WorkFileFragment.newInstance(1, false, "支持格式：pdf", "请上传pdf格式", "上传协议", agreementFiles, Constants.SUPPORTED_MIME_TYPES_PDF);
        // Only the first file's URL is compared, and only when it is non-empty.
        fileFragment.setPicsBack(list -> {
            if (CollectionUtils.isNotEmpty(list) && !TextUtils.isEmpty(list.get(0).url)) {
                compareCooperationAgreements(list.get(0).url);//协议对比
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_file, fileFragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_schemeName:
                showPlanDialog();
                break;
            case R.id.rl_time:
                showTimeDialog();
                break;
            case R.id.tv_xieyi:
                // The first tap fetches the template and downloads it in the success callback;
                // later taps reuse the cached template.
                if (xieYiData == null) {
                    preciseSearchDetailByName();
                } else {
                    download();
                }
                break;
            case R.id.btn_2:
                submit();
                break;
        }
    }

    private void showPlanDialog() {
        if (planDialog == null) {
            planDialog = new SchemeListDialog(1, 1, "签约计划", this, R.style.dialog, new SchemeListDialog.OnFilterSubmitListener() {
                @Override
                public void onFilterSubmit(int schemeId, String schemeName) {
                    // Only the single-choice callback is used here; the multi-select one does
                    // nothing.
                    newSchemeId = schemeId;
                    viewBinding.tvSchemeName.setText(schemeName);
                }

                @Override
                public void onFilterSubmitTwo(List<String> idList, String name) {

                }
            });
        }
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }

    private void showTimeDialog() {
        if (timeDialog == null) {
            // Built once with no preset dates and reused.
            timeDialog = new DoubleDateSelectDialog(this, null, null, null, false, false);
            // The first value is the start date and the second the end date, shown joined by "至".
            timeDialog.setOnDateSelectFinished((s, s1) -> {
                startTime = s;
                endTime = s1;
                viewBinding.tvTime.setText(s + "至" + s1);
            });
        }
        if (!timeDialog.isShowing()) {
            timeDialog.show();
        }
    }

    /**
     * 驳回后修改：取回原来的续签申请
     */
    private void getXuQianDetailById() {
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();
        params.put("id", id, new boolean[0]);
        ServicePro.get().getXuQianDetailById(params, new JsonCallback<XuQianDetailByIdBean>(XuQianDetailByIdBean.class) {
            @Override
            public void onSuccess(XuQianDetailByIdBean bean) {
                dismissWaitingDialog();
                // An empty response still builds the fragments so the form can be filled from
                // scratch.
                if (bean.data == null) {
                    addFragment(null, null);
                    return;
                }
                XuQianDetailByIdBean.Data data = bean.data;
                viewBinding.etQiyeName.setText(data.companyName);
                viewBinding.etCode.setText(data.uniformCreditCode);
                viewBinding.etName.setText(data.contactor);
                viewBinding.etPhone.setText(data.contactNumber);
                // Keeps the earlier scheme id so the user can resubmit without picking a scheme
                // again.
                newSchemeId = data.newSchemeId;
                viewBinding.tvSchemeName.setText(data.schemeName);
                startTime = data.renewalCooperateStartTime;
                endTime = data.renewalCooperateEndTime;
                // The term label is filled only when both dates are present.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    viewBinding.tvTime.setText(startTime + "至" + endTime);
                }
                // The earlier comparison text is kept, so it is resubmitted unless a new upload
                // replaces it.
                agreementCompareResult = data.agreementCompareResult;
                if (!TextUtils.isEmpty(agreementCompareResult)) {
                    viewBinding.tvXieyiCheck.setVisibility(View.VISIBLE);
                    viewBinding.tvXieyiCheck.setText(agreementCompareResult);
                }
                addFragment(data.businessLicenseFile, data.cooperationAgreementFile);
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
                // Fragments are still created after a failed load so the form stays usable.
                addFragment(null, null);
            }
        });
    }

    /**
     * 协议对比
     */
    private void compareCooperationAgreements(String fileUrl) {
        showWaitingDialog("协议对比中...", false);
        HttpParams params = new HttpParams();
        params.put("fileUrl", fileUrl);
        ServicePro.get().compareCooperationAgreements(params, new JsonCallback<CompareCooperationAgreementsBean>(CompareCooperationAgreementsBean.class) {
            @Override
            public void onSuccess(CompareCooperationAgreementsBean bean) {
                dismissWaitingDialog();
                // Stored even when empty, so a clean comparison wipes any earlier text.
                agreementCompareResult = bean.data;
                if (!TextUtils.isEmpty(bean.data)) {
                    viewBinding.tvXieyiCheck.setVisibility(View.VISIBLE);
                    viewBinding.tvXieyiCheck.setText(bean.data);
                } else {
                    viewBinding.tvXieyiCheck.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                // The uploaded files are cleared right after this message.
                ToastUtil.showMessage("" + msg);
                //对比失败需重新上传
                fileFragment.clearFiles();
            }
        });
    }

    /**
     * 获取协议模版
     */
    private void preciseSearchDetailByName() {
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();
        // The template is looked up by a fixed template name.
        params.put("tmplName", "校企合作协议模板");
        ServicePro.get().preciseSearchDetailByName(params, new JsonCallback<PreciseSearchDetailByNameBean>(PreciseSearchDetailByNameBean.class) {
            @Override
            public void onSuccess(PreciseSearchDetailByNameBean bean) {
                dismissWaitingDialog();
                // A missing template is reported in the same words as a template without a file
                // URL.
                if (bean.data != null) {
                    xieYiData = bean.data;
                    download();
                } else {
                    ToastUtil.showMessage("系统未配置模版");
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void download() {
        // xieYiData is set on both paths that reach here: the onClick branch and the fetch
        // callback.
        if (TextUtils.isEmpty(xieYiData.templateFileUrl)) {
            ToastUtil.showMessage("系统未配置模版");
            return;
        }
        // The file lands in the public Downloads folder under the template's own name, so a name
        // "a.docx" becomes ".../Download/a.docx".
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + xieYiData.templateFileName;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(xieYiData.templateFileUrl));
        request.setTitle(xieYiData.templateFileName);
        request.setDescription("正在下载当前文件");
        // The notification stays during the download and after it finishes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(new File(path)));
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue only queues the download; the toast right after it does not mean the file has
        // arrived.
        downloadManager.enqueue(request);
        ToastUtil.showMessage("下载开始，请在通知栏查看进度");
    }

    /**
     * 发起续签 addXuQian（companyId） / 修改续签 updateXuQian（id）
     */
    private void submit() {
        // All text fields are trimmed, so a field holding only spaces counts as empty.
        String companyName = viewBinding.etQiyeName.getText().toString().trim();
        String code = viewBinding.etCode.getText().toString().trim();
        String contactor = viewBinding.etName.getText().toString().trim();
        String phone = viewBinding.etPhone.getText().toString().trim();
        // Checks run in form order and stop at the first missing value, showing only that message.
        if (TextUtils.isEmpty(companyName)) {
            ToastUtil.showMessage("请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showMessage("请输入统一社会信用代码");
            return;
        }
        if (TextUtils.isEmpty(contactor)) {
            ToastUtil.showMessage("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMessage("请输入联系电话");
            return;
        }
        if (newSchemeId <= 0) {
            ToastUtil.showMessage("请选择签约计划");
            return;
        }
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            ToastUtil.showMessage("请选择续签期限");
            return;
        }
        // An agreement file is required, while the licence pictures are sent without a check.
        if (CollectionUtils.isEmpty(fileFragment.getFileBeans())) {
            ToastUtil.showMessage("请上传续签协议");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // A new renewal is keyed by the company's id from the list entry; an edit is keyed by the
        // application id.
        if (listData != null) {
            map.put("companyId", listData.id);
        } else {
            map.put("id", id);
        }
        map.put("companyName", companyName);
        map.put("uniformCreditCode", code);
        map.put("contactor", contactor);
        map.put("contactNumber", phone);
        map.put("newSchemeId", newSchemeId);
        map.put("renewalCooperateStartTime", startTime);
        map.put("renewalCooperateEndTime", endTime);
        map.put("businessLicenseFile", yinYeZhiZhaoFragment.getPics());
        map.put("cooperationAgreementFile", fileFragment.getFileBeans());
        // May be null if no comparison ran, and is serialised as stored.
        map.put("agreementCompareResult", agreementCompareResult);

        showWaitingDialog("提交中", false);
        JsonCallback<SimpleBean> callback = new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtils.showShort("提交成功");
                // Event "101" lets the listening list screens reload after a submission.
                EventBus.getDefault().post(new MessageBean(), "101");
                finish();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        };
        // The same payload goes to addXuQian for a new renewal and to updateXuQian for an edit.
        if (listData != null) {
            ServicePro.get().addXuQian(new Gson().toJson(map), callback);
        } else {
            ServicePro.get().updateXuQian(new Gson().toJson(map), callback);
        }
    }
}
