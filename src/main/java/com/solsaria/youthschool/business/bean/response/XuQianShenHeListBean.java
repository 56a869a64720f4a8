/*
 * Holds one page of renewal applications: code, message, total, page index and size, and a list of
 * entries. Each entry extends RenWuFatherBean, inheriting its fields, and adds company identity,
 * address and coordinates, scale, registration and investment data, current, initial and renewal
 * cooperation dates, scheme and flow ids, status with its name, a reject reason, an owner flag and
 * several file lists.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 企业续签-提交申请单列表
 */
public class XuQianShenHeListBean implements Serializable {
    public int code;
    public String msg;
    public int total;
    public List<Data> data;
    public int currentPageIndex;
    public int pageSize;

    public static class Data extends RenWuFatherBean implements Serializable {

        public int renewalId;
        public int activeEmployeeNum;
        public int positionNum;
        public String uniformCreditCode;
        public String yzjFlowId;
        public int cityId;
        public String deptName;
        public int provinceId;
        /**
         * Several kinds of data come as paired lists, such as positionTypeIdList with
         * positionTypeList and overseasInstCountryAreaIdList with overseasInstCountryAreaList;
         * nothing here ties the two lists of a pair together, so matching ids to names by index
         * relies on the data keeping them aligned.
         */
        public List<String> cooperateTypeList;
        public int registrationTypeId;
        public String registrationTypeName;
        public List<FileBean> stampedContractFiles;
        public List<FileBean> companyPhotos;
        public int needCreateYzjApproval;
        public int overseasBranches;
        public int stuPracticesCount;
        public String subIndustry;
        public String investmentModeName;
        public String submitTime;
        public int taskId;
        public int productionEduIntegrationLevel;


        public List<FileBean> cooperationAgreementFiles;
        public int erpNatureId;
        public String contactor;
        public String cityName;
        public List<String> overseasInstCountryAreaIdList;
        public List<String> overseasInstCountryAreaList;
        public List<String> positionTypeIdList;
        public List<String> positionTypeList;
        public int investmentModeId;
        public String companyAddress;
        public List<String> professionalList;
        public String industry;
        public String middleCategory;
        public int schemeId;
        public List<FileBean> otherFiles;
        /**
         * latitude and longitude are Strings, so they must be parsed before any numeric use.
         */
        public String latitude;
        public String flowId;
        public String statusName;
        public int stuEmploymentCount;
        public int status;
        public List<String> cooperateTypeIdList;
        public String initialCooperateStartTime;
        public String longitude;
        public String contactNumber;

        /**
         * effectChildId is a long, unlike the int ids around it, so it can hold values above
         * 2,147,483,647.
         */
        public long effectChildId;
        public String curCooperateStartTime;
        /**
         * owner is a primitive boolean and stays false when not set.
         */
        public boolean owner;

        public String createUsername;
        public String createNickname;
        public List<String> professionalNameAndCodeList;
        /**
         * 营业执照
         */
        public ArrayList<FileBean> businessLicenseFiles;

        public String rejectReason;
        public List<String> talentTrainingList;
        public int companyId;
        public String overseasInstName;
        public int companyScale;
        public String companyScaleName;
        public String curCooperateEndTime;
        public String schemeName;
        public String renewalCooperateStartTime;
        public List<String> professionalIdList;
        public String renewalCooperateEndTime;
        public int offCampusTrainingBase;
        public int createId;
        public String companyName;
        public String teacherNickname;
        public int id;
        public int deptId;
        /**
         * cooperateDayCountdown is an int, so it stays 0 when absent, the same as a countdown that
         * has reached zero.
         */
        public int cooperateDayCountdown;
        public String initialCooperateEndTime;
        public String erpNatureName;
        /**
         * The meaning of each cooperateStatus value is listed on the same field in
         * ZouFangDetailsBean's company info.
         */
        public int cooperateStatus;
        public String provinceName;
    }
}
