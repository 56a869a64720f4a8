/*
 * Holds a paged list of work notes with total, code and message; each row gives ids, title,
 * content, avatar and image, time window, author and the receiver scope with its resolved names.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class WorkNoteRecordBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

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
        public int receiveType;//1  全部,2指定人员,3指定部门
        public String receiveRange;
        public String createName;
        /**
         * receiveRange is one String while the resolved names come as a list, so their entries are
         * not matched one to one by type.
         */
        public List<String> receiveRangeName;
    }
}
