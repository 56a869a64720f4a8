/*
 * Holds a ranking response: a status code, a message and one row per ranked runner.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 阳光跑排行榜
 */
public class RankListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int rank;
        public String name;
        public String avatar;
        public String collegeName;
        /**
         * Distance in kilometres as a double, so fractional values such as 3.25 keep their
         * decimals.
         */
        public double km;
    }
}
