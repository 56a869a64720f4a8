/*
 * Reserves headerHeight pixels above the first item of each group and paints a bar with the group
 * name into that gap. Groups are found by comparing each item's getHeaderName with the previous
 * item's, so a group's items must be adjacent: a name that appears again later starts a second
 * header. getItemOffsets makes the space and onDraw fills it, both using the same test.
 */
package com.solsaria.youthschool.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组标题：组名与上一项不同的项上方留出标题栏，画上背景和组名。组名由getHeaderName给出
 */
public abstract class NormalDecoration extends RecyclerView.ItemDecoration {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint();
    /**
     * In pixels. The setters change only the paints and this height and trigger no redraw
     * themselves, so changes apply on the next layout and draw pass.
     */
    private int headerHeight = 120;

    public NormalDecoration() {
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(40);
        backPaint.setColor(Color.WHITE);
    }

    /**
     * 第pos项所属组的名称
     */
    public abstract String getHeaderName(int pos);

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setHeaderContentColor(int color) {
        backPaint.setColor(color);
    }

    public void setFakeBoldText(boolean fakeBold) {
        textPaint.setFakeBoldText(fakeBold);
    }

    private boolean isFirstInGroup(int pos) {
        // Position 0 always starts a group, and TextUtils.equals treats two null names as equal.
        return pos == 0 || !TextUtils.equals(getHeaderName(pos), getHeaderName(pos - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no header space.
        if (pos != RecyclerView.NO_POSITION && isFirstInGroup(pos)) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION || !isFirstInGroup(pos)) {
                continue;
            }
            // child.getTop is the item's own top, below the offset, so the bar fills the gap from
            // bottom - headerHeight to bottom.
            int bottom = child.getTop();
            c.drawRect(parent.getPaddingLeft(), bottom - headerHeight, parent.getWidth() - parent.getPaddingRight(), bottom, backPaint);
            // Text is vertically centred in the header; the left inset equals half the text size.
            float baseline = bottom - headerHeight / 2f - (metrics.ascent + metrics.descent) / 2;
            c.drawText(getHeaderName(pos), parent.getPaddingLeft() + textPaint.getTextSize() / 2, baseline, textPaint);
        }
    }
}
