/*
 * Binds exhibition and event entries to rows with a cover sized from the screen width, a label
 * tag, a title, a date range and an address. Taps on iv_more go to the adapter's child click
 * listener.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.ExhibitionAndPartyBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExhibitionAndPartyAdapter extends BaseQuickAdapter<ExhibitionAndPartyBean.ActivitiesExhibitionListBean, BaseViewHolder> {
    boolean isOther;

    public ExhibitionAndPartyAdapter(List<ExhibitionAndPartyBean.ActivitiesExhibitionListBean> data) {
        super(R.layout.item_exhibitionadnparty, data);
    }

    private ImageView mIvPic;
    private RelativeLayout mRlyout;

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionAndPartyBean.ActivitiesExhibitionListBean item) {
        mIvPic = helper.getView(R.id.item_iv_pic);
        mRlyout = helper.getView(R.id.item_rl_layout);
        // The row's height is three quarters of the screen width, for example 810 px on a 1080 px
        // wide screen.
        WidgetController.setViewSize(mRlyout, 0, (int) (Common.getScreenWidth(mContext) * 0.75));
        Common.glide(mIvPic, item.getCover());
        // The date range shows only when both start and end times are present, and the placeholder
        // text shows otherwise. An empty address is replaced by its placeholder, and the tag view
        // shows only for a non-empty label.
        helper.setText(R.id.item_tv_tag, "#" + item.getLabel())
                .setText(R.id.item_tv_title, item.getName())
                .setText(R.id.item_tv_time, item.getStartTime() != null && item.getEndTime() != null ? Common.dateFormat(String.valueOf(item.getStartTime()))
                        + " 至 " + Common.dateFormat(String.valueOf(item.getEndTime())) : "暂无时间")
                .addOnClickListener(R.id.iv_more)
                .setText(R.id.item_tv_address, item.getAddress().equals("") ? "暂无地址" : item.getAddress())
                .setGone(R.id.item_tv_tag, !"".equals(item.getLabel()));
    }

    public void setOther(boolean other) {
        isOther = other;
    }
}
