package com.solsaria.youthschool.business.bean.request;

/**
 * Request body for a leave application; every field is sent as is, with no checks here.
 */
public class LearnInfoBean {

    /**
     * userId : 0
     * leaveSchoolType : 0
     * awayType :
     * startTime :
     * endTime :
     * leaveType :
     * leaveText :
     * urls :
     * commentType :
     * location :
     * day :
     * hours :
     * id :
     * instanceId :
     */

    public int userId;
    public int leaveSchoolType;
    public String awayType;
    public String startTime;
    public String endTime;
    public String leaveType;
    public String leaveText;
    public String urls;
    public String commentType;
    public String location;
    public String day;
    public String hours;
    /**
     * Boxed Integer so a new application can leave id null while an existing one carries its
     * number.
     */
    public Integer id;
    public String instanceId;

}
