/*
 * Holds one page of feedback items, with total apart from the list. Each item has an id, a title,
 * reply and unread counts, and a reply's content, name and avatar.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 问题反馈分页列表
 */
public class ProblemPageListBean {

    public int code;
    public int total;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String title;
        public int replyCount;
        public int unreadCount;
        public String replyContent;
        public String replyName;
        public String replyAvatar;
    }
}
