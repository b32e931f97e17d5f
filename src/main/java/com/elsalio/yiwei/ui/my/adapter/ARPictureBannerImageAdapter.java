/*
 * Binds artwork items into picture cards for a list. Type 2 items size the card through
 * Common.glideWH and load their cover. Other items size the card from the item's stored width and
 * height, then load their url. Every row then sets video-icon visibility and a card background
 * chosen by type.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.ReleaseArtworkListBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ARPictureBannerImageAdapter extends BaseQuickAdapter<ReleaseArtworkListBean.ListDTO, BaseViewHolder> {

    /**
     * Overwritten on every convert call, so each field holds the views of the most recently bound
     * row.
     */
    ImageView mIvPic;
    CardView mCardView;

    public ARPictureBannerImageAdapter(List<ReleaseArtworkListBean.ListDTO> data) {
        super(R.layout.item_myworkbannerimage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseArtworkListBean.ListDTO item) {
        mCardView = helper.getView(R.id.item_cv_cardview);

        mIvPic = helper.getView(R.id.item_iv_pic);
        // Runs for every row before either sizing branch.
        WidgetController.restoreDefaultSize(mCardView);
        if (2 == item.getType()) {
            Common.glideWH(mIvPic, item.getCover(), mCardView);
            Common.glideMaxImage(mIvPic, item.getCover());
        } else {
            // Skips sizing when either dimension is null or zero, which avoids a division by zero.
            // The card keeps its layout size.
            if (item.getImageHeight() != null && item.getImageWidth() != null && item.getImageWidth() != 0 && item.getImageHeight() != 0){
                // Scales the image to a fixed 268dp height and caps its width at screen width
                // minus 48dp. At density 3 on a 1080px screen, 268dp is 804px and the cap is
                // 936px. A 1000x500 image gives 1608 > 936, so the card is 936 wide by
                // 500/1000*936 = 468 tall; a 500x1000 image gives 402, so the card is 402 by 804.
                if ((int) ((double) item.getImageWidth() / item.getImageHeight() * DensityUtil.dp2px(mContext, 268)) > Common.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 48)){
                    WidgetController.setViewSize(mCardView, Common.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 48), (int) ((double) item.getImageHeight() / item.getImageWidth() * (Common.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 48))));
                }else {
                    WidgetController.setViewSize(mCardView, (int) ((double) item.getImageWidth() / item.getImageHeight() * DensityUtil.dp2px(mContext, 268)), DensityUtil.dp2px(mContext, 268));
                }
            }
            Common.glideMaxImage(mIvPic, item.getUrl());
        }

        // The video icon is shown only for type 2, and only type 3 gets the folder background
        // colour; all other types get white.
        helper.setGone(R.id.item_iv_video, 2 == item.getType())
                .setBackgroundColor(R.id.item_cv_cardview, 3 == item.getType() ? mContext.getResources().getColor(R.color.colorFloder): mContext.getResources().getColor(R.color.colorWhite));
    }
}
