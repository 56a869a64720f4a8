/*
 * Describes a document-detail reply as an int code, a msg and one DataBean whose fileList carries
 * the attached files. The classes hold no logic, so every read and write goes straight to public
 * fields.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class DocumentDetailBean {

    public int code;
    public DataBean data;
    public String msg;
    public static class DataBean {
        public String content;
        /**
         * An int rather than a boolean, so a test must compare values, and an absent value reads
         * as 0.
         */
        public int canDownloadAttachment;
        public String docCode;
        public String createTime;
        public String sendUnit;
        public String title;
        /**
         * A String kept apart from the envelope's int code of the same name.
         */
        public String code;
        public String id;
        public List<FileListBean> fileList;
        /**
         * Only FileListBean implements Serializable here, so one file entry can be serialized
         * without its enclosing beans.
         */
        public static class FileListBean implements Serializable {
            public String remark;
            public String delFlag;
            public String createBy;
            public String updateBy;
            public String updateTime;
            public String id;
            public String format;
            public String relId;
            public String path;
            public String scope;
            public int type;
            public String name;
            public String size;
            public String createTime;
        }
    }
}
