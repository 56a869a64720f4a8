/*
 * Holds a response code, a message and a list of plans, each with an id, a name and start and end
 * date strings.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 当前用户可选的实习计划
 */
public class PlanListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int planId;
        public String planName;
        public String planStartDate;
        public String planEndDate;
        /**
         * Private, false on each new instance, and touched only by isSelect and setSelect.
         */
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
