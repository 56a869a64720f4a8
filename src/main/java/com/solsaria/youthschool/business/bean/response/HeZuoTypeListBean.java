/*
 * Pages type rows, each with id, typeName and createTime, alongside total, pageSize and
 * currentPageIndex. The outer and row classes both implement Serializable.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class HeZuoTypeListBean implements Serializable {

    public int code;
    public String msg;
    public int total;
    public int pageSize;
    public List<Data> data;
    public int currentPageIndex;


    public static class Data implements Serializable {

        public String createTime;
        public int id;
        public String typeName;
    }
}
