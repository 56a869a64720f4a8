/*
 * Holds a code, a message and one object with a canReport flag and a list of report entries.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class ClassReportListBean {

   public int code;
   public DataBean data;
   public String msg;

   public static class DataBean {
      public boolean canReport;
      public List<ListBean> list;

      /**
       * Repeats most fields of ClassReportDetailBean.DataBean, but it lacks followDesc and adds
       * avgScore and year, so the two types cannot be used in place of each other.
       */
      public static class ListBean {
         public String createBy;
         public String updateBy;
         public String month;
         public String importantDesc;
         public String helpDesc;
         public String escalationDesc;
         public String createTime;
         public String updateTime;
         public String remark;
         public String scope;
         public String title;
         public String delFlag;
         public int id;
         public int departId;
         public int classId;
         public int moodState;
         public int studyState;
         public int sleepState;
         public int relationState;
         public int totalEvaluate;
         /**
          * The only double in the entry; every other score is an int.
          */
         public double avgScore;
         public boolean isMindHeader;
         public boolean isMindAssistant;
         public String year;
      }
   }
}
