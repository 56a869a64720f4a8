/*
 * Lays out a list row whose first child fills the width and whose other children sit past its
 * right edge, and reveals them by scrolling the row's content left. onLayout sums the menu widths
 * into menuWidth, which bounds every drag. dragTo moves the row directly, while settle animates it
 * through the OverScroller that computeScroll advances frame by frame. OnSwipeItemTouchListener,
 * added to the RecyclerView, picks the row under a press, closes other open rows, takes over
 * horizontal drags and settles the row open or closed on release. A row is reset closed when it is
 * detached.
 */
package com.solsaria.youthschool.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 左滑显示菜单的列表项：第一个子view是内容，占满宽度；其余子view是菜单，依次排在内容右侧。
 * 滑动由列表上的OnSwipeItemTouchListener处理
 */
public class SwipeItemLayout extends ViewGroup {

    private final OverScroller scroller;
    private int menuWidth;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Needs at least one child; the content is measured against the parent's width spec.
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? content.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = content.getMeasuredHeight();
        // Menu items take the height of the content.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Against an unspecified spec, a fixed pixel width in the layout params is used
            // exactly, and any other width lets the menu take its own size.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                    menu.getLayoutParams().width), menuHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        getChildAt(0).layout(0, 0, width, getMeasuredHeight());
        int left = width;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.layout(left, 0, left + menu.getMeasuredWidth(), getMeasuredHeight());
            left += menu.getMeasuredWidth();
        }
        // Total menu width: with a 1080 px row and menus of 200 and 160 px, the menus sit at
        // 1080–1280 and 1280–1440 and this is 360.
        menuWidth = left - width;
    }

    private boolean isOpen() {
        // Any scroll to the right, even part way, counts as open.
        return getScrollX() > 0;
    }

    private void dragTo(int x) {
        // Clamps to 0..menuWidth, so a drag can neither scroll past the last menu nor to the left
        // of the content.
        scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
    }

    private void settle(boolean open) {
        // Animates over 200 ms from the current scroll to menuWidth or to 0; the scroller only
        // moves when computeScroll runs, and the posted invalidate triggers that.
        scroller.startScroll(getScrollX(), 0, (open ? menuWidth : 0) - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Keeps requesting frames until the scroller reports that it has finished.
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        scroller.abortAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    /**
     * 列表的触摸监听：横向拖动某一项时由它滑动该项，松手时按滑过菜单一半与否打开或关上；
     * 按下另一项时关上已打开的项
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout target;
        private float downX;
        private float downY;
        private int downScrollX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // findChildViewUnder returns a direct child of the RecyclerView, so only rows
                    // whose root is a SwipeItemLayout can be swiped.
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    target = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    for (int i = 0; i < rv.getChildCount(); i++) {
                        View other = rv.getChildAt(i);
                        if (other != target && other instanceof SwipeItemLayout && ((SwipeItemLayout) other).isOpen()) {
                            ((SwipeItemLayout) other).settle(false);
                        }
                    }
                    downX = e.getX();
                    downY = e.getY();
                    // Keeps the row's starting scroll, so a drag on an already open row continues
                    // from its open position.
                    downScrollX = target == null ? 0 : target.getScrollX();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(e.getX() - downX);
                    // Dragging begins only once the finger has moved past the touch slop and more
                    // sideways than up or down; a mostly vertical move leaves the list free to
                    // scroll.
                    if (target != null && !dragging && dx > touchSlop && dx > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        // Stops the RecyclerView's parents from taking the gesture while the row
                        // is being dragged.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
            }
            // Once this is true, the RecyclerView sends the rest of the gesture to onTouchEvent
            // below, and target is then never null.
            return dragging;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left raises the scroll; a press at x 500 on a closed row,
                    // dragged to x 380, scrolls the row to 120.
                    target.dragTo((int) (downScrollX + downX - e.getX()));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Opens when more than half the menu is shown; with menuWidth 360, a scroll of
                    // 181 opens and 180 closes.
                    target.settle(target.getScrollX() > target.menuWidth / 2);
                    dragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
