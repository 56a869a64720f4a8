/*
 * Lists car groups, each with id, carGroupName and categoryCode.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class GetVisitCarGroupBean {

    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {

        public String carGroupName;
        public String categoryCode;
        public int id;
    }
}
