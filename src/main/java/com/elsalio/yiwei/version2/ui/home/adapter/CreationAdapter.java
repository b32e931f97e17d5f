/*
 * Binds each string of the list to a creation card. The card is sized from the screen width, and
 * the string is matched against four fixed labels. The match picks the card's background image and
 * decides whether the coming-soon text shows.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CreationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * These three view fields are reassigned on every convert call, so between calls they refer to
     * whichever row was bound last, not to a fixed position.
     */
    private ImageView mPic;
    private RelativeLayout rl_item;
    private TextView tv_be_coming_soon;

    public CreationAdapter(List<String> data) {
        super(R.layout.item_creation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String name) {
        mPic = helper.getView(R.id.item_pic);
        rl_item = helper.getView(R.id.rl_item);
        tv_be_coming_soon = helper.getView(R.id.tv_be_coming_soon);
        ViewGroup.LayoutParams lp = rl_item.getLayoutParams();
        // Width is 90% of the screen width and height is 45% of that width, both truncated to int:
        // a 1080-pixel-wide screen gives 972 by 437 pixels.
        lp.width = (int) (Common.getScreenWidth(mContext) * 0.9);
        lp.height = (int) (lp.width * 0.45);
        rl_item.setLayoutParams(lp);
        // A string matching none of the four labels leaves the image and the coming-soon
        // visibility as the recycled view last had them.
        switch (name) {
            case "AI创意生图":
                mPic.setImageResource(R.mipmap.bg_new_ai_creativity_image);
                tv_be_coming_soon.setVisibility(View.GONE);
                break;
            case "画作装裱":
                mPic.setImageResource(R.mipmap.bg_new_painting_mounting);
                tv_be_coming_soon.setVisibility(View.GONE);
                break;
            case "AR看画":
                mPic.setImageResource(R.mipmap.bg_new_ar_picture);
                tv_be_coming_soon.setVisibility(View.GONE);
                break;
            case "拍照建模":
                mPic.setImageResource(R.mipmap.bg_new_photo_modeling);
                // Only this fourth label shows the coming-soon text; the other three hide it.
                tv_be_coming_soon.setVisibility(View.VISIBLE);
                break;
        }
    }
}
