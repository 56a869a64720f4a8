/*
 * Holds a code, a message and one bind record. It has the same fields as
 * ConsultDossierMyBindRecordBean.RowsBean but is a separate type, so a change to one is not
 * carried into the other.
 */
package com.solsaria.youthschool.business.bean.response;

public class ConsultantMyBindBean {

   public int code;
   public DataBean data;
   public String msg;

   public static class DataBean {
      public String createBy;
      public String createTime;
      public String updateBy;
      public String updateTime;
      public String remark;
      public String scope;
      public int id;
      public int userId;
      public int consultantId;
      public String bindTime;
      public String unbindTime;
      public int consultNum;
      public int status;
      public String delFlag;
      public String teacherName;
   }
}
