/*
 * Holds a daily series of run distance and runner count, both as float.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class TeacherDataCenterBean {

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {

        public String date;
        public float runKm;
        public float runPeopleCount;

    }
}
