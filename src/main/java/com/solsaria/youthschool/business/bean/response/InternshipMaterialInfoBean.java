/*
 * Holds one material record: the student's details, an approval status with its name and reject
 * text, a materialType switch, two nested blocks of int fields, and five attachment lists of
 * FileBean.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.util.List;

/**
 * 实习材料详情
 */
public class InternshipMaterialInfoBean {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * DataBean is also the element type of InternshipMaterialInfoPageListBean.data, so adding or
     * renaming a field here changes both responses.
     */
    public static class DataBean {
        public int id;
        public String flowId;
        public String planName;
        public String studentName;
        public String studentNumber;
        public String sex;
        public String studentGrade;
        public String studentCollege;
        public String studentClass;
        public String studentPhone;
        /**
         * approveStatus and approveStatusName are separate fields, and nothing in the bean keeps
         * the code and its name in step.
         */
        public int approveStatus;
        public String approveStatusName;
        public String rejectDesc;
        /**
         * 1 动员阶段材料，其它为实习报告
         */
        public int materialType;
        public MobilizeBean mobilize;
        public ReportBean report;
        /**
         * Each attachment list is its own List<FileBean>. Like any object field, it stays null
         * until assigned.
         */
        public List<FileBean> sxxyList;
        public List<FileBean> aqgzsList;
        public List<FileBean> jzqsList;
        public List<FileBean> ggsjbgList;
        public List<FileBean> dgsxbgList;

        public static class MobilizeBean {
            public int sxzl_FJ_SXXYS;
            public int sxzl_FJ_AQGZS;
            public int sxzl_FJ_JZZQS;
        }

        public static class ReportBean {
            public int sxzl_FJ_GGSJBG;
            public int sxzl_FJ_DGSXBG;
        }
    }
}
