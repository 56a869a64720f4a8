/*
 * Holds the detail of one company visit: total, code, message and a data block with the visit
 * result, flow, task, scheme and company ids, submit time, a list of punch records, attachment and
 * video lists, and a nested company info record. Company info carries the company profile also
 * seen in XuQianShenHeListBean entries, including cooperation dates and status, file lists and
 * paired id and name lists; punch records repeat the fields of ZouFangDaKaBean's data block.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZouFangDetailsBean implements Serializable {

    public int total;
    public int code;
    public String msg;
    public Data data;

    public static class Data {

        /**
         * companyInfo stays null when not set, so check it for null before reading its fields.
         */
        public CompanyInfo companyInfo;
        public String visitResult;
        public String flowId;
        public int taskId;
        public int schemeId;
        public int id;
        public int companyId;
        public String submitTime;
        /**
         * punchVoList is a List while the attachment and video lists are ArrayLists, so only a
         * concrete ArrayList can be assigned to the latter two.
         */
        public List<PunchVoList> punchVoList;
        public ArrayList<FileBean> attachmentList;
        public ArrayList<FileBean> videoList;


        public static class CompanyInfo {

            public String deptName;
            /**
             * latitude and longitude are Strings, so they need parsing before numeric use.
             */
            public String latitude;
            public String uniformCreditCode;
            public String contactNumber;
            public int cityId;
            public String initialCooperateEndTime;
            public String initialCooperateStartTime;
            public String createUsername;
            public List<String> professionalIdList;
            public int renewalId;
            public int companyId;
            public int activeEmployeeNum;
            public String schemeName;
            public int cooperateDayCountdown;
            public String investmentModeName;
            public int registrationTypeId;
            public String erpNatureName;

            public String subIndustry;
            public String statusName;
            public int schemeId;
            public int investmentModeId;
            public int productionEduIntegrationLevel;//教育集团化发展程度
            public int status;
            public int positionNum;
            public List<String> professionalList;
            public String rejectReason;
            /**
             * effectChildId is an int here, whereas the field of the same name in
             * XuQianShenHeListBean is a long.
             */
            public int effectChildId;
            public int deptId;
            public String submitTime;
            public String cityName;
            public int id;
            public int erpNatureId;
            public String longitude;
            public String curCooperateEndTime;
            public String companyName;
            public String contactor;
            public String industry;
            public int stuEmploymentCount;
            public String curCooperateStartTime;
            public int provinceId;
            /**
             * needCreateYzjApproval uses 1 and 2 as its values, so an unset field left at 0
             * matches neither.
             */
            public int needCreateYzjApproval; //1.需要填写待办申请 2.不需要填写待办申请
            public String middleCategory;//中类
            public List<String> professionalNameAndCodeList;
            public String provinceName;
            public int offCampusTrainingBase; //校外实训基地
            /**
             * positionTypeList and positionTypeIdList are two separate lists with no link in this
             * class, so pairing names with ids by index depends on the data keeping them in the
             * same order.
             */
            public List<String> positionTypeList;
            public List<String> positionTypeIdList;
            /**
             * Because cooperateStatus defines 0 as a real state, an absent value cannot be told
             * apart from that state.
             */
            public int cooperateStatus;//合作状态 0.合作中 1.到期不可以续签 2.到期可以续签 3.有在途未完成流程 4.待开始（未到合作时间） 5.未合作（无合作数据）
            public int stuPracticesCount;//顶岗实习学生数量
            public List<String> cooperateTypeList;//合作类型
            public List<String> talentTrainingList;//人才培养模式
            public List<FileBean> stampedContractFiles;//已盖章的合同
            public List<FileBean> companyPhotos;//公司照片
            public List<FileBean> businessLicenseFiles;//营业执照文件
            public List<FileBean> cooperationAgreementFiles;//合作协议文件
            public List<FileBean> otherFiles;//其他文件
            public List<String> cooperateTypeIdList;
            public String registrationTypeName;//企业注册类型
            public String companyAddress;
            public int companyScale;
            public String companyScaleName;
            public int createId;
            public String createNickname;
            public String flowId;
            /**
             * interestedFlag is an int, not a boolean, and reads 0 when not set.
             */
            public int interestedFlag;
            public int overseasBranches;
            public List<String> overseasInstCountryAreaIdList;
            public List<String> overseasInstCountryAreaList;
            public String overseasInstName;
            public int taskId;
            public String yzjFlowId;
        }


        /**
         * Punch records use the same fields as ZouFangDaKaBean.Data but are a separate class, so
         * one cannot be assigned to the other.
         */
        public static class PunchVoList {

            public String leavePunchLat;
            public String arrivePunchLon;
            public String leavePunchDetailedAddress;
            public String arrivePunchDetailedAddress;
            public String createName;
            public String leavePunchLon;
            public int createId;
            public String arrivePunchLat;
            public int taskDetailId;
            public int id;
            public String leavePunchAddress;
            public String arrivePunchTime;
            public String arrivePunchAddress;
            public String leavePunchTime;
        }
    }

}
