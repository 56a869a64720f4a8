/*
 * One accompanying person in a visit request: phone, car number, identity number, name and image,
 * plus a flag for whether the identity number is required.
 */
package com.solsaria.youthschool.business.bean.request;

public class VisitEntourageAppDtoList {


    /**
     * id : 0
     * phone :
     * carNumber :
     * idCard :
     * visitingUserName :
     * requiredStatusIdCard : false
     */

    public int id;
    public String phone;
    public String carNumber;
    public String idCard;
    public String visitingUserName;
    public boolean requiredStatusIdCard;
    public String image;

    /**
     * The only constructor sets just that flag; id stays 0 and every String starts null.
     */
    public VisitEntourageAppDtoList(boolean requiredStatusIdCard) {
        this.requiredStatusIdCard = requiredStatusIdCard;
    }
}
