/*
 * Carries the current node of a flow for one reply: nodeName and nodeKey, approveName, and the
 * instanceId and taskId strings.
 */
package com.solsaria.youthschool.business.bean.response;

public class FlowGetCurrentNodeBean {

    public int code;
    public DataBean data;
    public int total;
    public String msg;

    public static class DataBean {
        public boolean canApprove;//当前用户是否可以审批
        public String instanceId;
        public String nodeName;
        public String taskId;
        public String approveName;
        public String nodeKey;
    }
}
