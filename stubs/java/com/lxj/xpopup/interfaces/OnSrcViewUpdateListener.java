// Stand-in for XPopup 2.x's OnSrcViewUpdateListener: told when the image viewer turns to another
// image, so the app can name the on-screen view that image came from.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
