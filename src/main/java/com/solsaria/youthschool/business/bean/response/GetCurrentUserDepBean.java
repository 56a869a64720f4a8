/*
 * Lists departments, each with an id, a name and a departmentLeader string.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class GetCurrentUserDepBean {

    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {

        public int id;
        public String name;
        public String departmentLeader;
    }
}
