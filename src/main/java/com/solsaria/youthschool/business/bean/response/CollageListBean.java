/*
 * Holds a code, a message, a total and a Serializable list of entries with parent ids, flags and
 * creator and updater ids.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class CollageListBean implements Serializable {

   public int code;
   public String msg;
   public int total;
   public List<Data> data;

   public static class Data implements Serializable {
      public int parentId;
      public String hkCode;
      public String name;
      public int id;
      /**
       * college is a boolean while enable and delFlag are ints, so these flags are read in
       * different ways.
       */
      public boolean college;
      public int enable;
      public int userId;
      public int delFlag;
      public int createId;
      public int updateId;
      public String createTime;
      public String updateTime;
   }
}
