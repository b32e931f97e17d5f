/*
 * Feeds release show entries to a banner component. onCreateHolder inflates the home banner item
 * layout for each page, and onBindView loads each entry's cover into the holder's cached image
 * view with the max-size image loader. The item count comes unchanged from the banner base
 * adapter.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.OpenPageV2Bean;
import com.elsalio.yiwei.util.Common;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 个人banner adapter
 */
public class PersonalBannerAdapter extends BannerAdapter<OpenPageV2Bean.ReleaseFiveArtShowListBean, PersonalBannerAdapter.PersonalBannerViewHolder> {

    public PersonalBannerAdapter(List<OpenPageV2Bean.ReleaseFiveArtShowListBean> mDatas) {
        super(mDatas);
    }

    @Override
    public PersonalBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
        return new PersonalBannerViewHolder(view);
    }

    @Override
    public void onBindView(PersonalBannerViewHolder holder, OpenPageV2Bean.ReleaseFiveArtShowListBean data, int position, int size) {
        Common.glideMaxImage(holder.iv_item, data.getCover());
    }

    @Override
    public int getItemCount() {
        // This override returns the base count unchanged and filters nothing.
        return super.getItemCount();
    }

    /**
     * Finds the banner image view once per inflated page, so each bind reuses it instead of
     * looking it up again.
     */
    class PersonalBannerViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_item;

        public PersonalBannerViewHolder(View view) {
            super(view);
            iv_item = view.findViewById(R.id.iv_item);
        }
    }
}
