/*
 * Reads named settings from an assets file and lets a JVM system property named youthschool.<key>
 * take precedence over each one. The values are exposed as constants, URL getters and a Host of
 * server addresses. The static constants call get while the class initializes, so the first touch
 * of Configuration loads the file through MyApplication.getInstance() and throws if the file can't
 * be read. The getters look their value up on every call, so a system property set later changes
 * what they return, while the constants keep what they read at load.
 */
package com.solsaria.youthschool.constants;

import com.solsaria.youthschool.application.MyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 服务器地址与密钥。全部来自应用自带的设置文件 assets/settings.properties，每项可被同名系统属性
 * "youthschool.<键>" 覆盖（测试把地址指向学校服务替身的端口）。设置文件在第一次用到时读一次。
 */
public class Configuration {

    private static final String SETTINGS_FILE = "settings.properties";

    /**
     * Null until the first get. After that it is loaded once and kept for the process.
     */
    private static Properties settings;

    public static final String AK_QUEST = get("ak_quest");   // 接口签名appkey
    public static final String SK_QUEST = get("sk_quest");   // 接口签名secret
    public static final String TOKEN_NULL = get("token_null"); // 未登录时的Authorization

    // 百度人脸识别licence
    public static final String licenseID = get("license_id");
    public static final String licenseFileName = get("license_file_name");
    public static final String keyName = get("key_name");

    /**
     * Host keeps no state and reads through get on every call.
     */
    private static final Host host = new Host();

    public static Host getHost() {
        return host;
    }

    /**
     * 用户协议
     */
    public static String getUserUrl() {
        return get("user_url");
    }

    /**
     * 隐私政策
     */
    public static String getPrivacyUrl() {
        return get("privacy_url");
    }

    /**
     * 设置项；没有的键返回""
     */
    public static synchronized String get(String key) {
        // The whole check-and-load runs under the class lock, so concurrent first calls read the
        // file only once.
        if (settings == null) {
            Properties properties = new Properties();
            try (InputStream in = MyApplication.getInstance().getAssets().open(SETTINGS_FILE)) {
                // Read as UTF-8 rather than the ISO-8859-1 that Properties uses for raw streams,
                // so non-Latin values load intact.
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                // When this is thrown during static initialization it surfaces as
                // ExceptionInInitializerError, and the class can't be used afterwards.
                throw new IllegalStateException("无法读取设置文件 " + SETTINGS_FILE, e);
            }
            settings = properties;
        }
        // The system property wins, then the file's value, then "". For example, with
        // youthschool.app_host set, get("app_host") returns that property whatever the file holds.
        return System.getProperty("youthschool." + key, settings.getProperty(key, ""));
    }

    /**
     * 各业务服务器地址
     */
    public static class Host {

        public String getAppHost() {
            return get("app_host");
        }

        public String getXgHost() {
            return get("xg_host");
        }

        public String getKmHost() {
            return get("km_host");
        }

        public String getKmSso() {
            return get("km_sso");
        }

        public String getBxHost() {
            return get("bx_host");
        }

        public String getLoginHost() {
            return get("login_host");
        }

        public String getFkHost() {
            return get("fk_host");
        }

        public String getH5Host() {
            return get("h5_host");
        }

        public String getH5Host2() {
            return get("h5_host2");
        }

        /**
         * 是否学校自己的H5页面（h5_host或h5_host2下的地址），只有这些页面带登录token
         */
        public boolean isH5Page(String url) {
            // The slash is part of the match: for a host H, H/page matches but Hx/page does not.
            return url.startsWith(getH5Host() + "/") || url.startsWith(getH5Host2() + "/");
        }

        public String getPreviewUrl() {
            return get("preview_url");
        }

        public String getYzmUrl() {
            return get("yzm_url");
        }
    }
}
