/*
 * Holds a response code, a message and a list of majors. Each entry's own code field is a String,
 * separate from the outer int code.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 专业列表
 */
public class ProfessionalListBean {

    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {
        public int id;
        public String code;
        public String name;
    }
}
