package com.solsaria.youthschool.business.helper;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.utils.StorageUtil;
import com.solsaria.youthschool.view.img.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

/**
 * 图片选择帮助类
 *
 */
public class PictureSelectorHelper {

    /**
     * 选择图片
     *
     * @param fragment     上下文对象
     * @param selected     相册选择返回的结果
     * @param mediaType    媒体类型
     * @param maxSelectNum 最大选择数量
     * @param minSelectNum 最小选择数量
     * @param requestCode  请求码
     */
    public static void pictureSelector(Fragment fragment, List<LocalMedia> selected, int mediaType, int maxSelectNum, int minSelectNum, int requestCode) {
        // Fragment-based gallery picker with the shared settings: 4 per row, compression on, gifs
        // hidden, output in compressSavePath(). The selection mode comes from the limit:
        // maxSelectNum 1 gives SINGLE, and any other value, for example 9, gives MULTIPLE. Camera
        // shots are saved as PNG.
        PictureSelector.create(fragment)
                .openGallery(mediaType)// 图片：PictureMimeType.ofImage()，视频：PictureMimeType.ofVideo()，音频：PictureMimeType.ofAudio()
                .theme(R.style.picture_default_style)// 主题皮肤样式
                .maxSelectNum(maxSelectNum)// 图片或视频最大选择数量
                .minSelectNum(minSelectNum)// 图片或视频最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 单选或多选，1：SINGLE，2：MULTIPLE
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .enableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)// true同步false异步
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .compressSavePath(compressSavePath())// 自定义压缩后输出文件
                .hideBottomControls(true) // 底部预览隐藏上一步、下一步、原图
                .isGif(false)// 是否显示gif
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形头像
                .showCropFrame(true)// 是否显示裁剪
                .showCropGrid(true)// 是否显示裁剪网格
                .openClickSound(false)// 拍照或录音 是否开启点击声音
                .selectionMedia(selected)// 是否传入已选择图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .rotateEnabled(true)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(requestCode);
    }

    /**
     * 选择图片
     *
     * @param activity     上下文对象
     * @param selected     相册选择返回的结果
     * @param isCamera     是否可照相
     * @param selectionMode 单选或多选
     * @param mediaType    媒体类型
     * @param maxSelectNum 最大选择数量
     * @param minSelectNum 最小选择数量
     * @param requestCode  请求码
     */
    public static void pictureSelector(Activity activity, List<LocalMedia> selected, boolean isCamera, int mediaType, int maxSelectNum, int minSelectNum, int selectionMode, int requestCode) {
        // Same as the fragment variant, but the caller picks both the selection mode and whether
        // the camera button shows. Nothing here makes selectionMode agree with maxSelectNum, so
        // SINGLE with a max of 9 is passed through unchanged.
        PictureSelector.create(activity)
                .openGallery(mediaType)// 图片：PictureMimeType.ofImage()，视频：PictureMimeType.ofVideo()，音频：PictureMimeType.ofAudio()
                .theme(R.style.picture_default_style)// 主题皮肤样式
                .maxSelectNum(maxSelectNum)// 图片或视频最大选择数量
                .minSelectNum(minSelectNum)// 图片或视频最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(selectionMode)// 单选或多选，1：SINGLE，2：MULTIPLE
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(isCamera)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .enableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)// true同步false异步
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .compressSavePath(compressSavePath())// 自定义压缩后输出文件
                .hideBottomControls(true) // 底部预览隐藏上一步、下一步、原图
                .isGif(false)// 是否显示gif
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形头像
                .showCropFrame(true)// 是否显示裁剪
                .showCropGrid(true)// 是否显示裁剪网格
                .openClickSound(false)// 拍照或录音 是否开启点击声音
                .selectionMedia(selected)// 是否传入已选择图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .rotateEnabled(true)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(requestCode);
    }

    /**
     * 选择图片
     *
     * @param activity     上下文对象
     * @param selected     相册选择返回的结果
     * @param mediaType    媒体类型
     * @param maxSelectNum 最大选择数量
     * @param minSelectNum 最小选择数量
     * @param selectionMode 单选或多选
     * @param isCameraAroundState 是否开启前置摄像头
     */
    public static void pictureSelector(Activity activity, List<LocalMedia> selected, int mediaType, int maxSelectNum, int minSelectNum, int selectionMode, boolean isCameraAroundState, OnResultCallbackListener listener) {
        // The result comes back through the listener, not onActivityResult, so no request code is
        // needed. isCameraAroundState is forwarded so the caller controls which camera opens.
        PictureSelector.create(activity)
                .openGallery(mediaType)// 图片：PictureMimeType.ofImage()，视频：PictureMimeType.ofVideo()，音频：PictureMimeType.ofAudio()
                .theme(R.style.picture_default_style)// 主题皮肤样式
                .maxSelectNum(maxSelectNum)// 图片或视频最大选择数量
                .minSelectNum(minSelectNum)// 图片或视频最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isCameraAroundState(isCameraAroundState)//是否开启前置摄像头
                .selectionMode(selectionMode)// 单选或多选，1：SINGLE，2：MULTIPLE
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .enableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)// true同步false异步
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .compressSavePath(compressSavePath())// 自定义压缩后输出文件
                .hideBottomControls(true) // 底部预览隐藏上一步、下一步、原图
                .isGif(false)// 是否显示gif
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形头像
                .showCropFrame(true)// 是否显示裁剪
                .showCropGrid(true)// 是否显示裁剪网格
                .openClickSound(false)// 拍照或录音 是否开启点击声音
                .selectionMedia(selected)// 是否传入已选择图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .rotateEnabled(true)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(listener);
    }


    /**
     * 选择图片
     *
     * @param activity     上下文对象
     * @param selected     相册选择返回的结果
     * @param mediaType    媒体类型
     * @param maxSelectNum 最大选择数量
     * @param minSelectNum 最小选择数量
     * @param requestCode  请求码
     */
    public static void pictureSelector(Activity activity, List<LocalMedia> selected, int mediaType, int maxSelectNum, int minSelectNum, int requestCode) {
        // Activity variant that derives SINGLE or MULTIPLE from maxSelectNum in the same way. It
        // sets no imageFormat, and cropping is switched off through isEnableCrop.
        PictureSelector.create(activity)
                .openGallery(mediaType)// 图片：PictureMimeType.ofImage()，视频：PictureMimeType.ofVideo()，音频：PictureMimeType.ofAudio()
                .theme(R.style.picture_default_style)// 主题皮肤样式
                .maxSelectNum(maxSelectNum)// 图片或视频最大选择数量
                .minSelectNum(minSelectNum)// 图片或视频最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 单选或多选，1：SINGLE，2：MULTIPLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)// true同步false异步
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .compressSavePath(compressSavePath())// 自定义压缩后输出文件
                .hideBottomControls(true) // 底部预览隐藏上一步、下一步、原图
                .isGif(false)// 是否显示gif
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形头像
                .showCropFrame(true)// 是否显示裁剪
                .showCropGrid(true)// 是否显示裁剪网格
                .openClickSound(false)// 拍照或录音 是否开启点击声音
                .selectionMedia(selected)// 是否传入已选择图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .rotateEnabled(true)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(requestCode);
    }

    /**
     * 选择图片并裁剪
     *
     * @param activity     上下文对象
     * @param selected     相册选择返回的结果
     * @param maxSelectNum 最大选择数量
     * @param minSelectNum 最小选择数量
     * @param listener     回调
     */
    public static void pictureSelectorCut(Activity activity, List<LocalMedia> selected, int maxSelectNum, int minSelectNum, OnResultCallbackListener listener) {
        // Always opens images only, with cropping and a free, draggable crop frame. The dim colour
        // #80222222 is ARGB, so alpha 0x80 gives about 50% opacity over dark gray. The result goes
        // to the listener.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 图片：PictureMimeType.ofImage()，视频：PictureMimeType.ofVideo()，音频：PictureMimeType.ofAudio()
                .theme(R.style.picture_default_style)// 主题皮肤样式
                .maxSelectNum(maxSelectNum)// 图片或视频最大选择数量
                .minSelectNum(minSelectNum)// 图片或视频最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 单选或多选，1：SINGLE，2：MULTIPLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .isCompress(true)// 是否压缩
                .isEnableCrop(true)// 是否裁剪
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .compressSavePath(compressSavePath())// 自定义压缩后输出文件
                .hideBottomControls(true) // 底部预览隐藏上一步、下一步、原图
                .isGif(false)// 是否显示gif
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .setCropDimmedColor(Color.parseColor("#80222222"))
                .circleDimmedLayer(false)// 是否圆形头像
                .showCropFrame(true)// 是否显示裁剪
                .showCropGrid(true)// 是否显示裁剪网格
                .openClickSound(false)// 拍照或录音 是否开启点击声音
                .selectionMedia(selected)// 是否传入已选择图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .rotateEnabled(true)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(listener);
    }

    /**
     * 选择图片
     *
     * @param activity   上下文对象
     * @param selected   相册选择返回的结果
     * @param listener   回调
     */
    public static void pictureSelector(Activity activity, List<LocalMedia> selected, boolean isCamera, boolean circleDimmed, int selectionMode, OnResultCallbackListener listener) {
        // Max and min are both 1, so exactly one image is returned whatever selectionMode is. With
        // circleDimmed true the crop frame and grid are hidden, because both take its negation.
        // Cropping is always on.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 图片：PictureMimeType.ofImage()，视频：PictureMimeType.ofVideo()，音频：PictureMimeType.ofAudio()
                .theme(R.style.picture_default_style)// 主题皮肤样式
                .maxSelectNum(1)// 图片或视频最大选择数量
                .minSelectNum(1)// 图片或视频最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(selectionMode)// 单选或多选，1：SINGLE，2：MULTIPLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(isCamera)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)// true同步false异步
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .compressSavePath(compressSavePath())// 自定义压缩后输出文件
                .hideBottomControls(true) // 底部预览隐藏上一步、下一步、原图
                .isGif(false)// 是否显示gif
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(circleDimmed)// 是否圆形头像
                .showCropFrame(!circleDimmed)// 是否显示裁剪
                .showCropGrid(!circleDimmed)// 是否显示裁剪网格
                .openClickSound(false)// 拍照或录音 是否开启点击声音
                .selectionMedia(selected)// 是否传入已选择图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .rotateEnabled(true)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(listener);
    }


    /**
     * 打开照相机
     * @param activity 上下文对象
     * @param listener 回调
     */
    public static void openCamera(Activity activity, boolean isCameraAroundState, OnResultCallbackListener listener) {
        // Camera-only capture of images. Shots are compressed into the same cache directory as the
        // gallery pickers, and the result goes to the listener.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .isCameraAroundState(isCameraAroundState) // 前置或后置摄像头
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .compressSavePath(compressSavePath())// 自定义压缩后输出文件
                .forResult(listener);
    }

    /**
     * 打开照相机
     * @param activity 上下文对象
     * @param requestCode requestCode
     */
    public static void openCamera(Activity activity, int requestCode) {
        // Sets no image engine and no compression. The raw capture comes back through
        // onActivityResult under requestCode.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .forResult(requestCode);
    }

    /**
     * 打开录像机
     * @param activity 上下文对象
     * @param requestCode requestCode
     */
    public static void openVideoCamera(Activity activity, int requestCode) {

        // Video capture with the result returned under requestCode. No compression or save path is
        // set.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
                .forResult(requestCode);
    }


    /**
     * Every picker call goes through here, so the "image/thumb" folder under the cache directory
     * is created on demand. The result of mkdirs is not checked, so the path is returned even if
     * the folder could not be made.
     */
    public static String compressSavePath() {
        File file = new File(StorageUtil.getCacheDir() , "image/thumb");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * 预览本地图片
     * @param activity activity
     * @param position position
     * @param list   LocalMedia
     */
    public static void picturePreview(Activity activity, int position, List<LocalMedia> list) {
        // position indexes into list, which is the set shown in the preview. The theme id matches
        // the one the pickers use.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, list);
    }
    /**
     * 预览本地图片
     * @param fragment   fragment
     * @param position   position
     * @param list   LocalMedia
     */
    public static void picturePreview(Fragment fragment, int position, List<LocalMedia> list) {
        // Same as the activity preview but started from a fragment.
        PictureSelector.create(fragment)
                .themeStyle(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, list);
    }


    /**
     * 预览视频
     * @param activity   activity
     * @param videoPath  videoPath
     */
    public static void picturePreviewVideo(Activity activity, String videoPath) {
        // Plays one video, given as a path or URI string, in the library's external player.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .externalPictureVideo(videoPath);
    }


    /**
     * 是否为 content uri（而非文件路径）
     * @param str 路径或uri
     */
    public static boolean isContent(String str) {
        // Null or empty input is not treated as content.
        if (TextUtils.isEmpty(str))
            return false;
        return str.startsWith("content:/");
    }
}
