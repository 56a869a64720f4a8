/*
 * Lists published items with title, desc, cover and image strings, a publish_time string and an
 * OperateBean that holds only a username.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class InfoManageListBean {

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {
        public String cover_image;//封面图片
        public String desc;
        public int id;
        public String image;//图片
        /**
         * Defaults to null, so check it before reading username.
         */
        public OperateBean operate;
        public String publish_time;
        public String title;
        public String min_cover_image;

        public static class OperateBean {

            public String username;
        }
    }
}
