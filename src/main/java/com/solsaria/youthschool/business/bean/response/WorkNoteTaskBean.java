/*
 * Holds a list of work note tasks with code and message; each row has a task status, finished and
 * total counts, a date range, title, config and task ids and the receivers.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class WorkNoteTaskBean {

    public int code;
    public String msg;
    public List<RowsBean> rows;


    public static class RowsBean {

        public int taskStatus;
        public int finishedNum;
        public int totalNum;
        public String beginDate;
        public String title;
        public String endDate;
        public int configId;
        public int taskId;
        /**
         * Receivers reuse the row type of SelectTeachersListBean, so changing that class changes
         * what each row holds here.
         */
        public List<SelectTeachersListBean.RowsBean> receiveInfos;

    }
}
