/*
 * Shows one student's employment application and lets the teacher who owns it record whether the
 * job matches the student's major. The "id" intent extra, 0 if absent, is sent to
 * employmentApplyInfo, and the reply fills two row lists: personal details, and the employment
 * intention with its employer fields. Status, type, owner and majorRelevant in the reply decide
 * which blocks, radio buttons and the submit button are shown. Submitting sends the id with
 * majorRelevant 2 or 3 to empApplyMajorRelUpdate, then reloads the details and posts a MessageBean
 * on EventBus with tag "101".
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceWorkDetailAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBooleanBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.EmploymentApplyInfoBean;
import com.solsaria.youthschool.databinding.ActivityGetJobManageTeacherDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class GetJobManageTeacherDetailActivity extends BaseActivity {

    ActivityGetJobManageTeacherDetailBinding viewBinding;
    /**
     * Label/value rows for the student's personal details.
     */
    private List<StringBean> oneList = new ArrayList<>();
    /**
     * Rows for the employment intention and employer; it can stay empty, which brings up the empty
     * view.
     */
    private List<StringBean> twoList = new ArrayList<>();
    private ReplaceWorkDetailAdapter oneAdapter;
    private ReplaceWorkDetailAdapter twoAdapter;
    private int id;
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Sent as is when the user submits without touching the radio group.
     */
    private int majorRelevant = 2; //专业相关2 不相关3

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityGetJobManageTeacherDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("就业管理详情");
        id = getIntent().getIntExtra("id", 0);
        oneAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, oneList);
        viewBinding.recyclerOne.setAdapter(oneAdapter);

        twoAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, twoList);
        viewBinding.recyclerTwo.setAdapter(twoAdapter);

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> replacementDetail());
        replacementDetail();
        setOnclickListener();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the commit button is handled here; every click is passed to super first.
        if (view.getId() == R.id.btn_commit) {
            empApplyMajorRelUpdate();
        }
    }

    private void replacementDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Request body is the JSON object {"id": id}.
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().employmentApplyInfo(jsonObject.toString(), new JsonCallback<EmploymentApplyInfoBean>(EmploymentApplyInfoBean.class) {
            @Override
            public void onSuccess(EmploymentApplyInfoBean o) {
                // The refresh spinner is stopped on both the success and error paths.
                finishRefresh();
                // Both lists are cleared before rebuilding so a refresh replaces rows; when data
                // is null they stay empty.
                oneList.clear();
                twoList.clear();
                if (o.data != null) {
                    // Name, student number and phone arrive encrypted and are decrypted for
                    // display; the other fields are shown as received.
                    oneList.add(new StringBean("姓名：", AESEncryptionUtil.decrypt(o.data.studentName)));
                    oneList.add(new StringBean("学号：", AESEncryptionUtil.decrypt(o.data.studentNumber)));
                    oneList.add(new StringBean("性别：", o.data.sex));
                    oneList.add(new StringBean("年级：", o.data.studentGrade));
                    oneList.add(new StringBean("学院：", o.data.studentCollege));
                    oneList.add(new StringBean("班级：", o.data.studentClass));
                    oneList.add(new StringBean("联系方式：", AESEncryptionUtil.decrypt(o.data.phone)));

                    int type = o.data.type;//就业意向 原1实习单位 自主2 升学3 入伍4
                    // The employer info block appears only for status 2 with intention type 1 or
                    // 2.
                    viewBinding.llInfo.setVisibility(o.data.status == 2 && (type == 1 || type == 2) ? View.VISIBLE : View.GONE);
                    viewBinding.rg.setVisibility(o.data.owner ? View.VISIBLE : View.GONE);
                    // Owners see the radio group; non-owners see the noUpload view only while
                    // majorRelevant is still 1. The submit button needs majorRelevant 1, status 2,
                    // type 1 or 2 and ownership all together.
                    viewBinding.noUpload.setVisibility(!o.data.owner && o.data.majorRelevant == 1 ? View.VISIBLE : View.GONE);
                    viewBinding.llButton.setVisibility(o.data.majorRelevant == 1 && o.data.status == 2 && (type == 1 || type == 2) && o.data.owner ? View.VISIBLE : View.GONE);
                    // A recorded value of 2 or 3 passes false to ValidateUtil.setRadioGroup and
                    // shows only the matching radio, checked; a value of 1 leaves the radios
                    // unchanged.
                    if (o.data.majorRelevant == 2 || o.data.majorRelevant == 3) {
                        ValidateUtil.setRadioGroup(false, viewBinding.rg);
                        viewBinding.radio1.setChecked(o.data.majorRelevant == 2);
                        viewBinding.radio1.setVisibility(o.data.majorRelevant == 2 ? View.VISIBLE : View.GONE);
                        viewBinding.radio2.setChecked(o.data.majorRelevant == 3);
                        viewBinding.radio2.setVisibility(o.data.majorRelevant == 3 ? View.VISIBLE : View.GONE);
                    }


                    // A type of 0 or below yields a single "未知" row; a type above 4 adds nothing,
                    // so twoList stays empty; for example, type 3 gives the single row "升学".
                    if (type <= 4) {
                        twoList.add(new StringBean("就业意向：", type == 1 ? "原实习单位" : type == 2 ? "自主择业" : type == 3 ? "升学" : type == 4 ? "入伍" : "未知"));//1原实习单位2自主择业3升学4入伍 未知
                        // Employer rows are added only for types 1 and 2, and the enrollment-type
                        // row only for type 1, where empType 1 reads "校内选择" and any other value
                        // reads "自主选择".
                        if (type == 1 || type == 2) {
                            if (type == 1)
                                twoList.add(new StringBean("报名类型：", o.data.empType == 1 ? "校内选择" : "自主选择"));//报名类型1校内选择2自主选择
                            twoList.add(new StringBean("企业名称：", o.data.selfEmpName));
                            twoList.add(new StringBean("企业性质：", o.data.selfEmpNatureName));
                            twoList.add(new StringBean("企业地址：", o.data.selfEmpAddress));
                            twoList.add(new StringBean("就业部门：", o.data.selfEmpDept));
                            twoList.add(new StringBean("就业岗位：", o.data.selfEmpPosition));
                        }
                    }
                }
                oneAdapter.notifyDataSetChanged();
                // The empty view is set before the refresh so it shows when twoList has no rows.
                twoAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无数据"));
                twoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                finishRefresh();
            }
        });
    }

    private void empApplyMajorRelUpdate() {
        showWaitingDialog("加载中", false);
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("majorRelevant", majorRelevant);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().empApplyMajorRelUpdate(jsonObject.toString(), new JsonCallback<SimpleBooleanBean>(SimpleBooleanBean.class) {
            @Override
            public void onSuccess(SimpleBooleanBean o) {
                dismissWaitingDialog();
                // Reloading shows the newly saved value, which now hides the submit button and
                // shows only the chosen radio.
                replacementDetail();
                // Tagged "101" so subscribers registered for that tag can react to the update.
                EventBus.getDefault().post(new MessageBean(), "101");
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });


    }

    private void setOnclickListener() {
        // The details form a single page, so load-more is turned off.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> replacementDetail());
        // Any checked id other than radio1 maps to 3, the "not related" value.
        viewBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio1)
                majorRelevant = 2;
            else
                majorRelevant = 3;
        });
    }

    /**
     * 请求完成后关闭刷新
     */
    private void finishRefresh() {
        viewBinding.smartRefreshLayout.finishRefresh();
    }


}
