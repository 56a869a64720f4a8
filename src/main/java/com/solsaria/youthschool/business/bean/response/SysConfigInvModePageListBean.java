/*
 * Wraps a two-level list of named entries, each Data holding its Children, shaped for display in a
 * picker view.
 */
package com.solsaria.youthschool.business.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class SysConfigInvModePageListBean {

    public int code;
    public String msg;
    public int total;
    public List<Data> data;

    public static class Data implements IPickerViewData {

        public List<Children> children;
        public int createId;
        public String createTime;
        public int delFlag;
        public int id;
        public int level;
        public String name;
        public int parentId;
        public int updateId;
        public String updateTime;

        /**
         * Picker views built on IPickerViewData call this to get each row's text; returning name
         * means a null name gives a null label.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * Children implement the same interface, so a Data's children list can be shown in a
         * picker the same way; parentId and level are carried but not used here.
         */
        public static class Children implements IPickerViewData {

            public int createId;
            public String createTime;
            public int delFlag;
            public int id;
            public int level;
            public String name;
            public int parentId;
            public int updateId;
            public String updateTime;

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
