/*
 * Holds one object with five lists, majorList, classList, gradeList, deptList and roleList, and
 * all five share the same id-and-name ListBean type.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class CommonClassListBean {
   public int total;
   public int code;
   public String msg;
   public DataBean data;

   public static class DataBean {
      public List<ListBean> majorList;
      public List<ListBean> classList;
      public List<ListBean> gradeList;
      public List<ListBean> deptList;
      public List<ListBean> roleList;

      /**
       * Shared by all five lists, so a change here alters each one of them.
       */
      public static class ListBean {
         public int id;
         public String name;
      }
   }
}
