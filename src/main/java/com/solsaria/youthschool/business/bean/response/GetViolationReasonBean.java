/*
 * Reports violation statistics as three float ratios, each matched by a String count with the same
 * prefix, plus an overall violationCount string.
 */
package com.solsaria.youthschool.business.bean.response;

public class GetViolationReasonBean {

    public int code;
    public DataBean data;
    public int total;
    public String msg;

    public static class DataBean {
        public float yyViolationRatio;
        public float zlViolationRatio;
        public float zzjdViolationRatio;
        public String yyViolationCount;
        public String zlViolationCount;
        public String zzjdViolationCount;
        public String violationCount;
    }
}
