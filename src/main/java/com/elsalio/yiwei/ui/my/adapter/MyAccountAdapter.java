/*
 * Lists account payment records: start and end times, product name, amount, payment method, and a
 * clickable add button.
 */
package com.elsalio.yiwei.ui.my.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.MyAccountBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyAccountAdapter extends BaseQuickAdapter<MyAccountBean,BaseViewHolder> {
    public MyAccountAdapter(List<MyAccountBean> data) {
        super(R.layout.item_myaccount,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAccountBean item) {
        // Timestamps are passed to Common.dateFormat5 as strings. The money value is divided by
        // 100.0 before formatting, so 1990 becomes 19.9 and is then passed to DeleteDoubleZero2
        // and suffixed with "元".
        helper.setText(R.id.item_tv_starttime,Common.dateFormat5(String.valueOf(item.getPayTime())))
                .setText(R.id.item_tv_package,item.getProductName())
                .setText(R.id.item_tv_money, Common.DeleteDoubleZero2(item.getMoney()/100.0)+"元")
                .setText(R.id.item_tv_type,item.getPayWay())
                .setText(R.id.item_tv_endtime,Common.dateFormat5(String.valueOf(item.getEndTime())))
                .addOnClickListener(R.id.item_tv_add);
    }
}
