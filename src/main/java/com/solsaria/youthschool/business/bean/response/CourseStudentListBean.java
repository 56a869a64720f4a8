/*
 * Holds a paged list of course rows with times, place, class and teacher names, separate status
 * Strings and a qr flag.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class CourseStudentListBean {
    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String remark;
        public String scope;
        public String day;
        public String jgh;
        public String name;
        public String startTime;
        public String endTime;
        public String place;
        public String className;
        public String delFlag;
        public String type;
        public String kcdm;
        public String jsmc;
        public String jxbId;
        public String status;
        /**
         * A boxed Integer that may be null, unlike the int fields below it.
         */
        public Integer evaluateBtn;
        public int id;
        public int classId;
        public int schoolTermsId;
        public String dkType;
        /**
         * inStatus, outStatus and dkStatus are independent Strings; nothing here derives one from
         * the others.
         */
        public String inStatus;
        public String outStatus;
        public String dkStatus;
        public String teacherId;
        public String teacherName;
        public boolean qr;
    }
}
