package com.elsalio.yiwei.ui.exhibition.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionPaintingBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The works hung in the 3D hall, in a strip under the hall; a tap on a row (child id item_rl) goes
 * to the work in the hall.
 */
public class PaintingListAdapter extends BaseQuickAdapter<ExhibitionPaintingBean, BaseViewHolder> {

    public PaintingListAdapter(List<ExhibitionPaintingBean> data) {
        super(R.layout.item_exhibition_painting_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionPaintingBean item) {
        ImageView item_pic = helper.getView(R.id.item_pic);
        ExhibitionPaintingBean.PaintingBean painting = item.getPainting();
        boolean isVideo = painting != null && (painting.getType() == 2 || painting.getType() == 6);
        if (painting != null) {
            Common.glide(item_pic, withScheme(isVideo ? painting.getVideoCover() : painting.getUrl()));
            helper.setText(R.id.item_tv_name, painting.getName());
        }
        helper.setGone(R.id.item_iv_video, isVideo)
                .addOnClickListener(R.id.item_rl);
    }

    // The hall gives protocol-relative addresses ("//host/path").
    private static String withScheme(String url) {
        return url != null && url.startsWith("//") ? "https:" + url : url;
    }
}
