/*
 * Models a province, city and area tree for a cascading picker. Each province holds its cities and
 * each city holds its areas, and every level returns its name as the picker label through
 * getPickerViewText.
 */
package com.solsaria.youthschool.business.bean.base;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AddressBean implements IPickerViewData {

    public String name;
    public int province_id;
    public List<CityBean> city;

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class CityBean implements IPickerViewData {
        public String name;
        public int city_id;
        public int province_id;
        public List<AreaBean> area;

        @Override
        public String getPickerViewText() {
            return this.name;
        }

        public static class AreaBean implements IPickerViewData {
            public String name;
            public int area_id;
            /**
             * Held as a String, while CityBean.city_id is an int, so matching an area to its city
             * needs a conversion.
             */
            public String city_id;
            public String zipcode;

            @Override
            public String getPickerViewText() {
                return this.name;
            }
        }
    }
}
