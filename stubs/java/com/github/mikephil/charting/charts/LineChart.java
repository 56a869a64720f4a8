// Stand-in for MPAndroidChart's LineChart: each set's entries joined by a line, with dots, an
// optional fill below the line and the value above each dot.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float x = px(entries.get(i).getX());
                float y = py(entries.get(i).getY());
                if (i == 0) line.moveTo(x, y);
                else line.lineTo(x, y);
            }
            Drawable fill = set.getFillDrawable();
            if (set.isDrawFilledEnabled()) {
                Path area = new Path(line);
                area.lineTo(px(entries.get(entries.size() - 1).getX()), plot.bottom);
                area.lineTo(px(entries.get(0).getX()), plot.bottom);
                area.close();
                canvas.save();
                canvas.clipPath(area);
                if (fill != null) {
                    fill.setBounds((int) plot.left, (int) plot.top, (int) plot.right, (int) plot.bottom);
                    fill.setAlpha(set.getFillAlpha());
                    fill.draw(canvas);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    // Without a fill drawable this stub fills the area in the line's first colour,
                    // while the library uses the set's own fill colour, which can differ from the
                    // line colour.
                    paint.setColor(set.getColor(0));
                    paint.setAlpha(set.getFillAlpha());
                    canvas.drawRect(plot, paint);
                }
                canvas.restore();
            }
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor(0));
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : entries) {
                float x = px(e.getX());
                float y = py(e.getY());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(x, y, set.getCircleRadius() * density / 2, paint);
                }
                drawValue(canvas, set, e.getY(), x, y - set.getCircleRadius() * density);
            }
        }
    }
}
