/*
 * Holds a list of count entries, one per modulesCode value, beside code, total and msg.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class NumGroupByModulesCodeBean {

    public int code;
    public int total;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int count;
        public String modulesCode;
    }
}
