/*
 * Holds a list of to-do items with code, message and total; each item records its business and
 * task ids, module code and name, current node, priority, status, time window, user ids and the
 * create and update fields.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class TodoItemsListBean {

    public int code;
    public String msg;
    public int total;
    public List<DataBean> data;

    public static class DataBean {

        public String businessId;
        public int createId;
        public String createTime;
        public String currentNode;
        public int delFlag;
        public String description;
        public String endTime;
        public int id;
        public String modulesCode;
        public String modulesName;
        public String name;
        /**
         * priority and status are plain ints, so an absent value stays 0 and cannot be told apart
         * from a real 0.
         */
        public int priority;
        public String projectCode;
        public String remark;
        public int sourceId;
        public String startTime;
        public int status;
        public int submitUserDeptId;
        public String taskId;
        public int updateId;
        public String updateTime;
        public int userId;
    }
}
