/*
 * Shows a read-only summary of one teacher's evaluation for one term, keyed by the termId,
 * teacherId and teacherType intent extras. bindView stores these and calls teacherReviewInfo at
 * start and on each pull-to-refresh. That method posts the keys as a JSON body and, on success,
 * fills a title and a multi-line detail block. There is no input or submit path on this screen.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;

import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.response.TeacherReviewInfoBean;
import com.solsaria.youthschool.databinding.ActivityWorkTeacherEvaluateTeacherDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WorkTeacherEvaluateTeacherDetailActivity extends BaseActivity {
    ActivityWorkTeacherEvaluateTeacherDetailBinding viewBinding;

    private int termId;
    private int teacherId;
    private int teacherType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkTeacherEvaluateTeacherDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("教师评价");
        // Each key defaults to 0 when its extra is missing, and all three are sent with every
        // request.
        termId = getIntent().getIntExtra("termId", 0);
        teacherId = getIntent().getIntExtra("teacherId", 0);
        teacherType = getIntent().getIntExtra("teacherType", 0);
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> teacherReviewInfo());
        viewBinding.refreshLayout.setEnableLoadMore(false);
        teacherReviewInfo();
    }

    /**
     * 学生-教学质量评价-教师详情
     */
    private void teacherReviewInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("termId", termId);
        params.put("teacherId", teacherId);
        params.put("teacherType", teacherType);
        // The three keys go in the request body as a JSON object, not as query parameters.
        final JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().teacherReviewInfo(jsonObject.toString(), new JsonCallback<TeacherReviewInfoBean>(TeacherReviewInfoBean.class) {

            @Override
            public void onSuccess(TeacherReviewInfoBean bean) {
                finishRefresh();
                if (bean.data != null) {
                    viewBinding.tvName.setText(bean.data.termName);
                    // Nickname and username pass through AESEncryptionUtil.decrypt; the other
                    // fields are shown as received. A null field appears as "null" because of
                    // string concatenation.
                    String teacherNickname = "姓名：" + AESEncryptionUtil.decrypt(bean.data.teacherNickname);
                    String teacherUsername = "教工号：" + AESEncryptionUtil.decrypt(bean.data.teacherUsername);
                    String deptName = "学院：" + bean.data.deptName;
                    String teacherTypeName = "指导教师类型：" + bean.data.teacherTypeName;
                    String reviewNumber = "评价学生数：" + bean.data.reviewNumber;
                    String evaluateGrade = "总评分：" + bean.data.evaluateGrade;

                    // The six labelled values are joined with newlines into one text view, in the
                    // order built above.
                    viewBinding.tvContent.setText(teacherNickname + "\n" + teacherUsername + "\n" + deptName + "\n" + teacherTypeName + "\n" + reviewNumber + "\n" + evaluateGrade);
                }
            }

            @Override
            public void onError(String info) {
                // Appending "" turns a null message into the text "null" rather than passing null.
                ToastUtil.showMessage(info + "");
                finishRefresh();
            }
        });
    }

    /**
     * Called from both callbacks, so the refresh spinner stops on success and on failure.
     */
    private void finishRefresh() {
        viewBinding.refreshLayout.finishRefresh();
    }
}
