/*
 * Holds a paged list of bind records, each with bind and unbind times as Strings, a teacher name,
 * user and consultant ids, a consult count and an int status.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class ConsultDossierMyBindRecordBean {
   public int total;
   public int code;
   public String msg;
   public List<RowsBean> rows;

   public static class RowsBean {
      public String createBy;
      public String updateBy;
      public String bindTime;
      public String unbindTime;
      public String teacherName;
      public String createTime;
      public String updateTime;
      public String remark;
      public String scope;
      public String delFlag;
      public int id;
      public int userId;
      public int consultantId;
      public int consultNum;
      public int status;
   }
}
