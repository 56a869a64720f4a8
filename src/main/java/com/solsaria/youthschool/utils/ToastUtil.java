/*
 * Shows toast messages on the main thread from any calling thread by posting work to a main-looper
 * Handler. A single shared Toast is reused, so a new message replaces the text and duration of the
 * current one instead of queuing another. A null or empty text is ignored, while the int overloads
 * treat the value as a string resource id. A length of 0 is Toast.LENGTH_SHORT.
 */
package com.solsaria.youthschool.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.solsaria.youthschool.application.MyApplication;

public class ToastUtil {
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void showMessage(String info) {
        showMessage(info, 0);
    }

    public static void showMessage(int info) {
        showMessage(info, 0);
    }

    /**
     * Created lazily on first show and then kept for the life of the process.
     */
    private static Toast toast = null;

    /**
     * Guards creation and mutation of the shared toast inside the posted runnables.
     */
    private static Object synObj = new Object();

    public static void showMessage(final CharSequence msg, final int len) {
        if (msg == null || msg.equals("")) {
            return;
        }
        handler.post(new Runnable() {

            @Override
            public void run() {
                synchronized (synObj) {
                    if (toast != null) {
                        toast.setText(msg);
                        toast.setDuration(len);
                    } else {
                        toast = Toast.makeText(MyApplication.getInstance().getApplicationContext(), msg, len);
                    }
                    toast.show();
                }

            }
        });
    }

    /**
     * Unlike the text variant, this does no empty check; the int is passed to Toast as a resource
     * id.
     */
    public static void showMessage(final int msg, final int len) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                synchronized (synObj) {
                    if (toast != null) {
                        toast.setText(msg);
                        toast.setDuration(len);
                    } else {
                        toast = Toast.makeText(MyApplication.getInstance().getApplicationContext(), msg, len);
                    }
                    toast.show();
                }

            }
        });

    }
}
