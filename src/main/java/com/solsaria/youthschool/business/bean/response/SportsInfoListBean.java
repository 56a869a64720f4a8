/*
 * Wraps a list of article-like entries, each with a title, content, an optional movie string,
 * cover images and audit fields.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class SportsInfoListBean {

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {

        public String content;
        public int coverImgType;
        public int createId;
        public String createTime;
        public int delFlag;
        public int id;
        public String movie;
        public int readQuantity;
        public int sortNum;
        public int status;
        public String title;
        public int updateId;
        public String updateName;
        public String updateTime;
        /**
         * No initializer, so this is null unless the payload provides it; check it before reading
         * covers.
         */
        public List<String> coverImgList;

    }
}
