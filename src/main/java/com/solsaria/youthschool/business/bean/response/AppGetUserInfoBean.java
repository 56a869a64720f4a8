/*
 * Response envelope with an int code, a message, and a DataBean of five Strings: name, phone,
 * department, duty and staff number.
 */
package com.solsaria.youthschool.business.bean.response;

public class AppGetUserInfoBean {

    /**
     * code : 0
     * msg :
     * data : {"name":"","phone":"","depName":"","dutyName":"","teacherNum":""}
     */

    public int code;
    public String msg;
    public DataBean data;

    /**
     * Every field is a String and is null until set.
     */
    public static class DataBean {
        /**
         * name :
         * phone :
         * depName :
         * dutyName :
         * teacherNum :
         */

        public String name;
        public String phone;
        public String depName;
        public String dutyName;
        public String teacherNum;
    }
}
