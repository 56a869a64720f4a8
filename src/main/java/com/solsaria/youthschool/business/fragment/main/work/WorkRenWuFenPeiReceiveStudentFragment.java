/*
 * Lets the user pick students from a four-level tree held in contentBean, showing one level at a
 * time in one of four RecyclerViews with breadcrumb labels for the way back. The host calls
 * setNumListener before the view is built; onCreateView then inflates once, wires the adapters,
 * and pageListByFilterWork loads the top level. Tapping a row toggles it and all of its
 * descendants, while tapping a row's child view drills into its children. After each toggle
 * checkNum counts the selected leaves and reports the total through the listener. An EventBus
 * message tagged refresh_student_list selects the whole tree, and getCount returns the leaf count
 * on demand.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiReceiveStudentActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiReceiveFromStudentAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyStudentChildBean;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyStudentListBean;
import com.solsaria.youthschool.databinding.FragmentRenwufenpeiReceiveStudentBinding;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WorkRenWuFenPeiReceiveStudentFragment extends BaseFragment {


    /**
     * Created on the first onCreateView and kept afterwards, so a recreated view reuses the same
     * hierarchy and bindView, with its EventBus registration, runs once per fragment instance.
     */
    FragmentRenwufenpeiReceiveStudentBinding viewBinding;


    /**
     * Attaches an empty argument Bundle; the data and listener arrive later through setNumListener
     * rather than through arguments.
     */
    public static WorkRenWuFenPeiReceiveStudentFragment newInstance() {
        WorkRenWuFenPeiReceiveStudentFragment fragment = new WorkRenWuFenPeiReceiveStudentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * One adapter per tree level, from top units down to individual people; each is bound to the
     * matching list field below.
     */
    private WorkRenWuFenPeiReceiveFromStudentAdapter adapterOne;
    private WorkRenWuFenPeiReceiveFromStudentAdapter adapterTwo;
    private WorkRenWuFenPeiReceiveFromStudentAdapter adapterThree;
    private WorkRenWuFenPeiReceiveFromStudentAdapter adapterPerson;

    /**
     * Backing lists for the four levels. They are cleared and refilled, never reassigned, so the
     * instances given to the adapters stay the ones that change. Each holds only beans of its own
     * level, which the click handlers rely on when they cast.
     */
    public ArrayList<DeptAndDutyStudentChildBean> listOne = new ArrayList<>();
    public ArrayList<DeptAndDutyStudentChildBean> listTwo = new ArrayList<>();
    public ArrayList<DeptAndDutyStudentChildBean> listThree = new ArrayList<>();
    public ArrayList<DeptAndDutyStudentChildBean> listPeople = new ArrayList<>();

    /**
     * Root of the tree; its child list becomes listOne. ArrayList.addAll copies references, so
     * selection flags set through the lists also show up here, which getCount depends on.
     */
    public DeptAndDutyStudentListBean.DataBean contentBean;

    private WorkRenWuFenPeiReceiveStudentActivity.OnNumListener onNumListener;

    /**
     * Must run before the view is created: pageListByFilterWork and checkNum call onNumListener
     * without a null check, and the top level is filled from contentBean. Returns this for
     * chaining after newInstance.
     */
    public WorkRenWuFenPeiReceiveStudentFragment setNumListener(WorkRenWuFenPeiReceiveStudentActivity.OnNumListener onNumListener, DeptAndDutyStudentListBean.DataBean contentBean) {
        this.onNumListener = onNumListener;
        this.contentBean = contentBean;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewBinding==null){
            viewBinding= FragmentRenwufenpeiReceiveStudentBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        EventBus.getDefault().register(this);

        // Each adapter gets a distinct int, 1 to 4 in depth order, and the same row layout.
        adapterOne=new WorkRenWuFenPeiReceiveFromStudentAdapter(1, R.layout.recycler_work_renwufenpei_receive_people, listOne);
        viewBinding.recycler1.setAdapter(adapterOne);
        adapterTwo=new WorkRenWuFenPeiReceiveFromStudentAdapter(2, R.layout.recycler_work_renwufenpei_receive_people, listTwo);
        viewBinding.recycler2.setAdapter(adapterTwo);
        adapterThree=new WorkRenWuFenPeiReceiveFromStudentAdapter(3, R.layout.recycler_work_renwufenpei_receive_people, listThree);
        viewBinding.recycler3.setAdapter(adapterThree);
        adapterPerson=new WorkRenWuFenPeiReceiveFromStudentAdapter(4, R.layout.recycler_work_renwufenpei_receive_people, listPeople);
        viewBinding.recyclerPeople.setAdapter(adapterPerson);


        // Tapping a top-level row flips it and pushes the new flag to every descendant, so a unit
        // ends up all-selected or all-cleared together with its whole subtree.
        adapterOne.setOnItemClickListener((adapter, view, position) -> {
            DeptAndDutyStudentListBean.DataBean.ChildBeanXXX bean = (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX) listOne.get(position);
            bean.isSelect = !bean.isSelect;
            for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX chiBean : bean.child) {
                chiBean.isSelect = bean.isSelect;
                for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX cBean : chiBean.child) {
                    cBean.isSelect = bean.isSelect;
                    for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean childBean : cBean.child) {
                        childBean.isSelect = bean.isSelect;
                    }
                }
            }
            adapterOne.notifyDataSetChanged();
            checkNum();
        });
        // The row's child view opens the next level: its children are copied into listTwo, only
        // recycler2 is shown, and tvFrom1 becomes a breadcrumb with the unit name. onePosition
        // records which top row was opened so that level-two toggles can update it.
        adapterOne.setOnItemChildClickListener((adapter, view, position) -> {
            DeptAndDutyStudentListBean.DataBean.ChildBeanXXX bean = (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX) listOne.get(position);
                    onePosition = position;
                    listTwo.clear();
                    listTwo.addAll(bean.child);
                    adapterTwo.notifyDataSetChanged();
                    viewBinding.recycler1.setVisibility(View.GONE);
                    viewBinding.recycler2.setVisibility(View.VISIBLE);
                    viewBinding.recycler3.setVisibility(View.GONE);
                    viewBinding.recyclerPeople.setVisibility(View.GONE);
                    viewBinding.tvFrom1.setVisibility(View.VISIBLE);
                    viewBinding.tvFrom1.setText(bean.name);
        });

        // Toggling a level-two row cascades down as at the top, then recomputes the opened top
        // row: it is selected only when every row in listTwo is selected. For example, with three
        // rows of which two are selected, selecting the third sets the parent, and clearing any
        // one clears it.
        adapterTwo.setOnItemClickListener((adapter, view, position) -> {
            DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX bean = (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX) listTwo.get(position);
            bean.isSelect = !bean.isSelect;
            for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX cBean : bean.child) {
                cBean.isSelect = bean.isSelect;
                for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean childBean : cBean.child) {
                    childBean.isSelect = bean.isSelect;
                }
            }
            adapterTwo.notifyItemChanged(position);
            boolean selectAll=true;
            for (DeptAndDutyStudentChildBean listBean : listTwo) {
                if (!((DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX) listBean).isSelect) {
                    selectAll=false;
                    break;
                }
            }
            ((DeptAndDutyStudentListBean.DataBean.ChildBeanXXX) listOne.get(onePosition)).isSelect=selectAll;
            adapterOne.notifyDataSetChanged();
            checkNum();
        });
        // Drills into level three, recording twoPosition for the parent update and naming the
        // opened row in tvFrom2; tvFrom1 keeps the name set earlier.
        adapterTwo.setOnItemChildClickListener((adapter, view, position) -> {
            DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX bean = (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX) listTwo.get(position);

                    twoPosition = position;
                    listThree.clear();
                    listThree.addAll(bean.child);
                    adapterThree.notifyDataSetChanged();
                    viewBinding.recycler1.setVisibility(View.GONE);
                    viewBinding.recycler2.setVisibility(View.GONE);
                    viewBinding.recycler3.setVisibility(View.VISIBLE);
                    viewBinding.recyclerPeople.setVisibility(View.GONE);
                    viewBinding.tvFrom1.setVisibility(View.VISIBLE);
                    viewBinding.tvFrom2.setVisibility(View.VISIBLE);
                    viewBinding.tvFrom2.setText(bean.name);

        });

        // Same pattern one level lower: cascade to the people, then set the opened level-two row
        // from whether all of listThree is selected. Only that immediate parent is recomputed; the
        // top-level row keeps its flag.
        adapterThree.setOnItemClickListener((adapter, view, position) -> {
            DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX bean = (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX) listThree.get(position);
            bean.isSelect = !bean.isSelect;
            for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean cBean : bean.child) {
                cBean.isSelect = bean.isSelect;
            }
            adapterThree.notifyItemChanged(position);
            boolean selectAll=true;
            for (DeptAndDutyStudentChildBean listBean : listThree) {
                if (!((DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX) listBean).isSelect) {
                    selectAll=false;
                    break;
                }
            }
            ((DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX) listTwo.get(twoPosition)).isSelect=selectAll;
            adapterTwo.notifyDataSetChanged();
            checkNum();
        });
        // Last drill-down: fills listPeople, shows recyclerPeople and all three breadcrumbs, and
        // records threePosition.
        adapterThree.setOnItemChildClickListener((adapter, view, position) -> {
            DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX bean = (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX) listThree.get(position);
            threePosition = position;
                    listPeople.clear();
                    listPeople.addAll(bean.child);
                    adapterPerson.notifyDataSetChanged();
                    viewBinding.recycler1.setVisibility(View.GONE);
                    viewBinding.recycler2.setVisibility(View.GONE);
                    viewBinding.recycler3.setVisibility(View.GONE);
                    viewBinding.recyclerPeople.setVisibility(View.VISIBLE);
                    viewBinding.tvFrom1.setVisibility(View.VISIBLE);
                    viewBinding.tvFrom2.setVisibility(View.VISIBLE);
                    viewBinding.tvFrom3.setVisibility(View.VISIBLE);
                    viewBinding.tvFrom3.setText(bean.name);
        });


        // People are leaves, so there is nothing to cascade; the toggle only feeds back into the
        // opened level-three row through threePosition.
        adapterPerson.setOnItemClickListener((adapter, view, position) -> {
            DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean bean = (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean) listPeople.get(position);
            bean.isSelect = !bean.isSelect;
            adapterPerson.notifyItemChanged(position);
            boolean selectAll=true;
            for (DeptAndDutyStudentChildBean listBean : listPeople) {
                if (!((DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean) listBean).isSelect) {
                    selectAll=false;
                    break;
                }
            }
            ((DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX) listThree.get(threePosition)).isSelect=selectAll;
            adapterThree.notifyDataSetChanged();
            checkNum();
        });

        // The breadcrumb labels step back up: tvAll returns to the top level and hides all crumbs,
        // tvFrom1 returns to level two and hides the deeper crumbs, and tvFrom2 returns to level
        // three. The lists keep their content, so going back shows the same rows as before.
        viewBinding.tvAll.setOnClickListener(view -> {
            viewBinding.recycler1.setVisibility(View.VISIBLE);
            viewBinding.recycler2.setVisibility(View.GONE);
            viewBinding.recycler3.setVisibility(View.GONE);
            viewBinding.recyclerPeople.setVisibility(View.GONE);

            viewBinding.tvFrom1.setVisibility(View.GONE);
            viewBinding.tvFrom2.setVisibility(View.GONE);
            viewBinding.tvFrom3.setVisibility(View.GONE);
        });
        viewBinding.tvFrom1.setOnClickListener(view -> {
            viewBinding.recycler1.setVisibility(View.GONE);
            viewBinding.recycler2.setVisibility(View.VISIBLE);
            viewBinding.recycler3.setVisibility(View.GONE);
            viewBinding.recyclerPeople.setVisibility(View.GONE);

            viewBinding.tvFrom2.setVisibility(View.GONE);
            viewBinding.tvFrom3.setVisibility(View.GONE);
        });
        viewBinding.tvFrom2.setOnClickListener(view -> {
            viewBinding.recycler1.setVisibility(View.GONE);
            viewBinding.recycler2.setVisibility(View.GONE);
            viewBinding.recycler3.setVisibility(View.VISIBLE);
            viewBinding.recyclerPeople.setVisibility(View.GONE);

            viewBinding.tvFrom3.setVisibility(View.GONE);
        });
        // Loads the top level only after the adapters exist, because pageListByFilterWork notifies
        // adapterOne.
        pageListByFilterWork();
    }

    /**
     * Indices into listOne, listTwo and listThree of the rows last drilled into. The child-toggle
     * handlers read them to find the parent to update, so each is meaningful only after the
     * matching drill-down.
     */
    private int onePosition;
    private int twoPosition;
    private int threePosition;

    /**
     * Counts only leaf people with isSelect set, walking every top-level row rather than just the
     * visible level. It then refreshes all four adapters so that parent rows changed by a handler
     * are redrawn. For example, two units holding 3 and 2 selected people report 5, whichever
     * level is open.
     */
    private void checkNum(){
        int num=0;
        if (CollectionUtils.isNotEmpty(listOne)) {
            for (DeptAndDutyStudentChildBean listBean : listOne) {
                for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX childBean : ((DeptAndDutyStudentListBean.DataBean.ChildBeanXXX) listBean).child) {
                    for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX childBeanX : childBean.child) {
                        for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean child : childBeanX.child) {
                            if (child.isSelect){
                                num++;
                            }
                        }
                    }
                }
            }
        }
        if (adapterOne!=null){
            adapterOne.notifyDataSetChanged();
        }
        if (adapterTwo!=null){
            adapterTwo.notifyDataSetChanged();
        }
        if (adapterThree!=null){
            adapterThree.notifyDataSetChanged();
        }
        if (adapterPerson!=null){
            adapterPerson.notifyDataSetChanged();
        }

        onNumListener.onNum(num);
    }

    /**
     * Gives the same leaf count as checkNum but walks contentBean directly and returns 0 when it
     * is null. It neither notifies adapters nor calls the listener.
     */
    public int getCount(){
        int num=0;
        if (contentBean!=null){
            for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX bean : contentBean.child) {
                for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX chiBean : bean.child) {
                    for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX cBean : chiBean.child) {
                        for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean childBean : cBean.child) {
                            if (childBean.isSelect){
                                num++;
                            }
                        }
                    }
                }
            }
        }
        return num;
    }

    /**
     * Sets every flag at every level to true and redraws. It does not call onNumListener, so the
     * reported number changes only on the next toggle or through getCount.
     */
    public void checkAll(){
        if (CollectionUtils.isNotEmpty(listOne)) {
            for (DeptAndDutyStudentChildBean listBean : listOne) {
                DeptAndDutyStudentListBean.DataBean.ChildBeanXXX bean = (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX) listBean;
                bean.isSelect = true;
                for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX chiBean : bean.child) {
                    chiBean.isSelect = true;
                    for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX cBean : chiBean.child) {
                        cBean.isSelect = true;
                        for (DeptAndDutyStudentListBean.DataBean.ChildBeanXXX.ChildBeanXX.ChildBeanX.ChildBean childBean : cBean.child) {
                            childBean.isSelect = true;
                        }
                    }
                }
            }
        }
        if (adapterOne!=null){
            adapterOne.notifyDataSetChanged();
        }
        if (adapterTwo!=null){
            adapterTwo.notifyDataSetChanged();
        }
        if (adapterThree!=null){
            adapterThree.notifyDataSetChanged();
        }
        if (adapterPerson!=null){
            adapterPerson.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Refills the top level from contentBean and shows an empty-state view when there is nothing
     * to list. It then resets the screen to level one with no breadcrumbs and reports 0 selected.
     */
    public void pageListByFilterWork() {
        listOne.clear();
        if (contentBean!=null&&CollectionUtils.isNotEmpty(contentBean.child)){
            listOne.addAll(contentBean.child);
        }
        if (CollectionUtils.isEmpty(listOne)) {
            adapterOne.setEmptyView(emptyView("暂无数据"));
        }
        adapterOne.notifyDataSetChanged();
        viewBinding.recycler1.setVisibility(View.VISIBLE);
        viewBinding.recycler2.setVisibility(View.GONE);
        viewBinding.recycler3.setVisibility(View.GONE);
        viewBinding.recyclerPeople.setVisibility(View.GONE);

        viewBinding.tvFrom1.setVisibility(View.GONE);
        viewBinding.tvFrom2.setVisibility(View.GONE);
        viewBinding.tvFrom3.setVisibility(View.GONE);

        onNumListener.onNum(0);
    }
    /**
     * Runs when an EventBus event with this tag is posted; the message content is ignored and the
     * whole tree is selected.
     */
    @Subscriber(tag = "refresh_student_list")
    private void closeWith(MessageBean messageBean){
        checkAll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
