/*
 * Holds one page of company approvals with code, message, total, page index and size; each entry
 * extends RenWuFatherBean and adds company id, location, nature, name, address, mentor contact and
 * an address type.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 自选合作企业审批列表
 */
public class ZiXuanCompanyApprovalPageListBean {
    public int code;
    public String msg;
    public int total;
    public int currentPageIndex;
    public int pageSize;
    public List<Data> data;

    /**
     * Only Data implements Serializable; the page wrapper does not.
     */
    public static class Data extends RenWuFatherBean implements Serializable {
        public int id;
        public int provinceId;
        public String provinceName;
        public int cityId;
        public String cityName;
        public int erpNatureId;
        public String erpNatureName;
        public String companyName;
        public String address;
        public String mentorName;
        public String mentorPhone;
        public int addressType;
    }
}
