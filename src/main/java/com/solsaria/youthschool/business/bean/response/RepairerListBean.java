/*
 * Holds the repairers that an order can be dispatched to, each with id, name, phone and group.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 可派单的维修人员
 */
public class RepairerListBean {

    public String msg;
    public int code;
    public List<Data> data;

    public static class Data {
        public int id;
        public String nick_name;
        public String phonenumber;
        public String group_name;
        /**
         * 本地选中状态
         */
        public boolean isSelect;
    }
}
