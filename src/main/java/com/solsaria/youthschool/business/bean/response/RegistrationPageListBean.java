/*
 * Holds one page of teacher-side registration rows plus total, with each row extending
 * RenWuFatherBean.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 教师端实习报名分页列表
 */
public class RegistrationPageListBean {

    public int code;
    public int total;
    public String msg;
    public List<Data> data;

    public static class Data extends RenWuFatherBean {
        public int id;
        public String studentName;
        public String studentNumber;
        public String gradeName;
        public String deptName;
        public String className;
        public String companyName;
        /**
         * 3 驳回
         */
        public int status;
        /**
         * statusName is the display text for status; typeName is sent as display text with no code
         * beside it.
         */
        public String statusName;
        public String typeName;
        /**
         * Read together with status 3, the rejected state.
         */
        public String rejectReason;
    }
}
