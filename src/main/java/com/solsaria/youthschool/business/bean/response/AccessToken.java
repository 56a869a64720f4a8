/*
 * Response envelope with an int code, a message, and a data object holding token and verify_token
 * as Strings.
 */
package com.solsaria.youthschool.business.bean.response;

public class AccessToken {

    public int code;
    public String msg;
    public DataBeanX data;

    public static class DataBeanX {
        /**
         * token : 0
         * verify_token :
         */

        public String token;
        public String verify_token;
    }
}
