/*
 * Holds a code, a message, a total and a payload typed as a nested class of GangWeiDetailsBean, so
 * that class decides the payload's shape.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;

public class DetailByUserIdBean implements Serializable {
   public int code;
   public String msg;
   public GangWeiDetailsBean.Data.CompanyInfo data;
   public int total;


}
