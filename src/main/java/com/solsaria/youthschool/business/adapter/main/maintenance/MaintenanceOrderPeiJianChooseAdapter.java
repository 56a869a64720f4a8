/*
 * Binds part rows for choosing quantities, showing part_name and stock_num. The number typed into
 * et is copied into item.number on every change, so the adapter's list carries the chosen amounts.
 * The filter allows at most two places after the decimal point and turns a leading "." into "0.".
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;

import java.util.List;

public class MaintenanceOrderPeiJianChooseAdapter extends BaseQuickAdapter<TeacherMaintenanceOrderDetailsBean.Data.Record.Part, BaseViewHolder> {
    public MaintenanceOrderPeiJianChooseAdapter(int layoutResId, @Nullable List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherMaintenanceOrderDetailsBean.Data.Record.Part item) {
        // Not recycling the holder gives each row its own EditText, so the watcher added on every
        // bind stays attached to this item only.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_name, item.part_name);
        helper.setText(R.id.tv_stock, item.stock_num);
        EditText et = helper.getView(R.id.et);
        et.setText(item.number);

        et.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Logs each insertion and the current text to standard output.
                System.out.println(source.toString() + " ============== " + dest.toString());
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    String temp = dest.toString().substring(index);
                    // For existing text "12.50" the tail is ".50", which has length 3, so any
                    // further insertion is rejected. With ".5" the insertion is accepted.
                    if (temp.length() == 3) {
                        return "";
                    }
                }

                return null;
            }
        }});

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the raw text with no parsing, so an empty box gives an empty string
                // rather than zero.
                item.number = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
