/*
 * Shows a single-choice picker over a caller-supplied list of StringBean items. It is anchored to
 * the bottom of the screen, fills the width, and reports the chosen item's num1 and str1 to a
 * listener. onCreate inflates the binding, wires the submit, clear and cancel buttons and the
 * list, then sizes the window. The selection lives both in typeOnePos and in each bean's select
 * flag, which the adapter reads when it binds rows. Submit accepts only a positive num1, clear
 * empties the selection, and cancel just closes.
 */
package com.solsaria.youthschool.view.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.DialogSelectPlanBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SimpleThreeDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private DialogSelectPlanBinding viewBinding;
    private String title;
    private OnFilterSubmitListener listener;
    private List<StringBean> typeOneList = new ArrayList<>();
    private SimpleAdapter typeOneAdapter;
    /**
     * Index of the selected row, or -1 after clear. It starts at 0, so the first item is
     * preselected when the view is built.
     */
    private int typeOnePos = 0;

    public SimpleThreeDialog(Context context, String title, List<StringBean> typeOneList) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.title = title;
        // The list is kept by reference, so the select flags written below land on the caller's
        // beans and stay set after the dialog closes.
        this.typeOneList = typeOneList;
    }

    public void setListener(OnFilterSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogSelectPlanBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
    }

    private void initView() {
        viewBinding.title.setText(title);
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);

        // The list must not be empty here, because index 0 is read without a size check.
        typeOneList.get(typeOnePos).setSelect(true);
        typeOneAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class, typeOneList);
        viewBinding.recyclerOne.setAdapter(typeOneAdapter);

        // Clicking the row that is already selected does nothing. Otherwise the old row is
        // unselected (skipped when the index is -1 after clear), and only the two changed rows are
        // rebound.
        typeOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeOnePos != position) {
                if (typeOnePos != -1) {
                    typeOneList.get(typeOnePos).setSelect(false);
                    typeOneAdapter.notifyItemChanged(typeOnePos);
                }
                typeOneList.get(position).setSelect(true);
                typeOnePos = position;
                typeOneAdapter.notifyItemChanged(position);
            }
        });
    }

    private void setLayout() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = MATCH_PARENT;
        attributes.height = WRAP_CONTENT;
        getWindow().setAttributes(attributes);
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

    private void handleSubmit() {

        // A selected item whose num1 is 0 or negative counts as no choice. With typeOnePos 0 and
        // num1 0, the dialog stays open and shows a toast instead of calling the listener.
        int typeOneValue = getSelectedValue(typeOneList, typeOnePos);
        if (typeOneValue > 0) {
            String str = "";
            if (typeOnePos != -1 && typeOnePos < typeOneList.size()) {
                str = typeOneList.get(typeOnePos).getStr1();
            }

            if (listener != null) {
                listener.onFilterSubmit(typeOneValue, str);
            }
            dismiss();
        } else {
            ToastUtil.showMessage("请选择一个");
        }


    }

    /**
     * Returns the item's num1 when position is a valid index, else 0. Both -1 after clear and an
     * index past the end read as unselected.
     */
    private int getSelectedValue(List<StringBean> list, int position) {
        if (position != -1 && position < list.size()) {
            return list.get(position).getNum1();
        }
        return 0;
    }

    private void handleClear() {
        typeOnePos = -1;
        resetSelections(typeOneList, typeOneAdapter);
    }

    /**
     * Clears every flag and rebinds the whole list, since any number of rows may have changed.
     */
    private void resetSelections(List<StringBean> list, BaseQuickAdapter adapter) {
        for (StringBean item : list) {
            item.setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    public interface OnFilterSubmitListener {
        void onFilterSubmit(int typeOneValue, String typeOneStr);
    }

    private static class SimpleAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        SimpleAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        /**
         * Styles each row from its select flag, so setting the flag and notifying that row is
         * enough to redraw the selection.
         */
        @Override
        protected void convert(BaseViewHolder helper, StringBean item) {
            helper.setText(R.id.tv_term, item.getStr1())
                    .setBackgroundRes(R.id.re_bg, item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2)
                    .setTextColor(R.id.tv_term, ColorUtils.getColor(item.isSelect() ? R.color.color_1BAFA2 : R.color.color_222222));
        }
    }
}
