/*
 * Holds one plan allocation in data: the plan's dates and department, a student count, and details
 * listing per-teacher assignments.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class PlanAllocationDetailBean {

    public int code;
    public DataBean data;
    public String msg;
    public int total;

    public static class DataBean {

        public int deptId;
        public String deptName;
        public int id;
        public String planEndDate;
        public int planId;
        public String planName;
        public String planStartDate;
        public int stuCount;
        public List<DetailsBean> details;

        /**
         * Each DetailsBean pairs a teacher with stuIds and a separate stuCount; nothing here
         * checks that stuCount equals stuIds.size().
         */
        public static class DetailsBean {

            public int detailId;

            /**
             * canDelete is false until assigned.
             */
            public boolean canDelete;

            public int stuCount;
            public int teacherId;
            public String teacherName;
            public List<Integer> stuIds;
        }
    }
}
