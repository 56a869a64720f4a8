// Stand-in for CalendarView's MonthViewPager: the pager of month pages inside a CalendarView.
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class MonthViewPager extends ViewPager {
    MonthViewPager(Context context) {
        super(context);
    }
}
