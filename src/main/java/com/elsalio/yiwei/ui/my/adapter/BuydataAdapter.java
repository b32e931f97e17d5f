/*
 * Binds purchasable items to item_buydata rows showing the name, remark, recommendation and price.
 * Taps on the detail and buy views go to the adapter's child click listener.
 */
package com.elsalio.yiwei.ui.my.adapter;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.BuydataBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BuydataAdapter extends BaseQuickAdapter<BuydataBean, BaseViewHolder> {

    public BuydataAdapter(@Nullable List<BuydataBean> data) {
        super(R.layout.item_buydata, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuydataBean item) {
        // The stored money value is divided by 100 before Common.DeleteDoubleZero2 runs, so 1999
        // becomes 19.99 and 500 becomes 5.0.
        helper.setText(R.id.item_tv_name, item.getName())
                .setText(R.id.item_tv_content, item.getRemark())
                .setText(R.id.item_tv_content2, item.getRecommend())
                .setText(R.id.item_tv_money, Common.DeleteDoubleZero2(item.getMoney() / 100D))
                .addOnClickListener(R.id.item_tv_select_detail)
                .addOnClickListener(R.id.item_tv_buy);
    }
}
