// Stand-in for RichEditor's RichEditorNew: the read-only rich text view the app's layouts use; it
// behaves as RichEditor.
package com.rex.editor.view;

import android.content.Context;
import android.util.AttributeSet;

public class RichEditorNew extends RichEditor {
    public RichEditorNew(Context context) {
        super(context);
    }

    public RichEditorNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
