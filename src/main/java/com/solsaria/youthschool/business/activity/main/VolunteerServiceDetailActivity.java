/*
 * Shows one volunteer service's details, fetched by the "id" intent extra, and lets the user sign
 * up or open the sign-in scanner. volunteerInfoDetail picks a student or teacher endpoint from the
 * stored user type. On success it stores the data in detailBean and fills the header, the bottom
 * button, the error list and three grouped info cards. Pull-to-refresh reruns the same request,
 * and a successful sign-up calls autoRefresh so the button state reloads from the server. Clicks
 * on the commit button do nothing until a response with data has set detailBean.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.VolunteerServiceContentAdapter;
import com.solsaria.youthschool.business.adapter.main.VolunteerServiceErrorAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.base.TextBean;
import com.solsaria.youthschool.business.bean.response.VolunteerDetailBean;
import com.solsaria.youthschool.databinding.ActivityVolunteerServiceDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.ServiceSignUpDialog;
import com.google.common.collect.Lists;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 志愿者服务详情 Activity
 */
public class VolunteerServiceDetailActivity extends BaseActivity {

    ActivityVolunteerServiceDetailBinding viewBinding;



    /**
     * The value 1 selects the student detail endpoint; any other value selects the teacher
     * endpoint.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    /**
     * Taken from the intent, 0 when the extra is missing; sent as "id" when loading and as
     * "volunteerId" when signing up.
     */
    private int id;
    /**
     * Null until a successful response carries data; it becomes null again if a later response has
     * no data.
     */
    private VolunteerDetailBean.DataBean detailBean;

