/*
 * Chronometer subclass with no behaviour of its own; its three constructors only pass through, so
 * all timing and text formatting come from Chronometer.
 */
package com.solsaria.youthschool.business.activity.main.running.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * 跑步计时器：文字由setFormat补成“时:分:秒”，跑步页面按此解析有效时长
 */
public class MyChronometer extends Chronometer {

    public MyChronometer(Context context) {
        super(context);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
