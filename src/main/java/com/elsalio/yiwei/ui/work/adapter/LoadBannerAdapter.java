/*
 * Supplies the pages of a banner carousel, one page per LoadBannerBean, each inflated from
 * item_load_banner. A local item shows only iv_pic, and any other item shows the cover image and
 * name with iv_pic hidden. Covers load through Glide on the application context, with placeholder
 * and error drawables.
 */
package com.elsalio.yiwei.ui.work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.work.bean.LoadBannerBean;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class LoadBannerAdapter extends BannerAdapter<LoadBannerBean, LoadBannerAdapter.ViewHolder> {

    /**
     * 轮播图片资源初始化
     */
    public LoadBannerAdapter(List<LoadBannerBean> data) {
        super(data);
    }



    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the item itself; parent
        // is still passed so the XML layout params apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_banner, parent, false));
    }

    @Override
    public void onBindView(ViewHolder holder, LoadBannerBean data, int position, int size) {
        // Both branches set all three visibilities because holders are recycled, so a holder last
        // used for a remote item would otherwise keep its cover and name.
        if (data.isLocal()) {
            holder.iv_cover.setVisibility(View.GONE);
            holder.tv_name.setVisibility(View.GONE);
            holder.iv_pic.setVisibility(View.VISIBLE);

        } else {
            holder.iv_cover.setVisibility(View.VISIBLE);
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.iv_pic.setVisibility(View.GONE);
        }
        if (data.getImgUrl()!=null){
            Glide.with(MyApplication.getContext())
                    .load(data.getImgUrl())
                    .error(R.mipmap.default_pic_portrait)
                    .placeholder(R.mipmap.home_3de_defaultcover)
                    .into(holder.iv_cover);
        } else {
            // Clearing cancels any pending Glide load into this recycled view, so an earlier
            // item's image cannot arrive late; the drawable is then emptied.
            Glide.with(MyApplication.getContext()).clear(holder.iv_cover);
            holder.iv_cover.setImageDrawable(null);
        }
        if (data.getName()!=null){
            holder.tv_name.setText(data.getName());
        } else {
            // Setting an empty string rather than skipping keeps a recycled holder from showing
            // the previous item's name.
            holder.tv_name.setText("");
        }

    }


    /**
     * Looks up the three child views once per inflated item, so each bind reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_cover, iv_pic;
        private TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

}
