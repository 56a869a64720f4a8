/*
 * Gathers the string keys used for stored preferences and the MIME-type arrays that the file
 * pickers accept. The key values are the strings actually persisted, so changing one orphans
 * whatever was saved under the old string. The MIME strings are private and reach callers only
 * through the public arrays, each a fixed combination of those types.
 */
package com.solsaria.youthschool.constants;

/**
 * SharedPreferences keys (read and written through SPUtils) and the file types the pickers accept.
 */
public class Constants {

    // 首次启动
    public static final String ISPROTOCOL = "is_protocol";   // 已同意用户协议和隐私政策
    public static final String ISGUIDE = "is_guide";         // 已看过引导页
    public static final String isPermissionDialog = "is_permission_dialog"; // 已弹过系统权限框（boolean）
    public static final String CRASHMSG = "crash_msg";       // 待上传的崩溃日志

    // 登录用户
    public static final String ROLE_CODES = "role_codes";    // 角色编码，逗号结尾
    public static final String COMPANY_ID = "company_id";    // 企业专员当前企业

    // 实习计划
    public static final String PLAN_ID = "plan_id";
    /**
     * PLAN_ID through PLAN_END_DATE describe one plan, so writing them together keeps the stored
     * name and dates matched to the stored id.
     */
    public static final String PLAN_NAME = "plan_name";
    public static final String PLAN_START_DATE = "plan_start_date";
    public static final String PLAN_END_DATE = "plan_end_date";

    // 已读提示
    public static final String isSportRisk = "is_sport_risk";
    /**
     * The constant names here are camelCase while the stored keys are snake_case; only the string
     * value reaches storage, so renaming a constant is harmless but editing its string is not.
     */
    public static final String isSeatRule = "is_seat_rule";
    public static final String isNoPermission = "is_no_permission";

    // 座位预约配置（分钟）
    public static final String superviseMinutes = "supervise_minutes";
    public static final String leaveMinutes = "leave_minutes";
    public static final String startMinutes = "start_minutes";
    public static final String endMinutes = "end_minutes";

    /**
     * Types are compared as exact MIME strings, so a format absent from an array, such as png in
     * SUPPORTED_MIME_TYPES, is simply not one of that array's types.
     */
    private static final String JPG = "image/jpeg";
    private static final String PNG = "image/png";
    private static final String BMP = "image/bmp";
    private static final String PDF = "application/pdf";
    private static final String DOC = "application/msword";
    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    private static final String XLS = "application/vnd.ms-excel";
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    private static final String ZIP = "application/zip";
    /**
     * Only this one of the MIME names used for rar files appears here, so a rar file reported
     * under another type string is not among the listed types.
     */
    private static final String RAR = "application/x-rar-compressed";
    /**
     * MP4 appears only in SUPPORTED_MIME_TYPES_TWO, and BMP only in SUPPORTED_MIME_TYPES_SIX.
     */
    private static final String MP4 = "video/mp4";

    // jpg、pdf、docx、xls、xlsx、zip、rar
    public static final String[] SUPPORTED_MIME_TYPES = {JPG, PDF, DOCX, XLS, XLSX, ZIP, RAR};
    // doc、docx、pdf、jpg、png、mp4
    public static final String[] SUPPORTED_MIME_TYPES_TWO = {DOC, DOCX, PDF, JPG, PNG, MP4};
    // doc、docx、pdf、jpg、png
    public static final String[] SUPPORTED_MIME_TYPES_THREE = {DOC, DOCX, PDF, JPG, PNG};
    // jpg、png
    public static final String[] SUPPORTED_MIME_TYPES_FOUR = {JPG, PNG};
    // rar、zip、doc、docx、pdf、jpg、png
    public static final String[] SUPPORTED_MIME_TYPES_FIVE = {RAR, ZIP, DOC, DOCX, PDF, JPG, PNG};
    // jpg、pdf、png、bmp
    public static final String[] SUPPORTED_MIME_TYPES_SIX = {JPG, PDF, PNG, BMP};
    // pdf
    public static final String[] SUPPORTED_MIME_TYPES_PDF = {PDF};
}
