/*
 * Loads one company-visit task by id and lets the user split it into assignment groups, each with
 * receivers, companies and a visit count, then sends the groups back as JSON. bindView reads the
 * intent extras, wires both lists and starts detailForYz. When the load succeeds, setData fills
 * the read-only task rows, the editable groups and the file fragment. Tapping a field inside a
 * group records clickPosition and opens a picker for a result. onActivityResult appends the picked
 * items into that same group. submit checks every group and calls the edit endpoint when showType
 * is 2, or the assign endpoint otherwise.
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
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiZouFangSonFenPeiAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyTeacherListBean;
import com.solsaria.youthschool.business.bean.response.ReceiveZouFangDetailsBean;
import com.solsaria.youthschool.business.bean.response.WorkPageListByFilterListBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityRenwufenpeiZoufangFenpeiBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 走访任务分配
 * showType 1:分配任务  2:修改任务  3:分配详情(只读)
 */
public class WorkRenWuFenPeiZouFangFenPeiActivity extends BaseActivity {
    ActivityRenwufenpeiZoufangFenpeiBinding viewBinding;
    /**
     * Task id from the "id" extra, defaulting to 0; the same value is used for the detail request
     * and as "id" in the submitted map.
     */
    private int id;
    private int showType;
    /**
     * Stays null until detailForYz succeeds; the click handlers and submit check it before reading
     * companyIdList or deptId.
     */
    private ReceiveZouFangDetailsBean.Data data;
    /**
     * Starts with the server's deadline in setData and is replaced by the picker; submit refuses
     * to send while it is empty.
     */
    private String taskDeadline;
    private WorkRenWuFenPeiDetailsAdapter adapter1;
    private WorkRenWuFenPeiZouFangSonFenPeiAdapter adapter3;
    private List<StringBean> list1 = new ArrayList<>();
    /**
     * The editable assignment groups, shared by the adapter, the click handlers, onActivityResult
     * and submit.
     */
    private List<ReceiveZouFangDetailsBean.Data.AssignInfoList> list3 = new ArrayList<>();
    private WorkFileFragment fileFragment;
    private TimePickerView timePickerView;
    /**
     * Index of the group whose child view was last tapped; onActivityResult writes the picker
     * result into list3 at this index, so it must be set before any picker is started.
     */
    private int clickPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRenwufenpeiZoufangFenpeiBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        id = getIntent().getIntExtra("id", 0);
        // A missing extra falls back to showType 1, the assign mode.
        showType = getIntent().getIntExtra("showType", 1);
        setTitle(showType == 3 ? "分配详情" : "任务分配");

