/*
 * Carries one set of aggregated run figures: people counts, total distance and two rates, all
 * reading 0 when absent.
 */
package com.solsaria.youthschool.business.bean.response;

public class SportsDataBean {

    public int code;
    public String msg;
    public int total;
    public DataBean data;

    public static class DataBean {

        public int runPeopleCount;
        public int attainmentPeopleCount;
        public double totalKm;
        public int shouldRunPeopleCount;
        public double joinRate;
        public double attainmentRate;

    }
}
