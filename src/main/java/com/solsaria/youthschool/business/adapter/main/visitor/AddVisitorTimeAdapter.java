/*
 * Lists visit time slots, each with an optional day, a time range and a delete button; taps go to
 * the OnListener with the row's position, and the listener does any editing. The day column is
 * shared state: setDayShow sets one flag for all rows and rebinds the whole list.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class AddVisitorTimeAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    private OnListener listener;
    /**
     * Starts false, so day texts stay hidden until setDayShow(true) is called.
     */
    private boolean show;


    public AddVisitorTimeAdapter(int layoutResId, @Nullable List<StringBean> data, OnListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {

        AppCompatTextView selectDay = helper.getView(R.id.select_day);
        // The position is read at click time, so a recycled row reports the item it now shows.
        selectDay.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDayClick(helper.getAdapterPosition());
            }
        });
        if (!TextUtils.isEmpty(item.getStr4())) {
            selectDay.setText(item.getStr4());
        } else {
            selectDay.setText(null);
        }
        // INVISIBLE rather than GONE keeps the day's space, so the time column stays in place when
        // days are hidden.
        selectDay.setVisibility(show ? View.VISIBLE : View.INVISIBLE);


        AppCompatTextView selectTime = helper.getView(R.id.select_time);
        selectTime.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTimeClick(helper.getAdapterPosition());
            }
        });
        // The range is drawn only when the start, str1, is set; for example a start of 08:00 and
        // an end of 10:00 give 08:00-10:00.
        if (!TextUtils.isEmpty(item.getStr1())) {
            selectTime.setText(item.getStr1() + "-" + item.getStr2());
        } else {
            selectTime.setText(null);
        }

        AppCompatImageView btnDelete = helper.getView(R.id.btn_delete);
        btnDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(helper.getAdapterPosition());
            }
        });
    }

    public void setDayShow(boolean is) {
        this.show = is;
        notifyDataSetChanged();
    }

    public interface OnListener {
        void onDayClick(int position);

        void onTimeClick(int position);

        void onDelete(int position);
    }
}
