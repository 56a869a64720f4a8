/*
 * Loads one signing task by id and shows it in two lists: a read-only summary of its base info,
 * and a per-region task list that the user splits into sub-tasks before submitting.
 * receiveQiYueDetails fills both lists through setData, which also records deptId and attaches the
 * file fragment. Each region row opens a sub-assignment screen; the row that screen returns
 * replaces the entry at clickPosition. submit walks list2 into nested maps and posts them as JSON.
 * showType picks the mode: 3 hides the buttons and disables editing, 2 posts to updateTask, and
 * any other value posts to assignTask.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiDetailsAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiTwoAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ReceiveQianYueDetailsBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityRenwufenpeiQianyueFenpeiBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 签约任务分配
 * showType 1:分配任务  2:修改任务  3:分配详情(只读)
 */
public class WorkRenWuFenPeiQianYueFenPeiActivity extends BaseActivity {
    ActivityRenwufenpeiQianyueFenpeiBinding viewBinding;
    /**
     * Read from the "id" extra (0 if missing); used both as the load parameter and as "id" in the
     * submitted body.
     */
    private int id;
    /**
     * Defaults to 1 when the extra is absent, so a caller that omits it gets the assign mode.
     */
    private int showType;
    /**
     * Taken from the loaded base info and forwarded to the sub-assignment screen; it stays 0 if
     * baseInfo is null.
     */
    private int deptId;
    /**
     * Filled from the loaded assignment or from the date picker in yyyy-MM-dd form; submit refuses
     * to send while it is empty.
     */
    private String taskDeadline;
    private WorkRenWuFenPeiDetailsAdapter adapter1;
    private WorkRenWuFenPeiTwoAdapter adapter2;
    private List<StringBean> list1 = new ArrayList<>();
    /**
     * Declared with the base type, but every entry is cast to TaskDetailList when a row is opened
     * and on submit. setData and onActivityResult only ever put TaskDetailList objects here.
     */
    private List<RenWuFatherBean> list2 = new ArrayList<>();
    /**
     * Created only in setData, so submit returns silently until the details have loaded.
     */
    private WorkFileFragment fileFragment;
    private TimePickerView timePickerView;
    /**
     * Index of the row whose sub-assignment screen was opened last; onActivityResult writes the
     * returned row back at this index.
     */
    private int clickPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRenwufenpeiQianyueFenpeiBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        id = getIntent().getIntExtra("id", 0);
        showType = getIntent().getIntExtra("showType", 1);
        setTitle(showType == 3 ? "分配详情" : "任务分配");

        adapter1 = new WorkRenWuFenPeiDetailsAdapter(R.layout.recycler_work_renwufenpei_details, list1);
        adapter1.setIsShowLine(true);
        viewBinding.recycler1.setAdapter(adapter1);

