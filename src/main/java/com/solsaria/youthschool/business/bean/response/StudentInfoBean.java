/*
 * Holds one student's profile: names of class, department, grade and major, gender as a code and a
 * name, contact fields and three file lists.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The outer class and Data are both Serializable.
 */
public class StudentInfoBean implements Serializable {

    public int code;
    public Data data;
    public String msg;
    public int total;

    public static class Data implements Serializable {

        public String avatar;
        public String className;
        public String deptName;
        public String gradeName;
        public String majorName;
        /**
         * studentGender is the numeric code and studentGenderName its text; both come from the
         * payload, and nothing here derives one from the other.
         */
        public int studentGender;
        public String studentGenderName;
        public String studentName;
        public String studentNumber;
        public String studentPhone;
        public int userId;
        /**
         * These ArrayLists start null; callers must check before iterating.
         */
        public ArrayList<FileBean> portfolioList;

        public ArrayList<FileBean> resumeList;
        public ArrayList<FileBean> skillCertificateList;
    }
}
