/*
 * Gathers image helpers used across the app: full-screen viewers built on XPopup, OSS URL
 * parameter builders, bitmap watermark and text stamping, scaling, and dp or screen metrics. Each
 * viewer method turns its list into a String list of URLs and opens the viewer at the tapped
 * index. As pages change, it swaps the viewer's source view to the sibling ImageView at the page
 * shown, reaching siblings through the tapped view's parent. All URL helpers pass through
 * convertUrl, which picks the separator. Watermark and text helpers compute a pixel offset,
 * converting dp padding through dp2px, and hand it to a shared drawing routine that returns a new
 * bitmap and leaves the source untouched.
 */
package com.solsaria.youthschool.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.solsaria.youthschool.business.bean.base.BannerBean;
import com.solsaria.youthschool.view.img.GlideEngine;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.stx.xhb.androidx.XBannerViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageUtil {

    /**
     * Opens a viewer over the banner images starting at index. The tapped view must sit directly
     * inside an XBannerViewPager, because the page-change callback casts its parent to that type.
     * The save button is hidden.
     */
    public static void doBannerPreviewImage(Context context, ImageView view, List<BannerBean> imgUrls, int index) {
        // Lists.transform only gives a lazy view mapping each BannerBean to its image URL;
        // newArrayList copies it into the list the viewer keeps, so two banners become two URL
        // strings in the same order.
        new XPopup.Builder(context)
                .asImageViewer(view, index, Lists.newArrayList(Lists.transform(imgUrls, new Function<BannerBean, String>() {
                    @Override
                    public String apply(BannerBean bannerBean) {
                        return bannerBean.getImgUrl();
                    }
                })),
                        (popupView, position) -> {
                            XBannerViewPager xBannerViewPager = (XBannerViewPager) view.getParent();
                            ImageView imageView = null;
                            // The null check skips the swap when the pager has no child at that
                            // index, leaving the previous source view in place.
                            if (xBannerViewPager.getChildAt(position) != null) {
                                imageView = (ImageView) xBannerViewPager.getChildAt(position);
                                popupView.updateSrcView(imageView);
                            }
                        }, new ImageLoader()
                ).isShowSaveButton(false)
                .show();
    }

    /**
     * Same viewer as doBannerPreviewImage, but the tapped view's parent must be a RelativeLayout
     * whose child at each page index is an ImageView. No null check is made, and the save button
     * stays at the builder's default.
     */
    public static void doRePreviewImage(Context context, ImageView view, List<BannerBean> imgUrls, int index) {
        new XPopup.Builder(context)
                .asImageViewer(view, index, Lists.newArrayList(Lists.transform(imgUrls, new Function<BannerBean, String>() {
                    @Override
                    public String apply(BannerBean bannerBean) {
                        return bannerBean.getImgUrl();
                    }
                })),
                        (popupView, position) -> {
                            RelativeLayout layout = (RelativeLayout) view.getParent();
                            ImageView imageView = (ImageView) layout.getChildAt(position);
                            popupView.updateSrcView(imageView);
                        }, new ImageLoader()
                ).show();
    }

    /**
     * Previews plain URL strings; the identity transform just copies imgUrls. The tapped view's
     * parent must be a RecyclerView, and the page index is used directly as an index among its
     * attached children.
     */
    public static void doPreviewImage(Context context, ImageView view, List<String> imgUrls, int index) {
        new XPopup.Builder(context)
                .asImageViewer(view, index, Lists.newArrayList(Lists.transform(imgUrls, new Function<String, String>() {
                    @Override
                    public String apply(String s) {
                        return s;
                    }
                })),
                        (popupView, position) -> {
                            RecyclerView recyclerView = (RecyclerView) view.getParent();
                            ImageView imageView = (ImageView) recyclerView.getChildAt(position);
                            popupView.updateSrcView(imageView);
                        }, new ImageLoader()
                ).show();
    }

    /**
     * Like doPreviewImage, but for views held in a FrameLayout, with a null check on the child and
     * the save button hidden.
     */
    public static void doPreviewImageFrame(Context context, ImageView view, List<String> imgUrls, int index) {
        new XPopup.Builder(context)
                .asImageViewer(view, index, Lists.newArrayList(Lists.transform(imgUrls, new Function<String, String>() {
                    @Override
                    public String apply(String s) {
                        return s;
                    }
                })),
                        (popupView, position) -> {
                            FrameLayout layout = (FrameLayout) view.getParent();
                            ImageView imageView = null;
                            if (layout.getChildAt(position) != null) {
                                imageView = (ImageView) layout.getChildAt(position);
                                popupView.updateSrcView(imageView);
                            }
                        }, new ImageLoader()
                ).isShowSaveButton(false)
                .show();
    }

    /**
     * Identical to doPreviewImageFrame except that pages load through ImageLoader2, so every entry
     * in imgUrls must be a Base64 data URI rather than a network address.
     */
    public static void doPreviewImageFrame2(Context context, ImageView view, List<String> imgUrls, int index) {
        new XPopup.Builder(context)
                .asImageViewer(view, index, Lists.newArrayList(Lists.transform(imgUrls, new Function<String, String>() {
                    @Override
                    public String apply(String s) {
                        return s;
                    }
                })),
                        (popupView, position) -> {
                            FrameLayout layout = (FrameLayout) view.getParent();
                            ImageView imageView = null;
                            if (layout.getChildAt(position) != null) {
                                imageView = (ImageView) layout.getChildAt(position);
                                popupView.updateSrcView(imageView);
                            }
                        }, new ImageLoader2()
                ).isShowSaveButton(false)
                .show();
    }


    /**
     * Loader for network or path images: display goes through GlideUtil and saving through Glide's
     * download cache.
     */
    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, Object uri, ImageView imageView) {
            GlideUtil.loadImg3(imageView.getContext(), (String) uri, imageView);
        }

        @Override
        public File getImageFile(Context context, Object uri) {
            File file = null;
            try {
                // submit().get() blocks the calling thread until Glide has the file. Any failure
                // is printed and null is returned, so callers must handle a null File.
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }

    /**
     * Loader for inline images: each uri is a String holding a data URI.
     */
    public static class ImageLoader2 implements XPopupImageLoader {
        @Override
        public void loadImage(int position, Object uri, ImageView imageView) {
            // uri 为 data URI，取逗号后的 Base64 部分解码
            String base64 = ((String) uri).split(",")[1];
            // For a uri such as "data:image/png;base64,XYZ", split yields the prefix and XYZ, and
            // index 1 is decoded. A string with no comma throws ArrayIndexOutOfBoundsException. If
            // the bytes are not a decodable image, decodeByteArray returns null and the view is
            // cleared.
            byte[] decode = Base64.decode(base64, Base64.DEFAULT);
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));
        }

        @Override
        public File getImageFile(Context context, Object uri) {
            File file = null;
            try {
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }


    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Width in pixels of the default display in its current orientation, as WindowManager
        // reports it.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取dp密度
     */
    public static float getDensity(Context context) {
        // density is the dp-to-pixel factor: 1.0 means one pixel per dp, 3.0 means three.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density;
    }

    /**
     * 拼接oss服务参数，封面
     */

    public static String setResizeAndQuality(String url) {

        // Null or empty input yields an empty string rather than a bare parameter list; otherwise
        // convertUrl appends the snapshot parameter.
        String params = "x-oss-process=video/snapshot,t_0,f_jpg,m_fast";
        return TextUtils.isEmpty(url) ? "" : convertUrl(url, params);
    }

    /**
     * 拼接oss服务参数，封面
     */

    public static String setResizeAndQuality2(String url) {

        // Differs from the single-argument setResizeAndQuality only in the t_ value of the
        // snapshot parameter.
        String params = "x-oss-process=video/snapshot,t_1000,f_jpg,m_fast";
        return TextUtils.isEmpty(url) ? "" : convertUrl(url, params);
    }

    /**
     * 根据屏幕的宽度，设置ImageView的布局宽高
     *
     * @return 拼接了缩略图参数的地址
     */
    public static String getSurface(ImageView imageView, int MZ, boolean isHeight, String url) {
        // The view takes half the screen width, and its height is that width times 0.618 unless
        // isHeight is set, in which case MZ pixels are used. On a 1080-pixel-wide screen with
        // isHeight false, width is 540, height is (int)(540 * 0.618) = 333, and the URL asks for
        // h_333,w_540 at quality 100. The layout params are changed in place, so getLayoutParams
        // must not return null.
        int imgViewWidth = ScreenUtils.getScreenWidth() / 2;
        ViewGroup.LayoutParams accountLPs = imageView.getLayoutParams();
        accountLPs.width = imgViewWidth;
        int heightPixels = (int) (imgViewWidth * 0.618);
        if (isHeight) {
            heightPixels = MZ;
        }
        accountLPs.height = heightPixels;

        return setResizeAndQuality(url, heightPixels, imgViewWidth, 100);
    }


    /**
     * 拼接oss服务参数，缩略图
     */
    public static String setResizeAndQuality(String url, int heidth, int width, int quality) {

        // Values are formatted height first, then width, then quality; with 333, 540 and 100 the
        // text is x-oss-process=image/resize,h_333,w_540/quality,Q_100.
        String params = String.format("x-oss-process=image/resize,h_%d,w_%d/quality,Q_%d", heidth, width, quality);
        return TextUtils.isEmpty(url) ? "" : convertUrl(url, params);
    }

    /**
     * Adds params as one more query parameter: "a.jpg" becomes "a.jpg?" plus params, and
     * "a.jpg?v=2" becomes "a.jpg?v=2&" plus params. Every caller rules out a null or empty url
     * first.
     */
    private static String convertUrl(String url, String params) {
        StringBuilder sb;

        if (url.contains("?")) {
            sb = new StringBuilder(url);
            sb.append("&");
            sb.append(params);
        } else {
            sb = new StringBuilder(url);
            sb.append("?");
            sb.append(params);
        }
        return sb.toString();
    }


    /**
     * 添加水印
     *
     * @param context     上下文，用于获取分辨率
     * @param src         原始图片
     * @param watermark   水印图片
     * @param paddingLeft 左间距
     * @param paddingTop  上间距
     */
    public static Bitmap createWaterMaskLeftTop(
            Context context,
            Bitmap src,
            Bitmap watermark,
            int paddingLeft,
            int paddingTop) {
        // Both paddings are in dp and are converted to pixels, then used as the watermark's
        // top-left corner.
        return createWaterMaskBitmap(src, watermark,
                dp2px(context, paddingLeft),
                dp2px(context, paddingTop));
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of src. It draws src at the origin and the watermark
     * with its top-left at (paddingLeft, paddingTop) in pixels, clipping any part outside src. A
     * null src returns null; watermark is drawn without a null check, so it must be present.
     */
    public static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark,
                                               int paddingLeft, int paddingTop) {
        if (src == null) {
            return null;
        }

        int width = src.getWidth();
        int height = src.getHeight();

        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(src, 0, 0, null);
        canvas.drawBitmap(watermark, paddingLeft, paddingTop, null);

        canvas.save();
        canvas.restore();

        return newBitmap;
    }

    /**
     * Extended form used by createWaterMaskCenterBottom. Besides the watermark, it draws a filled
     * rounded rectangle behind one line of text, in the order src, rectangle, watermark, text, so
     * later items cover earlier ones.
     */
    public static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark,
                                               int paddingLeft, int paddingTop, String text, int textFont,
                                               Paint paint, Paint mRectPaint, Rect rect, int textX, int textY) {

        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // title_h is the line height (descent plus absolute ascent) of a fresh paint at its
        // default text size, not of the caller's paint. It widens the rectangle by twice its value
        // on each side and extends its bottom.
        float title_h = fontMetrics.descent + Math.abs(fontMetrics.ascent);


        // title_w is the text's width in the caller's paint, which also draws the text below.
        float title_w = paint.measureText(text);
        //mRectPaint
        mRectPaint.setStyle(Paint.Style.FILL);
        // The caller's mRectPaint is restyled to an opaque solid fill here, before the src null
        // check, so it is changed even when null is returned.
        mRectPaint.setColor(Color.argb(0xff, 0x25, 0x64, 0xec));
        mRectPaint.setAntiAlias(true);
        //mRectPaint END
        if (src == null) {
            return null;
        }

        int width = src.getWidth();
        int height = src.getHeight();

        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(src, 0, 0, null);
        // The rectangle runs horizontally from textX - 2 * title_h to textX + title_w + 2 *
        // title_h and down to textY + title_h + 10, with corner radius 20. For example, textX 100,
        // title_w 200 and title_h 20 give left 60 and right 340.
        canvas.drawRoundRect(new RectF(textX - title_h * 2, 345, textX + title_w + title_h * 2, textY + title_h + 10), 20, 20, mRectPaint);
        canvas.drawBitmap(watermark, paddingLeft, paddingTop, null);
        // The text's baseline is drawn 5 pixels below textY.
        canvas.drawText(
                text,
                textX,
                textY + 5,
                paint
        );
        canvas.save();
        canvas.restore();

        return newBitmap;
    }

    /**
     * 添加水印
     *
     * @param context       上下文，用于获取分辨率
     * @param src           原始图片
     * @param watermark     水印图片
     * @param paddingRight  右间距
     * @param paddingBottom 下间距
     */
    public static Bitmap createWaterMaskRightBottom(
            Context context,
            Bitmap src,
            Bitmap watermark,
            int paddingRight, int paddingBottom) {
        // Converts the dp paddings to pixels and insets the watermark's bottom-right corner that
        // far from src's corner. For src 1000x800, a 200x100 watermark and 10 dp at density 3.0
        // (30 px): left 1000 - 200 - 30 = 770, top 800 - 100 - 30 = 670. A watermark larger than
        // src gives negative offsets and is clipped.
        return createWaterMaskBitmap(src, watermark,
                src.getWidth() - watermark.getWidth() - dp2px(context, paddingRight),
                src.getHeight() - watermark.getHeight() - dp2px(context, paddingBottom));
    }

    /**
     * 添加水印
     *
     * @param context      上下文，用于获取分辨率
     * @param src          原始图片
     * @param watermark    水印图片
     * @param paddingRight 右间距
     * @param paddingTop   上间距
     */
    public static Bitmap createWaterMaskRightTop(
            Context context,
            Bitmap src,
            Bitmap watermark,
            int paddingRight, int paddingTop) {
        // The right edge is inset as in createWaterMaskRightBottom, and the top edge sits
        // paddingTop dp below src's top; with the same sizes the corner lands at (770, 30).
        return createWaterMaskBitmap(src, watermark,
                src.getWidth() - watermark.getWidth() - dp2px(context, paddingRight),
                dp2px(context, paddingTop));
    }

    /**
     * 添加水印
     *
     * @param context       上下文，用于获取分辨率
     * @param src           原始图片
     * @param watermark     水印图片
     * @param paddingLeft   左间距
     * @param paddingBottom 下间距
     */
    public static Bitmap createWaterMaskLeftBottom(
            Context context,
            Bitmap src,
            Bitmap watermark,
            int paddingLeft, int paddingBottom) {
        // The left edge sits paddingLeft dp from src's left, and the bottom edge is inset by
        // paddingBottom dp; with the earlier sizes the corner lands at (30, 670).
        return createWaterMaskBitmap(src, watermark,
                dp2px(context, paddingLeft),
                src.getHeight() - watermark.getHeight() - dp2px(context, paddingBottom));
    }

    /**
     * 添加水印
     *
     * @param src       原始图片
     * @param watermark 水印图片
     */
    public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap watermark) {
        // Centres by halving the leftover space on each axis with integer division: 1000x800 and
        // 200x100 give (400, 350), and an odd remainder drops the half pixel.
        return createWaterMaskBitmap(src, watermark,
                (src.getWidth() - watermark.getWidth()) / 2, (src.getHeight() - watermark.getHeight()) / 2);
    }

    /**
     * 添加水印
     *
     * @param context     上下文，用于获取分辨率
     * @param src         原始图片
     * @param watermark   水印图片
     * @param paddingTop2 水印图片的下边距
     */
    public static Bitmap createWaterMaskCenterBottom(
            Context context,
            Bitmap src,
            Bitmap watermark,
            int paddingTop, int paddingTop2,
            String text, int textFontDp, int textColor, int textFont, int textFont2
    ) {
        //mPaint
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Centres the watermark horizontally with its bottom paddingTop2 pixels (not dp) above
        // src's bottom. It also centres the possibly shortened text by its measured bounds, with
        // the baseline at textFont2 plus the text's height. textFontDp goes to setTextSize
        // unchanged.
        mPaint.setColor(textColor);
        mPaint.setTextSize(textFontDp);
        // rect gets the bounds of exactly the string that will be drawn: a 25-character text is
        // measured as its first 18 characters plus "...", 21 characters in all.
        Rect rect = new Rect();
        // 超过18个字符时截断并追加省略号
        mPaint.getTextBounds(text.length() > 18 ? text.substring(0, 18) + "..." : text, 0, text.length() > 18 ? (text.substring(0, 18) + "...").length() : text.length(), rect);
        //mRecPaint
        Paint mRecPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRecPaint.setARGB(255, 138, 43, 226); // 设置背景颜色
        mRecPaint.setStrokeWidth(2); // 设置边框宽度
        //mRecPaint END
        return createWaterMaskBitmap(src, watermark,
                (src.getWidth() - watermark.getWidth()) / 2,
                src.getHeight() - watermark.getHeight() - paddingTop2,
                text.length() > 18 ? text.substring(0, 18) + "..." : text,
                text.length(),
                mPaint,
                mRecPaint,
                rect,
                (src.getWidth() - rect.width()) / 2,
                textFont2 + rect.height()
        );
    }

    /***
     * 添加文字水印 左上角
     * @param context 上下文，用于获取分辨率
     * @param src 原图
     * @param paddingLeft 左边距
     * @param paddingTop 上边距
     */
    public static Bitmap drawTextToLeftTop(
            Context context,
            Bitmap src,
            String text,
            int textFontDp,
            int textColor,
            int paddingLeft, int paddingTop
    ) {
        //mPaint
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The y passed on is a baseline, so adding the text's bound height to the top padding puts
        // the text's top roughly paddingTop below the edge. For example, 8 dp at density 2.0 and a
        // 30-pixel-high bound give a baseline at 46.
        mPaint.setColor(textColor);
        mPaint.setTextSize(dp2px(context, textFontDp));
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);

        return drawTextToBitmap(
                context,
                src,
                text,
                mPaint,
                rect,
                dp2px(context, paddingLeft),
                dp2px(context, paddingTop) + rect.height()
        );
    }

    /***
     * 添加文字水印 右下角
     * @param context 上下文，用于获取分辨率
     * @param src 原图
     * @param paddingRight 右边距
     * @param paddingBottom 下边距
     */
    public static Bitmap drawTextToRightBottom(
            Context context,
            Bitmap src,
            String text,
            int textFontDp,
            int textColor,
            int paddingRight, int paddingBottom
    ) {
        //mPaint
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Right-aligns the text by subtracting its measured width and the right padding from src's
        // width. The baseline sits paddingBottom dp above the bottom, so descenders such as g or y
        // can dip below that line.
        mPaint.setColor(textColor);
        mPaint.setTextSize(dp2px(context, textFontDp));
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);

        return drawTextToBitmap(
                context,
                src,
                text,
                mPaint,
                rect,
                src.getWidth() - rect.width() - dp2px(context, paddingRight),
                src.getHeight() - dp2px(context, paddingBottom)
        );
    }


    /***
     * 添加文字水印 右上角
     * @param context 上下文，用于获取分辨率
     * @param src 原图
     * @param paddingRight 右边距
     * @param paddingTop 上边距
     */
    public static Bitmap drawTextToRightTop(
            Context context,
            Bitmap src,
            String text,
            int textFontDp,
            int textColor,
            int paddingRight, int paddingTop
    ) {
        //mPaint
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // x is computed as in drawTextToRightBottom, and the baseline is placed as in
        // drawTextToLeftTop.
        mPaint.setColor(textColor);
        mPaint.setTextSize(dp2px(context, textFontDp));
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);

        return drawTextToBitmap(
                context,
                src,
                text,
                mPaint,
                rect,
                src.getWidth() - rect.width() - dp2px(context, paddingRight),
                dp2px(context, paddingTop) + rect.height()
        );
    }

    /***
     * 添加文字水印 左下角
     * @param context 上下文，用于获取分辨率
     * @param src 原图
     * @param paddingLeft 左边距
     * @param paddingBottom 下边距
     */
    public static Bitmap drawTextToLeftBottom(
            Context context,
            Bitmap src,
            String text,
            int textFontDp,
            int textColor,
            int paddingLeft, int paddingBottom
    ) {

        //mPaint
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // x is the left padding in pixels, and the baseline sits paddingBottom dp above src's
        // bottom.
        mPaint.setColor(textColor);
        mPaint.setTextSize(dp2px(context, textFontDp));
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);

        return drawTextToBitmap(
                context,
                src,
                text,
                mPaint,
                rect,
                dp2px(context, paddingLeft),
                src.getHeight() - dp2px(context, paddingBottom)
        );
    }

    /***
     * 添加文字水印 居中
     * @param context 上下文，用于获取分辨率
     * @param src 原图
     */
    public static Bitmap drawTextToCenter(
            Context context,
            Bitmap src,
            String text,
            int textFontDp,
            int textColor
    ) {
        //mPaint
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Centres the text's bound box: for src 1000x800 and a 200x40 bound, x is 400 and the
        // baseline is (800 + 40) / 2 = 420, so the text spans about 380 to 420 around the middle
        // at 400.
        mPaint.setColor(textColor);
        mPaint.setTextSize(dp2px(context, textFontDp));
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);

        return drawTextToBitmap(
                context,
                src,
                text,
                mPaint,
                rect,
                (src.getWidth() - rect.width()) / 2,
                (src.getHeight() + rect.height()) / 2
        );
    }


    /**
     * Draws one line of text onto a mutable copy of bitmap and returns the copy, leaving the
     * caller's bitmap unchanged. paddingLeft is where the text starts on x and paddingTop is its
     * baseline, both in pixels. Dither and bitmap filtering are switched on in the caller's paint.
     */
    private static Bitmap drawTextToBitmap(Context context, Bitmap bitmap, String text,
                                           Paint paint, Rect bounds, int paddingLeft, int paddingTop) {

        Bitmap.Config bitmapConfig = bitmap.getConfig();

        paint.setDither(true); // 获取更清晰的图像采样
        paint.setFilterBitmap(true);// 开启位图过滤
        // getConfig can return null for a bitmap whose format has no public Config, so the copy
        // falls back to ARGB_8888.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // Passing true makes the copy mutable, which Canvas needs in order to draw into it.
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);

        canvas.drawText(text, paddingLeft, paddingTop, paint);
        return bitmap;
    }


    /**
     * 缩放图片
     *
     * @param bm        原始图片
     * @param newWidth  想改变的宽度
     * @param newHeitht 想改变的高度
     * @return 缩放后的图片，宽或高为0时返回原图
     */
    public static Bitmap scaleWithWH(Bitmap bm, double newWidth, double newHeitht) {
        // The size check comes before the null check, so a null bm with a zero size also returns
        // null. Sizes are compared exactly, so only true zeros skip scaling.
        if (newWidth == 0 || newHeitht == 0) {
            return bm;
        }
        if (bm == null) {
            return null;
        }
        //null的时候返回null
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float sx = (float) (newWidth / width);
        // Each factor is target size over current size: 1000x500 scaled to 500x500 gives sx 0.5
        // and sy 1.0, so only the width shrinks.
        float sy = (float) (newHeitht / height);

        // 取得想要缩放的matrix参数
        Matrix m = new Matrix();
        m.postScale(sx, sy);
        // 得到新的图片
        bm = Bitmap.createBitmap(bm, 0, 0, width, height, m, true);

        return bm;
    }


    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds positive
     * results to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5 = 28.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // 展示图片  type:1图片 2视频
    public static void showPic(Activity activity, String path, int type) {
        // Type 1 opens the picture selector's preview on a one-item list holding path, shown at
        // index 0 with Glide loading the image. Type 2 hands path to its video player. Any other
        // type does nothing.
        if (type == 1) {
            LocalMedia info = new LocalMedia();
            // The MIME type is fixed to image/jpeg, whatever the file actually is.
            info.setMimeType("image/jpeg");
            info.setPath(path);
            ArrayList<LocalMedia> mData = new ArrayList<>();
            mData.add(info);
            PictureSelector.create(activity)
                    .setPictureStyle(null)
                    .isNotPreviewDownload(false)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, mData);
        } else if (type == 2) {
            PictureSelector.create(activity)
                    .externalPictureVideo(path);
        }
    }
}
