/*
 * Binds an artwork's exhibition entries into rows, each showing a cover loaded through
 * Common.glide and the entry name.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyworksContentAdapter extends BaseQuickAdapter<WorksBean.ArtworkListBean.ListBean.ShowExhibitionBean, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it refers only to the image view of the most recently bound
     * row.
     */
    private ImageView mIvPic;

    public MyworksContentAdapter(List<WorksBean.ArtworkListBean.ListBean.ShowExhibitionBean> list) {
        super(R.layout.item_myworkscontent, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksBean.ArtworkListBean.ListBean.ShowExhibitionBean item) {
        mIvPic=helper.getView(R.id.item_iv_pic);
        Common.glide(mIvPic, item.getCover());
        helper.setText(R.id.item_tv_name, item.getName());
    }
}
