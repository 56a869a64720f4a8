/*
 * Persists a signed-in user's session and profile into key-value preferences through SPUtils, and
 * answers role checks from what was stored. onGoSuccess saves the login token and opens
 * TabManagerActivity. onMineSuccess writes profile fields chosen by the stored user type and saves
 * the role codes as one comma-joined string. isYuanZhang and isShenPi later split and match that
 * string, so their answers follow whatever onMineSuccess last stored.
 */
package com.solsaria.youthschool.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.TabManagerActivity;
import com.solsaria.youthschool.business.bean.response.AccountBean;
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.business.bean.response.PlanListBean;
import com.solsaria.youthschool.constants.Constants;

public class SuccessUtil {


    /**
     * The token goes both to preferences and to the ServicePro singleton. A null bean skips both
     * writes, but navigation still happens.
     */
    public static void onGoSuccess(Activity activity, AccountBean accountBean) {
        if (accountBean != null) {
            SPUtils.putString("token", accountBean.token);
            ServicePro.get().token = accountBean.token;
        }


        Intent intent = new Intent();
        intent.setClass(activity, TabManagerActivity.class);
        activity.startActivity(intent);
    }


    public static void onMineSuccess(MeBean.DataBean dataBean) {
        // Defaults to 1 when no type is stored. Type 1 gets the full set of class and grade
        // fields, 2 gets teaching_num, 7 gets business_num, and every other value falls into
        // maintenance_number.
        int userType = SPUtils.getInt("user_type", 1);
        if (dataBean != null) {
            if (userType == 1 || userType == 2) {
                if (userType == 1) {
                    SPUtils.putString("student_number", AESEncryptionUtil.decrypt(dataBean.username));
                    SPUtils.putString("class_name", dataBean.className);
                    SPUtils.putString("grade_name", dataBean.gradeName);
                    SPUtils.putString("speciality_name", dataBean.majorName);
                    SPUtils.putString("depart_name", dataBean.deptName);
                    SPUtils.putInt("sex", dataBean.sex);
                    SPUtils.putInt("class_id", dataBean.classId);
                    SPUtils.putInt("grade_id", dataBean.gradeId);
                    // Only the value 1 maps to true; any other number stores false.
                    SPUtils.putBoolean("is_psychology", dataBean.isPsychological == 1 ? true : false);
                } else {
                    SPUtils.putString("teaching_num", AESEncryptionUtil.decrypt(dataBean.username));
                }
            } else {
                if (userType == 7) {
                    SPUtils.putString("business_num", AESEncryptionUtil.decrypt(dataBean.username));
                } else {
                    SPUtils.putString("maintenance_number", AESEncryptionUtil.decrypt(dataBean.username));
                }
            }
            SPUtils.putString("username", AESEncryptionUtil.decrypt(dataBean.nickname));
            // An empty decrypted phone is stored as "" rather than passed through.
            SPUtils.putString("mobile", !TextUtils.isEmpty(AESEncryptionUtil.decrypt(dataBean.phone)) ? AESEncryptionUtil.decrypt(dataBean.phone) : "");
            SPUtils.putString("avatar", dataBean.avatar);
            SPUtils.putInt("user_id", dataBean.id);
            // Booleans are kept as 1/0 ints under these keys.
            SPUtils.putInt("has_real_name_auth", dataBean.hasAuth ? 1 : 0);
            SPUtils.putInt("baidu_face", dataBean.baiduFace ? 1 : 0);
            SPUtils.putInt("hk_face", dataBean.hkFace ? 1 : 0);

            SPUtils.putInt("has_change_password", dataBean.pwdChange?1:0);

            // Role codes are stored as a comma-terminated list
            String roleCode = "";
            // For codes ["A","B"] the loop builds "A,B,". A null or empty list stores "", which
            // clears any roles saved earlier.
            if (CollectionUtils.isNotEmpty(dataBean.roleCodes)) {
                for (String code : dataBean.roleCodes) {
                    roleCode = roleCode + code + ",";
                }
            }
            SPUtils.putString(Constants.ROLE_CODES, roleCode);
        }

    }


    public static void onPlanSuccess(PlanListBean.DataBean dataBean) {
        SPUtils.putInt(Constants.PLAN_ID, dataBean.planId);
        SPUtils.putString(Constants.PLAN_NAME, dataBean.planName);
        SPUtils.putString(Constants.PLAN_START_DATE, dataBean.planStartDate);
        SPUtils.putString(Constants.PLAN_END_DATE, dataBean.planEndDate);
    }


    public static boolean isYuanZhang() {
        String roleCode = SPUtils.getString(Constants.ROLE_CODES);
        if (!TextUtils.isEmpty(roleCode)) {
            // String.split drops the trailing empty piece left by the final comma, so "A,B,"
            // yields just A and B.
            String[] roleCodes = roleCode.split(",");
            for (String code : roleCodes) {
                // Matching is exact and case-sensitive against a whole code, not a substring.
                if (code.equals(ERJI_YUANZHANG)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final String ERJI_YUANZHANG = "ROLE_EJXYYZ";
    private static final String ROLE_JWC = "ROLE_JWC";
    private static final String ROLE_FGJXXLD = "ROLE_FGJXXLD";
    private static final String ROLE_XZ = "ROLE_XZ";
    private static final String ROLE_ADMIN = "ROLE_ADMIN";

    public static boolean isShenPi() {
        String roleCode = SPUtils.getString(Constants.ROLE_CODES);
        if (!TextUtils.isEmpty(roleCode)) {
            String[] roleCodes = roleCode.split(",");
            for (String code : roleCodes) {
                // Returns true if any stored code equals one of the five constants above, so every
                // user for whom isYuanZhang is true also passes here.
                if (code.equals(ERJI_YUANZHANG) || code.equals(ROLE_JWC) || code.equals(ROLE_FGJXXLD) || code.equals(ROLE_XZ) || code.equals(ROLE_ADMIN)) {
                    return true;
                }
            }
        }
        return false;
    }

}
