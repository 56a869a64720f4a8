/*
 * Holds a paged list of attendance rows for people, with class, department and source names, an
 * int type, a scene and sceneId, a String status and a reason.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class CourseAttendanceBean {

   public int total;
   public int code;
   public String msg;
   public List<RowsBean> rows;

   public static class RowsBean {
      public String sourceId;
      /**
       * id is a String here while sceneId and userId are ints, so the ids in this row are not all
       * of one type.
       */
      public String id;
      public String name;
      public String remark;
      public String scope;
      public String classId;
      public String className;
      public String departName;
      public String studentNumber;
      public String delFlag;
      public int type;
      public String scene;
      public int sceneId;
      public String status;
      public String reason;
      public String qjsj;
      /**
       * A String here, although CheckTaskListBean.RowsBean holds schoolTermsId as an int.
       */
      public String schoolTermsId;
      public String createBy;
      public String createTime;
      public String updateBy;
      public String updateTime;
      public String sourceName;
      public int sex;
      public int userId;
      public String avatar;
      public String xgh;

   }
}
