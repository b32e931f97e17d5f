/*
 * Binds open-artwork entries into the same card-with-image row layout. Type 2 loads the cover,
 * with no fallback when the cover is empty. Other types size the card from the image's aspect
 * ratio at 268dp height, capped at screen width minus 48dp, then load the image URL.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.OpenArtWorkBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OpenArtBannerImageAdapter extends BaseQuickAdapter<OpenArtWorkBean.ListDTO, BaseViewHolder> {

    /**
     * Overwritten on every bind, so they only point at the row currently being converted.
     */
    CardView mCardView;
    ImageView mIvPic;

    public OpenArtBannerImageAdapter(List<OpenArtWorkBean.ListDTO> data) {
        super(R.layout.item_myworkbannerimage, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OpenArtWorkBean.ListDTO item) {
        mCardView = holder.getView(R.id.item_cv_cardview);
        mIvPic = holder.getView(R.id.item_iv_pic);
        // Comes first so a reused row does not keep the size computed for a previous item.
        WidgetController.restoreDefaultSize(mCardView);
        if (2 == item.getType()) {
            // The card is handed to glideWH with the cover, and the same cover is then loaded
            // again through glideMaxImage.
            Common.glideWH(mIvPic, item.getCover(), mCardView);
            Common.glideMaxImage(mIvPic, item.getCover());

        } else {
            // Null or zero dimensions skip resizing, which avoids dividing by zero; the card keeps
            // its layout size.
            if (item.getImageHeight() != null && item.getImageWidth() != null && (0d != (Double) item.getImageWidth() && 0d != (Double) item.getImageHeight())) {
                // Example: 600 wide, 900 tall, 268dp = 804px gives 0.667 × 804 ≈ 536, under a
                // 936px limit, so the card becomes 536 by 804.
                double frameW = (Double) item.getImageWidth() / (Double) item.getImageHeight() * DensityUtil.dp2px(mContext, 268);
                if ((int) frameW > (Common.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 48))) {
                    WidgetController.setViewSize(mCardView, Common.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 48),
                            (int) (((Double) item.getImageHeight() / (Double) item.getImageWidth()) * (Common.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 48))));

                } else {
                    WidgetController.setViewSize(mCardView, (int) ((Double) item.getImageWidth() / (Double) item.getImageHeight() * DensityUtil.dp2px(mContext, 268)), DensityUtil.dp2px(mContext, 268));
                }
            }
            Common.glideMaxImage(mIvPic, item.getUrl());

        }
        // Only type 2 counts as video here, so the badge shows for it alone; type 3 takes the
        // colorFloder background.
        holder.setGone(R.id.item_iv_video, 2 == item.getType()).setBackgroundColor(R.id.item_cv_cardview, 3 == item.getType() ? mContext.getResources().getColor(R.color.colorFloder) : mContext.getResources().getColor(R.color.colorWhite));
    }

}
