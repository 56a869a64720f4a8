// Stands in for PictureSelector's PictureSelectionModel (com.luck.picture.lib): the picker's
// options, kept by name, and the calls that start picking or previewing (see PictureSelector).
package com.luck.picture.lib;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only records options by name, and of these only selectionMode and crop are ever read.
 * PictureSelector has its own picking and preview screens; this class does not use them.
 * forResult(int) starts a system capture or content-picking intent. forResult(listener) shows no
 * picker: it posts the result of PictureSelector.takeNextResult to the listener on the main
 * thread, calling onCancel when that result is null. When crop is set, it marks each file as cut
 * to its own path. The preview calls open a single item through selector.view.
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private final Map<String, Object> options = new HashMap<>();

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    private PictureSelectionModel set(String name, Object value) {
        options.put(name, value);
        return this;
    }

    public PictureSelectionModel theme(int themeId) { return set("theme", themeId); }
    public PictureSelectionModel themeStyle(int themeId) { return set("theme", themeId); }
    public PictureSelectionModel setPictureStyle(Object style) { return set("pictureStyle", style); }
    public PictureSelectionModel maxSelectNum(int n) { return set("maxSelectNum", n); }
    public PictureSelectionModel minSelectNum(int n) { return set("minSelectNum", n); }
    public PictureSelectionModel imageSpanCount(int n) { return set("imageSpanCount", n); }
    public PictureSelectionModel selectionMode(int mode) { return set("selectionMode", mode); }
    public PictureSelectionModel imageFormat(String suffix) { return set("imageFormat", suffix); }
    public PictureSelectionModel previewImage(boolean v) { return set("previewImage", v); }
    public PictureSelectionModel previewVideo(boolean v) { return set("previewVideo", v); }
    public PictureSelectionModel enablePreviewAudio(boolean v) { return set("enablePreviewAudio", v); }
    public PictureSelectionModel isCamera(boolean v) { return set("isCamera", v); }
    public PictureSelectionModel isCameraAroundState(boolean front) { return set("frontCamera", front); }
    public PictureSelectionModel isZoomAnim(boolean v) { return set("zoomAnim", v); }
    public PictureSelectionModel sizeMultiplier(float v) { return set("sizeMultiplier", v); }
    public PictureSelectionModel enableCrop(boolean v) { return set("crop", v); }
    public PictureSelectionModel isEnableCrop(boolean v) { return set("crop", v); }
    public PictureSelectionModel isCompress(boolean v) { return set("compress", v); }
    public PictureSelectionModel synOrAsy(boolean v) { return set("synOrAsy", v); }
    public PictureSelectionModel imageEngine(ImageEngine engine) { return set("imageEngine", engine); }
    public PictureSelectionModel compressSavePath(String path) { return set("compressSavePath", path); }
    public PictureSelectionModel hideBottomControls(boolean v) { return set("hideBottomControls", v); }
    public PictureSelectionModel isGif(boolean v) { return set("gif", v); }
    public PictureSelectionModel freeStyleCropEnabled(boolean v) { return set("freeStyleCrop", v); }
    public PictureSelectionModel setCropDimmedColor(int color) { return set("cropDimmedColor", color); }
    public PictureSelectionModel circleDimmedLayer(boolean v) { return set("circleDimmedLayer", v); }
    public PictureSelectionModel showCropFrame(boolean v) { return set("showCropFrame", v); }
    public PictureSelectionModel showCropGrid(boolean v) { return set("showCropGrid", v); }
    public PictureSelectionModel openClickSound(boolean v) { return set("clickSound", v); }
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) { return set("selected", selected); }
    public PictureSelectionModel previewEggs(boolean v) { return set("previewEggs", v); }
    public PictureSelectionModel rotateEnabled(boolean v) { return set("rotate", v); }
    public PictureSelectionModel scaleEnabled(boolean v) { return set("scale", v); }
    public PictureSelectionModel isNotPreviewDownload(boolean v) { return set("notPreviewDownload", v); }

    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            intent = new Intent(mimeType == PictureMimeType.ofVideo()
                    ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType == PictureMimeType.ofVideo()
                    ? "video/*" : mimeType == PictureMimeType.ofAudio() ? "audio/*"
                    : mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
            Object mode = options.get("selectionMode");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mode != null && (Integer) mode == PictureConfig.MULTIPLE);
        }
        selector.startForResult(intent, requestCode);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void forResult(final OnResultCallbackListener listener) {
        final List<LocalMedia> picked = PictureSelector.takeNextResult();
        if (picked != null && Boolean.TRUE.equals(options.get("crop"))) {
            // No crop screen here: the picked file itself stands for the cropped one.
            for (LocalMedia media : picked) {
                if (!media.isCut()) {
                    media.setCut(true);
                    media.setCutPath(media.getRealPath() != null ? media.getRealPath() : media.getPath());
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (picked == null) {
                listener.onCancel();
            } else {
                listener.onResult(picked);
            }
        });
    }

    public void openExternalPreview(int position, List<LocalMedia> media) {
        if (media == null || media.isEmpty()) {
            return;
        }
        LocalMedia item = media.get(Math.min(Math.max(position, 0), media.size() - 1));
        selector.view(item.getPath(), item.getMimeType() != null ? item.getMimeType() : "image/*");
    }

    public void externalPictureVideo(String path) {
        selector.view(path, "video/*");
    }
}
