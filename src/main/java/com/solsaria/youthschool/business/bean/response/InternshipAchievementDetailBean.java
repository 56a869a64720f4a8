/*
 * Holds one internship achievement with student, plan, timestamps and a list of FileBean
 * attachments. InternshipAchievementListBean reuses DataBean for its rows, so a field change here
 * changes both replies.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.util.List;

public class InternshipAchievementDetailBean {

    public int code;
    public DataBean data;
    public int total;
    public String msg;


    public static class DataBean {

        public String studentNumber;
        public String planName;
        public String createTime;
        public String submitTime;
        public String achievementName;
        public String studentCollege;
        public String associatedMonthTime;
        public int createId;
        public String updateTime;
        public int delFlag;
        public int studentId;
        public int updateId;
        public int planId;
        public String studentName;
        public int id;
        public int studentCollegeId;
        /**
         * Uses FileBean from the request package and defaults to null.
         */
        public List<FileBean> fileDTOS;

    }
}
