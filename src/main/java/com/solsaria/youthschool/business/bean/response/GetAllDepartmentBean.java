/*
 * Holds a list reply of departments, each a departmentId with its departmentName.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class GetAllDepartmentBean {

    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {

        public int departmentId;
        public String departmentName;
    }
}
