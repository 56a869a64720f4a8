/*
 * Holds a response code, a message and a list of position offers. Each offer has a position id,
 * company and place names, a creation time string, and a salary range as two doubles.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 实习计划下收到的岗位邀约
 */
public class InternshipPlanInvitationsBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int positionId;
        public String positionName;
        public String companyName;
        public String natureName;
        public String provinceName;
        public String cityName;
        public String createTime;
        public double salaryMin;
        public double salaryMax;
    }
}
