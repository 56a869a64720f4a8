/*
 * Response with a list of ad entries, each holding an image, a username, a position, an enable
 * code, a link type and target, and a display window.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class AdListBean {

    /**
     * code : 0
     * msg :
     * data : [{"id":0,"image":"","username":"","pos":"","enable":0,"linkType":0,"linkUrl":"","startTime":"","endTime":""}]
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 0
         * image :
         * username :
         * pos :
         * enable : 0
         * linkType : 0
         * linkUrl :
         * startTime :
         * endTime :
         */

        public int id;
        public String image;
        public String username;
        public String pos;
        /**
         * enable and linkType are int codes, and the window bounds are Strings, so any date check
         * must parse them first.
         */
        public int enable;
        public int linkType;
        public String linkUrl;
        public String startTime;
        public String endTime;
    }
}
