/*
 * Shows artwork search results in the same item_zone_search_exhibition layout used for
 * exhibitions, choosing between the work's cover and its url for the picture.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.work.bean.SearchAllBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewSearchWorkAdapter extends BaseQuickAdapter<SearchAllBean.ArtworkListDTO, BaseViewHolder> {
    private ImageView iv_cover;
    public NewSearchWorkAdapter(List<SearchAllBean.ArtworkListDTO> data) {
        super(R.layout.item_zone_search_exhibition,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAllBean.ArtworkListDTO item) {
        iv_cover = helper.getView(R.id.iv_cover);

        // Types 2 and 6 load the cover image and every other type loads the url itself; for
        // example type 6 shows its cover and type 1 shows its url.
        if (item.getType() !=2 && item.getType() !=6){
            Common.glide(iv_cover,item.getUrl());
        }else {
            Common.glide(iv_cover,item.getCover());

        }
        helper.setText(R.id.tv_name,item.getName());
    }
}
