/*
 * Holds a response code, a message and a list of id-and-name entries, the same shape as
 * AccountListBean.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 可用的访客类型
 */
public class GetAllEnableTypeBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
    }
}
