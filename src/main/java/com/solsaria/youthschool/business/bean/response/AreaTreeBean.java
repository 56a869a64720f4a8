/*
 * Response holding a three-level region tree: provinces contain cities, cities contain areas, and
 * every node has an id, a pid, a name, a type and an idTypeValue. Every level implements
 * IPickerViewData and returns its name as the picker text, so objects from any level can be handed
 * to a picker as items.
 */
package com.solsaria.youthschool.business.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AreaTreeBean {

    /**
     * code : 0
     * msg :
     * total : 0
     * data : [{"id":0,"pid":0,"name":"","type":0,"idTypeValue":"","children":[{"id":0,"pid":0,"name":"","type":0,"idTypeValue":"","children":[{"id":0,"pid":0,"name":"","type":0,"idTypeValue":""}]}]}]
     */

    public int code;
    public String msg;
    public int total;
    /**
     * The top level of the tree; null until assigned.
     */
    public List<ProvinceBean> data;

    public static class ProvinceBean implements IPickerViewData{
        /**
         * id : 0
         * pid : 0
         * name :
         * type : 0
         * idTypeValue :
         * children : [{"id":0,"pid":0,"name":"","type":0,"idTypeValue":"","children":[{"id":0,"pid":0,"name":"","type":0,"idTypeValue":""}]}]
         */

        public int id;
        public int pid;
        public String name;
        public int type;
        public String idTypeValue;
        /**
         * Null until assigned, so a province with no city list needs a check before indexing.
         */
        public List<CityBean> children;

        @Override
        public String getPickerViewText() {
            // Returns name as is, so a null name gives the picker a null label.
            return name;
        }

        public static class CityBean implements IPickerViewData{
            /**
             * id : 0
             * pid : 0
             * name :
             * type : 0
             * idTypeValue :
             * children : [{"id":0,"pid":0,"name":"","type":0,"idTypeValue":""}]
             */

            public int id;
            public int pid;
            public String name;
            public int type;
            public String idTypeValue;
            /**
             * The areas under this city; null until assigned.
             */
            public List<AreaBean> children;

            @Override
            public String getPickerViewText() {
                return name;
            }

            /**
             * The leaf level has no children field, so the tree stops at three levels.
             */
            public static class AreaBean implements IPickerViewData{
                /**
                 * id : 0
                 * pid : 0
                 * name :
                 * type : 0
                 * idTypeValue :
                 */

                public int id;
                public int pid;
                public String name;
                public int type;
                public String idTypeValue;

                @Override
                public String getPickerViewText() {
                    return name;
                }
            }
        }
    }
}
