/*
 * Wraps a list of student types, each with a name, description, status and a needSport int that
 * reads 0 when absent.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class StudentTypeList {

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {

        public int createId;
        public String createName;
        public String createTime;
        public String desc;
        public int id;
        public String name;
        public int needSport;
        public int status;
    }
}
