/*
 * Holds one company lookup result: names, location ids and names, industry text, a credit code and
 * a group of int risk counters, plus riskFlag and a list of risk descriptions.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class CompanyInfoBean {
   public int total;
   public Data data;
   public int code;
   public String msg;

   public static class Data {
      public String companyName;
      public String middleCategory;
      public String subIndustry;
      public String industry;
      public String companyAddress;
      public int cityId;
      public String provinceName;
      public int provinceId;
      public String cityName;
      public String status;
      public String uniformCreditCode;
      /**
       * riskFlag is a separate field; nothing in this class keeps it in step with the counters or
       * with riskDescList.
       */
      public boolean riskFlag;
      public int activeEmployeeNum;
      public int taxIllegalCount;
      public int adminPenaltyCount;
      public int shiXinCount;
      public int judicialSaleCount;
      public String taxNo;
      public int businessExceptionCount;
      public List<String> riskDescList;
   }
}
