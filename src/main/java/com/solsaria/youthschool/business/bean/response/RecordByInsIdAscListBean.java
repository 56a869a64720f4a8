/*
 * Wraps a list of FlowGetFlowRecordBean rows, so its item fields change whenever that class
 * changes.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 按流程实例查询的审批记录（时间正序）
 */
public class RecordByInsIdAscListBean {

    public int code;
    public String msg;
    public List<FlowGetFlowRecordBean.DataBean> data;
}
