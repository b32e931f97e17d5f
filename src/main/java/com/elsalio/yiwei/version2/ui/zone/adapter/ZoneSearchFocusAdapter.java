/*
 * Binds followed exhibitions from the zone search result into the shared
 * item_zone_search_exhibition row, with the cover image loaded from getCover and the name shown as
 * text.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.zone.bean.ZoneSearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZoneSearchFocusAdapter extends BaseQuickAdapter<ZoneSearchBean.MyFocusArtShowListBean, BaseViewHolder> {
    /**
     * Overwritten by each convert call, so it only refers to the row being bound at that moment.
     */
    private ImageView iv_cover;
    public ZoneSearchFocusAdapter(List<ZoneSearchBean.MyFocusArtShowListBean> data) {
        super(R.layout.item_zone_search_exhibition, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZoneSearchBean.MyFocusArtShowListBean data) {
        iv_cover =  holder.getView(R.id.iv_cover);
        Common.glide(iv_cover, data.getCover());
        holder.setText(R.id.tv_name, data.getName());

    }
}
