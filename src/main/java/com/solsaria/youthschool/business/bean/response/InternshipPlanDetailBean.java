/*
 * Holds a plan's details in one response: the plan's dates and two mentors, the student's current
 * company, a replacement block and a list of company changes. Every company-bearing part uses the
 * same CompanyInfoBean. It appears once for the current placement and as a new-and-old pair both
 * in the replacement and in each change record, so a change to that class reshapes all of them.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 学生实习计划详情
 */
public class InternshipPlanDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public PlanDetailBean planDetail;
        public CompanyInfoBean myInternship;
        public ReplacementBean replacement;
        public List<CompanyChangeBean> companyChange;

        public static class PlanDetailBean {
            public String planName;
            /**
             * All dates in this bean are plain strings, so any ordering or range check must parse
             * them first.
             */
            public String planStartDate;
            public String planEndDate;
            public String majorMentorName;
            public String majorMentorPhone;
            public String jobMentorName;
            public String jobMentorPhone;
        }

        /**
         * 实习单位信息
         */
        public static class CompanyInfoBean {
            /**
             * This type is a different code from the type fields in ReplacementBean and
             * CompanyChangeBean, each of which documents its own values.
             */
            public int type;
            /**
             * 1 省内，2 省外
             */
            public int addressType;
            public String companyName;
            public String erpNatureName;
            public String provinceName;
            public String cityName;
            public String companyAddress;
            public String startDate;
            public String endDate;
            public String positionDeptName;
            public String positionName;
            public String contactor;
            public String contactNumber;
            /**
             * contractSigned, insurancePurchased and hasSalary are int codes rather than booleans.
             * salary is a separate double, and nothing here ties it to hasSalary.
             */
            public int contractSigned;
            public int insurancePurchased;
            public int hasSalary;
            public double salary;
        }

        /**
         * 顶岗信息
         */
        public static class ReplacementBean {
            /**
             * 1 原单位，2 新单位
             */
            public int type;
            public String replaceStartDate;
            public CompanyInfoBean newCompanyInfo;
            public CompanyInfoBean oldCompanyInfo;
        }

        /**
         * 单位变更记录
         */
        public static class CompanyChangeBean {
            /**
             * 2 校内选择，其它自主选择
             */
            public int type;
            public String changeTime;
            public CompanyInfoBean newCompanyInfo;
            public CompanyInfoBean oldCompanyInfo;
        }
    }
}
