/*
 * Third step of a company-entry flow: uploading a cooperation agreement PDF and downloading its
 * template. It embeds a WorkFileFragment for the upload. When that fragment reports a file, the
 * file's URL is sent for comparison, and the result is shown and written back into the Data object
 * from the arguments. Tapping the template link first fetches the template details by name and
 * caches them, then queues the download with the system DownloadManager.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.CompareCooperationAgreementsBean;
import com.solsaria.youthschool.business.bean.response.PreciseSearchDetailByNameBean;
import com.solsaria.youthschool.business.bean.response.SigningCompanyDetailsBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeLuruThreeBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

public class WorkQiYeLuRuThreeFragment extends BaseFragment {
    public FragmentWorkQiyeLuruThreeBinding viewBinding;
    private int type;
    /**
     * Taken from the arguments; compareCooperationAgreements writes the latest comparison result
     * into it.
     */
    private SigningCompanyDetailsBean.Data data;
    public WorkFileFragment fileFragment;
    /**
     * Cached template details; null until preciseSearchDetailByName succeeds, after which clicks
     * go straight to download.
     */
    private PreciseSearchDetailByNameBean.DataBean xieYiData;

    public static WorkQiYeLuRuThreeFragment newInstance(int type, SigningCompanyDetailsBean.Data data) {
        WorkQiYeLuRuThreeFragment fragment = new WorkQiYeLuRuThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentWorkQiyeLuruThreeBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    private void bindView() {
        type = getArguments().getInt("type", 0);
        data = (SigningCompanyDetailsBean.Data) getArguments().getSerializable("data");
        viewBinding.tvXieyi.setOnClickListener(this);
        //对比 协议对比
        if (!TextUtils.isEmpty(data.agreementCompareResult)) {
            viewBinding.tvXieyiCheck.setVisibility(View.VISIBLE);
            viewBinding.tvXieyiCheck.setText(data.agreementCompareResult);
        } else {
            viewBinding.tvXieyiCheck.setVisibility(View.GONE);
        }
        addFragment();
    }

    private void addFragment() {
        // The file fragment already held in fl_file is reused when this view is recreated; a new
        // instance is added only when none is present.
        if (getChildFragmentManager().findFragmentById(R.id.fl_file) instanceof WorkFileFragment) {
            fileFragment = (WorkFileFragment) getChildFragmentManager().findFragmentById(R.id.fl_file);
        } else {
            fileFragment = WorkFileFragment.newInstance(1, false, "支持格式：pdf", "请上传pdf格式", "上传协议", data.cooperationAgreementFiles, Constants.SUPPORTED_MIME_TYPES_PDF);
        }
        // The callback is set in both branches, so a reused child fragment also reports to this
        // instance; only the first file's URL is compared, and an empty URL triggers nothing.
        fileFragment.setPicsBack(list -> {
            if (CollectionUtils.isNotEmpty(list) && !TextUtils.isEmpty(list.get(0).url)) {
                compareCooperationAgreements(list.get(0).url);//协议对比
            }
        });
        // A reused fragment is already attached, so adding it again is skipped.
        if (!fileFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_file, fileFragment).commit();
        }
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
                if (!TextUtils.isEmpty(bean.data)) {
                    viewBinding.tvXieyiCheck.setVisibility(View.VISIBLE);
                    viewBinding.tvXieyiCheck.setText(bean.data);
                } else {
                    viewBinding.tvXieyiCheck.setVisibility(View.GONE);
                }
                // Stored even when empty, which clears any earlier result held in data.
                data.agreementCompareResult = bean.data;
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
                // On failure the uploaded file is removed from the child fragment, so the user
                // must upload again to retry the comparison.
                fileFragment.clearFiles();
            }
        });
    }

    /**
     * 公司-下载模板
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_xieyi) {
            // The first tap only fetches the template; on success that request itself calls
            // download, so one tap is enough.
            if (xieYiData == null) {
                preciseSearchDetailByName();
                return;
            }
            download();
        }
    }

    private void download() {
        // A template record without a file URL is treated as not configured, the same as a null
        // response.
        if (TextUtils.isEmpty(xieYiData.templateFileUrl)) {
            ToastUtil.showMessage("系统未配置模版");
        } else {
            // The file goes to the public Downloads directory under the template's own name.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + xieYiData.templateFileName;
            // 创建一个下载请求
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(xieYiData.templateFileUrl));
            request.setTitle(xieYiData.templateFileName);
            request.setDescription("正在下载当前文件");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationUri(Uri.fromFile(new File(path)));
            // 获取 DownloadManager 实例并将请求排队
            DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            // 显示下载已开始的消息
            ToastUtil.showMessage("下载开始，请在通知栏查看进度");
        }
    }

    /**
     * 获取智能模版详情
     */
    private void preciseSearchDetailByName() {
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();
        params.put("tmplName", "校企合作协议模板");
        // The template is looked up by its fixed name; a response without data gives the same
        // not-configured message as download.
        ServicePro.get().preciseSearchDetailByName(params, new JsonCallback<PreciseSearchDetailByNameBean>(PreciseSearchDetailByNameBean.class) {
            @Override
            public void onSuccess(PreciseSearchDetailByNameBean bean) {
                dismissWaitingDialog();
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

}
