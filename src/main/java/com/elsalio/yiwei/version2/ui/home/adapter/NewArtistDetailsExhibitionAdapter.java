/*
 * Shows the cover images of an artist's exhibitions in a list that displays at most the first
 * three entries.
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
 *  explain：艺术家详情的展览列表
 */
public class NewArtistDetailsExhibitionAdapter extends BaseQuickAdapter<NewArtistDetailsBean.SharingAgencyArtShowListBean, BaseViewHolder> {
    private ImageView iv_item;


    public NewArtistDetailsExhibitionAdapter(List<NewArtistDetailsBean.SharingAgencyArtShowListBean> artShowListBeanList){
        super(R.layout.item_new_artist_details_exhibition,artShowListBeanList);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, NewArtistDetailsBean.SharingAgencyArtShowListBean artShowListBean){
        // The field is overwritten on every bind and only refers to the row being bound at that
        // moment.
        iv_item = viewHolder.getView(R.id.iv_item);
        Common.glide(iv_item,artShowListBean.getCover());
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: 5 exhibitions give 3 rows, 2 give 2, and 0 gives 0.
        return super.getItemCount() <= 3 ? super.getItemCount() :3;
    }
}
