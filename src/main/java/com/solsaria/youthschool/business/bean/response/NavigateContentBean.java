/*
 * Holds a list of navigation entries, each with a name, sort, status and type, and each with a
 * nested list of content items that carry a title, content, image and video.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class NavigateContentBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * DataBean and the nested HomeManagementsBean both implement Serializable, so an entry can be
     * serialized together with its items if the List held in home_managements is serializable.
     */
    public static class DataBean implements Serializable {

        public int id;
        public String name;
        public int sort;
        public int status;
        public int type;
        public String created_at;
        public String updated_at;
        public List<HomeManagementsBean> home_managements;

        public static class HomeManagementsBean implements Serializable {

            public int id;
            public int nav_id;
            public String title;
            public String content;
            public String image;
            public String video;
            public int sort;
            public int status;
            public String created_at;
            public String updated_at;
        }
    }
}
