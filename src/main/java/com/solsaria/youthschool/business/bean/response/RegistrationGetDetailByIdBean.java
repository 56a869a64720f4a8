/*
 * Adds the student's own profile on top of the inherited internship plan detail, giving the
 * teacher-side view of one registration.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.util.ArrayList;

/**
 * 教师查看学生实习报名详情
 */
public class RegistrationGetDetailByIdBean {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * 计划、单位、顶岗和变更信息同学生端的实习计划详情
     */
    public static class DataBean extends InternshipPlanDetailBean.DataBean {
        /**
         * The only field this subclass adds; every other field comes from
         * InternshipPlanDetailBean.DataBean.
         */
        public StudentInfoVoBean studentInfoVo;

        public static class StudentInfoVoBean {
            public String studentName;
            public String studentNumber;
            /**
             * 1 男，其它女
             */
            public int studentGender;
            public String gradeName;
            public String deptName;
            public String className;
            public String studentPhone;
            /**
             * Three file lists kept apart, so certificates, resumes and portfolio items stay
             * distinguishable.
             */
            public ArrayList<FileBean> skillCertificateList;
            public ArrayList<FileBean> resumeList;
            public ArrayList<FileBean> portfolioList;
        }
    }
}
