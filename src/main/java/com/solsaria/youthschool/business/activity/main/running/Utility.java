/*
 * Static helpers for the running feature: GPS and network availability checks, path distance sums
 * over LatLng lists using DistanceUtil, a bounding-box fence test, decimal formatting,
 * current-time pieces chosen by the TYPE_ constants, and turning an "H:M:S" string into minutes.
 * None of them keep state between calls.
 */
package com.solsaria.youthschool.business.activity.main.running;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Utility {
    /**
     * Selector values for getTime. Numbering starts at 1000, so they do not overlap the small
     * integer field numbers that getTime's default branch passes to Calendar.get.
     */
    public static final int TYPE_YEAR = 1000;
    public static final int TYPE_MONTH = 1001;
    public static final int TYPE_DATE = 1002;
    public static final int TYPE_HOUR = 1003;
    public static final int TYPE_MINUTE = 1004;
    public static final int TYPE_SECOND = 1005;
    public static final int TYPE_MONTH_DATE = 1006;
    public static final int TYPE_CURRENT_TIME = 1007;
    public static final int TYPE_AM_PM = 1008;
    public static final int TYPE_CHANGE_PROFILE = 1009;
    public static final int TYPE_CHANGE_MENU_BG = 1010;
    public static final int MANUAL_UPDATE = 1011;
    public static final int AUTO_UPDATE = 1012;
    public static final int TYPE_SAVE_PROFILE = 1013;
    public static final int TYPE_STRING_FORM = 1014;

    public static boolean isGPSOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Reports only whether the GPS provider is enabled, not any other location provider.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Sums the distances between consecutive points but skips any step of 10 or more, treating it
     * as a jump. For example, steps of 4, 12 and 6 give 10. Lists with 0 or 1 points return 0, and
     * the total is truncated to int.
     */
    public static int getRunningDistance(List<LatLng> latLngList) {
        if (latLngList.size() == 0 || latLngList.size() == 1) {
            return 0;
        } else {
            double distance = 0;
            for (int i = 0; i < latLngList.size() - 1; i++) {
                if (DistanceUtil.getDistance(latLngList.get(i), latLngList.get(i + 1)) < 10) {
                    distance = distance + DistanceUtil.getDistance(latLngList.get(i), latLngList.get(i + 1));
                }
            }
            return (int) distance;
        }
    }

    /**
     * Sums every consecutive step, then subtracts the length of each overspeed polyline, each
     * measured along its own points. For example, a total of 500 with overspeed polylines of 80
     * and 40 gives 380. Inner lists with fewer than two points add nothing, and if the overspeed
     * sum exceeds the total the result is negative.
     */
    public static int getRunningDistance(List<LatLng> latLngList, List<List<LatLng>> overspeedLatLngList) {
        if (latLngList.size() == 0 || latLngList.size() == 1) {
            return 0;
        } else {
            double distance = 0;
            double overspeedDistance = 0;
            for (int i = 0; i < latLngList.size() - 1; i++) {
                distance = distance + DistanceUtil.getDistance(latLngList.get(i), latLngList.get(i + 1));
            }

            if (CollectionUtils.isNotEmpty(overspeedLatLngList)) {
                // Every overspeed segment is included in the subtraction.
                for (int i = 0; i < overspeedLatLngList.size(); i++) {
                    for (int j = 0; j < overspeedLatLngList.get(i).size() - 1; j++) {
                        overspeedDistance = overspeedDistance + DistanceUtil.getDistance(overspeedLatLngList.get(i).get(j), overspeedLatLngList.get(i).get(j + 1));
                    }
                }
                // Logs the subtracted overspeed length with the overspeed point lists serialized
                // to JSON.
                LogUtils.eTag("errorResult", overspeedDistance + new Gson().toJson(overspeedLatLngList));
            }

            double result = distance - overspeedDistance;

            return (int) result;
        }
    }

    /**
     * 监测坐标点是否在围栏内
     *
     * @param pointLatLngs 一个封闭围栏的坐标集合
     * @param latLng       要判断的坐标点
     */
    public static boolean testFencePosition(List<LatLng> pointLatLngs, LatLng latLng) {
        // Starts as true, so a null or empty fence counts as inside.
        boolean isInPolygon = true;
        if (!CollectionUtils.isEmpty(pointLatLngs)) {
            if (pointLatLngs.size() < 2) {
                // 如果只有一个坐标点不需要判断
                return true;
            }

            List<Double> pointLatList = new ArrayList<>();
            List<Double> pointLonList = new ArrayList<>();
            for (int i = 0; i < pointLatLngs.size(); i++) {
                pointLatList.add(pointLatLngs.get(i).latitude);
                pointLonList.add(pointLatLngs.get(i).longitude);
            }

            // Only the min/max rectangle around the fence points is tested, with edges counting as
            // inside. For example, fence latitudes 30.0 to 30.1 accept a point at latitude 30.05
            // whatever the fence shape.
            double leftLat = Collections.min(pointLatList);
            double rightLat = Collections.max(pointLatList);
            double leftLon = Collections.min(pointLonList);
            double rightLon = Collections.max(pointLonList);

            if (latLng.latitude < leftLat || latLng.latitude > rightLat || latLng.longitude < leftLon || latLng.longitude > rightLon) {
                isInPolygon = false;
            }
        }
        return isInPolygon;
    }

    /**
     * 检查网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            // Requires an active network that is both reported connected and in the CONNECTED
            // state; a missing ConnectivityManager yields false.
            return ((info != null) && (info.isConnected()) && (info.getState() == NetworkInfo.State.CONNECTED));
        } else {
            return false;
        }
    }

    /**
     * 格式化小数
     *
     * @param decimals 取小数点位数
     */
    public static String formatDecimal(double num, int decimals) {
        String result = "";
        // Only 2 gives two places; every other value gives one. So 3.456 with 2 becomes "3.46",
        // and with 3 becomes "3.5".
        if (decimals == 2) {
            result = String.format("%.2f", num);
        } else {
            result = String.format("%.1f", num);
        }
        return result;
    }

    /**
     * 计算时间
     */
    public static String getTime(int type) {
        String result;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        switch (type) {
            case TYPE_MONTH:
                int month = calendar.get(Calendar.MONTH);
                // Calendar.MONTH is zero-based, so adding 1 yields 1 to 12.
                result = String.valueOf(month + 1);
                break;
            case TYPE_MONTH_DATE:
                // Month and day without padding, followed by the month and day characters, such as
                // "3月5日".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月d日", Locale.getDefault());
                result = simpleDateFormat.format(new Date());
                break;
            case TYPE_CURRENT_TIME:
                SimpleDateFormat simpleDateFormat_ = new SimpleDateFormat("HH:mm", Locale.getDefault());
                result = simpleDateFormat_.format(new Date());
                break;
            case TYPE_AM_PM:
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY); // 24小时格式
                // Hours 6–8, 9–11, 12 and 13–18 each get their own word; all others, including
                // 0–5, fall into the evening word.
                if (hourOfDay >= 6 && hourOfDay < 9) {
                    result = "早上";
                } else if (hourOfDay >= 9 && hourOfDay < 12) {
                    result = "上午";
                } else if (hourOfDay >= 12 && hourOfDay < 13) {
                    result = "中午";
                } else if (hourOfDay >= 13 && hourOfDay < 19) {
                    result = "下午";
                } else {
                    result = "晚上";
                }
                break;
            case TYPE_STRING_FORM:
                // A 14-digit stamp from year down to second, with no separators.
                SimpleDateFormat simpleDateFormat_two = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                result = simpleDateFormat_two.format(new Date());
                break;
            case TYPE_YEAR:
                result = String.valueOf(calendar.get(Calendar.YEAR));
                break;
            case TYPE_DATE:
                result = String.valueOf(calendar.get(Calendar.DATE));
                break;
            case TYPE_HOUR:
                result = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                break;
            case TYPE_MINUTE:
                result = String.valueOf(calendar.get(Calendar.MINUTE));
                break;
            case TYPE_SECOND:
                result = String.valueOf(calendar.get(Calendar.SECOND));
                break;
            default:
                // 其余类型直接作为 Calendar 字段读取
                result = String.valueOf(calendar.get(type));
                break;
        }
        return result;
    }

    /**
     * Expects "H:M:S". For example, "1:25:90" gives 25 + 60 + 90/60 = 86 minutes, and seconds
     * under 60 add nothing. Input with fewer than three parts throws
     * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    public static int getMinutes(String time) {
        int minutes = 0;

        String[] times = time.split(":");

        minutes = minutes + Integer.parseInt(times[1]);
        minutes = minutes + Integer.parseInt(times[0]) * 60;
        minutes = minutes + Integer.parseInt(times[2]) / 60;

        return minutes;
    }

}
