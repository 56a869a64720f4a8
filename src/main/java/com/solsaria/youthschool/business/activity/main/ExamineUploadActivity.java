/*
 * Shows an assessment form whose rows are flattened from a two-level project/item structure
 * fetched from the server, keeps a running total of the entered scores, and submits every row's
 * score after a confirmation dialog. bindView reads the score row and task id from the intent,
 * wires the adapter, the header decoration and pull-to-refresh, then calls teacherScoreDetail. Its
 * success callback refills the shared list, stores dataBean and recomputes allScore, and the
 * adapter's listener recomputes the same total whenever the adapter invokes it. Submitting runs
 * onClick, then showDialog, then taskSubmitScore, which builds the request from dataBean and the
 * current list. userType picks the detail endpoint and how the total is labelled.
 */
package com.solsaria.youthschool.business.activity.main;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.ExamineUploadAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.ScoreSubmitBean;
import com.solsaria.youthschool.business.bean.response.TeacherScoreDetailBean;
import com.solsaria.youthschool.business.bean.response.TeacherScoreListBean;
import com.solsaria.youthschool.business.bean.response.TeacherScoreSubjectBean;
import com.solsaria.youthschool.databinding.ActivityExamineUploadBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.NormalDecoration;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ExamineUploadActivity extends BaseActivity {
    ActivityExamineUploadBinding viewBinding;

    private boolean isRefresh;
    /**
     * Shared by the adapter, the header decoration and both score loops. It is cleared and
     * refilled in place, so the adapter keeps pointing at the same list object.
     */
    private List<TeacherScoreSubjectBean> list = new ArrayList<>();  //table
    private ExamineUploadAdapter listAdapter;

    private TeacherScoreListBean.RowsBean scoreBean;
    private String examineTaskId;
    /**
     * Read once from preferences, defaulting to 1. A value of 1 uses the student detail endpoint
     * with the task id in the path, labels the total as points scored and shows llMine. Any other
     * value uses the teacher endpoint and labels the total as points deducted.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //软键盘弹出时避免遮挡输入框
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        viewBinding = ActivityExamineUploadBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("班主任考核");

        // If the extra is absent, scoreBean stays null and teacherScoreDetail sends its request
        // with no query parameters.
        scoreBean = (TeacherScoreListBean.RowsBean) getIntent().getSerializableExtra("scoreBean");
        examineTaskId = getIntent().getStringExtra("examineTaskId");

        viewBinding.smartRefreshLayout.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f7f7));
        // Load-more is off because the whole form arrives in a single request.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        listAdapter = new ExamineUploadAdapter(R.layout.recycler_examine_upload, list, new ExamineUploadAdapter.OnListener() {
            @Override
            public void onClick() {
                // Sums every non-empty score string, so blank rows count as nothing. For example
                // "8", "" and "7.5" give 15.5. A non-numeric string makes parseDouble throw
                // NumberFormatException.
                double all = 0;
                if(CollectionUtils.isNotEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        if(!TextUtils.isEmpty(list.get(i).score)) {  //去除空分值
                            all += Double.parseDouble(list.get(i).score);
                        }
                    }
                }
                // Keeps the field in step with the display, because onClick validates allScore and
                // not the text view.
                allScore = all;
                viewBinding.tvScore.setText(Utils.doubleNoZero(all));
            }
        });
        viewBinding.recycler.setAdapter(listAdapter);

        NormalDecoration itemDecoration = new NormalDecoration() {
            @Override
            public String getHeaderName(int pos) {
                // Positions at or past the end of the list return an empty name instead of
                // throwing. Rows from the same project carry the same name, which
                // teacherScoreDetail copies in.
                if (list.size() <= pos) return "";
                return list.get(pos).name;
            }
        };
        // Header height and text size are given in dp and sp and converted to pixels here.
        itemDecoration.setHeaderHeight(ConvertUtils.dp2px(46));
        itemDecoration.setTextSize(ConvertUtils.sp2px(16));
        itemDecoration.setTextColor(ColorUtils.getColor(R.color.color_222222));
        itemDecoration.setFakeBoldText(true);
        itemDecoration.setHeaderContentColor(ColorUtils.getColor(R.color.color_f7f7f7));
        viewBinding.recycler.addItemDecoration(itemDecoration);
        teacherScoreDetail();

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Marks the load as a pull-to-refresh, so finishRefresh stops the refresh indicator
            // rather than the load-more one.
            isRefresh = true;
            teacherScoreDetail();
        });

        viewBinding.btnCommit.setOnClickListener(this);

        viewBinding.scoreDes.setText(userType == 1?"合计得分":"合计扣分");
        viewBinding.llMine.setVisibility(userType == 1?View.VISIBLE:View.GONE);
    }

    //获取班主任考核详情
    private TeacherScoreDetailBean.DataBean dataBean;

    private void teacherScoreDetail() {
        HttpParams params = new HttpParams();
        if (scoreBean != null) {
            params.put("examineObjectId", scoreBean.examineObjectId);
            params.put("examineTemplateId", scoreBean.examineTemplateId);
            params.put("examineTaskId", scoreBean.examineTaskId);
            params.put("scorerType", scoreBean.scorerType);
            params.put("examineObjectClassId", scoreBean.examineObjectClassId);
        }
        // For userType 1 the task id from the intent goes into the path. This is separate from
        // scoreBean.examineTaskId, which is sent as a parameter.
        String url = userType == 1?("/examine/task/app/student/score/detail/"+examineTaskId):"/examine/task/app/teacher/score/detail";
        ServicePro.get().teacherScoreDetail(url, params, new JsonCallback<TeacherScoreDetailBean>(TeacherScoreDetailBean.class) {
            @Override
            public void onSuccess(TeacherScoreDetailBean userBean) {
                finishRefresh();
                // Clearing first keeps a refresh from duplicating rows. It also runs when data is
                // null, which leaves an empty list and the empty view.
                list.clear();
                dataBean = userBean.data;
                if (dataBean != null) {  //处理列表分类
                    if(CollectionUtils.isNotEmpty(dataBean.examineProjectList)) {
                        for (int i = 0; i < dataBean.examineProjectList.size(); i++) {  // 第一级分类
                            if(CollectionUtils.isNotEmpty(dataBean.examineProjectList.get(i).projectItemsList)) {
                                for (int j = 0; j < dataBean.examineProjectList.get(i).projectItemsList.size(); j++) {  // 第二级分类
                                    // Each item copies its project's name for the header, gets a
                                    // 1-based number within that project, and inherits the form's
                                    // submitFlag. Example: project A with three items gets 1, 2,
                                    // 3, and project B with two gets 1, 2, all appended to list in
                                    // that order.
                                    dataBean.examineProjectList.get(i).projectItemsList.get(j).name = dataBean.examineProjectList.get(i).name;
                                    dataBean.examineProjectList.get(i).projectItemsList.get(j).num = j + 1;
                                    dataBean.examineProjectList.get(i).projectItemsList.get(j).submitFlag = dataBean.submitFlag; // 是否提交
                                    list.add(dataBean.examineProjectList.get(i).projectItemsList.get(j));
                                }
                            }
                        }
                    }
                    // A submitFlag of 1 hides the commit button, and any other value shows it.
                    // When dataBean is null the button's visibility is left unchanged.
                    viewBinding.btnCommit.setVisibility(dataBean.submitFlag == 1?View.GONE:View.VISIBLE);
                }
                // Repeats the listener's summation so that the total reflects the scores loaded
                // from the server.
                double all = 0;
                if(CollectionUtils.isNotEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        if(!TextUtils.isEmpty(list.get(i).score)) {  //去除空分值
                            all += Double.parseDouble(list.get(i).score);
                        }
                    }
                }
                allScore = all;
                viewBinding.tvScore.setText(Utils.doubleNoZero(all));
                listAdapter.setEmptyView(emptyView("暂无考核内容"));
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code) {
                finishRefresh();
                ToastUtil.showMessage(code + "");
            }
        });
    }

    /**
     * Stays 0 until a load or an adapter callback updates it.
     */
    private double allScore = 0;
    /**
     * Reused across submissions, and each call to taskSubmitScore replaces its scoreList.
     */
    private ScoreSubmitBean submitBean = new ScoreSubmitBean();  // 提交的时候字段
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit:
                // Accepts totals from 0 to 100 inclusive. For example 100 passes, while 100.5 or
                // -1 shows the toast and stops before the dialog.
                if(!(allScore >= 0 && allScore <= 100)){
                    ToastUtil.showMessage("总分应该处于0到100之间整数");
                    return;
                }
                showDialog(1, "是否确定提交评议结果", "取消", "确定");
                break;
        }
    }

    /**
     * Only type 1 acts on confirmation. The dialog is dismissed on either button, and the cancel
     * button is hidden when the cancel text is empty.
     */
    private void showDialog(int type, String content, String cancel, String sure) {
        NoTipContentDialog normalDilog = new NoTipContentDialog(this, R.style.dialog, content, cancel, sure, new NoTipContentDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean isSelecter) {
                if (isSelecter) {
                    if (type == 1) {  // 提交
                        taskSubmitScore();
                    }
                }
                dialog.dismiss();
            }
        });

        normalDilog.setCancelShow(!TextUtils.isEmpty(cancel));
        normalDilog.show();
    }

    //班主任考核提交
    private void taskSubmitScore() {
        showWaitingDialog("上传中", false);
        // Without a successful detail load, dataBean is null and the bean is sent without
        // scorerType or scoreList being set here.
        if(submitBean != null && dataBean != null){
            submitBean.scorerType = dataBean.scorerType;
            submitBean.scoreList = new ArrayList<>();
            if(CollectionUtils.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    // Each row contributes its id and its raw score string, and empty scores are
                    // included as they are.
                    submitBean.scoreList.add(new ScoreSubmitBean.ScoreListBean(list.get(i).id, list.get(i).score));
                }
            }
        }
        ServicePro.get().taskSubmitScore(new Gson().toJson(submitBean), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                ToastUtil.showMessage("提交成功");
                // The activity is finished before the waiting dialog is dismissed.
                finish();
                dismissWaitingDialog();
            }

            @Override
            public void onError(String code) {
                dismissWaitingDialog();
                ToastUtil.showMessage(code + "");
            }
        });
    }

    private void finishRefresh() {
        // isRefresh becomes true only after the first pull. The initial load from bindView
        // therefore goes through finishLoadMore.
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }
}
