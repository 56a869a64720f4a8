/*
 * Draws one horizontal bar. A light gray rounded background spans the padded width. Coloured
 * rounded segments are then laid on top from left to right, each as wide as its percentage of that
 * width. setData swaps in the segment list and asks for a redraw. Segments with timeStatus 1 use
 * the active colour, and every other value uses the inactive one.
 */
package com.solsaria.youthschool.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SeatUseBySerialAndTimeListBean;

import java.util.ArrayList;
import java.util.List;

public class StatusBarChartView extends View {

    private int activeColor = Color.GREEN;
    private int inactiveColor = Color.RED;
    private List<SeatUseBySerialAndTimeListBean.Data.DaySeatVos.TimeRangeLines> dataList = new ArrayList<>();
    /**
     * Computed from the system display metrics rather than a Context, so it can run as a field
     * initializer before any constructor body.
     */
    private float cornerRadius = dp2px(4);

    public StatusBarChartView(Context context) {
        super(context);
    }

    public StatusBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Colours and radius come from the ContinuousColorBarView attribute set, and anything not
        // set in XML falls back to the field defaults. The one-argument constructor skips this
        // step entirely.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContinuousColorBarView);
        activeColor = typedArray.getColor(R.styleable.ContinuousColorBarView_activeColor, Color.GREEN);
        inactiveColor = typedArray.getColor(R.styleable.ContinuousColorBarView_inactiveColor, Color.RED);
        cornerRadius = typedArray.getDimension(R.styleable.ContinuousColorBarView_cornerRadius, dp2px(4));
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContinuousBars(canvas);
    }

    private void drawContinuousBars(Canvas canvas) {
        // With no segments nothing is drawn, not even the gray background.
        if (dataList.isEmpty()) return;

        float totalWidth = getWidth() - getPaddingStart() - getPaddingEnd();
        float startX = getPaddingStart();

        // The background is drawn first at full width, so any share not covered by segments shows
        // gray.
        drawRoundedRect(canvas, startX, totalWidth, Color.LTGRAY);
        for (SeatUseBySerialAndTimeListBean.Data.DaySeatVos.TimeRangeLines data : dataList) {
            // Percentages are out of 100: with 300 px of content width, 25 gives a 75 px segment.
            // Widths add up with no clamp, so their total decides where the last segment ends.
            float barWidth = (float) (totalWidth * (data.percentage / 100.0));

            drawRoundedRect(canvas, startX, barWidth, data.timeStatus == 1 ? activeColor : inactiveColor);

            startX += barWidth;
        }
    }

    /**
     * Each call allocates a fresh Path and Paint and rounds all four corners of its own rectangle,
     * which spans the full padded height.
     */
    private void drawRoundedRect(Canvas canvas, float startX, float width, int color) {
        RectF rect = new RectF(
                startX,
                getPaddingTop(),
                startX + width,
                getHeight() - getPaddingBottom()
        );

        Path path = new Path();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        canvas.drawPath(path, paint);
    }

    public void setData(List<SeatUseBySerialAndTimeListBean.Data.DaySeatVos.TimeRangeLines> data) {
        // Keeps the caller's list itself, so later changes to that list show on the next draw.
        this.dataList = data;
        invalidate();
    }


    private static float dp2px(float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().getDisplayMetrics()
        );
    }

    public static class ChartData {
        public float percentage;
        public int timeStatus;

        public ChartData(float percentage, int timeStatus) {
            this.percentage = percentage;
            this.timeStatus = timeStatus;
        }
    }

}
