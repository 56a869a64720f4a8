/*
 * Lists seat usage entries supplied by the caller in a full-width dialog at the bottom of the
 * screen. It offers no selection. SeatInfoAdapter draws each entry from recycler_seat_info, and
 * the only action wired in this class is the submit button, which closes the dialog. It reuses the
 * same layout binding as the reservation person dialog, with the dialog theme.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.adapter.main.reservation.SeatInfoAdapter;
import com.solsaria.youthschool.business.bean.response.SeatUseBySerialAndTimeListBean;
import com.solsaria.youthschool.databinding.DialogSeatSelectDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class SeatSelectDetailDialog extends Dialog implements View.OnClickListener{

    private Context mContext;
    private DialogSeatSelectDetailBinding viewBinding;

    private SeatInfoAdapter typeOneAdapter;
    /**
     * The constructor replaces this default with the caller's list, which the adapter then shows
     * as given.
     */
    private List<SeatUseBySerialAndTimeListBean.Data> seatInfoList = new ArrayList<>();

    public SeatSelectDetailDialog(@NonNull Context context,List<SeatUseBySerialAndTimeListBean.Data> seatInfoList) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.seatInfoList = seatInfoList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogSeatSelectDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // initView must run after setContentView, because it reads views from the inflated
        // binding.
        initView();
        setLayout();
    }

    private void initView() {

        // Only submit gets a listener here. No other control in this layout is wired by this
        // class.
        viewBinding.submit.setOnClickListener(this);

        typeOneAdapter = new SeatInfoAdapter(R.layout.recycler_seat_info,seatInfoList);
        viewBinding.recyclerOne.setAdapter(typeOneAdapter);
    }

    /**
     * Width fills the screen and height follows the list. BOTTOM gravity places the dialog along
     * the lower edge.
     */
    private void setLayout() {
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Submit returns no data and only dismisses the dialog.
        if (viewId == R.id.submit){
            dismiss();
        }
    }
}
