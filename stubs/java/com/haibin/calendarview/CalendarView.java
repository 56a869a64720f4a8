// Stand-in for CalendarView's CalendarView: month pages (or, in week mode, one-week pages) between a
// first and last selectable day, with scheme marks on days. Tapping a day selects it; turning to
// another month or week reports the change and selects a day in it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a month pager and a week pager over the same min–max range and shows only one of them. The
 * pages it builds read its selected day and scheme map directly. A quiet flag stops page-change
 * callbacks while its own code moves the pagers. Unlike the library's CalendarView, it reads no
 * XML attributes and always starts weeks on Sunday. setSchemeDate also re-keys the given map by
 * each value's yyyyMMdd text and ignores the keys passed in.
 */
public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    private final MonthViewPager monthPager;
    private final WeekViewPager weekPager;
    private final Calendar today = Calendar.of(java.util.Calendar.getInstance());
    Calendar min = Calendar.of(1971, 1, 1);
    Calendar max = Calendar.of(2055, 12, 31);
    Calendar selected;
    boolean showSelected = true;
    final Map<String, Calendar> schemes = new HashMap<>();
    private boolean weekMode;
    private boolean quiet;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private OnWeekChangeListener weekListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selected = clamp(today);
        monthPager = new MonthViewPager(context);
        weekPager = new WeekViewPager(context);
        monthPager.setAdapter(new Pages(false));
        weekPager.setAdapter(new Pages(true));
        weekPager.setVisibility(GONE);
        addView(monthPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(weekPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (quiet || weekMode) return;
                Calendar first = monthStart(position);
                if (monthListener != null) monthListener.onMonthChange(first.getYear(), first.getMonth());
                java.util.Calendar last = first.toJava();
                last.set(java.util.Calendar.DAY_OF_MONTH, last.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
                autoSelect(first, Calendar.of(last));
            }
        });
        weekPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (quiet || !weekMode) return;
                List<Calendar> week = week(position);
                if (weekListener != null) weekListener.onWeekChange(week);
                autoSelect(week.get(0), week.get(6));
            }
        });
        quiet = true;
        moveTo(selected);
        quiet = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            float density = getResources().getDisplayMetrics().density;
            int height = (int) ((CalendarPageView.HEADER_DP + (weekMode ? 1 : 6) * CalendarPageView.ROW_DP) * density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekListener = listener;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public MonthViewPager getMonthViewPager() {
        return monthPager;
    }

    public WeekViewPager getWeekViewPager() {
        return weekPager;
    }

    /** Only days from the first to the last given day can be selected and paged to. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = Calendar.of(minYear, minMonth, minDay);
        max = Calendar.of(maxYear, maxMonth, maxDay);
        selected = clamp(selected);
        quiet = true;
        monthPager.getAdapter().notifyDataSetChanged();
        weekPager.getAdapter().notifyDataSetChanged();
        moveTo(selected);
        quiet = false;
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = Calendar.of(year, month, day);
        if (target.key() < min.key() || target.key() > max.key()) return;
        selected = target;
        showSelected = true;
        quiet = true;
        moveTo(target);
        quiet = false;
        if (monthListener != null && !weekMode) monthListener.onMonthChange(year, month);
        if (weekListener != null && weekMode) weekListener.onWeekChange(week(weekPager.getCurrentItem()));
        if (selectListener != null) selectListener.onCalendarSelect(target, false);
        refresh();
    }

    public void scrollToPre(boolean smoothScroll) {
        ViewPager pager = weekMode ? weekPager : monthPager;
        if (pager.getCurrentItem() > 0) pager.setCurrentItem(pager.getCurrentItem() - 1, smoothScroll);
    }

    public void scrollToNext(boolean smoothScroll) {
        ViewPager pager = weekMode ? weekPager : monthPager;
        if (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, smoothScroll);
        }
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            for (Calendar calendar : schemeDates.values()) schemes.put(calendar.toString(), calendar);
        }
        refresh();
    }

    /** Stops marking the selected day; the selection itself is kept. */
    public void clearSingleSelect() {
        showSelected = false;
        refresh();
    }

    void showWeek(boolean week) {
        weekMode = week;
        monthPager.setVisibility(week ? GONE : VISIBLE);
        weekPager.setVisibility(week ? VISIBLE : GONE);
        quiet = true;
        moveTo(selected);
        quiet = false;
        requestLayout();
    }

    /** A tap on a day of a page. */
    void onDayTapped(Calendar day) {
        if (day.key() < min.key() || day.key() > max.key()) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        selected = day;
        showSelected = true;
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(day, true);
    }

    /** After paging: selects today if it is on the new page, else the page's first selectable day. */
    private void autoSelect(Calendar first, Calendar last) {
        Calendar pick = today.key() >= first.key() && today.key() <= last.key() ? today : first;
        selected = clamp(pick);
        showSelected = true;
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(selected, false);
    }

    private void moveTo(Calendar day) {
        monthPager.setCurrentItem((day.getYear() - min.getYear()) * 12 + day.getMonth() - min.getMonth(), false);
        weekPager.setCurrentItem(daysBetween(weekStart(min), day) / 7, false);
    }

    private Calendar clamp(Calendar day) {
        if (day.key() < min.key()) return min;
        if (day.key() > max.key()) return max;
        return day;
    }

    private void refresh() {
        for (ViewGroup pager : new ViewGroup[]{monthPager, weekPager}) {
            for (int i = 0; i < pager.getChildCount(); i++) pager.getChildAt(i).invalidate();
        }
    }

    Calendar monthStart(int position) {
        java.util.Calendar date = Calendar.of(min.getYear(), min.getMonth(), 1).toJava();
        date.add(java.util.Calendar.MONTH, position);
        return Calendar.of(date);
    }

    List<Calendar> week(int position) {
        java.util.Calendar date = weekStart(min).toJava();
        date.add(java.util.Calendar.DAY_OF_MONTH, position * 7);
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(Calendar.of(date));
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** The Sunday on or before the day. */
    private static Calendar weekStart(Calendar day) {
        java.util.Calendar date = day.toJava();
        date.add(java.util.Calendar.DAY_OF_MONTH, -day.getWeek());
        return Calendar.of(date);
    }

    private static int daysBetween(Calendar from, Calendar to) {
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000.0);
    }

    private class Pages extends PagerAdapter {
        private final boolean week;

        Pages(boolean week) {
            this.week = week;
        }

        @Override
        public int getCount() {
            if (week) return daysBetween(weekStart(min), weekStart(max)) / 7 + 1;
            return (max.getYear() - min.getYear()) * 12 + max.getMonth() - min.getMonth() + 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = new CalendarPageView(getContext(), CalendarView.this,
                    week ? week(position) : null, week ? null : monthStart(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
