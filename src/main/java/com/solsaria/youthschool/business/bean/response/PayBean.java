/*
 * Holds a pay response whose data carries a single String content field, beside code and msg.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;

public class PayBean implements Serializable {

    public int code;
    public String msg;
    public Data data;


    public static class Data {

        public String content;
    }
}
