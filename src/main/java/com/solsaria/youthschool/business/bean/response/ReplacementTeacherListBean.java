/*
 * Holds one page of teacher-side replacement rows plus total, each naming the plan, the student
 * and the record type.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 教师端顶岗分页列表
 */
public class ReplacementTeacherListBean {

    public int code;
    public int total;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String planName;
        public String nickname;
        public String username;
        public String gradeName;
        public String deptName;
        public String className;
        /**
         * Already display text, unlike the int type in ReplacementListBean.
         */
        public String typeName;
        public String confirmTime;
    }
}
