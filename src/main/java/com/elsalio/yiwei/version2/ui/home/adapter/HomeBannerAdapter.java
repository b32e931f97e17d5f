/*
 * Supplies banner pages for collectible banner beans. Each page inflates the home banner layout
 * and loads the bean's preview image through Common.glideHighClear.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.CollectibleBannerBean;
import com.elsalio.yiwei.util.Common;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<CollectibleBannerBean, HomeBannerAdapter.HomeBannerViewHolder> {

    public HomeBannerAdapter(List<CollectibleBannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public HomeBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //创建视图
        View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
        return new HomeBannerViewHolder(childView);
    }

    @Override
    public void onBindView(HomeBannerViewHolder holder, CollectibleBannerBean data, int position, int size) {
        // Only the preview image is bound; position and size are not used.
        Common.glideHighClear(holder.iv_item, data.getPreviewImage());
    }

    @Override
    public int getItemCount() {
        // Simply delegates, so page counting stays entirely with BannerAdapter.
        return super.getItemCount();
    }

    class HomeBannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_item;

        /**
         * Finds the page's ImageView once when the holder is created, so onBindView only loads the
         * image.
         */
        public HomeBannerViewHolder(View view) {
            super(view);
            iv_item = view.findViewById(R.id.iv_item);
        }
    }
}
