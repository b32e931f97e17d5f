/*
 * Shows each string of the list as one tag label.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import com.elsalio.yiwei.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *  explain：标签
 */
public class NewArtistDetailsTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
   public NewArtistDetailsTagAdapter(List<String> tagList){
        super(R.layout.item_new_artist_details_tag,tagList);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String item){
        // The string is placed as is, with no trimming or empty check.
        viewHolder.setText(R.id.rtv_tag,item);
    }

}
