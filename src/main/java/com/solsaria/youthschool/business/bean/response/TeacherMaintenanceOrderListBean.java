/*
 * Wraps a list of repair order summaries, each with category, area, status, timing and urgency
 * fields and a nested Repairer.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class TeacherMaintenanceOrderListBean implements Serializable {

    public String msg;
    public int total;
    public int code;
    public List<Data> data;

    public static class Data implements Serializable {

        public int id;
        public int record_id;
        public String category_name;
        public String contacts_info;
        public int status;
        public String status_text;
        public String repair_area_text;
        public String created_at;
        public String repair_area_full_address;
        public int submit_user;
        public Repairer repairer;
        public int is_timeout;
        /**
         * wait_seconds is an int count and timeout_at a String; nothing here relates the two.
         */
        public int wait_seconds;
        public String timeout_at;
        public int has_refer;
        public int has_comment;
        public boolean out_apply_status;
        public int is_urgent;
        public String repair_address;
        public int check_status;


        /**
         * This Repairer is separate from the one in TeacherMaintenanceOrderDetailsBean: it adds
         * nick_name and holds id as a boxed Integer that can be null.
         */
        public static class Repairer implements Serializable {
            public String nick_name;
            public Integer id;
            public String user_name;
            public String phonenumber;

        }
    }
}
