/*
 * Holds a code, a message and one object with a file name and three url Strings: queryUrl, url and
 * uploadUrl.
 */
package com.solsaria.youthschool.business.bean.response;

public class CommonTempBean {
    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public String queryUrl;
        public String fileName;
        public String url;
        public String uploadUrl;
    }
}
