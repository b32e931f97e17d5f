/*
 * Renders mount material options as rounded text chips. The selected chip has a blue fill with
 * white text, and the others have a transparent fill with grey text.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.MountMaterialBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MountMaterialAdapter extends BaseQuickAdapter<MountMaterialBean, BaseViewHolder> {
    private RoundTextView rtv_item;

    public MountMaterialAdapter(List<MountMaterialBean> data) {
        super(R.layout.item_mount_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MountMaterialBean item) {
        rtv_item = helper.getView(R.id.rtv_item);
        rtv_item.setText(item.getName());
        // Both branches set the fill and the text colour through the delegate and the view, so
        // selection changes take effect on rebind without stale colours.
        if (item.isSelected()) {
            rtv_item.getDelegate().setBackgroundColor(Color.parseColor("#FF3D5AFE"));
            rtv_item.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            rtv_item.getDelegate().setBackgroundColor(Color.TRANSPARENT);
            rtv_item.setTextColor(Color.parseColor("#FF5F6368"));
        }
    }
}
