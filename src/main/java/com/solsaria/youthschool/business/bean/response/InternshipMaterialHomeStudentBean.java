/*
 * Lists material rows, each an int id, materialType, approveStatus and pendingApprovalTotal count.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class InternshipMaterialHomeStudentBean {

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {

        public int approveStatus;
        public int id;
        public int materialType;
        public int pendingApprovalTotal;
    }
}
