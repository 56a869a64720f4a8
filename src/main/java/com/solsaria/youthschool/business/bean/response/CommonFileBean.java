/*
 * Holds a code, a message and the urls value as one String rather than as a list.
 */
package com.solsaria.youthschool.business.bean.response;

public class CommonFileBean {
    public int code;
    public String msg;
    public String urls;
}
