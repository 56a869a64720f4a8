/*
 * Paged response listing approval records: code, total, msg, page index and size, and a data list.
 * Each row describes the student, their department and class, the plan and company, and the
 * record's type and status with display text.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class ApprovalPageListBean {

    /**
     * code : 0
     * total :
     * data : [{"username":"","nickname":"","teacherNumber":"","deptName":"","majorName":"","className":"","gradeName":"","teacherName":"","id":0,"type":0,"status":0,"registrationId":"","flowId":"","rejectReason":"","companyId":"","createTime":"","typeDesc":"","statusDesc":""}]
     * currentPageIndex : 0
     * msg :
     * pageSize : 0
     */

    public int code;
    public int total;
    public String msg;
    public int currentPageIndex;
    public int pageSize;
    public List<Data> data;

    /**
     * Extends RenWuFatherBean, so each row also carries whatever that class declares.
     */
    public static class Data extends RenWuFatherBean{
        /**
         * username :
         * nickname :
         * teacherNumber :
         * deptName :
         * majorName :
         * className :
         * gradeName :
         * teacherName :
         * id : 0
         * type : 0
         * status : 0
         * registrationId :
         * flowId :
         * rejectReason :
         * companyId :
         * createTime :
         * typeDesc :
         * statusDesc :
         */

        public String username;
        public String nickname;
        public String teacherNumber;
        public String deptName;
        public String majorName;
        public String className;
        public String gradeName;
        /**
         * planName, companyName, companyId and addressType are not among the sample keys above.
         */
        public String planName;
        public String companyName;
        public int companyId;
        public String teacherName;
        public int id;
        /**
         * type and status are int codes that arrive with typeDesc and statusDesc texts.
         */
        public int type;
        public int status;
        public int registrationId;
        public String flowId;
        public String rejectReason;
        public String createTime;
        public String typeDesc;
        public String statusDesc;
        public int addressType;
    }
}
