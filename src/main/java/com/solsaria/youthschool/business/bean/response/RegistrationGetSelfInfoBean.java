/*
 * Holds what a student entered for a self-chosen internship company: location, dates, department
 * and post, mentor, and the contract, insurance and salary answers. Several answers arrive as an
 * int code paired with a ready-to-show name, e.g. contractSigned with hasContractName, and
 * hasSalary with hasSalaryName.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 学生自主选择实习单位的报名信息
 */
public class RegistrationGetSelfInfoBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * 1 省内，2 省外
         */
        public int addressType;
        public String addressTypeName;
        public String companyName;
        /**
         * Id form of the nature shown by companyNatureName.
         */
        public int erpNatureId;
        public String companyNatureName;
        public int provinceId;
        public int cityId;
        /**
         * provinceId and cityId are ids; provinceCityName is their combined display text.
         */
        public String provinceCityName;
        public String companyAddress;
        /**
         * Coordinates of companyAddress, as doubles.
         */
        public double latitude;
        public double longitude;
        public String startDate;
        public String endDate;
        public String internshipTimeName;
        public String department;
        public String jobPosition;
        public String mentorName;
        public String mentorPhone;
        /**
         * Code and name come separately, so display can use hasContractName without mapping the
         * int itself.
         */
        public int contractSigned;
        public String hasContractName;
        public int insurancePurchased;
        public String hasInsuranceName;
        public int hasSalary;
        public String hasSalaryName;
        /**
         * A double, so amounts with cents such as 2500.50 keep their decimals.
         */
        public double salaryAmount;
    }
}
