/*
 * Binds collectible records to list cells: a circle-cropped issuer avatar, the cover image, the
 * collectible name and the issuer name, plus a sold-out badge driven by remaining stock.
 */
package com.elsalio.yiwei.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.CollectibleListBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectibleListBean.RecordsBean, BaseViewHolder> {

    /**
     * These view fields are overwritten on each bind and only hold the views of the row bound
     * last.
     */
    private ImageView item_pic;
    private RoundedImageView item_icon;
    private TextView tv_sellout;

    public CollectionAdapter(List<CollectibleListBean.RecordsBean> data) {
        super(R.layout.item_collection, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CollectibleListBean.RecordsBean item) {
        item_pic = helper.getView(R.id.item_pic);
        item_icon = helper.getView(R.id.item_icon);
        tv_sellout = helper.getView(R.id.tv_sellout);
        Common.glideCircleCropImage(item_icon, item.getIssuerAvatar(), 0);
        Common.glide(item_pic, item.getCoverImage());
        helper.setText(R.id.item_name, item.getCollectibleName())
                .setText(R.id.tv_item_publisher, item.getIssuerName());

        // Remaining stock is offerQty minus buyQty, and the badge shows once it is zero or below.
        // For example, an offer of 10 with 10 bought gives 0, so tv_sellout becomes visible.
        if (item.getOfferQty()-item.getBuyQty()>0){
            tv_sellout.setVisibility(View.GONE);
        }else {
            tv_sellout.setVisibility(View.VISIBLE);
        }

    }
}
