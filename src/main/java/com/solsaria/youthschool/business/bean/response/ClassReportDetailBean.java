/*
 * Holds a code, a message and one report record with text sections, int ids, several int state
 * scores and two boolean flags.
 */
package com.solsaria.youthschool.business.bean.response;

public class ClassReportDetailBean {
   public int code;
   public DataBean data;
   public String msg;

   public static class DataBean {
      public String createBy;
      public String updateBy;
      public String month;
      public String importantDesc;
      public String followDesc;
      public String helpDesc;
      public String escalationDesc;
      public String createTime;
      public String updateTime;
      public String remark;
      public String scope;
      public int id;
      public String title;
      public int departId;
      public int classId;
      /**
       * The four state fields and totalEvaluate are ints, so a score that was never sent reads as
       * 0.
       */
      public int moodState;
      public int studyState;
      public int sleepState;
      public int relationState;
      public int totalEvaluate;
      /**
       * Both role flags read false when they are not set.
       */
      public boolean isMindHeader;
      public boolean isMindAssistant;
      public String delFlag;
   }
}
