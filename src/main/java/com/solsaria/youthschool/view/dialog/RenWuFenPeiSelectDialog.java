/*
 * Shows a bottom filter dialog in which the user picks one status, one completion status and a
 * date range, then reports them through OnFilterSubmitListener.onFilterSubmit. Views and option
 * lists are built in onCreate, so they exist only once the dialog has been shown. Each list keeps
 * a selected flag on its StringBean items, mirrored by an index field, and the item click handlers
 * move that single flag. Dates come from a TimePickerView attached to the dialog's window, which
 * stores a formatted day string for reporting and epoch millis for the start-before-end check.
 * Clear restores the first entry of every list and unsets both dates.
 */
package com.solsaria.youthschool.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.DialogRenwufenpeiSelectBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RenWuFenPeiSelectDialog extends Dialog implements View.OnClickListener {
    private final List<StringBean> typeList;
    /**
     * Its num1 codes depend on typeTwo; see initView.
     */
    private final List<StringBean> statusList;
    private final List<StringBean> endStatusList;
    private final OnFilterSubmitListener listener;
    private DialogRenwufenpeiSelectBinding viewBinding;
    private Context mContext;
    /**
     * Index of the selected entry in each list; 0 is the first entry, which in every list is the
     * catch-all option.
     */
    private int typePos = 0;
    private int statusPos = 0;
    private int endStatusPos = 0;
    private int type;
    /**
     * Picked day as yyyy-MM-dd, or null while unset; passed on as is at submit.
     */
    private String startTime;
    private String endTime;
    /**
     * 1 gives the status codes 1 and 2; any other value gives 0 and 1.
     */
    private int typeTwo;
    /**
     * Epoch millis of the picked day; 0 means unset, which turns off the order check.
     */
    private long startData;
    private long endData;

    /**
     * type and typeTwo are only read in initView, which runs from onCreate, so changing them after
     * the first show has no effect.
     */
    public RenWuFenPeiSelectDialog(int type, int typeTwo, @NonNull Context context, int themeResId,
                                   @NonNull OnFilterSubmitListener listener) {
        super(context, themeResId);
        mContext = context;
        this.typeList = new ArrayList<>();
        this.statusList = new ArrayList<>();
        this.endStatusList = new ArrayList<>();
        this.listener = listener;
        this.typeTwo = typeTwo;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogRenwufenpeiSelectBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Taps outside do not close the dialog; only cancel, submit or back do.
        setCanceledOnTouchOutside(false);
        initView();
        setLayout();
    }

    /**
     * Leaves type and typeTwo at 0, so both status sections stay visible and the status list uses
     * the 0/1 codes.
     */
    public RenWuFenPeiSelectDialog(@NonNull Context context, int themeResId, @NonNull OnFilterSubmitListener listener) {
        super(context, themeResId);
        mContext = context;
        this.typeList = new ArrayList<>();
        this.statusList = new ArrayList<>();
        this.endStatusList = new ArrayList<>();
        this.listener = listener;
    }


    private void initView() {


        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);
        viewBinding.startTime.setOnClickListener(this);
        viewBinding.endTime.setOnClickListener(this);

        typeList.add(new StringBean(1, "全部"));
        typeList.add(new StringBean(2, "企业签约"));
        typeList.add(new StringBean(3, "企业走访"));
        // Marks the entry at the starting index 0 as selected, matching typePos.
        typeList.get(typePos).setSelect(true);
        typeAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, typeList);
        viewBinding.recyclerType.setAdapter(typeAdapter);
        viewBinding.tvType1.setVisibility(View.GONE);
        viewBinding.recyclerType.setVisibility(View.GONE);
        // Type 2 hides both status sections, but their default index 0 is still submitted, giving
        // -1 for both codes.
        if (type == 2) {
            viewBinding.tvType2.setVisibility(View.GONE);
            viewBinding.recyclerStatus.setVisibility(View.GONE);
            viewBinding.tvType3.setVisibility(View.GONE);
            viewBinding.recyclerEndStaus.setVisibility(View.GONE);
            viewBinding.tvType4.setText("合作时间");
        }

        statusList.add(new StringBean(-1, "全部"));
        // For example, the second entry after the catch-all sends 2 when typeTwo is 1 and 1
        // otherwise.
        if (typeTwo == 1) {
            statusList.add(new StringBean(1, "进行中"));
            statusList.add(new StringBean(2, "已截止"));
        } else {
            statusList.add(new StringBean(0, "进行中"));
            statusList.add(new StringBean(1, "已截止"));
        }
        statusList.get(statusPos).setSelect(true);
        statusAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, statusList);
        viewBinding.recyclerStatus.setAdapter(statusAdapter);


        endStatusList.add(new StringBean(-1, "全部"));
        endStatusList.add(new StringBean(1, "已完成"));
        endStatusList.add(new StringBean(0, "未完成"));
        endStatusList.get(endStatusPos).setSelect(true);
        endStatusAdapter = new SimpleAdapter(R.layout.recycler_dialog_select_class3, endStatusList);
        viewBinding.recyclerEndStaus.setAdapter(endStatusAdapter);


        // Same-position taps return early; otherwise the old row is unflagged and redrawn, then
        // the new one is flagged, its index stored and redrawn. The other two handlers work the
        // same way.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typePos == position) return;
            if (typePos != -1) {
                typeList.get(typePos).setSelect(false);
                typeAdapter.notifyItemChanged(typePos);
            }
            typeList.get(position).setSelect(true);
            typePos = position;
            typeAdapter.notifyItemChanged(position);
        });
        statusAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (statusPos == position) return;
            if (statusPos != -1) {
                statusList.get(statusPos).setSelect(false);
                statusAdapter.notifyItemChanged(statusPos);
            }
            statusList.get(position).setSelect(true);
            statusPos = position;
            statusAdapter.notifyItemChanged(position);
        });

        endStatusAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (endStatusPos == position) return;
            if (endStatusPos != -1) {
                endStatusList.get(endStatusPos).setSelect(false);
                endStatusAdapter.notifyItemChanged(endStatusPos);
            }
            endStatusList.get(position).setSelect(true);
            endStatusPos = position;
            endStatusAdapter.notifyItemChanged(position);
        });
    }


    private void setLayout() {
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }

    /**
     * The date callback treats any value other than DATE_TYPE_START as the end date.
     */
    private final static int DATE_TYPE_START = 0x01;
    private final static int DATE_TYPE_END = 0x02;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            // With nothing changed this reports -1, -1, null, null.
            listener.onFilterSubmit(statusList.get(statusPos).getNum1(), endStatusList.get(endStatusPos).getNum1(), startTime, endTime);
            dismiss();
        } else if (id == R.id.clear) {
            handleClear();
        } else if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.start_time) {//开始时间
            showDatePicker(DATE_TYPE_START);
        } else if (id == R.id.end_time) {//结束时间
            showDatePicker(DATE_TYPE_END);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handleClear() {
        // The indices must be zeroed before resetSelections runs, since that method reflags the
        // entry at typePos in each list, which is then index 0.
        typePos = 0;
        statusPos = 0;
        endStatusPos = 0;

        resetSelections(typeList, typeAdapter);
        resetSelections(statusList, statusAdapter);
        resetSelections(endStatusList, endStatusAdapter);

        // Clearing the labels and strings means a submit now sends null dates.
        viewBinding.startTime.setText("");
        viewBinding.endTime.setText("");
        startTime = null;
        // startData and endData are reset too, so the order check ignores the earlier picks
        // after clear.
        endTime = null;
        startData = 0;
        endData = 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void resetSelections(List<StringBean> beans, BaseQuickAdapter<?, ?> adapter) {
        for (StringBean bean : beans) {
            bean.setSelect(false);
        }
        // Uses typePos for every list; handleClear sets it to 0 first, so the first entry is
        // reflagged in all three.
        if (CollectionUtils.isNotEmpty(beans) && typePos >= 0) {
            beans.get(typePos).setSelect(true);
        }
        adapter.notifyDataSetChanged();
    }

    private TimePickerView pvCustomTime;

    /**
     * A new picker is built on each call and replaces pvCustomTime, so dismiss and the finish
     * button always act on the latest one.
     */
    private void showDatePicker(int dataType) {
        Calendar selectedDate = Calendar.getInstance(); // 自定义默认当前时间
        Calendar startDate = Calendar.getInstance();// 起始时间
        startDate.add(Calendar.YEAR, -5);
        Calendar endDate = Calendar.getInstance();  // 终止时间
        endDate.add(Calendar.YEAR, 5);
        // Opens on today, limited to five years back and forward; only year, month and day columns
        // are shown, and the picker is drawn inside this dialog's window.
        pvCustomTime = new TimePickerBuilder(mContext
                , (Date date, View v) -> {
            // Both the millis and the day string are updated, so the order check and the submitted
            // text stay in step.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate = dateFormat.format(date);
            if (dataType == DATE_TYPE_START) {
                startData = date.getTime();
                startTime = formattedDate;
                viewBinding.startTime.setText(formattedDate);
            } else {
                endData = date.getTime();
                endTime = formattedDate;
                viewBinding.endTime.setText(formattedDate);
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView())
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLayoutRes(R.layout.pickerview_custom_time, getCustomLayoutListener(dataType)).build();
        pvCustomTime.show();
    }

    private CustomListener getCustomLayoutListener(int dataType) {
        return (v) -> {
            TextView tvTitle = v.findViewById(R.id.timepick_title);
            tvTitle.setText(dataType == DATE_TYPE_START ? "开始时间" : "结束时间");
            View tvFinish = v.findViewById(R.id.tv_finish);
            tvFinish.setOnClickListener((view) -> {
                // Snapshot of both dates, taken before returnData, so that a rejected pick can be
                // undone.
                long oldStartData = startData;
                long oldEndData = endData;
                String oldStartTime = startTime;
                String oldEndTime = endTime;
                // Runs the select callback, which writes the new date into the fields before they
                // are checked.
                pvCustomTime.returnData();
                // Checked only when both dates are set; with start after end the picker stays
                // open and the previous dates are restored.
                if (startData > 0 && endData > 0 && startData > endData) {
                    ToastUtil.showMessage("结束时间不能大于开始时间");
                    // For example, with the end already at 1000 ms and a start picked at 5000 ms,
                    // both dates and labels go back to their earlier values.
                    startData = oldStartData;
                    endData = oldEndData;
                    startTime = oldStartTime;
                    endTime = oldEndTime;
                    viewBinding.startTime.setText(oldStartTime);
                    viewBinding.endTime.setText(oldEndTime);
                } else {
                    pvCustomTime.returnData();
                    // Closes the picker only when the range is in order or one side is still
                    // unset.
                    pvCustomTime.dismiss();
                }
            });
            View ivCancel = v.findViewById(R.id.tv_cancel);
            // Closes the picker without calling returnData, so the fields keep their earlier
            // values.
            ivCancel.setOnClickListener((view) -> pvCustomTime.dismiss());
        };
    }

    @Override
    public void dismiss() {
        // The picker lives inside this dialog's window, so it is closed before the dialog itself.
        if (pvCustomTime != null && pvCustomTime.isShowing()) {
            pvCustomTime.dismiss();
        }
        super.dismiss();
    }

    private SimpleAdapter typeAdapter;
    private SimpleAdapter statusAdapter;
    private SimpleAdapter endStatusAdapter;

    /**
     * Binds each StringBean to a row showing str1; the isSelect flag switches both the background
     * and the text colour.
     */
    private static class SimpleAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

        SimpleAdapter(int layoutResId, @Nullable List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, StringBean item) {
            helper.setText(R.id.tv_term, item.getStr1())
                    .setBackgroundRes(R.id.re_bg, item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2)
                    .setTextColor(R.id.tv_term, ColorUtils.getColor(item.isSelect() ? R.color.color_1BAFA2 : R.color.color_222222));
        }
    }

    public interface OnFilterSubmitListener {
        /**
         * status and endStatus are num1 codes, -1 for the catch-all entry; the dates are
         * yyyy-MM-dd strings or null when not picked.
         */
        void onFilterSubmit(int status, int endStatus, String startTime, String endTime);
    }
}
