/*
 * Holds a response code, a message and a list of entries that each carry a single text string.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 常用驳回理由
 */
public class LeaveTextListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String text;
    }
}
