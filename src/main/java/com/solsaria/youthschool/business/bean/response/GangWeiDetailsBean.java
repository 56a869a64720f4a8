/*
 * Describes one position: code, msg and a Data record with contact, salary range, labels, deadline
 * and status, plus a nested CompanyInfo with company details. The classes hold no logic.
 * Attachment lists use FileBean from the request package, so a change to that class alters request
 * and response shapes alike.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.io.Serializable;
import java.util.List;

public class GangWeiDetailsBean implements Serializable {

    public int code;
    public Data data;
    public String msg;

    public static class Data {

        public String contactNumber;
        public int recruitsNum;
        public String updateTime;
        /**
         * Nothing here orders salaryMin and salaryMax. A range of 4000 to 6000 arrives as
         * salaryMin 4000 and salaryMax 6000.
         */
        public int salaryMax;
        public List<String> flowIdList;
        public String positionDesc;
        public int salaryMin;
        public List<String> labelList;
        public String deadline;
        public int id;
        public String positionName;
        public String contactor;
        /**
         * A label string carried alongside the int status.
         */
        public String statusName;
        public int status;
        public String createTime;
        public CompanyInfo companyInfo;
        public String positionDeptName;

        public static class CompanyInfo {

            /**
             * Ids and counts in CompanyInfo are primitive ints, so an absent value reads as 0,
             * while string and list fields read as null instead.
             */
            public int createId;
            public int status;
            public List<FileBean> otherFiles;
            public String contactNumber;
            public String createUsername;
            public int id;
            /**
             * Cooperation periods appear twice, as initial and current. Each has start and end
             * strings stored unparsed.
             */
            public String curCooperateEndTime;
            public String erpNatureName;
            public String yzjFlowId;
            public int erpNatureId;
            public int positionNum;
            public String schemeName;
            public int registrationTypeId;
            public String subIndustry;
            public int deptId;
            public String deptName;
            public int renewalId;
            public String curCooperateStartTime;
            public int stuPracticesCount;
            public int activeEmployeeNum;
            /**
             * longitude and latitude are Strings here, so any numeric use must parse them first.
             */
            public String longitude;
            public String initialCooperateStartTime;
            public int schemeId;
            public int taskId;
            public String registrationTypeName;
            public int needCreateYzjApproval;
            public String middleCategory;
            public String createNickname;
            public String latitude;
            public int productionEduIntegrationLevel;
            public int cooperateDayCountdown;
            public int stuEmploymentCount;
            public String flowId;
            public String companyAddress;
            public List<FileBean> businessLicenseFiles;
            public List<FileBean> companyPhotos;
            /**
             * Several collections come in id and label pairs: professionalIdList with
             * professionalList, cooperateTypeIdList with cooperateTypeList, positionTypeIdList
             * with positionTypeList, and overseasInstCountryAreaIdList with
             * overseasInstCountryAreaList. Nothing here keeps their lengths or order in step.
             */
            public List<String> professionalIdList;
            public String companyName;
            public int investmentModeId;
            public int cooperateStatus;
            public String uniformCreditCode;
            public String rejectReason;
            public String investmentModeName;
            public List<String> cooperateTypeIdList;
            public List<String> positionTypeIdList;
            public List<String> overseasInstCountryAreaIdList;
            public int cityId;
            public String cityName;
            public int companyId;
            public int companyScale;
            public String contactor;
            public List<String> cooperateTypeList;
            public List<FileBean> cooperationAgreementFiles;
            public String industry;
            public String initialCooperateEndTime;
            public int offCampusTrainingBase;
            public int overseasBranches;
            public List<String> overseasInstCountryAreaList;
            public String overseasInstName;
            public List<String> positionTypeList;
            public List<String> professionalList;
            public int provinceId;
            public String provinceName;
            public List<FileBean> stampedContractFiles;
            public String statusName;
            public String submitTime;
            public List<String> talentTrainingList;


        }
    }
}
