/*
 * Pairs a business type with a business id, both kept as strings.
 */
package com.solsaria.youthschool.business.bean.base;

public class NotificationBean {

    public String businessType;
    public String businessId;
}
