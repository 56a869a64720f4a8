/*
 * Same count, code and message fields as SimpleBean, with boolean data.
 */
package com.solsaria.youthschool.business.bean.base;

public class SimpleBooleanBean {

    public int count;
    public int code;
    public String msg;
    public boolean data;

}
