/*
 * Lists reception users with id, name and phone, the same fields
 * GetDepartmentUserMsgVoBean.DataBean carries.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class GetUserInfoByDepIdBean {

    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {

        public String receptionPhone;
        public int receptionUserId;
        public String receptionUserName;
    }
}
