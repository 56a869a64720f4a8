/*
 * Holds a code, a message, a total and one configuration object with int settings, double distance
 * and pace bounds, time windows and track points.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class ConfigDetailBean {


   public int code;
   public DataBean data;
   public String msg;
   public int total;

   public static class DataBean {
      public int status;
      public int faceNum;
      public int holidayClose;
      /**
       * Each min and max pair is held as two separate doubles, and nothing here checks that the
       * min is no greater than the max.
       */
      public double minKm;
      public double maxKm;
      public double minPace;
      public double maxPace;
      public int maxRunPerson;
      public List<RunTimeBean> runTime;
      public List<TrackPointsBean> trackPoints;

      public static class RunTimeBean {
         public String runTimeStart;
         public String runTimeEnd;
      }

      /**
       * Each point has a latitude, a longitude and a time kept as a String.
       */
      public static class TrackPointsBean {
         public double latitude;
         public double longitude;
         public String time;
      }
   }
}
