/*
 * Holds a response code, a message and a list of students, each with an avatar, a nickname, a
 * class name and an int sex code.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 请假学生名单
 */
public class LeaveStulistBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String avatar;
        public String nickname;
        public String className;
        /**
         * 2 女，其它男
         */
        public int sex;
    }
}
