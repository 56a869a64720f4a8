/*
 * Shows a bottom-anchored filter sheet with three single-choice lists: college, grade and an
 * optional fixed list of registration types. Each list is shown through SimpleAdapter and has its
 * own selected index, which the item click handlers and handleClear keep up to date. College and
 * grade entries come from one network request made during initView; each list gets an "全部" entry
 * at index 0. Submit turns the three indexes into ids and names, passes them to
 * OnFilterSubmitListener and dismisses the dialog. Clear resets every list to index 0 without
 * notifying anyone.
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

/**
 * 学院、年级、报名类型筛选弹窗
 */
public class JobDeptGradeDialog extends Dialog implements View.OnClickListener {

    private DialogReservationFilterDataOneBinding viewBinding;

    private List<StringBean> typeOneList = new ArrayList<>();
    private SimpleAdapter typeOneAdapter;
    /**
     * Index into typeOneList of the selected entry. It starts at 0, so the "全部" entry is selected
     * by default once the list loads.
     */
    private int typeOnePos = 0;

    private List<StringBean> typeTwoList = new ArrayList<>();
    private SimpleAdapter typeTwoAdapter;

    private List<StringBean> typeThreeList = new ArrayList<>();
    private SimpleAdapter typeThreeAdapter;

    private int typeTwoPos = 0;
    private int typeThreePos = 0;

    private Context mContext;
    private OnFilterSubmitListener listener;
    /**
     * When false, the third title and list are hidden. handleSubmit still reports the third list's
     * selection, which stays at index 0 unless cleared or changed.
     */
    private boolean showThree;

    public JobDeptGradeDialog(Context context, int themeResId, boolean showThree, OnFilterSubmitListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.showThree = showThree;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogReservationFilterDataOneBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // initView runs before setLayout, which changes window attributes only after
        // setContentView has attached the content.
        initView();
        setLayout();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);
        viewBinding.titleOne.setText("学院");
        viewBinding.titleTwo.setText("年级");
        viewBinding.titleThree.setText("报名类型");
        viewBinding.titleThree.setVisibility(showThree ? View.VISIBLE : View.GONE);
        viewBinding.recyclerThree.setVisibility(showThree ? View.VISIBLE : View.GONE);

        typeThreeList.clear();
        typeThreeList.add(new StringBean(0, "全部"));
        typeThreeList.add(new StringBean(1, "企业邀约"));
        typeThreeList.add(new StringBean(2, "校内选择"));
        typeThreeList.add(new StringBean(3, "自主选择"));
        // 默认选中第一项
        typeThreeList.get(typeThreePos).setSelect(true);

        typeOneAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeOneList);
        viewBinding.recyclerOne.setAdapter(typeOneAdapter);
        typeTwoAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeTwoList);
        viewBinding.recyclerTwo.setAdapter(typeTwoAdapter);

        typeThreeAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeThreeList);
        viewBinding.recyclerThree.setAdapter(typeThreeAdapter);
        // Only the third list gets a layout manager here, a three-column grid for its four fixed
        // entries.
        viewBinding.recyclerThree.setLayoutManager(new GridLayoutManager(mContext, 3));

        // Keeps single selection. A tap on the selected item does nothing; otherwise the old item
        // is unselected and the new one selected. Each change is redrawn with notifyItemChanged
        // instead of rebinding the whole list. The -1 guard skips the unselect step when no
        // position is held. The other two lists use the same handler.
        typeOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeOnePos == position) return;

            if (typeOnePos != -1) {
                typeOneList.get(typeOnePos).setSelect(false);
                typeOneAdapter.notifyItemChanged(typeOnePos);
            }

            typeOneList.get(position).setSelect(true);
            this.typeOnePos = position;
            typeOneAdapter.notifyItemChanged(position);
        });

        typeTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeTwoPos == position) return;

            if (typeTwoPos != -1) {
                typeTwoList.get(typeTwoPos).setSelect(false);
                typeTwoAdapter.notifyItemChanged(typeTwoPos);
            }

            typeTwoList.get(position).setSelect(true);
            this.typeTwoPos = position;
            typeTwoAdapter.notifyItemChanged(position);
        });

        typeThreeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeThreePos == position) return;

            if (typeThreePos != -1) {
                typeThreeList.get(typeThreePos).setSelect(false);
                typeThreeAdapter.notifyItemChanged(typeThreePos);
            }

            typeThreeList.get(position).setSelect(true);
            this.typeThreePos = position;
            typeThreeAdapter.notifyItemChanged(position);
        });

        commonClassList();
    }

    /**
     * Sends roleId 1 as a JSON string body. On success, it rebuilds the college and grade lists,
     * each starting with an "全部" entry of id 0 followed by the server entries in order.
     */
    private void commonClassList() {
        Map<String, Object> params = new HashMap<>();
        params.put("roleId", 1);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().jobCommonClassList(jsonObject.toString(), new JsonCallback<CommonClassListBean>(CommonClassListBean.class) {
            @Override
            public void onSuccess(CommonClassListBean result) {
                typeOneList.clear();
                typeOneList.add(new StringBean(0, "全部"));
                if (CollectionUtils.isNotEmpty(result.data.deptList)) {
                    for (int i = 0; i < result.data.deptList.size(); i++) {
                        typeOneList.add(new StringBean(result.data.deptList.get(i).id, result.data.deptList.get(i).name));
                    }
                }
                // The list always contains at least the "全部" entry at this point, so re-marking
                // the stored index works for the default 0.
                typeOneList.get(typeOnePos).setSelect(true);
                typeOneAdapter.notifyDataSetChanged();

                typeTwoList.clear();
                typeTwoList.add(new StringBean(0, "全部"));
                if (CollectionUtils.isNotEmpty(result.data.gradeList)) {
                    for (int i = 0; i < result.data.gradeList.size(); i++) {
                        typeTwoList.add(new StringBean(result.data.gradeList.get(i).id, result.data.gradeList.get(i).name));
                    }
                }
                typeTwoList.get(typeTwoPos).setSelect(true);
                typeTwoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Prefixing an empty string turns a null msg into the text "null" instead of
                // failing.
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void setLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the dialog to the bottom edge at full screen width, with a height that follows
        // its content.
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
     * 处理提交按钮点击
     */
    private void handleSubmit() {
        // If submit is pressed before the request returns, typeOneList is still empty and pos 0 is
        // not below size 0. getSelectedValue then yields 0, and getSelectedValueStr1 yields an
        // empty string.
        int typeOne = getSelectedValue(typeOneList, typeOnePos);
        int typeTwo = getSelectedValue(typeTwoList, typeTwoPos);
        int typeThree = getSelectedValue(typeThreeList, typeThreePos);

        String typeOneStr = getSelectedValueStr1(typeOneList, typeOnePos);
        String typeTwoStr = getSelectedValueStr1(typeTwoList, typeTwoPos);
        String typeThreeStr = getSelectedValueStr1(typeThreeList, typeThreePos);

        if (listener != null) {
            listener.onFilterSubmit(typeOne, typeTwo, typeThree, typeOneStr, typeTwoStr, typeThreeStr);
        }
        // The dialog is dismissed even when no listener was given, so a submit is never silently
        // kept open.
        dismiss();
    }

    /**
     * 获取选中的值
     *
     * @param list 数据列表
     * @param pos  选中位置
     * @return 选中的值，如果未选中则返回0
     */
    private int getSelectedValue(List<StringBean> list, int pos) {
        // Guards both a -1 position and an index past the end of the list, falling back to 0.
        if (pos != -1 && pos < list.size()) {
            return list.get(pos).getNum1();
        }
        return 0;
    }

    /**
     * 获取选中的值
     *
     * @param list 数据列表
     * @param pos  选中位置
     * @return 选中的值，如果未选中则返回空字符串
     */
    private String getSelectedValueStr2(List<StringBean> list, int pos) {
        // Same bounds rule as getSelectedValue, but returns getStr2 of the entry.
        if (pos != -1 && pos < list.size()) {
            return list.get(pos).getStr2();
        }
        return "";
    }

    /**
     * 获取选中的值
     *
     * @param list 数据列表
     * @param pos  选中位置
     * @return 选中的值，如果未选中则返回空字符串
     */
    private String getSelectedValueStr1(List<StringBean> list, int pos) {
        // Supplies the display names that handleSubmit passes to the listener, matching the text
        // that SimpleAdapter shows for each item.
        if (pos != -1 && pos < list.size()) {
            return list.get(pos).getStr1();
        }
        return "";
    }

    /**
     * 处理清除按钮点击，重置所有选中状态
     */
    private void handleClear() {
        // 重置typeOnePos对应的项目状态
        typeOnePos = 0;
        // The index is reset before the list, so the next item tap unselects entry 0, the entry
        // resetSelections marks. For an empty list, nothing is marked and the index simply stays
        // 0.
        resetSelections(typeOneList, typeOneAdapter);

        // 重置typeTwoPos对应的项目状态
        typeTwoPos = 0;
        resetSelections(typeTwoList, typeTwoAdapter);

        // 重置typeThreePos对应的项目状态
        typeThreePos = 0;
        resetSelections(typeThreeList, typeThreeAdapter);
    }

    /**
     * 重置指定列表中的选中状态
     *
     * @param list    要重置的列表
     * @param adapter 要更新的Adapter
     */
    private void resetSelections(List<StringBean> list, BaseQuickAdapter adapter) {
        // 清除所有选中状态
        for (StringBean item : list) {
            item.setSelect(false);
        }

        // 如果列表不为空，默认选中第一项
        if (CollectionUtils.isNotEmpty(list)) {
            // Index 0 holds the "全部" entry in all three lists once they are filled, so clearing
            // restores the "all" filter.
            list.get(0).setSelect(true);
        }

        // 更新Adapter
        adapter.notifyDataSetChanged();
    }

    /**
     * 简单的Adapter实现
     */
    private static class SimpleAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        SimpleAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, StringBean item) {
            // Each row shows getStr1. A selected item gets the teal outline background and the
            // teal text color; other items get the grey outline and dark text.
            holder.setText(R.id.tv_term, item.getStr1())
                    .setBackgroundRes(R.id.re_bg, item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2)
                    .setTextColor(R.id.tv_term, ColorUtils.getColor(item.isSelect() ? R.color.color_1BAFA2 : R.color.color_222222));
        }
    }

    /**
     * 筛选提交回调接口
     */
    public interface OnFilterSubmitListener {
        /**
         * 筛选条件提交回调
         *
         * @param typeOne    学院ID
         * @param typeTwo    年级ID
         * @param typeThree  报名类型ID
         * @param typeOneS   学院名称
         * @param typeTwoS   年级名称
         * @param typeThreeS 报名类型名称
         */
        void onFilterSubmit(int typeOne, int typeTwo, int typeThree, String typeOneS, String typeTwoS, String typeThreeS);
    }
}
