// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: a container that lays out its content
// view (and an optional RefreshHeader view, shown above the content while refreshing), starts a
// refresh when the user pulls down at the top or autoRefresh() is called, and starts loading the
// next page when the user pulls up at the bottom or a RecyclerView content is scrolled to its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private final int touchSlop;
    private final int pullDistance;
    private float downY;
    private int dragDirection; // 1 pulling down, -1 pulling up, 0 none
    private View dragTarget;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setRefreshHeader(RefreshHeader header) {
        View old = header();
        if (old != null) removeView(old);
        addView((View) header, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Starts a refresh as if the user had pulled down; false when refresh is off or busy. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        requestLayout();
        // onRefresh is posted at once and the header just appears on the next layout, with none of
        // the open animation SmartRefreshLayout plays before refreshing.
        post(() -> {
            if (refreshing && refreshListener != null) refreshListener.onRefresh(this);
        });
        return true;
    }

    /**
     * The header disappears on the next layout with no closing animation, unlike
     * SmartRefreshLayout, which animates the header back.
     */
    public void finishRefresh() {
        refreshing = false;
        requestLayout();
    }

    /**
     * Only the flag is cleared because this stub shows no footer, while SmartRefreshLayout shows a
     * load-more footer during loading and hides it here.
     */
    public void finishLoadMore() {
        loading = false;
    }

    private void startLoadMore() {
        if (!enableLoadMore || loading || refreshing || loadMoreListener == null) return;
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    private View header() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) return getChildAt(i);
        }
        return null;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof RefreshHeader)) return getChildAt(i);
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) startLoadMore();
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child instanceof RefreshHeader) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View header = header();
        int headerHeight = header == null || header.getVisibility() == GONE ? 0 : header.getMeasuredHeight();
        int offset = refreshing ? headerHeight : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            if (child == header) top += offset - headerHeight;
            else top += offset;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /** The innermost view under (x, y) that can scroll vertically, else the content view. */
    private View scrollTarget(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x - child.getLeft() + group.getScrollX();
                float cy = y - child.getTop() + group.getScrollY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight()) {
                    View inner = scrollTarget(child, cx, cy);
                    if (inner != null) return inner;
                }
            }
        }
        return view.canScrollVertically(1) || view.canScrollVertically(-1) ? view : null;
    }

    private boolean startsDrag(float y) {
        float dy = y - downY;
        if (Math.abs(dy) <= touchSlop || dragTarget == null) return false;
        if (dy > 0 && enableRefresh && !dragTarget.canScrollVertically(-1)) dragDirection = 1;
        else if (dy < 0 && enableLoadMore && !dragTarget.canScrollVertically(1)) dragDirection = -1;
        return dragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
            View content = content();
            View inner = content == null ? null
                    : scrollTarget(content, ev.getX() - content.getLeft(), ev.getY() - content.getTop());
            dragTarget = inner != null ? inner : content;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragDirection == 0 && startsDrag(ev.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onInterceptTouchEvent(ev);
                return true;
            // Moving never shifts the header or content with the finger; only the distance at
            // ACTION_UP counts, whereas SmartRefreshLayout drags the content as the user pulls.
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) startsDrag(ev.getY());
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dragDirection == 1 && dy >= pullDistance) autoRefresh();
                else if (dragDirection == -1 && -dy >= pullDistance) startLoadMore();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                return true;
        }
        return true;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
