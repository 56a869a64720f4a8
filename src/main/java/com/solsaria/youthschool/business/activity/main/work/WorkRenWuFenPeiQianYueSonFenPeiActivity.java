/*
 * Lets the user split one signing task, received through the intent, into sub-tasks that each have
 * receivers, companies and a count, then returns the edited task to the caller. The top list shows
 * only the parent task through adapter2, while adapter3 edits taskDetailList.sonTaskList in place.
 * The adapter, the row-click handler and onActivityResult all change that same list. A row click
 * records clickPosition before opening a picker, and onActivityResult later appends the picked
 * teachers (result 10086) or companies (result 10087) to that row. changCount keeps the total and
 * assignedCount in step, and the submit button checks every sub-task before returning the task
 * with result 10088.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiQianYueSonFenPeiAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiTwoAdapter;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyTeacherListBean;
import com.solsaria.youthschool.business.bean.response.ReceiveQianYueDetailsBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.business.bean.response.WorkPageListByFilterListBean;
import com.solsaria.youthschool.databinding.ActivityRenwufenpeiQianyueSonFenpeiBinding;

import java.util.ArrayList;
import java.util.List;

public class WorkRenWuFenPeiQianYueSonFenPeiActivity extends BaseActivity {
    ActivityRenwufenpeiQianyueSonFenpeiBinding viewBinding;

    /**
     * Defaults to 1 when the intent lacks it. Only 3 changes behaviour here: it hides the add and
     * submit controls and ignores row clicks. It is also passed to adapter3.
     */
    private int showType;// 3:查看
    private int deptId;

    private List<RenWuFatherBean> list2 = new ArrayList<>();
    private WorkRenWuFenPeiTwoAdapter adapter2;

    /**
     * Parent task from the caller, edited in place. The object sent back on submit carries every
     * change to sonTaskList and assignedCount.
     */
    private ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList taskDetailList;

    private WorkRenWuFenPeiQianYueSonFenPeiAdapter adapter3;

    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRenwufenpeiQianyueSonFenpeiBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("任务分配");
        showType = this.getIntent().getIntExtra("showType", 1);
        deptId = this.getIntent().getIntExtra("deptId", 0);
        // This is dereferenced straight after, so callers must supply the "taskDetailList" extra.
        taskDetailList = (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList) this.getIntent().getSerializableExtra("taskDetailList");

        adapter2 = new WorkRenWuFenPeiTwoAdapter(5, R.layout.recycler_work_renwufenpei, list2, false, false, new WorkRenWuFenPeiTwoAdapter.OnClick() {
            @Override
            public void onClick(int position, int viewId, String text) {
                // Only the item whose label is exactly this text opens the company list, seeded
                // with the parent's interestedCompanyIdList.
                if (text.equals("目标意向企业：")) {
                    Intent send = new Intent(WorkRenWuFenPeiQianYueSonFenPeiActivity.this, WorkRenWuFenPeiYiXiangQiYeListActivity.class);
                    send.putIntegerArrayListExtra("idList", taskDetailList.interestedCompanyIdList);
                    startActivity(send);
                }
            }
        });
        viewBinding.recycler2.setAdapter(adapter2);
        // The parent task is the single item of list2.
        list2.add(taskDetailList);
        adapter2.notifyDataSetChanged();

        // When sonTaskList is null or empty, one blank sub-task is seeded so the lower list always
        // has a row to edit. Its lists are created non-null because the receiver click loops over
        // userList without a null check.
        if (CollectionUtils.isEmpty(taskDetailList.sonTaskList)) {
            taskDetailList.sonTaskList = new ArrayList<>();
            ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList sonTaskList = new ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList();
            sonTaskList.userList = new ArrayList<>();
            sonTaskList.interestedCompanyList = new ArrayList<>();

            taskDetailList.sonTaskList.add(sonTaskList);
        }
        adapter3 = new WorkRenWuFenPeiQianYueSonFenPeiAdapter(showType, R.layout.recycler_work_renwufenpei_qianyue_son_fenpei, taskDetailList.sonTaskList, new WorkRenWuFenPeiQianYueSonFenPeiAdapter.OnBack() {
            @Override
            public void onNumChange() {
                changCount();
            }
        });
        viewBinding.recycler3.setAdapter(adapter3);
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // In view mode every row click is ignored, including delete.
                if (showType == 3) {
                    return;
                }

                // Stored so onActivityResult knows which row to fill. A picker result always goes
                // to the row clicked last.
                clickPosition = position;
                ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList sonTaskList = taskDetailList.sonTaskList.get(position);
                switch (view.getId()) {
                    case R.id.tv_delete: {
                        // Deleting can leave zero rows. The submit loop then has nothing to reject
                        // and returns an empty split.
                        taskDetailList.sonTaskList.remove(position);
                        adapter3.notifyDataSetChanged();
                        changCount();
                        break;
                    }
                    case R.id.rl_user: {
                        Intent send = new Intent(WorkRenWuFenPeiQianYueSonFenPeiActivity.this, WorkRenWuFenPeiReceivePeopleActivity.class);
                        // Gathers receivers from every sub-task, not just the clicked one. For
                        // example, rows holding users {3,5} and {7} send [3,5,7] as already
                        // selected.
                        ArrayList<Integer> teaIdList = new ArrayList<>();
                        for (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList taskList : taskDetailList.sonTaskList) {
                            for (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.UserList userList : taskList.userList) {
                                teaIdList.add(userList.id);
                            }
                        }
                        send.putIntegerArrayListExtra("selectedTeaIdList", teaIdList);
                        send.putExtra("deptId", deptId);
                        // Both pickers use request code 10085, and onActivityResult tells them
                        // apart only by result code.
                        startActivityForResult(send, 10085);
                        break;
                    }
                    case R.id.rl_company: {
                        Intent send = new Intent(WorkRenWuFenPeiQianYueSonFenPeiActivity.this, WorkRenWuFenPeiZouFangQiYeListActivity.class);
                        send.putExtra("type", 1);
                        send.putExtra("isEdit", true);//是否可编辑
                        ArrayList<Integer> idList = new ArrayList<>();
                        // Companies already placed in any sub-task become notInIdList, and rows
                        // whose company list is null are skipped.
                        for (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList taskList : taskDetailList.sonTaskList) {
                            if (taskList.interestedCompanyList != null) {
                                for (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.InterestedCompanyList list : taskList.interestedCompanyList) {
                                    idList.add(list.id);
                                }
                            }
                        }
                        // The parent's company ids go out as idList, alongside the sub-task
                        // exclusions.
                        send.putIntegerArrayListExtra("idList", taskDetailList.interestedCompanyIdList);//总父任务回显过来的
                        send.putIntegerArrayListExtra("notInIdList", idList);//子任务回显过来的
                        startActivityForResult(send, 10085);
                        break;
                    }
                }
            }
        });

        changCount();

        viewBinding.llAdd.setOnClickListener(this);
        viewBinding.btn2.setOnClickListener(this);

        if (showType == 3) {
            viewBinding.llAdd.setVisibility(View.GONE);
            viewBinding.llButton.setVisibility(View.GONE);
        }

    }

    /**
     * 计算数量
     */
    private void changCount(){
        // Sums companyTotalCount over all rows. For example, rows with 4, 0 and 6 show 10 and
        // store assignedCount = 10.
        int count = 0;
        for (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList list : taskDetailList.sonTaskList) {
            count += list.companyTotalCount;
        }
        viewBinding.tvCount.setText(count+"");
        taskDetailList.assignedCount = count;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_2) { // 立即分配
            // Stops at the first failing row, checking receivers before count. A row with users
            // but a count of 0 shows the second toast and nothing is returned.
            for (ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList sonTaskList : taskDetailList.sonTaskList) {
                if (CollectionUtils.isEmpty(sonTaskList.userList)) {
                    ToastUtils.showShort("任务接收人不能为空");
                    return;
                }
                if (sonTaskList.companyTotalCount == 0) {
                    ToastUtils.showShort("任务数量不能为空");
                    return;
                }
            }

            Intent send = new Intent();
            // The task goes back under the same extra name it arrived with.
            send.putExtra("taskDetailList", taskDetailList);
            setResult(10088, send);
            finish();


        } else if (id == R.id.ll_add) { // 添加
            // A new row is set up the same way as the seeded one in bindView, so both of its lists
            // start empty and non-null.
            ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList sonTaskList = new ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList();
            sonTaskList.userList = new ArrayList<>();
            sonTaskList.interestedCompanyList = new ArrayList<>();

            taskDetailList.sonTaskList.add(sonTaskList);
            adapter3.notifyDataSetChanged();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private int clickPosition;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; the result code alone chooses which list to fill.
        if (resultCode == 10086 && data != null) {
            DeptAndDutyTeacherListBean bean = (DeptAndDutyTeacherListBean) data.getSerializableExtra("beanData");
            if (bean != null && CollectionUtils.isNotEmpty(bean.data)) {

                // Picked teachers are appended to this row's existing receivers rather than
                // replacing them.
                List<ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.UserList> userList = taskDetailList.sonTaskList.get(clickPosition).userList;

                for (DeptAndDutyTeacherListBean.Data data1 : bean.data) {
                    // Every child of every returned group becomes a receiver. The people screen
                    // sends one group that holds all checked teachers.
                    for (DeptAndDutyTeacherListBean.Data.Child child : data1.child) {
                        ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.UserList user = new ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.UserList();
                        user.id = child.id;
                        user.nickname = child.name;
                        userList.add(user);
                    }
                }
                adapter3.notifyDataSetChanged();
            }
        } else if (resultCode == 10087 && data != null) {
            WorkPageListByFilterListBean bean = (WorkPageListByFilterListBean) data.getSerializableExtra("beanData");
            if (bean != null && CollectionUtils.isNotEmpty(bean.data)) {
                ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList clickedSonTask = taskDetailList.sonTaskList.get(clickPosition);
                // Sub-tasks loaded from the caller may have a null company list, so it is created
                // here before appending.
                if (clickedSonTask.interestedCompanyList == null) {
                    clickedSonTask.interestedCompanyList = new ArrayList<>();
                }
                List<ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.InterestedCompanyList> interestedCompanyList = clickedSonTask.interestedCompanyList;
                for (WorkPageListByFilterListBean.Data data1 : bean.data) {
                    ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.InterestedCompanyList company = new ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.InterestedCompanyList();
                    company.id = data1.id;
                    company.companyName = data1.companyName;
                    interestedCompanyList.add(company);
                }
                adapter3.notifyDataSetChanged();
            }
        }
    }
}
