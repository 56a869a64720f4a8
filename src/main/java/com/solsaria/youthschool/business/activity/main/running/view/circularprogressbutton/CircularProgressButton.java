/*
 * Button whose text follows a progress value. Progress 0 shows idleText and -1 shows errorText.
 * Other values below 100 blank the text only when indeterminate mode is on, and any other value,
 * including 100, leaves the text unchanged. The two text setters update the label right away only
 * if the button is already in the matching state.
 */
package com.solsaria.youthschool.business.activity.main.running.view.circularprogressbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 开始跑步按钮：进度0显示待开始文字，-1显示错误文字，1-99为进行中
 */
public class CircularProgressButton extends AppCompatButton {
    private String idleText = "";
    private String errorText = "";
    private int progress = 0;
    private boolean indeterminateProgressMode;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndeterminateProgressMode(boolean indeterminateProgressMode) {
        this.indeterminateProgressMode = indeterminateProgressMode;
    }

    public void setIdleText(String idleText) {
        this.idleText = idleText;
        if (progress == 0) {
            setText(idleText);
        }
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
        if (progress == -1) {
            setText(errorText);
        }
    }

    /**
     * Progress is stored before the text is chosen; for example, setProgress(50) with
     * indeterminate mode off keeps whatever text was already shown.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (progress == 0) {
            setText(idleText);
        } else if (progress == -1) {
            setText(errorText);
        } else if (progress < 100 && indeterminateProgressMode) {
            setText("");
        }
    }
}
