// Stand-in for Android-PickerView's TimePickerView: year, month, day, hour, minute and second
// wheels (those switched on by the builder's type) over the builder's date range; returnData()
// hands the chosen date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];   // month counted from 1
    private final int[] firsts = new int[6];
    private final int[] start;
    private final int[] end;
    private boolean filling;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = parts(options.startDate, 1900, 1, 1);
        end = parts(options.endDate, 2100, 12, 31);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        ViewGroup container = wheelContainer("timepicker");
        for (int i = 0; i < 6; i++) {
            final int index = i;
            wheels[i] = wheel(NAMES[i], container);
            wheels[i].setVisibility(options.type != null && options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(options.labels[i], options.isCenterLabel);
            wheels[i].setOnItemSelectedListener(item -> {
                if (filling) return;
                values[index] = firsts[index] + item;
                fill();
            });
        }
        fill();
    }

    private static int[] parts(Calendar calendar, int year, int month, int day) {
        if (calendar == null) return new int[]{year, month, day};
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /** Works out each wheel's range from the wheels before it, keeps each value inside, and shows them. */
    private void fill() {
        filling = true;
        for (int i = 0; i < 6; i++) {
            int low;
            int high;
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i && j < 3; j++) {
                atStart &= values[j] == start[j];
                atEnd &= values[j] == end[j];
            }
            if (i == 0) {
                low = start[0];
                high = end[0];
            } else if (i == 1) {
                low = atStart ? start[1] : 1;
                high = atEnd ? end[1] : 12;
            } else if (i == 2) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1] - 1, 1);
                low = atStart ? start[2] : 1;
                high = atEnd ? end[2] : month.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                low = 0;
                high = i == 3 ? 23 : 59;
            }
            values[i] = Math.max(low, Math.min(high, values[i]));
            firsts[i] = low;
            List<String> items = new ArrayList<>();
            for (int v = low; v <= high; v++) {
                items.add(i == 0 ? String.valueOf(v) : String.format(Locale.getDefault(), "%02d", v));
            }
            wheels[i].setItems(items);
            wheels[i].setCurrentItem(values[i] - low);
        }
        filling = false;
    }

    public void returnData() {
        if (options.timeSelectListener == null) return;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        options.timeSelectListener.onTimeSelect(calendar.getTime(), contentView);
    }
}
