/*
 * Maps a dictionary value code to its display label by a linear search over a list of
 * DataTypeBean.DataBean.
 */
package com.solsaria.youthschool.utils;

import com.solsaria.youthschool.business.bean.response.DataTypeBean;

import java.util.List;

/**
 * 字典值转显示文字
 */
public class ToValueUtils {

    /**
     * 在字典列表中找dictValue等于value的项，返回其dictLabel；找不到时返回空串
     */
    public static String getValue(List<DataTypeBean.DataBean> list, String value) {
        if (list == null || value == null) {
            return "";
        }
        for (DataTypeBean.DataBean bean : list) {
            // The first matching entry wins. An entry whose dictValue is null never matches,
            // because equals is called on value.
            if (value.equals(bean.dictValue)) {
                return bean.dictLabel;
            }
        }
        return "";
    }
}
