/*
 * Holds a code, a message and one course record whose fields are all Strings except the four int
 * counts at the end.
 */
package com.solsaria.youthschool.business.bean.response;

public class CourseTeacherInfoBean {

   public int code;
   public DataBean data;
   public String msg;

   public static class DataBean {
      public String startTime;
      public String schoolTermsId;
      public String delFlag;
      public String jgh;
      public String name;
      public String kcdm;
      public String place;
      public String updateBy;
      public String createTime;
      public String remark;
      public String scope;
      public String jxbId;
      public String endTime;
      /**
       * lockd is a String here but a boolean in CourseTeacherListBean.RowsBean, and id, classId
       * and teacherId are Strings here but ints there.
       */
      public String lockd;
      public String id;
      public String createBy;
      public String type;
      public String teacherName;
      public String updateTime;
      public String classId;
      public String teacherId;
      public String jsmc;
      public int leaveNum;
      public int totalPunches;
      public int fullPunches;
      public int absentNum;
   }
}
