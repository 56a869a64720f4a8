/*
 * Holds one page of student application records. Each record pairs student identity and position
 * fields with a set of ints named with a Hidden suffix, one each for phone, name, number, sex,
 * class, college, grade and profession, plus hiddenTotal.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class PageStudentListBean implements Serializable {

    public int code;
    public int total;
    public int currentPageIndex;
    public int pageSize;
    public String msg;
    public List<Data> data;

    public static class Data {

        public String avatar;
        public int createId;
        public String createTime;
        public int delFlag;
        public String endDate;
        public int hiddenTotal;
        public int id;
        public String invitationTime;
        public String majorName;
        public String nickname;
        public int phoneHidden;
        /**
         * positionId is a String here, while studentId and recordId are ints.
         */
        public String positionId;
        public String positionName;
        public int recordId;
        public String registrationTime;
        /**
         * salaryMin and salaryMax are ints, and salaryShow is a separate String that nothing here
         * derives from them.
         */
        public int salaryMax;
        public int salaryMin;
        public String salaryShow;
        /**
         * sex is a String here, while PlanAllocationStudentBean keeps sex as an int.
         */
        public String sex;
        public String startDate;
        public int status;
        public String statusName;
        public int studentClassHidden;
        public int studentCollegeHidden;
        public int studentGradeHidden;
        public int studentId;
        public int studentNameHidden;
        public int studentNumberHidden;
        public int studentProfessionHidden;
        public int studentSexHidden;
        public int updateId;
        public String updateTime;
    }
}
