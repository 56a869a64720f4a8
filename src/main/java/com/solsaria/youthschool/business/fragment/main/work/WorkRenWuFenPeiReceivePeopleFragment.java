/*
 * Lets the user tick whole departments or single people and reports how many people are ticked to
 * a listener. deptAndDutyTeacher fills list with departments, each holding its people as child
 * beans. Tapping a department row ticks or unticks it and all its people. Tapping a child view of
 * the row opens that department's people in the second list. Both lists share the same bean
 * objects, so a tick is stored once on the bean and both adapters show it. setNumListener should
 * come before the view is created, because the first load's callback reports a count to
 * onNumListener.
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
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiReceivePeopleActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiReceivePeopleAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiReceivePeopleFromAdapter;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyTeacherListBean;
import com.solsaria.youthschool.databinding.FragmentRenwufenpeiReceivePeopleBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkRenWuFenPeiReceivePeopleFragment extends BaseFragment {
    FragmentRenwufenpeiReceivePeopleBinding viewBinding;
    private WorkRenWuFenPeiReceivePeopleFromAdapter adapter;
    private WorkRenWuFenPeiReceivePeopleAdapter adapterPeople;
    /**
     * Index into list of the department whose people are shown; person clicks and checkAll use it
     * to update that department's tick.
     */
    private int clickPosition;
    public ArrayList<DeptAndDutyTeacherListBean.Data> list = new ArrayList<>();
    /**
     * Holds the same Child objects as the opened department, so ticks made here change the
     * department's data that checkNum counts.
     */
    private List<DeptAndDutyTeacherListBean.Data.Child> listPeople = new ArrayList<>();
    private int type;
    private int deptId;
    private WorkRenWuFenPeiReceivePeopleActivity.OnNumListener onNumListener;
    /**
     * Sent with the request only when it is not empty.
     */
    private ArrayList<Integer> selectedTeaIdList;

    /**
     * type and deptId travel through the arguments and are read back in bindView; a deptId of 0 or
     * less leaves out the department filter.
     */
    public static WorkRenWuFenPeiReceivePeopleFragment newInstance(int type, int deptId) {
        WorkRenWuFenPeiReceivePeopleFragment fragment = new WorkRenWuFenPeiReceivePeopleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("deptId", deptId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Keeps the given list by reference and returns this so the call can be chained after
     * newInstance.
     */
    public WorkRenWuFenPeiReceivePeopleFragment setNumListener(WorkRenWuFenPeiReceivePeopleActivity.OnNumListener onNumListener, ArrayList<Integer> selectedTeaIdList) {
        this.onNumListener = onNumListener;
        this.selectedTeaIdList = selectedTeaIdList;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentRenwufenpeiReceivePeopleBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();

    }

    private void bindView() {
        // Relies on the arguments set by newInstance; a missing key falls back to 0.
        type = getArguments().getInt("type", 0);
        deptId = getArguments().getInt("deptId", 0);
        adapter = new WorkRenWuFenPeiReceivePeopleFromAdapter(R.layout.recycler_work_renwufenpei_receive_people, list);
        viewBinding.recycler.setAdapter(adapter);
        // A department's tick is copied to every one of its people. For example, tapping an
        // unticked department with 3 people ticks it and makes all 3 count.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            DeptAndDutyTeacherListBean.Data data = list.get(position);
            data.isSelect = !data.isSelect;
            adapter.notifyDataSetChanged();
            for (DeptAndDutyTeacherListBean.Data.Child c : data.child) {
                c.isSelect = data.isSelect;
            }
            // adapterPeople is assigned further down in bindView, but this runs only on a user
            // tap, after bindView has finished.
            adapterPeople.notifyDataSetChanged();
            checkNum();
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            clickPosition = position;
            listPeople.clear();
            listPeople.addAll(list.get(position).child);
            adapterPeople.notifyDataSetChanged();
            viewBinding.recycler.setVisibility(View.GONE);
            viewBinding.recyclerPeople.setVisibility(View.VISIBLE);
            viewBinding.tvFrom.setVisibility(View.VISIBLE);
            viewBinding.tvFrom.setText(list.get(position).name);
        });

        adapterPeople = new WorkRenWuFenPeiReceivePeopleAdapter(R.layout.recycler_work_renwufenpei_receive_people, listPeople);
        viewBinding.recyclerPeople.setAdapter(adapterPeople);
        // After a toggle, the department is ticked only if all of its people are ticked. With 2 of
        // 3 ticked it stays unticked, and ticking the third ticks it. An empty people list leaves
        // isAll true.
        adapterPeople.setOnItemClickListener((adapter, view, position) -> {
            DeptAndDutyTeacherListBean.Data.Child bean = listPeople.get(position);
            bean.isSelect = !bean.isSelect;
            adapterPeople.notifyItemChanged(position);
            boolean isAll = true;
            for (DeptAndDutyTeacherListBean.Data.Child c : listPeople) {
                if (!c.isSelect) {
                    isAll = false;
                    break;
                }
            }
            list.get(clickPosition).isSelect = isAll;
            // The lambda parameter named adapter is the people adapter, so this.adapter is needed
            // to refresh the department list.
            this.adapter.notifyDataSetChanged();
            checkNum();
        });

        viewBinding.tvAll.setOnClickListener(v -> {
            viewBinding.recycler.setVisibility(View.VISIBLE);
            viewBinding.recyclerPeople.setVisibility(View.GONE);
        });
        // First load with no name filter and no waiting dialog.
        deptAndDutyTeacher("", false);
    }

    /**
     * Counts ticked people across all departments, not department ticks. For example, 2 ticked in
     * one department plus 1 in another gives 3.
     */
    private void checkNum() {
        int num = 0;
        for (DeptAndDutyTeacherListBean.Data d : list) {
            for (DeptAndDutyTeacherListBean.Data.Child c : d.child) {
                if (c.isSelect) {
                    num++;
                }
            }
        }
        onNumListener.onNum(num);
    }

    public DeptAndDutyTeacherListBean beanData;

    /**
     * The visible list decides the scope. From the department list, every department and person is
     * ticked. From the people list, only the opened department's people are ticked, and that
     * department is marked ticked.
     */
    public void checkAll() {
        if (viewBinding.recycler.getVisibility() == View.VISIBLE) {
            for (DeptAndDutyTeacherListBean.Data d : list) {
                d.isSelect = true;
                for (DeptAndDutyTeacherListBean.Data.Child c : d.child) {
                    c.isSelect = true;
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            for (DeptAndDutyTeacherListBean.Data.Child c : listPeople) {
                c.isSelect = true;
            }
            adapterPeople.notifyDataSetChanged();
            list.get(clickPosition).isSelect = true;
            adapter.notifyDataSetChanged();
        }
        checkNum();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Builds the JSON body. type is always sent; deptIdList, teacherNameOrNum and
     * selectedTeaIdList are sent only when set. The waiting dialog is shown only if isLoading is
     * true, and it is dismissed in both callbacks.
     */
    public void deptAndDutyTeacher(String teacherNameOrNum, boolean isLoading) {
        if (isLoading)
            showWaitingDialog("加载中...", false);
        Map<String, Object> map = new HashMap<>();
        if (deptId > 0) {
            List<Integer> deptIdList = new ArrayList<>();
            deptIdList.add(deptId);
            map.put("deptIdList", deptIdList);
        }
        map.put("type", type);
        if (!TextUtils.isEmpty(teacherNameOrNum)) {
            map.put("teacherNameOrNum", teacherNameOrNum);
        }
        if (CollectionUtils.isNotEmpty(selectedTeaIdList)) {
            map.put("selectedTeaIdList", selectedTeaIdList);
        }
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().deptAndDutyTeacher(jsonObject.toString(), new JsonCallback<DeptAndDutyTeacherListBean>(DeptAndDutyTeacherListBean.class) {
            @Override
            public void onSuccess(DeptAndDutyTeacherListBean entity) {
                beanData = entity;
                dismissWaitingDialog();
                // A successful load replaces all departments and switches back to the department
                // list.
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
                // The count is reset to 0 whatever isSelect values the new beans carry.
                onNumListener.onNum(0);

            }

            @Override
            public void onError(String s) {
                dismissWaitingDialog();
                // On error, the current list and view are left as they were.
                ToastUtil.showMessage("" + s);
            }
        });
    }


}
