/*
 * Subclasses the picker library's WheelView with only its two constructors, so it can be used
 * under this package's name in code and layouts.
 */
package com.solsaria.youthschool.view.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 滚轮选择控件，即选择器库的WheelView
 */
public class WheelView extends com.contrarywind.view.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
