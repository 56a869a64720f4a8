/*
 * Holds the detail of one renewal record: total, code, message and a data block with company
 * identity and location, scheme ids, department and teacher, renewal dates, flow ids, status and
 * its name, and three file lists.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XuQianDetailByIdBean implements Serializable {

    public int total;
    public int code;
    public String msg;
    public Data data;


    public static class Data {

        public int provinceId;
        public String cityName;
        public String provinceName;
        public String agreementCompareResult;
        public String contactNumber;
        public int cityId;
        public String uniformCreditCode;
        public int status;
        public String statusName;
        public String schemeName;
        public String companyName;
        public int deptId;
        public String teacherUsername;
        /**
         * needCreateYzjFlow is an int, so an absent value reads as 0.
         */
        public int needCreateYzjFlow;
        public int companyId;
        public String erpNatureName;
        public int schemeId;
        public int erpNatureId;
        public int id;
        public String renewalCooperateStartTime;
        public int newSchemeId;
        public int createId;
        public String yzjFlowId;
        public String renewalCooperateEndTime;
        public int companyChildId;
        public String contactor;
        public String flowId;
        public String submitTime;
        public String deptName;
        public String teacherNickname;

        /**
         * The licence and agreement lists are declared ArrayList while stampedContractFile is a
         * List, so only a concrete ArrayList can be assigned to the first two; any other List
         * implementation fits only the third.
         */
        public ArrayList<FileBean> businessLicenseFile;//营业执照文件
        public ArrayList<FileBean> cooperationAgreementFile;//合作协议文件


        public List<FileBean> stampedContractFile;//已盖章的合同

    }
}
