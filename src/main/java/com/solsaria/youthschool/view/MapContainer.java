/*
 * On every touch that passes through, tells the registered scroll view whether it may intercept,
 * so drags move the map instead of the page. Until setScrollView is called, the container behaves
 * as a plain FrameLayout.
 */
package com.solsaria.youthschool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 放在滚动视图里的地图容器：手指在地图上时不让外层滚动视图拦截，地图可正常拖动
 */
public class MapContainer extends FrameLayout {

    private ViewGroup scrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View scrollView) {
        // The cast throws ClassCastException if the view passed in is not a ViewGroup.
        this.scrollView = (ViewGroup) scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            int action = ev.getActionMasked();
            // Interception stays disallowed from down through moves and is released on up or
            // cancel, so the scroll view works again once the finger lifts.
            scrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        // It never intercepts, so every event still reaches the map child.
        return false;
    }
}
