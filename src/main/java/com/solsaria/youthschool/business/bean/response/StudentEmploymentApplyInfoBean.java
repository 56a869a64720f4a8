/*
 * Holds one employment application record: location ids with names, employer name and type, and a
 * separate group of selfEmp fields. Every int field reads 0 when absent, so 0 and missing cannot
 * be told apart.
 */
package com.solsaria.youthschool.business.bean.response;

public class StudentEmploymentApplyInfoBean {

    public int code;
    public DataBean data;
    public String msg;
    public int total;

    public static class DataBean {

        public int empCityId;
        public String empCityName;
        public String empName;
        public int empProvinceId;
        public String empProvinceName;
        public int empType;
        public int id;
        public int registrationId;
        public String selfEmpAddress;
        public String selfEmpDept;
        public String selfEmpName;
        public int selfEmpNature;
        public String selfEmpNatureName;
        public String selfEmpPosition;
        public int status;
        public int type;

    }
}
