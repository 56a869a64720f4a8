// Stands in for PictureSelector's PictureMimeType (com.luck.picture.lib.config): media kinds
// (1 image, 2 video, 3 audio) and mime-type helpers.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The media kind of a mime type such as "video/mp4"; images and unknown types give 1. */
    public static int getMimeType(String mimeType) {
        if (mimeType != null && mimeType.startsWith("video")) {
            return ofVideo();
        }
        if (mimeType != null && mimeType.startsWith("audio")) {
            return ofAudio();
        }
        return ofImage();
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
