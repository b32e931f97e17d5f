/*
 * Shows frame choices as tiles with a cover image. A frame whose border value is 0 hides the
 * shadow view and shows the item_none image instead.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionFrameBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;

import java.util.List;

public class FrameExhibitionAdapter extends BaseQuickAdapter<ExhibitionFrameBean, BaseViewHolder> {

    private ImageView item_pic;
    private ImageView item_none;
    private ShadowLayout item_sl;

    public FrameExhibitionAdapter(List<ExhibitionFrameBean> data) {
        super(R.layout.item_frame_exhibition, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionFrameBean item) {
        item_pic = helper.getView(R.id.item_pic);
        item_none = helper.getView(R.id.item_none);
        item_sl = helper.getView(R.id.item_sl);

        // Holders are not recycled because visibility changes only in the border-0 case, and a
        // reused view would otherwise keep it.
        helper.setIsRecyclable(false);
        // Checking for null first avoids unboxing a null border; a null border leaves the layout's
        // default visibility in place.
        if (null != item.getBorder() && item.getBorder() == 0) {
            item_none.setVisibility(View.VISIBLE);
            item_sl.setVisibility(View.GONE);
        }
        Log.d("frameadapter", "item.getCover() = " + item.getCover());
        Common.glide(item_pic, item.getCover());
    }
}
