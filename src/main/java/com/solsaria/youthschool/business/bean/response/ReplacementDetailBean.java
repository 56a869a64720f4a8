/*
 * Holds a replacement detail: the student's registration summary and the replacement record
 * itself. The record is typed as InternshipPlanDetailBean.DataBean.ReplacementBean, so it has the
 * same shape as the one embedded in the plan detail.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 顶岗详情
 */
public class ReplacementDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public RegistrationVoBean registrationVo;
        public InternshipPlanDetailBean.DataBean.ReplacementBean replacement;

        public static class RegistrationVoBean {
            public String planName;
            public String startDate;
            public String endDate;
            /**
             * Two mentor pairs follow, the major mentor and the job mentor, each as a name plus
             * phone.
             */
            public String majorMentorName;
            public String majorMentorPhone;
            public String jobMentorName;
            public String jobMentorPhone;
            public String nickname;
            public String username;
            /**
             * Sex arrives here as display text, unlike the int gender code in
             * RegistrationGetDetailByIdBean.
             */
            public String sexName;
            public String gradeName;
            public String deptName;
            public String className;
            public String phone;
        }
    }
}
