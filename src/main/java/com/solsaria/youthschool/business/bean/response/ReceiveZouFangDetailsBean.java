/*
 * Holds the detail of one ZouFang task: scheme fields, task fields, company ids and two separate
 * file lists for the scheme and the task, plus the assignments already made. Each assignment's
 * receiver and company entries are empty subclasses of the QianYue son-task classes. The same id,
 * nickname and companyName fields are therefore read from both kinds of task, and these entries
 * are Serializable through their parents.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 走访任务详情（院长接收的任务及其分配情况）
 */
public class ReceiveZouFangDetailsBean {

    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public int deptId;
        public String taskDeadline;
        public String taskDesc;
        public String schemeName;
        public String schemeTaskDesc;
        public String schemeDeadline;
        public String source;
        public String userNames;
        public String taskCreateTime;
        public int visitTaskCount;
        /**
         * Holds bare ids; named companies exist only inside the assignInfoList entries.
         */
        public ArrayList<Integer> companyIdList;
        public ArrayList<FileBean> schemeFileList;
        public ArrayList<FileBean> taskFileList;
        /**
         * 尚未分配时为 null
         */
        public List<AssignInfoList> assignInfoList;

        /**
         * 一条分配：接收人、走访企业和走访数量
         */
        public static class AssignInfoList {
            /**
             * A separate field from the Data-level visitTaskCount of the same name.
             */
            public int visitTaskCount;
            public List<UserListBean> userList;
            public List<CompanyListBean> companyList;

            /**
             * 与签约子任务的接收人相同（id、nickname），共用同一个标签适配器
             */
            public static class UserListBean extends ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.UserList {
            }

            /**
             * 与签约子任务的意向企业相同（id、companyName），共用同一个标签适配器
             */
            public static class CompanyListBean extends ReceiveQianYueDetailsBean.Data.AssignInfo.TaskDetailList.SonTaskList.InterestedCompanyList {
            }
        }
    }
}
