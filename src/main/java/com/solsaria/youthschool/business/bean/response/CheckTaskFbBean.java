/*
 * Holds a code, a message and a list of boxed Integers as the payload.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class CheckTaskFbBean {

    public int code;
    public String msg;
    public List<Integer> data;


}
