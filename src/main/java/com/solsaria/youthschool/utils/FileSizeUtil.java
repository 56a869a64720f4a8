/*
 * Measures files, directories and content URIs, turns byte counts into unit strings or unit
 * values, and maps file names, extensions and MIME types to type codes or drawable ids. Path-based
 * sizes go from getFileOrFilesSize or getAutoFileOrFilesSize into getFileSize, or into the
 * recursive getFileSizes for a directory. The byte total then goes into one of the two
 * FormetFileSize overloads. The URI helpers ask the ContentResolver for a size, name or type, or
 * copy the stream into a cache file. Every unit step is a power of 1024.
 */
package com.solsaria.youthschool.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.solsaria.youthschool.R;
import com.huawei.hms.base.ui.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Holds no state; every member is static and the fields are constants.
 */
public class FileSizeUtil {
    private static final String TAG = "FileSizeUtil";

    /**
     * 返回单位的长度
     */
    public final static int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    /**
     * Each code is a case in FormetFileSize(long, int), which divides by 1024 to the power (code -
     * 1). Any other code falls to the default there and returns 0.
     */
    public final static int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public final static int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public final static int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值

    /**
     * 获取文件指定文件的指定单位的大小
     *
     * @param filePath 文件路径
     * @param sizeType 获取大小的类型1为B、2为KB、3为MB、4为GB
     * @return double值的大小
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long blockSize = 0;
        // Any exception from measuring is logged and blockSize stays 0, so a failure returns 0.0
        // instead of throwing.
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                // A path that does not exist is not a directory, so it reaches getFileSize, which
                // creates an empty file there.
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "获取文件大小失败!");
        }
        return FormetFileSize(blockSize, sizeType);
    }

    /**
     * Measures like getFileOrFilesSize but lets FormetFileSize(long) pick the unit. For example,
     * 1536 bytes gives "1.50KB", and a failure gives "0B".
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "获取文件大小失败!");
        }
        return FormetFileSize(blockSize);
    }

    /**
     * 获取指定文件大小，文件不存在时创建该文件并返回0
     */
    public static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            // The size comes from available() on a fresh stream. The stream is closed in finally
            // even if that call throws.
            fis = new FileInputStream(file);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            // A missing file is created empty and 0 is returned. The boolean from createNewFile is
            // ignored, and an IOException from it reaches the caller.
            file.createNewFile();
            LogUtil.e(TAG, "获取文件大小不存在!");
        }
        return size;
    }


    /**
     * 获取指定文件夹大小
     */
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        // Adds only regular-file sizes, recursing into subdirectories; a directory entry adds
        // nothing by itself. If listFiles returns null the loop throws, and both public callers
        // catch that and report 0.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    public static String getMimeType(Activity activity, Uri uri) {
        ContentResolver cR = activity.getContentResolver();
        String mimeType = cR.getType(uri);
        // The resolver's type wins, and the extension lookup runs only when the resolver gives
        // none, so the result can still be null when neither source knows the type.
        if (mimeType == null) {
            // For file URIs
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (extension != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        }
        return mimeType;
    }

    public static long getFileSize(Activity activity, Uri uri) {
        {
            long fileSize = 0;
            // Reads OpenableColumns.SIZE from the first row. A null cursor, an empty result or a
            // missing column all leave 0, and the cursor is closed in finally either way.
            Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (sizeIndex != -1) {
                        fileSize = cursor.getLong(sizeIndex);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return fileSize;
        }
    }

    //该公式调用接口可以返回文件大小
    // 转换文件大小 long 类型可得到 B KB MB GB  returned value is FileSize（number+"B"）
    public static String FormetFileSize(long fileS) {
        // Uses the default locale's symbols, so the decimal separator follows the device. Example:
        // 5,242,880 is not below 1,048,576 but is below 1,073,741,824, so it becomes 5242880 /
        // 1048576 = 5 and reads "5.00MB".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero returns "0B" directly instead of going through the pattern.
        if (fileS == 0) {
            return "0" + "B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    //该公式调用接口判断文件大小，若文件大于100MB返回true，反之返回false
    public static boolean JudgeSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        Boolean isOver100MB = false;
        // Only sizes from 1 MiB to under 1 GiB are compared with 104,857,600 (100 × 1,048,576).
        // Anything smaller, including negatives, returns false, and 1 GiB or more returns true.
        // Example: 104,857,600 itself is not greater and returns false, while 104,857,601 returns
        // true.
        if (fileS == 0) {
            return isOver100MB;
        } else if (fileS < 1024) {
            return isOver100MB;
        } else if (fileS < 1048576) {
            return isOver100MB;
        } else if (fileS < 1073741824) {
            if (fileS > 104857600) {
                isOver100MB = true;
            }
        } else {
            isOver100MB = true;
        }
        return isOver100MB;
    }

    /**
     * 转换文件大小,指定转换的类型
     */
    private static double FormetFileSize(long fileSize, int sizeType) {
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        double sizeInUnit = 0;
        // Each case divides by the unit's size, rounds to two decimals through the pattern
        // (half-even, DecimalFormat's default) and parses the text back. Example: 1,572,864 bytes
        // with SIZETYPE_MB gives 1.5. An unknown sizeType returns 0.
        switch (sizeType) {
            case SIZETYPE_B:
                // Rounding goes through a formatted string and back; root-locale symbols keep the
                // decimal separator a dot so Double.valueOf can parse it.
                sizeInUnit = Double.valueOf(df.format((double) fileSize));
                break;
            case SIZETYPE_KB:
                sizeInUnit = Double.valueOf(df.format((double) fileSize / 1024));
                break;
            case SIZETYPE_MB:
                sizeInUnit = Double.valueOf(df.format((double) fileSize / 1048576));
                break;
            case SIZETYPE_GB:
                sizeInUnit = Double.valueOf(df.format((double) fileSize / 1073741824));
                break;
            default:
                break;
        }
        return sizeInUnit;
    }


    /**
     * 根据后缀名获取文件类型图标
     *
     * @param type     图标样式，1为第一套图标，其他为第二套
     * @param filePath 文件名
     * @return 图标资源id，路径为空时返回0
     */
    public static int getFileType(int type, String filePath) {
        // An empty or null path returns 0, which is not a drawable id.
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        File file = new File(filePath);
        // The suffix is everything after the last dot of the name. With no dot, lastIndexOf gives
        // -1, so the whole name becomes the suffix; "readme" is checked as "readme".
        String suffix = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        Set<String> pdfType = new HashSet<>(Arrays.asList("pdf"));
        Set<String> doType = new HashSet<>(Arrays.asList("doc", "docx"));
        Set<String> xlsType = new HashSet<>(Arrays.asList("xls", "xlsx"));
        if (doType.contains(suffix.toLowerCase())) {
            return type == 1 ? R.mipmap.icon_word : R.mipmap.icon_word2;
        } else if (xlsType.contains(suffix.toLowerCase())) {
            return type == 1 ? R.mipmap.icon_excel : R.mipmap.icon_excel2;
        } else if (pdfType.contains(suffix.toLowerCase())) {
            return type == 1 ? R.mipmap.icon_pdf : R.mipmap.icon_pdf2;
        } else {
            // Every other suffix, including none, gets the video icon of the chosen set.
            return type == 1 ? R.mipmap.icon_mp4 : R.mipmap.icon_mp4_2;
        }
    }

    /**
     * 根据后缀名获取文件类型图标
     *
     * @param filePath 文件名
     * @return 图标资源id
     */
    public static int getFileTypeTwo(String filePath) {
        // Uses the same suffix rule as getFileType(int, String) but has no empty-path guard. An
        // empty string gives an empty name and suffix, and so the video icon.
        File file = new File(filePath);
        String suffix = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        Set<String> pdfType = new HashSet<>(Arrays.asList("pdf"));
        Set<String> doType = new HashSet<>(Arrays.asList("doc", "docx"));
        Set<String> xlsType = new HashSet<>(Arrays.asList("xls", "xlsx"));
        if (doType.contains(suffix.toLowerCase())) {
            return R.mipmap.icon_w;
        } else if (xlsType.contains(suffix.toLowerCase())) {
            return R.mipmap.icon_x;
        } else if (pdfType.contains(suffix.toLowerCase())) {
            return R.mipmap.icon_p;
        } else {
            return R.mipmap.icon_mp4;
        }
    }

    /**
     * 根据后缀名判断文件类型
     *
     * @param filePath 文件名
     * @return 1为pdf，2为word，3为excel，4为其他
     */
    public static int getFileType(String filePath) {
        File file = new File(filePath);
        String suffix = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        Set<String> pdfType = new HashSet<>(Arrays.asList("pdf"));
        Set<String> doType = new HashSet<>(Arrays.asList("doc", "docx"));
        Set<String> xlsType = new HashSet<>(Arrays.asList("xls", "xlsx"));
        // The three sets share no extension, so the order of the checks does not change the
        // result. Upper-case suffixes match because they are lowercased first.
        if (pdfType.contains(suffix.toLowerCase())) {
            return 1;
        } else if (doType.contains(suffix.toLowerCase())) {
            return 2;
        } else if (xlsType.contains(suffix.toLowerCase())) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * Maps a MIME type to an extension, comparing case-insensitively. JPEG and PNG both map to
     * "jpg". Any type not listed, null included, maps to "rar".
     */
    public static String getFileMimeType(String mimeType) {
        if ("image/jpeg".equalsIgnoreCase(mimeType) || "image/png".equalsIgnoreCase(mimeType)) {
            return "jpg";
        } else if ("application/pdf".equalsIgnoreCase(mimeType)) {
            return "pdf";
        } else if ("application/msword".equalsIgnoreCase(mimeType)) {
            return "doc";
        } else if ("application/vnd.openxmlformats-officedocument.wordprocessingml.document".equalsIgnoreCase(mimeType)) {
            return "docx";
        } else if ("application/vnd.ms-excel".equalsIgnoreCase(mimeType)) {
            return "xls";
        } else if ("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet".equalsIgnoreCase(mimeType)) {
            return "xlsx";
        } else if ("video/mp4".equalsIgnoreCase(mimeType)) {
            return "mp4";
        } else if ("application/zip".equalsIgnoreCase(mimeType)) {
            return "zip";
        } else {
            return "rar";
        }
    }

    public static int getFileTypeImg(String filePath) {

        // 后缀比较不区分大小写
        String suffix = filePath == null ? null : filePath.toLowerCase(Locale.ROOT);
        // The whole argument is looked up as it is, so it must be a bare extension such as "PDF",
        // not a file name; "a.pdf" matches nothing and returns 0. A null argument stays null,
        // which no set contains, so it also returns 0.
        Set<String> pdfType = new HashSet<>(Arrays.asList("pdf"));
        Set<String> doType = new HashSet<>(Arrays.asList("doc", "docx"));
        Set<String> xlsType = new HashSet<>(Arrays.asList("xls", "xlsx"));
        Set<String> jpgType = new HashSet<>(Arrays.asList("jpg", "png", "jpeg"));
        Set<String> mp4 = new HashSet<>(Arrays.asList("mp4"));
        Set<String> zip = new HashSet<>(Arrays.asList("zip"));
        Set<String> rar = new HashSet<>(Arrays.asList("rar"));

        if (jpgType.contains(suffix)) {
            return R.mipmap.icon_jpg3;
        } else if (pdfType.contains(suffix)) {
            return R.mipmap.icon_pdf3;
        } else if (doType.contains(suffix)) {
            return R.mipmap.icon_word3;
        } else if (xlsType.contains(suffix)) {
            return R.mipmap.icon_excel3;
        } else if (mp4.contains(suffix)) {
            return R.mipmap.icon_mp4;
        } else if (zip.contains(suffix)) {
            return R.mipmap.icon_zip3;
        } else if (rar.contains(suffix)) {
            return R.mipmap.icon_rar3;
        } else {
            return 0;//其他文件
        }
    }

    @SuppressLint("Range")
    public static String getFileNameFromUri(Context context, Uri uri) {
        // Content URIs are queried for the display name in the first row. Every other scheme, and
        // any content query that gives no row or a null name, falls back to the last path segment.
        String fileName = null;

        // 检查 Uri 的协议方案，确定如何获取文件名
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // 获取文件名
                    fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        if (fileName == null) {
            // 如果从 Uri 不能获取文件名，则退而求其次，获取最后一个路径片段作为文件名
            fileName = uri.getPath();
            // Example: "/storage/docs/a.pdf" has its last '/' just before "a.pdf", so that becomes
            // the name; a path with no '/' is kept whole.
            int cut = fileName.lastIndexOf('/');
            if (cut != -1) {
                fileName = fileName.substring(cut + 1);
            }
        }
        return fileName;
    }

    public static File convertUriToFile(Context context, Uri uri) {
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            // The copy goes to a new cache file with prefix "temp_" and an empty suffix. It is not
            // deleted here, so the caller owns it. Any IOException from opening, creating or
            // copying is printed and turns into a null return.
            File tempFile = File.createTempFile("temp_", "", context.getCacheDir()); // 创建临时文件
            try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[4096];
                int bytesRead;
                // Copies in 4 KB chunks, writing only the bytesRead filled on each pass, until
                // read returns -1. The output stream closes before the input stream.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
            return tempFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 判断给定的媒体类型是否是受支持的MIME类型
     *
     * @param supportedTypes 受支持的MIME类型数组
     * @param mediaType      媒体类型
     * @return 如果媒体类型受支持，则返回true；否则返回false
     */
    public static boolean isSupportedMimeType(String[] supportedTypes, String mediaType) {
        // 遍历受支持的MIME类型数组，检查是否存在与给定媒体类型匹配的MIME类型
        for (String supportedType : supportedTypes) {
            // An empty array, or a null mediaType, gives false, because equalsIgnoreCase never
            // matches null.
            if (supportedType.equalsIgnoreCase(mediaType)) {
                // 如果存在匹配的MIME类型，则返回true
                return true;
            }
        }
        // 如果没有找到匹配的MIME类型，则返回false
        return false;
    }
}
