/*
 * Holds the reply to a file upload: code, message and a data block with the returned url and a
 * nested cloud_url record giving the stored file's name, id, type, length, encryption flag and
 * uploadDate.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;

public class UploadFileBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public CloudUrl cloud_url;
        public String url;

        public static class CloudUrl implements Serializable {

            public String fileName;
            public String fileId;
            public boolean isEncrypted;
            public String fileType;
            /**
             * length is an int, so it cannot hold a value above 2,147,483,647.
             */
            public int length;
            public long uploadDate;
        }
    }
}
