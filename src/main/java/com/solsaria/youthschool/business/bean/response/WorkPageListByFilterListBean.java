/*
 * Holds one page of company records from a filtered query: code, message, page index, page size,
 * total and a list of entries. Each entry extends RenWuFatherBean, inheriting its fields, and adds
 * company identity, location, contact, cooperation dates, scale and counts, id lists for
 * cooperation types, positions, majors and overseas regions, business licence files and two
 * selection flags.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class WorkPageListByFilterListBean implements Serializable {

    public int code;
    public int currentPageIndex;
    public String msg;
    public int pageSize;
    public int total;
    public List<Data> data;


    public static class Data extends RenWuFatherBean implements Serializable {
        public int activeEmployeeNum;
        public int cityId;
        public String cityName;
        public String companyAddress;
        public int companyId;
        public String companyName;
        public int companyScale;
        public String contactNumber;
        public String contactor;
        /**
         * Ids in these lists are Strings, though single ids beside them such as cityId and
         * provinceId are ints.
         */
        public List<String> cooperateTypeIdList;
        public String createNickname;
        public String createTime;
        public int erpNatureId;
        public String erpNatureName;
        public int id;
        public String industry;
        public String initialCooperateEndTime;
        public String initialCooperateStartTime;
        public int interestedFlag;
        public int investmentModeId;
        public String middleCategory;
        public int offCampusTrainingBase;
        public int overseasBranches;
        public List<String> overseasInstCountryAreaIdList;
        public String overseasInstName;
        public int positionNum;
        public List<String> positionTypeIdList;
        public int productionEduIntegrationLevel;
        public List<String> professionalIdList;
        public int provinceId;
        public String provinceName;
        public int registrationTypeId;
        public String smallCategory;
        public int stuPracticesCount;
        public String subIndustry;
        public List<String> talentTrainingList;
        public String uniformCreditCode;
        /**
         * isSelect is a primitive and starts false, while assigned below is a Boolean that stays
         * null until set, so code reading assigned must allow three states.
         */
        public boolean isSelect;//选择调用接口时是否被选中

        public Boolean assigned;//是否被分配

        /**
         * The licence file list stays null when not set.
         */
        public List<BusinessLicenseFile> businessLicenseFile;


        /**
         * Implements Serializable, as Data does, so the nested files carry the same marker as
         * their container.
         */
        public static class BusinessLicenseFile implements Serializable {
            public String createTime;
            public String fileName;
            public String fileSize;
            public int isHidden;
            public String previewUrl;
            public String remark;
            public String type;
            public String url;
        }
    }
}
