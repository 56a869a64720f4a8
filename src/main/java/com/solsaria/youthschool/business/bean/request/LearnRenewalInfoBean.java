/*
 * Request fields for renewing an existing record: new start and end times, text, day and hour
 * counts as Strings, attachment urls, and a nullable id.
 */
package com.solsaria.youthschool.business.bean.request;

public class LearnRenewalInfoBean {


    /**
     * startTime :
     * endTime :
     * leaveText :
     * day :
     * hours :
     * urls :
     * id : 0
     */

    public String startTime;
    public String endTime;
    public String leaveText;
    public String day;
    public String hours;
    public String urls;
    public Integer id;

}
