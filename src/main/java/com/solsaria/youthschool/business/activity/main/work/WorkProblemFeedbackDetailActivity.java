/*
 * Shows one feedback item with its attachments and replies, and lets the user post a reply.
 * bindView reads the id, type and title extras, wires the reply list and pull-to-refresh, and
 * loads the detail; problemDetail fills the header, the attachment fragment and the reply list
 * from the response. The commit button opens a reply dialog that is created once; sending calls
 * problemReply with the item id as backId, and a successful reply reloads the detail so the new
 * entry appears. Which name the header shows and whether the reply button appears depend on type
 * and the stored user_type.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkFeedbackAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.ProblemDetailBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityWorkFroblemFeedbackDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.ProblemReplyDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 *  问题反馈活动详情和回复
 */
public class WorkProblemFeedbackDetailActivity extends BaseActivity {

    ActivityWorkFroblemFeedbackDetailBinding viewBinding;
    private WorkFeedbackAdapter feedbackAdapter;
    /**
     * Reply rows shared with the adapter; cleared and refilled on each load.
     */
    private List<ProblemDetailBean.DataBean.ReplyListBean> feedbackBeans= new ArrayList<>();
    private ProblemReplyDialog replyDialog;
    /**
     * Item id from the intent, used as the detail query id and as backId when replying.
     */
    private int id;
    /**
     * Compared with userType to decide whose name, if any, the header shows.
     */
    private int type;
    private WorkFileFragment fileFragment;
    /**
     * Read once when the activity is created; defaults to 1 when nothing is stored.
     */
    public int userType = SPUtils.getInt("user_type",1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityWorkFroblemFeedbackDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    public void bindView() {
        setTitle("问题回复");
        id =getIntent().getIntExtra("id",0);
        type =getIntent().getIntExtra("type",0);
        feedbackAdapter = new WorkFeedbackAdapter(R.layout.recycler_work_feedback, feedbackBeans);
        viewBinding.recycler.setAdapter(feedbackAdapter);
        // The activity itself handles clicks; onClick reacts to the commit button.
        viewBinding.btnCommit.setOnClickListener(this);

        viewBinding.tvTip.setText(getIntent().getStringExtra("title"));

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            problemDetail();
        });
        // The detail arrives in one response, so only pull-to-refresh is enabled.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        problemDetail();
    }

    /**
     * 问题反馈活动详情
     */
    private void problemDetail() {
        HttpParams paramData = new HttpParams();
        paramData.put("id",id);
        ServicePro.get().problemDetail(paramData, new JsonCallback<ProblemDetailBean>(ProblemDetailBean.class) {
            @Override
            public void onSuccess(ProblemDetailBean objData1) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // Cleared before the null check, so a response without data leaves the reply list
                // empty.
                feedbackBeans.clear();
                if (objData1.data !=null){
                    /*标题*/
                    viewBinding.tvTitle.setText(objData1.data.title);
                    /*内容*/
                    viewBinding.tvContent.setText(objData1.data.description);

                    StringBuilder builder = new StringBuilder();
                    // A name appears only for type 1 with userType 2 (studentName) or type 2 with
                    // userType 1 (teacherName); for example type 1 with userType 1 shows just the
                    // submit time.
                    if ((type == 1 && userType == 2) || (type == 2 && userType == 1)) {
                        /*报名用户名称*/
                        String studentName = type == 1 ? objData1.data.studentName : objData1.data.teacherName;
                        // The name field is decrypted with AESEncryptionUtil before display.
                        builder.append(AESEncryptionUtil.decrypt(studentName));
                    }

                    // The space is added only after a name, giving "name time" or just "time".
                    if (!TextUtils.isEmpty(builder.toString())) {
                        builder.append(" ");
                    }
                    /*上报时间*/
                    builder.append(objData1.data.submitTime);
                    viewBinding.createTime.setText(builder.toString());
                    /*附件list*/
                    if (CollectionUtils.isNotEmpty(objData1.data.fileList)){
                        addFragment((ArrayList)objData1.data.fileList);
                    }
                    // The replies header shows only when at least one reply came back.
                    if (CollectionUtils.isNotEmpty(objData1.data.replyList)){
                        feedbackBeans.addAll(objData1.data.replyList);
                        viewBinding.reReport.setVisibility(View.VISIBLE);
                    }else {
                        viewBinding.reReport.setVisibility(View.GONE);
                    }
                    // userType 2 gets the reply button only when owner is 1; every other userType
                    // always gets it.
                    if (userType == 2){
                        /*回复*/
                        viewBinding.llButton.setVisibility(objData1.data.owner == 1 ? View.VISIBLE : View.GONE);

                    }else {
                        viewBinding.llButton.setVisibility(View.VISIBLE);
                    }
                }

                // Runs even when data is null so the cleared list is redrawn.
                feedbackAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String errMsg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(""+errMsg);
            }
        });

    }

    private void addFragment(ArrayList<FileBean> list) {
        fileFragment = WorkFileFragment.newInstance(0, true, "支持格式：.doc、docx、pdf、jpg、png、mp4", "请上传.doc、docx、pdf、jpg、png、mp4格式", "上传文件", list,Constants.SUPPORTED_MIME_TYPES_TWO);
        // commitAllowingStateLoss lets the replace go through even if the response lands after the
        // activity's state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_file, fileFragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // This local id is the clicked view's id and shadows the item id field.
        int id =view.getId();
        /*回复*/
        if (id==R.id.btn_commit){
            // The dialog is built once and reused; its send callback passes the typed text to
            // problemReply.
            if (replyDialog ==null){
                replyDialog =new ProblemReplyDialog(this);
                replyDialog.setmOnTextSendListener(new ProblemReplyDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        problemReply(msg);
                    }

                    @Override
                    public void dismiss() {

                    }
                });
            }
            replyDialog.show();
        }
    }

    /**
     * 回复
     */
    private void problemReply(String msg) {
        // The waiting dialog is shown with false for its second argument and closed in both
        // callbacks.
        showWaitingDialog("提交中",false);
        // Body is {backId: item id, description: reply text}.
        Map map =new HashMap();
        map.put("backId",id);
        map.put("description",msg);
        JSONObject objData = new JSONObject(map);
        ServicePro.get().problemReply(objData.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean objData1) {
                dismissWaitingDialog();
                ToastUtil.showMessage("回复成功");
                // Reloading the detail puts the new reply into the list.
                problemDetail();
            }

            @Override
            public void onError(String errMsg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(""+errMsg);
            }
        });

    }

}
