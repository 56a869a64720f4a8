/*
 * Wraps one StartSportChildBean under data with the usual code and msg.
 */
package com.solsaria.youthschool.business.bean.response;

public class StartSportBean {

    public int code;
    public StartSportChildBean data;
    public String msg;


}
