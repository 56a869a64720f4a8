/*
 * Holds one page of review rows, with total kept apart from the list. Each row extends
 * RenWuFatherBean and carries the student, company, plan dates, position, status and owner fields.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 实习评价分页列表
 */
public class InternshipReviewListBean {

    public int code;
    public int total;
    public String msg;
    public List<Data> data;

    public static class Data extends RenWuFatherBean {
        public int id;
        public String userName;
        public String userNumber;
        public String companyName;
        public String planStartDate;
        public String planEndDate;
        public String department;
        public String positionName;
        /**
         * 1 待评价，其它已评价
         */
        public int status;
        public int owner;
    }
}
