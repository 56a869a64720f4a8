/*
 * Holds a page of terms under rows and total, without the grade list of SchoolTermListBean; each
 * row keeps a private select flag that starts false.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 学期列表（学工）
 */
public class SchoolTermListBean2 {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {
        public int id;
        public String name;
        public String startAt;
        public String endAt;
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
