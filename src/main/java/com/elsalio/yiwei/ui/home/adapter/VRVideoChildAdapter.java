/*
 * Binds VR video entries to cells showing a Glide-loaded picture from the item's src and its
 * title.
 */
package com.elsalio.yiwei.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.home.bean.VRVideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VRVideoChildAdapter extends BaseQuickAdapter<VRVideoBean.ListBean, BaseViewHolder> {

    private ImageView iv_pic;

    public VRVideoChildAdapter(List<VRVideoBean.ListBean> data) {
        super(R.layout.item_vr_video_child, data);
    }

    /**
     * A layout supplied by the caller must still contain iv_pic and tv_name, because convert looks
     * both of them up.
     */
    public VRVideoChildAdapter(int layoutResId, List<VRVideoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VRVideoBean.ListBean item) {
        iv_pic = helper.getView(R.id.iv_pic);
        // If loading fails, home_3de_defaultcover is shown instead.
        GlideApp.with(mContext).load(item.getSrc()).error(R.mipmap.home_3de_defaultcover).into(iv_pic);
        helper.setText(R.id.tv_name,item.getTitle());
    }

}
