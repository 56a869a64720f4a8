/*
 * Shows a full-width dialog at the bottom of the screen with a title, an optional subtitle and a
 * single-choice list of StringBean items from the caller. It reports the chosen item's num1 and
 * str1 to an OnFilterSubmitListener. typeOnePos is the selection index that setTypeOnePos, the
 * item-click handler, Clear and Submit all share, and -1 means nothing is selected. No data is
 * fetched: the caller's list is stored by reference, and select flags are set on its beans.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.DialogNatureBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SimpleListDialog extends Dialog implements View.OnClickListener {

    private DialogNatureBinding viewBinding;
    private DefaultAdapter typeOneAdapter;
    private List<StringBean> typeOneList = new ArrayList<>();
    private OnFilterSubmitListener listener;
    private Context mContext;
    /**
     * Defaults to 0, so the first item is preselected unless setTypeOnePos changes it before
     * onCreate.
     */
    private int typeOnePos = 0;
    private String title,titleOne;

    /**
     * Use this constructor to show a subtitle line above the list.
     */
    public SimpleListDialog(Context context, int theme, String title, String titleOne, List<StringBean> list, OnFilterSubmitListener listener) {
        super(context, theme);
        this.mContext = context;
        this.listener = listener;
        this.title = title;
        this.titleOne = titleOne;
        this.typeOneList = list;
    }

    /**
     * With no subtitle, titleOne stays null and the subtitle view is cleared in initView.
     */
    public SimpleListDialog(Context context, int theme, String title, List<StringBean> list, OnFilterSubmitListener listener) {
        super(context, theme);
        this.mContext = context;
        this.listener = listener;
        this.title = title;
        this.typeOneList = list;
    }
    /**
     * Returns this so the call can be chained after the constructor. It must run before the dialog
     * is first shown, because initView reads typeOnePos only once.
     */
    public SimpleListDialog setTypeOnePos(int typeOnePos) {
        this.typeOnePos = typeOnePos;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogNatureBinding.inflate(getLayoutInflater());

        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);

        // A null or empty subtitle sets the text to null, so the subtitle view shows nothing.
        if(!TextUtils.isEmpty(titleOne)){
            viewBinding.titleOne.setText(titleOne);
        }else {viewBinding.titleOne.setText(null);}

        viewBinding.title.setText(title);
        // typeOnePos must be a valid index here whenever the list is not empty, because it is used
        // directly.
        if(CollectionUtils.isNotEmpty(typeOneList)){
            typeOneList.get(typeOnePos).setSelect(true);
        }
        typeOneAdapter = new DefaultAdapter(R.layout.recycler_dialog_select_class3, typeOneList);
        viewBinding.recyclerOne.setAdapter(typeOneAdapter);

        // Only the old row and the new row are redrawn, and tapping the row already selected does
        // nothing. After Clear, typeOnePos is -1, so only the tapped row changes.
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

    /**
     * Makes the window span the screen width at the bottom, with its height fitted to the content.
     */
    private void setLayout() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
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
     * Both values are read before the check but are thrown away when nothing is selected. Unlike a
     * plan id check, a num1 of 0 is accepted as long as a row is selected.
     */
    private void handleSubmit() {
        int typeOneValue = getSelectedValue(typeOneList);
        String typeOneValueStr1 = getSelectedValueStr1(typeOneList);
        if (typeOnePos < 0) {
            ToastUtil.showMessage("请至少选择一项");
            return;
        }
        if (listener != null) {
            listener.onFilterSubmit(typeOneValue,typeOneValueStr1);
        }
        dismiss();
    }

    /**
     * Returns 0 when typeOnePos is -1 or past the end of the list.
     */
    private int getSelectedValue(List<StringBean> list) {
        if (typeOnePos!= -1 && typeOnePos<list.size()) {
            return list.get(typeOnePos).getNum1();
        }
        return 0;
    }

    /**
     * Returns an empty string in the same cases where getSelectedValue returns 0.
     */
    private String getSelectedValueStr1(List<StringBean> list) {
        if (typeOnePos!= -1 && typeOnePos<list.size()) {
            return list.get(typeOnePos).getStr1();
        }
        return "";
    }

    /**
     * Setting -1 makes Submit show a toast until a row is tapped again.
     */
    private void handleClear() {
        typeOnePos = -1;
        resetSelections(typeOneList, typeOneAdapter);
    }

    private void resetSelections(List<StringBean> list, BaseQuickAdapter adapter) {
        for (StringBean bean : list) {
            bean.setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The highlight follows each bean's select flag, so it survives rebinding. Each row shows str1
     * as its label.
     */
    private static class DefaultAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        DefaultAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StringBean item) {
            helper.setText(R.id.tv_term, item.getStr1())
                    .setBackgroundRes(R.id.re_bg, item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2)
                    .setTextColor(R.id.tv_term, ColorUtils.getColor(item.isSelect() ? R.color.color_1BAFA2 : R.color.color_222222));
        }
    }

    /**
     * typeOneValue is the chosen item's num1 and typeOneValueStr1 is its str1.
     */
    public interface OnFilterSubmitListener {
        void onFilterSubmit(int typeOneValue,String typeOneValueStr1);
    }


}
