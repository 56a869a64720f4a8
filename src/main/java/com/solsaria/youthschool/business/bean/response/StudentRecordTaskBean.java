/*
 * Wraps a list of task rows under rows rather than data; each row has a title, time range, status,
 * type and appeal details.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class StudentRecordTaskBean {

    public int code;
    /**
     * msg is typed Object, so it must be converted before use as text.
     */
    public Object msg;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String appealReason;
        public String endTime;
        public int id;
        public int lx;
        public boolean showQr;
        public String startTime;
        public int status;
        public String title;
        public int type;
        public List<String> appealFiles;
    }
}
