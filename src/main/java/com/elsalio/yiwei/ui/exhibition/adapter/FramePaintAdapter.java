package com.elsalio.yiwei.ui.exhibition.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.PaintingListBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The works of the hall in the frame panel, each with a tick box (child id item_cb) to choose the
 * works a frame is applied to.
 */
public class FramePaintAdapter extends BaseQuickAdapter<PaintingListBean, BaseViewHolder> {

    public FramePaintAdapter(List<PaintingListBean> data) {
        super(R.layout.item_frame_paint, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaintingListBean item) {
        ImageView item_pic = helper.getView(R.id.item_pic);
        CheckBox item_cb = helper.getView(R.id.item_cb);
        PaintingListBean.PaintingDTO painting = item.getPainting();
        if (painting != null) {
            String url = item.getIsVideo() ? painting.getVideoCover() : painting.getUrl();
            Common.glide(item_pic, url != null && url.startsWith("//") ? "https:" + url : url);
        }
        item_cb.setChecked(item.isCheck());
        helper.setGone(R.id.item_iv_video, item.getIsVideo())
                .addOnClickListener(R.id.item_cb);
    }
}
