/*
 * Models a three-level tree in which each Data row holds Children, and each of those holds
 * ChildrenSon leaves. Every node carries id, pid, type, name and idTypeValue.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class GangWeiListBean implements Serializable {

    public int code;
    public String msg;
    public int total;
    public List<Data> data;

    public static class Data implements Serializable {

        public int id;
        public String name;
        public String idTypeValue;
        public int type;
        public int pid;
        public List<Children> children;
        /**
         * isSelect exists on Data and ChildrenSon but not on Children, so a selection can be kept
         * only at the top and leaf levels.
         */
        public boolean isSelect;

        public static class Children implements Serializable {

            public String name;
            public int id;
            public String idTypeValue;
            public int pid;
            public int type;
            public List<ChildrenSon> children;

            public static class ChildrenSon implements Serializable {

                public String name;
                public int id;
                public String idTypeValue;
                public int pid;
                public int type;
                public boolean isSelect;
            }
        }
    }
}
