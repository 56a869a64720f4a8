// Stands in for Umeng share's ShareAction (com.umeng.socialize). No share app is opened: share()
// (or open(), which takes the first platform of the display list as the user's pick) records
// the share and tells the listener onStart, then onResult, on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    /**
     * Unlike Umeng share, this stub keeps every ShareAction it shares in a list that is never
     * cleared.
     */
    private static final List<ShareAction> shared = new ArrayList<>();

    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    /** Every share made so far, oldest first. */
    public static List<ShareAction> getShared() {
        return new ArrayList<>(shared);
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public Object getMedia() {
        return media;
    }

    public void open() {
        if (displayList.length > 0) {
            platform = displayList[0];
        }
        share();
    }

    public void share() {
        shared.add(this);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onStart(platform);
                listener.onResult(platform);
            });
        }
    }
}
