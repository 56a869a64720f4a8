/*
 * Same count, code and message fields as SimpleBean, with integer data.
 */
package com.solsaria.youthschool.business.bean.base;

public class SimpleNumBean {

    public int count;
    public int code;
    public String msg;
    public int data;

}
