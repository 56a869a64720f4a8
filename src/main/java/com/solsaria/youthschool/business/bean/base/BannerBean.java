package com.solsaria.youthschool.business.bean.base;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;

/**
 * Banner item for the banner library that stores an image URL and a display time, and hands the
 * URL back as the banner image.
 */
public class BannerBean extends SimpleBannerInfo implements Serializable {
    private String imgUrl;
    private int show_time;

    /**
     * show_time stays 0 with this constructor.
     */
    public BannerBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public BannerBean(String imgUrl, int show_time) {
        this.imgUrl = imgUrl;
        this.show_time = show_time;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getShow_time() {
        return show_time;
    }

    public void setShow_time(int show_time) {
        this.show_time = show_time;
    }

    /**
     * Returns imgUrl itself, so a later setImgUrl changes what this returns.
     */
    public Object getXBannerUrl() {
        return imgUrl;
    }
}
