/*
 * Models a list reply of code, msg, total and a List of Data rows, each a short application
 * summary that extends RenWuFatherBean.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class EmploymentApplyListBean implements Serializable {

    public int code;
    public String msg;
    public int total;
    public List<Data> data;


    public static class Data extends RenWuFatherBean implements Serializable{

        public String studentCollege;
        public String submitTime;
        public String studentNumber;
        public String studentProfession;
        public String studentClass;
        public String studentGrade;
        public String deptName;
        public String positionName;
        public String studentName;
        public int status;
        public int id;
        /**
         * An int here, unlike the String sex in the info and page beans.
         */
        public int sex;
        public int userId;

    }
}
