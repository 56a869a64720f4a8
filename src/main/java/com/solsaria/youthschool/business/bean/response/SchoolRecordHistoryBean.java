/*
 * Holds a page of past registration batches under rows and total, like SchoolTermListBean2, rather
 * than under data.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 历史离返校登记批次
 */
public class SchoolRecordHistoryBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String recordId;
        public String title;
        public String checkBeginTime;
        public String checkEndTime;
    }
}
