/*
 * Binds works into rows of the layout given to the constructor, with the author name, exhibition
 * name, a cover loaded through Common.glideMaxImage and a circular author avatar. Taps on ll_user
 * go to the adapter's child click listener.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ExhibitionFromMechanismAdapter extends BaseQuickAdapter<MyThreeDPaintingBean.ListBean, BaseViewHolder> {
    public ExhibitionFromMechanismAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyThreeDPaintingBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getAuthorName())
                .setText(R.id.tv_art_exhibition,item.getName())
                .addOnClickListener(R.id.ll_user);
        ImageView mImagView = helper.getView(R.id.iv_pic);
        Common.glideMaxImage(mImagView,item.getCover());
        RadiusImageView riv = helper.getView(R.id.iv_head_image);
        riv.setCircularAvatarImage(item.getUserHeadPortrait(),item.getUserType()+"");
    }
}
