/*
 * Shows a monthly class psychology report as five star ratings, three text fields and two
 * checkboxes. With no "id" extra it is an empty editable form whose answers are posted as JSON by
 * consultClassReport, closing on success. With an id above zero the inputs are disabled, the
 * bottom bar hidden, and the saved report loaded into the same views, again on pull-to-refresh.
 * STAR_TITLES, STAR_KEYS, starList and the scores read from the detail response are all matched by
 * index.
 */
package com.solsaria.youthschool.business.activity.main;

import android.os.Bundle;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.ClassPsychologyMonthReportStarAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ClassReportDetailBean;
import com.solsaria.youthschool.databinding.ActivityClassPsychologyMonthReportUploadBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 班级心理月报：填写（无id）或查看（列表传入id）
 * 评分项 5 星，每星 2 分
 */
public class ClassPsychologyMonthReportUploadActivity extends BaseActivity {

    ActivityClassPsychologyMonthReportUploadBinding viewBinding;
    private ClassPsychologyMonthReportStarAdapter starAdapter;
    /**
     * One entry per rating row in STAR_TITLES order; index i pairs with STAR_KEYS[i] on submit and
     * with scores[i] on load.
     */
    private List<StringBean> starList = new ArrayList<>();
    private static final String[] STAR_TITLES = {"情绪状态", "学习状态", "睡眠状态", "人际关系", "总体评价"};
    /**
     * Must keep the same length and order as STAR_TITLES, since submit reads starList at these
     * indices.
     */
    private static final String[] STAR_KEYS = {"moodState", "studyState", "sleepState", "relationState", "totalEvaluate"};
    /**
     * 0 means a new report; any value above 0 is the id of an existing report to view.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityClassPsychologyMonthReportUploadBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        id = getIntent().getIntExtra("id", 0);
        setTitle(id > 0 ? "月报详情" : "填写月报");
        viewBinding.llImportantDesc.tvLeft.setText("重点关注学生情况");
        viewBinding.llFollowDesc.tvLeft.setText("持续关注学生情况");
        viewBinding.llHelpDesc.tvLeft.setText("帮扶措施");

        for (String title : STAR_TITLES) {
            // Each row starts at 0, with the boolean true only for a new report (id == 0).
            starList.add(new StringBean(0, title, id == 0));
        }
        starAdapter = new ClassPsychologyMonthReportStarAdapter(R.layout.recycler_class_psychology_month_report_star, starList);
        viewBinding.recyclerStar.setAdapter(starAdapter);

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh is enabled only in view mode, where it reloads the detail; load-more is
        // never used.
        viewBinding.smartRefreshLayout.setEnableRefresh(id > 0);
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.tvLeft.setOnClickListener(this);
        if (id > 0) {
            viewBinding.llBottom.setVisibility(View.GONE);
            viewBinding.checkOne.setEnabled(false);
            viewBinding.checkTwo.setEnabled(false);
            viewBinding.llImportantDesc.etFeedback.setEnabled(false);
            viewBinding.llFollowDesc.etFeedback.setEnabled(false);
            viewBinding.llHelpDesc.etFeedback.setEnabled(false);
            viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> consultClassReportDetail());
            consultClassReportDetail();
        }
    }

    private void consultClassReportDetail() {
        ServicePro.get().consultClassReportDetail(id, new JsonCallback<ClassReportDetailBean>(ClassReportDetailBean.class) {
            @Override
            public void onSuccess(ClassReportDetailBean bean) {
                // finishRefresh runs before the null check, so the spinner stops even when data is
                // missing.
                viewBinding.smartRefreshLayout.finishRefresh();
                if (bean.data == null) {
                    return;
                }
                ClassReportDetailBean.DataBean data = bean.data;
                int[] scores = {data.moodState, data.studyState, data.sleepState, data.relationState, data.totalEvaluate};
                // 分数转为星数
                for (int i = 0; i < scores.length; i++) {
                    // Dividing by 2f keeps the half: a score of 7 gives 3.5, a score of 8 gives
                    // 4.0.
                    starList.get(i).setaFloat(scores[i] / 2f);
                }
                // The whole list is refreshed since all five rows may have changed.
                starAdapter.notifyDataSetChanged();
                viewBinding.llImportantDesc.etFeedback.setText(data.importantDesc);
                viewBinding.llFollowDesc.etFeedback.setText(data.followDesc);
                viewBinding.llHelpDesc.etFeedback.setText(data.helpDesc);
                viewBinding.checkOne.setChecked(data.isMindHeader);
                viewBinding.checkTwo.setChecked(data.isMindAssistant);
            }

            @Override
            public void onError(String message) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage("" + message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the back label and the commit button are given this listener in bindView.
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.btn_commit:
                consultClassReport();
                break;
        }
    }

    private void consultClassReport() {
        // 打分后 aFloat 存的是分数（星数×2），未打分为0
        for (StringBean bean : starList) {
            // Stops at the first row still at 0 or below and names it in the toast; nothing is
            // sent until all five are above 0.
            if (bean.getaFloat() <= 0) {
                ToastUtil.showMessage("请为" + bean.getStr1() + "打分");
                return;
            }
        }
        // The dialog is not cancelable, so it stays up until one of the callbacks below dismisses
        // it.
        showWaitingDialog("提交中", false);
        JSONObject jsonObject = new JSONObject();
        try {
            for (int i = 0; i < STAR_KEYS.length; i++) {
                // The cast truncates toward zero, so 6.0 is sent as 6.
                jsonObject.put(STAR_KEYS[i], (int) starList.get(i).getaFloat());
            }
            // Text fields are sent trimmed; an empty field is sent as an empty string.
            jsonObject.put("importantDesc", viewBinding.llImportantDesc.etFeedback.getText().toString().trim());
            jsonObject.put("followDesc", viewBinding.llFollowDesc.etFeedback.getText().toString().trim());
            jsonObject.put("helpDesc", viewBinding.llHelpDesc.etFeedback.getText().toString().trim());
            jsonObject.put("isMindHeader", viewBinding.checkOne.isChecked());
            jsonObject.put("isMindAssistant", viewBinding.checkTwo.isChecked());
        } catch (JSONException e) {
            // A JSONException only prints the trace; the request still goes out with whatever keys
            // were already added.
            e.printStackTrace();
        }
        ServicePro.get().consultClassReport(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("提交成功");
                // The screen closes only after the server accepts; on error the form stays open
                // for another try.
                finish();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", message));
            }
        });
    }
}
