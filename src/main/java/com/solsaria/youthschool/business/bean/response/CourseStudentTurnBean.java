/*
 * Holds a code, a message and one object of four int counters plus three values carried as
 * Strings.
 */
package com.solsaria.youthschool.business.bean.response;

public class CourseStudentTurnBean {
   public int code;
   public DataBean data;
   public String msg;

   public static class DataBean {
      public int ydk;
      public int sjdk;
      public int qq;
      public int cdzt;
      /**
       * These three are Strings, so they must be parsed before any arithmetic.
       */
      public String attendanceRate;
      public String lateNum;
      public String absentNum;
   }
}
