/*
 * Static fields hold one location and time shared by the whole process.
 */
package com.solsaria.youthschool.business.bean.base;

/**
 * 当前的位置
 */
public class CurrentLocation {

    public static long locTime;

    public static double longitude;

    public static double latitude;
}
