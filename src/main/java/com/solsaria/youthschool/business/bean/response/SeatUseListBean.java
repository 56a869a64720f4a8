/*
 * Holds the seat map per floor: each floor lists its seats with serial, name, desk and position
 * codes, an enable flag and a local selection flag.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 各楼层座位图及座位可用状态
 */
public class SeatUseListBean {

    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public List<AppFloorMapVos> appFloorMapVos;

        public static class AppFloorMapVos {
            public String floor;
            public List<AppSeatMapVos> appSeatMapVos;

            public static class AppSeatMapVos {
                public String serial;
                public String seatName;
                /**
                 * 桌号，如 一_北_C_1
                 */
                public String deskCode;
                /**
                 * 桌上座位的位置编码：deskCode-座位号
                 */
                public String coordinateCode;
                /**
                 * 1 可选
                 */
                public int enable;
                /**
                 * 本地选中状态
                 */
                public boolean isSelect;
            }
        }
    }
}
