// Stand-in for MPAndroidChart's BarChart: each entry as a bar of the data's bar width centred on its
// x, in the set's colour or gradient, with its value above.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every bar chart gets half a bar of padding at each end here. MPAndroidChart pads only after
     * setFitBars(true), and otherwise cuts the end bars in half.
     */
    @Override
    protected float xPadding() {
        return data.getBarWidth() / 2;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2;
        float base = py(Math.max(yMin, 0));
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                float left = px(e.getX() - half);
                float right = px(e.getX() + half);
                float top = py(e.getY());
                int[] gradient = set.getGradientColor();
                paint.setPathEffect(null);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                if (gradient != null) {
                    paint.setShader(new LinearGradient(0, top, 0, base, gradient[0], gradient[1], Shader.TileMode.CLAMP));
                }
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                paint.setShader(null);
                drawValue(canvas, set, e.getY(), (left + right) / 2, Math.min(top, base));
            }
        }
    }
}
