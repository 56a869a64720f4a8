/*
 * Pages reservation records with total, pageSize and currentPageIndex. Each DataBean row carries
 * times, seat and building details, continuation and violation state, and lists of appeal and
 * operation records. The outer bean is not Serializable, while DataBean and both nested record
 * beans are, so one row with its records can be serialized alone.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class IndexPageListBean {

    public int code;
    public String msg;
    public int total;
    public int currentPageIndex;
    public int pageSize;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public int appealStatus;
        public String areaName;
        public String awayEndTime;
        public String awayStartTime;
        public int buildId;
        public String buildName;
        public String continueStr;
        public int createId;
        public String durationTime;
        public String submitUsername;
        public String endTime;
        public String floor;
        /**
         * Many states come as an int beside a label string, such as hasContinue with
         * hasContinueName, hasViolation with hasViolationName and status with statusName. Nothing
         * here keeps each pair in step.
         */
        public int hasAppeal;
        public int hasContinue;
        public String hasContinueName;
        public int hasViolation;
        public String hasViolationName;
        public int id;
        public int number;
        public String reserveDay;
        public String reserveNo;
        public int reserveUserId;
        public String seatInfo;
        public String seatSerial;
        public String startTime;
        public int status;
        public String statusName;
        public int type;
        public int violationType;
        /**
         * A primitive boolean, so it reads false when not set.
         */
        public boolean isSelfReserve;
        /**
         * Both record lists default to null and need a check before iteration.
         */
        public List<AppealRecordListBean> appealRecordList;
        public List<OperationRecordListBean> operationRecordList;
        public String appealStatusName;//申诉状态名称
        public String violationTypeName;//违约类型名称
        public String submitter;//提交者
        public String typeName;//预约类型名称
        public String submitTime;//提交时间
        public int hasSignInTime;
        public String superviseStartTime;//监督开始时间
        public String superviseEndTime;//监督结束时间
        public String reserveUsername;//预约人用户名
        public String reserveNickname;//预约人姓名

        public static class AppealRecordListBean implements Serializable {

            public String appealNo;
            public String appealReason;
            /**
             * A single String, not a list of files.
             */
            public String attachment;
            public int createId;
            public String createTime;
            public int delFlag;
            public int id;
            public String processReason;
            public String reserveNo;
            public int status;
            public int updateId;
            public String updateTime;
            /**
             * An int, so a missing link reads as 0.
             */
            public int violationId;

        }

        public static class OperationRecordListBean implements Serializable {
            public String operateTime;//操作时间
            public int operateType;
            public String operateTypeName;
            public String operatorName;//操作人名称
        }

    }
}
