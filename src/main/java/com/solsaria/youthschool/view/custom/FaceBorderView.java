/*
 * Draws a white outline circle, 3dp wide, centred in the view and fitted to its shorter side.
 */
package com.solsaria.youthschool.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 人脸采集框：视图中央的白色圆框
 */
public class FaceBorderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The only constructor takes an AttributeSet, so the view is created from layout XML or with
     * an explicit set.
     */
    public FaceBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Subtracting the whole stroke width leaves a small gap inside the edge: a 300 by 400 view
        // at density 2 has a 6-pixel stroke and a radius of 144.
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
