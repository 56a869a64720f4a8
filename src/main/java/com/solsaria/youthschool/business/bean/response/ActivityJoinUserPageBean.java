/*
 * Page response listing users who joined an activity; total is a standalone int beside rows, and
 * each row gives the user, their class, department and grade, and their sign-in state.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class ActivityJoinUserPageBean {

    /**
     * code : 0
     * msg :
     * total : 0
     * rows : [{"activityId":0,"userId":0,"classId":0,"className":"","avatar":"","deptId":0,"deptName":"","gradeName":"","gradeId":0,"phone":"","signStatus":0,"signTime":"","userNum":"","sourceType":0,"sex":0,"userName":""}]
     */

    public int code;
    public String msg;
    public int total;
    /**
     * Has no initializer, so rows is null until filled; check it before iterating.
     */
    public List<RowsBean> rows;

    public static class RowsBean {
        /**
         * activityId : 0
         * userId : 0
         * classId : 0
         * className :
         * avatar :
         * deptId : 0
         * deptName :
         * gradeName :
         * gradeId : 0
         * phone :
         * signStatus : 0
         * signTime :
         * userNum :
         * sourceType : 0
         * sex : 0
         * userName :
         */

        public int activityId;
        public int userId;
        public int classId;
        public String className;
        public String avatar;
        public int deptId;
        public String deptName;
        public String gradeName;
        public int gradeId;
        public String phone;
        /**
         * signStatus is an int code paired with the signTime text; sex and sourceType are int
         * codes as well.
         */
        public int signStatus;
        public String signTime;
        public String userNum;
        public int sourceType;
        public int sex;
        public String userName;
    }
}
