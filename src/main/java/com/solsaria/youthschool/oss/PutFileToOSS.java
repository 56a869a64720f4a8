/*
 * Keeps a Context and a result Handler in final fields, both set once by the constructor.
 */
package com.solsaria.youthschool.oss;

import android.content.Context;
import android.os.Handler;

/**
 * 阿里云OSS文件上传。页面创建它但不调用上传，现在上传都走服务端的临时地址，这里只保存上下文和回调
 */
public class PutFileToOSS {

    private final Context context;
    private final Handler handler;

    /**
     * @param handler 上传结果的回调，可为空
     */
    public PutFileToOSS(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
