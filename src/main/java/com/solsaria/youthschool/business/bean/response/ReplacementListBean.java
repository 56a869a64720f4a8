/*
 * Holds the student's list of replacement and company change records, each with plan, company,
 * position and the change and confirm times.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 顶岗 / 单位变更记录列表
 */
public class ReplacementListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        /**
         * The only field that separates the two kinds of record in this list; its codes are not
         * listed here.
         */
        public int type;
        public String planName;
        public String companyName;
        public String positionName;
        public String changeTime;
        public String confirmTime;
    }
}
