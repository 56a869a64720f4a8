// Stand-in for MPAndroidChart's AxisBase: an axis line, its labels and grid lines, and its range.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean gridBehindData = true;
    private int gridColor = 0xFFCCCCCC;
    private float gridLineWidth = 1f;
    private float[] gridDash;
    private int axisLineColor = 0xFF999999;
    private float axisLineWidth = 1f;
    private Float axisMinimum;
    private Float axisMaximum;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean centerAxisLabels;
    private int labelCount = 6;
    private boolean forceLabels;
    private ValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLinesBehindData(boolean enabled) {
        gridBehindData = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    /** Dash length, gap and phase, or null for solid grid lines. */
    public float[] getGridDash() {
        return gridDash;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** The set minimum, or the given one when none was set. */
    public float getAxisMinimum(float fallback) {
        return axisMinimum == null ? fallback : axisMinimum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMaximum(float fallback) {
        return axisMaximum == null ? fallback : axisMaximum;
    }

    public void setGranularity(float granularity) {
        // The library's setGranularity also switches granularity on, but this stub only stores the
        // step, so getGranularity stays 0 until setGranularityEnabled(true) is called as well.
        this.granularity = granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    /** The step between labels, when granularity is on and positive, else 0. */
    public float getGranularity() {
        return granularityEnabled && granularity > 0 ? granularity : 0;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setLabelCount(int count, boolean force) {
        // The library clamps the label count to the range 2 to 25, while this stub stores any
        // count, including zero or a negative one.
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter == null ? new ValueFormatter() : valueFormatter;
    }
}
