/*
 * Holds a code, a message and a list of label and value pairs, each with a private select flag
 * behind a getter and a setter.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class DataTypeBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String dictLabel;
        public String dictValue;
        private boolean select;   //自定义一个是否被选中的属性，刷新列表时，如果为true则添加选中状态，反之

        /**
         * The only constructor takes all three values, so DataBean has no no-argument constructor.
         */
        public DataBean(String dictLabel, String dictValue, boolean select) {
            this.dictLabel = dictLabel;
            this.dictValue = dictValue;
            this.select = select;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
