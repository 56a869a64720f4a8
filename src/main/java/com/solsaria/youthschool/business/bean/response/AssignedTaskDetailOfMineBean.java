/*
 * Response for one assigned task. Data holds the scheme, deadline, description, parent task,
 * assigned users and attached files, plus detailList rows by region and nature. Each row has
 * counts and a nested sonTaskList of users and interested companies.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.request.FileBean;

import java.util.ArrayList;
import java.util.List;

public class AssignedTaskDetailOfMineBean {


    public int code;
    public String msg;
    public int total;
    public Data data;

    public static class Data {

        public String createTime;
        public int schemeId;
        public String schemeName;
        public String taskDeadline;
        public String taskDescription;
        public int id;
        public int companyTotalCount;
        /**
         * Declared as ArrayList rather than List, so only an ArrayList can be assigned here.
         */
        public ArrayList<Integer> interestedCompanyIdList;
        public List<DetailList> detailList;
        public int parentTaskId;
        /**
         * Uses the request-side FileBean, not the nested FileList class below.
         */
        public ArrayList<FileBean> fileList;
        /**
         * userIds and userNames are single Strings, while SonTaskList also holds its users as a
         * list of ids.
         */
        public String userIds;
        public String userNames;
        public int assignmentType;
        public int taskType;



        /**
         * Extends RenWuFatherBean, so each row also carries whatever that class declares.
         */
        public static class DetailList extends RenWuFatherBean{
            public int natureId;
            public String natureName;
            public ArrayList<Integer> interestedCompanyIdList;
            public int cityId;
            public String cityName;
            public int parentTaskDetailId;
            public int id;
            /**
             * assignedCount, signedCount and companyTotalCount are plain ints, and nothing here
             * counts them from sonTaskList.
             */
            public int assignedCount;
            public int provinceId;
            public String provinceName;
            public int signedCount;
            public int taskId;
            public int companyTotalCount;

            public List<SonTaskList> sonTaskList;

            /**
             * One sub-task: its ids, a list of interested company ids, a list of user ids, the
             * same users as a String, and the full user and company objects.
             */
            public static class SonTaskList{
                public int companyTotalCount;
                public int id;
                public int parentTaskDetailId;
                public List<Integer> interestedCompanyIdList;
                public List<Integer> userIdList;
                public String userIds;

                /**
                 * Both lists are null until assigned.
                 */
                public List<UserList> userList;
                public List<InterestedCompanyList> interestedCompanyList;


                /**
                 * Mirrors a full user record; its boxed Boolean flags stay null when unset, and
                 * its int ids read 0.
                 */
                public static class UserList {
                    public String avatar;
                    public Boolean baiduFace;
                    public int buildId;
                    public int campusId;
                    public int classId;
                    public int createId;
                    public String createTime;
                    public int delFlag;
                    public int deptId;
                    public String deviceToken;
                    public String email;
                    public int enable;
                    public int gradeId;
                    public Boolean hasAuth;
                    public Boolean hkFace;
                    public String hkId;
                    public String hkImage;
                    public int id;
                    public int majorId;
                    public String nation;
                    public String nickname;
                    public String password;
                    public String phone;
                    public String photo;
                    public Boolean pwdChange;
                    public String remark;
                    public int roomId;
                    public int sex;
                    public int updateId;
                    public String updateTime;
                    public String username;
                }

                public static class InterestedCompanyList {
                    public String companyName;
                    public int id;
                    public String uniformCreditCode;

                }

            }

        }

        /**
         * A file entry whose isHidden is a primitive int, unlike FileBean's boxed Integer.
         */
        public static class FileList {
            public String createTime;
            public String fileName;
            public String fileSize;
            public int isHidden;
            public String previewUrl;
            public String remark;
            public String type;
            public String url;
        }


    }
}
