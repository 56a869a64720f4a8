/*
 * Response for one transit application. DataBean pairs an overall approval status and reject
 * reason with the full transit detail, an id, a role number, and a list of approval nodes.
 * TransitDetailBean carries the applicant, the vehicle, the license images, and its own list of
 * per-approver steps, so node-level and step-level progress arrive in the same object.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class AppGetTransitApplyIndexInfoBean {


    /**
     * code : 0
     * msg :
     * data : {"approverStatus":0,"rejectReason":"","transitDetail":{"id":0,"name":"","phone":"","carNumber":"","teacherNum":"","approveId":0,"transitDateRange":"","depName":"","dutyName":"","enterPurviewDesc":"","vehicleLicenseImage":"","vehicleLicenseImagePreview":"","driverLicenseImage":"","driverLicenseImagePreview":"","transitApproveVos":[{"userName":"","depName":"","enterPurview":0,"enterPurviewDesc":"","dateTypeDesc":"","transitStartTime":"","approveId":0,"transitEndTime":"","approveTime":"","userId":0,"approverOpinionStatus":0,"approverOpinionStatusDesc":"","rejectReason":"","personTypeDesc":"","approveNodeDesc":"","nodeCode":""}]},"id":0,"approveNodeList":[{"nodeNo":0,"nodeName":"","approveStatus":0,"nodeCode":""}]}
     */

    public int code;
    public String msg;
    public DataBean data;

    /**
     * approverStatus and userRole are plain ints, so if they are never set they read 0, which
     * cannot be told apart from a real 0.
     */
    public static class DataBean {
        /**
         * approverStatus : 0
         * rejectReason :
         * transitDetail : {"id":0,"name":"","phone":"","carNumber":"","teacherNum":"","approveId":0,"transitDateRange":"","depName":"","dutyName":"","enterPurviewDesc":"","vehicleLicenseImage":"","vehicleLicenseImagePreview":"","driverLicenseImage":"","driverLicenseImagePreview":"","transitApproveVos":[{"userName":"","depName":"","enterPurview":0,"enterPurviewDesc":"","dateTypeDesc":"","transitStartTime":"","approveId":0,"transitEndTime":"","approveTime":"","userId":0,"approverOpinionStatus":0,"approverOpinionStatusDesc":"","rejectReason":"","personTypeDesc":"","approveNodeDesc":"","nodeCode":""}]}
         * id : 0
         * approveNodeList : [{"nodeNo":0,"nodeName":"","approveStatus":0,"nodeCode":""}]
         */

        public int approverStatus;
        public String rejectReason;
        public TransitDetailBean transitDetail;
        public int id;
        /**
         * Not among the sample keys above; as a primitive it stays 0 unless set.
         */
        public int userRole;
        /**
         * Null until assigned, so check it before iterating over the nodes.
         */
        public List<ApproveNodeListBean> approveNodeList;

        /**
         * Holds the same applicant fields as the DataBean of AppGetTransitAndApproveInfoBean, adds
         * raw vehicleLicenseImage and driverLicenseImage values beside their previews, and has no
         * canApprove.
         */
        public static class TransitDetailBean {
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
             * vehicleLicenseImage :
             * vehicleLicenseImagePreview :
             * driverLicenseImage :
             * driverLicenseImagePreview :
             * transitApproveVos : [{"userName":"","depName":"","enterPurview":0,"enterPurviewDesc":"","dateTypeDesc":"","transitStartTime":"","approveId":0,"transitEndTime":"","approveTime":"","userId":0,"approverOpinionStatus":0,"approverOpinionStatusDesc":"","rejectReason":"","personTypeDesc":"","approveNodeDesc":"","nodeCode":""}]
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
            /**
             * Each license has two Strings, the image value and a preview value, which are set
             * independently of each other.
             */
            public String vehicleLicenseImage;
            public String vehicleLicenseImagePreview;
            public String driverLicenseImage;
            public String driverLicenseImagePreview;
            public List<TransitApproveVosBean> transitApproveVos;

            /**
             * A separate type from the same-named class in AppGetTransitAndApproveInfoBean; this
             * one has no selectTime, isLast or canApprove.
             */
            public static class TransitApproveVosBean {
                /**
                 * userName :
                 * depName :
                 * enterPurview : 0
                 * enterPurviewDesc :
                 * dateTypeDesc :
                 * transitStartTime :
                 * approveId : 0
                 * transitEndTime :
                 * approveTime :
                 * userId : 0
                 * approverOpinionStatus : 0
                 * approverOpinionStatusDesc :
                 * rejectReason :
                 * personTypeDesc :
                 * approveNodeDesc :
                 * nodeCode :
                 */

                public String userName;
                public String depName;
                public int enterPurview;
                public String enterPurviewDesc;
                public String dateTypeDesc;
                public String transitStartTime;
                public int approveId;
                public String transitEndTime;
                public String approveTime;
                public int userId;
                /**
                 * A primitive int here, so a missing status reads 0, unlike the boxed Integer in
                 * the other step class.
                 */
                public int approverOpinionStatus;
                public String approverOpinionStatusDesc;
                public String rejectReason;
                public String personTypeDesc;
                public String approveNodeDesc;
                public String nodeCode;
            }
        }

        /**
         * One entry of the node list; nodeNo holds its number and approveStatus its int state, and
         * both default to 0.
         */
        public static class ApproveNodeListBean {
            /**
             * nodeNo : 0
             * nodeName :
             * approveStatus : 0
             * nodeCode :
             */

            public int nodeNo;
            public String nodeName;
            public int approveStatus;
            /**
             * Shares its name with nodeCode in the step class above, but nothing in this file
             * links the two lists.
             */
            public String nodeCode;
        }
    }
}
