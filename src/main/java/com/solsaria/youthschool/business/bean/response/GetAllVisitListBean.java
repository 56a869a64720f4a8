/*
 * Lists visits under rows rather than data. Each row has times, department, reception user, car
 * number and week text.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class GetAllVisitListBean {

    public int code;
    public String msg;
    public int total;
    public List<RowsBean> rows;


    public static class RowsBean {

        public String appointmentTime;
        /**
         * approverStatus, id and type are Integers that may be null, unlike the int fields beside
         * them.
         */
        public Integer approverStatus;
        public String carNumber;
        public String departmentName;
        public String endTime;
        public int enterSchoolInfo;
        public Integer id;
        public int number;
        public String receptionUserName;
        public String startTime;
        public String time;
        public Integer type;
        public String userName;
        public String week;
    }
}
