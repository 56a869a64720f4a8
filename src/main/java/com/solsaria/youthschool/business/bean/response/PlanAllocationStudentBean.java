/*
 * Holds a list of students in a plan allocation, each Data entry extending RenWuFatherBean and
 * adding class, department, grade, major and mentor names.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class PlanAllocationStudentBean {

    public int code;
    public String msg;
    public int total;


    public List<Data> data;


    public static class Data extends RenWuFatherBean {

        /**
         * canRemove is false until assigned.
         */
        public boolean canRemove;

        public String className;
        public String deptName;
        public String gradeName;
        public int id;
        public String majorName;
        public String mentorTeacherName;
        public int sex;
        public String username;
        public String nickname;
    }
}
