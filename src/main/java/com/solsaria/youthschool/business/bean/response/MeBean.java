/*
 * Holds a response code, a message and one user record: id, identity strings, avatar, sex, class,
 * grade, major, department and duty. It also has boolean status flags, an isPsychological code, a
 * list of role codes and a private select flag. QueryUserInfoBean reuses this DataBean, so changes
 * here reach that response too.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 当前用户信息（按登录角色查询）
 */
public class MeBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int id;
        /**
         * 学号 / 教工号（加密）
         */
        public String username;
        /**
         * 姓名（加密）
         */
        public String nickname;
        /**
         * 手机号（加密）
         */
        public String phone;
        public String avatar;
        /**
         * 1 男，2 女
         */
        public int sex;
        public String sexName;
        public int classId;
        public String className;
        public int gradeId;
        public String gradeName;
        public String majorName;
        public String deptName;
        public String dutyName;
        /**
         * 是否已实名认证
         */
        public boolean hasAuth;
        /**
         * 是否已采集百度人脸
         */
        public boolean baiduFace;
        /**
         * 是否已采集海康人脸
         */
        public boolean hkFace;
        /**
         * 是否已修改过初始密码
         */
        public boolean pwdChange;
        /**
         * 1 心理老师
         */
        public int isPsychological;
        public List<String> roleCodes;
        /**
         * Private, false on each new instance, and read or written only through isSelect and
         * setSelect.
         */
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
