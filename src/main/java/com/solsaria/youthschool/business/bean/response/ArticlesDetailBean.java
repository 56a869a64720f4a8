/*
 * Response for one article. DataBean holds snake_case fields for the image, title, cover, body
 * content, type and upload type, video and its image, flags and counters, and several timestamps
 * as Strings, plus an OperateBean for the operator.
 */
package com.solsaria.youthschool.business.bean.response;

public class ArticlesDetailBean {


    /**
     * code : 0
     * msg :
     * data : {"id":0,"image":"","title":"","cover_image":"","sub_menu_id":0,"is_only_cover":0,"content":"","type":0,"upload_type":0,"video":"","is_save":0,"click_num":0,"operate_id":0,"is_show":0,"sort":0,"is_head":0,"new_publish_time":"","created_at":"","updated_at":"","deleted_at":"","video_image":"","publish_time":"","operate":{"id":0,"name":"","username":"","email":"","phone":""},"desc":"","month":"","year":""}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * id : 0
         * image :
         * title :
         * cover_image :
         * sub_menu_id : 0
         * is_only_cover : 0
         * content :
         * type : 0
         * upload_type : 0
         * video :
         * is_save : 0
         * click_num : 0
         * operate_id : 0
         * is_show : 0
         * sort : 0
         * is_head : 0
         * new_publish_time :
         * created_at :
         * updated_at :
         * deleted_at :
         * video_image :
         * publish_time :
         * operate : {"id":0,"name":"","username":"","email":"","phone":""}
         * desc :
         * month :
         * year :
         */

        public int id;
        public String image;
        public String title;
        public String cover_image;
        public int sub_menu_id;
        /**
         * is_only_cover, is_save, is_show and is_head are int flags, not booleans.
         */
        public int is_only_cover;
        public String content;
        public int type;
        /**
         * upload_type is an int code, and video and video_image are Strings beside it.
         */
        public int upload_type;
        public String video;
        public int is_save;
        public int click_num;
        public int operate_id;
        public int is_show;
        public int sort;
        public int is_head;
        /**
         * new_publish_time and publish_time are two separate Strings, and nothing here derives one
         * from the other.
         */
        public String new_publish_time;
        public String created_at;
        public String updated_at;
        /**
         * deleted_at is a plain String like created_at and updated_at, and is null until set.
         */
        public String deleted_at;
        public String video_image;
        public String publish_time;
        /**
         * Null until assigned, so check it before reading the operator's name or contact fields.
         */
        public OperateBean operate;
        /**
         * desc, month and year are Strings, and month and year are not derived from any timestamp
         * here.
         */
        public String desc;
        public String month;
        public String year;

        public static class OperateBean {
            /**
             * id : 0
             * name :
             * username :
             * email :
             * phone :
             */

            public int id;
            public String name;
            public String username;
            public String email;
            public String phone;
        }
    }
}
