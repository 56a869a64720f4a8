// Stand-in for MPAndroidChart's BarLineChartBase: a chart on x/y axes. It works out the value range
// (or takes the axes' set range), draws the left axis' grid lines and labels and the x axis' line
// and labels, and leaves the entries to BarChart and LineChart. It does not zoom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis keeps its settings but is never drawn here. MPAndroidChart draws the right
     * axis unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    protected float xMin;
    protected float xMax;
    protected float yMin;
    protected float yMax;
    protected RectF plot;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The flag is only stored, and nothing here reads it. MPAndroidChart uses it to allow pinch
     * and drag scaling.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    /** Extra x room each side of the entries (half a bar for bar charts). */
    protected float xPadding() {
        return 0;
    }

    protected float px(float x) {
        return plot.left + (xMax == xMin ? 0.5f : (x - xMin) / (xMax - xMin)) * plot.width();
    }

    protected float py(float y) {
        return plot.bottom - (yMax == yMin ? 0 : (y - yMin) / (yMax - yMin)) * plot.height();
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE;
        // Starting the minimum at 0 keeps zero inside every y range here. MPAndroidChart fits the
        // axis to the data unless an axis minimum is set.
        float dataYMin = 0, dataYMax = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                dataXMin = Math.min(dataXMin, e.getX());
                dataXMax = Math.max(dataXMax, e.getX());
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        xMin = xAxis.getAxisMinimum(dataXMin - xPadding());
        xMax = xAxis.getAxisMaximum(dataXMax + xPadding());
        float range = Math.max(dataYMax - dataYMin, 1f);
        // Bottom space is added here only below negative data. MPAndroidChart subtracts it from
        // every automatic minimum.
        yMin = axisLeft.getAxisMinimum(dataYMin - (dataYMin < 0 ? range * axisLeft.getSpaceBottom() / 100 : 0));
        yMax = axisLeft.getAxisMaximum(dataYMax + range * axisLeft.getSpaceTop() / 100);

        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        plot = new RectF(content);
        // The y labels sit at even fractions of the range from yMin to yMax. MPAndroidChart picks
        // rounded label intervals instead.
        int yLabels = Math.max(axisLeft.getLabelCount(), 2);
        if (axisLeft.isEnabled()) {
            textStyle(axisLeft);
            float widest = 0;
            for (int i = 0; i < yLabels; i++) {
                widest = Math.max(widest, paint.measureText(axisLeft.getValueFormatter().getFormattedValue(yValue(i, yLabels))));
            }
            plot.left += widest + axisLeft.getXOffset() * density;
        }
        if (xAxis.isEnabled()) {
            textStyle(xAxis);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) plot.bottom -= paint.getTextSize() * 1.6f;
            else plot.top += paint.getTextSize() * 1.6f;
        }
        plot.top += 6 * density;

        if (axisLeft.isEnabled()) {
            for (int i = 0; i < yLabels; i++) {
                float y = py(yValue(i, yLabels));
                if (axisLeft.isDrawGridLinesEnabled()) {
                    line(axisLeft.getGridColor(), axisLeft.getGridLineWidth(), axisLeft.getGridDash());
                    canvas.drawLine(plot.left, y, plot.right, y, paint);
                }
                textStyle(axisLeft);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(yValue(i, yLabels)),
                        plot.left - axisLeft.getXOffset() * density, y + paint.getTextSize() / 3, paint);
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                line(axisLeft.getAxisLineColor(), axisLeft.getAxisLineWidth(), null);
                canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
            }
        }
        if (xAxis.isEnabled()) {
            boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float axisY = bottom ? plot.bottom : plot.top;
            if (xAxis.isDrawAxisLineEnabled()) {
                line(xAxis.getAxisLineColor(), xAxis.getAxisLineWidth(), null);
                canvas.drawLine(plot.left, axisY, plot.right, axisY, paint);
            }
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
            float shift = xAxis.isCenterAxisLabelsEnabled() ? step / 2 : 0;
            for (float x = (float) Math.ceil(xMin); x <= xMax && step > 0; x += step) {
                float sx = px(x + shift);
                if (sx > plot.right + 1) break;
                if (xAxis.isDrawGridLinesEnabled()) {
                    line(xAxis.getGridColor(), xAxis.getGridLineWidth(), xAxis.getGridDash());
                    canvas.drawLine(sx, plot.top, sx, plot.bottom, paint);
                }
                textStyle(xAxis);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x),
                        sx, bottom ? plot.bottom + paint.getTextSize() * 1.3f : plot.top - paint.getTextSize() * 0.4f, paint);
            }
        }
        paint.setPathEffect(null);
        drawData(canvas);
    }

    private float yValue(int index, int count) {
        return yMin + (yMax - yMin) * index / (count - 1);
    }

    private void textStyle(AxisBase axis) {
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTypeface(axis.getTypeface());
    }

    private void line(int color, float width, float[] dash) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width * density);
        paint.setPathEffect(dash == null ? null
                : new DashPathEffect(new float[]{dash[0] * density, dash[1] * density}, dash[2]));
    }

    /** Draws a set's value text above a point. */
    protected void drawValue(Canvas canvas, DataSet<?> set, float value, float x, float y) {
        if (!set.isDrawValuesEnabled()) return;
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize() * density);
        paint.setTypeface(set.getValueTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(set.getValueFormatter().getFormattedValue(value), x, y - 4 * density, paint);
    }

    protected abstract void drawData(Canvas canvas);
}
