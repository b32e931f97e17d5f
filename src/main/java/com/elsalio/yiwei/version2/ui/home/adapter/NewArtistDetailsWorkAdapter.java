/*
 * Shows an artist's works as images, choosing the image source by work type and displaying at most
 * three works.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.NewArtistDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *  explain：艺术家详情的作品列表
 */
public class NewArtistDetailsWorkAdapter extends BaseQuickAdapter<NewArtistDetailsBean.SharingAgencyArtworkListBean, BaseViewHolder> {
    private ImageView iv_item;


    public NewArtistDetailsWorkAdapter(List<NewArtistDetailsBean.SharingAgencyArtworkListBean> artworkListBeanList){
        super(R.layout.item_new_artist_details_work,artworkListBeanList);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, NewArtistDetailsBean.SharingAgencyArtworkListBean artworkListBean){
        iv_item = viewHolder.getView(R.id.iv_item);
        // Types 2 and 6 load their cover image. Every other type loads its url directly, as the
        // image itself.
        if (artworkListBean.getType() == 2 || artworkListBean.getType() == 6) {
            Common.glide(iv_item,artworkListBean.getCover());
        }else {
            Common.glide(iv_item,artworkListBean.getUrl());
        }
    }

    @Override
    public int getItemCount() {
        // Only the first three works are shown: a list of 7 yields 3 rows.
        return super.getItemCount() <= 3 ? super.getItemCount() :3;
    }
}
