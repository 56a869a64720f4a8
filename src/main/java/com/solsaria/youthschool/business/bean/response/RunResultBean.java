/*
 * Holds the result returned when a run ends: the pass flag, times, target and actual distance,
 * pace, per-rule results and failure reasons.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 结束跑步后返回的本次成绩
 */
public class RunResultBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * 0 成绩不合格，1 合格
         */
        public int status;
        public String startAt;
        public String endAt;
        public double targetKm;
        public double actualRunKm;
        public String pace;
        /**
         * Same field names as the per-rule results in RecordDetailBean.DataBean.
         */
        public int runKmStatus;
        public int paceStatus;
        public int faceStatus;
        /**
         * 不合格原因
         */
        public List<String> errors;
    }
}
