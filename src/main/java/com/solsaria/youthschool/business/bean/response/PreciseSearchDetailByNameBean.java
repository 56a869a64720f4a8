/*
 * Holds one template record in data, with its file name, path, URL and template name plus who last
 * updated it and when.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;

public class PreciseSearchDetailByNameBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public int total;

    public static class DataBean {

        public int id;
        public String templateFileName;
        public String templateFilePath;
        public String templateFileUrl;
        public String templateName;
        public int updateId;
        public String updateName;
        /**
         * updateTime is a String, so any date comparison must parse it first.
         */
        public String updateTime;
    }
}
