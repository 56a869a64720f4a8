/*
 * Holds a result code, a message and a payload with two attendance counts, the plan and company
 * names, the student's profile and one status entry per day.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 实习签到日历：本月每天的签到状态和出勤天数
 */
public class SignInfoCalendarBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * As a primitive int, this reads 0 rather than null when it was never set.
         */
        public int monthAttendanceDays;
        public int cumulativeAttendanceDays;
        public String internshipPlanName;
        public String companyName;
        public UserInfoBean userInfo;
        /**
         * Each entry carries its day as text, so placing it on a calendar cell needs a parse step.
         */
        public List<CalendarListBean> calendarList;

        public static class UserInfoBean {
            public String nickname;
            public String username;
            public String gradeName;
            public String deptName;
            public String className;
        }

        public static class CalendarListBean {
            /**
             * yyyy-MM-dd
             */
            public String day;
            /**
             * 1 未签到
             */
            public int status;
        }
    }
}
