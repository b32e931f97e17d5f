/*
 * Binds picture frame styles from the material bean into the same item layout the outer cardboard
 * adapter uses. Each bind loads the style image, sets its name, shows the selection overlay only
 * when the bean is checked and switches the name color on the same flag. Moving the highlight
 * means changing the beans' checked flags and rebinding.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.AiCommondityMaterialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PaintingFrameAdapter extends BaseQuickAdapter<AiCommondityMaterialBean.PictureFrameStyleListBean, BaseViewHolder> {

    /**
     * These hold the views of the most recently bound row; every convert call overwrites them, so
     * they are not per-row state.
     */
    private ImageView iv_item;
    private TextView rtv_name;

    public PaintingFrameAdapter(@Nullable List<AiCommondityMaterialBean.PictureFrameStyleListBean> data) {
        super(R.layout.item_painting_frame, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AiCommondityMaterialBean.PictureFrameStyleListBean item) {
        iv_item = helper.getView(R.id.iv_item);
        rtv_name = helper.getView(R.id.rtv_name);
        Common.glide(iv_item,item.getImageUrl());
        // setGone shows the overlay when isChecked is true and hides it with GONE otherwise.
        helper.setText(R.id.rtv_name, item.getName())
                .setGone(R.id.rrl_selected,item.isChecked());
        // 设置文字颜色
        if (item.isChecked()) {
            // Both branches set a color because a recycled row would otherwise keep the color of
            // its previous item.
            rtv_name.setTextColor(Color.parseColor("#FF3D5AFE"));
        } else {
            rtv_name.setTextColor(Color.parseColor("#FF252525"));
        }
    }
}
