/*
 * Holds a total, a code, a message and one object with an int phase and an isNeedUpload flag.
 */
package com.solsaria.youthschool.business.bean.response;

public class CheckStudentConfigBean {

   public int total;
   public DataBean data;
   public int code;
   public String msg;

   public static class DataBean {
      public int phase;
      public boolean isNeedUpload;
   }
}
