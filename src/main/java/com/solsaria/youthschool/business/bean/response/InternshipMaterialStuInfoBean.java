/*
 * Holds a response code, a message and one flat record of strings that name the student, the
 * company with its address and contact, and a parent with phone and role.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 学生实习材料签署信息（学生、实习企业、家长）
 */
public class InternshipMaterialStuInfoBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String studentName;
        public String studentCollege;
        public String companyName;
        public String companyAddress;
        public String contactor;
        public String contactNumber;
        public String parentsName;
        public String parentsPhone;
        public String parentsRole;
    }
}
