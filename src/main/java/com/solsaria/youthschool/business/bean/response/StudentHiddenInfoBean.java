/*
 * Holds a student's profile values, each paired with a matching Hidden flag, plus three file
 * lists.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.util.List;

public class StudentHiddenInfoBean {

    public int code;
    public DataBean data;
    public String msg;
    public int total;

    public static class DataBean {

        public int createId;
        public String createTime;
        public int delFlag;
        public Integer id;
        public String phone;
        /**
         * Each Hidden flag is a boxed Integer, so it is null when absent rather than 0; null-check
         * it before unboxing.
         */
        public Integer phoneHidden;
        public String studentClass;
        public Integer studentClassHidden;
        public String studentCollege;
        public Integer studentCollegeHidden;
        public String studentGrade;
        public Integer studentGradeHidden;
        public int studentId;
        public String studentName;
        public Integer studentNameHidden;
        public String studentNumber;
        public Integer studentNumberHidden;
        public String studentProfession;
        public Integer studentProfessionHidden;
        public int studentSex;
        public Integer studentSexHidden;
        public int updateId;
        public String updateTime;

        /**
         * The file lists have no initializer and are null until assigned.
         */
        public List<FileBean> certificateSkill;

        public List<FileBean> curriculumVitae;

        public List<FileBean> personalPortfolio;

    }
}
