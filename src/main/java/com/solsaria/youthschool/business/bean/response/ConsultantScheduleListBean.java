/*
 * Holds a paged list of schedule slots, each with begin and end times, a location, a week type and
 * consultant profile text; msg is typed Object.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class ConsultantScheduleListBean {

   public int total;
   public int code;
   public Object msg;
   public List<RowsBean> rows;

   public static class RowsBean {
      public String avatar;
      public String beginTime;
      public int consultantId;
      public String endTime;
      public int id;
      public String introduce;
      public String location;
      public String motto;
      public int status;
      public String teacherName;
      public String weekType;
   }
}
