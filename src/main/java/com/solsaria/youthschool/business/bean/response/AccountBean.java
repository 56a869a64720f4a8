/*
 * Holds a token String and a list of boxed integer scope values.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class AccountBean {

    /**
     * token :
     * scope : [0]
     */

    public String token;
    public List<Integer> scope;

}
