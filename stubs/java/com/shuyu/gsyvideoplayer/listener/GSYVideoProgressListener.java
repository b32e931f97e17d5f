// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): progress while playing (percent, buffered percent, ms, ms).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
