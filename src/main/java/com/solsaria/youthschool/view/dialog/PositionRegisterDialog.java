/*
 * A bottom sheet picks a start day and an end day within the range planStartDate to planEndDate,
 * then hands both as yyyy-MM-dd strings to an OnFilterSubmitListener. Each tap on a time field
 * builds a fresh TimePickerView inside the dialog's window. The picker's selection callback stores
 * the formatted string and the picked instant in ms for the matching side. handleSubmit requires
 * both strings and a start not after the end before it calls the listener and dismisses.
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
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.DialogPositionRegisterBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PositionRegisterDialog extends Dialog implements View.OnClickListener {

    private static final int DATE_TYPE_START = 1;
    private static final int DATE_TYPE_END = 2;

    private DialogPositionRegisterBinding viewBinding;
    private Context mContext;
    private String planStartDate;
    private String planEndDate;
    private TimePickerView pvCustomTime;
    private OnFilterSubmitListener listener;

    /**
     * Formatted day strings sent to the listener; null or empty means that side has not been
     * picked yet.
     */
    private String startTime;
    private String endTime;
    /**
     * Picked instants in ms, used only for the order checks; 0 means not picked.
     */
    private long startData;
    private long endData;

    public PositionRegisterDialog(Context context, int theme, String planStartDate, String planEndDate, OnFilterSubmitListener listener) {
        super(context, theme);
        this.mContext = context;
        this.planStartDate = planStartDate;
        this.planEndDate = planEndDate;
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogPositionRegisterBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);
        viewBinding.startTime.setOnClickListener(this);
        viewBinding.endTime.setOnClickListener(this);
    }

    private void setLayout() {
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            handleSubmit();
        } else if (id == R.id.clear) {
            dismiss();
        } else if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.start_time) {
            showDatePicker(DATE_TYPE_START);
        } else if (id == R.id.end_time) {
            showDatePicker(DATE_TYPE_END);
        }
    }

    /**
     * The checks run in order, so a missing start is reported before a missing end.
     */
    private void handleSubmit() {
        if(TextUtils.isEmpty(startTime)){
            ToastUtil.showMessage("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showMessage("请选择结束时间");
            return;
        }
        // Equal days pass; only a start later than the end is rejected, for example startData 2000
        // with endData 1000.
        if (startData > endData) {
            ToastUtil.showMessage("结束时间不能大于开始时间");
            return;
        }
        if(listener != null){
            listener.onFilterSubmit(startTime,endTime);
        }
        dismiss();
    }

    /**
     * Resets the texts and strings but not startData/endData, so the finish-button order check
     * still sees the earlier instants.
     */
    private void handleClear() {
        viewBinding.startTime.setText("");
        viewBinding.endTime.setText("");
        startTime = null;
        endTime = null;
    }

    private void showDatePicker(int type) {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Utils.dateToTimestamp2 turns the plan bounds into ms, so the picker only offers days in
        // that range; setDate starts the wheels at the current time.
        startDate.setTimeInMillis(Utils.dateToTimestamp2(planStartDate));

        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(Utils.dateToTimestamp2(planEndDate));

        // The captured type decides which side the chosen date fills, and this callback runs each
        // time returnData is called.
        pvCustomTime = new TimePickerBuilder(mContext, (date, v) -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateFormat = sdf.format(date);
            if (type == DATE_TYPE_START) {
                startData = date.getTime();
                startTime = dateFormat;
                viewBinding.startTime.setText(dateFormat);
            } else {
                endData = date.getTime();
                endTime = dateFormat;
                viewBinding.endTime.setText(dateFormat);
            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView())
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLayoutRes(R.layout.pickerview_custom_time, getCustomLayoutListener(type))
                .build();
        pvCustomTime.show();
    }

    /**
     * The title names the side being picked. The finish button pushes the wheel value into the
     * select callback through returnData before the order check. The cancel button only closes the
     * picker, so nothing is stored.
     */
    private CustomListener getCustomLayoutListener(int type) {
        return v -> {
            TextView tip = v.findViewById(R.id.timepick_title);
            tip.setText(type == DATE_TYPE_START ? "开始时间" : "结束时间");
            //确定
            v.findViewById(R.id.tv_finish).setOnClickListener(view -> {
                pvCustomTime.returnData();
                // Only checked once both dates exist; with one chosen the picker closes without
                // comparison. On failure the picker stays open, but the invalid value has already
                // been stored, so submit checks the order again.
                if (startData > 0 && endData > 0) {
                    if (startData > endData) {
                        ToastUtil.showMessage("结束时间不能大于开始时间");
                        return;
                    }
                }
                pvCustomTime.returnData();
                pvCustomTime.dismiss();
            });
            //取消
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                pvCustomTime.dismiss();
            });
        };
    }

    /**
     * Closes a picker that is still showing, since it lives in this dialog's decor view, before
     * closing the dialog itself.
     */
    @Override
    public void dismiss() {
        if (pvCustomTime != null) {
            if (pvCustomTime.isShowing()) {
                pvCustomTime.dismiss();
            }
        }
        super.dismiss();
    }

    /**
     * Receives start and end as yyyy-MM-dd strings, with the start never after the end.
     */
    public interface OnFilterSubmitListener {
        void onFilterSubmit(String start, String end);
    }
}
