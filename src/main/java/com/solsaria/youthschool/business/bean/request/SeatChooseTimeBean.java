/*
 * Serializable request that applies one start-to-end time window to a list of user ids over a list
 * of reservation dates.
 */
package com.solsaria.youthschool.business.bean.request;

import java.io.Serializable;
import java.util.List;

public class SeatChooseTimeBean implements Serializable {

    public String startTime;
    public String endTime;
    public List<String> userIds;
    public List<String> reserveDates;

}
