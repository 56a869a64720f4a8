/*
 * Wraps a list of parts, reusing the Part class of the maintenance order details so both responses
 * share one shape.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class StockListBean implements Serializable {

    public int code;
    public String msg;
    public List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> data;


}
