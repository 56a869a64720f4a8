/*
 * Lets the user rate a course on three items, each with three radio choices, plus a free-text
 * reason. On open it fetches the course by courseId: when the response carries an id, the saved
 * choices and reason are shown read-only and the submit area hidden; otherwise the submit area is
 * shown. Submitting maps each checked button to "1", "2" or "3" and posts them with the reason as
 * JSON. groups and buttons are parallel, with buttons[i] holding the three choices of groups[i].
 */
package com.solsaria.youthschool.business.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.GetCourseBean;
import com.solsaria.youthschool.databinding.ActivityCourseEvaluateBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程评价：三项各选一档（1、2、3），可填写意见；已评价的只查看
 */
public class CourseEvaluateActivity extends BaseActivity {

    ActivityCourseEvaluateBinding viewBinding;
    private String courseId;
    private RadioGroup[] groups;
    /**
     * buttons[i][j] is choice j+1 of item i; toIndex and courseAdd both rely on this order.
     */
    private RadioButton[][] buttons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCourseEvaluateBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("课程评价");
        courseId = getIntent().getStringExtra("courseId");
        groups = new RadioGroup[]{viewBinding.topRg1, viewBinding.topRg2, viewBinding.topRg3};
        buttons = new RadioButton[][]{
                {viewBinding.rb11, viewBinding.rb12, viewBinding.rb13},
                {viewBinding.rb21, viewBinding.rb22, viewBinding.rb23},
                {viewBinding.rb31, viewBinding.rb32, viewBinding.rb33}};
        viewBinding.btnCommit.setOnClickListener(this);
        getByCourseId();
    }

    private void getByCourseId() {
        HttpParams params = new HttpParams();
        params.put("courseId", courseId);
        ServicePro.get().getByCourseId(params, new JsonCallback<GetCourseBean>(GetCourseBean.class) {
            @Override
            public void onSuccess(GetCourseBean bean) {
                if (bean.data == null) {
                    return;
                }
                viewBinding.tvTitle.setText(bean.data.courseName);
                // Empty parts are dropped and each present part except the time is followed by two
                // spaces, e.g. teacher "A", no class and time "B" give "A  B".
                viewBinding.tvContent.setText((TextUtils.isEmpty(bean.data.teacherName) ? "" : bean.data.teacherName + "  ")
                        + (TextUtils.isEmpty(bean.data.className) ? "" : bean.data.className + "  ")
                        + (TextUtils.isEmpty(bean.data.courseTimeDesc) ? "" : bean.data.courseTimeDesc));
                // 有id说明已评价过：显示评价结果，不能再提交
                if (bean.data.id != null) {
                    if (CollectionUtils.isNotEmpty(bean.data.statusList)) {
                        // Stops at whichever list is shorter, so statuses beyond three are ignored
                        // and fewer leave later items unchecked.
                        for (int i = 0; i < bean.data.statusList.size() && i < groups.length; i++) {
                            int pos = toIndex(bean.data.statusList.get(i));
                            // Unparseable or out-of-range values give -1 and leave that item
                            // unchecked.
                            if (pos >= 0) {
                                buttons[i][pos].setChecked(true);
                            }
                        }
                    }
                    viewBinding.editReason.setText(bean.data.reason);
                    viewBinding.editReason.setEnabled(false);
                    // Each button is disabled on its own so the saved choices cannot be changed.
                    for (int i = 0; i < groups.length; i++) {
                        for (RadioButton button : buttons[i]) {
                            button.setEnabled(false);
                        }
                    }
                    viewBinding.reCommit.setVisibility(View.GONE);
                } else {
                    viewBinding.reCommit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * Maps "1".."3" to array index 0..2, e.g. "2" gives 1; "0", "x" or null give -1 through the
     * range check or the caught NumberFormatException.
     */
    private int toIndex(String status) {
        try {
            int value = Integer.parseInt(status);
            return value >= 1 && value <= 3 ? value - 1 : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_commit) {
            courseAdd();
        }
    }

    private void courseAdd() {
        List<String> statusList = new ArrayList<>();
        for (int i = 0; i < groups.length; i++) {
            String status = null;
            // All three buttons are scanned; if more than one reads checked the last wins, and the
            // status is its position plus one, so the second button gives "2".
            for (int j = 0; j < buttons[i].length; j++) {
                if (buttons[i][j].isChecked()) {
                    status = String.valueOf(j + 1);
                }
            }
            // Stops at the first item with nothing checked, so no request is sent until all three
            // are answered.
            if (status == null) {
                ToastUtil.showMessage("请完成全部评价");
                return;
            }
            statusList.add(status);
        }
        showWaitingDialog("提交中", false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("courseId", courseId);
            // statusList keeps item order, so the array is always three strings such as
            // ["1","3","2"].
            jsonObject.put("statusList", new JSONArray(statusList));
            jsonObject.put("reason", viewBinding.editReason.getText().toString().trim());
        } catch (JSONException e) {
            // A JSONException only prints the trace; the request is still sent with the keys
            // already added.
            e.printStackTrace();
        }
        ServicePro.get().courseAdd(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("评价成功");
                // Closes only on success; an error leaves the form as it was.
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
