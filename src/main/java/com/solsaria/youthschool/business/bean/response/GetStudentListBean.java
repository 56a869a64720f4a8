/*
 * Lists students with id, nickname and username, plus a selection flag kept private behind
 * isSelect and setSelect.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class GetStudentListBean {

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public int id;
        public String nickname;
        public String username;

        public DataBean() {
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Starts false and changes only through setSelect.
         */
        private boolean isSelect;

    }
}
