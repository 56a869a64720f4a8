/*
 * Encrypts and decrypts single string fields with one AES/CBC setup, building a new Cipher from
 * the configured key and IV on every call. Non-empty input to encrypt either yields Base64
 * ciphertext or ends in IllegalStateException. decrypt never throws on bad input and falls back to
 * returning its argument unchanged.
 */
package com.solsaria.youthschool.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.solsaria.youthschool.constants.Configuration;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 个人信息字段加解密（账号、密码、手机号、身份证号、姓名等）：AES/CBC/PKCS5Padding，结果Base64。
 * 密钥和向量在应用设置文件里（aes_key、aes_iv）。
 */
public class AESEncryptionUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * The key and IV are the UTF-8 bytes of the configured strings, so their byte lengths matter.
     * A key that is not 16, 24 or 32 bytes, or an IV that is not 16 bytes, makes init throw a
     * GeneralSecurityException, which each caller handles in its own way.
     */
    private static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(Configuration.get("aes_key").getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Configuration.get("aes_iv").getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    /**
     * 加密；null和""原样返回（不传的字段、空的搜索条件）
     */
    public static String encrypt(String content) {
        if (TextUtils.isEmpty(content)) {
            // Returns the same reference, so null stays null and "" stays "".
            return content;
        }
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the output on one line with no trailing newline.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("加密失败", e);
        }
    }

    /**
     * 解密；null和""返回""。不是密文的值（服务器未加密的字段）原样返回。
     */
    public static String decrypt(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            // Input that is not valid Base64 makes decode throw IllegalArgumentException, which
            // the catch below turns into returning the input.
            byte[] data = Base64.decode(content, Base64.NO_WRAP);
            // 密文是16字节的整数倍
            if (data.length == 0 || data.length % 16 != 0) {
                // For example, a value that decodes to 20 bytes (20 % 16 = 4) comes back unchanged
                // without attempting decryption.
                return content;
            }
            // A wrong key, a wrong IV, or bytes that were never encrypted usually fail the padding
            // check. That error is a GeneralSecurityException, so the original string is returned.
            byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(data);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return content;
        }
    }
}
