/*
 * Turns an OkHttp response into a typed object by reading the body as JSON and branching on its
 * "code" field. Listed codes are parsed with Gson into the target class. 401 and 403 send the user
 * back to the login screen and throw "-3", and any other code throws the server's "msg" text.
 * These exceptions end up in JsonCallback's error handling, which maps "-3" to the login message.
 */
package com.solsaria.youthschool.base.net;

import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.application.MyApplication;
import com.solsaria.youthschool.business.activity.common.LoginActivity;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.utils.GsonUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.convert.Converter;

import okhttp3.Response;

import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {
    /**
     * Shared by every instance. serializeNulls only changes what toJson writes, so it has no
     * effect on the fromJson parsing done here.
     */
    private static Gson GSON = new GsonBuilder().serializeNulls().create();
    private Class<T> clazz;

    public JsonConvert(Class<T> cls) {
        this.clazz = cls;
    }

    public T convertResponse(Response response) throws Throwable {
        // An OkHttp body can be read only once, so the string is kept and reused for the code
        // check, the log line and Gson parsing.
        String uft8Str = response.body().string();
        JSONObject object = new JSONObject(uft8Str);
        // Codes are compared as strings: org.json returns a numeric {"code":200} as "200", so it
        // matches. A body without a code field throws JSONException here, before anything is
        // logged.
        String code = object.getString("code");
        LogUtils.e("返回:" + response.request().url().toString() + "\n" + GsonUtil.unicodeToUTF_8(uft8Str));
        if (code.equals("1")
                || code.equals("200")
                || code.equals("-99")
                || code.equals("-1000")
                || code.equals("50051")
                || code.equals("50052")
                || code.equals("50053")
                || code.equals("50054")
                || code.equals("50055")
                || code.equals("50056")
                || code.equals("50057")
                || code.equals("50058")
                || code.equals("50059")
                || code.equals("50060")
                || code.equals("50061")
                || code.equals("50062")
                || code.equals("50063")
                || code.equals("50064")
                || code.equals("60001")
                || code.equals("60002")
                || code.equals("70001")) {
            return GSON.fromJson(uft8Str, this.clazz);
        }
        // authentication failed: clear the session and return to the login screen
        if (code.equals("403") || code.equals("401")) {
            ToastUtil.showMessage("登录验证失败，请重新登录");
            MyApplication.getInstance().extiApp();
            Intent intent = new Intent(MyApplication.instance, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.instance.startActivity(intent);
            SPUtils.putString("token", null);
            SPUtils.remove(Constants.COMPANY_ID, null);
            throw new IllegalStateException("-3");
        }
        // A response with an unlisted code and no msg field throws JSONException from getString
        // instead.
        throw new IllegalStateException(object.getString("msg"));
    }
}
