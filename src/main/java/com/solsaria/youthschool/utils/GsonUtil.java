package com.solsaria.youthschool.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 接口签名与日志用的字符串处理
 */
public class GsonUtil {

    /**
     * MD5，32位十六进制（大写）
     */
    public static String md5Sign(String content) {
        try {
            // MD5 always yields 16 bytes, so the result is always 32 characters; a null content
            // throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into 0-255, so byte -1 becomes "FF"
                // rather than a sign-extended value.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only wraps the checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 按键名升序排列的新map，原map不变
     */
    public static Map<String, Object> sortMapByKeyOb(Map<String, Object> map) {
        // TreeMap sorts by String.compareTo, so uppercase keys come before lowercase ones ("B"
        // before "a"). A null key makes the constructor throw NullPointerException.
        return new TreeMap<>(map);
    }

    /**
     * 把 \\uXXXX 转义还原成汉字，例如 "\\u767b\\u5f55" 变成 "登录"
     */
    public static String unicodeToUTF_8(String src) {
        if (src == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < src.length()) {
            char c = src.charAt(i);
            if (c == '\\' && i + 1 < src.length() && src.charAt(i + 1) == 'u' && isHex(src, i + 2)) {
                sb.append((char) Integer.parseInt(src.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    private static boolean isHex(String s, int start) {
        // Protects the caller's substring: fewer than four characters left means there is no
        // escape.
        if (start + 4 > s.length()) {
            return false;
        }
        for (int i = start; i < start + 4; i++) {
            if (Character.digit(s.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
