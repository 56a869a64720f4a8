/*
 * Static helpers for dates, numbers, screen sizes, phone calls and text masking. The date methods
 * share a few private steps. parse() turns a server date string into a Date by trying PATTERNS in
 * order, and format() prints a millisecond time with a new SimpleDateFormat. formatStamp() and
 * formatDate() wrap these with handling for empty and bad input. minutesOfDay() reduces "HH:mm" to
 * minutes since midnight for the time-of-day comparisons. All formatting uses Locale.CHINA and the
 * device's default time zone.
 */
package com.solsaria.youthschool.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solsaria.youthschool.business.bean.base.StringBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 常用工具：日期、数字、界面、电话、文字
 */
public class Utils {

    // 服务器返回的日期格式
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd", "yyyy-MM"};
    /**
     * Index 0 is Sunday so that Calendar.DAY_OF_WEEK - 1 (1 to 7 becomes 0 to 6) picks the right
     * name; WEEK_DAYS2 uses the same order with the longer names.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] WEEK_DAYS2 = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /*
     * ---------------- 日期 ----------------
     */

    /**
     * 解析日期字符串，依次尝试 PATTERNS，都不符合返回null
     */
    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        // Order matters: the first pattern that parses wins, and parse(String) accepts a prefix of
        // the text. With "yyyy-MM" first, a full date-time would be read as only its year and
        // month. Longer patterns therefore come first, and date-only text fails them and falls
        // through.
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing rejects impossible fields such as month 13 instead of rolling
            // them into the next year.
            format.setLenient(false);
            try {
                return format.parse(date.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Formats in the default time zone. A new formatter on each call means no instance is shared.
     */
    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 毫秒时间戳字符串按格式输出，为空或不是数字时返回""
     */
    private static String formatStamp(String millis, String pattern) {
        if (TextUtils.isEmpty(millis)) {
            return "";
        }
        try {
            long time = Long.parseLong(millis.trim());
            // Zero and negative stamps count as missing and give "", so "0" prints nothing rather
            // than the epoch.
            return time <= 0 ? "" : format(time, pattern);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * 日期字符串按格式输出，解析不了时原样返回
     */
    private static String formatDate(String date, String pattern) {
        Date d = parse(date);
        // Null input gives "", and any other text that cannot be parsed comes back unchanged.
        return d == null ? (date == null ? "" : date) : format(d.getTime(), pattern);
    }

    /**
     * "HH:mm" 转成当天的分钟数，格式不对返回-1
     */
    private static int minutesOfDay(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        // Example: "08:30" gives 8 * 60 + 30 = 510. "8" has no second part and gives -1 through
        // the caught index error, while "08:30:15" ignores the seconds and still gives 510.
        String[] parts = time.trim().split(":");
        try {
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return -1;
        }
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        // Year plus day of year identifies a calendar day in the default zone, so 00:01 and 23:59
        // of the same day match.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * "yyyy-MM-dd"（可带时间）转毫秒时间戳，解析不了返回0
     */
    public static long dateToTimestamp2(String date) {
        Date d = parse(date);
        // Any PATTERNS format is accepted, not only "yyyy-MM-dd", and a date-only string resolves
        // to local midnight.
        return d == null ? 0 : d.getTime();
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转毫秒时间戳字符串，解析不了返回""
     */
    public static String dateToTimestamp3(String date) {
        Date d = parse(date);
        return d == null ? "" : String.valueOf(d.getTime());
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转毫秒时间戳，解析不了返回0
     */
    public static long dateToTimestampLong(String date) {
        // Same parsing as dateToTimestamp2, so any PATTERNS format works here too.
        return dateToTimestamp2(date);
    }

    /**
     * "yyyy-MM" 转毫秒时间戳（当月1日0点）
     */
    public static long dateToTimestampYMLong(String month) {
        // "yyyy-MM" parses to day 1 at 00:00 in the local zone.
        return dateToTimestamp2(month);
    }

    /**
     * 秒时间戳字符串 → "yyyy-MM-dd HH:mm:ss"
     */
    public static String stampToDate(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        try {
            // Unlike formatStamp, this takes seconds and prints zero or negative values instead of
            // returning "".
            return format(Long.parseLong(seconds.trim()) * 1000, "yyyy-MM-dd HH:mm:ss");
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * 毫秒时间戳字符串 → "yyyy-MM-dd"
     */
    public static String stampToDateDay(String millis) {
        return formatStamp(millis, "yyyy-MM-dd");
    }

    /**
     * 毫秒时间戳字符串 → "MM月dd日"
     */
    public static String stampToDateDay2(String millis) {
        // Gives the same output as stampToDateMd.
        return formatStamp(millis, "MM月dd日");
    }

    /**
     * 毫秒时间戳字符串 → "yyyy-MM-dd HH:mm"
     */
    public static String stampToDateDay3(String millis) {
        return formatStamp(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * 毫秒时间戳字符串 → "yyyy.MM.dd"
     */
    public static String stampToDateDay4(String millis) {
        return formatStamp(millis, "yyyy.MM.dd");
    }

    /**
     * 毫秒时间戳字符串 → "yyyy年MM月dd日"
     */
    public static String stampToDateDayTwo(String millis) {
        return formatStamp(millis, "yyyy年MM月dd日");
    }

    /**
     * 毫秒时间戳字符串 → "HH:mm"
     */
    public static String stampToDateHM(String millis) {
        return formatStamp(millis, "HH:mm");
    }

    /**
     * 毫秒时间戳字符串 → "MM"
     */
    public static String stampToDateMM(String millis) {
        return formatStamp(millis, "MM");
    }

    /**
     * 毫秒时间戳字符串 → "MM月dd日"
     */
    public static String stampToDateMd(String millis) {
        return formatStamp(millis, "MM月dd日");
    }

    /**
     * 毫秒时间戳字符串 → "yyyy"
     */
    public static String stampToDateY(String millis) {
        return formatStamp(millis, "yyyy");
    }

    /**
     * 秒时间戳 → "yyyy-MM-dd HH:mm"
     */
    public static String longToDate(long seconds) {
        return format(seconds * 1000, "yyyy-MM-dd HH:mm");
    }

    /**
     * 秒时间戳 → "yyyy-MM-dd HH:mm:ss"
     */
    public static String longToDate2(long seconds) {
        return format(seconds * 1000, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 毫秒时间戳 → "MM-dd"（图表横轴）
     */
    public static String longToDate3(long millis) {
        return format(millis, "MM-dd");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → "yyyy-MM-dd HH:mm"
     */
    public static String getDayTime(String date) {
        // Gives the same output as getDayTime2(String).
        return formatDate(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * 日期字符串按指定格式输出
     */
    public static String getDayTime(String date, String pattern) {
        return formatDate(date, pattern);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → "MM-dd HH:mm"
     */
    public static String getDayTime1(String date) {
        return formatDate(date, "MM-dd HH:mm");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → "yyyy-MM-dd HH:mm"
     */
    public static String getDayTime2(String date) {
        return formatDate(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * 毫秒时间戳按指定格式输出
     */
    public static String getDayTime2(long millis, String pattern) {
        return format(millis, pattern);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → "HH:mm"
     */
    public static String getDayTime3(String date) {
        return formatDate(date, "HH:mm");
    }

    /**
     * 毫秒时间戳 → "HH:mm"
     */
    public static String getDayTime31(long millis) {
        return format(millis, "HH:mm");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → "MM月dd日 HH:mm"
     */
    public static String getDayTime4(String date) {
        return formatDate(date, "MM月dd日 HH:mm");
    }

    /**
     * 毫秒时间戳字符串 → "yyyy.MM.dd HH:mm"
     */
    public static String getDayTime4_2(String millis) {
        return formatStamp(millis, "yyyy.MM.dd HH:mm");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → "yyyy"
     */
    public static String getDayTimeYear(String date) {
        return formatDate(date, "yyyy");
    }

    /**
     * 上午/下午
     */
    public static String getAmPmFromTimestamp(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Hours 0 to 11 count as AM, so midnight gives 上午 and noon gives 下午.
        return c.get(Calendar.AM_PM) == Calendar.AM ? "上午" : "下午";
    }

    /**
     * 星期几：1为周日 … 7为周六（Calendar.DAY_OF_WEEK）
     */
    public static int getDayOfWeek(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 0为周日 … 6为周六
     */
    public static String getWeekDay(int index) {
        // The double modulo keeps negative indexes in range: -1 gives (-1 % 7 + 7) % 7 = 6, which
        // is 周六, and 8 gives 1, which is 周一.
        return WEEK_DAYS[((index % 7) + 7) % 7];
    }

    /**
     * 0为星期日 … 6为星期六
     */
    public static String getWeekDay2(int index) {
        return WEEK_DAYS2[((index % 7) + 7) % 7];
    }

    public static String getWeekOfDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 日期字符串是否今天
     */
    public static boolean IsToday(String date) {
        // Empty strings and strings that cannot be parsed return false rather than throwing.
        Date d = parse(date);
        if (d == null) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return isSameDay(c, Calendar.getInstance());
    }

    /**
     * 日期字符串是否昨天
     */
    public static boolean IsYesterday(String date) {
        Date d = parse(date);
        if (d == null) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        Calendar yesterday = Calendar.getInstance();
        // add() carries across month and year boundaries, so on the first day of a year
        // "yesterday" is the last day of the previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(c, yesterday);
    }

    /**
     * 毫秒时间戳是否今天
     */
    public static boolean isToday(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return isSameDay(c, Calendar.getInstance());
    }

    /**
     * 本月第一天 "yyyy-MM-dd"
     */
    public static String getFirstDay() {
        Calendar c = Calendar.getInstance();
        // Only the day is moved; the current time of day stays but is not printed.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return format(c.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * 本月最后一天 "yyyy-MM-dd"
     */
    public static String getLastDay() {
        Calendar c = Calendar.getInstance();
        // getActualMaximum gives the real length of the current month, 28 to 31, including leap
        // Februaries.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(c.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * 某月（"yyyy-MM"）最后一天 "yyyy-MM-dd"
     */
    public static String getLastDay(String month) {
        // Any PATTERNS format is accepted here, and an unparsable month returns "".
        Date d = parse(month);
        if (d == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(c.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * 当前月份 1-12
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 某年某月（1-12）的天数
     */
    public static int getMaxDaysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() drops every field of the current time so that only the year, the 0-based month
        // (hence month - 1) and day 1 are set. For example, month 2 of a leap year gives 29.
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 今天起7天：str1 星期，str2 显示（今天或"MM-dd"），str3 "yyyy-MM-dd"
     */
    public static List<StringBean> getRecentSevenDaysWithCalendar() {
        return getDays(7);
    }

    /**
     * 今天起14天：str1 今天或星期，str2 "MM-dd"，str3 "yyyy-MM-dd"
     */
    public static List<StringBean> getNext14Days() {
        List<StringBean> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 14; i++) {
            // Here "今天" replaces the weekday in str1 on the first row, while getDays puts it in
            // str2. Both methods advance one day per row.
            list.add(new StringBean(i == 0 ? "今天" : WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1],
                    format(c.getTimeInMillis(), "MM-dd"), format(c.getTimeInMillis(), "yyyy-MM-dd")));
            c.add(Calendar.DAY_OF_YEAR, 1);
        }
        return list;
    }

    private static List<StringBean> getDays(int count) {
        List<StringBean> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < count; i++) {
            list.add(new StringBean(WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1],
                    i == 0 ? "今天" : format(c.getTimeInMillis(), "MM-dd"), format(c.getTimeInMillis(), "yyyy-MM-dd")));
            // add() carries across month and year ends, so the rows stay consecutive.
            c.add(Calendar.DAY_OF_YEAR, 1);
        }
        return list;
    }

    /**
     * "HH:mm" 加上 addMinutes 分钟后的小时
     */
    public static int getHour(String time, int addMinutes) {
        int minutes = minutesOfDay(time);
        // Example: "23:50" plus 20 gives 1450 minutes; 1450 / 60 = 24, and % 24 wraps it to hour
        // 0. A time that cannot be parsed returns 0.
        return minutes < 0 ? 0 : ((minutes + addMinutes) / 60) % 24;
    }

    /**
     * "HH:mm" 加上 addMinutes 分钟后的分钟
     */
    public static int getMinutes(String time, int addMinutes) {
        int minutes = minutesOfDay(time);
        // With the same example, 1450 % 60 gives 10.
        return minutes < 0 ? 0 : (minutes + addMinutes) % 60;
    }

    /**
     * time（"HH:mm"，为null时取现在）加上 addMinutes 分钟，返回 "HH:mm"
     */
    public static String getHourMinute(String time, int addMinutes) {
        // A null time means the current time, and a string that cannot be parsed counts as 00:00
        // through Math.max below.
        int minutes = time == null ? minutesOfDay(format(System.currentTimeMillis(), "HH:mm")) : minutesOfDay(time);
        // Wraps past midnight: "23:50" plus 20 gives 1450 % 1440 = 10, printed as "00:10".
        minutes = ((Math.max(minutes, 0) + addMinutes) % (24 * 60));
        return String.format(Locale.CHINA, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * 开始时间 start 是否早于 time（都是"HH:mm"）
     */
    public static boolean getTimeCompareStart(String start, String time) {
        // A time that cannot be parsed counts as -1, which is earlier than any valid time.
        return minutesOfDay(start) < minutesOfDay(time);
    }

    /**
     * 开始、结束（"HH:mm"）都有，结束不早于开始且间隔不足30分钟
     */
    public static boolean isLessThan30Minutes(String start, String end) {
        int s = minutesOfDay(start);
        int e = minutesOfDay(end);
        // Example: "08:00" to "08:29" is 29 minutes and gives true, while "08:00" to "08:30" gives
        // false. Equal times count as 0 minutes and give true.
        return s >= 0 && e >= 0 && e >= s && e - s < 30;
    }

    /**
     * 开始、结束（"HH:mm"）都有，结束早于开始（顺序颠倒）
     */
    public static boolean isTime1BeforeTime2(String start, String end) {
        int s = minutesOfDay(start);
        int e = minutesOfDay(end);
        // If either time cannot be parsed the result is false, and equal times also give false.
        return s >= 0 && e >= 0 && e < s;
    }

    /**
     * 两个时间段（"HH:mm"）是否重叠
     */
    public static boolean hasTimeConflict(String start1, String end1, String start2, String end2) {
        // Strict comparisons mean that ranges which only touch do not conflict: for 08:00-09:00
        // and 09:00-10:00, 480 < 600 holds but 540 < 540 is false. Times that cannot be parsed
        // count as -1.
        return minutesOfDay(start1) < minutesOfDay(end2) && minutesOfDay(start2) < minutesOfDay(end1);
    }

    /**
     * mid 在 start-end（都是"HH:mm"）中的位置，0-1
     */
    public static float calculateMidpoint(String start, String end, String mid) {
        int s = minutesOfDay(start);
        int e = minutesOfDay(end);
        // A missing start, or an empty or reversed range, gives the middle, 0.5.
        if (s < 0 || e <= s) {
            return 0.5f;
        }
        // Example: 08:00 to 10:00 with mid 08:30 gives (510 - 480) / 120 = 0.25. Results outside
        // the range, including those from a mid that cannot be parsed (-1), are clamped to 0 or 1.
        return Math.max(0f, Math.min(1f, (minutesOfDay(mid) - s) / (float) (e - s)));
    }

    /**
     * 秒数 → "HH:mm:ss"（倒计时）
     */
    public static String setTimeShowThree(long seconds) {
        long s = Math.max(seconds, 0);
        // Example: 3725 seconds gives 01:02:05. Hours are not wrapped, so 90000 seconds prints
        // 25:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /*
     * ---------------- 数字 ----------------
     */

    /**
     * 最多两位小数，去掉末尾的0，例如 3.0 → "3"，12.50 → "12.5"
     */
    public static String doubleNoZero(double value) {
        // A new formatter is built per call. The decimal separator follows the default locale, no
        // grouping separators appear, and 0.125 rounds half up to "0.13".
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    public static String doubleNoZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            // Empty input gives "0", and text that is not a number comes back unchanged.
            return doubleNoZero(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * 保留 scale 位小数（四舍五入）
     */
    public static double doubleToOne(double value, int scale) {
        // BigDecimal.valueOf goes through Double.toString, so 2.345 is rounded as the decimal
        // 2.345 and becomes 2.35, not rounded from its slightly lower binary value.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 两位小数（四舍五入），例如 "3.50"
     */
    public static String doubleToTwo(double value) {
        // toPlainString keeps trailing zeros and avoids exponent notation, so 3.5 gives "3.50" and
        // 1e-7 gives "0.00".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String doubleToTwo(String value) {
        if (TextUtils.isEmpty(value)) {
            // Empty input gives "0.00", and text that is not a number comes back unchanged.
            return "0.00";
        }
        try {
            return doubleToTwo(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * 两位小数（多余的舍去，不进位），例如 3.456 → "3.45"
     */
    public static String doubleToTwo2(double value) {
        // DOWN truncates toward zero for both signs, so -3.456 gives "-3.45".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /**
     * 分钟数 → 配速/用时 "5'30''"
     */
    public static String doubleToTime(double minutes) {
        if (Double.isNaN(minutes) || Double.isInfinite(minutes) || minutes <= 0) {
            return "0'00''";
        }
        // Rounding to whole seconds can carry into the minute: 5.5 minutes is 330 s, giving
        // "5'30''", while 5.999 is 359.94 s, rounded to 360, giving "6'00''".
        long seconds = Math.round(minutes * 60);
        return String.format(Locale.CHINA, "%d'%02d''", seconds / 60, seconds % 60);
    }

    /**
     * 向上取整到百，例如 321 → 400
     */
    public static float roundUpToHundreds(double value) {
        // Exact hundreds stay as they are, so 300 gives 300. Negatives move toward zero, so -150
        // gives -100.
        return (float) (Math.ceil(value / 100.0) * 100);
    }

    /**
     * 1-99 转中文数字，例如 12 → "十二"
     */
    public static String numberToChinese(int number) {
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        if (number < 10) {
            // Negative numbers clamp to index 0 and give "零".
            return digits[Math.max(number, 0)];
        }
        if (number < 100) {
            int tens = number / 10;
            int ones = number % 10;
            // The leading "一" is dropped for the teens: 10 gives "十", 12 gives "十二", 20 gives "二十"
            // and 35 gives "三十五". Numbers of 100 and above fall back to Arabic digits.
            return (tens == 1 ? "" : digits[tens]) + "十" + (ones == 0 ? "" : digits[ones]);
        }
        return String.valueOf(number);
    }

    /*
     * ---------------- 界面 ----------------
     */

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels from the current display metrics, which follow the orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 收起键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token ties the request to the window that holds the view, so any view in
            // that window works.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /*
     * ---------------- 电话 ----------------
     */

    /**
     * 打开拨号页
     */
    public static void makePhone(String phone, Context context) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMessage("暂无电话");
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 手机号中间四位打*，例如 138****0000
     */
    public static String setPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        // Characters 3 to 6 become "****". Strings shorter than 11 characters are returned
        // unchanged, and anything after the eleventh character is kept.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /*
     * ---------------- 文字 ----------------
     */

    /**
     * 身份证号只留前4位和后4位，例如 1101**********1234
     */
    public static String idCardNum(String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() <= 8) {
            return idCard == null ? "" : idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        // An 18-character number keeps 4 + 4 characters with 10 stars between them. Numbers of 8
        // characters or fewer are returned unchanged.
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /**
     * 还原转义过的html（&lt;p&gt; → <p>）
     */
    public static String setHtml(String content) {
        if (content == null) {
            return "";
        }
        // "&amp;" is replaced last so each entity is decoded only once: "&amp;lt;" becomes "&lt;"
        // and not "<".
        return content.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&");
    }

    /**
     * 图片地址是相对路径时加上新闻服务器地址
     */
    public static String addDomainToImages(String html) {
        // Group 1 is the tag up to and including the opening quote, group 2 is the address and
        // group 3 is the closing quote. Only group 2 is passed through GlideUtil.addKmHttp.
        Matcher matcher = Pattern.compile("(<img[^>]*?src=[\"'])([^\"']+)([\"'])", Pattern.CASE_INSENSITIVE).matcher(html);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // quoteReplacement stops a "$" or "\" in an address from being read as a group
            // reference by appendReplacement.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(matcher.group(1) + GlideUtil.addKmHttp(matcher.group(2)) + matcher.group(3)));
        }
        // appendTail copies the text after the last match, so html without img tags comes back
        // unchanged.
        matcher.appendTail(sb);
        return sb.toString();
    }
}
