/*
 * Shows painting frame choices as a grid of cover images loaded from each frame bean's cover URL
 * through Common.glide.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.centeradd.bean.FrameBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MountPaintingFrameAdapter extends BaseQuickAdapter<FrameBean.FrameListBean, BaseViewHolder> {
    private ImageView iv_cover;
    private ImageView iv_sale;

    public MountPaintingFrameAdapter(List<FrameBean.FrameListBean> data) {
        super(R.layout.item_mount_painting_frame, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FrameBean.FrameListBean item) {
        // Both views are looked up on each bind; only iv_cover receives content here.
        iv_sale = helper.getView(R.id.iv_sale);
        iv_cover = helper.getView(R.id.iv_cover);
        Common.glide(iv_cover, item.getCover());

    }
}
