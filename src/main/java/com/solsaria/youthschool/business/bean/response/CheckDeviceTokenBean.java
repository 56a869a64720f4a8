/*
 * Holds a code, a message and one object with a new_device flag, a phone and a user id.
 */
package com.solsaria.youthschool.business.bean.response;

public class CheckDeviceTokenBean {
   public int code;
   public DataBean data;
   public String msg;

   public static class DataBean {
      public boolean new_device;
      public String phone;
      public int user_id;
   }
}
