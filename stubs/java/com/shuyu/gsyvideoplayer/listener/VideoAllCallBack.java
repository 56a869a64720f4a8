// Stands in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer.listener). objects
// are the title and then the player.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
