/*
 * Pages through album works, showing an image for picture items and an auto-started video player
 * for video items. Video binding is deferred by half a second on a new Handler. The delayed task
 * looks up its views again from its own holder, because the view fields are shared across every
 * bind.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.jzvd.Jzvd;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.view.MyJzvdStd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.List;

public class AlbumWorksPageAdapter extends BaseQuickAdapter<AlbumArtworkBean.ListDTO, BaseViewHolder> {


    private ImageView iv_cover;
    private ImageView iv_video_play;
    private MyJzvdStd videoplayer;
    private OrientationUtils orientationUtils;
    private Activity mActivity;
    private int mPosition;

    public AlbumWorksPageAdapter(Activity activity,List<AlbumArtworkBean.ListDTO> strings) {
        super(R.layout.item_album_works_page, strings);
        this.mActivity = activity;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull AlbumArtworkBean.ListDTO item) {
        iv_cover = helper.getView(R.id.iv_cover);
        videoplayer = helper.getView(R.id.videoplayer);

        // Types 2 and 6 are video items; they get the player instead of the still image.
        if (item.getType() == 2 || item.getType() == 6) {
            // Handler() uses the calling thread's looper, and binding runs on the main thread, so
            // the task also runs there after 500 ms.
            new Handler().postDelayed(new Runnable() {
                /**
                 * When the time is up, do the follows
                 */
                public void run() {
                    // Later binds may have overwritten the shared fields during the delay, so the
                    // views are fetched again from this holder.
                    iv_cover = helper.getView(R.id.iv_cover);
                    videoplayer = helper.getView(R.id.videoplayer);
                    iv_cover.setVisibility(View.GONE);
                    videoplayer.setVisibility(View.VISIBLE);

                    // The stored url is a path, appended to a fixed image host to form the video
                    // address.
                    videoplayer.setUp("https://images.example/" + item.getUrl(), "", 0);

                    Jzvd.setVideoImageDisplayType(1);
                    videoplayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Common.glideHighClear(videoplayer.posterImageView,item.getCover());

                    videoplayer.startVideo();
                }
            }, 500);
        } else {
            // Non-video items hide the player and show the high-quality image from the url field.
            Common.glideHighClear(iv_cover,item.getUrl());
            iv_cover.setVisibility(View.VISIBLE);
            videoplayer.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        this.mPosition = position;
        return super.getItemViewType(position);
    }
}
