/*
 * Holds a code, a message, a total and a Serializable list of entries with a name, type, value,
 * sort order and int enable and delete flags.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class CountryListBean implements Serializable {

   public int code;
   public String msg;
   public int total;
   public List<Data> data;

   public static class Data implements Serializable {
      public String name;
      public int id;
      public int sort;
      public String type;
      public String value;
      public String describes;
      /**
       * Typed Object, so a value of any type can land here and callers must cast it.
       */
      public Object cssClass;
      public int enable;
      public int delFlag;
      public int createId;
      public int updateId;
      public String createTime;
      public String updateTime;
   }
}
