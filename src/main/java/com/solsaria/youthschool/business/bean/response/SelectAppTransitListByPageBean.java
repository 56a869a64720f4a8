/*
 * Holds a page of vehicle pass rows one level deeper than most beans here: total and resultData
 * sit inside data, not beside code.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 车辆通行证申请 / 审批分页列表
 */
public class SelectAppTransitListByPageBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int total;
        public List<ResultDataBean> resultData;

        public static class ResultDataBean {
            /**
             * 0 表示尚未申请
             */
            public int id;
            public String name;
            public String phone;
            public String carNumber;
            public String depName;
            public String dutyName;
            public String dateTime;
            /**
             * 0 未申请，1 审批中，2 已通过，3 已驳回
             */
            public int approverStatus;
            /**
             * Read together with approverStatus 3, the rejected state.
             */
            public String rejectReason;
            public String transitTimeDesc;
            public String enterPurviewDesc;
        }
    }
}
