/*
 * Carries a list reply of scoring tasks: total count, status code, message and one row per task
 * with its template and task ids, scorer type, teacher, subject, class, status and time window.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class TeacherScoreListBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;


    /**
     * Only the rows implement Serializable, so a single row meets that marker while the wrapper
     * does not.
     */
    public static class RowsBean implements Serializable {

        public String examineTemplateId;
        public int scorerType;//阅卷类型
        public String examineObjectClassName;//被考核对象科目名称
        public int examineObjectId;
        public String userName;//老师名称
        public String endTime;//结束时间
        /**
         * An absent status stays 0 like any unset int, which is the same value as the first listed
         * state.
         */
        public int status;//0未开始，1已结束，2进行中
        public String statusName;
        public String examineTaskId;
        public String id;
        public int examineObjectClassId;//被考核对象班级ID
        public String startTime; //开始时间
    }
}
