/*
 * Lists coordinate points as double longitude and latitude, unlike the String coordinates in other
 * beans.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class GetFencePosition {

    //获取围栏位置

    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {

        public double longitude;
        public double latitude;
    }
}
