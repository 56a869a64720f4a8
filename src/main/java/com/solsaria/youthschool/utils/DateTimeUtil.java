/*
 * Converts a time string from one SimpleDateFormat pattern to another, falling back to "" or to
 * the input when it cannot.
 */
package com.solsaria.youthschool.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期格式转换
 */
public class DateTimeUtil {

    /**
     * 把fromPattern格式的时间转成toPattern格式，例如"2023-05-01 08:30:00"转成"2023-05-01"；
     * 为空时返回空串，格式不符时原样返回
     */
    public static String formatTime(String time, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            // A new formatter is built on every call, so no SimpleDateFormat instance is shared.
            // parse(String) may stop before the end of the text, so characters beyond fromPattern
            // are ignored rather than rejected.
            return new SimpleDateFormat(toPattern, Locale.CHINA)
                    .format(new SimpleDateFormat(fromPattern, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}
