/*
 * Holds a code, a message, a total and a tree of nodes five levels deep. Each level is its own
 * nested class with the same fields: code, count, id, isSelect, level, name and a child list typed
 * as the next level down. All levels extend DeptAndDutyStudentChildBean, so any node can be
 * handled through that common type. The deepest level types its child list as List<?>, so nothing
 * below it is typed.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class DeptAndDutyStudentListBean implements Serializable {
   public int total;
   public int code;
   public String msg;
   public List<DataBean> data;

   public static class DataBean extends DeptAndDutyStudentChildBean {
      /**
       * The node's own String code, separate from the int code of the outer class.
       */
      public String code;
      public List<ChildBeanXXX> child;
      public int count;
      public int id;
      /**
       * Starts false on every node, and no code here passes a change on to the children or the
       * parent.
       */
      public boolean isSelect;
      public int level;
      public String name;

      public static class ChildBeanXXX extends DeptAndDutyStudentChildBean {
         public String code;
         public List<ChildBeanXX> child;
         public int count;
         public int id;
         public boolean isSelect;
         public int level;
         public String name;

         public static class ChildBeanXX extends DeptAndDutyStudentChildBean {
            public String code;
            public List<ChildBeanX> child;
            public int count;
            public int id;
            public boolean isSelect;
            public int level;
            public String name;

            public static class ChildBeanX extends DeptAndDutyStudentChildBean {
               public String code;
               public List<ChildBean> child;
               public int count;
               public int id;
               public boolean isSelect;
               public int level;
               public String name;

               public static class ChildBean extends DeptAndDutyStudentChildBean {
                  public String code;
                  /**
                   * A wildcard list, so elements read from it are known only as Object.
                   */
                  public List<?> child;
                  public int count;
                  public int id;
                  public boolean isSelect;
                  public int level;
                  public String name;
               }
            }
         }
      }
   }
}
