/*
 * Reads and writes single values in the app's SharedPreferences through the application instance,
 * so MyApplication must exist before any call. Every getter and putter uses the default
 * "youth_school" file; only remove() can address another file by name.
 */
package com.solsaria.youthschool.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solsaria.youthschool.application.MyApplication;

/**
 * SharedPreferences 存取。没有保存过的键：字符串返回""，数字返回0，布尔返回false。
 */
public class SPUtils {

    private static final String SP_NAME = "youth_school";

    /**
     * A null name selects the default file, and MODE_PRIVATE keeps the file to this app.
     */
    private static SharedPreferences getSp(String name) {
        return MyApplication.getInstance().getSharedPreferences(name == null ? SP_NAME : name, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return getSp(null).getString(key, defValue);
    }

    /**
     * value为null时删除该键
     */
    public static void putString(String key, String value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following get sees the new value even before the write finishes; every put here works
        // this way.
        getSp(null).edit().putString(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return getSp(null).getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getSp(null).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp(null).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSp(null).edit().putBoolean(key, value).apply();
    }

    /**
     * 删除键；name为保存的文件名，null为默认文件
     */
    public static void remove(String key, String name) {
        getSp(name).edit().remove(key).apply();
    }
}
