/*
 * Holds the string id of the run record created when a run starts.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 开始跑步时创建的记录
 */
public class RunningRecordBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String record_id;
    }
}
