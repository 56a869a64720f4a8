/*
 * Response for one visit. DataBean holds the visitor's identity, contact, car and reason, the host
 * department and receptionist, approval and charge status, entry rights and a schedule. It also
 * holds four lists: approval steps, entry and exit records, extra bound fields, and accompanying
 * people. Nested classes follow each sample object, and every list stays null until assigned.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class AppGetVisitDetailsInfoBean {

    /**
     * code : 0
     * msg :
     * data : {"id":0,"visitingUnits":"","departmentName":"","departmentId":0,"visitingUserName":"","phone":"","sex":0,"image":"","visitingReason":"","freeTime":"","isFixedCycle":0,"chargeStatus":0,"number":0,"carNumber":"","receptionPhone":"","receptionUserName":"","idCard":"","approverStatus":0,"visitingChannels":0,"door":"","visitCarGroupId":0,"enterPurview":0,"canApprove":false,"visitApproveVos":[{"approveId":0,"nodeCode":"","approveTime":"","userName":"","approveNodeDesc":"","approveOpinion":"","rejectReason":"","enterPurview":0,"enterPurviewDesc":"","selectTime":"","isLast":false,"userId":0,"approverOpinionStatus":0,"approverOpinionStatusDesc":"","personTypeDesc":"","relId":0,"dateTypeDesc":""}],"visitEntryExitRecordVoList":[{"id":0,"entryExitTime":"","entryExitDoor":"","recordName":"","entryExitType":0,"entryExitTypeName":""}],"visitBindFieldVoList":[{"requiredStatus":false,"fixedStatus":false,"id":0,"visitId":0,"field":"","typeFieldId":0,"fieldValue":"","fieldName":""}],"visitEntourageAppDtoList":[{"id":0,"image":"","phone":"","imageUrl":"","carNumber":"","idCard":"","realNameStatus":0,"visitingUserName":""}],"visitTypeName":"","approverStatusName":"","imageUrl":"","inviteStatus":false,"visitMenuTime":{"frequency":"","fixedDate":"","visitMenuTimeMinutes":[{"cycleName":"","fixedTime":""}]}}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * id : 0
         * visitingUnits :
         * departmentName :
         * departmentId : 0
         * visitingUserName :
         * phone :
         * sex : 0
         * image :
         * visitingReason :
         * freeTime :
         * isFixedCycle : 0
         * chargeStatus : 0
         * number : 0
         * carNumber :
         * receptionPhone :
         * receptionUserName :
         * idCard :
         * approverStatus : 0
         * visitingChannels : 0
         * door :
         * visitCarGroupId : 0
         * enterPurview : 0
         * canApprove : false
         * visitApproveVos : [{"approveId":0,"nodeCode":"","approveTime":"","userName":"","approveNodeDesc":"","approveOpinion":"","rejectReason":"","enterPurview":0,"enterPurviewDesc":"","selectTime":"","isLast":false,"userId":0,"approverOpinionStatus":0,"approverOpinionStatusDesc":"","personTypeDesc":"","relId":0,"dateTypeDesc":""}]
         * visitEntryExitRecordVoList : [{"id":0,"entryExitTime":"","entryExitDoor":"","recordName":"","entryExitType":0,"entryExitTypeName":""}]
         * visitBindFieldVoList : [{"requiredStatus":false,"fixedStatus":false,"id":0,"visitId":0,"field":"","typeFieldId":0,"fieldValue":"","fieldName":""}]
         * visitEntourageAppDtoList : [{"id":0,"image":"","phone":"","imageUrl":"","carNumber":"","idCard":"","realNameStatus":0,"visitingUserName":""}]
         * visitTypeName :
         * approverStatusName :
         * imageUrl :
         * inviteStatus : false
         * visitMenuTime : {"frequency":"","fixedDate":"","visitMenuTimeMinutes":[{"cycleName":"","fixedTime":""}]}
         */

        public int id;
        public String visitingUnits;
        public String departmentName;
        public int departmentId;
        public String visitingUserName;
        public String phone;
        /**
         * sex, isFixedCycle, chargeStatus, number and visitingChannels are all int codes or
         * counts, and this class defines no meanings for their values.
         */
        public int sex;
        public String image;
        public String visitingReason;
        public String freeTime;
        public int isFixedCycle;
        public int chargeStatus;
        public int number;
        public String carNumber;
        public String receptionPhone;
        public String receptionUserName;
        public String idCard;
        /**
         * approverStatus is an int code, and approverStatusName further down carries its display
         * text.
         */
        public int approverStatus;
        public int visitingChannels;
        public String door;
        public int visitCarGroupId;
        public int enterPurview;
        /**
         * canApprove and inviteStatus are primitive booleans, so they read false unless set.
         */
        public boolean canApprove;
        public String visitTypeName;
        public String approverStatusName;
        /**
         * imageUrl is kept apart from image above, so the two Strings may carry different values.
         */
        public String imageUrl;
        public boolean inviteStatus;
        /**
         * Null until assigned, so check it before reading frequency, fixedDate or the minute list.
         */
        public VisitMenuTimeBean visitMenuTime;
        /**
         * The four lists here have no initializer and stay null until assigned.
         */
        public List<VisitApproveVosBean> visitApproveVos;
        public List<VisitEntryExitRecordVoListBean> visitEntryExitRecordVoList;
        public List<VisitBindFieldVoListBean> visitBindFieldVoList;
        public List<VisitEntourageAppDtoListBean> visitEntourageAppDtoList;

        /**
         * The visit's schedule: frequency and fixedDate as Strings, plus a list of cycle-name and
         * fixed-time pairs.
         */
        public static class VisitMenuTimeBean {
            /**
             * frequency :
             * fixedDate :
             * visitMenuTimeMinutes : [{"cycleName":"","fixedTime":""}]
             */

            public String frequency;
            public String fixedDate;
            public List<VisitMenuTimeMinutesBean> visitMenuTimeMinutes;

            public static class VisitMenuTimeMinutesBean {
                /**
                 * cycleName :
                 * fixedTime :
                 */

                public String cycleName;
                public String fixedTime;
            }
        }

        /**
         * An approval step with more fields than the sample above, including department, car
         * group, end-node and status fields; departmentId and visitCarGroupId are Strings here,
         * while DataBean holds its own departmentId and visitCarGroupId as ints.
         */
        public static class VisitApproveVosBean {
            /**
             * approveId : 0
             * nodeCode :
             * approveTime :
             * userName :
             * approveNodeDesc :
             * approveOpinion :
             * rejectReason :
             * enterPurview : 0
             * enterPurviewDesc :
             * selectTime :
             * isLast : false
             * userId : 0
             * approverOpinionStatus : 0
             * approverOpinionStatusDesc :
             * personTypeDesc :
             * relId : 0
             * dateTypeDesc :
             */

            public int approveId;
            public String nodeCode;
            public String approveTime;
            public String userName;
            public String approveNodeDesc;
            public String approveOpinion;
            public String rejectReason;
            public int enterPurview;
            public String enterPurviewDesc;
            public String selectTime;
            public boolean isLast;
            public int userId;
            /**
             * A boxed Integer, so a missing opinion status is null rather than 0.
             */
            public Integer approverOpinionStatus;
            public String approverOpinionStatusDesc;
            public String personTypeDesc;
            public int relId;
            public String dateTypeDesc;

            public String departmentName;
            public String departmentId;
            public String visitCarGroupName;
            public String visitCarGroupId;
            /**
             * showCarNumber and canApprove are per-step booleans, separate from the canApprove on
             * DataBean.
             */
            public boolean showCarNumber;
            public boolean canApprove;

            /**
             * isEndNode is an int while isLast above is a boolean, and the two are set
             * independently.
             */
            public int isEndNode;

            /**
             * The step carries its own approverStatus, approverStatusName and chargeStatus,
             * separate from the same-named fields on DataBean.
             */
            public int approverStatus;
            public String approverStatusName;
            public int chargeStatus;
            /**
             * nodeStatus is a primitive boolean and reads false unless set.
             */
            public boolean nodeStatus;
        }

        /**
         * One entry or exit event, with its time, door and record name, and an int type plus its
         * display name.
         */
        public static class VisitEntryExitRecordVoListBean {
            /**
             * id : 0
             * entryExitTime :
             * entryExitDoor :
             * recordName :
             * entryExitType : 0
             * entryExitTypeName :
             */

            public int id;
            public String entryExitTime;
            public String entryExitDoor;
            public String recordName;
            public int entryExitType;
            public String entryExitTypeName;
        }

        /**
         * An extra field bound to the visit: required and fixed flags, ids linking it to the visit
         * and to a type field, and its name and value as Strings.
         */
        public static class VisitBindFieldVoListBean {
            /**
             * requiredStatus : false
             * fixedStatus : false
             * id : 0
             * visitId : 0
             * field :
             * typeFieldId : 0
             * fieldValue :
             * fieldName :
             */

            public boolean requiredStatus;
            public boolean fixedStatus;
            public int id;
            public int visitId;
            public String field;
            public int typeFieldId;
            public String fieldValue;
            public String fieldName;
        }

        /**
         * Differs from the request class VisitEntourageAppDtoList: it adds imageUrl and
         * realNameStatus, has no requiredStatusIdCard flag, and declares no constructor, so Java
         * gives it a default one.
         */
        public static class VisitEntourageAppDtoListBean {
            /**
             * id : 0
             * image :
             * phone :
             * imageUrl :
             * carNumber :
             * idCard :
             * realNameStatus : 0
             * visitingUserName :
             */

            public int id;
            public String image;
            public String phone;
            public String imageUrl;
            public String carNumber;
            public String idCard;
            /**
             * realNameStatus is an int code and reads 0 unless set.
             */
            public int realNameStatus;
            public String visitingUserName;
        }
    }
}
