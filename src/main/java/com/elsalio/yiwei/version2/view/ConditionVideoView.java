/*
 * A VideoView that fills whatever size its parent allows, ignoring the video's aspect ratio, and
 * passes every path through ImageHosts.map before playing.
 */
package com.elsalio.yiwei.version2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.elsalio.yiwei.network.ImageHosts;

public class ConditionVideoView extends VideoView {
    public ConditionVideoView(Context context) {
        super(context);
    }

    public ConditionVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConditionVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // getDefaultSize with 0 takes the spec size for EXACTLY and AT_MOST and 0 for UNSPECIFIED,
        // so the video stretches to fit.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** Videos of the image store come from where the images.baseUrl setting points it. */
    @Override
    public void setVideoPath(String path) {
        super.setVideoPath(ImageHosts.map(path));
    }

}
