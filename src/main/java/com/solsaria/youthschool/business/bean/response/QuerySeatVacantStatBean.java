/*
 * Holds per-floor entries, each a floor string with vacantRate and performanceRate as floats.
 * QueryDataOverviewBean carries its rates as doubles instead.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 座位预约数据中心：各楼层空置率 / 履约率
 */
public class QuerySeatVacantStatBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String floor;
        public float vacantRate;
        public float performanceRate;
    }
}
