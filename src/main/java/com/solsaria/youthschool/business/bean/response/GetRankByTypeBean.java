/*
 * Holds ranking rows, each with an indicator name, a double value, a double maxValue and an int
 * orderId.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class GetRankByTypeBean {

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;


    public static class DataBean {

        public String indicatorName;
        public double indicatorValue;
        public double maxValue;
        public int orderId;
    }
}
