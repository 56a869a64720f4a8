/*
 * Holds a total, a code, a message and a list of entries that carry only a name and an int id.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class CollegeListBean {


   public int total;
   public int code;
   public String msg;
   public List<DataBean> data;

   public static class DataBean {
      public String name;
      public int id;
   }
}
