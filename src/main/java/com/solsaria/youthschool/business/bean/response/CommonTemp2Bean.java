/*
 * Holds a code, a message and one object with a file name, an object name and a url.
 */
package com.solsaria.youthschool.business.bean.response;

public class CommonTemp2Bean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public String fileName;
        public String objName;
        public String url;
    }
}
