/*
 * Carries one employment application as an envelope of code, msg and total around a single Data
 * record. Data extends RenWuFatherBean, so it also holds whatever that class declares. Most ids,
 * such as empCityId or studentClassId, sit beside a matching name string, and every field is read
 * and written directly.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;

public class EmploymentApplyInfoBean implements Serializable {

    public int code;
    public Data data;
    public String msg;
    public int total;

    public static class Data extends RenWuFatherBean{

        public int createId;
        public String createTime;
        public int delFlag;
        public int empCityId;
        public String empCityName;
        public int empId;
        public String empName;
        public int empProvinceId;
        public String empProvinceName;
        public int empType;
        public int id;
        public int majorRelevant;
        /**
         * A primitive boolean, so it reads false when not set.
         */
        public boolean owner;
        public String phone;
        public String selfEmpAddress;
        public String selfEmpDept;
        public String selfEmpName;
        public int selfEmpNature;
        public String selfEmpNatureName;
        public String selfEmpPosition;
        /**
         * sex is a String here, while EmploymentApplyListBean.Data declares it as an int, so
         * values cannot move between the two without conversion.
         */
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
        public int updateId;
        public String updateTime;
        public int userId;
    }
}
