/*
 * Holds a response code, a message and a list of plans, each with its dates, a mentor name, a
 * numeric sign-up status and a canConfirmReplacement flag.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 学生的实习计划列表
 */
public class InternshipPlanListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String planName;
        public String planStartDate;
        public String planEndDate;
        public String mentorName;
        /**
         * 0 未报名，1 已报名，4 已确认
         */
        public int status;
        public boolean canConfirmReplacement;
    }
}
