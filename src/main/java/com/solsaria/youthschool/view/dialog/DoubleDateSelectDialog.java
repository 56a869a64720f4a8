/*
 * Picks a start and an end, each as a date, a date with time, or a time only, in a bottom sheet
 * built in code. The constructor parses the optional range and default date through parse().
 * onCreate builds one Side of number pickers for each end, both starting at the default date.
 * submit() reads both Sides as Calendars, checks the day range and end-not-before-start, and
 * formats both with the pattern that fits the mode before calling OnDateSelectFinished.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 底部弹出的起止时间选择框。可选日期（yyyy-MM-dd）、日期加时间（yyyy-MM-dd HH:mm）或只选时间（HH:mm），
 * 日期限制在起止范围内，结束不能早于开始
 */
public class DoubleDateSelectDialog extends Dialog {

    /**
     * Tried in this order by parse(), longest first, so a text with a time keeps its time instead
     * of being read as a bare date.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMdd"};

    private final Context mContext;
    private final Calendar minDate;
    private final Calendar maxDate;
    private final Calendar defaultDate;
    /**
     * Takes priority over isShowTime in both the visible pickers and the output pattern.
     */
    private final boolean isOnlyTime;
    private final boolean isShowTime;
    /**
     * Created in onCreate, so submit() can only run after the dialog has been shown.
     */
    private Side startSide;
    private Side endSide;
    private OnDateSelectFinished onDateSelectFinished;

    public interface OnDateSelectFinished {
        void onSelectFinished(String startTime, String endTime);
    }

