/*
 * Holds one page of registration records, each naming a company and a position with sign and offer
 * dates, a status, a type and their display names.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class PageRegistrationListBean {

    public int code;
    public int total;
    public int currentPageIndex;
    public int pageSize;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        /**
         * useTime is the only private field and is reached through getUseTime and setUseTime. As a
         * long it can hold values beyond int range, and it is 0 until set.
         */
        private long useTime;
        public long getUseTime() {
            return useTime;
        }
        public void setUseTime(long useTime) {
            this.useTime = useTime;
        }


        public int companyId;
        public String companyLocation;
        public String companyName;
        public String companyNature;
        public String signDate;
        public String flowId;
        public String offerDate;
        public int positionId;
        public String positionName;
        public String positionSalary;
        public int recordId;
        public int status;
        public String statusName;
        public int type;
        public String typeName;
        /**
         * canEditSelf is false until assigned.
         */
        public boolean canEditSelf;
    }
}
