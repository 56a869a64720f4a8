package com.solsaria.youthschool.business.bean.response;

/**
 * 学生实习材料信息
 */
public class InternshipMaterialStuInfoBean {

    public int code;
    public String msg;
    public InternshipMaterialInfoBean.DataBean data;
}
