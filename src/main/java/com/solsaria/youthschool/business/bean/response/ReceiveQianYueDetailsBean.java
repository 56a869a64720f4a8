/*
 * Holds the detail of one QianYue task in two halves. baseInfo carries the scheme, deadline, files
 * and per-region targets, and assignInfo carries how each region's target was split into son
 * tasks. Both per-region row types extend RenWuFatherBean, so adapters can hold them as that
 * parent type. The assignment rows and every class nested under them implement Serializable, so
 * one region row can be written out whole.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 签约任务详情：基本信息（各地区任务）和分配信息（每个地区分给了谁、哪些意向企业）
 */
public class ReceiveQianYueDetailsBean {

    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public BaseInfo baseInfo;
        public AssignInfo assignInfo;

        public static class BaseInfo {
            public int deptId;
            public String schemeName;
            public String source;
            public String userNames;
            public int companyTotalCount;
            public String createTime;
            public String taskDeadline;
            public String taskDescription;
            public ArrayList<FileBean> fileList;
            public List<TaskInfo> taskInfo;

            public static class TaskInfo extends RenWuFatherBean {
                public int id;
                /**
                 * Holds bare company ids; this row has no company names.
                 */
                public ArrayList<Integer> interestedCompanyIdList;
                public String provinceName;
                public String cityName;
                public String natureName;
                public int companyTotalCount;
                public int signedCount;
            }
        }

        public static class AssignInfo {
            public String taskDeadline;
            public String taskDescription;
            /**
             * Declared as ArrayList rather than List, so any code that assigns it must supply an
             * ArrayList.
             */
            public ArrayList<FileBean> fileList;
            public List<TaskDetailList> taskDetailList;

            /**
             * 某个地区的签约任务，随 Intent 传给子任务分配页面
             */
            public static class TaskDetailList extends RenWuFatherBean implements Serializable {
                /**
                 * RenWuFatherBean declares no fields, so Java serialization of this row loses
                 * nothing from the superclass even though that superclass is not Serializable.
                 */
                public int id;
                public String provinceName;
                public String cityName;
                public String natureName;
                public int companyTotalCount;
                /**
                 * Read against companyTotalCount to get what is still unassigned, e.g. 10 total
                 * and 6 assigned leaves 4.
                 */
                public int assignedCount;
                public ArrayList<Integer> interestedCompanyIdList;
                /**
                 * Serializing this row also walks into each son task and its user and company
                 * lists, which is why every nested class here implements Serializable. A new
                 * nested type added here must do the same, or writing the row fails with
                 * NotSerializableException.
                 */
                public List<SonTaskList> sonTaskList;

                /**
                 * 子任务：接收人、任务数量和意向企业
                 */
                public static class SonTaskList implements Serializable {
                    public int companyTotalCount;
                    public List<UserList> userList;
                    public List<InterestedCompanyList> interestedCompanyList;

                    public static class UserList implements Serializable {
                        public int id;
                        public String nickname;
                    }

                    public static class InterestedCompanyList implements Serializable {
                        public int id;
                        public String companyName;
                    }
                }
            }
        }
    }
}
