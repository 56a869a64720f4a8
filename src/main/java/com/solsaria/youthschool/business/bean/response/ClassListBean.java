/*
 * Holds a paged list of classes, each reduced to an int id and a name.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class ClassListBean {
   public int total;
   public int code;
   public String msg;
   public List<RowsBean> rows;

   public static class RowsBean {
      public int id;
      public String name;
   }
}
