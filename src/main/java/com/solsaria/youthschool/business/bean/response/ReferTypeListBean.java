/*
 * Holds the list of repair and complaint types, each an id and a name.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 报修投诉类型
 */
public class ReferTypeListBean {

    public String msg;
    public int code;
    public List<Data> data;

    public static class Data {
        public int id;
        public String name;
        /**
         * 本地选中状态
         */
        public boolean isSelect;
    }
}
