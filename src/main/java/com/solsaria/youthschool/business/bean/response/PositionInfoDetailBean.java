/*
 * Holds one position posting in data, with contact, salary range, status, label and flow-id fields
 * plus a nested CompanyInfoBean describing the company. Its DataBean is also the element type of
 * PositionInfoListBean, so a field change here alters that list response too. The shape parallels
 * PageListOfCompanyListBean.Data, but salaries are doubles and the id lists are untyped.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.util.List;

public class PositionInfoDetailBean {

    public int code;
    public DataBean data;
    public String msg;
    public int total;

    public static class DataBean {

        public CompanyInfoBean companyInfo;
        public String contactNumber;
        public String contactor;
        public String createTime;
        public String deadline;
        public int id;
        public String positionDeptName;
        public String positionDesc;
        public String positionName;
        public int recruitsNum;
        /**
         * salaryMin and salaryMax are doubles, so a whole amount such as 5000 reads as 5000.0 and
         * fractional amounts are kept.
         */
        public double salaryMax;
        public double salaryMin;
        public int status;
        public String statusName;
        public String updateTime;
        public List<String> flowIdList;
        public List<String> labelList;

        /**
         * Carries company location, cooperation periods as String times, classification ids with
         * names, and counts. Unlike PageListOfCompanyListBean.Data.CompanyInfo, it has no
         * rejectReason, needCreateYzjApproval or yzjFlowId, and no name lists beside the id lists.
         */
        public static class CompanyInfoBean {

            public int activeEmployeeNum;
            public int cityId;
            public String cityName;
            public String companyAddress;
            public int companyId;
            public String companyName;
            public int companyScale;
            public String contactNumber;
            public String contactor;
            public int cooperateDayCountdown;
            public int cooperateStatus;
            public int createId;
            public String createNickname;
            public String createUsername;
            public String curCooperateEndTime;
            public String curCooperateStartTime;
            public int deptId;
            public String deptName;
            public int erpNatureId;
            public String erpNatureName;
            public String flowId;
            public int id;
            public String industry;
            public String initialCooperateEndTime;
            public String initialCooperateStartTime;
            public int investmentModeId;
            public String investmentModeName;
            /**
             * latitude and longitude are Strings and must be parsed before any numeric use.
             */
            public String latitude;
            public String longitude;
            public String middleCategory;
            public int offCampusTrainingBase;
            public int overseasBranches;
            public String overseasInstName;
            public int positionNum;
            public int productionEduIntegrationLevel;
            public int provinceId;
            public String provinceName;
            public int registrationTypeId;
            public String registrationTypeName;
            public int renewalId;
            public int schemeId;
            public String schemeName;
            public int status;
            public String statusName;
            public int stuEmploymentCount;
            public int stuPracticesCount;
            public String subIndustry;
            public String submitTime;
            public int taskId;
            public String uniformCreditCode;
            public List<FileBean> businessLicenseFiles;
            /**
             * The id lists and talentTrainingList are List<?>, so their elements come out as
             * Object and must be checked or cast before use, while the file lists are typed
             * FileBean.
             */
            public List<?> cooperateTypeIdList;
            public List<FileBean> cooperationAgreementFiles;
            public List<FileBean> companyPhotos;
            public List<FileBean> otherFiles;
            public List<FileBean> stampedContractFiles;
            public List<?> overseasInstCountryAreaIdList;
            public List<?> positionTypeIdList;
            public List<?> professionalIdList;
            public List<?> talentTrainingList;
        }
    }
}
