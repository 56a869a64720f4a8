/*
 * Bottom-sheet filter dialog that loads its options from the network and lets the user pick one of
 * them (single mode) or several (multi mode), then returns their values on submit. The constructor
 * only stores settings. onCreate inflates the binding, wires the buttons and the adapter, starts
 * the request and then sizes the window. Options are held in typeOneList, which the adapter
 * shares. In single mode typeOnePos tracks the one chosen index, while multi mode relies only on
 * each bean's flag. Submit turns the selection into two comma-joined strings, passes them to the
 * listener and dismisses; clear resets every selection.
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

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.NatureListBean;
import com.solsaria.youthschool.databinding.DialogNatureBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NatureDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    private DialogNatureBinding viewBinding;

    private SimpleAdapter typeOneAdapter;
    private List<StringBean> typeOneList = new ArrayList<>();
    /**
     * Index of the chosen row in single mode, -1 when nothing is chosen. Multi mode never updates
     * it.
     */
    private int typeOnePos = -1;

    private boolean isSingle;

    // 筛选回调
    public interface OnFilterSubmitListener {
        void onFilterSubmit(String str1, String str2);
    }
    private OnFilterSubmitListener listener;

    public NatureDialog(@NonNull Context context, int theme, boolean isSingle, OnFilterSubmitListener listener) {
        super(context, theme);
        this.mContext = context;
        this.listener = listener;
        this.isSingle = isSingle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogNatureBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
    }

    private void initView(){
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);
        // In single mode the title is hidden but still takes up its space, because INVISIBLE is
        // used rather than GONE.
        viewBinding.title.setVisibility(isSingle?View.INVISIBLE:View.VISIBLE);

        typeOneAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeOneList);
        viewBinding.recyclerOne.setAdapter(typeOneAdapter);
        typeOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isSingle){
                // Tapping the row that is already chosen does nothing, so single mode cannot
                // deselect by tap. For example, with row 2 chosen, a tap on row 5 clears and
                // refreshes row 2, sets row 5 and makes typeOnePos 5.
                if (typeOnePos != position){
                    if (typeOnePos != -1) {
                        typeOneList.get(typeOnePos).setSelect(false);
                        typeOneAdapter.notifyItemChanged(typeOnePos);
                    }
                    typeOneList.get(position).setSelect(true);
                    typeOnePos = position;
                    typeOneAdapter.notifyItemChanged(position);
                }
            }else {
                // Multi mode simply toggles the tapped bean's flag.
                boolean select = typeOneList.get(position).isSelect();
                typeOneList.get(position).setSelect(!select);
                typeOneAdapter.notifyItemChanged(position, 0);
            }
        });

        // The list stays empty until the response arrives.
        natureList();
    }

    private void natureList(){
        ServicePro.get().natureList(new JsonCallback<NatureListBean>(NatureListBean.class) {

            @Override
            public void onSuccess(NatureListBean response) {
                // Clears the list before refilling it, so a repeated load does not duplicate rows.
                // A null or empty data list leaves the dialog with no options.
                typeOneList.clear();
                if (CollectionUtils.isNotEmpty(response.data)){
                    for (int i = 0; i<response.data.size();i++){
                        typeOneList.add(new StringBean(response.data.get(i).id, response.data.get(i).name));
                    }
                }
                typeOneAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // On failure only a toast is shown, and the current list is kept as it is.
                ToastUtil.showMessage(""+msg);
            }
        });
    }

    private void setLayout(){
        android.view.WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dispatches on the id of the clicked view: submit, clear or cancel.
        if (id == R.id.submit){
            handleSubmit();
        }else if (id == R.id.clear){
            handleClear();
        }else if (id == R.id.cancel){
            dismiss();
        }
    }

    private void handleSubmit(){
        String selectStr1 = getSelectedValue(typeOneList);
        String selectStr2 = getSelectedValueStr1(typeOneList);

        // The listener may be null. Submit always dismisses, even when nothing is chosen, and in
        // that case both strings are empty.
        if (null != listener) {
            listener.onFilterSubmit(selectStr1, selectStr2);
        }
        dismiss();
    }

    /**
     * Returns num1 of the selection as text. In single mode this is the bean at typeOnePos,
     * bounds-checked against the list. In multi mode it is every flagged bean joined with commas
     * in list order; for example, flags on two rows with num1 7 and 9 give "7,9". An empty list or
     * no selection yields "".
     */
    private String getSelectedValue(List<StringBean> list) {
        if (isSingle){
            if (typeOnePos != -1 && typeOnePos < list.size()) {
                return "" + list.get(typeOnePos).getNum1();
            }
            return "";
        }else {
            StringBuilder builder = new StringBuilder();
            if (CollectionUtils.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(list.get(i).getNum1());
                    }
                }
                return builder.toString();
            }
            return "";
        }
    }

    /**
     * Follows the same rules as getSelectedValue but reads str1, so both strings list the same
     * rows in the same order.
     */
    private String getSelectedValueStr1(List<StringBean> list) {
        if (isSingle){
            if (typeOnePos != -1 && typeOnePos < list.size()) {
                return list.get(typeOnePos).getStr1();
            }
            return "";
        }else {
            StringBuilder builder = new StringBuilder();
            if (CollectionUtils.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(list.get(i).getStr1());
                    }
                }
                return builder.toString();
            }
            return "";
        }
    }

    private void handleClear() {
        // Resetting the index matters in single mode. Otherwise the next tap would unselect a
        // stale row, and submit would still report the old choice.
        typeOnePos = -1;
        resetSelections(typeOneList, typeOneAdapter);
    }

    private void resetSelections(List<StringBean> list, BaseQuickAdapter adapter) {
        for (StringBean item : list) {
            item.setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    private static class SimpleAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        SimpleAdapter(int res, List<StringBean> list) {
            super(res, list);
        }
        @Override
        protected void convert(@NonNull BaseViewHolder holder, StringBean item) {
            // Selected rows get the teal outline background and teal text; the others get the grey
            // outline and dark text.
            holder.setText(R.id.tv_term, item.getStr1())
                    .setBackgroundRes(R.id.re_bg, item.isSelect() ?
                            R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2)
                    .setTextColor(R.id.tv_term, ColorUtils.getColor(item.isSelect() ?
                            R.color.color_1BAFA2 : R.color.color_222222));
        }
    }
}
