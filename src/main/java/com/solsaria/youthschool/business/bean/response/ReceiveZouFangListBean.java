/*
 * Holds one page of ZouFang task rows and the total across all pages, with each row extending
 * RenWuFatherBean. Its deadline flag taskStatus uses 0 and 1, unlike the 1 and 2 of timeStatus in
 * the QianYue list.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 走访任务分页列表（接收 / 分配 / 管理）
 */
public class ReceiveZouFangListBean {

    public int code;
    public int total;
    public String msg;
    public List<Data> data;

    public static class Data extends RenWuFatherBean {
        public int id;
        public String schemeName;
        public int visitTaskCount;
        public String taskDeadline;
        /**
         * 0 未截止，1 已截止
         */
        public int taskStatus;
        /**
         * 0 未完成，1 已完成
         */
        public int completionStatus;
        public String source;
        public String userNames;
        public int userCount;
        /**
         * beAssigned and visited are separate server flags; neither is derived from the other or
         * from completionStatus here.
         */
        public boolean beAssigned;
        public boolean visited;
    }
}
