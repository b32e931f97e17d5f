/*
 * Binds collectible records into list rows. Each row shows the issuer avatar cropped to a circle,
 * the cover image, the collectible's name and the issuer's name.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.CollectibleCenterBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CollectionCenterAdapter extends BaseQuickAdapter<CollectibleCenterBean.RecordsBean, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so each field holds the views of the last row bound.
     */
    private ImageView item_pic;
    private RoundedImageView item_icon;

    public CollectionCenterAdapter(List<CollectibleCenterBean.RecordsBean> data) {
        super(R.layout.item_collection_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectibleCenterBean.RecordsBean item) {
        item_pic = helper.getView(R.id.item_pic);
        item_icon = helper.getView(R.id.item_icon);
        Common.glideCircleCropImage(item_icon,item.getIssuerAvatar(),0);
        Common.glide(item_pic,item.getCoverImage());
        // Both setters act on the same holder and are chained because each returns it.
        helper.setText(R.id.item_name,item.getCollectibleName())
                .setText(R.id.tv_item_publisher,item.getIssuerName());

    }
}
