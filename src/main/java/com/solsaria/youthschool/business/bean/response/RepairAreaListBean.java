/*
 * Holds the list of repair areas (buildings), each with an id, an address and a floor count.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 报修区域（楼栋）列表
 */
public class RepairAreaListBean {

    public String msg;
    public int code;
    public List<Data> data;

    public static class Data {
        public int id;
        /**
         * Uses a snake_case name as it stands, unlike most beans here.
         */
        public String repair_address;
        /**
         * 楼层数
         */
        public int build_floor;
        /**
         * 本地选中状态
         */
        public boolean isSelect;
    }
}
