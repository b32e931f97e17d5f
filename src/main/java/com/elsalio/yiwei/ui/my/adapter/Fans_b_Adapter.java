/*
 * Binds each show of a user to one thumbnail in the nested strip, setting the image width to a
 * third of the screen width and loading the cover through Common.glide.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.FocusOrFansBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Fans_b_Adapter extends BaseQuickAdapter<FocusOrFansBean.FansListBean.ShowListBeanX, BaseViewHolder> {

    public Fans_b_Adapter(@Nullable List<FocusOrFansBean.FansListBean.ShowListBeanX> data) {
        super(R.layout.item_threedpavilionchild_b, data);
    }

    private ImageView mIvPic;

    @Override
    protected void convert(BaseViewHolder helper, FocusOrFansBean.FansListBean.ShowListBeanX item) {
        mIvPic = helper.getView(R.id.item_iv_pic);
        // On a 1080 px wide screen the image width is 360 px, and integer division drops any
        // remainder.
        WidgetController.setViewSize(mIvPic, Common.getScreenWidth(mContext) / 3, 0);
        Common.glide(mIvPic, item.getCover());
    }
}
