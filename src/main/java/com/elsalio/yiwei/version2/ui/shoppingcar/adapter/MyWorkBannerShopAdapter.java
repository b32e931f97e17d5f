/*
 * Binds artwork items into banner cards and sizes each card before its image loads. Type 2 items
 * load their cover through Common helpers and show the video marker. Other items get a card sized
 * from the image ratio at 268dp height, capped at screen width minus 48dp, and load their URL.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.adapter;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyWorkBannerShopAdapter extends BaseQuickAdapter<WorksBean.ArtworkListBean.ListBean, BaseViewHolder> {
    CardView mCardView;
    ImageView mIvPic;

    public MyWorkBannerShopAdapter(List<WorksBean.ArtworkListBean.ListBean> list) {
        super(R.layout.item_myworkbannerimage, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksBean.ArtworkListBean.ListBean item) {
        mCardView = helper.getView(R.id.item_cv_cardview);
        mIvPic = helper.getView(R.id.item_iv_pic);
        // The type 2 branch sets no size itself, so resetting first stops a recycled card from
        // keeping a size set for an earlier item.
        WidgetController.restoreDefaultSize(mCardView);
        if (2 == item.getType()) {
            Common.glideWH(mIvPic, item.getCover(), mCardView);
            Common.glideMaxImage(mIvPic, item.getCover());
        } else {
            //根据比例比较尺寸
            int sw = DensityUtil.dp2px(mContext, 268);
            // sh holds the width that keeps the image ratio at the 268dp height: a 1000x500 image
            // at 3x density gives sw 804 and sh 1608.
            int sh = (int) (((double) item.getImageWidth() / (double) item.getImageHeight()) * sw);

            // On a 1080px-wide screen at 3x density, 1608 exceeds 936, so the width is capped at
            // 936 and the height is recomputed as 468 to keep the 2:1 ratio.
            if (sh > Common.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 48)) {
                sh = (Common.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 48));
                sw = (int) (((double) item.getImageHeight() / (double) item.getImageWidth()) * sh);
                WidgetController.setViewSize(mCardView, sh, sw);
            } else {
                WidgetController.setViewSize(mCardView, (int) (((double) item.getImageWidth() / (double) item.getImageHeight()) * DensityUtil.dp2px(mContext, 268)), DensityUtil.dp2px(mContext, 268));
            }
            Common.glideMaxImage(mIvPic, item.getUrl());
        }
        helper.setGone(R.id.item_iv_video, (2 == item.getType()) ? true : false)
                .setBackgroundColor(R.id.item_cv_cardview, 3 == item.getType() ? mContext.getResources().getColor(R.color.colorFloder) : mContext.getResources().getColor(R.color.colorWhite));
    }
}
