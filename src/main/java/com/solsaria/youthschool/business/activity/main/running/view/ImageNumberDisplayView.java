/*
 * Plain text view whose setNumber just sets the given string as its text; the three constructors
 * pass straight through to AppCompatTextView so it can be inflated from XML.
 */
package com.solsaria.youthschool.business.activity.main.running.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑步数据显示（步数、消耗）
 */
public class ImageNumberDisplayView extends AppCompatTextView {

    public ImageNumberDisplayView(Context context) {
        super(context);
    }

    public ImageNumberDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageNumberDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNumber(String number) {
        setText(number);
    }
}
