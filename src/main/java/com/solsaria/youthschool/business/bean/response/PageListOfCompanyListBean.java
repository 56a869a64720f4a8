/*
 * Holds one page of position postings, where each Data entry has its own contact, salary range,
 * status and label fields plus a nested CompanyInfo with cooperation, location, classification and
 * attachment data. File attachments use FileBean from the request package. The shape parallels
 * PositionInfoDetailBean.DataBean but differs in types: salaries here are ints and the id lists
 * are List<String>. The company info here also adds fields that the detail bean lacks, so the two
 * cannot be swapped without mapping.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.io.Serializable;
import java.util.List;

public class PageListOfCompanyListBean implements Serializable {

    public int code;
    public int total;
    public int currentPageIndex;
    public int pageSize;
    public String msg;
    public List<Data> data;

    public static class Data {

        public CompanyInfo companyInfo;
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
         * salaryMin and salaryMax are ints here, so fractional amounts cannot be held;
         * PositionInfoDetailBean keeps the same pair as doubles.
         */
        public int salaryMax;
        public int salaryMin;
        public int status;
        public String statusName;
        public String updateTime;
        /**
         * flowIdList and labelList stay null until assigned.
         */
        public List<String> flowIdList;
        public List<String> labelList;

        /**
         * Describes the company behind a posting: province and city as id and name pairs, latitude
         * and longitude as Strings, cooperation periods as String start and end times, and counts
         * of positions, active employees and students.
         */
        public static class CompanyInfo {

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
            /**
             * flowId and yzjFlowId are separate String identifiers, and needCreateYzjApproval is a
             * separate int.
             */
            public String flowId;
            public int id;
            public String industry;
            public String initialCooperateEndTime;
            public String initialCooperateStartTime;
            public int investmentModeId;
            public String investmentModeName;
            public String latitude;
            public String longitude;
            public String middleCategory;
            public int needCreateYzjApproval;
            public int offCampusTrainingBase;
            public int overseasBranches;
            public String overseasInstName;
            public int positionNum;
            public int productionEduIntegrationLevel;
            public int provinceId;
            public String provinceName;
            public int registrationTypeId;
            public String registrationTypeName;
            public String rejectReason;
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
            public String yzjFlowId;
            /**
             * Each attachment list holds FileBean elements and is null until assigned.
             */
            public List<FileBean> businessLicenseFiles;
            /**
             * Id lists come paired with name lists, such as cooperateTypeIdList with
             * cooperateTypeList and positionTypeIdList with positionTypeList. Nothing in the class
             * keeps a pair at the same length or order, so matching them by index depends on the
             * data received; talentTrainingList has no id partner.
             */
            public List<String> cooperateTypeIdList;
            public List<String> cooperateTypeList;
            public List<FileBean> cooperationAgreementFiles;
            public List<FileBean> companyPhotos;
            public List<FileBean> otherFiles;
            public List<FileBean> stampedContractFiles;
            public List<String> overseasInstCountryAreaIdList;
            public List<String> overseasInstCountryAreaList;
            public List<String> positionTypeIdList;
            public List<String> positionTypeList;
            public List<String> professionalIdList;
            public List<String> professionalList;
            public List<String> talentTrainingList;
        }
    }
}
