/*
 * Holds a single Data object of integer counters, each staying 0 until assigned, beside msg and
 * code.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;

public class OrderNumBean implements Serializable {

    public String msg;
    public int code;
    public Data data;

    public static class Data {

        public int wait;
        public int repair_ing;
        public int my_urgent_num;//所有人紧急工单数
        public int wait_receive_num;
        public int my_timeout_num;
        public int received_num;
    }
}
