/*
 * Holds one course entry with teacher, class, course name, time text, a reason and a list of
 * status strings.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class GetCourseBean {

    public int code;
    public DataBean data;
    public String msg;


    public static class DataBean {

        /**
         * userId and courseId are typed Object, so callers must check the runtime type before
         * casting.
         */
        public Object userId;
        public Object courseId;
        public Integer id;
        public String teacherName;
        public String reason;
        public String className;
        public String courseName;
        public String courseTimeDesc;
        public List<String> statusList;
    }
}
