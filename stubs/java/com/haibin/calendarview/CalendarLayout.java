// Stand-in for CalendarView's CalendarLayout: a vertical container around a CalendarView that can
// switch it to showing only a week or only a month.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Only switches the first nested CalendarView between week and month pages, without the library's
 * drag to expand or collapse.
 */
public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setModeOnlyWeekView() {
        CalendarView calendarView = find(this);
        if (calendarView != null) calendarView.showWeek(true);
    }

    public void setModeOnlyMonthView() {
        CalendarView calendarView = find(this);
        if (calendarView != null) calendarView.showWeek(false);
    }

    private static CalendarView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
            if (child instanceof ViewGroup) {
                CalendarView inner = find((ViewGroup) child);
                if (inner != null) return inner;
            }
        }
        return null;
    }
}
