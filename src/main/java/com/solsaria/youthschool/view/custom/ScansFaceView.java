/*
 * Darkens the whole view with a translucent fill except for a centered circular hole, rebuilt at
 * the current size on each onDraw.
 */
package com.solsaria.youthschool.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 人脸采集遮罩：半透明黑底，中央挖出圆形区域
 */
public class ScansFaceView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ScansFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#99000000"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // With even-odd filling, the area inside both the rectangle and the circle is left
        // unpainted, which makes the hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // The radius is 80% of half the shorter side; a 400 by 600 view gives 160 px.
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f * 0.8f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
