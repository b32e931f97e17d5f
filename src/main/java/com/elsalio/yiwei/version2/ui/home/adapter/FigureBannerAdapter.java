/*
 * Feeds a banner of local images. Each Integer in the list is handed to Glide as the load source,
 * and each page holds one ImageView inflated from the figure banner layout.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.glide.GlideApp;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class FigureBannerAdapter extends BannerAdapter<Integer, FigureBannerAdapter.FigureBannerViewHolder> {

    public FigureBannerAdapter(List<Integer> mDatas) {
        super(mDatas);
    }

    @Override
    public FigureBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //创建视图
        View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_figure_banner, parent, false);
        return new FigureBannerViewHolder(childView);
    }

    @Override
    public void onBindView(FigureBannerViewHolder holder, Integer data, int position, int size) {
        // Glide is bound to the application context rather than to the holder's view, so loads
        // follow the application lifecycle. The position and size arguments go unused.
        GlideApp.with(MyApplication.getContext()).load(data).into(holder.iv_item);
    }

    class FigureBannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_item;

        /**
         * Looks up the page's single ImageView once per created holder, so binds only reload the
         * image.
         */
        public FigureBannerViewHolder(View view) {
            super(view);
            iv_item = view.findViewById(R.id.iv_item);
        }
    }
}
