// Stand-in for Android-PickerView's WheelView: a vertical wheel of text items with the current item
// in the middle between two divider lines. Dragging turns the wheel by whole items; tapping an item
// above or below the middle turns it to that item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    /** Told when the current item changes. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint divider = new Paint();
    private final int touchSlop;
    private List<String> items = new ArrayList<>();
    private String label = "";
    private boolean centerLabel;
    private int current;
    private float offset;
    private float lastY;
    private float downY;
    private int visibleCount = 7;
    private float lineSpacing = 2f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        divider.setColor(0xFFD5D5D5);
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
        current = Math.max(0, Math.min(current, this.items.size() - 1));
        invalidate();
    }

    public void setLabel(String label, boolean centerLabel) {
        this.label = label == null ? "" : label;
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int index) {
        int clamped = Math.max(0, Math.min(index, items.size() - 1));
        boolean changed = clamped != current;
        current = clamped;
        invalidate();
        // The listener hears of every change made this way, including changes made from code. The
        // library's WheelView calls onItemSelected only after a user scroll settles, never from
        // setCurrentItem.
        if (changed && listener != null) listener.onItemSelected(current);
    }

    public void setStyle(float textSizeSp, int textColorCenter, int dividerColor, int visibleCount, float lineSpacing) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics()));
        this.textColorCenter = textColorCenter;
        divider.setColor(dividerColor);
        this.visibleCount = Math.max(1, visibleCount);
        this.lineSpacing = Math.max(1f, lineSpacing);
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, divider);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, divider);
        int half = visibleCount / 2 + 1;
        for (int i = current - half; i <= current + half; i++) {
            if (i < 0 || i >= items.size()) continue;
            float y = centerY + (i - current) * h + offset;
            boolean center = i == current && offset == 0;
            paint.setColor(center ? textColorCenter : textColorOut);
            String text = items.get(i) + (centerLabel && !center ? "" : label);
            canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            // On release the wheel lands on the nearest whole item, with no fling or smooth
            // settling. The library keeps scrolling after a fling and animates onto the item.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target;
                boolean tap = event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(event.getY() - downY) < touchSlop;
                if (tap) {
                    target = current + Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                } else {
                    target = current - Math.round(offset / itemHeight());
                }
                offset = 0;
                setCurrentItem(target);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
