// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): the one engine playing at a time and the view it
// plays for; starting another video or releaseAllVideos() stops the current one.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

public class GSYVideoManager {
    public interface Listener extends IPlayerManager.Callback {
        // The engine was taken away (another video started, or everything released).
        void onReleased();
    }

    private static final GSYVideoManager sInstance = new GSYVideoManager();

    private IPlayerManager mPlayer;
    private Listener mListener;

    public static GSYVideoManager instance() {
        return sInstance;
    }

    public static void releaseAllVideos() {
        sInstance.release();
    }

    public IPlayerManager prepare(Context context, String url, Listener listener) {
        release();
        mListener = listener;
        mPlayer = PlayerFactory.getPlayManager();
        try {
            mPlayer.initVideoPlayer(context.getApplicationContext(), url, listener);
        } catch (Exception e) {
            listener.onError(-1, 0);
        }
        return mPlayer;
    }

    public void release() {
        IPlayerManager player = mPlayer;
        Listener listener = mListener;
        mPlayer = null;
        mListener = null;
        if (player != null) {
            player.release();
        }
        if (listener != null) {
            listener.onReleased();
        }
    }

    public IPlayerManager getPlayer(Listener listener) {
        return listener == mListener ? mPlayer : null;
    }
}
