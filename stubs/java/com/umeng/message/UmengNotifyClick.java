// Stands in for Umeng push's UmengNotifyClick (com.umeng.message): reads the tapped message from
// the intent that opened the click activity (its JSON text in the extra "body") and hands it to
// onMessage; an intent without a readable message is ignored.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
    public static final String EXTRA_BODY = "body";

    public void onCreate(Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(EXTRA_BODY);
        if (body == null || body.isEmpty()) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            Log.w("UmengNotifyClick", "not a message: " + body, e);
        }
    }

    protected abstract void onMessage(UMessage msg);
}
