/*
 * Holds a paged list of consultants with profile text, ids, a status and a canReserve flag; msg is
 * typed Object rather than String.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class ConsultantListBean {

   public int total;
   public int code;
   public Object msg;
   public List<RowsBean> rows;

   public static class RowsBean {
      public String avatar;
      public boolean canReserve;
      public String createBy;
      public String createTime;
      /**
       * A boxed Integer, so it can be null and must be checked before it is unboxed into an int.
       */
      public Integer dayReservationStatus;
      public String delFlag;
      public int id;
      public String introduce;
      public String motto;
      public String remark;
      public int status;
      public int teacherId;
      public String teacherName;
      public String updateBy;
      public String updateTime;
      public int userId;
   }
}
