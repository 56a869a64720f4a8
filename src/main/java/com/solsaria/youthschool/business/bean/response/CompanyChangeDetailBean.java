/*
 * Holds one change record together with a registration view. The change carries its type, its
 * change time and two snapshots, old and new, of the same company-info shape, so the two can be
 * compared field by field. Many values come in pairs of an int and a matching String, such as type
 * and typeName or provinceId and provinceName.
 */
package com.solsaria.youthschool.business.bean.response;

public class CompanyChangeDetailBean {

   public int total;
   public int code;
   public DataBean data;
   public String msg;

   public static class DataBean {
      public CompanyChangeBean companyChange;
      public RegistrationVoBean registrationVo;

      public static class CompanyChangeBean {
         public int type;
         public String typeName;
         public String changeTime;
         /**
          * Both snapshots use the nested CompanyInfoBean. Inside this class that name means the
          * nested type, not the top-level CompanyInfoBean of the same package, which has different
          * fields.
          */
         public CompanyInfoBean newCompanyInfo;
         public CompanyInfoBean oldCompanyInfo;

         public static class CompanyInfoBean {
            public int id;
            public String flowId;
            public String companyName;
            public String erpNatureName;
            public String contactNumber;
            public int provinceId;
            public String provinceName;
            public int cityId;
            public String cityName;
            public String companyAddress;
            /**
             * contractSigned, insurancePurchased and hasSalary are ints, each kept beside a
             * separate String: hasContractName, hasInsuranceName and hasSalaryName.
             */
            public int contractSigned;
            public String hasContractName;
            public int type;
            public String typeName;
            public int addressType;
            public String addressTypeName;
            public String provinceCityName;
            public String startDate;
            public String endDate;
            public String timeName;
            public int insurancePurchased;
            public int hasSalary;
            public String positionDeptName;
            /**
             * salary is an int, so it cannot hold a fractional amount; salaryName is kept beside
             * it as a String.
             */
            public int salary;
            public String salaryName;
            public String contactor;
            public String hasSalaryName;
            public String hasInsuranceName;
            public String positionName;
         }
      }

      /**
       * sex appears here both as an int and as the String sexName, and nothing keeps the two in
       * step.
       */
      public static class RegistrationVoBean {
         public String sexName;
         public String planName;
         public String gradeName;
         public String deptName;
         public String majorName;
         public String className;
         public String username;
         public String nickname;
         public int sex;
         public String jobMentorName;
         public String majorMentorName;
         public String phone;
         public String jobMentorPhone;
         public String majorMentorPhone;
         public String startDate;
         public String endDate;
      }
   }
}
