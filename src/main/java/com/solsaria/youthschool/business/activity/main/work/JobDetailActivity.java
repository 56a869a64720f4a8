/*
 * Shows one job position, fetched by positionId, and lets the user call its contact, browse more
 * jobs from the same company, or apply through a date dialog. onCreate registers with EventBus and
 * calls bindView, which reads the intent extras, wires the adapters and starts getDetailById; its
 * response fills the job, company and photo views. The commit button opens PositionRegisterDialog,
 * and btnType then picks positionRegister or internshipPlanReplacement. Either one opens
 * JobUploadSuccessActivity on success. This screen stays open until a "finish_job_activity" event,
 * posted from that success screen, reaches closeWith.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.JobDetailImgAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.PositionInfoDetailBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.databinding.ActivityJobDetailBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.PositionRegisterDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class JobDetailActivity extends BaseActivity {
    ActivityJobDetailBinding viewBinding;
    /**
     * Shared by imgAdapter and getMedia; it is cleared and refilled in place, so the adapter keeps
     * seeing the same list object.
     */
    private List<StringBean> imgList = new ArrayList<>();
    /**
     * The TagAdapter holds this list, so it is final and only ever cleared and refilled.
     */
    private final List<String> tagList = new ArrayList<>();
    private JobDetailImgAdapter imgAdapter;
    private TagAdapter<String> tagAdapter;
    private PositionRegisterDialog dataDialog;
    /**
     * Null until getDetailById succeeds; the click handlers check it before reading contact or
     * company data.
     */
    private PositionInfoDetailBean.DataBean detailBean;
    /**
     * Zero means no plan: the default title is used and the bottom action bar is hidden.
     */
    private int planId;
    private String planStartDate;
    private String planEndDate;
    private int positionId;
    /**
     * Values 1 and 2 send the dialog result to internshipPlanReplacement; any other value sends it
     * to positionRegister.
     */
    private int btnType;
    private boolean isBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityJobDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registered before bindView so that closeWith can receive the finish tag; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        bindView();
    }

    @SuppressLint("SetTextI18n")
    public void bindView() {
        planId = getIntent().getIntExtra("planId", 0);
        // The "title" extra is read only when planId is non-zero; if that extra is absent,
        // getStringExtra returns null.
        String titleTag = planId == 0 ? "岗位详情" : getIntent().getStringExtra("title");
        setTitle(titleTag);
        positionId = getIntent().getIntExtra("positionId", 0);

        btnType = getIntent().getIntExtra("btnType", 0);
        isBtn = getIntent().getBooleanExtra("isBtn", true);

        planStartDate = getIntent().getStringExtra("planStartDate");
        planEndDate = getIntent().getStringExtra("planEndDate");

        // The detail is a single page, so only pull-to-refresh stays enabled and load-more is
        // switched off.
        viewBinding.refreshLayout.setEnableLoadMore(false);

        imgAdapter = new JobDetailImgAdapter(R.layout.recycler_job_detail_img, imgList);
        viewBinding.recyclerImg.setAdapter(imgAdapter);

        imgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The preview starts at the tapped position. getMedia builds the media list in imgList
            // order, so adapter positions and preview indexes line up.
            PictureSelectorHelper.picturePreview(JobDetailActivity.this, position, getMedia(imgList));
        });

        tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflating against tagLabel with attachToRoot false gives the view its layout
                // params without adding it; the FlowLayout adds the returned view itself.
                AppCompatTextView textView = (AppCompatTextView) LayoutInflater.from(JobDetailActivity.this).inflate(R.layout.item_tab, viewBinding.tagLabel, false);
                textView.setText(o);
                return textView;
            }
        };

        viewBinding.tagLabel.setAdapter(tagAdapter);

        viewBinding.btnMore.setOnClickListener(this);
        viewBinding.contactor.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
        // Both conditions must hold. For example, planId 0 hides the bar even when isBtn is true.
        viewBinding.llBottom.setVisibility(isBtn && planId > 0 ? View.VISIBLE : View.GONE);

        // The request starts only after both adapters exist, because onSuccess notifies them.
        getDetailById();
    }

    /**
     * Wraps each photo's str1 as an image LocalMedia with duration 0, in the same order as the
     * input list.
     */
    private List<LocalMedia> getMedia(List<StringBean> list) {
        List<LocalMedia> mLists = new ArrayList<>();
        for (StringBean bean : list) {
            mLists.add(new LocalMedia(bean.getStr1(), 0L, PictureMimeType.ofImage(), null));
        }
        return mLists;
    }

    /**
     * Loads the position by positionId and rebuilds the tags, the text fields and the company
     * photos from the response.
     */
    private void getDetailById() {
        HttpParams params = new HttpParams();
        params.put("id", positionId);
        ServicePro.get().getDetailById(params, new JsonCallback<PositionInfoDetailBean>(PositionInfoDetailBean.class) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(PositionInfoDetailBean bean) {
                // Clearing first means a repeated load replaces the tags instead of appending to
                // them.
                tagList.clear();
                detailBean = bean.data;
                if (detailBean != null) {
                    viewBinding.positionName.setText(detailBean.positionName);
                    viewBinding.positionDesc.setText(detailBean.positionDesc);
                    viewBinding.contactor.setText(detailBean.contactor);

                    StringBuilder sb = new StringBuilder();
                    // The recruit-count line and the deadline label are always written; the
                    // deadline value is appended only when it is non-empty.
                    sb.append("招聘人数：" + detailBean.recruitsNum);
                    sb.append("\n");
                    sb.append("招聘截止日期：");
                    if (!TextUtils.isEmpty(detailBean.deadline)) {
                        sb.append(detailBean.deadline);
                    }
                    viewBinding.recruitsNum.setText(sb.toString());

                    // Each salary bound goes through Utils.doubleNoZero and gets a "k" suffix,
                    // with a hyphen between the two bounds.
                    viewBinding.salary.setText(Utils.doubleNoZero(detailBean.salaryMin) + "k-" + Utils.doubleNoZero(detailBean.salaryMax) + "k");
                    if (CollectionUtils.isNotEmpty(detailBean.labelList)) {
                        tagList.addAll(detailBean.labelList);
                    }
                    tagAdapter.notifyDataChanged();

                    // Without companyInfo, the company text and photo views keep whatever they
                    // showed before.
                    if (detailBean.companyInfo != null) {
                        viewBinding.companyAddress.setText(detailBean.companyInfo.companyAddress);
                        viewBinding.tvName.setText(detailBean.companyInfo.companyName);
                        StringBuilder sbs = new StringBuilder();
                        sbs.append("企业（单位）性质：");
                        if (!TextUtils.isEmpty(detailBean.companyInfo.erpNatureName)) {
                            sbs.append(detailBean.companyInfo.erpNatureName);
                        }
                        sbs.append("\n");
                        sbs.append("所属行业：");
                        if (!TextUtils.isEmpty(detailBean.companyInfo.industry)) {
                            sbs.append(detailBean.companyInfo.industry);
                        }
                        sbs.append("\n");
                        sbs.append("企业所在地：");
                        // The province-city pair is written only when the province name is
                        // non-empty.
                        if (!TextUtils.isEmpty(detailBean.companyInfo.provinceName)) {
                            sbs.append(detailBean.companyInfo.provinceName + "-" + detailBean.companyInfo.cityName);
                        }
                        sbs.append("\n");
                        sbs.append("企业规模：");
                        // Scale codes 1, 2 and 3 map to three size labels; any other code leaves
                        // the label empty.
                        sbs.append(detailBean.companyInfo.companyScale == 1 ? "大型企业" :
                                detailBean.companyInfo.companyScale == 2 ? "中型企业" :
                                        detailBean.companyInfo.companyScale == 3 ? "小微企业" : "");
                        sbs.append("\n");
                        sbs.append("企业地址：");
                        if (!TextUtils.isEmpty(detailBean.companyInfo.companyAddress)) {
                            sbs.append(detailBean.companyInfo.companyAddress);
                        }
                        viewBinding.tvContent.setText(sbs.toString());
                        // Rebuilt in place: each StringBean takes the photo index i and that
                        // photo's previewUrl.
                        imgList.clear();
                        if (CollectionUtils.isNotEmpty(detailBean.companyInfo.companyPhotos)) {
                            for (int i = 0; i < detailBean.companyInfo.companyPhotos.size(); i++) {
                                imgList.add(new StringBean(i, detailBean.companyInfo.companyPhotos.get(i).previewUrl));
                            }
                        }
                        // The photo section is hidden when the company has no photos.
                        viewBinding.llImg.setVisibility(CollectionUtils.isNotEmpty(detailBean.companyInfo.companyPhotos) ? View.VISIBLE : View.GONE);
                        imgAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String error) {
                // The string concatenation always passes a non-null String; a null error is shown
                // as "null".
                ToastUtil.showMessage("" + error);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.btn_commit) {
            showDataDialog();
        } else if (id == R.id.btn_more) {
            Intent intent = new Intent(JobDetailActivity.this, MoreJobListActivity.class);
            // The company name and address are taken from the displayed text. The plan extras are
            // forwarded unchanged, and companyId is added only once the detail has loaded.
            intent.putExtra("companyName", viewBinding.tvName.getText().toString());
            intent.putExtra("companyAddress", viewBinding.companyAddress.getText().toString());
            intent.putExtra("isBtn", isBtn);
            intent.putExtra("btnType", btnType);
            intent.putExtra("planId", planId);
            intent.putExtra("planStartDate", planStartDate);
            intent.putExtra("planEndDate", planEndDate);
            if (detailBean != null && detailBean.companyInfo != null) {
                intent.putExtra("companyId", detailBean.companyInfo.id);
            }
            startActivity(intent);
        } else if (id == R.id.contactor) {
            // Taps before the detail has loaded are ignored.
            if (detailBean == null) return;
            if (!TextUtils.isEmpty(detailBean.contactNumber)) {
                Utils.makePhone(detailBean.contactNumber, JobDetailActivity.this);
            } else {
                ToastUtil.showMessage("暂未获取到手机号");
            }
        }
    }

    private void showDataDialog() {
        // A new dialog is built on every tap, seeded with the plan's start and end dates. Its
        // callback starts the async request and then dismisses the dialog without waiting for the
        // result.
        dataDialog = new PositionRegisterDialog(JobDetailActivity.this, R.style.dialog, planStartDate, planEndDate, (startDate, endDate) -> {
            if (btnType == 1) {
                internshipPlanReplacement(startDate, endDate);
            } else if (btnType == 2) {
                internshipPlanReplacement(startDate, endDate);
            } else {
                positionRegister(startDate, endDate);
            }
            dataDialog.dismiss();
        });
        if (!dataDialog.isShowing()) {
            dataDialog.show();
        }
    }

    /**
     * Posts planId, positionId and the chosen dates as a flat JSON body. The waiting dialog is
     * dismissed in both callbacks.
     */
    private void positionRegister(String startDate, String endDate) {
        showWaitingDialog("上传中", false);
        Map<String, Object> map = new HashMap<>();
        map.put("planId", planId);
        map.put("positionId", positionId);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().positionRegister(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                // This opens the success screen on top of the current one; this activity closes
                // later, when that screen posts the finish tag.
                Intent intent = new Intent(JobDetailActivity.this, JobUploadSuccessActivity.class);
                intent.putExtra("msg", "报名成功，等待企业确认");
                intent.putExtra("title","实习报名");
                intent.putExtra("img", R.mipmap.icon_shenhe_ing);
                startActivity(intent);
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Builds a body with planId, type 2 and a nested replaceInCollege object, for example
     * {"planId":5,"type":2,"replaceInCollege":{"positionId":9,"startDate":…,"endDate":…}}.
     */
    private void internshipPlanReplacement(String startDate, String endDate) {
        showWaitingDialog("上传中", false);
        Map<String, Object> map = new HashMap<>();
        map.put("planId", planId);
        map.put("type", 2);
        JSONObject jsonObject = new JSONObject(map);

        JSONObject replaceJson = new JSONObject();
        try {
            replaceJson.put("positionId", positionId);
            replaceJson.put("startDate", startDate);
            replaceJson.put("endDate", endDate);
            jsonObject.put("replaceInCollege", replaceJson);
        } catch (JSONException e) {
            // A JSONException is rethrown as an unchecked exception rather than reported to the
            // user.
            throw new RuntimeException(e);
        }

        // btnType 1 selects the replacement endpoint; any other value, which is 2 when called from
        // the dialog, selects companyChange.
        String apiUrl = btnType == 1 ? "/internshipJob/student/internshipPlan/replacement" : "/internshipJob/student/internshipPlan/companyChange";

        ServicePro.get().internshipPlanReplacement(apiUrl, jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                Intent intent = new Intent(JobDetailActivity.this, JobUploadSuccessActivity.class);
                intent.putExtra("msg", "报名成功，等待企业确认");
                intent.putExtra("title","实习报名");
                intent.putExtra("img", R.mipmap.icon_shenhe_ing);
                startActivity(intent);
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
                dismissWaitingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "finish_job_activity")
    private void closeWith(MessageBean msg) {
        if (!isFinishing())
            finish();
    }


}
