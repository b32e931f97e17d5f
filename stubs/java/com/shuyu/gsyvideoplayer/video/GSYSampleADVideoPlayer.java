// Stand-in for GSYVideoPlayer's GSYSampleADVideoPlayer (com.shuyu.gsyvideoplayer, not served here): the code plays one video
// with it (no ad segments), so it is the base player view.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYSampleADVideoPlayer extends GSYBaseVideoPlayer {
    public GSYSampleADVideoPlayer(Context context) {
        super(context);
    }

    public GSYSampleADVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
