/*
 * Wraps one page of notice rows under rows, each with a title, content, and top and forced-reading
 * flags.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class SystemNoticeListBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String createBy;
        public String createTime;
        /**
         * delFlag is a String here, while other beans in this package hold it as an int.
         */
        public String delFlag;
        public int id;
        public int isTop;
        public String noticeContent;
        public String noticeTitle;
        public int noticeType;
        public String publisher;
        public String remark;
        public String scope;
        public int status;
        public String updateBy;
        public String updateTime;
        public int forcedReading;
    }
}
