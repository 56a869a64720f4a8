/*
 * Holds one page of approval entries with a code, a total count and a message. Each entry extends
 * RenWuFatherBean and adds company, region, cooperation period, creator, status and rejection
 * fields.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 校企签约审批分页列表
 */
public class SigningCompanyApprovalPageListBean {

    public int code;
    public int total;
    public String msg;
    public List<Data> data;

    public static class Data extends RenWuFatherBean {
        public int id;
        public String flowId;
        public String companyName;
        public String erpNatureName;
        public String provinceName;
        public String cityName;
        public String initialCooperateStartTime;
        public String initialCooperateEndTime;
        public String createNickname;
        /**
         * 1 目标意向企业
         */
        public int interestedFlag;
        /**
         * 3 驳回
         */
        public int status;
        /**
         * Display text sent alongside the numeric status, so showing a label needs no local lookup
         * table.
         */
        public String statusName;
        public String rejectReason;
        public boolean owner;
        /**
         * 1 需要发起云之家审批
         */
        public int needCreateYzjApproval;
    }
}
