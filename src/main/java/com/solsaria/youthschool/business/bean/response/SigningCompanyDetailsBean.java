/*
 * Holds one company detail response: the code, msg and total envelope wraps a single Data record,
 * which adds company, cooperation period, position counts, file groups and creator fields to
 * whatever RenWuFatherBean carries. Data is Serializable while the envelope is not, so only the
 * inner record can go through Java serialization. Many values come in pairs: a numeric id beside
 * its display name, or an id list beside a name list.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SigningCompanyDetailsBean {

    public int code;
    /**
     * Null until filled; callers read every company field through this reference.
     */
    public Data data;
    public String msg;
    public int total;

    public static class Data extends RenWuFatherBean implements Serializable {

        /**
         * Boxed Integer fields stay null when a value is absent, while the int fields beside them
         * read 0, so code must null-check these before unboxing.
         */
        public Integer activeEmployeeNum;
        public String agreementCompareResult;
        public Integer cityId;
        public String cityName;
        public String companyAddress;
        public Integer companyScale;

        /**
         * Dates and times are kept as Strings and are not parsed here.
         */
        public String curCooperateEndTime;
        public String curCooperateStartTime;
        public int curPositionCount;
        public int deptId;
        public String deptName;
        public Integer erpNatureId;
        public String erpNatureName;
        public int hisPositionCount;
        public int id;
        public String industry;
        public Integer investmentModeId;
        public String investmentModeName;
        /**
         * Coordinates are Strings, so any map use must parse them and handle null or blank text.
         */
        public String latitude;
        public String longitude;
        public String middleCategory;
        public Integer offCampusTrainingBase;
        public Integer overseasBranches;
        public String overseasInstName;
        public boolean owner;
        public Integer positionNum;
        public Integer productionEduIntegrationLevel;
        public Integer provinceId;
        public String provinceName;
        public Integer registrationTypeId;
        public String registrationTypeName;
        public int schemeId;
        public String schemeName;
        public int companyId;
        public String companyName;
        public int status;
        public String statusName;
        public int stuEmploymentCount;
        public int stuPracticesCount;
        public String submitTime;
        public String subIndustry;
        public String uniformCreditCode;

        /**
         * Every String list starts as an empty ArrayList, so a record built in code can be
         * iterated without a null check; a payload that sends null would still replace it.
         */
        public List<String> positionTypeIdList = new ArrayList<>();
        public List<String> positionTypeList = new ArrayList<>();
        public List<String> professionalIdList = new ArrayList<>();
        public List<String> professionalList = new ArrayList<>();
        public List<String> talentTrainingList = new ArrayList<>();
        public List<String> overseasInstCountryAreaIdList = new ArrayList<>();
        public List<String> overseasInstCountryAreaList = new ArrayList<>();
        public List<String> cooperateTypeIdList = new ArrayList<>();
        public List<String> cooperateTypeList = new ArrayList<>();
        /**
         * The file lists have no initializer and stay null until assigned.
         */
        public ArrayList<FileBean> businessLicenseFiles;
        public ArrayList<FileBean> cooperationAgreementFiles;
        public ArrayList<FileBean> otherFiles;
        public ArrayList<FileBean> stampedContractFiles;
        public ArrayList<FileBean> companyPhotos;
        public int taskId;
        public int cooperateDayCountdown;
        public int cooperateStatus;
        public int renewalId;
        public String yzjFlowId;
        public String contactNumber;
        public String contactor;
        public String flowId;
        public int needCreateYzjApproval;
        public int createId;
        public String createNickname;
        public String createUsername;
        public String initialCooperateEndTime;
        public String initialCooperateStartTime;
    }


}
