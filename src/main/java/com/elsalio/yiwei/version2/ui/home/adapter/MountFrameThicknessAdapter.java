/*
 * Renders frame thickness options as rounded text chips. The selected option is inverted to a
 * white fill with black text, and the others show white text on a transparent fill.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.MountMaterialBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MountFrameThicknessAdapter extends BaseQuickAdapter<MountMaterialBean, BaseViewHolder> {
    private RoundTextView rtv_item;

    public MountFrameThicknessAdapter(List<MountMaterialBean> data) {
        super(R.layout.item_mount_frame_thickness, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MountMaterialBean item) {
        rtv_item = helper.getView(R.id.rtv_item);
        rtv_item.setText(item.getName());
        if (item.isSelected()) {
            // The fill is set through the RoundTextView delegate, which draws the rounded
            // background, rather than through the view's plain background.
            rtv_item.getDelegate().setBackgroundColor(Color.WHITE);
            rtv_item.setTextColor(Color.BLACK);

        } else {
            // Resetting to transparent in the unselected branch clears a white fill left on a
            // reused row.
            rtv_item.getDelegate().setBackgroundColor(Color.TRANSPARENT);
            rtv_item.setTextColor(Color.WHITE);
        }
    }
}
