/*
 * Holds a result code, a message and one object of six int counters; any counter never set stays
 * 0.
 */
package com.solsaria.youthschool.business.bean.response;

public class CardRecordTeacherFbBean {
   public int code;
   public DataBean data;
   public String msg;

   public static class DataBean {
      public int qq;
      public int qj;
      public int wc;
      public int wdk;
      public int ybgs;
      public int wg;
   }
}
