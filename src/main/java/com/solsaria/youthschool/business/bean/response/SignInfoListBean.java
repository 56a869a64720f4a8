/*
 * One sign-in as a flat row: date, time, type code and its label, coordinates and addresses.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 签到时间线的一项（本地由签到记录拆出：上班或下班一次签到）
 */
public class SignInfoListBean {

    public String signDate;
    public String signInTime;
    public int signInType;
    public String signInTypeStr;
    public double signInLat;
    public double signInLon;
    public String signInAddress;
    public String signInDetailedAddress;
}
