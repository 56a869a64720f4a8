/*
 * Groups selectable days under one start and end time window; unlike the other beans it carries no
 * code or msg. Each day keeps a private select flag that is read and written only through isSelect
 * and setSelect.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 预约时段分组（本地组装）：一组可选日期加一段开始、结束时间
 */
public class ReserveDateListBean {

    /**
     * HH:mm
     */
    public String startTime;
    /**
     * Same HH:mm form as startTime.
     */
    public String endTime;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * yyyy-MM-dd
         */
        public String date;
        public String week;
        private boolean select;

        /**
         * The only constructor, so each day must be built with its date and week; select is left
         * false, so a new day starts unselected.
         */
        public DataBean(String date, String week) {
            this.date = date;
            this.week = week;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
