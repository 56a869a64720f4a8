/*
 * Shows a bottom filter sheet with up to four single-choice grids, and the constructors decide
 * which of them are visible. Lists zero and three are built locally in initView. The department
 * and grade lists are filled later, when the jobCommonClassList request sent from initView
 * succeeds. Each grid keeps its choice in a position field that the item click listeners,
 * handleClear and handleSubmit read or write, and each bean's select flag mirrors that position so
 * SimpleAdapter can draw the highlight. Submit reads the chosen num1 and str1 of all four lists,
 * hands all eight values to OnFilterSubmitListener and dismisses.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.CommonClassListBean;
import com.solsaria.youthschool.databinding.DialogReservationFilterDataOneBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JobDeptGradeSexDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private DialogReservationFilterDataOneBinding viewBinding;
    private OnFilterSubmitListener listener;
    private SimpleAdapter typeZeroAdapter;
    private SimpleAdapter typeOneAdapter;
    private SimpleAdapter typeTwoAdapter;
    private SimpleAdapter typeThreeAdapter;

    /**
     * Option lists backing the grids. The adapters are built on these same list objects, so
     * changing a list and then calling a notify method is what makes a grid redraw.
     */
    private List<StringBean> typeZeroList = new ArrayList<>();
    private List<StringBean> typeOneList = new ArrayList<>();
    /**
     * Index of the chosen item in the matching list. 0 points at the leading value-0 entry, which
     * is also where handleClear puts it back.
     */
    private int typeZeroPos = 0;
    private int typeOnePos = 0;
    private List<StringBean> typeTwoList = new ArrayList<>();
    private List<StringBean> typeThreeList = new ArrayList<>();
    private int typeTwoPos = 0;
    private int typeThreePos = 0;
    /**
     * Visibility switches for the four sections. The five-argument constructor leaves showOne and
     * showTwo at their default of true.
     */
    private boolean showZero;
    private boolean showOne = true;
    private boolean showTwo = true;
    private boolean showThree;

    /**
     * Keeps sections one and two visible and lets the caller toggle sections zero and three.
     */
    public JobDeptGradeSexDialog(Context context, int themeResId, boolean showZero, boolean showThree, OnFilterSubmitListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.showZero = showZero;
        this.showThree = showThree;
        this.listener = listener;
    }

    /**
     * Lets the caller toggle all four sections independently.
     */
    public JobDeptGradeSexDialog(Context context, int themeResId, boolean showZero, boolean showOne, boolean showTwo, boolean showThree, OnFilterSubmitListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.showZero = showZero;
        this.showOne = showOne;
        this.showTwo = showTwo;
        this.showThree = showThree;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is inflated in onCreate rather than in a constructor, so initView and setLayout
        // run only when the dialog is first created.
        viewBinding = DialogReservationFilterDataOneBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);

        viewBinding.titleZero.setText("顶岗类型");
        viewBinding.titleOne.setText("学院");
        viewBinding.titleTwo.setText("年级");
        viewBinding.titleThree.setText("就业意向");

        // Hiding a section only sets its title and grid to GONE. Its list and position still exist
        // and are still reported on submit.
        viewBinding.titleZero.setVisibility(showZero ? View.VISIBLE : View.GONE);
        viewBinding.recyclerZero.setVisibility(showZero ? View.VISIBLE : View.GONE);
        viewBinding.titleOne.setVisibility(showOne ? View.VISIBLE : View.GONE);
        viewBinding.recyclerOne.setVisibility(showOne ? View.VISIBLE : View.GONE);
        viewBinding.titleTwo.setVisibility(showTwo ? View.VISIBLE : View.GONE);
        viewBinding.recyclerTwo.setVisibility(showTwo ? View.VISIBLE : View.GONE);
        viewBinding.titleThree.setVisibility(showThree ? View.VISIBLE : View.GONE);
        viewBinding.recyclerThree.setVisibility(showThree ? View.VISIBLE : View.GONE);

        // The list is cleared before refilling so it holds exactly these entries if onCreate runs
        // again on this instance. The stored position is then marked selected again.
        typeZeroList.clear();
        typeZeroList.add(new StringBean(0, "全部"));
        // Codes here are not in index order (0, 2, 1), so a position must not be treated as equal
        // to its code.
        typeZeroList.add(new StringBean(2, "新单位"));
        typeZeroList.add(new StringBean(1, "原单位"));
        // typeZeroPos is 0 on a fresh dialog, so the first entry is flagged before the adapter
        // binds.
        typeZeroList.get(typeZeroPos).setSelect(true);

        typeThreeList.clear();
        typeThreeList.add(new StringBean(0, "全部"));
        typeThreeList.add(new StringBean(1, "原实习单位"));
        typeThreeList.add(new StringBean(2, "自主择业"));
        typeThreeList.add(new StringBean(3, "升学"));
        typeThreeList.add(new StringBean(4, "当兵/入伍"));
        typeThreeList.get(typeThreePos).setSelect(true);

        typeZeroAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeZeroList);
        viewBinding.recyclerZero.setAdapter(typeZeroAdapter);
        typeOneAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeOneList);
        viewBinding.recyclerOne.setAdapter(typeOneAdapter);
        typeTwoAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeTwoList);
        viewBinding.recyclerTwo.setAdapter(typeTwoAdapter);
        typeThreeAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeThreeList);
        viewBinding.recyclerThree.setAdapter(typeThreeAdapter);
        // Only the fourth grid gets a layout manager in code here, a three-column grid.
        viewBinding.recyclerThree.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Single-choice rule: when the tapped position differs from the stored one, the old item
        // is unflagged and redrawn, then the new item is flagged, stored and redrawn. Tapping the
        // current choice does nothing. For example, with typeZeroPos 0, tapping index 2 clears
        // item 0, selects item 2 and sets typeZeroPos to 2.
        typeZeroAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeZeroPos != position) {
                if (typeZeroPos != -1) {
                    typeZeroList.get(typeZeroPos).setSelect(false);
                    typeZeroAdapter.notifyItemChanged(typeZeroPos);
                }
                typeZeroList.get(position).setSelect(true);
                typeZeroPos = position;
                typeZeroAdapter.notifyItemChanged(typeZeroPos);
            }
        });
        // Same single-choice rule for the deptList-backed grid, which has items only after
        // commonClassList succeeds.
        typeOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeOnePos != position) {
                if (typeOnePos != -1) {
                    typeOneList.get(typeOnePos).setSelect(false);
                    typeOneAdapter.notifyItemChanged(typeOnePos);
                }
                typeOneList.get(position).setSelect(true);
                typeOnePos = position;
                typeOneAdapter.notifyItemChanged(typeOnePos);
            }
        });
        typeTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeTwoPos != position) {
                if (typeTwoPos != -1) {
                    typeTwoList.get(typeTwoPos).setSelect(false);
                    typeTwoAdapter.notifyItemChanged(typeTwoPos);
                }
                typeTwoList.get(position).setSelect(true);
                typeTwoPos = position;
                typeTwoAdapter.notifyItemChanged(typeTwoPos);
            }
        });
        typeThreeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeThreePos != position) {
                if (typeThreePos != -1) {
                    typeThreeList.get(typeThreePos).setSelect(false);
                    typeThreeAdapter.notifyItemChanged(typeThreePos);
                }
                typeThreeList.get(position).setSelect(true);
                typeThreePos = position;
                typeThreeAdapter.notifyItemChanged(typeThreePos);
            }
        });

        // Called last, after the adapters and click listeners exist, because onSuccess notifies
        // typeOneAdapter and typeTwoAdapter.
        commonClassList();
    }

    private void commonClassList() {
        Map<String, Object> map = new HashMap<>();
        // The request body is the JSON text {"roleId":1}.
        map.put("roleId", 1);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().jobCommonClassList(jsonObject.toString(), new JsonCallback<CommonClassListBean>(CommonClassListBean.class) {
            @Override
            public void onSuccess(CommonClassListBean data) {
                // The list is rebuilt from scratch: a value-0 entry first, then one entry per
                // deptList item in server order. A null or empty deptList leaves only the first
                // entry.
                JobDeptGradeSexDialog.this.typeOneList.clear();
                JobDeptGradeSexDialog.this.typeOneList.add(new StringBean(0, "全部"));
                if (CollectionUtils.isNotEmpty(data.data.deptList)) {
                    for (int i = 0; i < data.data.deptList.size(); i++) {
                        JobDeptGradeSexDialog.this.typeOneList.add(new StringBean(data.data.deptList.get(i).id, data.data.deptList.get(i).name));
                    }
                }
                // Re-marks the stored position. On first load this is 0, which always exists
                // because the first entry was just added.
                JobDeptGradeSexDialog.this.typeOneList.get(JobDeptGradeSexDialog.this.typeOnePos).setSelect(true);
                // A full refresh is used because the whole list was replaced.
                JobDeptGradeSexDialog.this.typeOneAdapter.notifyDataSetChanged();

                // The grade list is rebuilt the same way from gradeList.
                JobDeptGradeSexDialog.this.typeTwoList.clear();
                JobDeptGradeSexDialog.this.typeTwoList.add(new StringBean(0,"全部"));
                if (CollectionUtils.isNotEmpty(data.data.gradeList)) {
                    for (int i = 0; i < data.data.gradeList.size(); i++) {
                        JobDeptGradeSexDialog.this.typeTwoList.add(new StringBean(data.data.gradeList.get(i).id, data.data.gradeList.get(i).name));
                    }
                }
                JobDeptGradeSexDialog.this.typeTwoList.get(JobDeptGradeSexDialog.this.typeTwoPos).setSelect(true);
                JobDeptGradeSexDialog.this.typeTwoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Only a toast appears. The department and grade lists stay empty, so their grids
                // show nothing and submit reports 0 and an empty string for them.
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void setLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the window to the bottom edge at full width, with height fitted to the content.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            handleSubmit();
        } else if (id == R.id.clear) {
            handleClear();
        } else if (id == R.id.cancel) {
            dismiss();
        }
    }

    /**
     * All four lists are read regardless of visibility. A hidden section cannot be tapped, so it
     * reports its index-0 entry.
     */
    private void handleSubmit() {
        int zeroValue = getSelectedValue(typeZeroList, typeZeroPos);
        int oneValue = getSelectedValue(typeOneList, typeOnePos);
        int twoValue = getSelectedValue(typeTwoList, typeTwoPos);
        int threeValue = getSelectedValue(typeThreeList, typeThreePos);
        String zeroStr = getSelectedValueStr1(typeZeroList, typeZeroPos);
        String oneStr = getSelectedValueStr1(typeOneList, typeOnePos);
        String twoStr = getSelectedValueStr1(typeTwoList, typeTwoPos);
        String threeStr = getSelectedValueStr1(typeThreeList, typeThreePos);
        // With no listener the dialog still closes.
        if (listener != null) {
            listener.onFilterSubmit(zeroValue, oneValue, twoValue, threeValue, zeroStr, oneStr, twoStr, threeStr);
        }
        dismiss();
    }

    /**
     * Returns getNum1() of the chosen bean, or 0 when the position is -1 or past the end. For
     * example, a submit before the department request returns finds typeOneList empty; 0 < 0
     * fails, so 0 is returned.
     */
    private int getSelectedValue(List<StringBean> list, int pos) {
        if (pos != -1 && pos < list.size()) {
            return list.get(pos).getNum1();
        }
        return 0;
    }

    private String getSelectedValueStr2(List<StringBean> list, int pos) {
        if (pos != -1 && pos < list.size()) {
            return list.get(pos).getStr2();
        }
        return "";
    }

    /**
     * Same bounds rule as getSelectedValue, but it returns the displayed str1 text, or an empty
     * string when out of range.
     */
    private String getSelectedValueStr1(List<StringBean> list, int pos) {
        if (pos != -1 && pos < list.size()) {
            return list.get(pos).getStr1();
        }
        return "";
    }

    /**
     * Resets every section to its first entry and leaves the dialog open. Each position is set
     * before its reset so later taps unflag the correct item.
     */
    private void handleClear() {
        typeZeroPos = 0;
        resetSelections(typeZeroList, typeZeroAdapter);
        typeOnePos = 0;
        resetSelections(typeOneList, typeOneAdapter);
        typeTwoPos = 0;
        resetSelections(typeTwoList, typeTwoAdapter);
        typeThreePos = 0;
        resetSelections(typeThreeList, typeThreeAdapter);
    }

    /**
     * Clears every select flag, then flags index 0 if the list has entries. An empty list is just
     * redrawn.
     */
    private void resetSelections(List<StringBean> list, BaseQuickAdapter adapter) {
        for (StringBean item : list) {
            item.setSelect(false);
        }
        if (CollectionUtils.isNotEmpty(list)) {
            list.get(0).setSelect(true);
        }
        adapter.notifyDataSetChanged();
    }

    // 通用的适配器类
    private static class SimpleAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        SimpleAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StringBean item) {
            // Draws the str1 text and switches both the background and the text color on the
            // select flag, so a notify after changing the flag is enough to move the highlight.
            helper.setText(R.id.tv_term, item.getStr1())
                    .setBackgroundRes(R.id.re_bg, item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2)
                    .setTextColor(R.id.tv_term, ColorUtils.getColor(item.isSelect() ? R.color.color_1BAFA2 : R.color.color_222222));
        }
    }

    /**
     * Receives each chosen num1 value for sections zero to three in order, followed by each chosen
     * str1 text in the same order.
     */
    public interface OnFilterSubmitListener {
        void onFilterSubmit(int zeroValue, int oneValue, int twoValue, int threeValue, String zeroStr, String oneStr, String twoStr, String threeStr);
    }
}
