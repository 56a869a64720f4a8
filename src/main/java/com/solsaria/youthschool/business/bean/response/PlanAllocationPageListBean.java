/*
 * Holds one page of plan allocation summaries; each Data entry extends RenWuFatherBean and so also
 * carries the fields that class declares.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class PlanAllocationPageListBean {

    public int code;
    public String msg;
    public int total;
    public int pageSize;
    public int currentPageIndex;
    public List<Data> data;

    public static class Data extends RenWuFatherBean {

        /**
         * canEdit is false until assigned.
         */
        public boolean canEdit;

        public String createTime;
        public int deptId;
        public String deptName;
        public int id;
        public String planEndDate;
        public String planName;
        public String planStartDate;
        public int stuCount;
        public int rootPlan; //1:三叉树根节点的计划id，0：不是
    }
}
