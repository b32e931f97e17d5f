/*
 * Binds one thumbnail per LocalMedia in the list given to setList, held as the same object. It
 * uses the layout of GridImageAdapter2 but has no add tile, no delete mark and no click handling.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Works picked from the phone's album, shown as a grid of images.
 */
public class ProductionAdapter extends RecyclerView.Adapter<ProductionAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();

    public ProductionAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<LocalMedia> list) {
        // A null argument becomes an empty list. The adapter is not notified here.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LocalMedia media = list.get(position);
        // The compressed path is preferred over the original. Cut paths are never used here.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        Object model = PictureMimeType.isContent(path) && !media.isCompressed() ? Uri.parse(path) : path;
        Glide.with(holder.itemView.getContext()).load(model).centerCrop().into(holder.mImg);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            // The delete mark is hidden once, when the holder is created, because no bind ever
            // shows it.
            view.findViewById(R.id.iv_del).setVisibility(View.GONE);
        }
    }
}
