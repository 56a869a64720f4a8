/*
 * Holds a page of teachers who can be chosen as report recipients, under rows and total. Each
 * RowsBean keeps two private local flags read through their getters: select for the chosen state
 * and clear for the extra add-button item at the end of the list. RowsBean implements
 * Serializable, and its duties list holds only strings.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 可选的汇报对象（教师）分页列表
 */
public class SelectTeachersListBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {
        public int userId;
        public String name;
        public String avatar;
        /**
         * 职务
         */
        public List<String> duties;
        private boolean select;
        /**
         * 本地：列表末尾的"添加"按钮项
         */
        private boolean clear;

        public RowsBean() {
        }

        /**
         * Builds a row with only id and name; avatar and duties stay null and both flags stay
         * false.
         */
        public RowsBean(int userId, String name) {
            this.userId = userId;
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isClear() {
            return clear;
        }

        public void setClear(boolean clear) {
            this.clear = clear;
        }
    }
}
