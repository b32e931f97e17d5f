/*
 * Binds exhibitions from the zone search result into item_zone_search_exhibition rows, loading
 * each cover image and showing its name. The focus, sculpture and work search adapters reuse the
 * same layout.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.zone.bean.ZoneSearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZoneSearchExhibitionAdapter extends BaseQuickAdapter<ZoneSearchBean.MyArtShowListBean, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it holds the cover view of the last row bound.
     */
    private ImageView iv_cover;
    public ZoneSearchExhibitionAdapter(List<ZoneSearchBean.MyArtShowListBean> data) {
        super(R.layout.item_zone_search_exhibition, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZoneSearchBean.MyArtShowListBean data) {
        iv_cover =  holder.getView(R.id.iv_cover);
        Common.glide(iv_cover, data.getCover());
        holder.setText(R.id.tv_name, data.getName());
    }
}
