/*
 * Holds a code, a message, a total and a two-level tree. Each Data entry has a code, count, name,
 * id, a select flag and a list of Child entries with the same fields but no children of their own,
 * and both levels are Serializable.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class DeptAndDutyTeacherListBean implements Serializable {

   public int total;
   public int code;
   public String msg;
   public List<Data> data;

   public static class Data implements Serializable {
      public int count;
      public String code;
      public boolean isSelect;
      public String name;
      public int id;
      public List<Child> child;

      public static class Child implements Serializable {
         public String code;
         public boolean isSelect;
         public String name;
         public int id;
         public int count;
      }
   }
}
