// Stand-in for XBanner's XBannerViewPager: the pager inside an XBanner; each page's view is one of
// its children.
package com.stx.xhb.androidx;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class XBannerViewPager extends ViewPager {
    public XBannerViewPager(Context context) {
        super(context);
    }
}
