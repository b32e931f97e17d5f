package com.elsalio.yiwei.version2.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import com.elsalio.yiwei.network.ImageHosts;

/**
 * The app's video player view: JzvdStd under the name the layouts and bindings use, taking videos
 * of the image store where the images.baseUrl setting points it (ImageHosts).
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(ImageHosts.map(url), title, screen);
    }
}
