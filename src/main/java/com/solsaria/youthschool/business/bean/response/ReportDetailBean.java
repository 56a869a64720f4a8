/*
 * Holds one daily or weekly report with its student, content, attachments and videos, the
 * teacher's feedback and each marking entry. ReportMyListBean reuses this DataBean for its rows,
 * so a field added here also appears on every list item.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.util.List;

/**
 * 实习日报 / 周报详情
 */
public class ReportDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int id;
        /**
         * 1 日报，2 周报
         */
        public int reportType;
        /**
         * reportTypeDesc is the display text of reportType.
         */
        public String reportTypeDesc;
        public String planName;
        public String companyName;
        public String nickname;
        public String username;
        public String content;
        public String feedback;
        public String reportDate;
        public String reportEndDate;
        /**
         * Some dates come both raw and preformatted, e.g. createTime beside createTimeStr.
         */
        public String dateStr;
        public String createTime;
        public String createTimeStr;
        /**
         * 0 待批阅，其它已批阅
         */
        public int status;
        public String statusName;
        /**
         * A server flag of its own; it is not computed from status here.
         */
        public boolean canMarking;
        public List<FileBean> fileList;
        public List<FileBean> videoList;
        /**
         * One entry per marking, each with its own attachments.
         */
        public List<MarkingListBean> markingList;

        /**
         * 批阅记录
         */
        public static class MarkingListBean {
            public String createName;
            public String createTime;
            public String content;
            public List<FileBean> fileList;
        }
    }
}
