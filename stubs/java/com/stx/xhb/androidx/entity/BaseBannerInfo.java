// Stand-in for XBanner's BaseBannerInfo: a banner item that names its image.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();
}
