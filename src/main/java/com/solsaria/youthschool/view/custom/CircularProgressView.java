/*
 * Draws a full background ring with a progress arc on top, both fitted to the view's shorter side.
 * The constructor reads colours, widths, progress and start angle from XML attributes.
 * onSizeChanged fixes the arc rectangle and, when a start colour is set, a sweep gradient centred
 * on the view. onDraw rotates the canvas by startAngle and sweeps 3.6 degrees per percent.
 */
package com.solsaria.youthschool.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.solsaria.youthschool.R;

/**
 * 圆环进度条，进度0-100，从startAngle顺时针画
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Null means a solid progress colour; this is set only when progStartColor is non-zero.
     */
    private int[] colors;
    private float startAngle;
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        backPaint.setColor(ta.getColor(R.styleable.CircularProgressView_backColor, Color.parseColor("#FFEEEEEE")));
        backPaint.setStrokeWidth(ta.getDimension(R.styleable.CircularProgressView_backWidth, 5 * density));
        int progColor = ta.getColor(R.styleable.CircularProgressView_progColor, Color.parseColor("#FF0EAC1E"));
        int firstColor = ta.getColor(R.styleable.CircularProgressView_progFirstColor, progColor);
        // The default is 0, so a start colour of fully transparent black cannot be told apart from
        // none and also leaves the arc solid.
        int startColor = ta.getColor(R.styleable.CircularProgressView_progStartColor, 0);
        progPaint.setColor(progColor);
        progPaint.setStrokeWidth(ta.getDimension(R.styleable.CircularProgressView_progWidth, 5 * density));
        progress = ta.getInt(R.styleable.CircularProgressView_progress, 0);
        startAngle = ta.getFloat(R.styleable.CircularProgressView_startAngle, -90f);
        ta.recycle();
        // With a start colour the arc is a gradient start -> first -> progColor, else solid.
        if (startColor != 0) {
            colors = new int[]{startColor, firstColor, progColor};
        }
        backPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStyle(Paint.Style.STROKE);
        // Round caps extend past each end of the arc by half the stroke width.
        progPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 设置进度，超出0-100时取边界值
     */
    public void setProgress(int progress) {
        // For example 150 becomes 100 and -5 becomes 0; invalidate schedules onDraw with the new
        // value.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by half the wider stroke keeps both rings inside the square: for a 200 by 100
        // view with 10-pixel strokes, size is 100 and rect is (55, 5, 145, 95).
        float stroke = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth()) / 2;
        float size = Math.min(w, h);
        rect.set((w - size) / 2 + stroke, (h - size) / 2 + stroke, (w + size) / 2 - stroke, (h + size) / 2 - stroke);
        if (colors != null) {
            // The colours are spread evenly around the circle because positions are null, and the
            // gradient is rebuilt on each size change because its centre depends on w and h.
            progPaint.setShader(new SweepGradient(w / 2f, h / 2f, colors, null));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is a full circle, so it is drawn before the rotation.
        canvas.drawArc(rect, 0, 360, false, backPaint);
        canvas.save();
        // The gradient starts at 3 o'clock, so the canvas is turned to begin it at startAngle.
        canvas.rotate(startAngle, rect.centerX(), rect.centerY());
        // The sweep is 360 * progress / 100 degrees, e.g. progress 25 gives a 90-degree arc; float
        // math keeps a value like 33 at 118.8 instead of truncating.
        canvas.drawArc(rect, 0, 360f * progress / 100, false, progPaint);
        // restore undoes the rotation so later drawing on this canvas is not turned.
        canvas.restore();
    }
}
