/*
 * The QRCodeView subclass that layouts use, with no behaviour of its own.
 */
package com.solsaria.youthschool.view.zxing.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solsaria.youthschool.view.zxing.core.QRCodeView;

/**
 * 布局中使用的扫码控件
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
