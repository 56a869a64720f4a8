/*
 * Holds the term list reply: code, total, message and, per term, its start and end dates, a
 * currentTerm flag, enable, status and deletion values and the create and update fields.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 查询学期列表
 */
public class TermListBean {

    public int code;
    public int total;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String name;
        public String startDate;
        public String endDate;
        /**
         * A term whose flag is not set reads as false, the same value as an explicit false.
         */
        public boolean currentTerm;
        public int enable;
        public int status;
        public String createTime;
        public String updateTime;
        public int createId;
        public int updateId;
        public int delFlag;
    }
}
