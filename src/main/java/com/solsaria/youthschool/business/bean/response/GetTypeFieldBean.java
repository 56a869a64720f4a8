/*
 * Lists field definitions, each with field, fieldValue, fieldName, fixed and required flags, and a
 * typeFieldId. GetVisitInfoBean reuses DataBean.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class GetTypeFieldBean {

    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {

        public String field;
        public String fieldValue;
        public String fieldName;
        public boolean fixedStatus;
        public boolean requiredStatus;
        public int typeFieldId;
    }
}
