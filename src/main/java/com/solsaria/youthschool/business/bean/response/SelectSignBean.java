/*
 * Holds one volunteer activity's headcounts (maximum, signed, remaining and exceptions) and two
 * lists of students, one for applicants and one for sign-ins.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 志愿服务活动的报名 / 签到名单
 */
public class SelectSignBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String title;
        public int maxSignNum;
        public int signNum;
        public int remainderNum;
        /**
         * Four counters arrive as separate fields; none is computed from the others here.
         */
        public int exceptionNum;
        /**
         * 报名名单
         */
        public List<SignListBean> studentApplyList;
        /**
         * 签到名单
         */
        public List<SignListBean> signList;

        public static class SignListBean {
            public String avatar;
            public String studentName;
            public String studentNumber;
            /**
             * "1" 男
             */
            public String sex;
            public String specialName;
            public String className;
            /**
             * 0 完成，1 缺勤，2 迟到，3 早退，4 请假，5 未完成
             */
            public int state;
        }
    }
}
