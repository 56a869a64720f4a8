/*
 * A bottom-anchored dialog lets the user choose either one preset period or a custom start and end
 * date, and reports the choice to OnFilterSubmitListener on submit. typePos and the items' select
 * flags hold the preset choice. startTime/endTime hold the date text sent to the listener, and
 * startData/endData hold millis for the order check. Choosing a preset wipes the dates, and
 * confirming a date sets typePos to -1 and removes the preset highlight, so only one mode is
 * active at a time. Clear returns to the first preset with no dates.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.DialogReservationFilterDataCenterBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @Description: 日期选择弹窗
 */
public class ReservationFilterDataCenterDialog extends Dialog implements View.OnClickListener {

    /**
     * Captured by the picker callbacks to decide which date field a picked value goes into and
     * which title the picker shows.
     */
    private static final int DATE_TYPE_START = 1; // 开始日期
    private static final int DATE_TYPE_END = 2;   // 结束日期

    private DialogReservationFilterDataCenterBinding viewBinding;
    private Context mContext;

    private SimpleAdapter typeAdapter;
    private List<StringBean> typeList;
    /**
     * Index of the highlighted preset, or -1 after a custom date is confirmed; it starts at 0 so
     * the first preset is selected when the dialog opens.
     */
    private int typePos = 0;

    private OnFilterSubmitListener listener;
    private TimePickerView pvCustomTime;
    /**
     * Epoch millis of the picked dates, used only for the order check; 0 means not picked yet.
     * They are cleared with startTime/endTime.
     */
    private long startData, endData;
    private String startTime, endTime;

    public ReservationFilterDataCenterDialog(Context context, int themeResId, OnFilterSubmitListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogReservationFilterDataCenterBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);

