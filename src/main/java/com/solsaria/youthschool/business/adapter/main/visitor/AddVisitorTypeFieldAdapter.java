/*
 * Renders a form of typed fields where each row is either a text input or a two-choice sex
 * selector, chosen by the item's field key, and writes user input back into item.fieldValue.
 * Because rows are recycled, each bind first detaches the listeners left by the previous item,
 * fills the views, then attaches new ones tied to the current item; in any other order the fill
 * step would write into the old item's value. Text edits also call OnListener.onClick, while radio
 * changes only update the item.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.GetTypeFieldBean;
import com.solsaria.youthschool.utils.MyTextWatcher;

import java.util.List;
import java.util.Objects;

public class AddVisitorTypeFieldAdapter extends BaseQuickAdapter<GetTypeFieldBean.DataBean, BaseViewHolder> {

    private OnListener listener;

    public AddVisitorTypeFieldAdapter(int layoutResId, @Nullable List<GetTypeFieldBean.DataBean> data, OnListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetTypeFieldBean.DataBean item) {
        helper.setText(R.id.tv_name, item.fieldName);
        // The required marker shows only when requiredStatus is true.
        helper.setGone(R.id.img_name, item.requiredStatus);

        // The key "sex" shows the radio group and hides the text box; every other key does the
        // reverse.
        helper.setGone(R.id.rg_sex, Objects.equals(item.field, "sex"));
        helper.setGone(R.id.edit_name, !Objects.equals(item.field, "sex"));

        AppCompatEditText edit_name = helper.getView(R.id.edit_name);
        RadioGroup rg_sex = helper.getView(R.id.rg_sex);
        RadioButton rb_sex_1 = helper.getView(R.id.rb_sex_1);
        RadioButton rb_sex_2 = helper.getView(R.id.rb_sex_2);

        // Detach the listeners of the item this row was bound to before showing this item's value.
        rg_sex.setOnCheckedChangeListener(null);
        Object oldWatcher = edit_name.getTag(R.id.edit_name);
        if (oldWatcher instanceof MyTextWatcher) {
            edit_name.removeTextChangedListener((MyTextWatcher) oldWatcher);
        }
        // The filter is rebuilt on each bind so that a row reused from a carNumber field does not
        // keep its cap: carNumber allows 8 characters, the others 1000.
        edit_name.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(Objects.equals(item.field, "carNumber") ? 8 : 1000)
        });

        if (Objects.equals(item.field, "sex")) {
            if (!TextUtils.isEmpty(item.fieldValue)) {
                // Value "1" checks the first button and "2" the second; any other non-empty value
                // leaves both unchecked.
                rb_sex_1.setChecked(Objects.equals(item.fieldValue, "1"));
                rb_sex_2.setChecked(Objects.equals(item.fieldValue, "2"));
            } else {
                rb_sex_1.setChecked(false);
                rb_sex_2.setChecked(false);
            }
        } else {
            if (!TextUtils.isEmpty(item.fieldValue)) {
                helper.setText(R.id.edit_name, item.fieldValue);
            } else {
                helper.setText(R.id.edit_name, null);
            }
        }
        // One watcher per view, kept in a tag so the next bind can remove it.
        MyTextWatcher watcher = new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    item.fieldValue = editable.toString();
                    if (listener != null) {
                        listener.onClick();
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        edit_name.addTextChangedListener(watcher);
        edit_name.setTag(R.id.edit_name, watcher);

        // Any checked id other than the first button's is stored as "2".
        rg_sex.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_sex_1) {
                item.fieldValue = "1";
            } else {
                item.fieldValue = "2";
            }
        });
    }

    public interface OnListener {
        void onClick();
    }

}
