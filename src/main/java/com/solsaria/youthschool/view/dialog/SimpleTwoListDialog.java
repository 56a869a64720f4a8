/*
 * Shows a picker with two independent single-choice lists of StringBean items and hands both
 * choices to a listener on submit. It is anchored to the bottom of the screen and fills the width.
 * Each list has its own index field and adapter, and both adapters use one row class that draws a
 * row from the bean's select flag. The click handlers and clear keep the index and the flag in
 * step. Submit always reports and closes, sending 0 and an empty string for a list with nothing
 * selected.
 */
package com.solsaria.youthschool.view.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.DialogNatureTwoBinding;

import java.util.ArrayList;
import java.util.List;

public class SimpleTwoListDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private DialogNatureTwoBinding viewBinding;
    private String title;
    private OnFilterSubmitListener listener;
    private String titleOne;
    private List<StringBean> typeOneList = new ArrayList<>();
    private SimpleAdapter typeOneAdapter;
    /**
     * Both indexes start at 0, so the first item of each non-empty list is preselected; -1 means
     * cleared.
     */
    private int typeOnePos = 0;
    private String titleTwo;
    private List<StringBean> typeTwoList = new ArrayList<>();
    private SimpleAdapter typeTwoAdapter;
    private int typeTwoPos = 0;

    public SimpleTwoListDialog(Context context, int themeId, String title, String titleOne, List<StringBean> typeOneList, String titleTwo, List<StringBean> typeTwoList, OnFilterSubmitListener listener) {
        super(context, themeId);
        this.mContext = context;
        this.listener = listener;
        this.title = title;
        this.titleOne = titleOne;
        this.typeOneList = typeOneList;
        this.titleTwo = titleTwo;
        this.typeTwoList = typeTwoList;
    }

    /**
     * In this single-list form, title and titleTwo stay null and typeTwoList keeps its empty
     * initial list. The second recycler therefore shows no rows, and submit reports 0 and an empty
     * string for it.
     */
    public SimpleTwoListDialog(Context context, int themeId, String titleOne, List<StringBean> typeOneList, OnFilterSubmitListener listener) {
        super(context, themeId);
        this.mContext = context;
        this.listener = listener;
        this.titleOne = titleOne;
        this.typeOneList = typeOneList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogNatureTwoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);

        // When title is null or empty, the title view keeps the text from the layout.
        if (!TextUtils.isEmpty(title)) {
            viewBinding.title.setText(title);
        }

        viewBinding.titleOne.setText(titleOne);
        // Empty lists are skipped here, so both constructors can build the view without an index
        // error.
        if (CollectionUtils.isNotEmpty(typeOneList)) {
            typeOneList.get(typeOnePos).setSelect(true);
        }

        viewBinding.titleTwo.setText(titleTwo);
        if (CollectionUtils.isNotEmpty(typeTwoList)) {

            typeTwoList.get(typeTwoPos).setSelect(true);
        }


        typeOneAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeOneList);
        viewBinding.recyclerOne.setAdapter(typeOneAdapter);
        typeTwoAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeTwoList);
        viewBinding.recyclerTwo.setAdapter(typeTwoAdapter);

        // Both lists follow the same rule. A click on the current row is ignored; otherwise the
        // previous row (unless cleared to -1) is unselected and only the two affected rows are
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
        typeTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeTwoPos != position) {
                if (typeTwoPos != -1) {
                    typeTwoList.get(typeTwoPos).setSelect(false);
                    typeTwoAdapter.notifyItemChanged(typeTwoPos);
                }
                typeTwoList.get(position).setSelect(true);
                typeTwoPos = position;
                typeTwoAdapter.notifyItemChanged(position);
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

        // Nothing checks that a choice was made: after clear both positions are -1, so the
        // listener receives 0, an empty string, 0 and an empty string.
        int typeOneValue = getSelectedValue(typeOneList);
        String str1 = getSelectedValueStr1(typeOneList);

        int typeTwoValue = getSelectedValueTwo(typeTwoList);
        String str2 = getSelectedValueStr2(typeTwoList);

        if (listener != null) {
            listener.onFilterSubmit(typeOneValue, str1, typeTwoValue, str2);
        }
        dismiss();
    }

    /**
     * Each of the four getters reads a fixed index field rather than taking one as a parameter.
     * This one and the Str1 getter read typeOnePos, so they give the right item only when passed
     * typeOneList; the Two and Str2 getters pair with typeTwoPos and typeTwoList.
     */
    private int getSelectedValue(List<StringBean> list) {
        if (typeOnePos != -1 && typeOnePos < list.size()) {
            return list.get(typeOnePos).getNum1();
        }
        return 0;
    }

    private int getSelectedValueTwo(List<StringBean> list) {
        if (typeTwoPos != -1 && typeTwoPos < list.size()) {
            return list.get(typeTwoPos).getNum1();
        }
        return 0;
    }

    /**
     * Returns the item's str1 for a valid index; -1 or an index past the list end yields an empty
     * string rather than null.
     */
    private String getSelectedValueStr1(List<StringBean> list) {

        if (typeOnePos != -1 && typeOnePos < list.size()) {
            return list.get(typeOnePos).getStr1();
        }
        return "";
    }

    private String getSelectedValueStr2(List<StringBean> list) {
        if (typeTwoPos != -1 && typeTwoPos < list.size()) {
            return list.get(typeTwoPos).getStr1();
        }
        return "";
    }

    /**
     * Both lists are reset together. Each index goes to -1, so the next click does not try to
     * unselect a row.
     */
    private void handleClear() {
        typeOnePos = -1;
        resetSelections(typeOneList, typeOneAdapter);
        typeTwoPos = -1;
        resetSelections(typeTwoList, typeTwoAdapter);
    }

    /**
     * Clears every flag, including those on the caller's beans, and rebinds all rows.
     */
    private void resetSelections(List<StringBean> list, BaseQuickAdapter adapter) {
        for (StringBean item : list) {
            item.setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    public interface OnFilterSubmitListener {
        void onFilterSubmit(int typeOneValue, String str1, int typeTwoValue, String str2);
    }

    private static class SimpleAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        SimpleAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        /**
         * Selected rows get the highlighted background and text colour, and other rows get the
         * plain pair. The row layout must contain tv_term and re_bg.
         */
        @Override
        protected void convert(BaseViewHolder helper, StringBean item) {
            helper.setText(R.id.tv_term, item.getStr1())
                    .setBackgroundRes(R.id.re_bg, item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2)
                    .setTextColor(R.id.tv_term, ColorUtils.getColor(item.isSelect() ? R.color.color_1BAFA2 : R.color.color_222222));
        }
    }
}
