// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): the media engine behind GSYVideoManager.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

public interface IPlayerManager {
    interface Callback {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onBufferingUpdate(int percent);

        void onVideoSizeChanged(int width, int height);
    }

    void initVideoPlayer(Context context, String url, Callback callback) throws Exception;

    void showDisplay(Surface surface);

    void start();

    void pause();

    void seekTo(long position);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void release();
}
