/*
 * Holds the list of terms, each with its dates, a current-term flag and its grades, plus a private
 * local select flag.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 学期列表（阳光跑），每个学期带其年级
 */
public class SchoolTermListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
        public String startAt;
        public String endAt;
        /**
         * 1 当前学期
         */
        public int status;
        /**
         * Grades belonging to this term, each an id and a name.
         */
        public List<GradeListBean> gradeList;
        /**
         * Not part of the response; kept private behind isSelect and setSelect, and false on every
         * new term.
         */
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class GradeListBean {
            public int id;
            public String name;
        }
    }
}
