/*
 * Shows one internship report screen in two modes, chosen by the "id" extra. With a positive id it
 * loads an existing daily or weekly report from the server and shows it read-only; with id 0 it
 * lets the user write a new one. bindView sets up the mode, onClick routes the commit, plan and
 * date controls, and report or reportMarking turn the form and the attachment lists held by the
 * file, video and marking fragments into JSON for ServicePro. Successful submissions post
 * "refresh_job_activity", and the screen closes itself on "finish_job_activity".
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkMarkingAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.ReportDetailBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.business.fragment.main.work.WorkQiYeLuRuVideoFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityAddWorkReportBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;
import com.solsaria.youthschool.view.dialog.SimpleListDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AddWorkReportActivity extends BaseActivity {
    ActivityAddWorkReportBinding viewBinding;
    private WorkQiYeLuRuVideoFragment videoFragment;
    private WorkFileFragment fileFragment,markFragment;
    /**
     * Read from shared preferences when the activity object is constructed, with 0 as the default;
     * in create mode this is the plan sent with the report unless the plan dialog replaces it.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID, 0);
    private String planName = SPUtils.getString(Constants.PLAN_NAME);
    /**
     * Week selector for weekly reports: 1 is the default and matches the first dialog option, 0
     * the second; it is only sent when reportType is not 1.
     */
    private int weekType = 1;
    private SelectPlanDialog planDialog;
    private SimpleListDialog oneDialog;
    /**
     * Read from preferences with default 1; reportDetail uses 1 to show the plan row and any other
     * value to show the submitter's name and account instead.
     */
    public int userType = SPUtils.getInt("user_type",1);
    /**
     * id comes from the intent and is 0 for a new report; reportType 2 means weekly and anything
     * else is treated as daily, and reportDetail overwrites it with the server's value.
     */
    private int id, reportType;
    /**
     * Same list instance the marking adapter renders, so reportDetail refills it in place and
     * notifies the adapter rather than replacing it.
     */
    private List<ReportDetailBean.DataBean.MarkingListBean> markList = new ArrayList<>();
    private WorkMarkingAdapter markingAdapter;
    /**
     * Only acts together with a positive id: it switches the commit button from submitting a
     * report to submitting a review of it.
     */
    private boolean isMark;
    private TimePickerView pvCustomTime;
    /**
     * Remembers the last picked day so each newly built date picker opens on it; starts at the
     * current time.
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Day string in yyyy-MM-dd form sent with daily reports; set to today in create mode and
     * changed by the date picker.
     */
    private String reportDate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityAddWorkReportBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Paired with the unregister in onDestroy; it lets closeWith receive the
        // "finish_job_activity" event.
        EventBus.getDefault().register(this);
        bindView();
    }

    public void bindView() {
        id = getIntent().getIntExtra("id",0);
        reportType = getIntent().getIntExtra("reportType",1);
        isMark = getIntent().getBooleanExtra("isMark",false);
        // A positive id means an existing report: the detail is fetched now, pull-to-refresh
        // fetches it again, and the content and feedback fields become read-only.
        if (id > 0) {
            reportDetail();
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
                reportDetail();
            });
            viewBinding.editContent.setEnabled(false);
            viewBinding.editContent.setFocusable(false);
            viewBinding.editContent.setFocusableInTouchMode(false);
            viewBinding.editFeedback.setEnabled(false);
            viewBinding.editFeedback.setFocusable(false);
            viewBinding.editFeedback.setFocusableInTouchMode(false);
            // In review mode the commit buttons and the upload area for the review are shown and
            // the existing review list is hidden; otherwise only the review list is visible.
            viewBinding.llButton.setVisibility(isMark ? View.VISIBLE : View.GONE);
            viewBinding.llMarking.setVisibility(isMark ? View.GONE : View.VISIBLE);
            viewBinding.llMarkingUpload.setVisibility(isMark ? View.VISIBLE : View.GONE);
            if(isMark){
                viewBinding.editMarking.setHint("请输入评语，不少于30字");
                // Creates an editable, empty marking fragment whose files reportMarking later
                // sends as the review's fileList.
                addMarkFragment(null,false);
            }
        } else {
            // New report: labels, hint and the date line are chosen from reportType, where 2 means
            // weekly and anything else daily.
            setTitle(getIntent().getStringExtra("title"));
            viewBinding.tvTitle.setText(reportType == 2 ? "周报" : "日报");
            viewBinding.contentTitle.setText(reportType == 2 ? "周报内容" : "日报内容");
            viewBinding.editContent.setHint(reportType == 2 ? "周报不少于300字" : "日报不少于200字");
            viewBinding.tvPlan.setText(planName);
            viewBinding.tvWeekType.setText(reportType == 2 ? "关联周期：本周" : "关联日期：" +  Utils.getDayTime2(System.currentTimeMillis(),"yyyy年MM月dd日"));
            viewBinding.refreshLayout.setEnableRefresh(false);
            // The default date for a daily report is today, so a report submitted without opening
            // the picker is tied to the current day.
            reportDate = Utils.getDayTime2(System.currentTimeMillis(),"yyyy-MM-dd");
            // Both fragments are created editable and empty here; report reads both on submit, so
            // create mode relies on them being set up now.
            addFragment(null,false);
            addVideoFragment(null,false);
            viewBinding.btnDate.setText(reportType == 2 ? "关联周期" : "关联日期");
            viewBinding.llButton.setVisibility(View.VISIBLE);
        }
        // The adapter is built after the mode setup, so a detail response could arrive before it
        // exists; reportDetail checks for null before notifying it.
        markingAdapter = new WorkMarkingAdapter(R.layout.recycler_work_marking, markList);
        viewBinding.recyclerMarking.setAdapter(markingAdapter);
        // The date button is hidden for existing reports, matching the id == 0 check in onClick.
        viewBinding.btnDate.setVisibility(id > 0 ? View.GONE : View.VISIBLE);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.tvPlan.setOnClickListener(this);
        viewBinding.btnDate.setOnClickListener(this);
    }

    /**
     * Replaces whatever fragment sits in the video container, so a later call from reportDetail
     * swaps in a read-only fragment holding the server's list; the 9 is passed straight to the
     * fragment.
     */
    private void addVideoFragment(ArrayList<FileBean>data ,boolean isRead) {
        videoFragment = WorkQiYeLuRuVideoFragment.newInstance(
                isRead,9,data);
        getSupportFragmentManager().beginTransaction().replace(
                R.id.fl_video, videoFragment).commitAllowingStateLoss();
    }

    /**
     * Same replace pattern for the file container; the fragment receives its hint texts, the
     * upload label, the initial list and the accepted MIME types from Constants.
     */
    private void addFragment(ArrayList<FileBean>data ,boolean isRead) {
        fileFragment = WorkFileFragment.newInstance(
                0,
                isRead,
                "支持格式：jpg、pdf、docx、xls、xlsx、zip、rar",
                "请上传jpg、pdf、docx、xls、xlsx、zip、rar格式",
                "上传文件",
                data,
                Constants.SUPPORTED_MIME_TYPES
        );
        getSupportFragmentManager().beginTransaction().replace(
                R.id.fl_file, fileFragment).commitAllowingStateLoss();
    }

    /**
     * Unlike the other two containers, this transaction uses commit rather than
     * commitAllowingStateLoss; it is only called from bindView in review mode.
     */
    private void addMarkFragment(ArrayList<FileBean>data ,boolean isRead) {
        markFragment = WorkFileFragment.newInstance(
                0,
                isRead,
                "支持格式：.rar.zip.doc.docx.pdf.jpg.png",
                "请上传.rar.zip.doc.docx.pdf.jpg.png格式",
                "上传文件",
                data,
                Constants.SUPPORTED_MIME_TYPES_FIVE
        );
        getSupportFragmentManager().beginTransaction().replace(
                R.id.fl_marking, markFragment).commit();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        // Commit only checks that the relevant text is not empty before sending; the minimum
        // lengths named in the hints are not checked here.
        if (viewId == R.id.btn_commit) {
                if(isMark){
                    if(TextUtils.isEmpty(viewBinding.editMarking.getText().toString())){
                        ToastUtil.showMessage("请输入批阅内容");
                        return;
                    }
                    reportMarking();
                }else{
                    if(TextUtils.isEmpty(viewBinding.editContent.getText().toString())){
                        ToastUtil.showMessage("请输入"+viewBinding.contentTitle.getText().toString());
                        return;
                    }
                    report();
                }
        } else if (viewId == R.id.tv_plan) {
            // Plan and date choices only act for a new report; for an existing report the taps are
            // ignored.
            if(id == 0){
                showStudyDialog();
            }
        } else if (viewId == R.id.btn_date) {
                if(id == 0){
                    // Weekly reports choose between this week and last week from a list; daily
                    // reports get a day picker limited to the past week.
                    if(reportType == 2){
                        showOneDialog();
                    }else{
                        setDate().show();
                    }
                }
        }
    }

    /**
     * Fetches the report by id and fills the read-only view; both callbacks finish the
     * pull-to-refresh, so the spinner stops on success and on failure.
     */
    private void reportDetail() {
        ServicePro.get().reportDetail(id, new JsonCallback<ReportDetailBean>(ReportDetailBean.class) {
            @Override
            public void onSuccess(ReportDetailBean bean) {
                viewBinding.refreshLayout.finishRefresh();
                if (bean.data != null) {
                    // The server's type replaces the intent's, so titles and the date line follow
                    // the stored report, not the caller.
                    reportType = bean.data.reportType;
                    setTitle(reportType == 2 ? "实习周报" : "实习日报");
                    viewBinding.tvTitle.setText(userType == 1 ? (reportType == 2 ? "本周周报" : "今日日报") : (reportType == 2 ? "周报" : "日报"));
                    viewBinding.contentTitle.setText(reportType == 2 ? "周报内容" : "日报内容");
                    viewBinding.editContent.setText(bean.data.content);
                    viewBinding.editFeedback.setText(bean.data.feedback);
                    if (userType == 1) {
                        viewBinding.llPerson.setVisibility(View.GONE);
                        viewBinding.llPlan.setVisibility(View.VISIBLE);
                        viewBinding.tvPlan.setText(bean.data.planName);
                    } else {
                        viewBinding.llPerson.setVisibility(View.VISIBLE);
                        viewBinding.llPlan.setVisibility(View.GONE);
                        // Nickname and username arrive encrypted and are decrypted only for
                        // display, shown as "name(account)".
                        viewBinding.tvPerson.setText(String.format("%s(%s)",
                                AESEncryptionUtil.decrypt(bean.data.nickname),
                                AESEncryptionUtil.decrypt(bean.data.username)));
                    }
                    viewBinding.createTime.setVisibility(View.VISIBLE);
                    viewBinding.createTime.setText(String.format("提交时间：%s",  Utils.getDayTime(bean.data.createTime,"yyyy年MM月dd日 HH:mm:ss")));
                    // Weekly reports show a start-to-end range built from reportDate and
                    // reportEndDate, each converted to a timestamp and reformatted; daily reports
                    // show the single reportDate.
                    if(reportType == 2){
                        viewBinding.tvWeekType.setText(String.format("关联周期：%s-%s",
                                Utils.getDayTime2(Utils.dateToTimestamp2(bean.data.reportDate), "yyyy年MM月dd日"),
                                Utils.getDayTime2(Utils.dateToTimestamp2(bean.data.reportEndDate), "yyyy年MM月dd日")));
                    }else {
                        viewBinding.tvWeekType.setText(String.format("关联日期：%s", Utils.getDayTime2(Utils.dateToTimestamp2(bean.data.reportDate), "yyyy年MM月dd日")));
                    }

                    // Attachments are re-added as read-only fragments only when present; an empty
                    // or missing list just hides the section and replaces no fragment.
                    if (CollectionUtils.isNotEmpty(bean.data.fileList)) {
                        addFragment((ArrayList<FileBean>) bean.data.fileList,true);
                        viewBinding.reFile.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.reFile.setVisibility(View.GONE);
                    }

                    if (CollectionUtils.isNotEmpty(bean.data.videoList)) {
                        addVideoFragment((ArrayList<FileBean>) bean.data.videoList,true);
                        viewBinding.reVideo.setVisibility(View.VISIBLE);
                        viewBinding.llVideo.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.reVideo.setVisibility(View.GONE);
                        viewBinding.llVideo.setVisibility(View.GONE);
                    }
                    // The feedback block is hidden entirely when the report has no feedback text.
                    if( TextUtils.isEmpty(bean.data.feedback)){
                        viewBinding.fFeedback.setVisibility(View.GONE);
                        viewBinding.reFeedback.setVisibility(View.GONE);
                    }else{
                        viewBinding.fFeedback.setVisibility(View.VISIBLE);
                        viewBinding.reFeedback.setVisibility(View.VISIBLE);
                    }

                    // Clearing first means a refresh replaces the review list instead of appending
                    // duplicates; an empty result shows the empty-state view.
                    markList.clear();
                    if (CollectionUtils.isNotEmpty(bean.data.markingList)) {
                        markList.addAll(bean.data.markingList);
                        viewBinding.emptyMarking.setVisibility(View.GONE);
                    }else{
                        viewBinding.emptyMarking.setVisibility(View.VISIBLE);
                    }
                    if(markingAdapter != null){markingAdapter.notifyDataSetChanged();}
                }
            }

            @Override
            public void onError(String msg) {
                viewBinding.refreshLayout.finishRefresh();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Builds the create request: planId, reportType, content and feedback always, plus reportDate
     * when reportType is 1 or weekType otherwise, and fileList or videoList only when the
     * fragments hold entries.
     */
    private void report() {
        showWaitingDialog("上传中",false);
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("planId", planId);
            map.put("reportType",reportType);
            // For example, a daily report sends reportType 1 with reportDate in yyyy-MM-dd form
            // and no weekType, while a weekly report with the second option chosen sends
            // reportType 2 and weekType 0.
            if(reportType == 1){
                map.put("reportDate",reportDate);
            }else{
                map.put("weekType",weekType);
            }
            map.put("content",viewBinding.editContent.getText().toString());
            map.put("feedback",viewBinding.editFeedback.getText().toString());
            // Each attachment is copied field by field into its own JSON object, with isHidden
            // always set to 1; an empty list adds no key at all.
            if (CollectionUtils.isNotEmpty(fileFragment.getFileBeans())) {
                JSONArray fileArray = new JSONArray();
                for (FileBean fileBean : fileFragment.getFileBeans()) {
                    JSONObject fileObj = new JSONObject();
                    fileObj.put("fileName", fileBean.fileName);
                    fileObj.put("fileSize", fileBean.fileSize);
                    fileObj.put("url", fileBean.url);
                    fileObj.put("type", fileBean.type);
                    fileObj.put("previewUrl", fileBean.previewUrl);
                    fileObj.put("isHidden", 1);
                    fileArray.put(fileObj);
                }
                map.put("fileList", fileArray);
            }
            if (CollectionUtils.isNotEmpty(videoFragment.getVideo())) {
                JSONArray fileArray = new JSONArray();
                for (FileBean fileBean : videoFragment.getVideo()) {
                    JSONObject fileObj = new JSONObject();
                    fileObj.put("fileName", fileBean.fileName);
                    fileObj.put("fileSize", fileBean.fileSize);
                    fileObj.put("url", fileBean.url);
                    fileObj.put("type", fileBean.type);
                    fileObj.put("previewUrl", fileBean.previewUrl);
                    fileObj.put("isHidden", 1);
                    fileArray.put(fileObj);
                }
                map.put("videoList", fileArray);
            }
            JSONObject jsonObject = new JSONObject(map);
            ServicePro.get().report(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean bean) {
                    dismissWaitingDialog();
                    // On success a confirmation screen opens with a message and title matched to
                    // the report type, and listeners of "refresh_job_activity" are told to reload;
                    // this screen is not finished here.
                    Intent intent = new Intent(AddWorkReportActivity.this, JobUploadSuccessActivity.class);
                    intent.putExtra("msg",(reportType == 2 ?  "周报" : "日报") + "提交成功");
                    intent.putExtra("title",reportType == 2 ?  "实习周报" :"实习日报");
                    intent.putExtra("img",R.mipmap.icon_shenhe_pass);
                    startActivity(intent);
                    EventBus.getDefault().post(new MessageBean(), "refresh_job_activity");
                }

                @Override
                public void onError(String msg) {
                    // On failure the server message is shown and the waiting dialog is closed,
                    // leaving the form filled in for another try.
                    ToastUtil.showMessage(msg);
                    dismissWaitingDialog();
                }
            });
        } catch (JSONException e) {
            // A JSONException from building the objects is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the review: reportId is this report's id, content is the review text, and fileList
     * holds the marking fragment's files when any exist.
     */
    private void reportMarking() {
        showWaitingDialog("上传中",false);
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("reportId", id);
            map.put("content",viewBinding.editMarking.getText().toString());
            if (CollectionUtils.isNotEmpty(markFragment.getFileBeans())) {
                JSONArray fileArray = new JSONArray();
                for (FileBean fileBean : markFragment.getFileBeans()) {
                    JSONObject fileObj = new JSONObject();
                    fileObj.put("fileName", fileBean.fileName);
                    fileObj.put("fileSize", fileBean.fileSize);
                    fileObj.put("url", fileBean.url);
                    fileObj.put("type", fileBean.type);
                    fileObj.put("previewUrl", fileBean.previewUrl);
                    fileObj.put("isHidden", 1);
                    fileArray.put(fileObj);
                }
                map.put("fileList", fileArray);
            }
            JSONObject jsonObject = new JSONObject(map);
            ServicePro.get().reportMarking(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean bean) {
                    // After a successful review the screen closes and listeners of
                    // "refresh_job_activity" are told to reload.
                    dismissWaitingDialog();
                    finish();
                    ToastUtil.showMessage("提交成功");
                    EventBus.getDefault().post(new MessageBean(), "refresh_job_activity");
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showMessage(msg);
                    dismissWaitingDialog();
                }
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The dialog is built once and reused; the callback's id parameter shadows the report id
     * field, so the callback only changes planId, planName and the label.
     */
    private void showStudyDialog() {
        if (planDialog == null) {
            planDialog = new SelectPlanDialog(this, R.style.dialog, (id, name, fbr, title) -> {
                planId = id;
                planName = name;
                viewBinding.tvPlan.setText(planName);
            });
        }
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }
    /**
     * The option list is rebuilt on every call, but only the first call passes it to the dialog,
     * which is then reused; picking an option stores its numeric id in weekType and shows its
     * label.
     */
    private void showOneDialog() {
        List<StringBean>data = new ArrayList<>();
        data.add(new StringBean(1,"本周"));
        data.add(new StringBean(0,"上周"));
        if (oneDialog == null) {
            oneDialog = new SimpleListDialog(this, R.style.dialog, "关联周期",data, (id, title) -> {
                weekType = id;
                viewBinding.tvWeekType.setText("关联周期："+title);
            });
        }
        if (!oneDialog.isShowing()) {
            oneDialog.show();
        }
    }
    /**
     * Builds a new picker on each call and stores it in pvCustomTime, because the custom buttons
     * in its layout call returnData and dismiss through that field.
     */
    private TimePickerView setDate(){
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // The selectable range runs from six days before now up to now, so seven days can be
        // chosen, today included.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_YEAR, -6);
        startDate.setTimeInMillis(startDate.getTimeInMillis());
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(System.currentTimeMillis());
        // The chosen day is kept in selectedDate, shown as a year-month-day label, and stored in
        // yyyy-MM-dd form as reportDate for the request.
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            selectedDate.setTime(date);
            viewBinding.tvWeekType.setText("关联日期：" + formatter1.format(date));
            reportDate = formatter.format(date);
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    //自定义布局中的控件初始化及事件处理
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView timetitle = v.findViewById(R.id.timepick_title);
                    timetitle.setText("关联日期");
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData delivers the current wheel position to the selection
                            // callback above, and then the picker closes.
                            pvCustomTime.returnData();
                            pvCustomTime.dismiss();
                        }
                    });
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Cancel closes the picker without calling the selection callback, so
                            // reportDate keeps its previous value.
                            pvCustomTime.dismiss();
                        }
                    });
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(0xFFe8e8e8)
                .setTextColorCenter(0xFF222222)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setItemVisibleCount(5)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        return pvCustomTime;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscription made in onCreate so the destroyed activity no
        // longer receives events.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Closes this screen when another screen posts "finish_job_activity"; the isFinishing check
     * skips a second finish call.
     */
    @Subscriber(tag = "finish_job_activity")
    private void closeWith(MessageBean msg) {if (!isFinishing()) {finish();}}
}
