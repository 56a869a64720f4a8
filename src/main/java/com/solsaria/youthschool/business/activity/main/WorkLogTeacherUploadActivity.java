/*
 * Collects and submits one work-log record for a task: its recipients, an optional start and end
 * time, text content and optional images. The recipient list either comes fixed from the intent or
 * is built by the user. In the second case a trailing "add" placeholder row opens a picker screen,
 * whose result rebuilds the list. On submit, images are uploaded one after another: for each file
 * a temporary URL is requested, the file is sent there and the returned file name is kept. Only
 * after the last upload succeeds does the record itself get posted, with the file names joined by
 * commas. The fields startTime, endTime, imgUrl and urlList carry state between these steps.
 */
package com.solsaria.youthschool.business.activity.main;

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
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.WorkLogTeacherUploadAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.CommonTempBean;
import com.solsaria.youthschool.business.bean.response.SelectTeachersListBean;
import com.solsaria.youthschool.databinding.ActivityWorkLogTeacherUploadBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.img.MultiSelectBigView;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkLogTeacherUploadActivity extends BaseActivity {

    ActivityWorkLogTeacherUploadBinding viewBinding;

    /**
     * When the user chooses recipients, the last entry is always the placeholder row (userId -1,
     * marked clear). When receiveInfos was supplied, the list holds only those entries.
     */
    private List<SelectTeachersListBean.RowsBean> list = new ArrayList<>();
    /**
     * A non-empty value means the caller fixed the recipients; then the one-recipient check on
     * submit is skipped and no receiveRange is sent.
     */
    private List<SelectTeachersListBean.RowsBean> receiveInfos = new ArrayList<>();
    private WorkLogTeacherUploadAdapter personAdapter;

    public int userType = SPUtils.getInt("user_type", 1);

    private int taskId;
    private String title;

    /**
     * This holds the server file names in upload order, and the record's imgUrl is built from it.
     */
    private List<String> urlList = new ArrayList<>();

    /**
     * Both pickers share this Calendar, so each picker opens at whatever date was last picked in
     * either one.
     */
    private Calendar selectedDate = Calendar.getInstance();
    private Calendar defaultDate = Calendar.getInstance();
    private TimePickerView pvCustomTime;
    int year = defaultDate.get(Calendar.YEAR);
    /**
     * Calendar.MONTH is zero-based, so one is added here and subtracted again wherever the month
     * is passed back to Calendar.set.
     */
    int month = defaultDate.get(Calendar.MONTH) + 1;
    int day = defaultDate.get(Calendar.DATE);

    /**
     * Each time is formatted as "yyyy-MM-dd HH:mm:ss" when picked and stays null until the user
     * picks it.
     */
    private String startTime;
    private String endTime;
    /**
     * This is a comma-joined list of uploaded file names and stays null when no images were
     * uploaded.
     */
    private String imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//Activity整体上移
        viewBinding = ActivityWorkLogTeacherUploadBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    public void bindView() {

        setTitle("工作日志");

        taskId = getIntent().getIntExtra("taskId", 0);
        title = getIntent().getStringExtra("title");
        // The extra may be absent, which leaves this null; the CollectionUtils checks used later
        // treat null as empty.
        receiveInfos = (List<SelectTeachersListBean.RowsBean>) getIntent().getSerializableExtra("receiveInfos");
        viewBinding.tvTitle.setText(title);

        if (CollectionUtils.isNotEmpty(receiveInfos)) {
            list.clear();
            list.addAll(receiveInfos);
        } else {
            // With no fixed recipients, the list starts with only the "add" placeholder row.
            list.add(new SelectTeachersListBean.RowsBean(-1 ,"添加"));
            list.get(list.size() - 1).setClear(true);
        }

        personAdapter = new WorkLogTeacherUploadAdapter(R.layout.recycler_work_log_person, list);
        viewBinding.recycler.setAdapter(personAdapter);

        personAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the placeholder row opens the picker; taps on real recipients do nothing.
            if (list.get(position).isClear()) {
                Intent intent = new Intent(WorkLogTeacherUploadActivity.this, WorkLogReporterAddActivity.class);
                List<SelectTeachersListBean.RowsBean> selectList = new ArrayList<>();
                selectList.addAll(list);
                // remove(int) removes by index, so this drops the trailing placeholder and passes
                // only the real selections to the picker.
                selectList.remove(list.size() - 1);
                intent.putExtra("selectList", (Serializable) selectList);
                // The picker's answer is handled in onActivityResult, which matches on resultCode
                // 1001 and not on this request code.
                startActivityForResult(intent, 1001);
            }
        });

        personAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_clear) {
                list.remove(position);
                personAdapter.notifyDataSetChanged();
            }
        });

        // The clicks go to the onClick override below, which routes by view id.
        viewBinding.startTime.setOnClickListener(this);
        viewBinding.endTime.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.start_time:
                setDate(1).show();
                break;
            case R.id.end_time:
                setDate(2).show();
                break;
            case R.id.btn_commit:
                // A size of 1 with no fixed recipients means only the placeholder is present, so
                // nobody has been chosen.
                if (CollectionUtils.isEmpty(receiveInfos) && CollectionUtils.isNotEmpty(list) && list.size() == 1) {
                    ToastUtil.showMessage("请选择汇报人");
                } else if (TextUtils.isEmpty(viewBinding.etContent.getText().toString())) {
                    ToastUtil.showMessage("请填写工作内容");
                } else {
                    // The dialog opened here is closed on every failure path of the upload chain,
                    // and on the submit outcome.
                    showWaitingDialog("加载中", false);
                    // With images, the record is posted only at the end of the upload chain;
                    // without images it is posted at once, with imgUrl left at its current value.
                    if (CollectionUtils.isNotEmpty(viewBinding.img.getData())) {
                        commonUploads();
                    } else {
                        teacherWorkNoteRecordUpload();
                    }
                }
                break;
        }
    }

    /**
     * The selected paths are turned into Files and the sequential chain starts at index 0; this is
     * reached only when at least one image is selected.
     */
    private void commonUploads() {
        urlList.clear();
        ArrayList<String> uris = viewBinding.img.getData();
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            File file = new File(uris.get(i));
            fileList.add(file);
        }
        commonTempurl(0, fileList);
    }

    /**
     * Each index starts only after the previous upload succeeded, so urlList keeps the file order.
     * For three files, indexes 0 and 1 recurse, and at index 2 the check 2+1==3 triggers the
     * submit. Any failure toasts, closes the dialog and stops the chain.
     */
    private void commonTempurl(int i, List<File> fileList) {
        if (i < fileList.size()) {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("fileName", fileList.get(i).getName());
            JSONObject jsonObject = new JSONObject(paramsMap);
            ServicePro.get().commonTempurl(jsonObject.toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
                @Override
                public void onSuccess(CommonTempBean bean) {
                    if (bean.data != null) {
                        ServicePro.get().commonTempurlFile(bean.data.url, fileList.get(i), new JsonCallback2<SimpleBean>(SimpleBean.class) {
                            @Override
                            public void onSuccess(SimpleBean bean1) {

                                // The stored value is the file name from the temporary-URL
                                // response, not the upload URL.
                                urlList.add(bean.data.fileName);

                                if ((i + 1) == fileList.size()) {
                                    StringBuilder builder = new StringBuilder();
                                    if (CollectionUtils.isNotEmpty(urlList)) {
                                        for (int i1 = 0; i1 < urlList.size(); i1++) {
                                            // Commas go only between names, so "a.jpg" and "b.jpg"
                                            // join as "a.jpg,b.jpg".
                                            if (builder.length() > 0) {
                                                builder.append(",");
                                            }
                                            builder.append(urlList.get(i1));
                                        }
                                    }
                                    imgUrl = builder.toString();

                                    teacherWorkNoteRecordUpload();

                                } else {
                                    commonTempurl((i + 1), fileList);
                                }
                            }

                            @Override
                            public void onError(String message) {
                                ToastUtil.showMessage("" + message);
                                dismissWaitingDialog();
                            }
                        });
                    } else {
                        // A response without data ends the chain here, and no record is posted.
                        ToastUtil.showMessage("上传失败");
                        dismissWaitingDialog();
                    }
                }

                @Override
                public void onError(String message) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage(String.format("%s", message));
                }
            });
        }
    }

    private void teacherWorkNoteRecordUpload() {
        // The opening of this dialog does not depend on whether the upload path already showed
        // one.
        showWaitingDialog("提交中", false);

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("taskId", taskId);
        paramsMap.put("imgUrl", imgUrl);
        paramsMap.put("content", viewBinding.etContent.getText().toString());
        // receiveRange is sent only when the user chose recipients and at least one real entry
        // precedes the placeholder. For example, userIds 7 and 9 followed by the placeholder give
        // "7,9".
        if (CollectionUtils.isEmpty(receiveInfos) && CollectionUtils.isNotEmpty(list) && list.size() > 1) {
            StringBuilder builder = new StringBuilder();
            List<SelectTeachersListBean.RowsBean> selectList = new ArrayList<>();
            selectList.addAll(list);
            // The placeholder is dropped so that its -1 id is never sent.
            selectList.remove(list.size() - 1);
            for (int i = 0; i < selectList.size(); i++) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(selectList.get(i).userId);
            }
            paramsMap.put("receiveRange", builder.toString());
        }
        paramsMap.put("startTime", startTime);
        paramsMap.put("endTime", endTime);
        JSONObject jsonObject = new JSONObject(paramsMap);
        ServicePro.get().teacherWorkNoteRecordUpload(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                ToastUtil.showMessage("提交成功");
                dismissWaitingDialog();
                // The form closes only after a successful post; on error it stays open with its
                // inputs intact.
                finish();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 返回的类型 1:开始时间 2:结束时间
     */
    private TimePickerView setDate(int type) {
        // The picker range runs from the first day of the current month five years back to the
        // same day five years ahead, counted from when the activity was created. The pickers show
        // year, month, day, hour and minute, with no seconds column.
        SimpleDateFormat fomat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat fomat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(year - 5, month - 1, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 5, month - 1, day);

        // The chosen date is written three ways: a minute-precision label, the Date in the view
        // tag, and a second-precision string in startTime or endTime. It is also stored in
        // selectedDate for the next opening.
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            selectedDate.setTime(date);
            if (type == 1) {
                viewBinding.startTime.setText(fomat.format(date));
                viewBinding.startTime.setTag(date);
                startTime = fomat2.format(date);
            } else {
                viewBinding.endTime.setText(fomat.format(date));
                viewBinding.endTime.setTag(date);
                endTime = fomat2.format(date);
            }
        }).setDate(selectedDate)
                .setRangDate(startCalendar, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView tvTitle = v.findViewById(R.id.timepick_title);
                    tvTitle.setText(type == 1 ? "开始时间" : "结束时间");
                    tvFinish.setOnClickListener(view -> {
                        // returnData fires the selection callback above before the dialog closes.
                        // Cancel only closes, so it leaves every stored value unchanged.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(view -> pvCustomTime.dismiss());

                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDividerColor(0xFFE8E8E8)
                .setTextColorCenter(0xFF222222)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        return pvCustomTime;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the image view only when its static mark equals 100;
        // otherwise the image view does not see it.
        switch (MultiSelectBigView.getMark()) {
            case 100:
                viewBinding.img.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
        
        // A picker result replaces the whole list, and the placeholder is appended again so the
        // list keeps its trailing "add" row.
        if (data != null && resultCode == 1001) {
            List<SelectTeachersListBean.RowsBean> selectList = (List<SelectTeachersListBean.RowsBean>) data.getSerializableExtra("selectList");
            list.clear();
            list.addAll(selectList);
            list.add(new SelectTeachersListBean.RowsBean(-1 ,"添加"));
            list.get(list.size() - 1).setClear(true);
            personAdapter.notifyDataSetChanged();
        }
    }

}
