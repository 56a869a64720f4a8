/*
 * Holds one page of QianYue task rows plus total, the count across all pages; rows extend
 * RenWuFatherBean so shared list adapters can hold them.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 签约任务分页列表（接收 / 分配 / 管理）
 */
public class ReceiveQianYueListBean {

    public int code;
    public int total;
    public String msg;
    public List<Data> data;

    public static class Data extends RenWuFatherBean {
        public int id;
        public int schemeId;
        public String schemeName;
        public int companyTotalCount;
        public String taskDeadline;
        /**
         * 1 未截止，2 已截止
         */
        public int timeStatus;
        /**
         * 0 未完成，1 已完成
         */
        public int completionStatus;
        public String source;
        public String userNames;
        public int userCount;
        /**
         * assigned, canEditAssign and owner are independent server flags; none is computed from
         * the others in this class.
         */
        public boolean assigned;
        public boolean canEditAssign;
        public boolean owner;
    }
}
