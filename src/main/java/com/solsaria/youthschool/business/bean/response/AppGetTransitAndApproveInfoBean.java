/*
 * Response for one transit application and its approval trail. DataBean holds the applicant's
 * name, phone, car number, staff number, department and duty, the requested date range and access
 * scope, preview images for two licenses, a top-level canApprove flag, and a list of approval
 * steps.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class AppGetTransitAndApproveInfoBean {

    /**
     * code : 0
     * msg :
     * data : {"id":0,"name":"","phone":"","carNumber":"","teacherNum":"","approveId":0,"transitDateRange":"","depName":"","dutyName":"","enterPurviewDesc":"","vehicleLicenseImagePreview":"","canApprove":false,"driverLicenseImagePreview":"","transitApproveVos":[{"userId":0,"userName":"","enterPurview":0,"enterPurviewDesc":"","dateTypeDesc":"","transitStartTime":"","transitEndTime":"","approveId":0,"selectTime":"","depName":"","approverOpinionStatus":0,"approverOpinionStatusDesc":"","rejectReason":"","personTypeDesc":"","approveNodeDesc":"","nodeCode":"","canApprove":false,"approveTime":"","isLast":false}]}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * id : 0
         * name :
         * phone :
         * carNumber :
         * teacherNum :
         * approveId : 0
         * transitDateRange :
         * depName :
         * dutyName :
         * enterPurviewDesc :
         * vehicleLicenseImagePreview :
         * canApprove : false
         * driverLicenseImagePreview :
         * transitApproveVos : [{"userId":0,"userName":"","enterPurview":0,"enterPurviewDesc":"","dateTypeDesc":"","transitStartTime":"","transitEndTime":"","approveId":0,"selectTime":"","depName":"","approverOpinionStatus":0,"approverOpinionStatusDesc":"","rejectReason":"","personTypeDesc":"","approveNodeDesc":"","nodeCode":"","canApprove":false,"approveTime":"","isLast":false}]
         */

        public int id;
        public String name;
        public String phone;
        public String carNumber;
        public String teacherNum;
        public int approveId;
        public String transitDateRange;
        public String depName;
        public String dutyName;
        public String enterPurviewDesc;
        public String vehicleLicenseImagePreview;
        /**
         * Applies to the application as a whole; each approval step has its own canApprove, and
         * the two are separate values.
         */
        public boolean canApprove;
        public String driverLicenseImagePreview;
        /**
         * Null until assigned; each entry is one approver's step, with its node, opinion status,
         * times and reject reason.
         */
        public List<TransitApproveVosBean> transitApproveVos;

        /**
         * Has the same simple name as a nested class in AppGetTransitApplyIndexInfoBean but is a
         * separate type with extra fields such as selectTime, isLast and canApprove, so the two
         * cannot be swapped.
         */
        public static class TransitApproveVosBean {
            /**
             * userId : 0
             * userName :
             * enterPurview : 0
             * enterPurviewDesc :
             * dateTypeDesc :
             * transitStartTime :
             * transitEndTime :
             * approveId : 0
             * selectTime :
             * depName :
             * approverOpinionStatus : 0
             * approverOpinionStatusDesc :
             * rejectReason :
             * personTypeDesc :
             * approveNodeDesc :
             * nodeCode :
             * canApprove : false
             * approveTime :
             * isLast : false
             */

            public String transitStartTime;
            public String transitEndTime;
            public int approveId;
            public String selectTime;
            /**
             * A boxed Integer, so a missing opinion status stays null instead of reading 0; the
             * similar step class in AppGetTransitApplyIndexInfoBean uses an int.
             */
            public Integer approverOpinionStatus;
            public String approverOpinionStatusDesc;
            public String approveNodeDesc;
            public String nodeCode;
            public String approveTime;
            /**
             * isLast is a primitive boolean and reads false unless set; approveTime and selectTime
             * beside it are plain Strings.
             */
            public boolean isLast;
            public int userId;
            public String userName;
            public String depName;
            public int enterPurview;
            public String enterPurviewDesc;
            public String dateTypeDesc;
            public String rejectReason;
            public String personTypeDesc;
            public boolean canApprove;
        }
    }




}
