// Stand-in for XPopup 2.x's ImageViewerPopupView: a black full-screen pager of the given images,
// loaded through the app's XPopupImageLoader, with a "n/total" counter and an optional save button
// that copies the image file into the app's pictures folder. Tapping an image closes the viewer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls;
    private final XPopupImageLoader imageLoader;
    private final ViewPager pager;
    private final TextView counter;
    private final TextView save;
    /**
     * This is only stored here, whereas XPopup's viewer animates open from this view and closes
     * back into it.
     */
    private ImageView srcView;

    public ImageViewerPopupView(Context context, ImageView srcView, int currentPosition, List<Object> urls,
                                OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
        super(context);
        this.srcView = srcView;
        this.urls = urls;
        this.imageLoader = imageLoader;
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // This is a plain ImageView, so pinch and double-tap zoom are absent, unlike
                // XPopup's viewer, which shows each image in a zoomable photo view.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                container.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                imageLoader.loadImage(position, urls.get(position), image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        addView(counter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        save = new TextView(context);
        save.setText("保存");
        save.setTextColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        save.setPadding(pad, pad, pad, pad);
        save.setOnClickListener(v -> saveCurrent());
        addView(save, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCounter(position);
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
            }
        });
        pager.setCurrentItem(currentPosition, false);
        showCounter(pager.getCurrentItem());
    }

    private void showCounter(int position) {
        counter.setText((position + 1) + "/" + urls.size());
        counter.setVisibility(urls.size() > 1 ? VISIBLE : GONE);
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        save.setVisibility(isShow ? VISIBLE : GONE);
        return this;
    }

    /** The on-screen view the current image belongs to. */
    public ImageViewerPopupView updateSrcView(ImageView srcView) {
        this.srcView = srcView;
        return this;
    }

    /**
     * Copies the loader's file into the app's own external pictures folder under a timestamped
     * .jpg name, whatever its real format; XPopup's viewer saves into the device's shared photo
     * album instead.
     */
    private void saveCurrent() {
        Context context = getContext();
        Object url = urls.get(pager.getCurrentItem());
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = false;
            File file = imageLoader.getImageFile(context, url);
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (file != null && dir != null && (dir.isDirectory() || dir.mkdirs())) {
                File target = new File(dir, System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                    saved = true;
                } catch (Exception ignored) {
                }
            }
            boolean ok = saved;
            main.post(() -> Toast.makeText(context, ok ? "已保存" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
