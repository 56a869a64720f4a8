/*
 * Holds a total, a code, a message and a list of Strings as its payload.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class DateListByMonthBean {
   public int total;
   public int code;
   public String msg;
   public List<String> data;
}
