/*
 * Works like the first painting adapter but binds a different item type and layout, with fewer
 * views. It has no exhibition hall count or showroom icons and one click target fewer. layoutType
 * picks between the two layouts, and mType of 2 hides share, release status and edit.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyThreeDPaintingorWorksV2Adapter extends BaseQuickAdapter<MyThreeDPaintingBeanV2.ListDTO, BaseViewHolder> {
    private LinearLayout mLlayout;
    private RelativeLayout mRlyout;
    private ImageView mIvPic;
    int layoutType = 2;//2 显示 ll_layout_two，其他值显示 ll_layout_one
    private int mType;//为 2 时隐藏编辑、分享和发布状态

    public MyThreeDPaintingorWorksV2Adapter(List<MyThreeDPaintingBeanV2.ListDTO> data, int type) {
        super(R.layout.item_mythreedpaintingorworks_v2, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyThreeDPaintingBeanV2.ListDTO item) {

        if (layoutType == 2) {
            helper.setGone(R.id.ll_layout_one, false);
            helper.setGone(R.id.ll_layout_two, true);
        } else {
            helper.setGone(R.id.ll_layout_one, true);
            helper.setGone(R.id.ll_layout_two, false);
        }

        mLlayout = helper.getView(R.id.item_ll_layout);
        mRlyout = helper.getView(R.id.item_ll_pic);
        mIvPic = helper.getView(R.id.item_iv_pic);
        ViewGroup.LayoutParams layoutParams = mRlyout.getLayoutParams();
        // Same height rule as the first painting adapter: 1080 / 2 = 540, times 0.75 gives 405 px.
        layoutParams.height = (int) (Common.getScreenWidth(mContext) / 2 * 0.75);
        mRlyout.setLayoutParams(layoutParams);
        Common.glidetopCir(mIvPic, item.getCover());
        // The share count shows only for custom items (custom == 1). The release icon shows only
        // when isShare is 0. Both also require mType other than 2, and clicks on share count and
        // edit go to the adapter's child click listener.
        helper.setText(R.id.item_tv_name, item.getName())
                .setText(R.id.tv_layout_two_name, item.getName() + "")
                .setText(R.id.item_tv_author, item.getAuthorName() + "")
                .setText(R.id.item_tv_likenum,String.valueOf(item.getGiveLike()))
                .setText(R.id.item_tv_looknum,String.valueOf(item.getViewNumber()))
                .setGone(R.id.item_tv_share_num,1 == item.getCustom() &&2!=mType)
                .setGone(R.id.item_iv_release_status,item.getIsShare()==0&&2!=mType)
                .setGone(R.id.item_tv_edit,2!=mType)
                .addOnClickListener(R.id.item_tv_share_num)
                .addOnClickListener(R.id.item_tv_edit);


    }

    public int getLayoutType() {
        return layoutType;
    }

    /**
     * Takes effect only on rows bound afterward; no refresh is triggered here.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
