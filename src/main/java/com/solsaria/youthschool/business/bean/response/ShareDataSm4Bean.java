/*
 * Holds the id and type read from a clipboard share code; type names the kind of shared item the
 * id refers to.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 剪贴板分享码解析结果
 */
public class ShareDataSm4Bean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String id;
        /**
         * 分享类型，如 SURVEY（问卷）
         */
        public String type;
    }
}
