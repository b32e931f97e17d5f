/*
 * Renders complaint types as selectable rounded chips, styled from each item's selected flag. The
 * adapter never changes that flag itself, so the screen has to update it and refresh the list.
 */
package com.elsalio.yiwei.ui.home.adapter;

import android.graphics.Color;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.ComplaintTypeBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComplaintTypeAdapter extends BaseQuickAdapter<ComplaintTypeBean, BaseViewHolder> {

    public ComplaintTypeAdapter(List<ComplaintTypeBean> data) {
        super(R.layout.item_complaint_type, data);
    }

    RoundTextView rtv_type;

    @Override
    protected void convert(BaseViewHolder helper, ComplaintTypeBean item) {
        rtv_type = helper.getView(R.id.rtv_type);
        rtv_type.setText(item.getType());
        if (item.isSelected()) {
            // parseColor reads eight digits as ARGB, so this fill is the same blue as the stroke
            // and text at alpha 0x1A, about 10% opacity. That gives the selected chip a light
            // tint.
            rtv_type.getDelegate().setBackgroundColor(Color.parseColor("#1A1B73E8"));
            rtv_type.getDelegate().setStrokeColor(Color.parseColor("#1B73E8"));
            rtv_type.setTextColor(Color.parseColor("#1B73E8"));
        } else {
            rtv_type.getDelegate().setBackgroundColor(Color.parseColor("#F4F4F4"));
            rtv_type.getDelegate().setStrokeColor(Color.parseColor("#FFFFFF"));
            rtv_type.setTextColor(Color.parseColor("#202124"));
        }

    }
}
