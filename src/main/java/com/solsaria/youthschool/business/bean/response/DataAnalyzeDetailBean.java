/*
 * Holds a code, a message and a list of detail entries typed as the detail class nested in
 * DataAnalyzeBean.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class DataAnalyzeDetailBean {
    public int code;
    public String msg;
    public List<DataAnalyzeBean.DataBean.DetailVOListBean> data;

}
