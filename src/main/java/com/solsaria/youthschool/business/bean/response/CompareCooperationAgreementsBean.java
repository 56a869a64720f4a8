/*
 * Holds a total, a code, a message and a data payload that is a single String.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;

public class CompareCooperationAgreementsBean implements Serializable {


   public int total;
   public int code;
   public String data;
   public String msg;

}
