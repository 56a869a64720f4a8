/*
 * Holds a list of notices in a camelCase shape separate from NoticeDetailBean, each with a
 * category, title, content and its type, top and forced-reading values and a read status.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class NoticePersonalListBean {

    public int code;
    public int total;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String categoryName;
        public String createTime;
        /**
         * enable is a String while the other flag-like fields are ints.
         */
        public String enable;
        public int forcedReading;
        public int forcedReadingTime;
        public int id;
        public int isTop;
        public String noticeContent;
        public String noticeContentType;
        public String noticeTitle;
        public String projectCode;
        public String projectName;
        public String publisher;
        public int readStatus;
        public int status;
    }
}
