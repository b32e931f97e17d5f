/*
 * Shows each show's cover image in the horizontal strip inside a FocusAdapter row, one image per
 * item, sized to a third of the screen width.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.FocusOrFansBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Focus_b_Adapter extends BaseQuickAdapter<FocusOrFansBean.FocusListBean.ShowListBean, BaseViewHolder> {

    private ImageView mIvPic;

    public Focus_b_Adapter(List<FocusOrFansBean.FocusListBean.ShowListBean> list) {
        super(R.layout.item_threedpavilionchild_b, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusOrFansBean.FocusListBean.ShowListBean item) {

        mIvPic = helper.getView(R.id.item_iv_pic);
        // Integer division sets the width: 1080 / 3 = 360 px, and 1000 / 3 = 333 px.
        WidgetController.setViewSize(mIvPic, Common.getScreenWidth(mContext) / 3, 0);
        Common.glide(mIvPic,item.getCover());
    }
}
