/*
 * Feeds CollectibleBannerBean items to the youth banner as item_new_home_banner pages.
 * onCreateHolder inflates a page and its holder looks up the views once. onBindView then writes
 * only the title and the preview image for each bound position.
 */
package com.elsalio.yiwei.version2.newUi.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.CollectibleBannerBean;
import com.elsalio.yiwei.util.Common;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class NewHomeBannerAdapter extends BannerAdapter<CollectibleBannerBean, NewHomeBannerAdapter.NewHomeBannerViewHolder> {
    public NewHomeBannerAdapter(List<CollectibleBannerBean> datas) {
        super(datas);
    }

    @Override
    public NewHomeBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // attaching here would give it a parent too early.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_home_banner, parent, false);
        return new NewHomeBannerViewHolder(view);
    }

    @Override
    public void onBindView(NewHomeBannerViewHolder holder, CollectibleBannerBean data, int position, int size) {
        holder.tv_title.setText(data.getName());
        Common.glide(holder.iv_cover, data.getPreviewImage());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. It runs findViewById once
     * at creation so that binding avoids repeated lookups.
     */
    class NewHomeBannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_cover;
        private ImageView iv_author;
        private TextView tv_author;
        private TextView tv_title;
        private TextView tv_view_num;
        private TextView tv_like_num;

        public NewHomeBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            iv_author = itemView.findViewById(R.id.iv_author);
            tv_author = itemView.findViewById(R.id.tv_author);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_like_num = itemView.findViewById(R.id.tv_like_num);
            tv_view_num = itemView.findViewById(R.id.tv_view_num);
        }
    }
}
