/*
 * Binds search results to rows with a thumbnail, name and introduction, and picks the thumbnail
 * differently for video types.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionPaintingBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExhibitionSearchAdapter extends BaseQuickAdapter<ExhibitionPaintingBean, BaseViewHolder> {

    private ImageView iv_pic;

    public ExhibitionSearchAdapter(List<ExhibitionPaintingBean> data) {
        super(R.layout.item_exhibition_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionPaintingBean item) {
        iv_pic = helper.getView(R.id.iv_pic);
        // For types 2 and 6, the painting url is used only when it is non-empty and does not
        // contain the fixed default cover path. Otherwise the thumbnail is videoSrc with a
        // snapshot query appended. Non-video types always use the url.
        String imgUrl = item.getPainting().getType() == 2 || item.getPainting().getType() == 6
                ? (!StringUtils.isEmpty(item.getPainting().getUrl())
                && !item.getPainting().getUrl().contains("video/Cover/%E8%A7%86%E9%A2%91%E9%BB%98%E8%AE%A4%E5%BA%95%E5%9B%BE.png")
                ? item.getPainting().getUrl() : item.getPainting().getVideoSrc() + "?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast")
                : item.getPainting().getUrl();

        Common.glide(iv_pic, imgUrl);


        // Only the row layout is registered as a child click target.
        helper.setText(R.id.tv_name, item.getPainting().getName())
                .setText(R.id.tv_content, item.getPainting().getIntroduce())
                .addOnClickListener(R.id.ll_item_layout);
    }
}
