// Stands in for PictureSelector (com.luck.picture.lib), a gallery/camera picker. It has no
// screens of its own: forResult(requestCode) asks the system for content (ACTION_GET_CONTENT,
// or the camera's capture action) and obtainMultipleResult reads what comes back (a list put
// with putIntentResult, or a single Uri). forResult(listener) answers, on the main thread, with
// the media given to setNextResult (by a test), or onCancel() when none was given; with cropping
// on, each picked file stands for its own crop. Previews hand the file to the system viewer
// (ACTION_VIEW).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static List<LocalMedia> nextResult;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    /** What the user picks the next time a listener is waiting; null means they cancel. */
    public static void setNextResult(List<LocalMedia> picked) {
        nextResult = picked == null ? null : new ArrayList<>(picked);
    }

    static List<LocalMedia> takeNextResult() {
        List<LocalMedia> picked = nextResult;
        nextResult = null;
        return picked;
    }

    /** A result intent carrying the given media, as obtainMultipleResult reads it. */
    public static Intent putIntentResult(List<LocalMedia> media) {
        return new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(media));
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        Serializable list = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (list instanceof List) {
            result.addAll((List<LocalMedia>) list);
        } else if (data.getData() != null) {
            result.add(new LocalMedia(data.getData().toString(), 0, 0, data.getType()));
        }
        return result;
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    public PictureSelectionModel themeStyle(int themeId) {
        return openGallery(0).themeStyle(themeId);
    }

    public PictureSelectionModel setPictureStyle(Object style) {
        // The style is dropped here; the library applies it to its picker screens.
        return openGallery(0);
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    void view(String path, String type) {
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), type);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w("PictureSelector", "no viewer for " + path, e);
        }
    }
}
