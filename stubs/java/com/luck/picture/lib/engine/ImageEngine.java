// Stands in for PictureSelector's ImageEngine (com.luck.picture.lib.engine): how the picker's
// screens would load an image into a view.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    /**
     * Only loadImage exists here; the library's engine also loads grid, folder and GIF images.
     */
    void loadImage(Context context, String url, ImageView imageView);
}
