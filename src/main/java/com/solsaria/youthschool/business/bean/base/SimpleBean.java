/*
 * Holds a count, a code, a message and an untyped data payload.
 */
package com.solsaria.youthschool.business.bean.base;

public class SimpleBean {

    public int count;
    public int code;
    public String msg;
    public Object data;

}