        initView();
        setLayout();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);
        viewBinding.startTime.setOnClickListener(this);
        viewBinding.endTime.setOnClickListener(this);

        typeList = new ArrayList<>();
        // Each preset carries its own code, which is sent on submit and does not follow list
        // order: the second row sends 4, while the third and fourth rows send 2 and 3.
        typeList.add(new StringBean(1, "本学期"));
        typeList.add(new StringBean(4, "当天"));
        typeList.add(new StringBean(2, "近七天"));
        typeList.add(new StringBean(3, "近30天"));

        // Marks the initial preset so the adapter draws it highlighted on the first bind.
        typeList.get(typePos).setSelect(true);

        typeAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeList);
        viewBinding.recyclerType.setAdapter(typeAdapter);

        // The old highlight is cleared only when one exists, because typePos -1 would make get(-1)
        // throw. Tapping the already-selected item changes nothing. Switching preset also wipes
        // any custom dates, so submit never sends both a preset and dates.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typePos != position) {
                if (typePos != -1) {
                    typeList.get(typePos).setSelect(false);
                    typeAdapter.notifyItemChanged(typePos);
                }
                typeList.get(position).setSelect(true);
                typePos = position;
                typeAdapter.notifyItemChanged(position);

                viewBinding.startTime.setText("");
                viewBinding.endTime.setText("");
                startTime = null;
                endTime = null;
                startData = 0;
                endData = 0;
            }
        });
    }

    /**
     * Pins the window to the bottom of the screen at full width, with its height following the
     * content.
     */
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
        } else if (viewId == R.id.start_time) {
            showDatePicker(DATE_TYPE_START);
        } else if (viewId == R.id.end_time) {
            showDatePicker(DATE_TYPE_END);
        }
    }

    /**
     * The preset code and label are read at submit time. startTime/endTime are null unless a date
     * was confirmed after the last preset change or clear.
     */
    private void handleSubmit() {
        int typeValue = getSelectedValue(typeList, typePos);
        String typeName = getSelectedValueStr(typeList, typePos);

        if (listener != null) {
            listener.onFilterSubmit(typeValue, typeName, startTime, endTime);
        }

        dismiss();
    }

    /**
     * Example: typePos 2 yields code 2 ("近七天"). typePos -1, after a custom date, yields 5, paired
     * with the label "自定义" from getSelectedValueStr.
     */
    private int getSelectedValue(List<StringBean> list, int position) {
        return (position != -1 && position < list.size()) ? list.get(position).getNum1() : 5;
    }

    private String getSelectedValueStr(List<StringBean> list, int position) {
        return (position != -1 && position < list.size()) ? list.get(position).getStr1() : "自定义";
    }

    /**
     * typePos is set before resetSelections because that method re-highlights the item at typePos.
     */
    private void handleClear() {
        typePos = 0;
        resetSelections(typeList, typeAdapter);

        viewBinding.startTime.setText("");
        viewBinding.endTime.setText("");
        startTime = null;
        endTime = null;
        startData = 0;
        endData = 0;
    }

    /**
     * Every flag is cleared, then the item at the field typePos is re-marked when typePos is 0 or
     * more, so typePos -1 leaves nothing highlighted.
     */
    private void resetSelections(List<StringBean> list, BaseQuickAdapter adapter) {
        for (StringBean item : list) {
            item.setSelect(false);
        }
        if (CollectionUtils.isNotEmpty(list) && typePos >= 0) {
            list.get(typePos).setSelect(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A new picker is built on each tap. It opens on today, is limited to five years either side,
     * shows only year, month and day columns, and is placed in this dialog's decor view.
     */
    private void showDatePicker(int type) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -5);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 5);

        // Runs when returnData is called. It formats the date as yyyy-MM-dd and drops the preset
        // highlight, so a confirmed date switches the filter to custom mode.
        pvCustomTime = new TimePickerBuilder(mContext, (date, v) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String time = format.format(date);
            typePos = -1;
            resetSelections(typeList, typeAdapter);

            if (type == DATE_TYPE_START) {
                startData = date.getTime();
                startTime = time;
                viewBinding.startTime.setText(time);
            } else {
                endData = date.getTime();
                endTime = time;
                viewBinding.endTime.setText(time);
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView())
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLayoutRes(R.layout.pickerview_custom_time, getCustomLayoutListener(type))
                .build();

        pvCustomTime.show();
    }

    /**
     * Sets the picker title by date type, wires a finish button that checks date order, and wires
     * a cancel button that closes the picker without calling returnData.
     */
    private CustomListener getCustomLayoutListener(int type) {
        return v -> {
            TextView titleView = v.findViewById(R.id.timepick_title);
            titleView.setText(type == DATE_TYPE_START ? "开始时间" : "结束时间");

            v.findViewById(R.id.tv_finish).setOnClickListener(view -> {
                // The current values are saved first because returnData writes the new date
                // straight into the fields through the select callback.
                long prevStartData = startData, prevEndData = endData;
                String prevStartTime = startTime, prevEndTime = endTime;
                pvCustomTime.returnData();
                // Both sides must be set before comparing, since 0 marks an unpicked side.
                // Example: a start on the 10th followed by an end on the 5th of the same month
                // gives startData greater than endData, so the pick is rejected.
                if (startData > 0 && endData > 0 && startData > endData) {
                    // The previous dates are restored, so a reversed range is not kept, and the
                    // picker stays open.
                    startData = prevStartData;
                    endData = prevEndData;
                    startTime = prevStartTime;
                    endTime = prevEndTime;
                    viewBinding.startTime.setText(prevStartTime);
                    viewBinding.endTime.setText(prevEndTime);
                    ToastUtil.showMessage("结束时间不能大于开始时间");
                    return;
                }
                pvCustomTime.returnData();
                pvCustomTime.dismiss();
            });

            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> pvCustomTime.dismiss());
        };
    }

    /**
     * The picker is closed first because it lives in this dialog's window.
     */
    @Override
    public void dismiss() {
        if (pvCustomTime != null && pvCustomTime.isShowing()) {
            pvCustomTime.dismiss();
        }
        super.dismiss();
    }

    /**
     * typeName is the preset label, or "自定义" with typeValue 5 for a custom range; a date is null
     * when that side was not picked.
     */
    public interface OnFilterSubmitListener {
        void onFilterSubmit(int typeValue, String typeName, String startDate, String endDate);
    }

    private static class SimpleAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        SimpleAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, StringBean item) {
            // Highlighting comes only from the item's select flag, so each flag change must be
            // followed by a notify call before the row redraws.
            holder.setText(R.id.tv_term, item.getStr1())
                    .setBackgroundRes(R.id.re_bg, item.isSelect() ?
                            R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2)
                    .setTextColor(R.id.tv_term, ColorUtils.getColor(item.isSelect() ?
                            R.color.color_1BAFA2 : R.color.color_222222));
        }
    }
}
