/*
 * Shows each tracking step of an order as a date, a time and a status text. The row at layout
 * position 1 uses the colorE5 color for its texts and the icon_logistics_s image. Every other row
 * uses color84 and the round_shape_logistics_n drawable.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.OrderLogisticsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<OrderLogisticsBean.ListBean, BaseViewHolder> {
    public LogisticsAdapter(List<OrderLogisticsBean.ListBean> data) {
        super(R.layout.item_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLogisticsBean.ListBean item) {
        // The fixed slices expect a timestamp shaped like year-month-day hour:minute. Characters 5
        // to 9 give the month and day, and characters 11 to 15 give the hour and minute.
        helper.setText(R.id.item_tv_date, item.getTime().substring(5, 10)).
                setText(R.id.item_tv_time, item.getTime().substring(11, 16)).
                setText(R.id.item_tv_content, item.getStatus()).
                setTextColor(R.id.item_tv_content, (1 == helper.getLayoutPosition() ? mContext.getResources().getColor(R.color.colorE5) : mContext.getResources().getColor(R.color.color84))).
                setTextColor(R.id.item_tv_date, (1 == helper.getLayoutPosition() ? mContext.getResources().getColor(R.color.colorE5) : mContext.getResources().getColor(R.color.color84))).
                setTextColor(R.id.item_tv_time, (1 == helper.getLayoutPosition() ? mContext.getResources().getColor(R.color.colorE5) : mContext.getResources().getColor(R.color.color84))).
                setImageResource(R.id.item_iv_status, (1 == helper.getLayoutPosition() ? R.mipmap.icon_logistics_s : R.drawable.round_shape_logistics_n));
    }
}
