/*
 * Converts strings to and from Base64 text holding either gzip data or a single-entry zip archive;
 * RunningInfo uses the gzip pair for its trail. A string has to be decoded with the partner of the
 * method that encoded it. Failures are printed and return "0" instead of throwing, except for a
 * bad Base64 string passed to decompressForZip.
 */
package com.solsaria.youthschool.business.activity.main.running;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
    /**
     * gzip 字符串压缩，结果为 Base64 字符串
     */
    public static String compress(String text) {
        String compress;

        if (TextUtils.isEmpty(text)) {
            // Empty or null input is not compressed; "0" is returned instead.
            return "0";
        }

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            // Uses the platform default charset, and decompress rebuilds the string with the same
            // default.
            gzip.write(text.getBytes());
            // Closing before toByteArray writes the gzip trailer; reading the bytes earlier would
            // give an incomplete stream.
            gzip.close();
            byte[] bs = out.toByteArray();
            out.flush();
            out.close();
            // byte[] to Base64 string
            compress = Base64.encodeToString(bs, Base64.DEFAULT);
            return compress;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "0";
    }

    /**
     * gzip 字符串解压缩
     */
    public static String decompress(String compressText) {
        if (TextUtils.isEmpty(compressText)) {
            // Empty input returns null here, while decompressForZip returns "0".
            return null;
        }

        byte[] b;
        try {
            // String to byte[]
            b = Base64.decode(compressText, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            // Text that is not valid Base64 gives "0".
            return "0";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ByteArrayInputStream in = new ByteArrayInputStream(b);
            GZIPInputStream gzip = new GZIPInputStream(in);
            byte[] buffer = new byte[1024];
            int offset = -1;
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((offset = gzip.read(buffer, 0, buffer.length)) > 0) {
                out.write(buffer, 0, offset);
            }
            gzip.close();
            in.close();
            out.close();
            return out.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * zip 字符串压缩，结果为 Base64 字符串
     */
    public static String compressForZip(String text) {
        String compress;

        if (TextUtils.isEmpty(text)) {
            return "0";
        }

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(out);
            // The entry name "0" is not checked on reading; decompressForZip takes whichever entry
            // comes first.
            ZipEntry entry = new ZipEntry("0");
            zip.putNextEntry(entry);
            zip.write(text.getBytes());
            zip.closeEntry();
            // Closing writes the archive's central directory, which has to happen before the bytes
            // are collected.
            zip.close();
            byte[] bs = out.toByteArray();
            out.flush();
            out.close();
            // byte[] to Base64 string
            compress = Base64.encodeToString(bs, Base64.DEFAULT);
            return compress;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "0";
    }

    /**
     * zip 字符串解压缩
     */
    public static String decompressForZip(String compressText) {
        if (TextUtils.isEmpty(compressText)) {
            return "0";
        }

        // Outside the try, so an IllegalArgumentException from bad Base64 reaches the caller.
        byte[] b = Base64.decode(compressText, Base64.DEFAULT);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ByteArrayInputStream in = new ByteArrayInputStream(b);
            ZipInputStream zipInputStream = new ZipInputStream(in);
            // Positions the stream at the first entry; any later entries are ignored.
            zipInputStream.getNextEntry();
            byte[] buffer = new byte[1024];
            int offset = -1;
            while ((offset = zipInputStream.read(buffer, 0, buffer.length)) > 0) {
                out.write(buffer, 0, offset);
            }
            zipInputStream.close();
            in.close();
            out.close();
            return out.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "0";
        }
    }
}
