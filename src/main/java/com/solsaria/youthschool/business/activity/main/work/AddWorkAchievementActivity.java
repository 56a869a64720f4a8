/*
 * Shows either a form for adding an internship achievement or a view of an existing one, chosen by
 * the internshipAchievementId intent extra. For an existing record, bindView hides the commit bar
 * and fetches the detail, which fills the labels and rebuilds the file list; pull-to-refresh
 * fetches it again. For a new record, the plan picker (SelectPlanDialog) and the month picker
 * become active. The commit button checks the month and files, then saveInternshipAchievement
 * posts the plan, month, student id and file list. On success it sends the "refresh_job_activity"
 * event and closes. The plan fields start from SPUtils and change only through the dialog
 * callback, and the month picker's range comes from the current plan dates.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.InternshipAchievementDetailBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityAddWorkAchievementBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class AddWorkAchievementActivity extends BaseActivity {

    ActivityAddWorkAchievementBinding viewBinding;


    //用户类型
    public int userType = SPUtils.getInt("user_type",1);
    /**
     * These plan defaults are read from SPUtils once, when the activity is constructed. planId is
     * 0 when nothing is stored.
     */
    private int  planId = SPUtils.getInt(Constants.PLAN_ID,0);
    private SelectPlanDialog planDialog;
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    private String planStartDate = SPUtils.getString(Constants.PLAN_START_DATE);
    private String planEndDate = SPUtils.getString(Constants.PLAN_END_DATE);
    /**
     * The yyyy-MM month sent to the server. Only the month picker sets it; loading a record's
     * detail sets the month label but not this field.
     */
    private String associatedMonthTime;
    /**
     * Zero means a new record, positive means an existing one is being viewed.
     */
    private int internshipAchievementId;

    private WorkFileFragment fileFragment;
    private TimePickerView pvCustomTime;
    /**
     * Kept across picker instances so that reopening the month picker starts on the last chosen
     * month.
     */
    private Calendar selectedDate = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAddWorkAchievementBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registered before bindView and unregistered in onDestroy, so the two calls must stay
        // paired.
        EventBus.getDefault().register(this);
        bindView();
    }

    public void bindView() {
        setTitle("实习成果");

        // A missing extra gives 0, which selects the new-record mode below.
        internshipAchievementId = getIntent().getIntExtra("internshipAchievementId", 0);
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.selectPlan.setOnClickListener(this);
        viewBinding.selectMonth.setOnClickListener(this);

        viewBinding.selectPlan.setText(planName);
        viewBinding.tvName.setText(SPUtils.getString("username"));
        viewBinding.tvNumber.setText(SPUtils.getString("student_number"));
        // In view mode no file fragment is added here; one appears only once the detail response
        // brings a non-empty file list.
        if (internshipAchievementId > 0){
            internshipAchievementInfo();
            viewBinding.llButton.setVisibility(View.GONE);
            viewBinding.smartRefreshLayout.setEnableRefresh(true);
        } else {
            viewBinding.llButton.setVisibility(View.VISIBLE);
            // A new form starts with an empty, editable file list (null files, isHide false).
            addFragment(null,false);
            viewBinding.smartRefreshLayout.setEnableRefresh(false);
        }
        // Load-more is never used. The refresh listener only fires in view mode, since refresh is
        // disabled for new records.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            internshipAchievementInfo();
        });

    }

    /**
     * Each call replaces the fragment in fl_file, so loading or refreshing several times
     * leaves a single file list.
     */
    private void addFragment(ArrayList<FileBean> fileBeans,boolean isHide) {
        // The last argument limits which file types the fragment accepts, and fileBeans seeds its
        // list, which is null for a new form.
        fileFragment = WorkFileFragment.newInstance(0,isHide,
                "支持格式：.doc、docx、pdf、jpg、png、mp4",
                "请上传.doc、docx、pdf、jpg、png、mp4格式",
                "上传文件",fileBeans, Constants.SUPPORTED_MIME_TYPES_TWO);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_file, fileFragment)
                .commitAllowingStateLoss();
    }


    /**
     * @describe 实习成果详情
     */
    private void internshipAchievementInfo(){
        // The request body is a JSON object holding only internshipAchievementId.
        Map map = new HashMap();
        map.put("internshipAchievementId",internshipAchievementId);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().internshipAchievementInfo(jsonObject.toString(), new JsonCallback<InternshipAchievementDetailBean>(InternshipAchievementDetailBean.class) {
            @Override
            public void onSuccess(InternshipAchievementDetailBean bean) {
                // The refresh spinner is stopped on both success and error, so a failed reload
                // does not leave it spinning.
                viewBinding.smartRefreshLayout.finishRefresh();
                if (bean.data != null){
                    viewBinding.selectPlan.setText(bean.data.planName);
                    viewBinding.selectMonth.setText(bean.data.associatedMonthTime);
                    // Name and number arrive encrypted and are decrypted for display, overwriting
                    // the values shown from SPUtils in bindView.
                    viewBinding.tvName.setText(AESEncryptionUtil.decrypt(bean.data.studentName));
                    viewBinding.tvNumber.setText(AESEncryptionUtil.decrypt(bean.data.studentNumber));
                    // With an empty file list the fragment is not replaced, so the previous list,
                    // or none, stays on screen.
                    if (CollectionUtils.isNotEmpty(bean.data.fileDTOS)) {
                        // The cast requires fileDTOS to be an ArrayList at runtime. isHide true is
                        // passed for the view-mode list.
                        addFragment(((ArrayList<FileBean>) bean.data.fileDTOS),true);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(""+msg);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // bindView registered this activity as the listener for commit, plan and month, so those
        // clicks all arrive here after the base class has handled them.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit:
                // The check reads the month label, not associatedMonthTime. Because the plan
                // callback clears the label, changing plans forces a new month pick before commit.
                if (TextUtils.isEmpty(viewBinding.selectMonth.getText().toString())){
                    ToastUtil.showMessage("请选择关联月份");
                    return;
                }if (CollectionUtils.isEmpty(fileFragment.getFileBeans())){
                    ToastUtil.showMessage("请上传文件");
                    return;
                }
                saveInternshipAchievement();
                break;
            case R.id.select_plan:
                // Both pickers open only for a new record; in view mode these taps do nothing.
                if (internshipAchievementId ==0){
                    showStudyDialog();
                }
                break;
            case R.id.select_month:
                if (internshipAchievementId ==0){
                    setDate().show();
                }

                break;
            default:
                break;
        }
    }
    private void showStudyDialog() {
        // The dialog is built once and reused. Its callback copies all four plan values and clears
        // the month label, since the old month may fall outside the new plan's date range.
        if (planDialog == null) {
            planDialog = new SelectPlanDialog(this, R.style.dialog, (planId, planName, planStartDate, planEndDate) -> {
                AddWorkAchievementActivity.this.planId = planId;
                AddWorkAchievementActivity.this.planName = planName;
                AddWorkAchievementActivity.this.planStartDate = planStartDate;
                AddWorkAchievementActivity.this.planEndDate = planEndDate;
                viewBinding.selectPlan.setText(AddWorkAchievementActivity.this.planName);
                viewBinding.selectMonth.setText(null);
            });
        }
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }

    /**
     * @describe 提交文件 关联月份  实体ID
     */
    private void saveInternshipAchievement(){
        // Both network callbacks dismiss this dialog.
        showWaitingDialog("上传中",false);
        try {
            Map map = new HashMap();
            map.put("planId",planId);
            map.put("associatedMonthTime",associatedMonthTime);
            map.put("studentId", SPUtils.getInt("user_id"));
            // Each file becomes a JSON object with isHidden fixed at 0, and the array is nested
            // under fileList in the request map.
            if (CollectionUtils.isNotEmpty(fileFragment.getFileBeans())){
                JSONArray jsonArray = new JSONArray();
                for (FileBean fileBean : fileFragment.getFileBeans()){
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("fileName",fileBean.fileName);
                    jsonObject1.put("fileSize",fileBean.fileSize);
                    jsonObject1.put("url",fileBean.url);
                    jsonObject1.put("type",fileBean.type);
                    jsonObject1.put("previewUrl",fileBean.previewUrl);
                    jsonObject1.put("isHidden",0);
                    jsonArray.put(jsonObject1);
                }
                map.put("fileList",jsonArray);
            }
            JSONObject jsonObject = new JSONObject(map);
            ServicePro.get().saveInternshipAchievement(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean bean) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("上传成功");
                    // Subscribers listening on the "refresh_job_activity" tag are told to reload
                    // before this screen closes.
                    EventBus.getDefault().post(new MessageBean(),"refresh_job_activity");
                    AddWorkAchievementActivity.this.finish();
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showMessage(msg);
                    dismissWaitingDialog();
                }
            });
        } catch (JSONException e) {
            // JSONObject.put declares JSONException, so it is rethrown here as an unchecked
            // exception.
            throw new RuntimeException(e);
        }



    }


    /**
     * @describe 选择月份
     */
    private TimePickerView setDate(){
        // A picked month is shown as four-digit year, 年, two-digit month and 月, and is stored
        // separately as yyyy-MM for the request.
        SimpleDateFormat formatOne = new SimpleDateFormat("yyyy年MM月");
        SimpleDateFormat formatTwo = new SimpleDateFormat("yyyy-MM");
        Calendar startDate = Calendar.getInstance();
        // The picker is rebuilt on each open, so its range always comes from the plan dates
        // current at that moment, converted through Utils.dateToTimestamp2.
        startDate.setTimeInMillis(Utils.dateToTimestamp2(planStartDate));
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(Utils.dateToTimestamp2(planEndDate));
        // The select callback runs only when returnData is called from the custom Finish button.
        // The type array below shows only the year and month wheels.
        pvCustomTime = new TimePickerBuilder(AddWorkAchievementActivity.this, (date, v) -> {//选中事件回调
            selectedDate.setTime(date);
            viewBinding.selectMonth.setText(formatOne.format(date));
            associatedMonthTime = formatTwo.format(date);
        })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    // The custom layout replaces the default buttons: Finish returns the selected
                    // month and then dismisses, while Cancel only dismisses.
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView timepickTitle = v.findViewById(R.id.timepick_title);
                    timepickTitle.setText("关联月份");
                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    v.findViewById(R.id.tv_cancel).setOnClickListener(v12 -> {
                        pvCustomTime.dismiss();
                    });
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDividerColor(0xFFe8e8e8)
                .setTextColorCenter(0xFF222222)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setItemVisibleCount(5)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        // Returned unshown; the month click handler calls show on it.
        return pvCustomTime;
   }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
    }

}
