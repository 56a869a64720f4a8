/*
 * Presents a bottom-sheet filter with three lists built from the given term and college data:
 * terms are single-choice, while colleges and grades toggle independently. The grade options come
 * from the currently selected term's gradeList, so picking another term rebuilds the grade list
 * and drops its selections. Selection state lives on the StringBean items themselves, which are
 * shared between the backing lists and the SimpleAdapter instances that draw them. Clear resets
 * every flag, cancel dismisses, and submit gathers the selected term plus the chosen colleges and
 * grades and passes them to OnCloseListener without dismissing.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CollegeListBean;
import com.solsaria.youthschool.business.bean.response.SchoolTermListBean;
import com.solsaria.youthschool.databinding.DialogFilterTeacherDataBinding;

import java.util.ArrayList;
import java.util.List;

public class FilterTeacherDataDialog extends Dialog implements View.OnClickListener {

    DialogFilterTeacherDataBinding viewBinding;

    private SimpleAdapter termAdapter;
    private SimpleAdapter collegeAdapter;
    private SimpleAdapter gradeAdapter;
    private List<StringBean> termList, collegeList,gradeList;
    /**
     * Index of the selected term in termList, or -1 when none is selected; it becomes 0 in
     * initView when any terms exist.
     */
    private int termPos = -1;
    private Context mContext;
    private List<SchoolTermListBean.DataBean> termAllList;
    private List<CollegeListBean.DataBean> collegeAllList;

    private OnCloseListener listener;

    /**
     * The lists are only read when onCreate runs, so changing them after the dialog is created has
     * no effect; either may be null or empty.
     */
    public FilterTeacherDataDialog(@NonNull Context context,List<SchoolTermListBean.DataBean> termAllList, List<CollegeListBean.DataBean> collegeAllList, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.termAllList = termAllList;
        this.collegeAllList = collegeAllList;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = DialogFilterTeacherDataBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // The views are built in onCreate, which runs on first show, and initView must run before
        // setLayout so the adapters exist.
        initView();
        setLayout();
    }

    private void initView() {

        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);

        termList = new ArrayList<>();
        gradeList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(termAllList)){
            for (int i = 0; i < termAllList.size(); i++) {
                termList.add(new StringBean(termAllList.get(i).id, termAllList.get(i).name));
            }
            // The first term is preselected whenever terms exist and its grades seed the grade
            // list; with no terms, termPos stays -1 and the grade list stays empty.
            termPos= 0;
            termList.get(0).setSelect(true);
            if (CollectionUtils.isNotEmpty(termAllList.get(termPos).gradeList)){
                for (int i = 0; i < termAllList.get(termPos).gradeList.size(); i++) {
                    gradeList.add(new StringBean(termAllList.get(termPos).gradeList.get(i).id, termAllList.get(termPos).gradeList.get(i).name));
                }
            }
        }

        collegeList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(collegeAllList)){
            for (int i = 0; i < collegeAllList.size(); i++) {
                collegeList.add(new StringBean(collegeAllList.get(i).id, collegeAllList.get(i).name));
            }
        }

        termAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class,termList);
        viewBinding.recyclerTerm.setAdapter(termAdapter);

        collegeAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class2,collegeList);
        viewBinding.recyclerCollege.setAdapter(collegeAdapter);

        gradeAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class2,gradeList);
        viewBinding.recyclerGrade.setAdapter(gradeAdapter);


        termAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the already selected term does nothing, so a term can only be unselected
            // with Clear. For example, with term 0 selected and a tap on position 2, item 2 is
            // flagged, item 0 is unflagged and redrawn, termPos becomes 2, and the grade list is
            // rebuilt from term 2's grades.
            if (termPos!= position && termPos<termList.size()) {
                termList.get(position).setSelect(true);
                // After Clear, termPos is -1 and there is no previous item to unflag.
                if (termPos!= -1) {
                    termList.get(termPos).setSelect(false);
                    termAdapter.notifyItemChanged(termPos, 0);
                }

                // New StringBean objects replace the old grades, so grade selections from the
                // previous term are lost.
                gradeList.clear();
                termPos = position;
                if (CollectionUtils.isNotEmpty(termAllList.get(position).gradeList)){
                    for (int i = 0; i < termAllList.get(termPos).gradeList.size(); i++) {
                        gradeList.add(new StringBean(termAllList.get(termPos).gradeList.get(i).id, termAllList.get(termPos).gradeList.get(i).name));
                    }
                }
                // The grade count can change, so the whole list is refreshed rather than single
                // items.
                gradeAdapter.notifyDataSetChanged();

                termAdapter.notifyItemChanged(position, 0);
            }
        });

        // A college tap flips only that item, so any number of colleges can be selected.
        collegeAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean isSelected = collegeList.get(position).isSelect();
            collegeList.get(position).setSelect(!isSelected);
            collegeAdapter.notifyItemChanged(position, 0);
        });

        gradeAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean isSelected = gradeList.get(position).isSelect();
            gradeList.get(position).setSelect(!isSelected);
            gradeAdapter.notifyItemChanged(position, 0);
        });
    }

    /**
     * 初始化Dialog布局
     */

    private void setLayout() {
        //设置布局从底部加载
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();

        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {// 取消
            dismiss();
        } else if (id == R.id.clear) {// 清空
            // Clear unflags items but keeps the current grade options, so the grade list still
            // shows the last selected term's grades.
            termPos = -1;
            if (CollectionUtils.isNotEmpty(termList)) {
                for (int i = 0; i < termList.size(); i++) {
                    if (termList.get(i).isSelect()) {
                        termList.get(i).setSelect(false);
                    }
                }
                if (termAdapter != null) {
                    termAdapter.notifyDataSetChanged();
                }
            }
            if (CollectionUtils.isNotEmpty(collegeList)) {
                for (int i = 0; i < collegeList.size(); i++) {
                    if (collegeList.get(i).isSelect()) {
                        collegeList.get(i).setSelect(false);
                    }
                }
                if (collegeAdapter != null) {
                    collegeAdapter.notifyDataSetChanged();
                }
            }

            if (CollectionUtils.isNotEmpty(gradeList)) {
                for (int i = 0; i < gradeList.size(); i++) {
                    if (gradeList.get(i).isSelect()) {
                        gradeList.get(i).setSelect(false);
                    }
                }
                if (gradeAdapter != null) {
                    gradeAdapter.notifyDataSetChanged();
                }
            }
        } else if (id == R.id.submit) {
            // 学段
            int termNum = 0;
            String termStr = "";
            // If more than one term were flagged, the last one wins; with none selected, termNum
            // stays 0 and termStr stays empty.
            if (CollectionUtils.isNotEmpty(termList)) {
                for (int i = 0; i < termList.size(); i++) {
                    if (termList.get(i).isSelect()) {
                        termNum = termList.get(i).getNum1();
                        termStr = termList.get(i).getStr1();
                    }
                }
            }

            // 学院
            List<StringBean> colleges = new ArrayList<>();
            // Colleges and grades are returned as the selected StringBean objects themselves, in
            // list order, and may be empty lists.
            if (CollectionUtils.isNotEmpty(collegeList)) {
                for (int i = 0; i < collegeList.size(); i++) {
                    if (collegeList.get(i).isSelect()) {
                        colleges.add(collegeList.get(i));
                    }
                }
            }

            //班级
            List<StringBean> grades = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(gradeList)) {
                for (int i = 0; i < gradeList.size(); i++) {
                    if (gradeList.get(i).isSelect()) {
                        grades.add(gradeList.get(i));
                    }
                }
            }

            // Without a listener, submit has no effect; with one, the dialog stays open until the
            // listener closes it.
            if (listener != null) {
                listener.onClick(this, termNum, termStr, colleges,grades);
            }
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, int termNum,String termStr, List<StringBean> colleges, List<StringBean> grades);
    }

    /**
     * Renders each StringBean as a chip whose text, background, check icon and text color follow
     * its select flag; both row layouts used must contain tv_term, re_bg and select_img.
     */
    public class SimpleAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

        public SimpleAdapter(int layoutResId, @Nullable List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StringBean item) {

            helper.setText(R.id.tv_term, item.getStr1());
            // 背景
            helper.setBackgroundRes(R.id.re_bg, item.isSelect() ? R.drawable.bg_1bafa2_0d1bafa2_line_4 : R.drawable.bg_efefef_4);

            // 对号
            helper.setGone(R.id.select_img, item.isSelect());

            // 学段标题
            helper.setTextColor(R.id.tv_term, ColorUtils.getColor(item.isSelect() ? R.color.color_1BAFA2 : R.color.color_222222));
        }
    }
}
