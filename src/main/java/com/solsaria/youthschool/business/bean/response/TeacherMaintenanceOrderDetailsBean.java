/*
 * Describes one repair order in full: Data holds the order fields and links to nested Record,
 * Comment, Pay, Refer and Repairer objects, plus process, flow and history lists. Every class in
 * the file implements Serializable, so the order can go through Java serialization as one graph.
 * Image lists use Pic, except the two lists in Pay, which use PicTwo.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class TeacherMaintenanceOrderDetailsBean implements Serializable {

    public String msg;
    public int code;
    public Data data;

    public static class Data implements Serializable {

        public int check_status;
        public String created_at;
        public String desc;
        public int flow_case_id;
        public int id;
        public String order_no;
        public String repair_user;
        public Repairer repairer;
        public int status;
        public String status_text;
        public int submit_user;
        public String updated_at;
        public String category_name;
        public String repair_area_text;
        public boolean need_check_img;
        /**
         * The current repair record, null when absent; its parts list holds the Part type that
         * StockListBean also reuses.
         */
        public Record record;
        public int build_floor;
        public String check_status_text;
        /**
         * Order images; null when absent, since no list here has an initializer.
         */
        public List<Pic> file;
        public String repair_address;
        public int repair_area_id;
        public int category_id;
        public String contacts_info;
        public String contact_name;
        public int record_id;
        /**
         * Counts and flags are ints that read 0 when absent, so 0 and missing cannot be told
         * apart.
         */
        public int reject_process_count;
        public int is_timeout;
        public int is_man_made;
        public Comment comment;
        public Pay pay;
        public List<Processes> processes;
        /**
         * flow_detail holds display text only: every FlowDetail field, status included, is a
         * String.
         */
        public List<FlowDetail> flow_detail;
        public int is_urgent;
        public Refer refer;
        public List<HistoryRecords> history_records;
        public int un_process_count;

        public static class Record implements Serializable {

            public List<Pic> after_repair_file;
            public String check_content;
            public List<Pic> check_file;
            public int check_status;
            public String created_at;
            public int need_part;
            public int id;
            public String updated_at;
            public int is_out_repair;
            public int is_man_made;
            public int has_payer;
            public int order_id;
            public String remark;
            public String payer_num;
            public String payer_name;
            public int payer_id;
            public String payer_phone;
            /**
             * Parts of this record; null when absent.
             */
            public List<Part> parts;


            public static class Part implements Serializable {

                /**
                 * These initializers give a Part built in code, or by a mapper that runs the
                 * constructor, part_source 1 and apply_status 2 until the payload sets other
                 * values.
                 */
                public int part_source = 1;
                public int apply_status = 2;
                public String updated_at;
                public String created_at;
                public int id;
                /**
                 * price, stock_num and number are Strings, so arithmetic on them needs parsing and
                 * can fail on blank text.
                 */
                public String price;
                public int record_id;
                public String name;
                public String stock_num;
                public String number;
                public String part_name;

            }
        }



        public static class Comment implements Serializable{

            public String updated_at;
            public int service_star;
            public int quality_star;
            public int id;
            public int order_id;
            public int time_star;
            public int overall_star;
            public int record_id;
            public String created_at;
            public String remark;
            public List<Pic> file;


        }

        public static class Refer implements Serializable {

            public String updated_at;
            public String created_at;
            public String refer_content;
            public String deleted_at;
            public int id;
            public int refer_type_id;
            public int order_id;
            public int record_id;
            public String handle_content;
            public int admin_id;
            public int status;

            public List<Pic> file;
        }

        public static class FlowDetail implements Serializable {

            public String finish_time;
            public String opinion;
            public String process_name;
            public String status;
            public String cloud_department;
            public String cloud_name;
            public String status_text;
        }

        public static class Processes implements Serializable {

            public int id;
            public int order_id;
            public int status;
            /**
             * part_ids is one String rather than a list, so any split into ids is done by the
             * caller.
             */
            public String part_ids;
            public int process_type;
            public String reason;
            public int record_id;
            public String created_at;
            public String updated_at;


        }

        public static class Pay implements Serializable {

            public String cc_num;
            public int has_pay;
            public String payer_num;
            /**
             * amount is a String; parse it before summing or comparing.
             */
            public String amount;
            public String updated_at;
            public String created_at;
            public int id;
            public String payer_name;
            public int payer_id;
            public int order_id;
            public String cc_phone;
            public int record_id;
            public String payer_phone;
            public int cc_id;
            public String cc_name;
            /**
             * image and repair_list use PicTwo, whose type field is a String, unlike the int type
             * of Pic.
             */
            public List<PicTwo> image;

            public List<PicTwo> repair_list;

        }

        public static class Repairer implements Serializable{

            public int id;
            public String phonenumber;
            public String user_name;


        }

        public static class HistoryRecords implements Serializable {

            public String check_content;
            public int check_status;
            /**
             * Each earlier check result carries its own content, status and image list.
             */
            public List<Pic> check_file;


        }


        public static class PicTwo implements Serializable{

            /**
             * PicTwo differs from Pic only in the type field's type, so the two cannot share one
             * list.
             */
            public UploadFileBean.DataBean.CloudUrl cloud_url;
            public String url;
            public String type;

        }


        public static class Pic implements Serializable{

            public UploadFileBean.DataBean.CloudUrl cloud_url;
            public String url;
            public int type;

        }
    }
}