    /**
     * @param startDate   可选的最早日期，为空时不限
     * @param endDate     可选的最晚日期，为空时不限
     * @param defaultDate 默认选中日期，为空或无法识别时为今天
     * @param isOnlyTime  只选时分
     * @param isShowTime  日期之外再选时分
     */
    public DoubleDateSelectDialog(Context context, String startDate, String endDate, String defaultDate,
                                  boolean isOnlyTime, boolean isShowTime) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.minDate = parse(startDate);
        this.maxDate = parse(endDate);
        Calendar date = parse(defaultDate);
        // A null or unreadable default falls back to the current moment. Both Sides start from it.
        this.defaultDate = date != null ? date : Calendar.getInstance();
        this.isOnlyTime = isOnlyTime;
        this.isShowTime = isShowTime;
    }

    public void setOnDateSelectFinished(OnDateSelectFinished onDateSelectFinished) {
        this.onDateSelectFinished = onDateSelectFinished;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = dp(16);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The top padding is half of 16 dp, so the button bar sits closer to the top edge.
        root.setPadding(padding, padding / 2, padding, padding);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", Color.parseColor("#FF999999"));
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text("选择时间", Color.parseColor("#FF222222"));
        title.setGravity(Gravity.CENTER);
        TextView submit = text("确定", Color.parseColor("#FF0EAC1E"));
        submit.setOnClickListener(v -> submit());
        bar.addView(cancel);
        // The title takes weight 1 with width 0, so it fills the space between the two buttons and
        // centres its text there.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        root.addView(text("开始时间", Color.parseColor("#FF666666")));
        startSide = new Side(root);
        root.addView(text("结束时间", Color.parseColor("#FF666666")));
        endSide = new Side(root);
        setContentView(root);

        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }

    private void submit() {
        // Hidden pickers still hold the default date's fields. In time-only mode both ends
        // therefore share the default day, and without isShowTime both share the default time of
        // day, so only the shown fields can make start and end differ.
        Calendar start = startSide.get();
        Calendar end = endSide.get();
        // Only whole days are checked against the range; the time of day is free.
        if (!isOnlyTime && minDate != null && day(start) < day(minDate)) {
            ToastUtil.showMessage("开始日期不能早于" + format(minDate, "yyyy-MM-dd"));
            return;
        }
        // Only the end is checked against the maximum and only the start against the minimum. That
        // is enough together with the order check below.
        if (!isOnlyTime && maxDate != null && day(end) > day(maxDate)) {
            ToastUtil.showMessage("结束日期不能晚于" + format(maxDate, "yyyy-MM-dd"));
            return;
        }
        // Equal start and end pass, so a zero-length span is accepted.
        if (end.before(start)) {
            ToastUtil.showMessage("结束时间不能早于开始时间");
            return;
        }
        // Output matches what was shown: "HH:mm" for time only, and the date with or without ":mm"
        // time otherwise.
        String pattern = isOnlyTime ? "HH:mm" : isShowTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        if (onDateSelectFinished != null) {
            onDateSelectFinished.onSelectFinished(format(start, pattern), format(end, pattern));
        }
        dismiss();
    }

    /**
     * Packs a date into a sortable number with no time part. Year Y, month index 2, day 5 gives
     * Y*10000 + 305, so comparing two of these compares whole days.
     */
    private static long day(Calendar c) {
        return c.get(Calendar.YEAR) * 10000L + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private static String format(Calendar c, String pattern) {
        // A new SimpleDateFormat on each call, since the class is not thread-safe and this is
        // called only a few times per submit.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }

    /**
     * Returns a Calendar for the first pattern that parses, or null for null or for text that fits
     * no pattern.
     */
    private static Calendar parse(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them into the next year.
            format.setLenient(false);
            try {
                Calendar c = Calendar.getInstance();
                c.setTime(format.parse(text));
                return c;
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Converts dp to px with truncation. On a density of 2.75, 16 dp gives 44 px.
     */
    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density);
    }

    private TextView text(String content, int color) {
        TextView view = new TextView(mContext);
        view.setText(content);
        view.setTextColor(color);
        view.setTextSize(15);
        view.setPadding(0, dp(10), 0, dp(10));
        return view;
    }

    /**
     * 一行滚轮：年 月 日 时 分，按模式只显示需要的部分
     */
    private class Side {
        private final NumberPicker year;
        private final NumberPicker month;
        private final NumberPicker day;
        private final NumberPicker hour;
        private final NumberPicker minute;

        Side(LinearLayout parent) {
            LinearLayout row = new LinearLayout(mContext);
            row.setGravity(Gravity.CENTER);
            parent.addView(row);
            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
            // With no range given, the years span ten back and twenty ahead of the current year.
            int minYear = minDate != null ? minDate.get(Calendar.YEAR) : thisYear - 10;
            int maxYear = maxDate != null ? maxDate.get(Calendar.YEAR) : thisYear + 20;
            // Clamps the default year into the picker range, so a default outside it opens at the
            // nearest end.
            int initYear = Math.max(minYear, Math.min(maxYear, defaultDate.get(Calendar.YEAR)));
            year = picker(row, minYear, maxYear, initYear, "年", !isOnlyTime);
            month = picker(row, 1, 12, defaultDate.get(Calendar.MONTH) + 1, "月", !isOnlyTime);
            day = picker(row, 1, 31, defaultDate.get(Calendar.DAY_OF_MONTH), "日", !isOnlyTime);
            hour = picker(row, 0, 23, defaultDate.get(Calendar.HOUR_OF_DAY), "时", isOnlyTime || isShowTime);
            minute = picker(row, 0, 59, defaultDate.get(Calendar.MINUTE), "分", isOnlyTime || isShowTime);
            // Recomputes the length of the selected month so the day picker cannot offer, for
            // example, the 31st of a 30-day month. February of a leap year gives 29. NumberPicker
            // lowers the current value when it is above the new maximum.
            NumberPicker.OnValueChangeListener fixDays = (picker, oldVal, newVal) -> {
                Calendar c = Calendar.getInstance();
                // clear() removes the current time and day first, so set() to day 1 cannot
                // overflow into the next month before the maximum is read.
                c.clear();
                c.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            };
            year.setOnValueChangedListener(fixDays);
            month.setOnValueChangedListener(fixDays);
            // Runs once at construction so the first month shown already has the correct day
            // count.
            fixDays.onValueChange(year, 0, 0);
        }

        /**
         * Every picker is built with its range and value, even when hidden, because get() reads
         * all five.
         */
        private NumberPicker picker(LinearLayout row, int min, int max, int value, String unit, boolean shown) {
            NumberPicker picker = new NumberPicker(mContext);
            picker.setMinValue(min);
            picker.setMaxValue(max);
            picker.setValue(value);
            // Blocks the inner edit box, so values change only by scrolling and no keyboard
            // appears.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            if (shown) {
                row.addView(picker);
                TextView label = text(unit, Color.parseColor("#FF222222"));
                label.setPadding(dp(2), 0, dp(6), 0);
                row.addView(label);
            }
            return picker;
        }

        /**
         * Builds the chosen moment with seconds and milliseconds at zero. Combined with clear(),
         * this makes equal picks compare as equal.
         */
        Calendar get() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue());
            return c;
        }
    }
}
