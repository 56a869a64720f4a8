/*
 * Holds one visit record with visit type, department, reception user, car group, entry and leave
 * times, cycle and charge fields, and three lists. The lists reuse GetTypeFieldBean.DataBean for
 * type fields and VisitEntourageAppDtoList from the request package, so changes to those classes
 * change this shape too.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.VisitEntourageAppDtoList;

import java.util.List;

public class GetVisitInfoBean {

    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean {

        public int id;
        public String visitTypeName;
        public int visitTypeId;
        public int cycleType;
        public int departmentId;
        public String departmentName;
        public int receptionUserId;
        public String receptionUserName;
        public String receptionPhone;
        public int visitCarGroupId;
        public String visitCarGroupName;
        public String enterSchoolTime;
        public String leaveSchoolTime;
        public int isFixedCycle;
        public int chargeStatus;
        public String chargeOpinion;
        public String visitingReason;
        public List<GetTypeFieldBean.DataBean> visitTypeFieldVos;
        public List<AppVisitTimeDtosBean> appVisitTimeDtos;
        public List<VisitEntourageAppDtoList> visitEntourageAppDtoList;

        public static class AppVisitTimeDtosBean {

            /**
             * Each time entry is a start, an end and a weekMonthDay string, all stored unparsed.
             */
            public String startTime;
            public String endTime;
            public String weekMonthDay;
        }
    }
}
