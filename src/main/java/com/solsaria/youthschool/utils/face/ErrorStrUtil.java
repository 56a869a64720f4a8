/*
 * Appends a reason or the numeric code to a caller's message, e.g. (216, "识别失败") gives
 * "识别失败（错误码：216）".
 */
package com.solsaria.youthschool.utils.face;

/**
 * 人脸识别错误码转提示文字
 */
public class ErrorStrUtil {

    /**
     * -1 表示识别结果无法解析；其他错误码在默认提示后附上错误码
     */
    public static String getErrorMsg(int errorCode, String defaultMsg) {
        if (errorCode == -1) {
            return defaultMsg + "（识别结果无法解析）";
        }
        return defaultMsg + "（错误码：" + errorCode + "）";
    }
}
