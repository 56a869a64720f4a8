/*
 * Holds the run sharing page data: runner identity, distance, time, pace, today's rank, run count,
 * term progress and term rank, with snake_case names as they stand.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 跑步分享页数据
 */
public class ShareDataBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String avatar;
        public String name;
        public String class_name;
        public double actual_run_km;
        /**
         * 运动时长
         */
        public String time;
        public String pace;
        /**
         * 今日排名
         */
        public int ranking;
        /**
         * 累计运动次数
         */
        public int run_num;
        /**
         * 学期进度（百分数）
         */
        public String rate;
        /**
         * Rank over the term, kept apart from today's ranking above.
         */
        public int term_ranking;
    }
}
