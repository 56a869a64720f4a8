/*
 * Carries a response code, a message and a list of accounts, each an int id with a display name.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 可切换的账号（角色）列表
 */
public class AccountListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
    }
}
