/*
 * Shows each frame colour as an image with its name below it. The bean's checked flag drives both
 * the selected overlay and the name colour, and images load through Common.glide.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.AiCommondityMaterialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FrameColorAdapter extends BaseQuickAdapter<AiCommondityMaterialBean.PictureFrameMaterialBOListBean.PictureFrameColorListBean, BaseViewHolder> {
    private ImageView iv_item;
    private TextView rtv_name;

    public FrameColorAdapter(List<AiCommondityMaterialBean.PictureFrameMaterialBOListBean.PictureFrameColorListBean> data) {
        super(R.layout.item_painting_frame, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiCommondityMaterialBean.PictureFrameMaterialBOListBean.PictureFrameColorListBean item) {
        iv_item = helper.getView(R.id.iv_item);
        rtv_name = helper.getView(R.id.rtv_name);
        Common.glide(iv_item, item.getImageUrl());

        // In this library setGone's boolean means visible, so the selected overlay shows only for
        // the checked item and is removed from layout otherwise.
        helper.setText(R.id.rtv_name, item.getName())
                .setGone(R.id.rrl_selected, item.isChecked());
        // Both branches set the text colour so that a recycled view never keeps the blue of a
        // previously checked item.
        if (item.isChecked()) {
            //字体深蓝
            rtv_name.setTextColor(Color.parseColor("#FF3D5AFE"));
        } else {
            rtv_name.setTextColor(Color.parseColor("#FF252525"));
        }
    }
}
