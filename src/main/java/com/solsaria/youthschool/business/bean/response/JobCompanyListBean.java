/*
 * Holds a response code, a message and a list of companies keyed by registrationId, each with a
 * type, a review status and a selectable flag.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 就业申请可选的实习单位
 */
public class JobCompanyListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int registrationId;
        public String companyName;
        public int type;
        /**
         * 审核状态 1:待审核；2:通过；3:驳回；4:未填写
         */
        public int status;
        /**
         * Private, false on each new instance, and touched only by isSelect and setSelect.
         */
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
