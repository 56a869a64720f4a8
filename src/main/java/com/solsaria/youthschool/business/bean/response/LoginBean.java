package com.solsaria.youthschool.business.bean.response;

/**
 * 登录结果：data 含 token 和用户类型 scope
 */
public class LoginBean {

    public int code;
    public String msg;
    /**
     * The token and scope are read from the AccountBean in data.
     */
    public AccountBean data;
}
