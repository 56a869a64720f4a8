/*
 * Holds a response code, a message and a two-level list: each floor entry carries its own int open
 * value and a list of areas, each with an id, a name and an areaOpen value.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 按日期和时段查询各楼层、区域的开放情况
 */
public class GetSeatOpenInfoByDateAndTimeBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String floor;
        public int open;
        public List<FloorAreaMsgVosBean> floorAreaMsgVos;
        /**
         * Private, false on each new instance, and read or written only through isSelect and
         * setSelect. Each area entry keeps a separate flag, so selecting a floor leaves its areas
         * unmarked.
         */
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class FloorAreaMsgVosBean {
            public int areaId;
            public String areaName;
            public int areaOpen;
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
