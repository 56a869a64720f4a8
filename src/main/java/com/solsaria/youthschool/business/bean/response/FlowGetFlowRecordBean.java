/*
 * Lists flow record rows, each with approver, time, comment, node key and name, integer state and
 * nodeType, plus an optional ccInfo block of copied users.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class FlowGetFlowRecordBean {

    public int code;
    public List<DataBean> data;
    public int total;
    public String msg;

    public static class DataBean {

        public String approveComment;
        public String approveName;
        public String approveTime;
        public String nodeKey;
        public String nodeName;
        public CcInfo ccInfo;
        public int state;
        public int nodeType;

        public static class CcInfo {

            /**
             * An Integer, not an int, so it stays null when absent and must be checked before
             * unboxing.
             */
            public Integer num;
            public List<CcItemList> ccItemList;

            public static class CcItemList {

                public int userId;

                public String nickname;

                public boolean viewed;
            }
        }
    }
}
