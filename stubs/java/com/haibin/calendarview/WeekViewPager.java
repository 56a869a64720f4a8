// Stand-in for CalendarView's WeekViewPager: the pager of one-week pages inside a CalendarView.
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class WeekViewPager extends ViewPager {
    WeekViewPager(Context context) {
        super(context);
    }
}
