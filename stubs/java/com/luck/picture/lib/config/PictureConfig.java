// Stands in for PictureSelector's PictureConfig (com.luck.picture.lib.config).
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    /** The request code the app picks with when it names none. */
    public static final int CHOOSE_REQUEST = 1188;
    /** Intent extra that carries the picked media (see PictureSelector.putIntentResult). */
    public static final String EXTRA_RESULT_SELECTION = "picture_result_selection";

    private PictureConfig() {
    }
}
