/*
 * Holds a paged list of reservations, each with user and teacher details, begin and end times as
 * Strings, an int status and two flags.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class ConsultReservationMyListBean {
    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String userId;
        public String userName;
        public String phone;
        public String location;
        public boolean isFirstConsult;
        public String beginTime;
        public String endTime;
        /**
         * Arrives with each row, so this class runs no time check of its own.
         */
        public boolean canCancelReserve;
        public String teacherName;
        public int id;
        public int consultantId;
        public int status;

 }
}
