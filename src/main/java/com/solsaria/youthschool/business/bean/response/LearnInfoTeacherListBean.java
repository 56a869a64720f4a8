/*
 * Holds one page of leave rows for approval, under rows with total beside them. Each row adds a
 * workflow instance id and state, progressionFlag and student details to the fields of a student's
 * leave row.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 教师端请假审批列表
 */
public class LearnInfoTeacherListBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {
        public int id;
        public String instanceId;
        /**
         * A String, so compare it with equals rather than ==.
         */
        public String instanceState;
        public int progressionFlag;
        public String name;
        public String studentNumber;
        public String avatar;
        public String departmentName;
        public String specialityName;
        public String className;
        public String startTime;
        public String endTime;
        public double day;
        public double hours;
        public String xjFlag;
        /**
         * 驳回信息（JSON 字符串）
         */
        public String reason;
    }
}
