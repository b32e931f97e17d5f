/*
 * Binds each BigCreate3DBean to a grid cell that is half the screen wide, with its height three
 * quarters of its width. Each cell loads the item's cover, shows its name and shows a checkbox
 * drawn from the item's check flag, where 1 means checked. The status given to the constructor
 * decides whether the checkbox appears at all. Taps on the look text go to the adapter's
 * child-click listener.
 */
package com.elsalio.yiwei.ui.centeradd.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.centeradd.bean.BigCreate3DBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BigCreate3DPaintingContentAdapter extends BaseQuickAdapter<BigCreate3DBean, BaseViewHolder> {

    private LinearLayout mLlayout;
    private ImageView mIvPic;
    private int mStatus;

    public BigCreate3DPaintingContentAdapter(List<BigCreate3DBean> data, int status) {
        super(R.layout.item_bigcreate3dpaintingcontent,data);
        this.mStatus = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, BigCreate3DBean item) {
        mLlayout = helper.getView(R.id.item_ll_layout);
        mIvPic = helper.getView(R.id.item_iv_pic);
        // Holders are never recycled, so the size and image set below are never carried over from
        // another row.
        helper.setIsRecyclable(false);
        int screenWidth = Common.getScreenWidth(mContext);
        int width = screenWidth/2;
        // On a 1080-pixel-wide screen the cell is 540 wide and 405 high.
        int height = (int) (width * (0.75));
        WidgetController.setViewSize(mLlayout, width, height);
        Common.glide8(mIvPic,item.getCover());
        helper.setText(R.id.item_tv_name,item.getName())
                .setImageResource(R.id.item_iv_check,1 == (item.getCheck()) ?
                R.mipmap.icon_checkbox_checked : R.mipmap.icon_checkbox_normal)
                .addOnClickListener(R.id.item_tv_look);
        // setGone with true keeps the view visible, so the checkbox shows only when status is 0
        // and is removed from layout for any other status.
        helper.setGone(R.id.item_iv_check,mStatus == 0);
    }
}
