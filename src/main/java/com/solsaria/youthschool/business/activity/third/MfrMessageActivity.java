/*
 * Opened when a push notification is tapped. It hands the launch intent, and any later intent, to
 * the Umeng click helper, whose onMessage callback receives the raw message JSON. The body is
 * passed to checkMessage on the UI thread. checkMessage rebuilds a UMessage, pulls five known keys
 * from its extra map and starts TabManagerActivity, copying those keys as extras only when
 * businessType is non-empty. If parsing throws, the error is only printed and no activity is
 * started.
 */
package com.solsaria.youthschool.business.activity.third;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.common.TabManagerActivity;
import com.solsaria.youthschool.business.bean.base.NotificationBean;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MfrMessageActivity extends UmengNotifyClickActivity {

    /**
     * Log tag used for the raw message body.
     */
    private static final String TAG = MfrMessageActivity.class.getSimpleName();
    private String entity_content = "";
    private String entity = "";
    private NotificationBean notificationBean;

    /**
     * 通知点击回调 官方sdk提供
     */
    private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
        // Logs the raw JSON body and posts checkMessage to the main thread, whichever thread the
        // SDK calls this from.
        @Override
        public void onMessage(UMessage msg) {
            String body = msg.getRaw().toString();
            Log.d(TAG, "body: " + body);
            // An empty body is dropped here, so nothing is started for it.
            if (!TextUtils.isEmpty(body)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkMessage(body);
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laucher);
        // Passing the launch intent lets the helper pull out the message and call onMessage.
        mNotificationClick.onCreate(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards a later intent so a tap that arrives while this activity is running is handled
        // the same way.
        mNotificationClick.onNewIntent(intent);
    }

    private void checkMessage(String body) {
        if (!TextUtils.isEmpty(body)) {
            try {
                // Rebuilds the message from its JSON. A malformed body throws JSONException, which
                // is caught below without starting anything.
                UMessage msg = new UMessage(new JSONObject(body));
                if (msg.extra != null && msg.extra.entrySet() != null) {
                    Iterator<Map.Entry<String, String>> iterator = msg.extra.entrySet().iterator();
                    String businessType = null;
                    String businessId = null;
                    String currentNode = null;
                    String taskId = null;
                    String remark = null;
                    // Keys are matched exactly and case-sensitively; any other key is ignored and
                    // its variable stays null.
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> item = iterator.next();
                        entity = item.getKey();
                        if (Objects.equals(entity, "businessId")) {
                            businessId = item.getValue();
                        }
                        if (Objects.equals(entity, "businessType")) {
                            businessType = item.getValue();
                        }
                        if (Objects.equals(entity, "currentNode")) {
                            currentNode = item.getValue();
                        }
                        if (Objects.equals(entity, "taskId")) {
                            taskId = item.getValue();
                        }
                        if (Objects.equals(entity, "remark")) {
                            remark = item.getValue();
                        }
                    }
                    Intent intent = new Intent(this, TabManagerActivity.class);
                    // Extras are copied only when businessType is non-empty, and the other four
                    // may still be null. For example, an extra holding only businessType "x"
                    // passes four null extras.
                    if (!TextUtils.isEmpty(businessType)) {
                        intent.putExtra("businessType", businessType);
                        intent.putExtra("businessId", businessId);
                        intent.putExtra("currentNode", currentNode);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("remark", remark);
                    }
                    // CLEAR_TOP brings an existing TabManagerActivity forward and removes the
                    // activities above it; the fallback branches set only NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, TabManagerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent(this, TabManagerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
