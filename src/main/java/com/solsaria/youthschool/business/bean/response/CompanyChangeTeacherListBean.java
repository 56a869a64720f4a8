/*
 * Holds a page of change entries: a total, a page index, a page size, a code, a message and a list
 * of entries with ids, names and the old and new company names as Strings.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class CompanyChangeTeacherListBean {

   public int total;
   /**
    * Together with total these two give the page count by rounding up; for example, a total of 45
    * with a pageSize of 20 gives 3 pages.
    */
   public int currentPageIndex;
   public int pageSize;
   public int code;
   public String msg;
   public List<DataBean> data;

   public static class DataBean {
      public int id;
      public int planId;
      public String planName;
      public String gradeName;
      public String deptName;
      public String majorName;
      public String className;
      public String nickname;
      public String username;
      public String changeTime;
      public String oldCompanyName;
      public String newCompanyName;
   }
}
