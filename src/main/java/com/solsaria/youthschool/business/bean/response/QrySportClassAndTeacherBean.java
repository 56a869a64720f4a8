/*
 * Holds one class object carrying a className, and a list of entries carrying a studentTypeName.
 * That is the only field in each nested type.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 学生的体育班级和学生类型
 */
public class QrySportClassAndTeacherBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public SportClassInfoBean sportClassInfo;
        public List<SportClassStudentInfoBean> sportClassStudentInfo;

        public static class SportClassInfoBean {
            public String className;
        }

        public static class SportClassStudentInfoBean {
            public String studentTypeName;
        }
    }
}
