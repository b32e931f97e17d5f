/*
 * Binds artwork entries into a card-with-image row, picking the picture source and card size from
 * the item's type. Video types load the cover, or a frame requested from the video URL when no
 * cover exists. Other types size the card from the image's aspect ratio at a 268dp height, capped
 * at screen width minus 48dp, then load the image URL.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.ArtShowDetailsBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyWorkBannerImageAdapter extends BaseQuickAdapter<ArtShowDetailsBean.ArtworkListDTO, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so they only refer to the row being bound at that moment.
     */
    CardView mCardView;
    ImageView mIvPic;

    public MyWorkBannerImageAdapter(List<ArtShowDetailsBean.ArtworkListDTO> data) {
        super(R.layout.item_myworkbannerimage, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArtShowDetailsBean.ArtworkListDTO item) {
        mCardView = holder.getView(R.id.item_cv_cardview);
        mIvPic = holder.getView(R.id.item_iv_pic);
        // Runs before any branch because rows are reused; items that skip setViewSize rely on this
        // call for the card's size.
        WidgetController.restoreDefaultSize(mCardView);

        // 2视频 6-MP4视频
        if (2 == item.getType() || 6 == item.getType()) {
            if (StringUtils.isEmpty(item.getCover())) {
                // With no cover, a query is appended to the video URL so a still frame loads in
                // place of the cover image.
                String url = item.getUrl() + "?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast";
                Common.glideMaxImage(mIvPic, url);
            } else {
                Common.glideMaxImage(mIvPic, item.getCover());
            }
        } else {
            // Null or zero dimensions skip resizing, which avoids dividing by zero; the card then
            // keeps its layout size.
            if (item.getImageHeight() != null && item.getImageWidth() != null && (0d != item.getImageWidth() && 0d != item.getImageHeight())) {
                // Width needed to show the image 268dp tall: with width 1000, height 500 and 268dp
                // = 804px, frameW is 2 × 804 = 1608.
                double frameW = item.getImageWidth() / item.getImageHeight() * DensityUtil.dp2px(mContext, 268);
                // Compared after truncating to int; with screen 1080 and 48dp = 144px the limit is
                // 936, so 1608 takes the capped branch: 936 wide and 500/1000 × 936 = 468 tall.
                if ((int) frameW > (Common.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 48))) {
                    WidgetController.setViewSize(mCardView, Common.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 48),
                            (int) ((item.getImageHeight() / item.getImageWidth()) * (Common.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 48))));

                } else {
                    WidgetController.setViewSize(mCardView, (int) (item.getImageWidth() / item.getImageHeight() * DensityUtil.dp2px(mContext, 268)), DensityUtil.dp2px(mContext, 268));
                }
            }
            Common.glideMaxImage(mIvPic, item.getUrl());
        }
        // The video badge shows only for types 2 and 6; type 3 gets the colorFloder background and
        // every other type white.
        holder.setGone(R.id.item_iv_video, 2 == item.getType() || 6 == item.getType()).setBackgroundColor(R.id.item_cv_cardview, 3 == item.getType() ? mContext.getResources().getColor(R.color.colorFloder) : mContext.getResources().getColor(R.color.colorWhite));
    }

}
