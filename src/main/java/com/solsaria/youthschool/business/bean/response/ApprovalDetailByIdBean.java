/*
 * Response for one approval record. DataBean combines a myInternship object, describing a
 * placement at a company, with a stuInfo object, describing the student with mentors, class and
 * plan. Many values arrive twice, once as an int code and once as a ready-made name, so display
 * code can read the name fields directly.
 */
package com.solsaria.youthschool.business.bean.response;

public class ApprovalDetailByIdBean {

    /**
     * code : 0
     * msg :
     * total : 0
     * data : {"myInternship":{"id":0,"status":0,"type":0,"typeName":"","timeName":"","endDate":"","startDate":"","companyId":0,"companyName":"","positionName":"","erpNatureName":"","hasInsuranceName":"","insurancePurchased":0,"companyAddress":"","contactor":"","contactNumber":"","provinceId":0,"provinceName":"","cityId":0,"cityName":"","flowId":"","hasContractName":"","contractSigned":0,"hasSalary":0,"hasSalaryName":"","provinceCityName":"","salary":0,"salaryName":"","positionDeptName":"","addressType":0,"addressTypeName":""},"stuInfo":{"username":"","nickname":"","sex":0,"sexName":"","phone":"","deptName":"","majorMentorName":"","majorMentorPhone":"","jobMentorName":"","jobMentorPhone":"","className":"","gradeName":"","endDate":"","startDate":"","planName":"","majorName":""}}
     */

    public int code;
    public String msg;
    /**
     * total is an int that sits beside a single data object rather than a list.
     */
    public int total;
    public DataBean data;

    public static class DataBean {
        /**
         * myInternship : {"id":0,"status":0,"type":0,"typeName":"","timeName":"","endDate":"","startDate":"","companyId":0,"companyName":"","positionName":"","erpNatureName":"","hasInsuranceName":"","insurancePurchased":0,"companyAddress":"","contactor":"","contactNumber":"","provinceId":0,"provinceName":"","cityId":0,"cityName":"","flowId":"","hasContractName":"","contractSigned":0,"hasSalary":0,"hasSalaryName":"","provinceCityName":"","salary":0,"salaryName":"","positionDeptName":"","addressType":0,"addressTypeName":""}
         * stuInfo : {"username":"","nickname":"","sex":0,"sexName":"","phone":"","deptName":"","majorMentorName":"","majorMentorPhone":"","jobMentorName":"","jobMentorPhone":"","className":"","gradeName":"","endDate":"","startDate":"","planName":"","majorName":""}
         */

        public MyInternshipBean myInternship;
        /**
         * Both objects are null until assigned, so check each one before reading its fields.
         */
        public StuInfoBean stuInfo;

        /**
         * Placement details: company, position and nature; insurance, contract and salary status;
         * location split into province and city; and address type. Most code fields are paired
         * with a name field.
         */
        public static class MyInternshipBean {
            /**
             * id : 0
             * status : 0
             * type : 0
             * typeName :
             * timeName :
             * endDate :
             * startDate :
             * companyId : 0
             * companyName :
             * positionName :
             * erpNatureName :
             * hasInsuranceName :
             * insurancePurchased : 0
             * companyAddress :
             * contactor :
             * contactNumber :
             * provinceId : 0
             * provinceName :
             * cityId : 0
             * cityName :
             * flowId :
             * hasContractName :
             * contractSigned : 0
             * hasSalary : 0
             * hasSalaryName :
             * provinceCityName :
             * salary : 0
             * salaryName :
             * positionDeptName :
             * addressType : 0
             * addressTypeName :
             */

            public int id;
            public int status;
            /**
             * type comes with typeName and timeName, while status has no name field in this class.
             */
            public int type;
            public String typeName;
            public String timeName;
            /**
             * endDate and startDate are Strings, so any range check needs parsing first.
             */
            public String endDate;
            public String startDate;
            public int companyId;
            public String companyName;
            public String positionName;
            public String erpNatureName;
            public String hasInsuranceName;
            /**
             * insurancePurchased pairs with hasInsuranceName, and contractSigned below pairs with
             * hasContractName, so each code and its text use different stems.
             */
            public int insurancePurchased;
            public String companyAddress;
            public String contactor;
            public String contactNumber;
            /**
             * provinceId, cityId and their names stand beside a combined provinceCityName, which
             * nothing here builds from the parts.
             */
            public int provinceId;
            public String provinceName;
            public int cityId;
            public String cityName;
            public String flowId;
            public String hasContractName;
            public int contractSigned;
            public int hasSalary;
            public String hasSalaryName;
            public String provinceCityName;
            /**
             * salary is an int, so only whole amounts fit; salaryName and hasSalaryName carry the
             * text.
             */
            public int salary;
            public String salaryName;
            public String positionDeptName;
            /**
             * addressType is an int code, with addressTypeName as its text.
             */
            public int addressType;
            public String addressTypeName;
        }

        /**
         * Student details: account and display name, sex code and name, contact, department, two
         * mentors with phones, class, grade, plan, major, and study dates.
         */
        public static class StuInfoBean {
            /**
             * username :
             * nickname :
             * sex : 0
             * sexName :
             * phone :
             * deptName :
             * majorMentorName :
             * majorMentorPhone :
             * jobMentorName :
             * jobMentorPhone :
             * className :
             * gradeName :
             * endDate :
             * startDate :
             * planName :
             * majorName :
             */

            public String username;
            public String nickname;
            public int sex;
            public String sexName;
            public String phone;
            public String deptName;
            public String majorMentorName;
            public String majorMentorPhone;
            public String jobMentorName;
            public String jobMentorPhone;
            public String className;
            public String gradeName;
            /**
             * These dates are Strings, separate from the internship's own startDate and endDate.
             */
            public String endDate;
            public String startDate;
            public String planName;
            public String majorName;
        }
    }
}
