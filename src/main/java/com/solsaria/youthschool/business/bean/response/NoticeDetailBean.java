/*
 * Holds one notice in data; its DataBean is also the element type of NoticeListBean, so changing a
 * field here changes both responses.
 */
package com.solsaria.youthschool.business.bean.response;

public class NoticeDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int id;
        public String title;
        public String content;
        public int force_read;

        public String publisher;
        public int read_status;
        public String read_status_text;
        public int status;
        public String created_at;
        public String updated_at;

        /**
         * The range fields hold grade and department ids as a single String, not as a list.
         */
        public String range_student_grade_ids;
        public String range_teacher_dep_ids;
    }
}
