/*
 * Holds a scoring sheet: scorer type, a submit flag and a list of examination projects, each with
 * its own item list.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class TeacherScoreDetailBean {

    public int code;
    public DataBean data;
    public String msg;


    public static class DataBean {

        public int scorerType;
        public int submitFlag;
        public List<ExamineProjectListBean> examineProjectList;

        public static class ExamineProjectListBean {

            /**
             * id and specialFlag are Strings here, not ints.
             */
            public String id;
            public String name;
            public String specialFlag;
            public List<TeacherScoreSubjectBean> projectItemsList;
        }
    }
}
