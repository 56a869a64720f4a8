// Stand-in for XPopup 2.x's XPopupImageLoader: the app's way of loading an image into the viewer
// and of fetching its file for saving.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
