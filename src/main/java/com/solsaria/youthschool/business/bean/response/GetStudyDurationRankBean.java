/*
 * Ranks study time in rows with avatar, nickname, department, grade, class and orderId.
 * studyDuration is a String, so sorting or summing it needs parsing.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class GetStudyDurationRankBean {

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {

        public String avatar;
        public String nickname;
        public int orderId;
        public String studyDuration;
        public String deptName;
        public String gradeName;
        public String className;
    }
}
