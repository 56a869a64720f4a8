/*
 * Wraps a single MyVisitListOneBean under data, next to its own code and msg.
 */
package com.solsaria.youthschool.business.bean.response;

public class MyVisitListOneFatherBean {

    public int code;
    public String msg;

    public MyVisitListOneBean data;
}
