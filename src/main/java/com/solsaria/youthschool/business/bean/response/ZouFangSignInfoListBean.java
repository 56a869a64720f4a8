/*
 * Holds one sign-in entry: address, detailed address, coordinates, time, a numeric type and its
 * text label.
 */
package com.solsaria.youthschool.business.bean.response;

public class ZouFangSignInfoListBean {

    public String signInAddress;
    public String signInDetailedAddress;
    public String signInLat;
    public String signInLon;
    public String signInTime;
    public int signInType;
    public String signInTypeStr;


}