        adapter1 = new WorkRenWuFenPeiDetailsAdapter(R.layout.recycler_work_renwufenpei_details, list1);
        adapter1.setIsShowLine(true);
        viewBinding.recycler1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            // The row is recognised by its label text, so this string must stay identical to the
            // label that setData adds for the last row.
            if (list1.get(position).getStr1().equals("走访企业名单") && data != null) {
                Intent intent = new Intent(this, WorkRenWuFenPeiYiXiangQiYeListActivity.class);
                intent.putExtra("title", "走访企业名单");
                intent.putExtra("type", 2);
                // Passes every company of the task, not just one group's, to the list screen.
                intent.putIntegerArrayListExtra("idList", data.companyIdList);
                startActivity(intent);
            }
        });

        adapter3 = new WorkRenWuFenPeiZouFangSonFenPeiAdapter(showType, R.layout.recycler_work_renwufenpei_zoufang_son_fenpei, list3, () -> {
        });
        viewBinding.recycler3.setAdapter(adapter3);
        adapter3.setOnItemChildClickListener((adapter, view, position) -> {
            // In detail mode (showType 3) the groups are read-only, so child taps are ignored.
            if (showType == 3) {
                return;
            }
            // Recorded before the switch so the result handler knows which group to update.
            clickPosition = position;
            switch (view.getId()) {
                case R.id.tv_delete:
                    // Removes the whole group at once, including its receivers and companies.
                    list3.remove(position);
                    adapter3.notifyDataSetChanged();
                    break;
                case R.id.rl_user: {
                    Intent send = new Intent(this, WorkRenWuFenPeiReceivePeopleActivity.class);
                    // Collects receiver ids from every group, not only the tapped one; for groups
                    // holding users {1,2} and {3} the picker gets [1,2,3] as already selected.
                    ArrayList<Integer> teaIdList = new ArrayList<>();
                    for (ReceiveZouFangDetailsBean.Data.AssignInfoList info : list3) {
                        if (info.userList != null) {
                            for (ReceiveZouFangDetailsBean.Data.AssignInfoList.UserListBean user : info.userList) {
                                teaIdList.add(user.id);
                            }
                        }
                    }
                    send.putIntegerArrayListExtra("selectedTeaIdList", teaIdList);
                    // Falls back to department 0 if the task details have not loaded.
                    send.putExtra("deptId", data == null ? 0 : data.deptId);
                    // Both pickers use request code 10085; onActivityResult tells them apart by
                    // result code 10086 (receivers) or 10087 (companies).
                    startActivityForResult(send, 10085);
                    break;
                }
                case R.id.rl_company: {
                    Intent send = new Intent(this, WorkRenWuFenPeiZouFangQiYeListActivity.class);
                    send.putExtra("type", 2);
                    send.putExtra("urlType", 2);
                    send.putExtra("isEdit", true);
                    // Companies already placed in any group are sent as notInIdList so the picker
                    // can leave them out.
                    ArrayList<Integer> notInIdList = new ArrayList<>();
                    for (ReceiveZouFangDetailsBean.Data.AssignInfoList info : list3) {
                        if (info.companyList != null) {
                            for (ReceiveZouFangDetailsBean.Data.AssignInfoList.CompanyListBean company : info.companyList) {
                                notInIdList.add(company.id);
                            }
                        }
                    }
                    //任务里的走访企业，去掉已分给别人的
                    send.putIntegerArrayListExtra("idList", data == null ? null : data.companyIdList);
                    // Sent alongside the full task company list from data.companyIdList.
                    send.putIntegerArrayListExtra("notInIdList", notInIdList);
                    startActivityForResult(send, 10085);
                    break;
                }
            }
        });

        // Detail mode hides the add-group row and the submit buttons, disables the description and
        // never wires the click listeners.
        if (showType == 3) {
            viewBinding.llAdd.setVisibility(View.GONE);
            viewBinding.llButton.setVisibility(View.GONE);
            viewBinding.et.setEnabled(false);
        } else {
            viewBinding.llAdd.setOnClickListener(this);
            viewBinding.llTime.setOnClickListener(this);
            viewBinding.btn2.setOnClickListener(this);
        }
        // Data arrives asynchronously; until then both lists stay empty and the file fragment does
        // not exist yet.
        detailForYz();
    }

    private void detailForYz() {
        showWaitingDialog("加载中...", false);
        ServicePro.get().detailForYz(id, new JsonCallback<ReceiveZouFangDetailsBean>(ReceiveZouFangDetailsBean.class) {
            @Override
            public void onSuccess(ReceiveZouFangDetailsBean bean) {
                dismissWaitingDialog();
                // A response with no data closes the dialog but leaves the screen unfilled and
                // data null.
                if (bean.data != null) {
                    data = bean.data;
                    setData();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    private void setData() {
        // Rebuilds the six summary rows; only the last row gets the accent colour as its second
        // colour, marking it as tappable.
        list1.clear();
        int color_222222 = ColorUtils.getColor(R.color.color_222222);
        int color_1BAFA2 = ColorUtils.getColor(R.color.color_1BAFA2);
        list1.add(new StringBean(color_222222, color_222222, "任务类型", "企业走访"));
        list1.add(new StringBean(color_222222, color_222222, "走访计划", data.schemeName));
        list1.add(new StringBean(color_222222, color_222222, "任务来源", data.source));
        // Concatenation turns the numeric count into display text.
        list1.add(new StringBean(color_222222, color_222222, "任务数量", data.visitTaskCount + ""));
        list1.add(new StringBean(color_222222, color_222222, "任务截止时间", data.schemeDeadline));
        list1.add(new StringBean(color_222222, color_1BAFA2, "走访企业名单", "点击查看"));
        adapter1.notifyDataSetChanged();

        taskDeadline = data.taskDeadline;
        viewBinding.tvTime.setText(taskDeadline);
        viewBinding.et.setText(data.taskDesc);

        // With no groups from the server, one empty group is added so the user has a row to fill
        // in.
        list3.clear();
        if (CollectionUtils.isNotEmpty(data.assignInfoList)) {
            list3.addAll(data.assignInfoList);
        } else {
            list3.add(new ReceiveZouFangDetailsBean.Data.AssignInfoList());
        }
        adapter3.notifyDataSetChanged();

        // The fragment is only created here, after loading; its read-only flag follows showType 3,
        // and it is seeded with the task's existing files.
        fileFragment = WorkFileFragment.newInstance(0, showType == 3, "支持格式：.doc、docx、pdf、jpg、png、mp4", "请上传.doc、docx、pdf、jpg、png、mp4格式",
                "上传文件", data.taskFileList, Constants.SUPPORTED_MIME_TYPES_TWO);
        // commitAllowingStateLoss lets the transaction go through even if the response lands after
        // the activity state was saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_file, fileFragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // These cases only fire outside detail mode, because the listeners are attached only then.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_add:
                // A new group starts empty; its lists are created when the first picker result
                // arrives.
                list3.add(new ReceiveZouFangDetailsBean.Data.AssignInfoList());
                adapter3.notifyDataSetChanged();
                break;
            case R.id.ll_time:
                showTimePicker();
                break;
            case R.id.btn_2:
                submit();
                break;
        }
    }

    private void showTimePicker() {
        // The picker is built once and reused; the date format captured by the callback yields
        // text such as "2024-05-31".
        if (timePickerView == null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // This callback runs when returnData is called from the custom finish button, writing
            // both the field and the label; the type flags allow only year, month and day.
            timePickerView = new TimePickerBuilder(this, (date, v) -> {
                taskDeadline = format.format(date);
                viewBinding.tvTime.setText(taskDeadline);
            }).setLayoutRes(R.layout.pickerview_custom_time, v -> {
                TextView tvTitle = v.findViewById(R.id.timepick_title);
                tvTitle.setText("任务截止时间");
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
     * 分配任务 assignTaskZouFang / 修改任务 editAssignInfoZouFang
     * assignInfoList：每组的接收人、走访企业和走访数量
     */
    private void submit() {
        // Before the details load there is nothing to send, and fileFragment does not exist yet,
        // so the tap is ignored.
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(taskDeadline)) {
            ToastUtil.showMessage("请选择任务截止时间");
            return;
        }
        List<Map<String, Object>> assignInfoList = new ArrayList<>();
        // Each group must have at least one receiver and one company; the first group that fails
        // stops the whole submission with a message.
        for (ReceiveZouFangDetailsBean.Data.AssignInfoList info : list3) {
            if (CollectionUtils.isEmpty(info.userList)) {
                ToastUtils.showShort("任务接收人不能为空");
                return;
            }
            if (CollectionUtils.isEmpty(info.companyList)) {
                ToastUtils.showShort("走访企业不能为空");
                return;
            }
            List<Integer> userIdList = new ArrayList<>();
            for (ReceiveZouFangDetailsBean.Data.AssignInfoList.UserListBean user : info.userList) {
                userIdList.add(user.id);
            }
            List<Integer> companyIdList = new ArrayList<>();
            for (ReceiveZouFangDetailsBean.Data.AssignInfoList.CompanyListBean company : info.companyList) {
                companyIdList.add(company.id);
            }
            Map<String, Object> item = new HashMap<>();
            // Sent as stored; after a company pick it equals that group's company count.
            item.put("visitTaskCount", info.visitTaskCount);
            item.put("userIdList", userIdList);
            item.put("companyIdList", companyIdList);
            assignInfoList.add(item);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("taskDeadline", taskDeadline);
        map.put("taskDesc", viewBinding.et.getText().toString());
        // Files come from the fragment, so both uploads and removals made there are included.
        map.put("taskFileList", fileFragment.getFileBeans());
        map.put("assignInfoList", assignInfoList);

        showWaitingDialog("提交中", false);
        JsonCallback<SimpleBean> callback = new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtils.showShort("分配成功");
                //刷新走访任务分配列表
                EventBus.getDefault().post(2, "102");
                // Result code 10091 tells the calling screen that an assignment was saved.
                setResult(10091);
                finish();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        };
        // showType 2 edits an existing assignment; any other reachable mode (1) creates one,
        // because detail mode never shows the button.
        if (showType == 2) {
            ServicePro.get().editAssignInfoZouFang(new Gson().toJson(map), callback);
        } else {
            ServicePro.get().assignTaskZouFang(new Gson().toJson(map), callback);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result without an intent leaves the groups unchanged.
        if (intent == null) {
            return;
        }
        // The target group is the one recorded by the child click handler.
        ReceiveZouFangDetailsBean.Data.AssignInfoList info = list3.get(clickPosition);
        // Created on demand so a freshly added empty group can take appended items.
        if (info.userList == null) info.userList = new ArrayList<>();
        if (info.companyList == null) info.companyList = new ArrayList<>();
        if (resultCode == 10086) {
            //选择的接收人追加到该组
            DeptAndDutyTeacherListBean bean = (DeptAndDutyTeacherListBean) intent.getSerializableExtra("beanData");
            // Flattens department, then teacher, into receivers; picked teachers are appended to
            // the group, not swapped in for the existing ones.
            if (bean != null && CollectionUtils.isNotEmpty(bean.data)) {
                for (DeptAndDutyTeacherListBean.Data data1 : bean.data) {
                    for (DeptAndDutyTeacherListBean.Data.Child child : data1.child) {
                        ReceiveZouFangDetailsBean.Data.AssignInfoList.UserListBean user = new ReceiveZouFangDetailsBean.Data.AssignInfoList.UserListBean();
                        user.id = child.id;
                        user.nickname = child.name;
                        info.userList.add(user);
                    }
                }
                adapter3.notifyDataSetChanged();
            }
        } else if (resultCode == 10087) {
            //选择的走访企业追加到该组，走访数量跟企业数一致
            WorkPageListByFilterListBean bean = (WorkPageListByFilterListBean) intent.getSerializableExtra("beanData");
            if (bean != null && CollectionUtils.isNotEmpty(bean.data)) {
                for (WorkPageListByFilterListBean.Data data1 : bean.data) {
                    ReceiveZouFangDetailsBean.Data.AssignInfoList.CompanyListBean company = new ReceiveZouFangDetailsBean.Data.AssignInfoList.CompanyListBean();
                    company.id = data1.id;
                    company.companyName = data1.companyName;
                    info.companyList.add(company);
                }
                // The visit count follows the company list: a group holding 2 companies that
                // receives 3 more ends with visitTaskCount 5.
                info.visitTaskCount = info.companyList.size();
                adapter3.notifyDataSetChanged();
            }
        }
    }
}
