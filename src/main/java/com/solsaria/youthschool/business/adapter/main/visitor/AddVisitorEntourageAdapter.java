/*
 * Edits a list of companion entries: each row fills four text fields from its item and reports
 * every text change and delete tap to the OnListener. Rows never write into the items themselves,
 * so the listener is what keeps the data in step with the screen. Positions are read when an event
 * fires, not at bind time, so they follow rows moved by inserts or deletes.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.request.VisitEntourageAppDtoList;
import com.solsaria.youthschool.utils.MyTextWatcher;

import java.util.List;

public class AddVisitorEntourageAdapter extends BaseQuickAdapter<VisitEntourageAppDtoList, BaseViewHolder> {

    private OnListener listener;

    public AddVisitorEntourageAdapter(int layoutResId, @Nullable List<VisitEntourageAppDtoList> data, OnListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitEntourageAppDtoList item) {

        // The title counts from one: the row at position 0 gets the label followed by 1.
        helper.setText(R.id.tv_title, "随行人员" + (helper.getAbsoluteAdapterPosition() + 1));

        AppCompatEditText etName = helper.getView(R.id.edit_entourageUserName);
        AppCompatEditText etPhone = helper.getView(R.id.edit_entouragePhone);
        AppCompatEditText etIdCard = helper.getView(R.id.edit_entourageIdCard);
        AppCompatEditText etNumber = helper.getView(R.id.edit_entourageCarNumber);
        // setGone shows the view when its flag is true, so the required marker on the ID card
        // field appears only when the item asks for that field.
        helper.setGone(R.id.img_id_card, item.requiredStatusIdCard);


        // Every field is set on each bind, to null when empty, because a recycled row still holds
        // the text of the item it showed before.
        if (!TextUtils.isEmpty(item.visitingUserName)) {
            etName.setText(item.visitingUserName);
        } else {
            etName.setText(null);
        }


        if (!TextUtils.isEmpty(item.phone)) {
            etPhone.setText(item.phone);
        } else {
            etPhone.setText(null);
        }

        if (!TextUtils.isEmpty(item.idCard)) {
            etIdCard.setText(item.idCard);
        } else {
            etIdCard.setText(null);
        }

        if (!TextUtils.isEmpty(item.carNumber)) {
            etNumber.setText(item.carNumber);
        } else {
            etNumber.setText(null);
        }

        // Each watcher hands the whole current text, not just the change, to the listener together
        // with the row index.
        etName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (listener != null) {
                    listener.onRefreshName(helper.getAbsoluteAdapterPosition(), editable.toString());
                }
            }
        });

        etPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (listener != null) {
                    listener.onRefreshPhone(helper.getAbsoluteAdapterPosition(), editable.toString());
                }
            }
        });

        etIdCard.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (listener != null) {
                    listener.onRefreshIdCard(helper.getAbsoluteAdapterPosition(), editable.toString());
                }
            }
        });

        etNumber.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (listener != null) {
                    listener.onRefreshCarNumber(helper.getAbsoluteAdapterPosition(), editable.toString());
                }
            }
        });
        // Car numbers are capped at eight characters; the filter cuts longer input before the text
        // changes.
        etNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        AppCompatImageView btnDelete = helper.getView(R.id.btn_delete);
        // Deleting is left to the listener; the adapter neither removes the item nor notifies
        // itself.
        btnDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(helper.getAbsoluteAdapterPosition());
            }
        });
    }

    /**
     * Every callback carries the row's adapter position; the four refresh methods get the field's
     * full text after each edit.
     */
    public interface OnListener {

        void onRefreshName(int position, String name);

        void onRefreshPhone(int position, String phone);

        void onRefreshIdCard(int position, String idCard);

        void onRefreshCarNumber(int position, String number);

        void onDelete(int position);
    }
}
