/*
 * Holds a response code, a message and a list of id-and-name options.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 走访方案下拉选项
 */
public class OptionListBean {

    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {
        public int id;
        public String name;
    }
}
