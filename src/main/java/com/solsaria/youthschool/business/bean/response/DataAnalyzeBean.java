/*
 * Holds a code, a message and one analysis object made of a summary of four int counts, a per-date
 * list, a per-hour list and a list of detail entries. DetailVOListBean is also reused as the list
 * element of DataAnalyzeDetailBean, so both responses share its fields.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 数据分析详情
 */
public class DataAnalyzeBean {

   public int code;
   public DataBean data;
   public String msg;

   public static class DataBean {
       public LearnAnalyzeZbVOBean learnAnalyzeZbVO;
       public List<DateVOListBean> dateVOList;
       public List<HoursDataBean> hoursData;
       public List<DetailVOListBean> detailVOList;

      public static class LearnAnalyzeZbVOBean {
          public int learnNum;
          public int learnNumBySj;
          public int learnNumByBj;
          public int learnNumByOther;
      }

      public static class DateVOListBean {
          public String date;
          public int num;
          public int learnFlag;
      }

      public static class HoursDataBean {
          public String name;
          public int num;
          /**
           * A String kept beside the int num, so no ratio is computed in this class.
           */
          public String proportion;
      }

      public static class DetailVOListBean {
          public String name;
          public String leaveType;
          /**
           * num is a String in the detail entries but an int in the date and hour entries.
           */
          public String num;
          public String day;
          public String imgUrl;
          public String className;
          public int id;
      }
   }
}
