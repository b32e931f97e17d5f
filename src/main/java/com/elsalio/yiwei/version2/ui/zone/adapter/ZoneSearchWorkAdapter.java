/*
 * Binds artworks from the zone search result into the shared item_zone_search_exhibition row,
 * showing the name and an image whose source depends on the work type.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.zone.bean.ZoneSearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZoneSearchWorkAdapter extends BaseQuickAdapter<ZoneSearchBean.MyArtworkListBean, BaseViewHolder> {
    private ImageView iv_cover;
    public ZoneSearchWorkAdapter(List<ZoneSearchBean.MyArtworkListBean> data) {
        super(R.layout.item_zone_search_exhibition, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZoneSearchBean.MyArtworkListBean data) {
        iv_cover =  holder.getView(R.id.iv_cover);

        // Types 2 and 6 load getCover; every other type loads getUrl directly as the image.
        if (data.getType() == 2 || data.getType() == 6)
            //视频
            Common.glide(iv_cover, data.getCover());
        else
            Common.glide(iv_cover, data.getUrl());
        holder.setText(R.id.tv_name, data.getName());

    }
}
