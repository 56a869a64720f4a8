/*
 * Holds a result code, a message and a payload whose detailVoList gives, for each student, profile
 * and company text plus one numeric sign-in status.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 教师查看某天学生的实习签到情况
 */
public class SignDateListBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * Stays null unless assigned, so callers check it before iterating.
         */
        public List<DetailVoListBean> detailVoList;

        public static class DetailVoListBean {
            public String nickname;
            public String username;
            public String gradeName;
            public String deptName;
            public String classname;
            public String companyName;
            /**
             * 1 未签到，2 完成签到，3 外勤签到，4 请假签到，5 上班未签到，6 下班未签到
             */
            public int status;
        }
    }
}
