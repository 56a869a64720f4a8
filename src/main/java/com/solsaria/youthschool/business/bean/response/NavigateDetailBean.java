/*
 * Holds one detail record in data, with title, content, a movie field, a cover image type, read
 * count and sort fields.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class NavigateDetailBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public int id;
        public String title;
        public String content;
        public String movie;
        public int coverImgType;
        public int readQuantity;
        public int delFlag;
        public int sortNum;
        public int status;
        public String updateName;
        public int updateId;
        public String createTime;
        public String updateTime;
        public int createId;
        /**
         * coverImgList stays null until it is assigned, so check it before iterating.
         */
        public List<String> coverImgList;
    }
}
