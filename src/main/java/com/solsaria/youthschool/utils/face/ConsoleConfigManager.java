/*
 * Loads the face config from assets once per process and hands the same object to every caller
 * through a lazily created singleton. Edits to the asset are not seen until the process restarts.
 */
package com.solsaria.youthschool.utils.face;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * 读取人脸识别控制台配置：assets中的face/console_config.json，没有或读取失败时用默认值
 */
public class ConsoleConfigManager {

    private static ConsoleConfigManager instance;
    private final ConsoleConfig config;

    private ConsoleConfigManager(Context context) {
        ConsoleConfig loaded = null;
        // Any failure, a missing asset or malformed JSON alike, is swallowed so that the defaults
        // apply.
        try (Reader reader = new InputStreamReader(context.getAssets().open("face/console_config.json"), StandardCharsets.UTF_8)) {
            loaded = new Gson().fromJson(reader, ConsoleConfig.class);
        } catch (Exception e) {
            // No file: the defaults apply.
        }
        // fromJson returns null for an empty file, and that case also falls back to the defaults.
        config = loaded != null ? loaded : new ConsoleConfig();
    }

    /**
     * synchronized stops two threads from each building an instance; only the first call's context
     * is ever used, and only for reading the asset.
     */
    public static synchronized ConsoleConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsoleConfigManager(context.getApplicationContext());
        }
        return instance;
    }

    public ConsoleConfig getConfig() {
        return config;
    }
}
