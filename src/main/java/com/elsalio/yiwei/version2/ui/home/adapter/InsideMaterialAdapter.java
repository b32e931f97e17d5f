/*
 * Shows inner cardboard material choices as image tiles with a name under each, loading the image
 * URL through Common.glide. A checked item gets a visible selection overlay and blue name text;
 * every other item hides the overlay and uses dark grey text.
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

public class InsideMaterialAdapter extends BaseQuickAdapter<AiCommondityMaterialBean.InnerCardboardListBean, BaseViewHolder> {
    private ImageView iv_item;
    private TextView rtv_name;

    public InsideMaterialAdapter(List<AiCommondityMaterialBean.InnerCardboardListBean> data) {
        super(R.layout.item_painting_frame, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiCommondityMaterialBean.InnerCardboardListBean item) {
        iv_item = helper.getView(R.id.iv_item);
        rtv_name = helper.getView(R.id.rtv_name);
        Common.glide(iv_item, item.getImageUrl());
        // The rrl_selected overlay is shown only when item.isChecked() is true, because setGone
        // treats its flag as "visible".
        helper.setText(R.id.rtv_name, item.getName())
                .setGone(R.id.rrl_selected, item.isChecked());
        // The colour is set on every bind, in both branches, so a reused row never keeps the
        // previous item's highlight.
        if (item.isChecked()) {
            rtv_name.setTextColor(Color.parseColor("#FF3D5AFE"));
        } else {
            rtv_name.setTextColor(Color.parseColor("#FF252525"));
        }
    }
}
