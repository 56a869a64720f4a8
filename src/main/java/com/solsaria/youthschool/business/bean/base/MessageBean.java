/*
 * Carries one integer phase value in a public, mutable field.
 */
package com.solsaria.youthschool.business.bean.base;

public class MessageBean {

    public int phase;
}
