/*
 * Holds a list response with a code, a msg, a total count and a data list of named records, each
 * with creator, updater and delete-flag fields.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class NatureListBean {

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;


    public static class DataBean {

        public int id;
        public String name;
        public int createId;
        public String createTime;
        public int updateId;
        public String updateTime;
        public int delFlag;
    }
}
