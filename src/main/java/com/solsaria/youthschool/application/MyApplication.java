/*
 * Sets up process-wide state at start-up: a static instance, utility and LitePal database init, a
 * crash handler that stores the stack trace, and Umeng pre-initialisation. Full Umeng and Baidu
 * map and location setup runs at start only when a value is already stored under ISPROTOCOL;
 * otherwise initUMeng and init do not run here. A synchronized list of open activities is also
 * kept, which extiApp finishes in one pass on the main thread.
 */
package com.solsaria.youthschool.application;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.utils.SPUtils;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：保存已打开的页面以便一次关闭，用户同意隐私政策后再初始化第三方SDK。
 */
public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so it is null until the Application object has been created;
     * getInstance returns it without a check.
     */
    public static MyApplication instance;

    // 已打开的页面
    private final List<Activity> activityList = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        com.blankj.utilcode.util.Utils.init(this);
        LitePal.initialize(this);
        // Installed before the SDK setup below, so an uncaught crash during that setup is already
        // recorded.
        saveCrashMsg();
        // 友盟预初始化不采集信息，同意隐私政策后再正式初始化
        UMConfigure.preInit(this, Configuration.get("umeng_appkey"), Configuration.get("umeng_channel"));
        // 以前已同意过隐私政策，直接初始化
        if (!TextUtils.isEmpty(SPUtils.getString(Constants.ISPROTOCOL))) {
            // initUMeng runs before init here, so Umeng is fully set up before the map and
            // location SDKs.
            initUMeng();
            init();
        }
    }

    /**
     * 友盟正式初始化（用户同意隐私政策后）
     */
    public void initUMeng() {
        UMConfigure.init(this, Configuration.get("umeng_appkey"), Configuration.get("umeng_channel"),
                UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * 其他SDK初始化（用户同意隐私政策后）：百度地图、定位
     */
    public void init() {
        SDKInitializer.setAgreePrivacy(this, true);
        SDKInitializer.initialize(this);
        LocationClient.setAgreePrivacy(true);
    }

    public void addActivity(Activity activity) {
        synchronized (activityList) {
            // An activity already in the list is ignored, so repeated calls for the same activity
            // leave a single entry.
            if (!activityList.contains(activity)) {
                activityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (activityList) {
            activityList.remove(activity);
        }
    }

    /**
     * 关闭所有页面，退出应用。可在任意线程调用，页面在主线程关闭。
     */
    public void extiApp() {
        // Activities must be finished on the main thread, so a call from any other thread re-posts
        // itself to the main looper and returns; the posted run then takes the path below.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::extiApp);
            return;
        }
        List<Activity> activities;
        synchronized (activityList) {
            // The list is copied and cleared under the lock and finished outside it, so a
            // removeActivity call during the loop cannot alter the list being iterated, and the
            // lock is not held while finish runs.
            activities = new ArrayList<>(activityList);
            activityList.clear();
        }
        for (Activity activity : activities) {
            // Activities already finishing are skipped, so finish is not called on them a second
            // time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 崩溃时保存崩溃信息，下次进入首页（TabManagerActivity）时上传
     */
    private void saveCrashMsg() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Returns early when the current default handler is already a CrashHandler, so repeated
        // calls never wrap the chain twice.
        if (handler instanceof CrashHandler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(handler));
    }

    /**
     * Saves the stack trace as text, then hands the crash to the handler it replaced, so the
     * platform's normal crash handling still follows.
     */
    private static class CrashHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler next;

        CrashHandler(Thread.UncaughtExceptionHandler next) {
            this.next = next;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // The save is wrapped in a catch-all so a failure while storing cannot stop the crash
            // from reaching next.
            try {
                StringWriter writer = new StringWriter();
                e.printStackTrace(new PrintWriter(writer));
                SPUtils.putString(Constants.CRASHMSG, writer.toString());
            } catch (Throwable ignored) {
                Log.e("MyApplication", "崩溃信息保存失败", ignored);
            }
            // next is null when no default handler existed before; the crash then ends here after
            // saving.
            if (next != null) {
                next.uncaughtException(t, e);
            }
        }
    }
}
