/*
 * Binds editable spare-part rows that show part_name. The quantity typed into et_num is written
 * straight back into the item, so the list itself holds the user's input. iv_delete taps go to the
 * adapter's child-click listener.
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

public class MaintenanceOrderPeiJianAddAdapter extends BaseQuickAdapter<TeacherMaintenanceOrderDetailsBean.Data.Record.Part, BaseViewHolder> {
    public MaintenanceOrderPeiJianAddAdapter(int layoutResId, @Nullable List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherMaintenanceOrderDetailsBean.Data.Record.Part item) {
        // Keeping the holder out of the recycle pool gives each bound row its own EditText. The
        // watcher added below therefore does not pile up on a view that is later bound to another
        // part.
        helper.setIsRecyclable(false);
        helper.setText(R.id.et, item.part_name);
        helper.addOnClickListener(R.id.iv_delete);
        EditText et_num = helper.getView(R.id.et_num);
        et_num.setText(item.number);
        // The filter is installed after setText, so the stored number is shown unfiltered.
        // Returning null accepts the typed text, and returning "" drops it.
        et_num.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                // Typing "." into an empty box inserts "0." instead.
                if (charSequence.equals(".") && spanned.toString().length() == 0) {
                    return "0.";
                }
                if (spanned.toString().contains(".")) {
                    int index = spanned.toString().indexOf(".");
                    String temp = spanned.toString().substring(index);
                    // temp is the dot plus everything after it. For "3.25" it is ".25", which has
                    // length 3, so the insertion is refused. For "3.2" it is ".2", so the input is
                    // accepted.
                    if (temp.length() == 3) {
                        return "";
                    }
                }

                return null;
            }
        }});
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.number = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
