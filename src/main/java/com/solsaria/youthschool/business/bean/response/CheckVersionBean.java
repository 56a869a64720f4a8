/*
 * Holds a code, a message and one version record.
 */
package com.solsaria.youthschool.business.bean.response;

public class CheckVersionBean {
    public int total;
    public DataBean data;
    public int code;
    public String msg;

    public static class DataBean {
        public int id;
        public String versionName;
        /**
         * version is an int while versionName is text, so a numeric comparison can use version
         * alone.
         */
        public int version;
        /**
         * An int rather than a boolean; what each value means is not defined here.
         */
        public int forceUpdate;
        public int type;
        public String url;
        public String phone;
        public String name;
        public String descs;
        public String createTime;
        public String updateTime;
    }
}
