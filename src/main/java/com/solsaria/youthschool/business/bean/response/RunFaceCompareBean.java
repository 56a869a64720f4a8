/*
 * Holds the face comparison result taken during a run; any result other than 1 means the check did
 * not pass.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 跑步中的人脸比对结果
 */
public class RunFaceCompareBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * 1 比对通过
         */
        public int result;
    }
}
