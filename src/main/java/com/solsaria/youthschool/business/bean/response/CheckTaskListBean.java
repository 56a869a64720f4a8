/*
 * Holds a paged list of task rows in which the times, the status and the class names and ids are
 * all plain Strings.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class CheckTaskListBean {
   public int total;
   public int code;
   public String msg;
   public List<RowsBean> rows;

   public static class RowsBean {
      public String createBy;
      public String updateBy;
      public String type;
      public String startTime;
      public String endTime;
      /**
       * classNames and classIds are single Strings, not lists, so any split into several classes
       * happens outside this class.
       */
      public String classNames;
      public String classIds;
      public String pushTime;
      public String status;
      public String title;
      public int id;
      public int schoolTermsId;
      public String createTime;
      public String updateTime;
      public String remark;
      public String delFlag;
   }
}