        //各地区任务
        adapter2 = new WorkRenWuFenPeiTwoAdapter(4, R.layout.recycler_work_renwufenpei, list2, false, true, (position, pos, text) -> {
            if (text.equals("目标意向企业：")) {
                Intent intent = new Intent(this, WorkRenWuFenPeiYiXiangQiYeListActivity.class);
                intent.putExtra("type", 1);
                intent.putIntegerArrayListExtra("idList", ((ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList) list2.get(position)).interestedCompanyIdList);
                startActivity(intent);
            }
        });
        adapter2.setTypeTwo(showType == 3 ? 3 : 1);
        viewBinding.recycler2.setAdapter(adapter2);
        //分配到人：拆分子任务
        adapter2.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_1) {
                clickPosition = position;
                Intent intent = new Intent(this, WorkRenWuFenPeiQianYueSonFenPeiActivity.class);
                intent.putExtra("taskDetailList", (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList) list2.get(position));
                intent.putExtra("showType", showType);
                intent.putExtra("deptId", deptId);
                startActivityForResult(intent, 10085);
            }
        });

        // In read-only mode the time row and submit button never get listeners, so onClick can
        // reach neither showTimePicker nor submit.
        if (showType == 3) {
            viewBinding.llButton.setVisibility(View.GONE);
            viewBinding.et.setEnabled(false);
        } else {
            viewBinding.llTime.setOnClickListener(this);
            viewBinding.btn2.setOnClickListener(this);
        }
        receiveQiYueDetails();
    }

    private void receiveQiYueDetails() {
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();
        params.put("id", id);
        // A success with null data only closes the dialog and leaves both lists empty. Messages
        // use msg + "" so a null message shows as the text "null" instead of failing.
        ServicePro.get().receiveQiYueDetails(params, new JsonCallback<ReceiveQianYueDetailsBean>(ReceiveQianYueDetailsBean.class) {
            @Override
            public void onSuccess(ReceiveQianYueDetailsBean bean) {
                dismissWaitingDialog();
                if (bean.data != null) {
                    setData(bean.data);
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    private void setData(ReceiveQianYueDetailsBean.Data data) {
        ReceiveQianYueDetailsBean.Data.BaseInfo info = data.baseInfo;
        ReceiveQianYueDetailsBean.Data.AssignInfo assignInfo = data.assignInfo;
        // list1 is rebuilt as five fixed rows. The task type is always "企业签约", and
        // companyTotalCount is turned into text by string concatenation.
        list1.clear();
        if (info != null) {
            deptId = info.deptId;
            int color_222222 = ColorUtils.getColor(R.color.color_222222);
            list1.add(new StringBean(color_222222, color_222222, "任务类型", "企业签约"));
            list1.add(new StringBean(color_222222, color_222222, "签约计划", info.schemeName));
            list1.add(new StringBean(color_222222, color_222222, "任务来源", info.source));
            list1.add(new StringBean(color_222222, color_222222, "任务数量", info.companyTotalCount + ""));
            list1.add(new StringBean(color_222222, color_222222, "任务截止时间", info.taskDeadline));
        }
        adapter1.notifyDataSetChanged();

        // list2 is replaced wholesale from the response, so any sub-assignments held in memory are
        // discarded whenever setData runs.
        list2.clear();
        if (assignInfo != null) {
            // The loaded deadline may be empty or null; the user must then pick one before submit
            // will proceed.
            taskDeadline = assignInfo.taskDeadline;
            viewBinding.tvTime.setText(taskDeadline);
            viewBinding.et.setText(assignInfo.taskDescription);
            if (CollectionUtils.isNotEmpty(assignInfo.taskDetailList)) {
                list2.addAll(assignInfo.taskDetailList);
            }
        }
        adapter2.notifyDataSetChanged();

        // The fragment is read-only when showType is 3, and it starts with assignInfo.fileList, or
        // null when there is no assignment. commitAllowingStateLoss lets the add go through even
        // if the network callback arrives after the activity has saved its state.
        fileFragment = WorkFileFragment.newInstance(0, showType == 3, "支持格式：.doc、docx、pdf、jpg、png、mp4", "请上传.doc、docx、pdf、jpg、png、mp4格式",
                "上传文件", assignInfo == null ? null : assignInfo.fileList, Constants.SUPPORTED_MIME_TYPES_TWO);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_file, fileFragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_time:
                showTimePicker();
                break;
            case R.id.btn_2:
                submit();
                break;
        }
    }

    private void showTimePicker() {
        // The picker is built once and reused. Its type array enables year, month and day only, so
        // the chosen date formats as, for example, 2024-03-05.
        if (timePickerView == null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            timePickerView = new TimePickerBuilder(this, (date, v) -> {
                taskDeadline = format.format(date);
                viewBinding.tvTime.setText(taskDeadline);
            }).setLayoutRes(R.layout.pickerview_custom_time, v -> {
                TextView tvTitle = v.findViewById(R.id.timepick_title);
                tvTitle.setText("任务截止时间");
                // The custom finish button calls returnData, which runs the select callback that
                // sets taskDeadline and the label. Cancel only dismisses and leaves the previous
                // deadline unchanged.
                v.findViewById(R.id.tv_finish).setOnClickListener(view -> {
                    timePickerView.returnData();
                    timePickerView.dismiss();
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(view -> timePickerView.dismiss());
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(false)
                    .build();
        }
        timePickerView.show();
    }

    /**
     * 分配任务 assignTask / 修改任务 updateTask
     * detailList：每个地区的子任务（接收人、任务数量、意向企业）
     */
    private void submit() {
        if (fileFragment == null) {
            return;
        }
        if (TextUtils.isEmpty(taskDeadline)) {
            ToastUtil.showMessage("请选择任务截止时间");
            return;
        }
        List<Map<String, Object>> detailList = new ArrayList<>();
        // Every region row must already have at least one sub-task; the first empty row aborts the
        // whole submit with a toast and nothing is sent. Example: region A has two sub-tasks, each
        // with one user and no companies. It becomes {parentTaskDetailId: A.id, sonTaskList:
        // [{companyTotalCount: n, userIdList: [u1], interestedCompanyIdList: []}, {...}]}.
        for (RenWuFatherBean bean : list2) {
            ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList task = (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList) bean;
            if (CollectionUtils.isEmpty(task.sonTaskList)) {
                ToastUtil.showMessage("请分配任务");
                return;
            }
            List<Map<String, Object>> sonList = new ArrayList<>();
            for (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList son : task.sonTaskList) {
                List<Integer> userIdList = new ArrayList<>();
                for (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.UserList user : son.userList) {
                    userIdList.add(user.id);
                }
                List<Integer> companyIdList = new ArrayList<>();
                // A null interestedCompanyList is sent as an empty id list rather than being
                // omitted.
                if (son.interestedCompanyList != null) {
                    for (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.InterestedCompanyList company : son.interestedCompanyList) {
                        companyIdList.add(company.id);
                    }
                }
                Map<String, Object> sonMap = new HashMap<>();
                sonMap.put("companyTotalCount", son.companyTotalCount);
                sonMap.put("userIdList", userIdList);
                sonMap.put("interestedCompanyIdList", companyIdList);
                sonList.add(sonMap);
            }
            Map<String, Object> detail = new HashMap<>();
            detail.put("parentTaskDetailId", task.id);
            detail.put("sonTaskList", sonList);
            detailList.add(detail);
        }
        // The description is sent as typed, and may be empty. fileList comes from the fragment's
        // current files, and Gson serializes the nested maps and lists as JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("taskDeadline", taskDeadline);
        map.put("taskDescription", viewBinding.et.getText().toString());
        map.put("fileList", fileFragment.getFileBeans());
        map.put("detailList", detailList);

        showWaitingDialog("提交中", false);
        // Both the update and the assign request share this callback. On success it posts 1 under
        // the tag "102", returns result code 10089 to the caller and closes the screen.
        JsonCallback<SimpleBean> callback = new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtils.showShort("分配成功");
                //刷新签约任务分配列表
                EventBus.getDefault().post(1, "102");
                setResult(10089);
                finish();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        };
        // showType 2 updates and everything else assigns; showType 3 never reaches this point
        // because submit has no listener in that mode.
        if (showType == 2) {
            ServicePro.get().updateTask(new Gson().toJson(map), callback);
        } else {
            ServicePro.get().assignTask(new Gson().toJson(map), callback);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //子任务分配完成，替换该地区的任务
        if (resultCode == 10088 && data != null) {
            ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList task = (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList) data.getSerializableExtra("taskDetailList");
            if (task != null) {
                list2.set(clickPosition, task);
                adapter2.notifyItemChanged(clickPosition);
            }
        }
    }
}
