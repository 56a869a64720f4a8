/*
 * Shows one unit's details in one of two modes, chosen by the "type" intent extra. When type is 1,
 * it fetches the record by id from the server. It then adds the record to the adapter's list,
 * attaches image and file fragments, and hides each section whose list is empty. Any other type
 * takes a record passed in the intent and shows it at once, with no network call. The
 * certificate-requirements link opens an information dialog that closes on any action.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiTwoAdapter;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.business.bean.response.SigningCompanyDetailsBean;
import com.solsaria.youthschool.business.bean.response.ZiXuanCompanyApprovalPageListBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.business.fragment.main.work.WorkQiYeLuRuPicFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityHezuoZixuanDetailsBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** @description 合作单位或自选单位详情
 */
public class WorkHeZuoOrZiXuanDetailsActivity extends BaseActivity {

    /**
     * Only the value 1 picks the fetched-record mode; every other value, not just 2, goes down the
     * intent-record path.
     */
    private int type;//合作单位或者自选单位1 合作2自选
    private int id;
    ActivityHezuoZixuanDetailsBinding viewBinding;
    private WorkRenWuFenPeiTwoAdapter adapter2;
    /**
     * Shared with adapter2: setData appends exactly one record, either heZuoData or ziXuanData,
     * and then notifies the adapter.
     */
    private List<RenWuFatherBean> list2 = new ArrayList<>();//列表

    private WorkQiYeLuRuPicFragment yinYeZhiZhaoFragment;//营业执照
    private WorkQiYeLuRuPicFragment qiYeZhaoPianFragment;//企业照片
    private WorkFileFragment fileFragment;//文件
    private SigningCompanyDetailsBean.Data heZuoData;//合作单位信息
    private ZiXuanCompanyApprovalPageListBean.Data ziXuanData;//自选单位信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityHezuoZixuanDetailsBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        // The default of 1 means a missing extra opens the fetched-record mode.
        type = getIntent().getIntExtra("type", 1);
        setTitle(type == 1 ? "合作单位详情" : "自选单位详情");
        // Defaults to 0 when absent; it is read only by signingCompanyDetail when the request is
        // built.
        id = getIntent().getIntExtra("id", 0);
        ziXuanData = (ZiXuanCompanyApprovalPageListBean.Data) getIntent().getSerializableExtra("ziXuanData");

        if (type == 1) {//合作
            // The adapter must be attached before setData runs, because setData only appends to
            // list2 and calls notifyDataSetChanged. The two branches differ only in the first
            // constructor argument, 9 here and 107 below.
            adapter2 = new WorkRenWuFenPeiTwoAdapter(9, R.layout.recycler_work_renwufenpei,list2,false,false,null);
            viewBinding.recycler2.setAdapter(adapter2);
            viewBinding.llHezuo.setVisibility(View.VISIBLE);
            // Asynchronous: setData runs later, from onSuccess, and only if the response carries
            // data.
            signingCompanyDetail();
        } else {//自选
            adapter2 = new WorkRenWuFenPeiTwoAdapter(107, R.layout.recycler_work_renwufenpei,list2,false,false,null);
            viewBinding.recycler2.setAdapter(adapter2);
            // The record was already read from the intent, so the list is filled right away.
            setData();
        }
        viewBinding.tvZhenjian.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_zhenjian:
                showDialog("证件要求", R.mipmap.icon_tip3, getString(R.string.str_zjyq),
                        null, true, "我已知晓", true);
                break;
        }
    }

    //合作详情
    private void signingCompanyDetail() {
        // The wait dialog can't be cancelled, so both callbacks must dismiss it.
        showWaitingDialog("加载中...", false);
        Map<String, Object> params = new HashMap<>();
        // An empty map serialises to the JSON text "{}", which is sent along with the id.
        JSONObject parameters = new JSONObject(params);
        ServicePro.get().signingCompanyDetailParent(parameters.toString(), id, new JsonCallback<SigningCompanyDetailsBean>(SigningCompanyDetailsBean.class) {
            @Override
            public void onSuccess(SigningCompanyDetailsBean result) {
                dismissWaitingDialog();
                // With no data, setData is skipped, so the list stays empty and no fragments are
                // added.
                if (result.data != null) {
                    heZuoData = result.data;
                    setData();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    private void setData() {
        if(type==1){//合作
            // addFragment reads heZuoData's lists, so it depends on heZuoData being set first.
            // That is why this branch is reached only from onSuccess.
            addFragment();
            list2.add(heZuoData);
            // Each section's header and its fragment container use the same emptiness check, so
            // they show or hide together.
            viewBinding.llYinyezhizhao.setVisibility(CollectionUtils.isEmpty(heZuoData.businessLicenseFiles)?View.GONE:View.VISIBLE);
            viewBinding.flYinyezhizhao.setVisibility(CollectionUtils.isEmpty(heZuoData.businessLicenseFiles)?View.GONE:View.VISIBLE);
            viewBinding.llQiyePic.setVisibility(CollectionUtils.isEmpty(heZuoData.companyPhotos)?View.GONE:View.VISIBLE);
            viewBinding.flQiyezhaopian.setVisibility(CollectionUtils.isEmpty(heZuoData.companyPhotos)?View.GONE:View.VISIBLE);
            viewBinding.llFile.setVisibility(CollectionUtils.isEmpty(heZuoData.stampedContractFiles)?View.GONE:View.VISIBLE);
            viewBinding.flFile.setVisibility(CollectionUtils.isEmpty(heZuoData.stampedContractFiles)?View.GONE:View.VISIBLE);
        }else {
            list2.add(ziXuanData);
        }
        adapter2.notifyDataSetChanged();
    }
    //添加图片、文件
    private void addFragment() {
        yinYeZhiZhaoFragment = WorkQiYeLuRuPicFragment.newInstance(true, 1, heZuoData.businessLicenseFiles);
        // commitAllowingStateLoss lets the transaction go through even when the response arrives
        // after the activity has saved its state, instead of throwing an exception.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_yinyezhizhao, yinYeZhiZhaoFragment).commitAllowingStateLoss();
        qiYeZhaoPianFragment = WorkQiYeLuRuPicFragment.newInstance(true, 9, heZuoData.companyPhotos);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_qiyezhaopian, qiYeZhaoPianFragment).commitAllowingStateLoss();
        fileFragment = WorkFileFragment.newInstance(0, true,
                "支持格式：jpg、pdf、docx、xls、xlsx、zip、rar", "请上传jpg、pdf、docx、xls、xlsx、zip、rar格式", "上传文件",
                heZuoData.stampedContractFiles, Constants.SUPPORTED_MIME_TYPES);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_file, fileFragment).commitAllowingStateLoss();
    }

    private void showDialog(String title, int tipImg, String msg1, String msg2, boolean isGou, String ok, boolean isDialog) {
        PermissionSettingDialog dialog = new PermissionSettingDialog(false, WorkHeZuoOrZiXuanDetailsActivity.this, R.style.dialog, title, tipImg, msg1, msg2,
                ok, new PermissionSettingDialog.OnCloseListener() {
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
        // The cancel button shows only when msg2 is non-empty. From onClick, msg2 is null, isGou
        // is true and isDialog is true, so there is no cancel button, the close image is shown,
        // and the dialog can be cancelled.
        dialog.setCancelShow(!TextUtils.isEmpty(msg2)).setCancelImgShow(isGou).setCanCancel(isDialog).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
