/*
 * Carries the same keys as StopRunBean, except that recordId and validTime are Strings; errorCode
 * stays an int, and the track points reuse StopRunBean's nested point type.
 */
package com.solsaria.youthschool.business.bean.request;

import java.util.List;

public class StopRunPostBean {


    /**
     * recordId :
     * pace :
     * paceStr :
     * startAt :
     * endAt :
     * actualRunKm :
     * validTime :
     * extraRemark :
     * errorCode : 0
     * trackPointDtoList : [{"longitude":0,"latitude":0,"time":"","strategy":"","probability":""}]
     */

    public String recordId;
    public String pace;
    public String paceStr;
    public String startAt;
    public String endAt;
    public String actualRunKm;
    public String validTime;
    public String extraRemark;
    public int errorCode;
    public List<StopRunBean.TrackPointDtoListBean> trackPointDtoList;
}
