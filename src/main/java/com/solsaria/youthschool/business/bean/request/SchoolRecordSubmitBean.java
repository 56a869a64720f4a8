/*
 * Submission combining batch and reference ids, a coordinate pair, a travel mode, planned
 * departure and arrival times, an address, and an emergency contact's name, number and relation.
 */
package com.solsaria.youthschool.business.bean.request;

public class SchoolRecordSubmitBean {

    /**
     * batchId : 0
     * longitude : 0
     * latitude : 0
     * transWay :
     * preGoTime :
     * preArriveTime :
     * address :
     * addressDetail :
     * urgentContact :
     * urgentMobile :
     * urgentRelation :
     */

    public int batchId;
    /**
     * Absent from the sample keys above; as a primitive int it reads 0 when never set.
     */
    public int referenceId;
    public double longitude;
    public double latitude;
    public String transWay;
    public String preGoTime;
    public String preArriveTime;
    public String address;
    public String addressDetail;
    public String urgentContact;
    public String urgentMobile;
    public String urgentRelation;
}
