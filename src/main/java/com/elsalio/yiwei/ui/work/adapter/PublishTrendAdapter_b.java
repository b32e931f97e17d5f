/*
 * Fills the cells of the nested post grid from image strings. A string containing .mp4 is prefixed
 * with a fixed media host and loaded with GlideApp, and any other string goes through
 * Common.glide. The video marker icon is visible only when the post type passed in is 2.
 */
package com.elsalio.yiwei.ui.work.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PublishTrendAdapter_b extends BaseQuickAdapter<String, BaseViewHolder> {

    private ImageView item_pic;
    private ImageView iv_icon_video;
    private int videoType;

    /**
     * This constructor leaves videoType at 0, so the video marker stays hidden.
     */
    public PublishTrendAdapter_b(int layoutResId, @Nullable List<String> data) {
        super(R.layout.item_publish_trend_b, data);
    }

    public PublishTrendAdapter_b(@Nullable List<String> data,int videoType) {
        super(R.layout.item_publish_trend_b, data);
        this.videoType=videoType;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        item_pic = helper.getView(R.id.item_pic);
        iv_icon_video = helper.getView(R.id.iv_icon_video);
        helper.setGone(R.id.iv_icon_video,videoType==2);
        // The check uses contains, not endsWith, so ".mp4" anywhere in the string selects the
        // prefixed load.
        if (item.contains(".mp4")) {
            GlideApp.with(MyApplication.getContext()).load("https://images.media-host.example/" + item).into(item_pic);
        } else {
            Common.glide(item_pic, item);
        }

    }
}
