/*
 * Holds a response listing signing schemes, each an id paired with a display name.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 签约方案列表
 */
public class SigningSchemeListBean {

    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {
        public int id;
        public String schemeName;
    }
}
