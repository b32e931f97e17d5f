package com.elsalio.yiwei.ui.exhibition.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionFrameBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Frames offered in the editor's frame panel (mine or recommended), each shown by its cover; a
 * frame without border shows the "none" tile.
 */
public class PicFrameAdapter extends BaseQuickAdapter<ExhibitionFrameBean, BaseViewHolder> {

    public PicFrameAdapter(List<ExhibitionFrameBean> data) {
        super(R.layout.item_frame_exhibition, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionFrameBean item) {
        ImageView item_pic = helper.getView(R.id.item_pic);
        boolean noBorder = item.getBorder() != null && item.getBorder() == 0;
        helper.getView(R.id.item_none).setVisibility(noBorder ? View.VISIBLE : View.GONE);
        helper.getView(R.id.item_sl).setVisibility(noBorder ? View.GONE : View.VISIBLE);
        Common.glide(item_pic, item.getCover());
    }
}
