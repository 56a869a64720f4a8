/*
 * Lets the user browse departments and their people and pick one person. Tapping a department
 * copies its people into listPeople and shows them in place of the department list. Tapping a
 * person ticks that person and unticks the previously ticked one. personPos holds the ticked
 * person's index within listPeople, and is recomputed on each open and reset on each load.
 * deptAndDutyTeacher2 loads the data, sending the id, filterCounselor and selected teacher ids
 * given through newInstance and setNumListener. The choice is kept only in the beans' isSelect
 * flags.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiReceivePeopleFromSingleAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiReceivePeopleSingleAdapter;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyTeacherListBean;
import com.solsaria.youthschool.databinding.FragmentRenwufenpeiReceivePeopleBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkRenWuFenPeiReceivePeopleSingleFragment extends BaseFragment {
    FragmentRenwufenpeiReceivePeopleBinding viewBinding;
    private WorkRenWuFenPeiReceivePeopleFromSingleAdapter adapter;
    private WorkRenWuFenPeiReceivePeopleSingleAdapter adapterPeople;
    public ArrayList<DeptAndDutyTeacherListBean.Data> list = new ArrayList<>();
    private List<DeptAndDutyTeacherListBean.Data.Child> listPeople = new ArrayList<>();
    private int type;
    private int deptId;
    private ArrayList<Integer> selectedTeaIdList;
    private int id;
    /**
     * -1 until a department has been opened.
     */
    private int deptPos = -1;
    /**
     * Index within listPeople of the ticked person, or -1 when none is ticked in the opened list.
     */
    private int personPos = -1;
    private boolean filterCounselor;

    public static WorkRenWuFenPeiReceivePeopleSingleFragment newInstance(int type, int deptId, int id) {
        WorkRenWuFenPeiReceivePeopleSingleFragment fragment = new WorkRenWuFenPeiReceivePeopleSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("deptId", deptId);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Despite its name, this only stores the teacher id list and the counselor flag. It should be
     * called before the view is created, because the first load in bindView reads both.
     */
    public WorkRenWuFenPeiReceivePeopleSingleFragment setNumListener(ArrayList<Integer> selectedTeaIdList, boolean filterCounselor) {
        this.selectedTeaIdList = selectedTeaIdList;
        this.filterCounselor = filterCounselor;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentRenwufenpeiReceivePeopleBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();

    }

    private void bindView() {
        // Values come from newInstance's arguments and default to 0 when missing.
        type = getArguments().getInt("type", 0);
        deptId = getArguments().getInt("deptId", 0);
        id = getArguments().getInt("id", 0);
        adapter = new WorkRenWuFenPeiReceivePeopleFromSingleAdapter(R.layout.recycler_work_renwufenpei_receive_people, list);
        viewBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            deptPos = position;
            listPeople.clear();
            listPeople.addAll(list.get(position).child);
            adapterPeople.notifyDataSetChanged();
            viewBinding.recycler.setVisibility(View.GONE);
            viewBinding.recyclerPeople.setVisibility(View.VISIBLE);
            viewBinding.tvFrom.setVisibility(View.VISIBLE);
            viewBinding.tvFrom.setText(list.get(position).name);
            // Opening a department finds the person index again from the opened list, because the
            // earlier one pointed into the previous department's list.
            personPos = -1;
            for (int k = 0; k < listPeople.size(); k++) {
                if (listPeople.get(k).isSelect) {
                    personPos = k;
                    break;
                }
            }
        });

        // Both adapters work on the same bean objects, so a tick made here is visible when the
        // department is opened again.
        adapterPeople = new WorkRenWuFenPeiReceivePeopleSingleAdapter(R.layout.recycler_work_renwufenpei_receive_people, listPeople);
        viewBinding.recyclerPeople.setAdapter(adapterPeople);
        // Single selection: mark the clicked person and clear the previously selected one
        adapterPeople.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Tapping the ticked person again does nothing, so a pick cannot be undone by a second
            // tap. For example, with personPos 2, tapping 0 ticks 0, unticks 2 and sets personPos
            // to 0. Only the opened list is cleared, so a person ticked in another department
            // keeps its tick.
            if (personPos != i && personPos < listPeople.size()) {
                DeptAndDutyTeacherListBean.Data.Child bean = listPeople.get(i);
                bean.isSelect = true;
                if (personPos != -1) {
                    listPeople.get(personPos).isSelect = false;
                    // The payload asks the adapter for a partial rebind of just that row.
                    baseQuickAdapter.notifyItemChanged(personPos, 0);
                }
                personPos = i;
                adapterPeople.notifyItemChanged(personPos, 0);
            }
        });

        // Returns to the department list and hides the header showing the opened department's
        // name.
        viewBinding.tvAll.setOnClickListener(v -> {
            viewBinding.recycler.setVisibility(View.VISIBLE);
            viewBinding.recyclerPeople.setVisibility(View.GONE);
            viewBinding.tvFrom.setVisibility(View.GONE);
        });
        // First load with no name filter and no waiting dialog.
        deptAndDutyTeacher2("", false);
    }

    public DeptAndDutyTeacherListBean beanData;

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Unlike the multi-select load, this always sends deptIdList (even with a deptId of 0), plus
     * id and filterCounselor. teacherNameOrNum and selectedTeaIdList are added only when not
     * empty.
     */
    public void deptAndDutyTeacher2(String teacherNameOrNum, boolean isLoading) {
        if (isLoading)
            showWaitingDialog("加载中...", false);
        Map<String, Object> map = new HashMap<>();
        List<Integer> deptIdList = new ArrayList<>();
        deptIdList.add(deptId);
        map.put("deptIdList", deptIdList);
        map.put("type", type);
        map.put("id", id);
        map.put("filterCounselor", filterCounselor);
        if (!TextUtils.isEmpty(teacherNameOrNum)) {
            map.put("teacherNameOrNum", teacherNameOrNum);
        }
        if (CollectionUtils.isNotEmpty(selectedTeaIdList)) {
            map.put("selectedTeaIdList", selectedTeaIdList);
        }
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().deptAndDutyTeacher2(jsonObject.toString(), new JsonCallback<DeptAndDutyTeacherListBean>(DeptAndDutyTeacherListBean.class) {
            @Override
            public void onSuccess(DeptAndDutyTeacherListBean entity) {
                beanData = entity;
                dismissWaitingDialog();
                // The old index pointed into the previous data, so it is cleared before the list
                // is replaced.
                personPos = -1;
                list.clear();
                if (CollectionUtils.isNotEmpty(entity.data))
                    list.addAll(entity.data);
                // The empty view is set only when the response has no departments.
                if (CollectionUtils.isEmpty(list))
                    adapter.setEmptyView(emptyView("暂无数据"));
                adapter.notifyDataSetChanged();
                viewBinding.recycler.setVisibility(View.VISIBLE);
                viewBinding.recyclerPeople.setVisibility(View.GONE);
                viewBinding.tvFrom.setVisibility(View.GONE);
            }

            @Override
            public void onError(String s) {
                // On error, the current list, view and selection are left as they were.
                dismissWaitingDialog();
                ToastUtil.showMessage("" + s);
            }
        });
    }


}
