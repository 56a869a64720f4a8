// Stands in for GSYVideoPlayer's GSYVideoOptionBuilder (com.shuyu.gsyvideoplayer.builder):
// collects the options and hands the URL, title and callback to a player.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url;
    private String title;
    private VideoAllCallBack callBack;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * This setter and the ones below it ignore their argument, while GSYVideoPlayer's builder
     * keeps these options and applies them to the player in build.
     */
    public GSYVideoOptionBuilder setLooping(boolean looping) {
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean v) {
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean v) {
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean v) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean v) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean v) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean v) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean v) {
        return this;
    }

    public GSYVideoOptionBuilder setPlayPosition(int position) {
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        player.setUp(url, title, callBack);
    }
}
