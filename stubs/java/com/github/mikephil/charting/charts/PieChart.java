// Stand-in for MPAndroidChart's PieChart: slices sized by value, drawn clockwise from the rotation
// angle, with an optional hole, value labels inside or outside the slices, and the tapped slice
// shifted outward and reported to the OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private boolean drawHole = true;
    private boolean drawRoundedSlices;
    private int holeColor = 0xFFFFFFFF;
    private float holeRadius = 50f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private boolean usePercentValues;
    private float centerX;
    private float centerY;
    private float radius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setDrawRoundedSlices(boolean enabled) {
        drawRoundedSlices = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    private PieDataSet set() {
        return data.getDataSets().get(0);
    }

    private float total() {
        float total = 0;
        for (PieEntry e : set().getEntries()) total += Math.abs(e.getValue());
        return total;
    }

    private boolean isHighlighted(int index) {
        if (highlighted == null) return false;
        for (Highlight h : highlighted) if (h != null && (int) h.getX() == index) return true;
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = set();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        centerX = content.centerX();
        centerY = content.centerY();
        radius = Math.min(content.width(), content.height()) / 2 * (outside ? 0.7f : 0.95f);
        float total = total();
        float angle = rotationAngle;
        List<PieEntry> entries = set.getEntries();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0 ? 0 : Math.abs(entries.get(i).getValue()) / total * 360f;
            float r = radius + (isHighlighted(i) ? set.getSelectionShift() * density : 0);
            paint.setColor(set.getColor(i));
            // The library takes slice space in dp and turns it into an arc gap that depends on the
            // radius, while this stub subtracts it straight from each sweep as degrees, so the
            // same setting gives different gaps.
            canvas.drawArc(centerX - r, centerY - r, centerX + r, centerY + r,
                    angle + set.getSliceSpace() / 2, Math.max(0, sweep - set.getSliceSpace()), true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100, paint);
        }
        angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = total == 0 ? 0 : Math.abs(e.getValue()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float inner = drawHole ? radius * (1 + holeRadius / 100) / 2 : radius * 0.6f;
            paint.setTextAlign(Paint.Align.CENTER);
            if (drawEntryLabels && e.getLabel() != null) {
                // Entry labels here take the set's value text colour and size, while the library
                // draws them with its own entry-label style, which is white at 13 dp by default.
                text(set.getValueTextColor(), set.getValueTextSize());
                canvas.drawText(e.getLabel(), centerX + cos * inner, centerY + sin * inner, paint);
            }
            if (!set.isDrawValuesEnabled()) continue;
            String value = set.getValueFormatter().getFormattedValue(usePercentValues && total > 0
                    ? Math.abs(e.getValue()) / total * 100 : e.getValue());
            if (outside) {
                float start = radius * set.getValueLinePart1OffsetPercentage() / 100;
                float bend = radius + radius * set.getValueLinePart1Length();
                float end = radius * set.getValueLinePart2Length() * (cos >= 0 ? 1 : -1);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density);
                paint.setColor(set.getValueLineColor());
                canvas.drawLine(centerX + cos * start, centerY + sin * start, centerX + cos * bend, centerY + sin * bend, paint);
                canvas.drawLine(centerX + cos * bend, centerY + sin * bend, centerX + cos * bend + end, centerY + sin * bend, paint);
                text(set.getValueTextColor(), set.getValueTextSize());
                paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(value, centerX + cos * bend + end, centerY + sin * bend + paint.getTextSize() / 3, paint);
            } else {
                text(set.getValueTextColor(), set.getValueTextSize());
                canvas.drawText(value, centerX + cos * inner, centerY + sin * inner + paint.getTextSize(), paint);
            }
        }
    }

    private void text(int color, float sizeDp) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(sizeDp * density);
        paint.setTypeface(set().getValueTypeface());
    }

    /**
     * Only taps are handled in this stub, so dragging never turns the pie even when
     * rotationEnabled is true, unlike the library, and setDrawRoundedSlices and setDrawCenterText
     * are stored but have no visible effect.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP || data == null || !highlightPerTap) return true;
        float dx = event.getX() - centerX;
        float dy = event.getY() - centerY;
        double distance = Math.sqrt(dx * dx + dy * dy);
        int index = -1;
        float total = total();
        if (distance <= radius && (!drawHole || distance >= radius * holeRadius / 100) && total > 0) {
            double angle = (Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle) % 360;
            if (angle < 0) angle += 360;
            float sum = 0;
            List<PieEntry> entries = set().getEntries();
            for (int i = 0; i < entries.size(); i++) {
                sum += Math.abs(entries.get(i).getValue()) / total * 360f;
                if (angle < sum) {
                    index = i;
                    break;
                }
            }
        }
        if (index < 0) {
            highlighted = null;
            invalidate();
            if (selectionListener != null) selectionListener.onNothingSelected();
            return true;
        }
        // Tapping a slice that is already selected selects it again here and calls onValueSelected
        // once more, whereas the library clears the selection on such a tap and reports
        // onNothingSelected.
        PieEntry entry = set().getEntries().get(index);
        Highlight h = new Highlight(index);
        highlighted = set().isHighlightEnabled() ? new Highlight[]{h} : null;
        invalidate();
        if (selectionListener != null) selectionListener.onValueSelected(entry, h);
        return true;
    }
}
