/*
 * Renders editable reservation-date rows, each with a start and end time, four child views routed
 * to the item-child click listener, and a nested SelectSevenDayAdapter for the row's days. A day
 * tap inside a row is reported through OnListener with both positions.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ReserveDateListBean;

import java.util.List;

public class SelectMonthDayV2Adapter extends BaseQuickAdapter<ReserveDateListBean, BaseViewHolder> {
    /**
     * Replaced on every bind, so it only refers to the child adapter of the most recently bound
     * row.
     */
    private SelectSevenDayAdapter childAdapter;
    private OnListener listener;

    public SelectMonthDayV2Adapter(int layoutResId, @Nullable List<ReserveDateListBean> data, OnListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveDateListBean item) {
        helper.addOnClickListener(R.id.btn_tip);
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.start_time);
        helper.addOnClickListener(R.id.end_time);

        helper.setText(R.id.start_time, item.startTime);
        helper.setText(R.id.end_time, item.endTime);
        ((RecyclerView)helper.getView(R.id.recyclerDay)).setAdapter(childAdapter = new SelectSevenDayAdapter(R.layout.recycler_select_seven_day_child, item.data));
        childAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                // The row position is read at click time, not bind time, so it stays correct after
                // rows move; RecyclerView gives NO_POSITION (-1) once the holder is unbound.
                listener.onDay(helper.getAbsoluteAdapterPosition(), position);
            }
        });
    }

    public interface OnListener {
        void onDay(int parentPosition, int childPosition);
    }

}
