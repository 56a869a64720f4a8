/*
 * Holds a single department record together with its reception user's id, name and phone.
 */
package com.solsaria.youthschool.business.bean.response;

public class GetDepartmentUserMsgVoBean {

    public int code;
    public DataBean data;
    public String msg;


    public static class DataBean {

        public int departmentId;
        public String departmentName;
        public String receptionPhone;
        public int receptionUserId;
        public String receptionUserName;
    }
}
