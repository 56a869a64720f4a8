/*
 * Holds one feedback item: a title, description, student and teacher names, a submit time, an
 * owner code, attached files and a list of replies.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.util.List;

/**
 * 问题反馈详情
 */
public class ProblemDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String title;
        public String description;
        public String studentName;
        public String teacherName;
        public String submitTime;
        /**
         * 1 本人提交
         */
        public int owner;
        public List<FileBean> fileList;
        public List<ReplyListBean> replyList;

        public static class ReplyListBean {
            /**
             * Each reply has two name fields, leftName and rightName, alongside its time and text.
             */
            public String leftName;
            public String rightName;
            public String createTime;
            public String description;
        }
    }
}
