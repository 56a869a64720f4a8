/*
 * A bottom-anchored filter dialog offers two single-choice groups (a type group and a violation
 * group) plus an optional start and end date, and passes all four to OnFilterSubmitListener on
 * submit. Each group keeps its choice in both a position field and the items' select flags, and
 * the two must change together. Dates come from a picker drawn inside this dialog and are rejected
 * when the start would fall after the end. Groups and dates are independent: picking one never
 * clears the other, and only Clear resets both.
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
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.DialogReservationFilterDataBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReservationFilterDataDialog extends Dialog implements View.OnClickListener {

    /**
     * Captured by the picker callbacks to choose which date field and which title a picker
     * instance uses.
     */
    private static final int DATE_TYPE_START = 1; // 开始日期
    private static final int DATE_TYPE_END = 2;   // 结束日期

    private DialogReservationFilterDataBinding viewBinding;
    private Context mContext;

    private SimpleAdapter typeAdapter, hasViolationAdapter;
    private List<StringBean> typeList, hasViolationList;
    /**
     * -1 means nothing is selected; both groups start that way, so the dialog opens with no
     * highlight.
     */
    private int typePos = -1, hasViolationPos = -1;

    private OnFilterSubmitListener listener;
    private TimePickerView pvCustomTime;
    /**
     * Epoch millis of the picked dates, used for the order check, with 0 meaning not picked.
     * startTime/endTime hold the yyyy-MM-dd text sent to the listener.
     */
    private long startData, endData;
    private String startTime, endTime;

    public ReservationFilterDataDialog(Context context, int themeResId, OnFilterSubmitListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogReservationFilterDataBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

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
        // The first item of each group sends -1, the same value getSelectedValue returns when
        // nothing is selected, so choosing that item and choosing nothing submit alike. The
        // violation group sends 1 and 0 for its other two items.
        typeList.add(new StringBean(-1, "全部"));
        typeList.add(new StringBean(1, "本人"));
        typeList.add(new StringBean(2, "他人"));

        hasViolationList = new ArrayList<>();
        hasViolationList.add(new StringBean(-1, "全部"));
        hasViolationList.add(new StringBean(1, "违约"));
        hasViolationList.add(new StringBean(0, "未违约"));

        typeAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeList);
        viewBinding.recyclerType.setAdapter(typeAdapter);

        hasViolationAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, hasViolationList);
        viewBinding.recyclerHasViolation.setAdapter(hasViolationAdapter);

        // The old item is cleared only if there is one, since get(-1) would throw, and then the
        // new one is marked. Tapping the selected item again does nothing, so a choice can only be
        // undone by Clear.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typePos != position) {
                if (typePos != -1) {
                    typeList.get(typePos).setSelect(false);
                    typeAdapter.notifyItemChanged(typePos);
                }
                typeList.get(position).setSelect(true);
                typePos = position;
                typeAdapter.notifyItemChanged(position);
            }
        });

        hasViolationAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (hasViolationPos != position) {
                if (hasViolationPos != -1) {
                    hasViolationList.get(hasViolationPos).setSelect(false);
                    hasViolationAdapter.notifyItemChanged(hasViolationPos);
                }
                hasViolationList.get(position).setSelect(true);
                hasViolationPos = position;
                hasViolationAdapter.notifyItemChanged(position);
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
        } else if (viewId == R.id.start_time) {
            showDatePicker(DATE_TYPE_START);
        } else if (viewId == R.id.end_time) {
            showDatePicker(DATE_TYPE_END);
        }
    }

    /**
     * Either date may be null when it was never picked or has been cleared.
     */
    private void handleSubmit() {
        int typeValue = getSelectedValue(typeList, typePos);
        int hasViolationValue = getSelectedValue(hasViolationList, hasViolationPos);

        if (listener != null) {
            listener.onFilterSubmit(typeValue, hasViolationValue, startTime, endTime);
        }

        dismiss();
    }

    /**
     * Example: hasViolationPos 2 yields 0, while -1 yields -1.
     */
    private int getSelectedValue(List<StringBean> list, int position) {
        return (position != -1 && position < list.size()) ? list.get(position).getNum1() : -1;
    }

    /**
     * Clears the highlight flags and the indexes together so the views and the next submit agree;
     * startData/endData are cleared too, so the order check ignores the earlier picks.
     */
    private void handleClear() {
        resetSelections(typeList, typeAdapter);
        resetSelections(hasViolationList, hasViolationAdapter);

        typePos = -1;
        hasViolationPos = -1;

        viewBinding.startTime.setText("");
        viewBinding.endTime.setText("");
        startTime = null;
        endTime = null;
        startData = 0;
        endData = 0;
    }

    /**
     * Only the flags are cleared here; callers reset the position fields themselves.
     */
    private void resetSelections(List<StringBean> list, BaseQuickAdapter adapter) {
        for (StringBean item : list) {
            item.setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Each tap builds a new picker that opens on today, is limited to five years either way, and
     * shows only year, month and day columns. pvCustomTime always points to the latest picker,
     * which dismiss() and the layout listener act on.
     */
    private void showDatePicker(int type) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -5);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 5);

        // Called through returnData. It writes only the chosen side and leaves both groups
        // untouched.
        pvCustomTime = new TimePickerBuilder(mContext, (date, v) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String time = format.format(date);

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

    private CustomListener getCustomLayoutListener(int type) {
        return v -> {
            TextView titleView = v.findViewById(R.id.timepick_title);
            titleView.setText(type == DATE_TYPE_START ? "开始时间" : "结束时间");

            v.findViewById(R.id.tv_finish).setOnClickListener(view -> {
                long prevStartData = startData, prevEndData = endData;
                String prevStartTime = startTime, prevEndTime = endTime;
                // The shown text is saved as well as the fields, because the callback has already
                // written a rejected pick into the TextView.
                String prevStartText = viewBinding.startTime.getText().toString();
                String prevEndText = viewBinding.endTime.getText().toString();
                pvCustomTime.returnData();
                // No check happens until both sides are set, since 0 means unpicked. Example: an
                // end on the 5th after a start on the 10th of the same month is rejected, the
                // toast is shown and the picker stays open.
                if (startData > 0 && endData > 0 && startData > endData) {
                    startData = prevStartData;
                    endData = prevEndData;
                    startTime = prevStartTime;
                    endTime = prevEndTime;
                    viewBinding.startTime.setText(prevStartText);
                    viewBinding.endTime.setText(prevEndText);
                    ToastUtil.showMessage("结束时间不能大于开始时间");
                    return;
                }
                pvCustomTime.returnData();
                pvCustomTime.dismiss();
            });

            // Closes the picker without calling returnData, so no field or text changes.
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> pvCustomTime.dismiss());
        };
    }

    /**
     * The picker is closed first because it is drawn in this dialog's decor view.
     */
    @Override
    public void dismiss() {
        if (pvCustomTime != null && pvCustomTime.isShowing()) {
            pvCustomTime.dismiss();
        }
        super.dismiss();
    }

    public interface OnFilterSubmitListener {
        /**
         * typeValue is -1, 1 or 2, and hasViolationValue is -1, 1 or 0; -1 covers both the first
         * item and no selection.
         */
        void onFilterSubmit(int typeValue, int hasViolationValue, String startDate, String endDate);
    }

    private static class SimpleAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        SimpleAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, StringBean item) {
            // Rows draw from the select flag alone, so each flag change is paired with a notify
            // call for that row.
            holder.setText(R.id.tv_term, item.getStr1())
                    .setBackgroundRes(R.id.re_bg, item.isSelect() ?
                            R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2)
                    .setTextColor(R.id.tv_term, ColorUtils.getColor(item.isSelect() ?
                            R.color.color_1BAFA2 : R.color.color_222222));
        }
    }
}
