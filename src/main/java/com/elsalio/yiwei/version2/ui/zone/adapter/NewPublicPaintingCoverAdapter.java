/*
 * Binds each painting-detail bean into an item_new_public_painting_cover card, picking the image
 * source and the card size from the bean's type. Videos (type 2) load their cover and show the
 * video marker. Other types load the image URL and, when a nonzero width and height are known, get
 * a card sized to them. Albums (type 3) get the folder background colour; every other type gets
 * white.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.version2.ui.zone.bean.NewPublicPaintingDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewPublicPaintingCoverAdapter extends BaseQuickAdapter<NewPublicPaintingDetailBean, BaseViewHolder> {

    /**
     * These hold the views of the row most recently bound; convert reassigns both on every call,
     * so they only mean something inside that call.
     */
    CardView mCardView;
    ImageView mIvPic;

    public NewPublicPaintingCoverAdapter(List<NewPublicPaintingDetailBean> data) {
        super(R.layout.item_new_public_painting_cover, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPublicPaintingDetailBean model) {

        mCardView = helper.getView(R.id.item_cv_cardview);
        mIvPic = helper.getView(R.id.item_iv_pic);
        // The card is reset before any sizing, since holders are recycled and an earlier row's
        // setViewSize would otherwise stay on a video or on an image without dimensions.
        WidgetController.restoreDefaultSize(mCardView);

        //视频
        if (2 == model.getType()) {
            // The cover goes to glideWH together with the card, and the width/height block below
            // is skipped for videos.
            Common.glideWH(mIvPic,model.getCover(),mCardView);
            Common.glideMaxImage(mIvPic,model.getCover());
        }
        //静态图片与画册
        else {
            //不为空代表有宽高信息，需要设置mcardview的宽高
            if (model.getImageHeight() != null && model.getImageWidth() != null && 0 != model.getImageWidth() && 0 != model.getImageHeight()) {
                // The null and zero checks above keep null out of the unboxing and zero out of the
                // divisor of this ratio.
                double wh = model.getImageWidth() / model.getImageHeight();

                //计算竖版图片时图片宽度
                int width = (int)(wh * (DensityUtil.dp2px(mContext, 268)));
                int height = 0 ;
                //计算横版图片时图片宽度
                if(width > (Common.getScreenWidth(mContext) -  DensityUtil.dp2px(mContext, 48))){
                    width = Common.getScreenWidth(mContext) -  DensityUtil.dp2px(mContext, 48);
                    height = (int)(model.getImageHeight() / model.getImageWidth() *  (Common.getScreenWidth(mContext) -  DensityUtil.dp2px(mContext, 48)));
                }else {
                    height = DensityUtil.dp2px(mContext, 268);
                }
                //调用设置宽高方法
                WidgetController.setViewSize(mCardView, width, height);

            }
            Common.glideMaxImage(mIvPic,model.getUrl());
        }

        // In this adapter library, setGone shows the view when passed true, so the video marker
        // appears only for type 2.
        helper.setGone(R.id.item_iv_video,2 == model.getType());

        //灰色背景为画册的
        helper.setBackgroundColor(R.id.item_cv_cardview,3 == model.getType() ? mContext.getResources().getColor(R.color.colorFloder) : mContext.getResources().getColor(R.color.colorWhite));
    }
}
