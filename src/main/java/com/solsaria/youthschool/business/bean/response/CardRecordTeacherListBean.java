/*
 * Holds a paged list response made of a total, a code, a message and a list of rows. Each row
 * describes one person, with class, contact and record fields.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class CardRecordTeacherListBean {
   public int total;
   public int code;
   public String msg;
   public List<RowsBean> rows;

   public static class RowsBean {
      public String classId;
      public String name;
      /**
       * An int, so a missing value reads as 0; which number stands for which sex is not fixed in
       * this class.
       */
      public int sex;
      public String avatar;
      public String studentNumber;
      public String userId;
      public String className;
      public String taskId;
      public String type;

      /**
       * From here on every field is a String except status, so times arrive as text and are not
       * parsed here.
       */
      public String delFlag;
      public String createBy;
      public String createTime;
      public String updateBy;
      public String updateTime;
      public String remark;
      public String scope;
      public int status;
      public String departName;
      public String phone;
   }
}
