/*
 * Binds each pay-content detail row by setting an image resource id from getPic and the title and
 * content texts into item_paycontentdetail.
 */
package com.elsalio.yiwei.ui.my.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.PayContentDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayContentDetailAdapter extends BaseQuickAdapter<PayContentDetailBean, BaseViewHolder> {

    public PayContentDetailAdapter(List<PayContentDetailBean> datas) {
        super(R.layout.item_paycontentdetail, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayContentDetailBean item) {
        helper.setImageResource(R.id.item_iv_pic, item.getPic())
                .setText(R.id.item_tv_title, item.getTilte())
                .setText(R.id.item_tv_content, item.getContent());
    }
}
