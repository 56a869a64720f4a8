/*
 * Lists the FlowDetail entries nested in TeacherMaintenanceOrderDetailsBean.Data, with the usual
 * message and code.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 报修工单流程详情
 */
public class MaintenanceLiuChengDetailsBean {

    public String msg;
    public int code;
    public List<TeacherMaintenanceOrderDetailsBean.Data.FlowDetail> data;
}
