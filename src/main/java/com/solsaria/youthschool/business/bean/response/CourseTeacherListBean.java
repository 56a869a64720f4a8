/*
 * Holds a paged list of course rows with day, times, place, class and teacher names, status
 * Strings, a lockd flag and a qr flag.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class CourseTeacherListBean {

   public int total;
   public int code;
   public String msg;
   public List<RowsBean> rows;

   public static class RowsBean {
      public String remark;
      public String createBy;
      public String createTime;
      public String updateBy;
      public String updateTime;
      public String scope;
      public String day;
      public String jgh;
      public String name;
      public String startTime;
      public String endTime;
      public String place;
      public String teacherName;
      public String delFlag;
      public String className;
      public String type;
      public String status;
      public String kcdm;
      public String jxbId;
      public boolean lockd;
      public int id;
      public int classId;
      public int schoolTermsId;
      /**
       * An int here, though CourseStudentListBean.RowsBean holds teacherId as a String.
       */
      public int teacherId;
      public String dkType;
      public String jsmc;
      public String dkStatus;
      public boolean qr;
   }
}
