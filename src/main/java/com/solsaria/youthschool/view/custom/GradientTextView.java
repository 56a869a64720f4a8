/*
 * Gives the text paint a horizontal linear gradient from startColor to endColor that spans the
 * measured text width, rebuilt on every layout. Attributes supply the two colours, bold and the
 * initial text. Without them both colours fall back to the current text colour, which gives solid
 * text.
 */
package com.solsaria.youthschool.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solsaria.youthschool.R;

/**
 * 文字颜色从左到右渐变的TextView
 */
public class GradientTextView extends AppCompatTextView {

    private int startColor;
    private int endColor;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        startColor = ta.getColor(R.styleable.GradientTextView_gradient_start_color, getCurrentTextColor());
        // The end defaults to the start colour, so setting only a start colour gives one colour.
        endColor = ta.getColor(R.styleable.GradientTextView_gradient_end_color, startColor);
        getPaint().setFakeBoldText(ta.getBoolean(R.styleable.GradientTextView_gradient_bold, false));
        String text = ta.getString(R.styleable.GradientTextView_gradient_text);
        ta.recycle();
        if (text != null) {
            setText(text);
        }
    }

    /**
     * 设置文字，渐变随新的文字宽度重算
     */
    public void setGradientText(String text) {
        setText(text);
        // requestLayout makes onLayout run again, so the gradient matches the new text width.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float width = getPaint().measureText(getText().toString());
        // Max with 1 keeps a non-zero span for empty text, and CLAMP paints anything past the span
        // in endColor.
        getPaint().setShader(new LinearGradient(getPaddingLeft(), 0, getPaddingLeft() + Math.max(width, 1f), 0,
                startColor, endColor, Shader.TileMode.CLAMP));
    }
}
