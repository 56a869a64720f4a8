/*
 * Holds a list response with total beside rows, where each row is a news item with publish, begin
 * and end times kept as Strings and a numeric status whose text is in statusMsg.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class NewsInfoStudentListBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int id;
        public String title;
        public String subTitle;
        public String publishTime;
        public String beginTime;
        public int newsType;
        public String endTime;
        public int status;
        public String statusMsg;
        /**
         * Unlike status and newsType, delFlag is a String here.
         */
        public String delFlag;
        public String remark;
        public String createBy;
        public String createUser;
        public String createTime;
        public String updateBy;
        public String updateTime;
    }
}
