package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;

/**
 * Serializable so it can be passed between screens; the Object fields must hold serializable
 * values when that happens.
 */
public class AuthInfoBean implements Serializable {

    /**
     * code : 0
     * msg :
     * total : 0
     * data : {"id":0,"enable":false,"username":"","nickname":"","password":"","photo":null,"phone":"","email":null,"deptId":0,"classId":0,"majorId":0,"remark":null,"campusId":0,"buildId":0,"roomId":0,"gradeId":0,"hasAuth":false,"pwdChange":false,"avatar":null,"nation":null,"sex":0,"deviceToken":"","createId":0,"createTime":"","updateId":0,"updateTime":"","delFlag":0,"hkId":null,"hkImage":null,"hkFace":false,"baiduFace":false}
     */

    public int code;
    public String msg;
    public int total;
    public Data data;

    public static class Data implements Serializable {
        /**
         * id : 0
         * enable : false
         * username :
         * nickname :
         * password :
         * photo : null
         * phone :
         * email : null
         * deptId : 0
         * classId : 0
         * majorId : 0
         * remark : null
         * campusId : 0
         * buildId : 0
         * roomId : 0
         * gradeId : 0
         * hasAuth : false
         * pwdChange : false
         * avatar : null
         * nation : null
         * sex : 0
         * deviceToken :
         * createId : 0
         * createTime :
         * updateId : 0
         * updateTime :
         * delFlag : 0
         * hkId : null
         * hkImage : null
         * hkFace : false
         * baiduFace : false
         */

        public int id;
        /**
         * Boxed Boolean so a missing value stays null instead of false.
         */
        public Boolean enable;
        public String username;
        public String nickname;
        public String password;
        /**
         * Object because the sample shows only null; the parsed type depends on the JSON parser.
         */
        public Object photo;
        public String phone;
        public Object email;
        public int deptId;
        public int classId;
        public int majorId;
        public Object remark;
        public int campusId;
        public int buildId;
        public int roomId;
        public int gradeId;
        public Boolean hasAuth;
        public Boolean pwdChange;
        public Object avatar;
        public Object nation;
        public int sex;
        public String deviceToken;
        public int createId;
        public String createTime;
        public int updateId;
        public String updateTime;
        public int delFlag;
        public Object hkId;
        public Object hkImage;
        public Boolean hkFace;
        public Boolean baiduFace;
    }
}