    /**
     * The adapters hold these list instances, so the lists are cleared and refilled in place,
     * followed by notifyDataSetChanged, rather than replaced.
     */
    private List<VolunteerDetailBean.DataBean.ErrorSignDataVOListBean> errorList = new ArrayList<>();
    private VolunteerServiceErrorAdapter errorAdapter;
    private List<StringBean> contentList = new ArrayList<>();
    private VolunteerServiceContentAdapter contentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivityVolunteerServiceDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    private void bindView() {
        setTitle("志愿者服务");

        id = getIntent().getIntExtra("id", 0);

        errorAdapter = new VolunteerServiceErrorAdapter(R.layout.recycler_volunteer_service_error, errorList);
        viewBinding.recycler.setAdapter(errorAdapter);
        contentAdapter = new VolunteerServiceContentAdapter(R.layout.recycler_volunteer_service_content,
                contentList);
        viewBinding.recyclerContent.setAdapter(contentAdapter);

        // Initial load; the refresh listener below reuses the same request.
        volunteerInfoDetail();

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            volunteerInfoDetail();
        });
        // Load-more is off because the page shows a single record.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        viewBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.btn_commit) {
            if (detailBean == null) {
                return;
            }

            // Sign-up wins when both flags are true, matching the button label chosen after
            // loading.
            if (detailBean.applyFlagBt) {
                //报名
                showApplyDialog();
            } else if (detailBean.signFlagBt) {
                //签到
                Intent intent = new Intent(this, ExecuteScanActivity.class);
                intent.putExtra("qrType", 3);
                startActivity(intent);
            }
        }
    }


    //服务详情
    private void volunteerInfoDetail() {
        String url;
        if (1 == userType) {
            url = "/business/sign/learnWorkVolunteerApply/app/selectApplyAndInfoDetail";
        } else {
            url = "/business/sign/learnWorkVolunteerApply/app/selectTeacherApplyAndInfoDetail";
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);


        ServicePro.get().volunteerInfoDetail(url, httpParams, new JsonCallback<VolunteerDetailBean>(VolunteerDetailBean.class) {
            @Override
            public void onSuccess(VolunteerDetailBean bean) {
                // The refresh spinner is stopped before the null check so it ends even when data
                // is missing.
                viewBinding.smartRefreshLayout.finishRefresh();
                detailBean = bean.data;
                // With no data, the views and lists keep their previous contents, but the null
                // detailBean disables the commit button.
                if (detailBean == null) {
                    return;
                }

                viewBinding.tvTitle.setText(detailBean.title);
                viewBinding.tvContent.setText(detailBean.volunteerServiceDesc);
                viewBinding.tvDes.setText("发布人：" + detailBean.createName + "   发布时间：" + Utils.getDayTime1(detailBean.createTime));

                // When both flags are false, the label is empty and the bottom bar is hidden.
                viewBinding.btnCommit.setText(detailBean.applyFlagBt ? "立即报名" : (detailBean.signFlagBt ? "签到" : ""));
                viewBinding.llBottom.setVisibility((detailBean.applyFlagBt || detailBean.signFlagBt) ? View.VISIBLE : View.GONE);

                errorList.clear();
                if (CollectionUtils.isNotEmpty(detailBean.errorSignDataVOList)) {
                    errorList.addAll(detailBean.errorSignDataVOList);
                }
                errorAdapter.notifyDataSetChanged();

                // Sign-in windows are joined one per line as "start 至 end", e.g. two windows give
                // two lines.
                StringBuilder stringBuilder = new StringBuilder();
                if (CollectionUtils.isNotEmpty(bean.data.signTimeList)) {
                    for (int j = 0; j < bean.data.signTimeList.size(); j++) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append("\n");
                        }
                        stringBuilder.append(Utils.getDayTime2(bean.data.signTimeList.get(j).clockStartTime) + " 至 " + Utils.getDayTime2(bean.data.signTimeList.get(j).clockEndTime));
                    }
                }
                contentList.clear();
                // Builds three cards in order: sign-up, sign-in and task times; capacity and class
                // range; duty student, duty teacher and publisher.
                contentList.add(new StringBean(1, "", Lists.newArrayList(
                        new TextBean("报名时间", Utils.getDayTime2(detailBean.signStartTime) + " 至 " + Utils.getDayTime2(detailBean.signEndTime)),
                        new TextBean("签到时间", stringBuilder.toString()),
                        new TextBean("任务时间", Utils.getDayTime2(detailBean.taskStartTime) + " 至 " + Utils.getDayTime2(detailBean.taskEndTime))
                        )
                ));

                contentList.add(new StringBean(1, "", Lists.newArrayList(
                        new TextBean("最大报名人数", String.valueOf(detailBean.maxSignNum)),
                        new TextBean("报名范围",  detailBean.signClassRange)
                        )
                ));

                contentList.add(new StringBean(1, "", Lists.newArrayList(
                        new TextBean("学生干部", getDecryptStr(detailBean.dutyStudent)),
                        new TextBean("责任教师", getDecryptStr(detailBean.dutyTeacher)),
                        new TextBean("发布人", detailBean.createName)
                        )
                ));
                contentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                // The "%s" format turns a null message into the text "null" instead of failing.
                ToastUtil.showMessage(String.format("%s", message));
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });

    }

    /**
     * Splits on "、", decrypts each piece and joins the results with single spaces, so "a、b" gives
     * decrypt(a) + " " + decrypt(b); null or empty input gives "".
     */
    private String getDecryptStr(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            List<String> list = Lists.newArrayList(str.split("、"));
            for (int i = 0; i < list.size(); i++) {
                if (stringBuilder.length()> 0) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(AESEncryptionUtil.decrypt(list.get(i)));
            }
        }

        return stringBuilder.toString();
    }


    private void showApplyDialog() {
        // Confirming dismisses the dialog first and then submits the sign-up request.
        ServiceSignUpDialog dialog = new ServiceSignUpDialog(this, "确认报名");
        dialog.setListener(() -> {
            dialog.dismiss();
            //立即报名
            learnWorkVolunteerApplyAdd();
        });
        dialog.show();
    }


    //服务报名
    private void learnWorkVolunteerApplyAdd() {
        // The waiting dialog is shown here and closed in both the success and the error callback.
        showWaitingDialog("加载中", false);
        Map<String, Object> pamars = new HashMap<>();
        pamars.put("volunteerId", id);//志愿服务id

        // Request body is a JSON object with the single key volunteerId.
        JSONObject object = new JSONObject(pamars);
        ServicePro.get().learnWorkVolunteerApplyAdd(object.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("报名成功");
                // autoRefresh fires the refresh listener, which reloads the details so the button
                // reflects the new sign-up state.
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", message));
            }
        });

    }
}
