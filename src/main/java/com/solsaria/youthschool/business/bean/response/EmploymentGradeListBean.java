/*
 * Holds a list reply of code, msg and total, whose rows are bare id and name pairs.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class EmploymentGradeListBean {

    public int code;

    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {

        public int id;

        public String name;

    }
}
