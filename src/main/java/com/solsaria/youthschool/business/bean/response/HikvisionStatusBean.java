/*
 * Carries a reply whose payload is a single primitive boolean, false when absent.
 */
package com.solsaria.youthschool.business.bean.response;

public class HikvisionStatusBean {

    public int code;
    public boolean data;
    public String msg;
}
