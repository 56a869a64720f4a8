/*
 * Holds one task record with its scheme, department, deadline, assignees, visit counts and the
 * lists of company ids and task files.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.util.ArrayList;

public class TeacherReceiveZouFangDetailsBean {

    public int code;
    public Data data;
    public String msg;
    public int total;

    public static class Data   {

        public int assignmentType;
        public boolean beAssigned;
        public int completionStatus;
        public String createTime;
        public int deptId;
        public String deptName;
        public int id;
        public int parentTaskId;
        public int schemeId;
        public String schemeName;
        public String source;
        public String taskDeadline;
        public String taskDesc;
        public int taskStatus;
        /**
         * userIds and userNames are single Strings, not lists, so any splitting is left to the
         * caller.
         */
        public String userIds;
        public String userNames;
        public int visitCompletedCount;
        public int visitTaskCount;
        public boolean visited;
        /**
         * These ArrayLists have no initializer and stay null until assigned; companyIdList and
         * visitedCompanyIdList are separate lists, and nothing here checks that one holds the
         * other.
         */
        public ArrayList<Integer> companyIdList;
        public ArrayList<FileBean> taskFileList;
        public ArrayList<Integer> visitedCompanyIdList;


    }
}
