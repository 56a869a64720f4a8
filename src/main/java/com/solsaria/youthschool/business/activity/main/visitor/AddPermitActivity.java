/*
 * Runs the vehicle pass application screen in one of three modes picked from intent extras. A
 * positive "id" gives a read-only detail view; isChange or isReject gives an editable form;
 * otherwise the screen follows the server's approverStatus. appGetTransitApplyIndexInfo loads the
 * status and approval nodes and decides which views show, inflating the permit form through
 * initPermitView, which in turn calls appGetUserInfo to fill the applicant fields. Picked license
 * photos return through onActivityResult and are uploaded one file at a time by commonTempurl,
 * which stores the returned file names for appAddTransit to submit. onClick either validates and
 * submits, or opens another instance of this activity and sets isAgain so onResume reloads when
 * the user comes back.
 */
package com.solsaria.youthschool.business.activity.main.visitor;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.visitor.AddPermitAdapter;
import com.solsaria.youthschool.business.adapter.main.visitor.CarPermitApproveChildListAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.AppGetTransitApplyIndexInfoBean;
import com.solsaria.youthschool.business.bean.response.AppGetUserInfoBean;
import com.solsaria.youthschool.business.bean.response.CommonTempBean;
import com.solsaria.youthschool.databinding.ActivityAddPermitBinding;
import com.solsaria.youthschool.databinding.ViewAddPermitBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.custom.LicensePlateView;
import com.solsaria.youthschool.view.img.MultiSelectView;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddPermitActivity extends BaseActivity {

    ActivityAddPermitBinding viewBinding;

    /**
     * Approval nodes shown in topStatusView; the adapter holds this same list instance, so it is
     * cleared and refilled in place and then followed by notifyDataSetChanged.
     */
    private List<AppGetTransitApplyIndexInfoBean.DataBean.ApproveNodeListBean> list = new ArrayList<>();
    private AddPermitAdapter adapter;
    /**
     * Response data from the latest successful load; null until then, and onClick checks it for
     * null before reading it.
     */
    private AppGetTransitApplyIndexInfoBean.DataBean dataBean;


    private ViewStub permitStub;
    /**
     * Non-null once the stub has been inflated; the stub can only be inflated a single time, so
     * this guards every later initPermitView call.
     */
    private View permitView;
    /**
     * Filled by the plate view's inputComplete callback, or from transitDetail.carNumber passed
     * through AESEncryptionUtil.decrypt on load; submit refuses an empty value.
     */
    private String carNumber;
    /**
     * Holds upload file names returned by the server, not local paths, and these are comma-joined
     * when several files were uploaded.
     */
    private String driverLicenseImage;
    private String vehicleLicenseImage;

    ViewAddPermitBinding viewAddPermitBinding;

    private CarPermitApproveChildListAdapter childListAdapter;
    /**
     * Label and value rows for access rights and validity range, shown only for approverStatus 2
     * outside change mode.
     */
    private List<StringBean> childList = new ArrayList<>();

    /**
     * A value above 0 selects detail mode; the default of 0 selects the index or form modes.
     */
    private int id;

    /**
     * Set by a parent instance's onClick: isChange from approverStatus 2, isReject from
     * approverStatus 3.
     */
    private boolean isChange;
    private boolean isReject;
    private boolean isAgain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window rather than resizing it when a soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityAddPermitBinding.inflate(getLayoutInflater());
        View view = viewBinding.getRoot();
        setLayout(view);
        bindView();
    }

    private void bindView() {
        setTitle("通行证申请");

        id = getIntent().getIntExtra("id", 0);
        isChange = getIntent().getBooleanExtra("isChange", false);
        isReject = getIntent().getBooleanExtra("isReject", false);

        // Only pull-to-refresh is used; the screen loads one response, with no paging.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        permitStub = findViewById(R.id.permitStub);

        adapter = new AddPermitAdapter(R.layout.recycler_add_permit, list);
        viewBinding.topStatusView.setAdapter(adapter);

        childListAdapter = new CarPermitApproveChildListAdapter(R.layout.recycler_car_permit_approve_child, childList);
        viewBinding.recycler.setAdapter(childListAdapter);

        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.btnDetail.setOnClickListener(this);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            appGetTransitApplyIndexInfo();
        });
        appGetTransitApplyIndexInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isAgain is set only when onClick starts a child instance, so this reloads once after
        // returning from it and is then cleared so that ordinary resumes do not refetch.
        if (isAgain) {
            appGetTransitApplyIndexInfo();
            isAgain = false;
        }
    }

    /**
     * isDetail true gives a read-only form with previews and no required-field marks; false gives
     * an editable form. Reject and change flags add their own prefills after that.
     */
    private void initPermitView(boolean isDetail) {
        if (permitView == null) {
            permitView = permitStub.inflate();
            viewAddPermitBinding = ViewAddPermitBinding.bind(permitView);
        }
        // Replaced on every call; carNumber changes only when the plate view reports complete
        // input, so a partly typed plate keeps the previous value.
        viewAddPermitBinding.editPlate.setInputListener(new LicensePlateView.InputListener() {
            @Override
            public void inputComplete(String carNumberText) {
                carNumber = carNumberText;
            }

            @Override
            public void deleteContent() {

            }
        });

        if (!isDetail) {
            // The plate keyboard is attached to reContainer only for editable forms.
            viewAddPermitBinding.editPlate.setKeyboardContainerLayout(viewBinding.reContainer);
        }

        viewAddPermitBinding.editPlate.showLastView();

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_must);
        // Detail mode passes true to setData, while the reject and change branches below pass
        // false.
        if (isDetail) {
            viewAddPermitBinding.editPlate.setEditContent2(carNumber);
            if (dataBean.transitDetail != null) {
                viewAddPermitBinding.imgOne.setData(Lists.newArrayList(dataBean.transitDetail.driverLicenseImagePreview), true);
                viewAddPermitBinding.imgTwo.setData(Lists.newArrayList(dataBean.transitDetail.vehicleLicenseImagePreview), true);
            }
        }
        // Reapply prefills the plate and both images and copies the stored file names, so
        // resubmitting passes validation without uploading again.
        if (isReject) {
            viewAddPermitBinding.editPlate.setEditContent(carNumber);
            if (dataBean.transitDetail != null) {
                driverLicenseImage = dataBean.transitDetail.driverLicenseImage;
                vehicleLicenseImage = dataBean.transitDetail.vehicleLicenseImage;
                viewAddPermitBinding.imgOne.setData(Lists.newArrayList(dataBean.transitDetail.driverLicenseImagePreview), false);
                viewAddPermitBinding.imgTwo.setData(Lists.newArrayList(dataBean.transitDetail.vehicleLicenseImagePreview), false);
            }
        }
        // Change mode clears the plate that was decrypted during loading and keeps only the driver
        // license, so a new plate and vehicle license must be supplied before submit.
        if (isChange) {
            carNumber = null;
            if (dataBean.transitDetail != null) {
                driverLicenseImage = dataBean.transitDetail.driverLicenseImage;
                viewAddPermitBinding.imgOne.setData(Lists.newArrayList(dataBean.transitDetail.driverLicenseImagePreview), false);
            }
        }

        // The icon_must drawable is drawn right of each title only when the form is editable.
        viewAddPermitBinding.tvTitleOne.setCompoundDrawablesWithIntrinsicBounds(null,null,isDetail ? null : drawable,null);
        viewAddPermitBinding.tvTitleTwo.setCompoundDrawablesWithIntrinsicBounds(null,null,isDetail ? null : drawable,null);

        // Fetched on every call, including reloads that reuse the inflated form.
        appGetUserInfo();
    }

    private void initViewGone() {
        if (permitView != null) {
            permitView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit:
                // Submit path is taken when dataBean is null, or the status is neither 2 nor 3, or
                // status 2 with isChange, or status 3 with isReject. Example: status 2 and
                // isChange false fails the outer test and falls through to open a change instance;
                // status 3 and isReject false passes the outer test but fails the inner one and
                // opens a reapply instance.
                if (dataBean == null || dataBean.approverStatus != 2 || isChange) {
                    if (dataBean == null || dataBean.approverStatus != 3 || isReject) {
                        if (TextUtils.isEmpty(carNumber)) {
                            ToastUtil.showMessage("请输入车牌号");
                            return;
                        }
                        if (TextUtils.isEmpty(driverLicenseImage)) {
                            ToastUtil.showMessage("请上传本人驾驶证照片");
                            return;
                        }
                        if (TextUtils.isEmpty(vehicleLicenseImage)) {
                            ToastUtil.showMessage("请上传入校车辆行驶证照片");
                            return;
                        }
                        appAddTransit();
                        return;
                    }
                }
                // dataBean is non-null here because a null value always takes the submit path. The
                // child gets no id, so it runs in form mode with the matching flag.
                Intent intent = new Intent(this, AddPermitActivity.class);
                intent.putExtra("isChange", dataBean.approverStatus == 2);
                intent.putExtra("isReject", dataBean.approverStatus == 3);
                startActivity(intent);
                isAgain = true;
                break;
            case R.id.btn_detail:
                // With an id the child runs in detail mode; if dataBean is null no id is sent and
                // the child shows the index instead.
                Intent intent2 = new Intent(this, AddPermitActivity.class);
                if (dataBean != null) {
                    intent2.putExtra("id", dataBean.id);
                }
                startActivity(intent2);
                isAgain = true;
                break;
        }
    }

    private void appGetTransitApplyIndexInfo() {
        ServicePro.get().appGetTransitApplyIndexInfo(new JsonCallback<AppGetTransitApplyIndexInfoBean>(AppGetTransitApplyIndexInfoBean.class) {
            @Override
            public void onSuccess(AppGetTransitApplyIndexInfoBean response) {
                // The refresh indicator is stopped on both success and error so it never stays
                // spinning.
                viewBinding.smartRefreshLayout.finishRefresh();
                dataBean = response.data;
                if (dataBean != null) {
                    list.clear();
                    if (CollectionUtils.isNotEmpty(dataBean.approveNodeList)) {
                        // In reapply mode the node statuses are overwritten in the response
                        // objects: the first node becomes 1 and the rest 0, so three nodes become
                        // 1, 0, 0.
                        if (isReject) {
                            for (int i = 0; i < dataBean.approveNodeList.size(); i++) {
                                if (i == 0) {
                                    dataBean.approveNodeList.get(i).approveStatus = 1;
                                } else {
                                    dataBean.approveNodeList.get(i).approveStatus = 0;
                                }
                                list.add(dataBean.approveNodeList.get(i));
                            }
                        } else {
                            list.addAll(dataBean.approveNodeList);
                        }
                    }
                    adapter.notifyDataSetChanged();

                    // Detail mode hides the status nodes, bottom bar and info rows, leaving only
                    // the read-only form.
                    if (id > 0) {
                        viewBinding.topStatusView.setVisibility(View.GONE);
                        if (dataBean.transitDetail != null) {
                            carNumber = AESEncryptionUtil.decrypt(dataBean.transitDetail.carNumber);
                        }
                        initPermitView(true);
                        viewBinding.llBottom.setVisibility(View.GONE);
                        viewBinding.recycler.setVisibility(View.GONE);
                    } else {
                        viewBinding.topStatusView.setVisibility(dataBean.approverStatus == 2 ? View.GONE : View.VISIBLE);
                        // The editable form shows for status 0 or in change/reapply mode. Refresh
                        // is disabled so a pull cannot reload the screen while the form is being
                        // filled.
                        if (dataBean.approverStatus == 0 || isChange || isReject) {
                            if (isChange || isReject) {
                                carNumber = AESEncryptionUtil.decrypt(dataBean.transitDetail.carNumber);
                            }
                            initPermitView(false);
                            viewBinding.smartRefreshLayout.setEnableRefresh(false);
                            viewBinding.llBottom.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.smartRefreshLayout.setEnableRefresh(true);
                            // Index mode without a form: llStatus shows for statuses 1 and 3, the
                            // bottom bar hides only for 1, and the button label and icon follow
                            // the status, with status 3 also showing rejectReason.
                            viewBinding.llStatus.setVisibility(dataBean.approverStatus == 2 || dataBean.approverStatus == 0 ? View.GONE : View.VISIBLE);
                            viewBinding.llBottom.setVisibility(dataBean.approverStatus == 1 ? View.GONE : View.VISIBLE);
                            viewBinding.btnCommit.setText(dataBean.approverStatus == 2 ? "更换" : dataBean.approverStatus == 3 ? "重新申请" : "提交申请");
                            viewBinding.statusImg.setImageResource(dataBean.approverStatus == 3 ? R.mipmap.state_worng : R.mipmap.state_luru);
                            viewBinding.statusText.setText(dataBean.approverStatus == 3 ? dataBean.rejectReason + "\n审核未通过" : "资料审核中");
                            setTitle(dataBean.approverStatus == 2 ? "车辆通行证" : "通行证申请");
                            // Status 2 with details shows the issued pass as a read-only form. Any
                            // other status hides a form inflated earlier, for example after a
                            // submit moves the status to 1.
                            if (dataBean.transitDetail != null && dataBean.approverStatus == 2) {
                                carNumber = AESEncryptionUtil.decrypt(dataBean.transitDetail.carNumber);
                                initPermitView(true);
                            } else {
                                initViewGone();
                            }
                        }
                        // Rebuilt on every load so rows do not pile up across refreshes.
                        childList.clear();
                        if (dataBean.transitDetail != null) {
                            childList.add(new StringBean("车辆进出权限", dataBean.transitDetail.enterPurviewDesc));
                            childList.add(new StringBean("通行有效期", dataBean.transitDetail.transitDateRange));
                        }
                        childListAdapter.notifyDataSetChanged();
                        viewBinding.recycler.setVisibility(dataBean.approverStatus == 2 && !isChange ? View.VISIBLE : View.GONE);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }

    private void appGetUserInfo() {
        ServicePro.get().appGetUserInfo(new JsonCallback<AppGetUserInfoBean>(AppGetUserInfoBean.class) {
            @Override
            public void onSuccess(AppGetUserInfoBean response) {
                // viewAddPermitBinding is set here because this is called only from initPermitView
                // after the stub is inflated.
                if (response.data != null) {
                    viewAddPermitBinding.name.setText(AESEncryptionUtil.decrypt(response.data.name));
                    // The phone is decrypted and then formatted by Utils.setPhone before display.
                    viewAddPermitBinding.phone.setText(Utils.setPhone(AESEncryptionUtil.decrypt(response.data.phone)));
                    viewAddPermitBinding.teacherNum.setText(AESEncryptionUtil.decrypt(response.data.teacherNum));
                    viewAddPermitBinding.depName.setText(response.data.depName);
                    viewAddPermitBinding.dutyName.setText(response.data.dutyName);
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }

    /**
     * 添加入校通行证申请
     */
    private void appAddTransit() {
        showWaitingDialog("提交中", false);
        Map<String, Object> map = new HashMap<>();
        try {
            // Only the plate is passed through AESEncryptionUtil.encrypt; the image fields carry
            // the server file names from the upload step.
            map.put("carNumber", AESEncryptionUtil.encrypt(carNumber));
            map.put("driverLicenseImage", driverLicenseImage);
            map.put("vehicleLicenseImage", vehicleLicenseImage);
            String url = "/api/v1/appTransit/addTransit";
            // Reapply posts to a separate endpoint and adds the existing application's id so the
            // server targets that record.
            if (isReject) {
                if (dataBean != null) {
                    map.put("id", dataBean.id);
                }
                url = "/api/v1/appTransit/appReTransitApproval";
            }
            JSONObject object = new JSONObject(map);
            ServicePro.get().appAddTransit(url, object.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean simpleBean) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("提交成功");
                    // Change and reapply instances close, and the parent reloads through isAgain
                    // in onResume. Otherwise this instance hides the form and reloads itself.
                    if (isChange || isReject) {
                        finish();
                    } else {
                        initViewGone();
                        appGetTransitApplyIndexInfo();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showMessage("" + errorMsg);
                    dismissWaitingDialog();
                }
            });
        } catch (Exception e) {
            // Any exception from building the request is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The mark is read before the null check, but nothing acts on it when no form has been
        // inflated.
        int mark = MultiSelectView.getMark();
        if (viewAddPermitBinding == null) {
            return;
        }
        // mark tells which picker started the request: 100 = driver license, 200 = vehicle license
        switch (mark) {
            case 100:
                viewAddPermitBinding.imgOne.onActivityResult(requestCode, resultCode, data);
                // Cleared before a new upload chain so names from an earlier pick are not joined
                // into this one.
                urlList.clear();
                viewAddPermitBinding.imgOne.setOnResultBackListener(pathIntents -> {
                    if (CollectionUtils.isNotEmpty(pathIntents)) {
                        // The upload is posted 100 ms later and sends every path the view
                        // currently holds; type 1 fills driverLicenseImage.
                        new Handler().postDelayed(() -> commonUploads(1, viewAddPermitBinding.imgOne.getData()), 100);
                    }
                });
                break;
            case 200:
                viewAddPermitBinding.imgTwo.onActivityResult(requestCode, resultCode, data);
                urlList.clear();
                viewAddPermitBinding.imgTwo.setOnResultBackListener(pathIntents -> {
                    if (CollectionUtils.isNotEmpty(pathIntents)) {
                        // Same flow with type 2, which fills vehicleLicenseImage.
                        new Handler().postDelayed(() -> commonUploads(2, viewAddPermitBinding.imgTwo.getData()),100);
                    }
                });
                break;
        }
    }

    /**
     * Server file names collected during one upload chain and joined with commas when the chain
     * ends.
     */
    private List<String> urlList = new ArrayList<>();

    /**
     * Wraps each path in a File and starts the sequential chain at index 0. With an empty list
     * commonTempurl does nothing, so both image fields stay unchanged.
     */
    private void commonUploads(int type, List<String> photoPath) {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < photoPath.size(); i++) {
            File file = new File(photoPath.get(i));
            files.add(file);
        }
        commonTempurl(type, 0, files);
    }

    /**
     * Uploads one file per call and recurses with position + 1 from the upload callback, so
     * requests run strictly in order. For each file it requests a temp URL by file name, stores
     * the returned name, uploads the file, then appends the name.
     */
    private void commonTempurl(int type, int position, List<File> files) {
        if (position < files.size()) {
            Map<String, Object> map = new HashMap<>();
            map.put("fileName", files.get(position).getName());
            JSONObject object = new JSONObject(map);
            ServicePro.get().commonTempurl2(object.toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
                @Override
                public void onSuccess(CommonTempBean response) {
                    if (response.data != null) {
                        if (type == 1) {
                            // Assigned before the file upload finishes, so a chain that stops on
                            // an error leaves the most recently requested name in the field.
                            driverLicenseImage = response.data.fileName;
                        } else {
                            vehicleLicenseImage = response.data.fileName;
                        }
                        ServicePro.get().commonTempurlFile(response.data.uploadUrl, files.get(position), new JsonCallback2<SimpleBean>(SimpleBean.class) {
                            @Override
                            public void onSuccess(SimpleBean simpleBean) {
                                urlList.add(response.data.fileName);
                                // On the last file the collected names are joined. Example: two
                                // files named n1 and n2 by the server leave urlList as [n1, n2]
                                // and the field as "n1,n2".
                                if ((position + 1) == files.size()) {
                                    StringBuilder builder = new StringBuilder();
                                    if (CollectionUtils.isNotEmpty(urlList)) {
                                        for (int i = 0; i < urlList.size(); i++) {
                                            if (builder.length() > 0) {
                                                builder.append(",");
                                            }
                                            builder.append(urlList.get(i));
                                        }
                                    }
                                    if (type == 1) {
                                        driverLicenseImage = builder.toString();
                                    } else {
                                        vehicleLicenseImage = builder.toString();
                                    }
                                    dismissWaitingDialog();
                                    return;
                                }
                                // Not the last file yet, so the next upload starts only after this
                                // one has succeeded.
                                commonTempurl(type, position + 1, files);
                            }

                            @Override
                            public void onError(String errorMsg) {
                                // Any error ends the chain, and no later files are uploaded.
                                ToastUtil.showMessage("" + errorMsg);
                                dismissWaitingDialog();
                            }
                        });
                    } else {
                        ToastUtil.showMessage("上传失败");
                        dismissWaitingDialog();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage(String.format("%s", errorMsg));
                }
            });
        }
    }
}
