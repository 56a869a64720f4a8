/*
 * Response with a point summary: DataBean holds total points, work hours and credit points as
 * doubles, plus a list of activities. Each activity gives its category, level, registration and
 * activity windows, points, capacity, and sign-in and source status.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class ActivityPointDetailBean {


    /**
     * code : 0
     * msg :
     * data : {"totalPoint":0,"workHours":0,"creditPoint":0,"list":[{"id":0,"categoryId":0,"levelId":0,"categoryName":"","levelName":"","name":"","registerStartTime":"","registerEndTime":"","reportingUnit":"","point":0,"address":"","startTime":"","endTime":"","maxNum":0,"signStatus":0,"signStatusName":"","sourceType":0,"sourceTypeName":"","createId":0,"createTime":"","updateTime":""}]}
     */

    public int code;
    public String msg;
    public DataBean data;

    /**
     * The three double totals are stored as sent, and nothing here sums the list to check them;
     * list has no default and is null until assigned.
     */
    public static class DataBean {
        /**
         * totalPoint : 0.0
         * workHours : 0.0
         * creditPoint : 0.0
         * list : [{"id":0,"categoryId":0,"levelId":0,"categoryName":"","levelName":"","name":"","registerStartTime":"","registerEndTime":"","reportingUnit":"","point":0,"address":"","startTime":"","endTime":"","maxNum":0,"signStatus":0,"signStatusName":"","sourceType":0,"sourceTypeName":"","createId":0,"createTime":"","updateTime":""}]
         */

        public double totalPoint;
        public double workHours;
        public double creditPoint;
        public List<ListBean> list;

        public static class ListBean {
            /**
             * id : 0
             * categoryId : 0
             * levelId : 0
             * categoryName :
             * levelName :
             * name :
             * registerStartTime :
             * registerEndTime :
             * reportingUnit :
             * point : 0.0
             * address :
             * startTime :
             * endTime :
             * maxNum : 0
             * signStatus : 0
             * signStatusName :
             * sourceType : 0
             * sourceTypeName :
             * createId : 0
             * createTime :
             * updateTime :
             */

            public int id;
            public int categoryId;
            public int levelId;
            public String categoryName;
            public String levelName;
            public String name;
            public String registerStartTime;
            public String registerEndTime;
            public String reportingUnit;
            /**
             * Points for this one activity; it is a double like the totals, so 1.5 stays 1.5.
             */
            public double point;
            public String address;
            public String startTime;
            public String endTime;
            public int maxNum;
            /**
             * signStatus and sourceType are int codes, each with a matching name field, so display
             * code can show signStatusName and sourceTypeName without its own lookup.
             */
            public int signStatus;
            public String signStatusName;
            public int sourceType;
            public String sourceTypeName;
            /**
             * createId is an int id, while createTime and updateTime are plain Strings.
             */
            public int createId;
            public String createTime;
            public String updateTime;
        }
    }
}
