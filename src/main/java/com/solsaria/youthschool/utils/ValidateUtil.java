/*
 * Static helpers with no shared state: one checks a mainland mobile number against a regex, and
 * the others switch groups of form controls between an editable and a read-only look by setting
 * colour, enabled state or radio-button icon in one call.
 */
package com.solsaria.youthschool.utils;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * 输入校验与表单可编辑状态
 */
public class ValidateUtil {

    /**
     * 11位大陆手机号，1开头，第二位3-9
     */
    public static boolean isMobileNum(String mobile) {
        // TextUtils.isEmpty rules out null before matches runs, and the pattern needs exactly
        // eleven digits, so "13812345678" passes while "12812345678" (second digit 2) and
        // "1381234567" (ten digits) fail.
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 设置文字颜色和是否可点
     */
    public static void setTextColor(int color, boolean enabled, TextView... views) {
        for (TextView view : views) {
            view.setTextColor(color);
            view.setEnabled(enabled);
        }
    }

    /**
     * 设置输入框文字颜色和是否可输入
     */
    public static void setEditTextColor(int color, boolean enabled, EditText... views) {
        for (EditText view : views) {
            view.setTextColor(color);
            view.setEnabled(enabled);
        }
    }

    /**
     * 单选组及其中每个按钮是否可选
     */
    public static void setRadioGroup(boolean enabled, RadioGroup group) {
        group.setEnabled(enabled);
        // Only direct children are disabled; a button nested inside another layout within the
        // group keeps its state.
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(enabled);
        }
    }

    /**
     * 设置按钮文字颜色；未选中的按钮换成drawableRes图标
     */
    public static void setRadioButton(int color, int drawableRes, RadioButton... buttons) {
        for (RadioButton button : buttons) {
            button.setTextColor(color);
            // A checked button keeps its current icon, so after a choice is made the selected
            // button stays marked.
            if (!button.isChecked()) {
                button.setButtonDrawable(drawableRes);
            }
        }
    }
}
