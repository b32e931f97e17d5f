/*
 * Shows report styles as rounded chips and restyles each chip on every bind according to its
 * bean's selected flag.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.ReportStyleBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReportStyleAdapter extends BaseQuickAdapter<ReportStyleBean, BaseViewHolder> {
    private RoundTextView rtv_item;
    public ReportStyleAdapter(List<ReportStyleBean> data) {
        super(R.layout.item_report_style, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportStyleBean item) {
        // The field only holds the chip of the row being bound and is reassigned on every call.
        rtv_item  = helper.getView(R.id.rtv_item);

        // The colors are #AARRGGBB strings. A selected chip gets a low-alpha fill of its own
        // stroke color. An unselected chip gets an opaque fill and a fully transparent stroke.
        if (item.isSelected()) {
            rtv_item.getDelegate().setBackgroundColor(Color.parseColor("#1A3D5AFE"));
            rtv_item.getDelegate().setStrokeColor(Color.parseColor("#FF3D5AFE"));
            rtv_item.setTextColor(Color.parseColor("#FF3D5AFE"));
        } else {
            rtv_item.getDelegate().setBackgroundColor(Color.parseColor("#FF252525"));
            rtv_item.getDelegate().setStrokeColor(Color.parseColor("#00FFFFFF"));
            rtv_item.setTextColor(Color.parseColor("#FFE5E5E5"));
        }
    }
}
