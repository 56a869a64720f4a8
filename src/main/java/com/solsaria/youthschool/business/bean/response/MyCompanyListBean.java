/*
 * Holds a response code, a message and a list of companies, each a companyId with its name.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 企业账号关联的企业
 */
public class MyCompanyListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int companyId;
        public String companyName;
    }
}
