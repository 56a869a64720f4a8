/*
 * Holds the boys' and girls' attainment rates as doubles, e.g. 87.5 meaning 87.5%.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 男女生阳光跑达标率（百分数）
 */
public class SexAttainmentRateBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public double boyAttainmentRate;
        public double girlAttainmentRate;
    }
}
