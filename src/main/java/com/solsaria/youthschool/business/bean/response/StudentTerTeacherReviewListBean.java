/*
 * Wraps a list of teacher review entries for a student, with term, plan, teacher and status fields
 * in each entry.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class StudentTerTeacherReviewListBean {

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    /**
     * Only DataBean is Serializable, so single entries, not the envelope, can go through Java
     * serialization; mark is a String here.
     */
    public static class DataBean implements Serializable {

        public int id;
        public int termId;
        public String termName;
        public int planId;
        public String planName;
        public int teacherId;
        public String teacherNickName;
        public int teacherType;
        public String teacherTypeDesc;
        public int status;
        public String statusName;
        public String mark;
    }
}
