/*
 * A bottom-anchored filter dialog offers two single-choice groups, floors and seat types, and
 * passes the choices to OnFilterSubmitListener when submitted. Each group keeps its choice in a
 * position field plus the items' select flags, and the click handlers update both and redraw the
 * changed rows. Both groups start with nothing selected, and Clear empties them again without
 * closing the dialog.
 */
package com.solsaria.youthschool.view.dialog;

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
import com.solsaria.youthschool.databinding.DialogReservationFilterDataOneBinding;

import java.util.ArrayList;
import java.util.List;

public class ReservationFilterDataOneDialog extends Dialog implements View.OnClickListener{

    private DialogReservationFilterDataOneBinding viewBinding;
    private Context mContext;

    private SimpleAdapter typeOneAdapter, typeTwoAdapter;
    private List<StringBean> typeOneList, typeTwoList;
    private int typeOnePos = -1, typeTwoPos = -1;

    private OnFilterSubmitListener listener;

    public ReservationFilterDataOneDialog(Context context, int themeResId, OnFilterSubmitListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogReservationFilterDataOneBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        initView();
        setLayout();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);

        viewBinding.titleOne.setText("楼层");
        viewBinding.titleTwo.setText("座位类型");

        typeOneList = new ArrayList<>();
        // Floor items are built from two strings: the adapter shows getStr1, and submit sends
        // getStr2 as the floor code. Their numeric field is never read.
        typeOneList.add(new StringBean("1楼", "1F"));
        typeOneList.add(new StringBean("2楼", "2F"));
        typeOneList.add(new StringBean("3楼", "3F"));
        typeOneList.add(new StringBean("4楼", "4F"));

        typeOneAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeOneList);
        viewBinding.recyclerOne.setAdapter(typeOneAdapter);

        typeTwoList = new ArrayList<>();
        // Seat type items carry the code sent as typeValue, 1 or 2, and getStr1 supplies the name
        // sent as typeName.
        typeTwoList.add(new StringBean(1, "普通座位"));
        typeTwoList.add(new StringBean(2, "专升本座位"));

        typeTwoAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeTwoList);
        viewBinding.recyclerTwo.setAdapter(typeTwoAdapter);

        // The previous item is cleared only when one exists, since typeOnePos -1 would make
        // get(-1) throw. Tapping the selected item again changes nothing, so only Clear removes a
        // choice.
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
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.submit) {
            handleSubmit();
        } else if (viewId == R.id.clear) {
            handleClear();
        } else if (viewId == R.id.cancel) {
            dismiss();
        }
    }

    /**
     * The two groups are read independently, so either may be unselected. Example: floor index 1
     * with no seat type submits typeValue 0, typeName "" and the getStr2 code of the second floor
     * item.
     */
    private void handleSubmit() {
        String floorCode = getSelectedValueStr2(typeOneList, typeOnePos);
        int typeValue = getSelectedValue(typeTwoList, typeTwoPos);
        String typeName = getSelectedValueStr1(typeTwoList, typeTwoPos);

        if (listener != null) {
            listener.onFilterSubmit(typeValue, typeName, floorCode);
        }

        dismiss();
    }

    /**
     * 0 marks no seat type selected; the seat items themselves carry 1 and 2.
     */
    private int getSelectedValue(List<StringBean> list, int position) {
        return (position != -1 && position < list.size()) ? list.get(position).getNum1() : 0;
    }

    /**
     * An empty string marks no floor selected.
     */
    private String getSelectedValueStr2(List<StringBean> list, int position) {
        return (position != -1 && position < list.size()) ? list.get(position).getStr2() : "";
    }

    private String getSelectedValueStr1(List<StringBean> list, int position) {
        return (position != -1 && position < list.size()) ? list.get(position).getStr1() : "";
    }

    /**
     * Positions go to -1 and every flag is cleared, so the views and the next submit agree; the
     * dialog stays open.
     */
    private void handleClear() {
        typeOnePos = -1;
        resetSelections(typeOneList, typeOneAdapter);

        typeTwoPos = -1;
        resetSelections(typeTwoList, typeTwoAdapter);
    }

    private void resetSelections(List<StringBean> list, BaseQuickAdapter adapter) {
        for (StringBean item : list) {
            item.setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    public interface OnFilterSubmitListener {
        /**
         * floorCode and typeName are empty, and typeValue is 0, when the matching group has
         * nothing selected.
         */
        void onFilterSubmit(int typeValue, String typeName, String floorCode);
    }

    private static class SimpleAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        SimpleAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, StringBean item) {
            // Rows draw from the select flag alone, so every flag change needs a notify call
            // before the row shows it.
            holder.setText(R.id.tv_term, item.getStr1())
                    .setBackgroundRes(R.id.re_bg, item.isSelect() ?
                            R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2)
                    .setTextColor(R.id.tv_term, ColorUtils.getColor(item.isSelect() ?
                            R.color.color_1BAFA2 : R.color.color_222222));
        }
    }
}
