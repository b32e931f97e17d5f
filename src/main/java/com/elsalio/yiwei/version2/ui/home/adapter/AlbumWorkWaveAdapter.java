/*
 * Binds album works into a wave display widget. Each item shows a cover image, and video items
 * also show a play icon whose taps go to a listener set by the caller. Views are inflated from one
 * layout with a single view type, and updateData swaps the list and refreshes the widget.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.util.Common;
import com.mlx.widget.WaveAdapter;
import com.mlx.widget.WaveDisplayView;

import java.util.ArrayList;
import java.util.List;

public class AlbumWorkWaveAdapter extends WaveAdapter {


    private List<AlbumArtworkBean.ListDTO> mList = new ArrayList<>();
    private ImageView iv_cover;
    private ImageView iv_play_video;
    /**
     * Called directly on a play-icon tap, so it must be set before any video item can be tapped.
     */
    private onItemClickListener mOnItemClickListener = null;//创建监听


    public AlbumWorkWaveAdapter(Context context, List<AlbumArtworkBean.ListDTO> list) {
        super(context);

        this.mList = list;

    }


    @Override
    public int getItemViewType(int position) {
        // Every item shares one layout, so the type is always zero.
        return 0;
    }

    @Override
    public void bindViewHolder(WaveDisplayView.ViewHolder viewHolder, final int position) {
        iv_cover = (ImageView) viewHolder.getItemView().findViewById(R.id.iv_cover);
        iv_play_video = (ImageView) viewHolder.getItemView().findViewById(R.id.iv_play_video);

        // Types 2 and 6 are treated as video: the cover field is loaded and the play icon shown.
        // Any other type loads the url field and hides the icon.
        if (mList.get(position).getType() == 2 || mList.get(position).getType() == 6) {
            Common.glide(iv_cover, mList.get(position).getCover());
            iv_play_video.setVisibility(View.VISIBLE);
        } else {
            Common.glide(iv_cover, mList.get(position).getUrl());
            iv_play_video.setVisibility(View.GONE);
        }

        // The listener receives the position captured when this item was bound.
        iv_play_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClick(v,position);
            }
        });
    }

    @Override
    public WaveDisplayView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_work_wave, parent, false);
        return new WaveDisplayView.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    /**
     * Replaces the list reference and redraws, so getItemCount and later binds read the new list.
     */
    public void updateData(List<AlbumArtworkBean.ListDTO> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * 创建一个回调接口
     */
    public interface onItemClickListener {
        void onClick(View v,int position);
    }

    /**
     * 在activity里面adapter就是调用的这个方法,将点击事件监听传递进来
     *
     * @param mOnItemClickListener
     */
    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
