/*
 * Binds each sculpture entry into an item_threed_sculpture row: the cover image is loaded through
 * Common.glide, and the name and a formatted view count go into text views. Taps on the more
 * button are reported as item-child clicks, so the owning screen tells rows apart by that view id.
 */
package com.elsalio.yiwei.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.ReleaseSculptureBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ThreedSculptureAdapater extends BaseQuickAdapter<ReleaseSculptureBean.ListDTO, BaseViewHolder> {
    private ImageView mPic;


    public ThreedSculptureAdapater(int layoutResId, List<ReleaseSculptureBean.ListDTO> data) {
        super(R.layout.item_threed_sculpture, data);
    }

    public ThreedSculptureAdapater(List<ReleaseSculptureBean.ListDTO> data) {
        super(R.layout.item_threed_sculpture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseSculptureBean.ListDTO item) {
        mPic = helper.getView(R.id.item_pic);
        Common.glide(mPic, item.getSculpture().getCover());

        // Every value here is read through getSculpture(). The view number is narrowed to int
        // before formatting. The iv_more id is registered so that clicks on it reach the adapter's
        // child-click listener.
        helper.setText(R.id.tv_name, item.getSculpture().getName())
                .setText(R.id.tv_view_count,  NumberUnitUtil.format(item.getSculpture().getViewNumber().intValue()))
                .addOnClickListener(R.id.iv_more)


        ;
    }
}
