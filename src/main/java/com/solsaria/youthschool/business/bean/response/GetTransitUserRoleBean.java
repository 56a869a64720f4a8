/*
 * Carries a reply holding one int userRole inside DataBean.
 */
package com.solsaria.youthschool.business.bean.response;

public class GetTransitUserRoleBean {

    public int code;
    public DataBean data;
    public String msg;


    public static class DataBean {

        public int userRole;
    }
}
