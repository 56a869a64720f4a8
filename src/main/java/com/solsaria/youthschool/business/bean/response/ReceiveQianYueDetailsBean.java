package com.solsaria.youthschool.business.bean.response;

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
            public List<TaskInfo> taskInfo;

            public static class TaskInfo extends RenWuFatherBean {
                public String provinceName;
                public String cityName;
                public String natureName;
                public int companyTotalCount;
                public int signedCount;
            }
        }

        public static class AssignInfo {
            public List<TaskDetailList> taskDetailList;

            /**
             * 某个地区的签约任务，随 Intent 传给子任务分配页面
             */
            public static class TaskDetailList extends RenWuFatherBean implements Serializable {
                public String provinceName;
                public String cityName;
                public String natureName;
                public int companyTotalCount;
                public int assignedCount;
                public ArrayList<Integer> interestedCompanyIdList;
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
