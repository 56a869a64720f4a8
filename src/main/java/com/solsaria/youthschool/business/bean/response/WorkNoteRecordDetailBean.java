/*
 * Holds one work note in detail: the same fields as a row of WorkNoteRecordBean plus
 * receiveDutyName, wrapped with code and message.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class WorkNoteRecordDetailBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String createBy;
        public String createTime;
        public int id;
        public int taskId;
        public String title;
        public String avatar;
        public String imgUrl;
        public String content;
        public String startTime;
        public String endTime;
        /**
         * receiveType is a plain int; an absent value stays 0, which is outside the 1 to 3 values
         * listed in WorkNoteRecordBean.
         */
        public int receiveType;
        public String receiveRange;
        public String createName;
        public String receiveDutyName;
        public List<String> receiveRangeName;
    }
}
