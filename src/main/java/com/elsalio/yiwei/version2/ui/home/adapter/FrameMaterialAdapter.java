/*
 * Shows each frame material as an image with its name, using the same item layout as the colour
 * list. The bean's checked flag controls the selected overlay and the name colour together.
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

public class FrameMaterialAdapter extends BaseQuickAdapter<AiCommondityMaterialBean.PictureFrameMaterialBOListBean, BaseViewHolder> {
    private ImageView iv_item;
    private TextView rtv_name;

    public FrameMaterialAdapter(List<AiCommondityMaterialBean.PictureFrameMaterialBOListBean> data) {
        super(R.layout.item_painting_frame, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiCommondityMaterialBean.PictureFrameMaterialBOListBean item) {
        iv_item = helper.getView(R.id.iv_item);
        rtv_name = helper.getView(R.id.rtv_name);
        Common.glide(iv_item, item.getImageUrl());

        helper.setText(R.id.rtv_name, item.getName())
                .setGone(R.id.rrl_selected, item.isChecked());
        // Setting the colour in both branches resets recycled views that last showed a checked
        // material.
        if (item.isChecked()) {
            //字体深蓝
            rtv_name.setTextColor(Color.parseColor("#FF3D5AFE"));
        } else {
            rtv_name.setTextColor(Color.parseColor("#FF252525"));
        }
    }
}
