/*
 * Carries a reply whose payload is a plain list of strings.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class GetAppIndexTimeBean {

    public int code;
    public String msg;
    public List<String> data;
}
