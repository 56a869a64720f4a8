/*
 * Holds one page of application records, with currentPageIndex, pageSize and total beside the
 * list. DataBean repeats most fields of EmploymentApplyInfoBean.Data. It does not extend
 * RenWuFatherBean, omits the create and update fields, and adds empPositionName, mentorUserId and
 * registrationId.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class EmploymentApplyPageBean implements Serializable {

    public int code;
    public int total;
    public String msg;
    public int currentPageIndex;
    public int pageSize;
    /**
     * A List field defaults to null, so check it before iterating.
     */
    public List<DataBean> data;

    public static class DataBean {

        public int empCityId;
        public String empCityName;
        public int empId;
        public String empName;
        public int empProvinceId;
        public String empProvinceName;
        public int empType;
        public int id;
        public int majorRelevant;
        public boolean owner;
        public String phone;
        public String selfEmpAddress;
        public String selfEmpDept;
        public String selfEmpName;
        public int selfEmpNature;
        public String selfEmpNatureName;
        public String selfEmpPosition;
        public String sex;
        public int status;
        public String studentClass;
        public int studentClassId;
        public String studentCollege;
        public int studentCollegeId;
        public String studentGrade;
        public int studentGradeId;
        public String studentName;
        public String studentNumber;
        public String studentProfession;
        public int studentProfessionId;
        public String teacherNickname;
        public String teacherUsername;
        public int type;
        public int userId;
        public String empPositionName;
        /**
         * mentorUserId and registrationId are primitive ints, so an absent value reads as 0 and
         * cannot be told apart from a real 0.
         */
        public int mentorUserId;
        public int registrationId;
    }
}
