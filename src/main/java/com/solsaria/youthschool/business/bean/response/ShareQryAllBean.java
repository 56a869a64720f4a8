/*
 * Holds the share poster templates, each with text, a background image, an icon and a private
 * local select flag.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 分享海报模板
 */
public class ShareQryAllBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String content;
        public String backgroundImg;
        public String shareIcon;
        /**
         * Not part of the response; read and written through isSelect and setSelect, and false on
         * every new template.
         */
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
