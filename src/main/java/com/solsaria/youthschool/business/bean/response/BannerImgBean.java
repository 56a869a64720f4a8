/*
 * Response with a list of banner entries, each holding an id, a position, a status, a sort order
 * and an image.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class BannerImgBean {


    /**
     * code : 0
     * msg :
     * data : [{"id":0,"pos":0,"status":1,"sort":0,"image":""}]
     */

    public int code;
    public String msg;
    public List<Data> data;

    public static class Data{

        /**
         * id : 2
         * pos : 1
         * status : 1
         * sort : 2
         * image : app_ad/724a9b1f812c5b38b87fb4d534c2c3ff.png
         */

        public int id;
        public int pos;
        /**
         * status is a String, while id, pos and sort are ints.
         */
        public String status;
        public int sort;
        public String image;
        /**
         * Not among the sample keys above; imageUrl is held apart from image.
         */
        public String imageUrl;
    }
}
