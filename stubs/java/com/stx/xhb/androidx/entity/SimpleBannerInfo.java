// Stand-in for XBanner's SimpleBannerInfo: base class for the app's banner items.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
}
