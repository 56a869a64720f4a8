/*
 * Holds one page of people, each with user identity fields, a role int, a self-reserve flag and a
 * select flag.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class PersonPageListBean {


    public int code;
    public int total;
    public int currentPageIndex;
    public int pageSize;
    public String msg;


    public List<DataBean> data;

    public static class DataBean {

        public boolean isSelfReserve;
        public String nickName;
        public String personRserveId;
        public int userId;
        public int userRole;
        public String username;
        /**
         * select is public and also reached through isSelect and setSelect, so both paths read and
         * write the same value; it starts false.
         */
        public boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
