// Stand-in for PdfView's PdfView: the app only keeps it as a layout field, so it is a plain FrameLayout.
package com.zjy.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PdfView extends FrameLayout {
    public PdfView(Context context) {
        super(context);
    }

    public PdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
