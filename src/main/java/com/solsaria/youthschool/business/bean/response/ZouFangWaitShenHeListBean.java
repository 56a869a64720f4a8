/*
 * Holds one page of visits awaiting review: code, message, total, page index and size, and entries
 * that extend RenWuFatherBean with scheme, company, department and location data, visit time, flow
 * and task ids, status with its name and an owner flag.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class ZouFangWaitShenHeListBean implements Serializable {
    public int code;
    public String msg;
    public int total;
    public List<Data> data;
    public int currentPageIndex;
    public int pageSize;

    public static class Data extends RenWuFatherBean implements Serializable {

        public String cityName;
        public int schemeId;
        /**
         * Visitors come as three single Strings for names, ids and usernames rather than lists.
         */
        public String visitorNames;
        public int cityId;
        public int deptId;
        public String schemeName;
        public int id;
        public String submitTime;
        public String flowId;
        public String visitorIds;
        public String visitTime;
        public int taskId;
        /**
         * owner is a primitive boolean and stays false when not set.
         */
        public boolean owner;
        public String deptName;
        public String erpNatureName;
        public String provinceName;
        public int erpNatureId;
        public String companyName;
        public int provinceId;
        public int status;
        public String statusName;
        public String visitorUsernames;

    }
}
