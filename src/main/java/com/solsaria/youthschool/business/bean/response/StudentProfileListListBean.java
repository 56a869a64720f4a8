/*
 * Wraps a flat list of FileBean entries under data with code, msg and total.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.util.List;

public class StudentProfileListListBean {

    public int code;
    public String msg;
    public int total;
    public List<FileBean> data;
}
