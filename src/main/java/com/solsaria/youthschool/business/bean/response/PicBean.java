/*
 * Holds only a data list of StringBean elements and, unlike the other responses here, no code or
 * msg.
 */
package com.solsaria.youthschool.business.bean.response;

import com.solsaria.youthschool.business.bean.base.StringBean;

import java.io.Serializable;
import java.util.List;

public class PicBean implements Serializable {

    public List<StringBean> data;

}
