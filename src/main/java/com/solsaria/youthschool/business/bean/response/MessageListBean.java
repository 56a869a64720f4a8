/*
 * Holds one page of messages, with total kept apart from the list. Each message carries a String
 * id, title, content, push time, read status, businessType with businessId and taskId, and a
 * remark.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 消息中心分页列表
 */
public class MessageListBean {

    public int code;
    public int total;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String title;
        /**
         * 消息内容（可能为 HTML）
         */
        public String content;
        public String realPushTime;
        /**
         * 0 未读，1 已读
         */
        public int status;
        /**
         * 业务类型，决定点击后跳转的页面
         */
        public String businessType;
        public String businessId;
        public String taskId;
        public String remark;
    }
}
