/*
 * Shows one teacher evaluation record, picked by the "id" intent extra, and lets the student give
 * it a score. bindView reads the id, sets up pull-to-refresh and a live grade label under the
 * score field, then loads the record with studentTerTeacherReviewInfo. The record's status decides
 * the screen: status 1 enables the score field and the commit button, and status 2 fills in the
 * saved mark. teacherReview sends the typed mark, locks the field, then reloads the record so the
 * display comes from the server again. getMarkMsg turns a score into a grade label, both while
 * typing and for a saved mark.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.StudentTerTeacherReviewInfoBean;
import com.solsaria.youthschool.databinding.ActivityWorkTeacherEvaluateDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.InputFilterMinMax;
import com.solsaria.youthschool.utils.MyTextWatcher;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WorkTeacherEvaluateDetailActivity extends BaseActivity {
    ActivityWorkTeacherEvaluateDetailBinding viewBinding;

    /**
     * Record key taken from the intent, 0 when the extra is absent; it is sent both when loading
     * and when submitting.
     */
    private int id;
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkTeacherEvaluateDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("教师评价");
        // Must be set before the first studentTerTeacherReviewInfo call below, since that request
        // sends this id.
        id = getIntent().getIntExtra("id", 0);
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> studentTerTeacherReviewInfo());
        // A single record has nothing to page, so only refresh is enabled.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        studentTerTeacherReviewInfo();

        viewBinding.btnCommit.setOnClickListener(this);

        // InputFilterMinMax is built with bounds 0 and 100; the commit check later tests only for
        // empty text, so this filter is what bounds the value.
        viewBinding.editScore.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});
        // Updates the grade label after each edit. All-digit text is parsed and graded, so "85"
        // gives the 80–89 label. Empty text clears the label. Text such as "85.5" fails
        // isDigitsOnly and leaves the previous label unchanged.
        viewBinding.editScore.addTextChangedListener((MyTextWatcher) s -> {
            String score = s.toString();
            if (!TextUtils.isEmpty(score)) {
                boolean isDigitals = TextUtils.isDigitsOnly(score);
                if (isDigitals) {
                    viewBinding.scoreMsg.setText(getMarkMsg(Double.parseDouble(score)));
                }
            } else {
                viewBinding.scoreMsg.setText(null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_commit) {  //提交
            // Only emptiness is checked here; a score must be typed before teacherReview runs.
            if (TextUtils.isEmpty(viewBinding.editScore.getText().toString())) {
                ToastUtil.showMessage("请输入评分");
                return;
            }
            teacherReview();
        }
    }

    /**
     * 学生-教学质量评价-教师列表详情
     */
    private void studentTerTeacherReviewInfo() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ServicePro.get().studentTerTeacherReviewInfo(params, new JsonCallback<StudentTerTeacherReviewInfoBean>(StudentTerTeacherReviewInfoBean.class) {

            @Override
            public void onSuccess(StudentTerTeacherReviewInfoBean bean) {
                finishRefresh();
                // Any status other than 1 hides the button and disables the field. Only status 2
                // also shows a stored mark; other statuses leave the field as it is.
                if (bean.data != null) {
                    viewBinding.llButton.setVisibility(bean.data.status == 1 ? View.VISIBLE : View.GONE);
                    viewBinding.editScore.setEnabled(bean.data.status == 1);
                    viewBinding.editScore.setFocusable(bean.data.status == 1);
                    viewBinding.editScore.setFocusableInTouchMode(bean.data.status == 1);
                    // Shows "type：name", with the nickname passed through
                    // AESEncryptionUtil.decrypt before display.
                    viewBinding.tvName1.setText(String.format("%s：%s", bean.data.teacherTypeDesc, AESEncryptionUtil.decrypt(bean.data.teacherNickName)));
                    if (bean.data.status == 2) {
                        viewBinding.editScore.setText(Utils.doubleNoZero(bean.data.mark));
                        viewBinding.scoreMsg.setText(getMarkMsg(bean.data.mark));
                    }
                }
            }

            @Override
            public void onError(String info) {
                ToastUtil.showMessage(info + "");
                finishRefresh();
            }
        });
    }

    /**
     * 学生-评价-点击评价按钮对导师或教师评分
     */
    private void teacherReview() {
        // The dialog stays up until one of the two callbacks below dismisses it.
        showWaitingDialog("加载中", false);
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The mark is sent as the raw field text, such as "85", not as a number.
        params.put("mark", viewBinding.editScore.getText().toString());
        final JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().teacherReview(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {

            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("提交成功");
                // Locks the input right away, then reloads the record so the status and saved mark
                // shown come from the server.
                viewBinding.llButton.setVisibility(View.GONE);
                viewBinding.editScore.setEnabled(false);
                viewBinding.editScore.setFocusable(false);
                viewBinding.editScore.setFocusableInTouchMode(false);
                studentTerTeacherReviewInfo();
            }

            @Override
            public void onError(String info) {
                dismissWaitingDialog();
                ToastUtil.showMessage(info + "");
            }
        });
    }

    private void finishRefresh() {
        viewBinding.refreshLayout.finishRefresh();
    }

    /**
     * Lower bounds are inclusive and checked from the top down. For example, 90 gives the top
     * label, 89.9 falls to the 80 band, 75 gets the third label, and anything under 60 gets the
     * failing label.
     */
    private String getMarkMsg(double mark) {
        if (mark >= 90) {
            return "优秀";
        } else if (mark >= 80) {
            return "良好";
        } else if (mark >= 70) {
            return "中等";
        } else if (mark >= 60) {
            return "及格";
        }
        return "不及格";
    }

}
