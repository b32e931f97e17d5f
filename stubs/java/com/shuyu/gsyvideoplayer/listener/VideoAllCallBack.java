// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): playback events of a player view.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
