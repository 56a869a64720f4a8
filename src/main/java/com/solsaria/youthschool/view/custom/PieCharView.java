/*
 * Draws a ring split into two gradient-stroked arcs: one covers mProportion / total of a full
 * turn, and the other covers the remainder. The XML constructors read colors and ring width from
 * attributes. setData replaces the two numbers and requests a redraw. The view measures as a
 * square sized from the width spec, and onDraw paints both arcs starting at the top of the ring.
 */
package com.solsaria.youthschool.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.solsaria.youthschool.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 这是一个项目中两个重叠而剩余的色块代表不同数据的自定义View
 */
public class PieCharView extends View {

    private int circleStroke;//圆环的宽度
    /**
     * The one-argument constructor keeps these defaults and leaves circleStroke at 0; the
     * attribute constructors replace them with XML values that fall back to the same colors.
     */
    private int secondStartColor = Color.parseColor("#FFE5B9"),
            secondEndColor = Color.parseColor("#FF8DA4"),
            firstStartColor = Color.parseColor("#CF83F7"),
            firstEndColor = Color.parseColor("#8667FC");
    private int totalAngle = 360;//需要绘制的总角度
    private int totalSize;
    private float total = 100;//总数据大小
    /**
     * With the defaults of 80 and 100, the first arc spans 288 degrees.
     */
    private float mProportion = 80;//比例
    private static final String TAG = "PieCharView";
    private SweepGradient mSecondGradient;
    private SweepGradient mFirstGradient;
    private Context context;

    /**
     * 代码中new时使用
     */
    public PieCharView(Context context) {
        super(context);
        this.context = context;
        mPaint = new Paint();
    }

    /**
     * 在一个xml中使用时使用
     */
    public PieCharView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 在默认主题中使用
     */
    public PieCharView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        mPaint = new Paint();
    }

    private Paint mPaint;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored; under an exact width the side equals that width, otherwise
        // it keeps the previous totalSize (0 at first), capped by any width limit.
        totalSize = resolveSize(totalSize, widthMeasureSpec);
        setMeasuredDimension(totalSize, totalSize);
    }


    /**
     * 获取自定义属性的参数的值
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.PieCharView,
                0, 0);
        secondStartColor = typedArray.getColor(R.styleable.PieCharView_secondStartColor, 0xFFFFE5B9);
        secondEndColor = typedArray.getColor(R.styleable.PieCharView_secondEndColor, 0xFFFF8DA4);
        firstStartColor = typedArray.getColor(R.styleable.PieCharView_firstStartColor, 0xFFCF83F7);
        firstEndColor = typedArray.getColor(R.styleable.PieCharView_firstEndColor, 0xFF8667FC);
        // The ring width is read as an integer in dp, defaulting to 10, and converted to pixels.
        circleStroke = UIUtil.dip2px(context, typedArray.getInteger(R.styleable.PieCharView_circleStroke, 10));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawSecondCircle(canvas);
    }

    /**
     * 绘制两段渐变圆环
     */
    private void drawSecondCircle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(circleStroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Example: proportion 30 and total 120 give 30 / 120 * 360 = 90 degrees; total must be
        // non-zero for a finite angle.
        float arcLength = mProportion / total * totalAngle;//实际角度占360角度的比例
        canvas.save();
        // Rotating by -90 moves drawArc's zero angle from three o'clock to twelve o'clock, so both
        // arcs run clockwise from the top, and the gradients turn with the canvas.
        canvas.rotate(-90, totalSize / 2, totalSize / 2);
        // The gradient begins and ends on the same color so there is no visible seam where the
        // sweep wraps around.
        mSecondGradient = new SweepGradient(totalSize / 2, totalSize / 2, new int[]{firstStartColor, firstEndColor, firstStartColor}, null);
        mPaint.setShader(mSecondGradient);
        // Insetting the bounds by half the stroke keeps the stroke inside the view; for example, a
        // 200 px side with a 20 px stroke gives bounds 10 to 190.
        canvas.drawArc(circleStroke / 2, circleStroke / 2,
                totalSize - circleStroke / 2,
                totalSize - circleStroke / 2,
                arcLength, totalAngle - arcLength, false, mPaint);
        mFirstGradient = new SweepGradient(totalSize / 2, totalSize / 2, new int[]{secondEndColor, secondStartColor, secondEndColor}, null);
        mPaint.setShader(mFirstGradient);
        // This arc is drawn second, so its rounded ends overlap the first arc, producing the
        // overlapping color blocks.
        canvas.drawArc(circleStroke / 2,
                circleStroke / 2,
                totalSize - circleStroke / 2,
                totalSize - circleStroke / 2,
                0, arcLength, false, mPaint);
        canvas.save();
        mPaint.reset();
        mPaint.setColor(secondStartColor);
        mPaint.setAntiAlias(true);
        canvas.rotate(90, totalSize / 2, totalSize / 2);
    }

    /**
     * 设置实际比例和总比例
     *
     * @param proportion 实际比例
     * @param total      总比例
     */
    public void setData(float proportion, float total) {
        this.mProportion = proportion;
        this.total = total;
        // invalidate schedules onDraw so the new arc length is drawn.
        invalidate();
    }

    /**
     * 绘制圆环上的文字
     *
     * @param text   绘制的文字
     * @param angle  从3点钟方向起算的角度
     */
    private void drawText(Canvas canvas, String text, float angle) {
        mPaint.reset();
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setTextSize(UIUtil.dip2px(context, 10));
        mPaint.setFakeBoldText(true);
        double rad = Math.toRadians(angle);
        // The point lies on the ring's center line at radius totalSize / 2 - circleStroke / 2;
        // because the y axis points down, angle 90 lands at the bottom.
        float cx = (float) (totalSize / 2 + Math.cos(rad) * (totalSize / 2 - circleStroke / 2));
        float cy = (float) (totalSize / 2 + Math.sin(rad) * (totalSize / 2 - circleStroke / 2));
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);
        // Subtracting half the width and rect.left centers the text horizontally on the point, and
        // subtracting rect.bottom puts the text's lowest pixel at cy.
        canvas.drawText(text, cx - rect.width() / 2 - rect.left, cy - rect.bottom, mPaint);
        canvas.drawText(text, cx - rect.width() / 2 - rect.left, cy - rect.bottom, mPaint);
    }
}
