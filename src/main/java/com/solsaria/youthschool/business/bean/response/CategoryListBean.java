/*
 * Holds a code, a message and a list of categories, each with a name, id, pid and a select flag.
 * Both classes are Serializable, so the list can be passed on as a serialized object.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class CategoryListBean implements Serializable {
   public int code;
   public List<Data> data;
   public String msg;

   public static class Data implements Serializable {
      public String category_name;
      public int id;
      public int pid;
      /**
       * A plain public field that starts false; callers set and read it directly.
       */
      public boolean isSelect;
   }
}
