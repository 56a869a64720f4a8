/*
 * Lists key and int value pairs, each with a private select flag reached through isSelect and
 * setSelect.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class GetVisitEntranceBean {

    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {

        public String key;
        public int value;
        /**
         * Starts false and is changed only through setSelect.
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
