/*
 * Shows one internship plan's allocation of guidance teachers to students and, when opened with
 * the submit extra, lets the user edit and submit it. bindView reads the intent extras, wires both
 * row adapters to lists owned here, and loads the plan through planAllocationDetail. That method
 * refills the info rows, the read-only rows and the editable rows from one response. Editable rows
 * are changed by picker screens: a tap stores the row index in addPosition, and onActivityResult
 * writes the picked teacher or students back into that row. onClick checks every row before
 * planAllocationUpdateApp posts the whole list and closes the screen on success.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceWorkDetailAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkPlanAllocationAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkPlanAllocationAddAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyStudentListBean;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyTeacherListBean;
import com.solsaria.youthschool.business.bean.response.PlanAllocationDetailBean;
import com.solsaria.youthschool.databinding.ActivityWorkPlanTeacherDetailBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkPlanTeacherDetailActivity extends BaseActivity{

    ActivityWorkPlanTeacherDetailBinding viewBinding;
    private WorkPlanAllocationAdapter allocationAdapter;
    private WorkPlanAllocationAddAdapter addAdapter;
    /**
     * True puts the screen in edit mode: the editable adapter is shown, the add row and commit
     * button appear, and re1 and re2 are hidden. False shows the read-only list instead.
     */
    private boolean submit;
    private ReplaceWorkDetailAdapter infoAdapter;
    /**
     * Allocation record id from the intent, 0 if absent; it is used to load the detail and is sent
     * back as "id" on submit.
     */
    private int id;
    /**
     * Index into addBeans of the row whose picker was opened last; onActivityResult applies the
     * picker result to this row, so it is set before each picker starts.
     */
    private int addPosition;
    private List<PlanAllocationDetailBean.DataBean.DetailsBean> detailsBeans = new ArrayList<>();
    /**
     * Editable rows; after a load it holds the same DetailsBean objects as detailsBeans, so edits
     * made here also change the beans behind the read-only adapter.
     */
    private List<PlanAllocationDetailBean.DataBean.DetailsBean> addBeans = new ArrayList<>();
    private List<StringBean> infoList = new ArrayList<>();
    /**
     * Last loaded plan data; the row click handlers read planId and deptId from it, so they rely
     * on a load having completed.
     */
    private PlanAllocationDetailBean.DataBean dataBean;
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //检测输入法显示状态，来控制输入框往上跟随移动距离
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityWorkPlanTeacherDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        submit = getIntent().getBooleanExtra("submit",false);
        setTitle(submit?"实习分配":"实习计划");
        id = getIntent().getIntExtra("id",0);

        infoAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail,infoList);
        viewBinding.recyclerInfo.setAdapter(infoAdapter);

        allocationAdapter = new WorkPlanAllocationAdapter(R.layout.recycler_work_plan_allocation,detailsBeans);
        addAdapter = new WorkPlanAllocationAddAdapter(R.layout.recycler_work_plan_allocation_add,addBeans);
        if (submit){
            viewBinding.recycler.setAdapter(addAdapter);
        }else{
            viewBinding.recycler.setAdapter(allocationAdapter);
        }

        viewBinding.llButton.setVisibility(submit?View.VISIBLE:View.GONE);
        viewBinding.llAdd.setVisibility(submit?View.VISIBLE:View.GONE);

        viewBinding.re1.setVisibility(submit?View.GONE:View.VISIBLE);
        viewBinding.re2.setVisibility(submit?View.GONE:View.VISIBLE);

        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.llAdd.setOnClickListener(this);

        viewBinding.btnCommit.setText("提交");



        // In read-only mode btn_look opens the students list for the row's stuIds, with its action
        // button hidden through isShowBt false.
        allocationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_look){
                Intent intent = new Intent(this, WorkPlanTeacherStudentsListActivity.class);
                intent.putIntegerArrayListExtra("stuIds", (ArrayList<Integer>) detailsBeans.get(position).stuIds);
                intent.putExtra("planId",dataBean.planId);
                intent.putExtra("isShowBt",false);
                startActivity(intent);
            }
        });

        addAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.select_teacher:
                    addPosition = position;
                    Intent intent1 = new Intent(this, WorkRenWuFenPeiReceivePeopleSingleActivity.class);
                    // teachers already assigned in other rows, excluded from selection
                    ArrayList<Integer> list = new ArrayList<>();
                    if (CollectionUtils.isNotEmpty(addBeans)){
                        for (int i1 = 0; i1 < addBeans.size(); i1++) {
                            if (addBeans.get(i1).teacherId > 0){
                                list.add(addBeans.get(i1).teacherId);
                            }
                        }
                    }
                    intent1.putExtra("deptId",dataBean.deptId);
                    intent1.putExtra("id",id);
                    intent1.putExtra("filterCounselor",true);
                    intent1.putIntegerArrayListExtra("selectedTeaIdList",list);
                    // The picker's reply is matched in onActivityResult by result code 10086; the
                    // request code 10085 is not checked there.
                    startActivityForResult(intent1,10085);
                    break;
                case R.id.select_student:
                    addPosition = position;
                    Intent intent = new Intent();
                    // A row that already has students opens the editable student list, where a
                    // removal comes back as result 100011. An empty row opens the student picker
                    // for the plan's department, which comes back as result 100010 and replaces
                    // the set.
                    if (CollectionUtils.isNotEmpty(addBeans.get(position).stuIds)){
                        intent.setClass(this, WorkPlanTeacherStudentsListActivity.class);
                        intent.putExtra("planId",dataBean.planId);
                        intent.putExtra("isShowBt",true);
                        intent.putIntegerArrayListExtra("stuIds", (ArrayList<Integer>) addBeans.get(position).stuIds);
                        startActivityForResult(intent,100011);
                    }else{
                        intent.setClass(this, WorkRenWuFenPeiReceiveStudentActivity.class);
                        intent.putExtra("deptId",dataBean.deptId);
                        startActivityForResult(intent,100010);
                    }
                    break;
                case R.id.btn_delete:
                    // Only rows flagged canDelete can be removed; rows added through ll_add always
                    // carry the flag, while loaded rows keep whatever value the response set.
                    if (addBeans.get(position).canDelete){
                        addBeans.remove(position);
                        addAdapter.notifyDataSetChanged();
                    }else {
                        ToastUtil.showMessage("不支持移除");
                    }
                    break;
            }
        });


        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            planAllocationDetail();
        });

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        planAllocationDetail();

    }

    private void planAllocationDetail() {
        ServicePro.get().planAllocationDetail(id, new JsonCallback<PlanAllocationDetailBean>(PlanAllocationDetailBean.class) {
            @Override
            public void onSuccess(PlanAllocationDetailBean planAllocationDetailBean) {
                // All three lists are cleared before filling, so a pull-to-refresh replaces rows
                // rather than appending; dataBean is overwritten even when the response has no
                // data.
                viewBinding.smartRefreshLayout.finishRefresh();
                infoList.clear();
                detailsBeans.clear();
                addBeans.clear();
                dataBean = planAllocationDetailBean.data;
                if (planAllocationDetailBean.data != null){
                    infoList.add(new StringBean("实习计划：",planAllocationDetailBean.data.planName));
                    // Each date string is turned into a timestamp and formatted again, and the two
                    // results are joined as start-end with "-".
                    infoList.add(new StringBean("实习时间：",Utils.stampToDateDay4(""+Utils.dateToTimestamp2(planAllocationDetailBean.data.planStartDate))+"-"+ Utils.stampToDateDay4(""+Utils.dateToTimestamp2(planAllocationDetailBean.data.planEndDate))));
                    infoList.add(new StringBean("学院：",planAllocationDetailBean.data.deptName));
                    // A student count of 0 or below is shown as "-".
                    infoList.add(new StringBean("实习学生数：",planAllocationDetailBean.data.stuCount>0?""+planAllocationDetailBean.data.stuCount:"-"));

                    if (CollectionUtils.isNotEmpty(planAllocationDetailBean.data.details)){
                        detailsBeans.addAll(planAllocationDetailBean.data.details);
                        // Both lists receive the same bean references from details, not copies.
                        addBeans.addAll(planAllocationDetailBean.data.details);
                    }
                }
                infoAdapter.notifyDataSetChanged();
                allocationAdapter.notifyDataSetChanged();
                addAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(""+msg);
            }
        });
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_commit:
                // Rows are checked in order, and the first row missing a teacher (teacherId 0) or
                // students (stuCount 0) stops the submit with a toast. An empty list skips the
                // check and submits with no details.
                if (CollectionUtils.isNotEmpty(addBeans)){
                    for (int i = 0; i < addBeans.size(); i++) {
                        if (addBeans.get(i).teacherId == 0){
                            ToastUtil.showMessage("请选择专业指导老师");
                            return;
                        }
                        if (addBeans.get(i).stuCount == 0){
                            ToastUtil.showMessage("请选择实习学生");
                            return;
                        }
                    }
                }
                planAllocationUpdateApp();
                break;
            case R.id.ll_add:
                // A new row starts with default field values, so it fails the commit check until a
                // teacher and students have been picked for it.
                addBeans.add(new PlanAllocationDetailBean.DataBean.DetailsBean());
                addBeans.get(addBeans.size()-1).canDelete=true;
                addAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void planAllocationUpdateApp() {
        showWaitingDialog("提交中",false);
        try {
            // Request body shape: {"id": id, "planId": p, "details": [{"teacherId": t, "stuList":
            // [ids]}]}. planId is left out if no detail has loaded, and details is left out if
            // there are no rows.
            Map map = new HashMap<String,Object>();
            map.put("id",id);
            if (dataBean!=null){
                map.put("planId",dataBean.planId);
            }
            if (CollectionUtils.isNotEmpty(addBeans)){
                JSONArray jsonArray = new JSONArray();
                for (PlanAllocationDetailBean.DataBean.DetailsBean bean: addBeans){
                    org.json.JSONObject jsonObject = new org.json.JSONObject();
                    jsonObject.put("teacherId",bean.teacherId);
                    JSONArray ids = new JSONArray();
                    // This loop reads stuIds.size(), so every row needs a non-null stuIds list by
                    // the time of submit; the ids are copied one by one into a JSON array.
                    for (int i = 0; i < bean.stuIds.size(); i++) {
                        ids.put(bean.stuIds.get(i));
                    }
                    jsonObject.put("stuList",ids);
                    jsonArray.put(jsonObject);
                }
                map.put("details",jsonArray);
            }

            // JSONObject(Map) turns the map, including the nested JSONArray, into the JSON text
            // that is posted.
            org.json.JSONObject jsonObject = new org.json.JSONObject(map);
            ServicePro.get().planAllocationUpdateApp(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean simpleBean) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("提交成功");
                    // Closing returns to the list screen, which reloads its first page in onResume
                    // when it opened this screen in submit mode.
                    finish();
                }

                @Override
                public void onError(String msg) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage(""+msg);
                }
            });
        } catch (JSONException e) {
            // A JSONException from building the body is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by the result code the child screen sets, not by the request code;
        // a null data intent is ignored.
        if (data != null){
            if (resultCode == 10086){
                DeptAndDutyTeacherListBean bean = (DeptAndDutyTeacherListBean) data.getSerializableExtra("beanData");
                if (bean != null && CollectionUtils.isNotEmpty(bean.data)){
                    Iterator<DeptAndDutyTeacherListBean.Data> iterator1 = bean.data.iterator();
                    while(iterator1.hasNext()){
                        DeptAndDutyTeacherListBean.Data data2 = iterator1.next();
                        // Every selected child in every group is written into the row in turn, so
                        // if several are selected the last one visited wins.
                        for (DeptAndDutyTeacherListBean.Data.Child child:data2.child){
                            if (child.isSelect){
                                addBeans.get(addPosition).teacherId = child.id;
                                addBeans.get(addPosition).teacherName = child.name;
                                addAdapter.notifyItemChanged(addPosition,0);
                            }
                        }
                    }
                }
            }else if (resultCode == 100010){
                List<Integer> list = new ArrayList<>();
                List<DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean> beans = (List<DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean>) data.getSerializableExtra("beanData");
                // The selected student ids replace the row's previous stuIds and stuCount; an
                // empty or missing list leaves the row unchanged. For example, three selected out
                // of five returned gives three ids and stuCount 3.
                if (CollectionUtils.isNotEmpty(beans)){
                    for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean bean:beans){
                        if (bean.isSelect){
                            list.add(bean.id);
                        }
                    }
                    addBeans.get(addPosition).stuIds=list;
                    addBeans.get(addPosition).stuCount=list.size();
                    addAdapter.notifyItemChanged(addPosition,0);
                }
            }else if (resultCode == 100011){
                // a student was removed from the row's list
                int sutId = data.getIntExtra("sutId",0);
                if (sutId > 0){
                    // Integer.valueOf makes this call remove(Object), which deletes the student id
                    // by value; remove(int) would delete by index. stuCount is then recomputed
                    // from the list, so 4 ids minus one gives 3.
                    addBeans.get(addPosition).stuIds.remove(Integer.valueOf(sutId));
                    addBeans.get(addPosition).stuCount=addBeans.get(addPosition).stuIds.size();
                    addAdapter.notifyItemChanged(addPosition,0);
                }
            }
        }
    }
}
