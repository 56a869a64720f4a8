/*
 * Holds the number of current runners and a list of avatar addresses, which can be shorter than
 * count.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 正在跑步的人数和部分头像
 */
public class RunPersonBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int count;
        public List<String> avatars;
    }
}
