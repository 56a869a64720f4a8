/*
 * Holds one notice's full detail: title, content, publisher, reading rules, scope and two
 * attachment lists.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class SystemNoticeDetailBean {

    public int code;
    public String msg;
    public int total;
    public DataBean data;

    public static class DataBean {

        public int id;
        public String projectCode;
        public int status;
        public String noticeTitle;
        public String createTime;
        public String noticeContent;
        public String publisher;
        public int isTop;
        public String categoryName;
        public int forcedReading;
        public int forcedReadingTime;
        public int canDownloadAttachment;
        public int readCount;
        /**
         * scope and scopeList are typed Object, so their shape depends on the payload and they
         * must be cast before use.
         */
        public Object scope;
        public int noticeContentType;
        public Object scopeList;
        public List<NoticeAttachmentBean> noticeAttachment;

        /**
         * Uses the same element type as noticeAttachment; only NoticeAttachmentBean is
         * Serializable, not DataBean.
         */
        public List<NoticeAttachmentBean> noticeContentFile;

        public static class NoticeAttachmentBean implements Serializable {

            public int id;
            public String fileName;
            public String url;
            /**
             * fileSize is a long, so sizes above the int range still fit.
             */
            public long fileSize;
            public Object type;

        }

    }
}
