// Stands in for OkGo (com.lzy.okgo), which no registry serves: holds the one OkHttp 3 client
// that every request of the app goes through.
package com.lzy.okgo;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private final OkHttpClient client = new OkHttpClient();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Tests may wait on its dispatcher until no call is queued or running. */
    public OkHttpClient getOkHttpClient() {
        return client;
    }
}
