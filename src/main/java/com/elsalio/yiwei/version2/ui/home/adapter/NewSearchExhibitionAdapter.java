/*
 * Shows exhibition search results in item_zone_search_exhibition, loading each cover with the
 * landscape default picture resource and showing the name. The work search adapter uses the same
 * layout.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.work.bean.SearchAllBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewSearchExhibitionAdapter extends BaseQuickAdapter<SearchAllBean.ArtShowListDTO, BaseViewHolder> {
    private ImageView iv_cover;
    public NewSearchExhibitionAdapter(List<SearchAllBean.ArtShowListDTO> data) {
        super(R.layout.item_zone_search_exhibition,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAllBean.ArtShowListDTO item) {
        iv_cover = helper.getView(R.id.iv_cover);

        Common.glide(iv_cover,item.getCover(),R.mipmap.default_pic_landscape);
        helper.setText(R.id.tv_name,item.getName());

    }
}
