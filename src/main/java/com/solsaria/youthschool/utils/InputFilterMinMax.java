package com.solsaria.youthschool.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Description:限制输入框数字范围
 */
public class InputFilterMinMax implements InputFilter {

    private int min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Deleting characters is always allowed, as before.
            if (start == end)
                return null;
            // 将用户新输入的字符放到编辑位置，替换所选的字符
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString());
            if (isInRange(min, max, input))
                return null;
            // A number below the range may be the start of one in it (the 1 typed first for 15 in 10-100),
            // so it is let through when more digits can bring it into range.
            for (long low = input, high = input; input >= 0 && low <= Math.max(min, max); ) {
                low = low * 10;
                high = high * 10 + 9;
                if (high >= Math.min(min, max) && low <= Math.max(min, max))
                    return null;
            }
        } catch (NumberFormatException nfe) {
        }
        // Returning "" rejects the change. That covers out-of-range values that no further digits
        // can bring into range, values that overflow int, and lone "-" or empty text.
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // Works whichever way round min and max were given.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
