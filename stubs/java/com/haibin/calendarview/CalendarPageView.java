// Part of the CalendarView stand-in: one page of the calendar, a weekday header over a grid of days
// (a whole month, or a single week), drawn plainly. Scheme days get a coloured mark with their
// text; the selected day gets a ring. A tap on a day is passed to the CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws every page in one fixed style, with weekday names starting on Sunday, and leaves cells
 * outside the month blank. The library instead draws through app-chosen MonthView and WeekView
 * classes under a separate WeekBar, and by default fills a month page with days of the
 * neighbouring months.
 */
class CalendarPageView extends View {
    static final int HEADER_DP = 30;
    static final int ROW_DP = 44;
    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final CalendarView owner;
    private final List<Calendar> cells = new ArrayList<>();   // null for blank cells
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    /** Either the seven days of a week, or the first day of a month. */
    CalendarPageView(Context context, CalendarView owner, List<Calendar> week, Calendar monthStart) {
        super(context);
        this.owner = owner;
        density = context.getResources().getDisplayMetrics().density;
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * density);
        if (week != null) {
            cells.addAll(week);
        } else {
            java.util.Calendar date = monthStart.toJava();
            int days = date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            for (int i = 0; i < monthStart.getWeek(); i++) cells.add(null);
            for (int d = 1; d <= days; d++) cells.add(Calendar.of(monthStart.getYear(), monthStart.getMonth(), d));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float header = HEADER_DP * density;
        float row = ROW_DP * density;
        float baseline = -(text.descent() + text.ascent()) / 2;
        text.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEKDAYS[i], cellWidth * (i + 0.5f), header / 2 + baseline, text);
        }
        for (int i = 0; i < cells.size(); i++) {
            Calendar day = cells.get(i);
            if (day == null) continue;
            float cx = cellWidth * (i % 7 + 0.5f);
            float cy = header + row * (i / 7 + 0.5f);
            boolean inRange = day.key() >= owner.min.key() && day.key() <= owner.max.key();
            if (owner.showSelected && day.equals(owner.selected)) {
                mark.setStyle(Paint.Style.STROKE);
                mark.setStrokeWidth(density);
                mark.setColor(0xFF26444E);
                canvas.drawCircle(cx, cy, row * 0.4f, mark);
            }
            Calendar scheme = owner.schemes.get(day.toString());
            if (scheme != null) {
                mark.setStyle(Paint.Style.FILL);
                mark.setColor(scheme.schemeColor);
                canvas.drawCircle(cx + row * 0.3f, cy - row * 0.3f, 7 * density, mark);
                if (scheme.scheme != null) {
                    float size = text.getTextSize();
                    text.setTextSize(9 * density);
                    text.setColor(0xFFFFFFFF);
                    canvas.drawText(scheme.scheme, cx + row * 0.3f, cy - row * 0.3f - (text.descent() + text.ascent()) / 2, text);
                    text.setTextSize(size);
                }
            }
            text.setColor(inRange ? 0xFF222222 : 0xFFCCCCCC);
            canvas.drawText(String.valueOf(day.getDay()), cx, cy + baseline, text);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float header = HEADER_DP * density;
            int column = (int) (event.getX() / (getWidth() / 7f));
            int rowIndex = (int) ((event.getY() - header) / (ROW_DP * density));
            int index = rowIndex * 7 + column;
            if (event.getY() >= header && column >= 0 && column < 7 && index < cells.size() && cells.get(index) != null) {
                owner.onDayTapped(cells.get(index));
            }
        }
        return true;
    }
}
