/*
 * Same count, code and message fields as SimpleBean, with string data.
 */
package com.solsaria.youthschool.business.bean.base;

public class SimpleStrBean {

    public int count;
    public int code;
    public String msg;
    public String data;

}
